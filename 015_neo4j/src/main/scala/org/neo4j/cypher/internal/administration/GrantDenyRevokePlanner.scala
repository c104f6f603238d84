/*
 * Builds the execution plans for privilege administration on the system graph: grant or deny,
 * revoke, and several predicate plans that check immutability or disabled auth. Grant and revoke
 * plans assemble one Cypher query from fragments made by getResourcePart, getQualifierPart (which
 * hands property-rule qualifiers to the pattern helpers) and the database-scope helpers. Alongside
 * each fragment they collect parallel arrays of parameter keys and values. Values known only at
 * run time (role, database and user names, CIDR ranges, parameterized or function-valued property
 * values) are filled in by converters chained into a ParameterTransformer. Query handlers then
 * turn missing rows, result maps and errors into exceptions, notifications or continuation.
 */
package org.neo4j.cypher.internal.administration

import com.neo4j.server.security.enterprise.auth.Resource
import com.neo4j.server.security.enterprise.auth.Resource.Type
import com.neo4j.server.security.enterprise.auth.ResourcePrivilege.PrivilegeType
import com.neo4j.server.security.enterprise.systemgraph.EnterpriseSecurityGraphComponent
import inet.ipaddr.AddressStringException
import inet.ipaddr.IPAddressString
import org.neo4j.cypher.internal.AdministrationCommandRuntime
import org.neo4j.cypher.internal.AdministrationCommandRuntime.IdentityConverter
import org.neo4j.cypher.internal.AdministrationCommandRuntime.getDatabaseNameFields
import org.neo4j.cypher.internal.AdministrationCommandRuntime.getNameFields
import org.neo4j.cypher.internal.AdministrationCommandRuntime.getParameterName
import org.neo4j.cypher.internal.AdministrationCommandRuntime.internalKey
import org.neo4j.cypher.internal.AdministrationCommandRuntime.runtimeStringValue
import org.neo4j.cypher.internal.AdministrationCommandRuntimeContext
import org.neo4j.cypher.internal.CypherVersion
import org.neo4j.cypher.internal.EnterpriseAdministrationCommandRuntime
import org.neo4j.cypher.internal.ExecutionEngine
import org.neo4j.cypher.internal.ExecutionPlan
import org.neo4j.cypher.internal.ast.ActionResource
import org.neo4j.cypher.internal.ast.AllDatabasesQualifier
import org.neo4j.cypher.internal.ast.AllLabelResource
import org.neo4j.cypher.internal.ast.AllPropertyResource
import org.neo4j.cypher.internal.ast.AllQualifier
import org.neo4j.cypher.internal.ast.DatabaseResource
import org.neo4j.cypher.internal.ast.Element
import org.neo4j.cypher.internal.ast.ElementQualifier
import org.neo4j.cypher.internal.ast.ElementsAllQualifier
import org.neo4j.cypher.internal.ast.FileResource
import org.neo4j.cypher.internal.ast.FunctionAllQualifier
import org.neo4j.cypher.internal.ast.FunctionQualifier
import org.neo4j.cypher.internal.ast.LabelAllQualifier
import org.neo4j.cypher.internal.ast.LabelQualifier
import org.neo4j.cypher.internal.ast.LabelResource
import org.neo4j.cypher.internal.ast.LoadAllQualifier
import org.neo4j.cypher.internal.ast.LoadCidrQualifier
import org.neo4j.cypher.internal.ast.LoadUrlQualifier
import org.neo4j.cypher.internal.ast.NoResource
import org.neo4j.cypher.internal.ast.Node
import org.neo4j.cypher.internal.ast.PatternQualifier
import org.neo4j.cypher.internal.ast.PrivilegeQualifier
import org.neo4j.cypher.internal.ast.ProcedureAllQualifier
import org.neo4j.cypher.internal.ast.ProcedureQualifier
import org.neo4j.cypher.internal.ast.PropertyResource
import org.neo4j.cypher.internal.ast.Relationship
import org.neo4j.cypher.internal.ast.RelationshipAllQualifier
import org.neo4j.cypher.internal.ast.RelationshipQualifier
import org.neo4j.cypher.internal.ast.SettingAllQualifier
import org.neo4j.cypher.internal.ast.SettingQualifier
import org.neo4j.cypher.internal.ast.UserAllQualifier
import org.neo4j.cypher.internal.ast.UserQualifier
import org.neo4j.cypher.internal.ast.prettifier.ExpressionStringifier
import org.neo4j.cypher.internal.evaluator.SimpleInternalExpressionEvaluator
import org.neo4j.cypher.internal.evaluator.StaticEvaluation.from
import org.neo4j.cypher.internal.expressions.Equals
import org.neo4j.cypher.internal.expressions.Expression
import org.neo4j.cypher.internal.expressions.FunctionInvocation
import org.neo4j.cypher.internal.expressions.GreaterThan
import org.neo4j.cypher.internal.expressions.GreaterThanOrEqual
import org.neo4j.cypher.internal.expressions.In
import org.neo4j.cypher.internal.expressions.IsNotNull
import org.neo4j.cypher.internal.expressions.IsNull
import org.neo4j.cypher.internal.expressions.LessThan
import org.neo4j.cypher.internal.expressions.LessThanOrEqual
import org.neo4j.cypher.internal.expressions.ListLiteral
import org.neo4j.cypher.internal.expressions.Literal
import org.neo4j.cypher.internal.expressions.MapExpression
import org.neo4j.cypher.internal.expressions.Not
import org.neo4j.cypher.internal.expressions.Parameter
import org.neo4j.cypher.internal.expressions.Property
import org.neo4j.cypher.internal.expressions.PropertyKeyName
import org.neo4j.cypher.internal.expressions.StringLiteral
import org.neo4j.cypher.internal.frontend.phases.ResolvedFunctionInvocation
import org.neo4j.cypher.internal.logical.plans.AllScope
import org.neo4j.cypher.internal.logical.plans.HomeScope
import org.neo4j.cypher.internal.logical.plans.NamedScope
import org.neo4j.cypher.internal.procs.Continue
import org.neo4j.cypher.internal.procs.DatabaseSecurityPredicate
import org.neo4j.cypher.internal.procs.NotifyAndContinue
import org.neo4j.cypher.internal.procs.ParameterTransformer
import org.neo4j.cypher.internal.procs.PredicateExecutionPlan
import org.neo4j.cypher.internal.procs.QualifierMapper
import org.neo4j.cypher.internal.procs.QueryHandler
import org.neo4j.cypher.internal.procs.SecurityPredicate
import org.neo4j.cypher.internal.procs.ThrowException
import org.neo4j.cypher.internal.procs.UpdatingSystemCommandExecutionPlan
import org.neo4j.cypher.internal.notification.AssignPrivilegeCommandHasNoEffectNotification
import org.neo4j.cypher.internal.notification.ImpossibleRevokeCommandWarning
import org.neo4j.cypher.internal.notification.InternalNotification
import org.neo4j.cypher.internal.notification.RevokePrivilegeCommandHasNoEffectNotification
import org.neo4j.dbms.api.DatabaseNotFoundException
import org.neo4j.dbms.systemgraph.SecurityGraphDbmsModel
import org.neo4j.dbms.systemgraph.TopologyGraphDbmsModel
import org.neo4j.exceptions.CypherExecutionException
import org.neo4j.exceptions.CypherTypeException
import org.neo4j.exceptions.DatabaseAdministrationOnFollowerException
import org.neo4j.exceptions.InvalidArgumentException
import org.neo4j.exceptions.InvalidSemanticsException
import org.neo4j.exceptions.ParameterWrongTypeException
import org.neo4j.exceptions.SyntaxException
import org.neo4j.graphdb.Transaction
import org.neo4j.graphdb.security.AuthorizationViolationException
import org.neo4j.internal.kernel.api.Procedures
import org.neo4j.internal.kernel.api.security.PrivilegeAction
import org.neo4j.internal.kernel.api.security.PropertyRule.ComparisonOperator
import org.neo4j.internal.kernel.api.security.PropertyRule.NullOperator
import org.neo4j.internal.kernel.api.security.SecurityAuthorizationHandler
import org.neo4j.kernel.api.exceptions.Status
import org.neo4j.kernel.impl.util.ValueUtils
import org.neo4j.values.AnyValue
import org.neo4j.values.storable.ArrayValue
import org.neo4j.values.storable.BooleanValue
import org.neo4j.values.storable.DoubleValue
import org.neo4j.values.storable.NoValue
import org.neo4j.values.storable.ScalarValue
import org.neo4j.values.storable.StringValue
import org.neo4j.values.storable.TextValue
import org.neo4j.values.storable.Value
import org.neo4j.values.storable.Values
import org.neo4j.values.storable.Values.NO_VALUE
import org.neo4j.values.storable.Values.utf8Value
import org.neo4j.values.virtual.ListValue
import org.neo4j.values.virtual.MapValue
import org.neo4j.values.virtual.VirtualValues

import scala.jdk.CollectionConverters.IterableHasAsJava

/**
 * Plans the system graph commands that grant, deny and revoke privileges.
 */
case class GrantDenyRevokePlanner(
  normalExecutionEngine: ExecutionEngine,
  securityAuthorizationHandler: SecurityAuthorizationHandler,
  enterpriseSecurityGraphComponent: EnterpriseSecurityGraphComponent
) {

  /**
   * Name of the column that the CALL subquery in matchDatabaseQuery returns for the database
   * owning a shard. The grant query carries this variable through its WITH clauses only for a
   * named scope, because only then is it bound.
   */
  private final val owningDbVar = "owningDb"

  /**
   * Parameter names shared by the query text (as $`key`) and the parameter maps built beside it.
   * Each name passes through internalKey, and a fragment and its map entry must use the same
   * constant or the query will reference an absent parameter. Only string constants are declared;
   * no Enumeration values are defined.
   */
  private object PrivilegeKey extends Enumeration {
    val Action: String = internalKey("action")
    val ResourceValue: String = internalKey("resourceValue")
    val Resource: String = internalKey("resource")
    val Label: String = internalKey("label")
    val Labels: String = internalKey("labels")
    val Property: String = internalKey("property")
    val OperatorName: String = internalKey("operatorName")
    val OperatorSymbol: String = internalKey("operatorSymbol")
    val Val: String = internalKey("value")
  }

  /**
   * Describes how a property rule's value reaches the query. valueFragment is the text placed
   * after `value:`. paramKey and paramValue hold entries fixed at plan time; in this file they are
   * filled only for literal values. paramConverter computes the value from user parameters at run
   * time; it is set for parameters, mixed lists and function calls.
   */
  private case class ValuePartInProperyAccessRule(
    valueFragment: String,
    paramKey: Seq[String],
    paramValue: Seq[Value],
    paramConverter: Option[(Transaction, MapValue) => MapValue]
  )
  /**
   * Query pieces for one privilege qualifier. qualifierKeys and qualifierValues are parallel
   * arrays appended to the plan's parameter map. qualifierConverter resolves run-time values.
   * qualifierQuery begins with the MATCH, MERGE or OPTIONAL MATCH keyword the caller passed in,
   * and binds the qualifier node as q.
   */
  private case class QualifierPart(
    qualifierKeys: Array[String],
    qualifierValues: Array[Value],
    qualifierConverter: (Transaction, MapValue) => MapValue,
    qualifierQuery: String
  )
  /**
   * Optional label or relationship-type restriction for a property rule. Both Options are Some
   * exactly when specific element types were named. The fragment is then spliced into the node's
   * property map before `property:`.
   */
  private case class ElementTypesPart(
    elementTypesKey: Option[String],
    elementTypesValue: Option[Value],
    elementTypesFragment: String
  )
  /**
   * Database part of a revoke or assert query. maybeDatabaseNameFields is None for the
   * all-databases and home scopes, which match fixed special nodes and need no name parameter.
   * scopeMatch is the clause that binds d.
   */
  private case class DatabaseLevelParameters(
    maybeDatabaseNameFields: Option[AdministrationCommandRuntime.DatabaseNameFields],
    scopeMatch: String
  )

  /**
   * GRANT/DENY PRIVILEGE
   */
  def makeGrantOrDenyExecutionPlan(
    privilegeAction: PrivilegeAction,
    resource: ActionResource,
    database: org.neo4j.cypher.internal.logical.plans.PrivilegeCommandScope,
    qualifier: PrivilegeQualifier,
    roleName: Either[String, Parameter],
    source: Option[ExecutionPlan],
    grant: PrivilegeType,
    immutable: Boolean,
    startOfErrorMessage: MapValue => String,
    commandErrorDescription: String,
    command: String,
    context: AdministrationCommandRuntimeContext
  ): UpdatingSystemCommandExecutionPlan = {
    // The procedures are passed on so that function calls in property rules can be evaluated with
    // them when the rule's value is computed.
    val procedures = context.runtimeContext.procedures

    val cypherVersion = context.runtimeContext.cypherVersion

    // The name passed to UpdatingSystemCommandExecutionPlan as the plan's command name; only GRANT
    // and DENY are matched here.
    val commandName = grant match {
      case PrivilegeType.GRANT => "GrantPrivilege"
      case PrivilegeType.DENY  => "DenyPrivilege"
    }

    // LOAD variants collapse to a single stored action value; see actionColumnValue.
    val action = actionColumnValue(privilegeAction)
    val nameFields = getNameFields("role", roleName)
    // MERGE creates the Resource node when it is absent, so repeated grants reuse one node per
    // resource type and argument.
    val (resourceValue, resourceType, resourceMerge) = getResourcePart(resource, "MERGE")
    val QualifierPart(qualifierKeys, qualifierValues, qualifierConverter, qualifierMerge) =
      // The qualifier fragment also uses MERGE, so a grant always ends with a qualifier node q,
      // even for a label or user seen for the first time.
      getQualifierPart(qualifier, "MERGE", Some(procedures), cypherVersion)
    // Only ACCESS privileges may target remote database aliases, so only then does the database
    // lookup include the remote-alias UNION branch.
    val remote = PrivilegeAction.ACCESS == privilegeAction
    // Each scope yields four things: the name fields for parameters and errors, the clause binding
    // d, the MERGE that links d to q through a Segment, and whether the owningDb column exists.
    // The fixed fields for * and DEFAULT_DATABASE use IdentityConverter, so their names never come
    // from user parameters.
    val (databaseNameFields, databaseMerge, scopeMerge, addOwningDb) = database match {
      // The named database is looked up through matchDatabaseQuery, which yields no row when the
      // name is unknown. That row loss is what triggers the handleNoResult branch below.
      case NamedScope(name) =>
        val nameFields = getDatabaseNameFields("nameScope", name)
        (
          nameFields,
          matchDatabaseQuery(nameFields, includeRemote = remote),
          "MERGE (d)<-[:FOR]-(s:Segment)-[:QUALIFIED]->(q)",
          true
        )
      // The all-databases scope is stored on a single :DatabaseAll node that MERGE creates on
      // first use, so no existence check is needed.
      case AllScope =>
        (
          AdministrationCommandRuntime.DatabaseNameFields(
            "*",
            utf8Value("*"),
            "*",
            utf8Value("*"),
            "*",
            utf8Value("*"),
            "*",
            utf8Value("*"),
            wasParameter = false,
            IdentityConverter
          ),
          "MERGE (d:DatabaseAll)",
          "MERGE (d)<-[:FOR]-(s:Segment)-[:QUALIFIED]->(q)",
          false
        )
      // The home-database scope is likewise a single :DatabaseDefault node, found or created by
      // MERGE.
      case HomeScope =>
        (
          AdministrationCommandRuntime.DatabaseNameFields(
            "DEFAULT_DATABASE",
            utf8Value("DEFAULT_DATABASE"),
            "DEFAULT_DATABASE",
            utf8Value("DEFAULT_DATABASE"),
            "DEFAULT_DATABASE",
            utf8Value("DEFAULT_DATABASE"),
            "DEFAULT_DATABASE",
            utf8Value("DEFAULT_DATABASE"),
            wasParameter = false,
            IdentityConverter
          ),
          "MERGE (d:DatabaseDefault)",
          "MERGE (d)<-[:FOR]-(s:Segment)-[:QUALIFIED]->(q)",
          false
        )
    }
    // Appended to each WITH list only for a named scope. For the other scopes owningDb is never
    // bound, and naming it in a WITH would fail as an undefined variable.
    val listOwningDb = if (addOwningDb) ", owningDb" else ""
    // For named scopes the result reports the owning database's name; otherwise the literal null
    // is returned, which the result handler treats as no owner.
    val owningDbNameProperty = if (addOwningDb) s"$owningDbVar.name" else "null"

    // Converters for the role, the qualifier and the database name are chained so that every
    // run-time value is in the map before the query runs. The validation step then checks the
    // database name.
    val parameterTransformer = ParameterTransformer()
      .convert(nameFields.nameConverter)
      .convert(qualifierConverter)
      .convert(databaseNameFields.nameConverter)
      .validate { (tx, mapValue) =>
        // The special * and home scopes have no user-given name to check, so the map passes
        // through with no notifications. A named scope is checked with checkNamespaceExists.
        if (database == HomeScope || database == AllScope) {
          // GRANT/DENY ON DEFAULT/* DATABASE(S) TO role
          (mapValue, Set())
        } else {
          // GRANT/DENY ON DATABASE foo TO role
          // but also handles the GRANT/DENY ON GRAPH foo TO role
          AdministrationCommandRuntime.checkNamespaceExists(databaseNameFields, context)(tx, mapValue)
        }
      }
    // Every step uses MERGE, so repeating a grant reuses the existing Segment, Privilege and role
    // relationship. pg is read before the role MERGE so the result can tell whether the grant
    // already existed. The immutable flag is spliced in as literal true or false, not as a
    // parameter. g2 matches only when the flag is unset, or when it is false and the command is
    // immutable, so an immutable grant is never made mutable again. If the role is missing, r is
    // null and the MERGE on it fails; that error is mapped to a missing-role message below.
    val query =
      s"""
         |// Find or create the segment scope qualifier (eg. label qualifier, or all labels)
         |$qualifierMerge
         |WITH q
         |
         |// Find the specified database or find/create the special default database or the special DatabaseAll node for '*'
         |$databaseMerge
         |WITH q, d$listOwningDb
         |
         |// Create a new scope connecting the database to the qualifier using a :Segment node
         |$scopeMerge
         |
         |// Find or create the appropriate resource type (eg. 'graph') and then connect it to the scope through a :Privilege
         |$resourceMerge
         |MERGE (res)<-[:APPLIES_TO]-(p:Privilege {action: $$`${PrivilegeKey.Action}`})-[:SCOPE]->(s)
         |WITH q, d, p$listOwningDb
         |
         |// Connect the role to the action to complete the privilege assignment
         |OPTIONAL MATCH (r:${SecurityGraphDbmsModel.ROLE} {name: $$`${nameFields.nameKey}`})
         |// Check if the relationship already existed before (for notifications)
         |OPTIONAL MATCH (r)-[pg:${grant.relType}]->(p)
         |MERGE (r)-[g:${grant.relType}]->(p)
         |
         |
         |// Change the privilege to be immutable if the (immutable variable is true) AND (its not already immutable OR is not yet set).
         |// Don't ever set g2.immutable to false if it is currently true.
         |WITH q, d, r, g, p, pg$listOwningDb
         |OPTIONAL MATCH (r)-[g2:${grant.relType}]->(p) WHERE (g.immutable IS NULL) OR ((NOT g.immutable) AND $immutable)
         |SET g2.immutable=$immutable
         |
         |// Return the table of results
         |RETURN {
         |  grant: '${grant.prefix}',
         |  previousGrant: pg,
         |  action: p.action,
         |  database: d.name,
         |  label: q.label,
         |  qualifierType: q.type,
         |  role: r.name,
         |  owningDb: $owningDbNameProperty
         |} AS result""".stripMargin

    // Keys and values are parallel arrays zipped by VirtualValues.map, so each key must stay at
    // the same index as its value. The first four entries are the action, the resource type, the
    // resource argument and the role name, followed by the database fields and then the qualifier
    // fields.
    val keys = Array(PrivilegeKey.Action, PrivilegeKey.Resource, PrivilegeKey.ResourceValue, nameFields.nameKey) ++ databaseNameFields.keys ++ qualifierKeys
    val values = Array(action, resourceType, resourceValue, nameFields.nameValue) ++ databaseNameFields.values ++ qualifierValues
    // The plan runs the query once, then applies the handlers for no result, error and result, in
    // that order of registration.
    UpdatingSystemCommandExecutionPlan(commandName, normalExecutionEngine, securityAuthorizationHandler, query,
      VirtualValues.map(keys, values), QueryHandler
        .handleNoResult(p => {
          // No row comes back only when the database lookup found nothing. The resolved name is
          // read back from the parameters so the message can name it.
          val db = p.get(databaseNameFields.nameKey).asInstanceOf[TextValue].stringValue()
          // AllScope uses "*" as its own key, so a "*" value under a different key means a
          // parameter resolved to the wildcard. That case is reported as parameterized wildcards
          // being unsupported rather than as a missing database.
          if (db == "*" && databaseNameFields.nameKey != "*") {
            Some(ThrowException(InvalidArgumentException.parameterizedDbWildcards(command, startOfErrorMessage(p))))
          } else {
            Some(ThrowException(new DatabaseNotFoundException(startOfErrorMessage(p) + s": Database '$db' does not exist.")))
          }
        })
        .handleError {
          // This message comes from the MERGE on a role that OPTIONAL MATCH left null, so it is
          // reported as the role not existing.
          case (error: InvalidArgumentException, p) if error.getMessage.contains("ignore rows where a relationship node is missing") =>
            new InvalidArgumentException(startOfErrorMessage(p) + ": Role does not exist.", error)
          // Storing a rule's list value fails with this type error when its elements cannot form
          // one array property. The error is reworded to say that list elements must be literals
          // of one type.
          case (error : CypherTypeException, p) if error.getMessage.contains("Neo4j only supports a subset of Cypher types for storage as singleton or array properties.") =>
            new InvalidArgumentException(startOfErrorMessage(p) + ": All elements in a list must be literals of the same type for property-based access control.", error)
          // Writes to the system graph on a cluster follower surface as NotALeader, and are
          // reported as administration on a follower.
          case (error: Status.HasStatus, p) if error.status() == Status.Cluster.NotALeader =>
            DatabaseAdministrationOnFollowerException.notALeader(command, startOfErrorMessage(p), error)
          // Any other failure is wrapped with the command's own message prefix.
          case (e, p) => CypherExecutionException.grantOrDenyExecutionPlan(startOfErrorMessage(p) + ".", e)
        }
        .handleResult((_, value, p) => value match {
          case resultMap: MapValue =>
            // owningDb is a string only when the target database is a shard owned by another
            // database. Granting on a shard is rejected with both names; a null owner gives
            // NO_VALUE, which fails the type test.
            if (resultMap.get("owningDb") != null && resultMap.get("owningDb").isInstanceOf[StringValue]) {
              val owningDb = resultMap.get("owningDb").asInstanceOf[StringValue].stringValue()
              val db = resultMap.get("database").asInstanceOf[StringValue].stringValue()
              ThrowException(InvalidSemanticsException.invalidShardTarget(commandErrorDescription, owningDb, db))
            } else {
              // The CIDR range is checked after the MERGE, using the label stored on the qualifier
              // node, and only for a CIDR qualifier. The stored label is the value already
              // normalized by normalizeCidr.
              val maybeCidrException =
                if (resultMap.get("qualifierType").equals(Values.stringValue("load_cidr")) && qualifier.isInstanceOf[LoadCidrQualifier]) {
                  validateCidr(resultMap.get("label").asInstanceOf[TextValue].stringValue(), startOfErrorMessage(p), command, cypherVersion, qualifier.asInstanceOf[LoadCidrQualifier])
                } else None
              // An invalid CIDR outranks the already-granted notice; otherwise the command just
              // continues.
              maybeCidrException match {
                case Some(exception) => ThrowException(exception)
                // previousGrant was matched before the MERGE, so a non-null value means the role
                // already held this grant and the command changed nothing.
                case _ if !resultMap.get("previousGrant").equals(NO_VALUE) =>
                  NotifyAndContinue(Set(AssignPrivilegeCommandHasNoEffectNotification(command)))
                case _ => Continue
              }
            }
          // Rows that are not maps carry nothing to inspect, so execution continues.
          case _ => Continue
        }),
      source,
      parameterTransformer = parameterTransformer,
      assertPrivilegeAction = tx =>
        enterpriseSecurityGraphComponent.assertUpdateWithAction(
          tx,
          privilegeAction,
          QualifierMapper.asKernelQualifier(qualifier)
        )
    )
  }

  /**
   * REVOKE PRIVILEGE
   */
  def makeRevokeExecutionPlan(
    privilegeAction: PrivilegeAction,
    resource: ActionResource,
    database: org.neo4j.cypher.internal.logical.plans.PrivilegeCommandScope,
    qualifier: PrivilegeQualifier,
    roleName: Either[String, Parameter],
    revokeType: String,
    source: Option[ExecutionPlan],
    immutableOnly: Boolean,
    startOfErrorMessage: MapValue => String,
    command: String,
    context: AdministrationCommandRuntimeContext
  ): UpdatingSystemCommandExecutionPlan = {
    // As for grant, procedures allow function-valued property rules to be evaluated when
    // parameters are transformed.
    val procedures = context.runtimeContext.procedures
    // The Cypher version is passed to errorOrNotificationOnImpossibleRevokeCommand and to
    // validateCidr, which use it to choose their errors.
    val cypherVersion = context.runtimeContext.cypherVersion
    val action = actionColumnValue(privilegeAction)
    val nameFields = getNameFields("role", roleName)
    // OPTIONAL MATCH lets a missing resource leave res null instead of dropping the row. The
    // result map then shows which part was absent.
    val (resourceValue, resourceType, resourceMatch) = getResourcePart(resource, "OPTIONAL MATCH")
    val QualifierPart(qualifierKeys, qualifierValues, qualifierConverter, qualifierMatch) =
      // The qualifier is also optionally matched, so an unknown label or CIDR gives q as null. The
      // CIDR check below relies on that.
      getQualifierPart(qualifier, "OPTIONAL MATCH", Some(procedures), cypherVersion)
    // For a named scope the lookup is the CALL subquery, so an unknown database drops the row. The
    // * and home scopes simply MATCH their special nodes.
    val DatabaseLevelParameters(databaseNameFields, databaseMatch) =
      getDatabaseLevelParametersForRevoke(database, privilegeAction)
    // With immutableOnly set, only relationships flagged immutable are deleted; mutable ones stay
    // and the result reports no grant.
    val whereImmutableOnly =
      if (immutableOnly) "WHERE g.immutable" else ""
    // The database converter and the existence check are added only when a named scope supplied
    // name fields.
    val parameterTransformer = ParameterTransformer()
      .convert(nameFields.nameConverter)
      .convert(qualifierConverter)
      .optionallyConvert(databaseNameFields.map(f => f.nameConverter))
      .optionallyValidate(databaseNameFields.map[(Transaction, MapValue) => (MapValue, Set[InternalNotification])](f => (tx, mapValue) =>
        AdministrationCommandRuntime.checkNamespaceExists(f, context)(tx, mapValue)
      ))
    // DELETE on a null g does nothing in Cypher, so the query still returns one row describing
    // what was found. The handlers decide from it whether the revoke did anything.
    val query =
      s"""
         |// Find the database
         |$databaseMatch
         |
         |// Find the segment scope qualifier (eg. label qualifier, or all labels)
         |$qualifierMatch
         |
         |// Find the segment connecting the database to the qualifier
         |OPTIONAL MATCH (d)<-[:FOR]-(s:Segment)-[:QUALIFIED]->(q)
         |
         |// Find the action connecting the resource and segment
         |$resourceMatch
         |OPTIONAL MATCH (res)<-[:APPLIES_TO]-(p:Privilege {action: $$`${PrivilegeKey.Action}`})-[:SCOPE]->(s)
         |
         |WITH p, d, q
         |
         |// Find the privilege assignment connecting the role to the action
         |OPTIONAL MATCH (r:${SecurityGraphDbmsModel.ROLE} {name: $$`${nameFields.nameKey}`})
         |WITH p, r, d, q
         |OPTIONAL MATCH (r)-[g:$revokeType]->(p)
         |$whereImmutableOnly
         |// Remove the assignment
         |DELETE g
         |RETURN {role: r.name, grant: g, privilege: p, qualifier: q} AS result""".stripMargin
    // Here the qualifier entries come before the database entries, unlike in the grant plan. Only
    // the pairing of keys with values matters, since the map is built by zipping the two arrays.
    val keys = Array(PrivilegeKey.Action, PrivilegeKey.Resource, PrivilegeKey.ResourceValue, nameFields.nameKey) ++ qualifierKeys ++ databaseNameFields.map(_.keys).getOrElse(Array.empty)
    val values = Array(action, resourceType, resourceValue, nameFields.nameValue) ++ qualifierValues ++ databaseNameFields.map(_.values).getOrElse(Array.empty)
    UpdatingSystemCommandExecutionPlan("RevokePrivilege", normalExecutionEngine, securityAuthorizationHandler, query,
      VirtualValues.map(keys, values), QueryHandler
        .handleError {
          // Same follower mapping as for grant; other errors are wrapped as a revoke failure.
          case (error: Status.HasStatus, p) if  error.status() == Status.Cluster.NotALeader =>
            DatabaseAdministrationOnFollowerException.notALeader(command, startOfErrorMessage(p), error)
          case (error, p) => CypherExecutionException.makeOrRevoke(startOfErrorMessage(p) + ".", error)
        }
        .handleNoResult(p => {
          // A missing row comes only from the named-database lookup; for the * and home scopes
          // there are no fields and the handler returns None.
          databaseNameFields.map { f =>
            val db = p.get(f.nameKey).asInstanceOf[TextValue].stringValue()
            // A "*" under a named scope's key means a parameter resolved to the wildcard, which is
            // reported as unsupported.
            if (db == "*") {
              // REVOKE ... ON ... '*' DATABASE ... FROM role (parameterised)
              EnterpriseAdministrationCommandRuntime.errorOrNotificationOnImpossibleRevokeCommand(
                command,
                "Parameterized database and graph names do not support wildcards.",
                Set(),
                cypherVersion,
                InvalidArgumentException.invalidCommandParameterizedDatabaseNameDoesNotSupportWildcards(command)
              )
            } else {
              // REVOKE ... ON ... DATABASE foo ... FROM role (parameterised)
              // (where foo does not exist)
              val dbParamName = database match {
                // The parameter's name, if the database was given as one, is passed on so the
                // error can mention it; a literal name gives null.
                case NamedScope(name) => getParameterName(name.asLegacyName)
                case _ => None
              }
              EnterpriseAdministrationCommandRuntime.errorOrNotificationOnImpossibleRevokeCommand(
                command,
                s"Database '$db' does not exist.",
                Set(),
                cypherVersion,
                InvalidArgumentException.invalidCommandDatabaseDoesNotExists(command, db, dbParamName.orNull)
              )
            }
          }
        })
        .handleResult((_, value, p) => value match {
          // The result map holds the matched role, grant relationship, privilege node and
          // qualifier node; any of them may be NO_VALUE.
          case mv: MapValue =>
            val role = mv.get("role")
            val privilege = mv.get("privilege")
            val grant = mv.get("grant")
            val q = mv.get("qualifier")

            // The range is checked only when no qualifier node matched, since a stored label came
            // from an earlier grant. The raw value is read from the parameters under the
            // qualifier's single key.
            val failingCidr = if (q == NO_VALUE && qualifier.isInstanceOf[LoadCidrQualifier]) {
              validateCidr(p.get(qualifierKeys.head).asInstanceOf[TextValue].stringValue(), startOfErrorMessage(p), command, cypherVersion, qualifier.asInstanceOf[LoadCidrQualifier])
            } else None

            val cidrCause = "Invalid CIDR range."
            val roleCause = "Role does not exist."

            // The order of checks sets precedence. A bad CIDR with a missing role reports the CIDR
            // cause with a role warning attached. A bad CIDR alone follows, then a missing role,
            // then a missing privilege or grant. For example, revoking LOAD ON CIDR "x" from an
            // unknown role takes the first branch.
            if (failingCidr.nonEmpty && role == NO_VALUE) {
              // REVOKE LOAD ON CIDR err FROM nonExistentRole
              // REVOKE LOAD ON CIDR 192.168.1.1 FROM nonExistentRole (suppressed error)
              // REVOKE LOAD ON CIDR 192.168.1.1 FROM $nonExistentRole (suppressed error)
              // REVOKE LOAD ON CIDR $err FROM nonExistentRole
              EnterpriseAdministrationCommandRuntime.errorOrNotificationOnImpossibleRevokeCommand(
                command = command,
                cause = cidrCause,
                notifications = Set(ImpossibleRevokeCommandWarning(command, roleCause)),
                cypherVersion,
                failingCidr.get
              )
            } else if (failingCidr.nonEmpty) {
              // An invalid range with an existing role;
              // errorOrNotificationOnImpossibleRevokeCommand chooses whether this becomes an error
              // or a notification.
              EnterpriseAdministrationCommandRuntime.errorOrNotificationOnImpossibleRevokeCommand(
                command,
                cidrCause,
                Set(),
                cypherVersion,
                failingCidr.get
              )
            } else if (role == NO_VALUE) {
              // The role's runtime name and parameter name, if any, go into the error so a
              // parameterized role can be identified.
              EnterpriseAdministrationCommandRuntime.errorOrNotificationOnImpossibleRevokeCommand(
                command,
                roleCause,
                Set(),
                cypherVersion,
                InvalidArgumentException.invalidCommandMissingRole(
                  command,
                  runtimeStringValue(roleName, p),
                  getParameterName(roleName).orNull
                )
              )
            } else if (privilege == NO_VALUE) {
              // No privilege node matched: no role anywhere holds this privilege, so the revoke
              // has no effect.
              NotifyAndContinue(Set(RevokePrivilegeCommandHasNoEffectNotification(command)))
            } else if (grant == NO_VALUE) {
              // The privilege exists but this role lacks it, or with immutableOnly lacks an
              // immutable copy, so nothing was deleted.
              NotifyAndContinue(Set(RevokePrivilegeCommandHasNoEffectNotification(command)))
            } else {
              // A grant was found and deleted by the query.
              Continue
            }
          // Non-map rows are ignored.
          case _ => Continue
        }),
      source,
      parameterTransformer = parameterTransformer,
      assertPrivilegeAction = tx => enterpriseSecurityGraphComponent.assertUpdateWithAction(
        tx,
        privilegeAction,
        QualifierMapper.asKernelQualifier(qualifier)
      )
    )
  }

  /*
   * Get values for resource
   */
  private def getResourcePart(resource: ActionResource, matchOrMerge: String): (Value, TextValue, String) = {
    // Returns the resource argument, the resource type and the clause binding res. Only label and
    // property resources store an argument in arg1. The others pass NO_VALUE for the argument,
    // which stays in the parameter map but is never referenced by the query.
    resource match {
      // The type strings come from Resource.Type, so they must match what the security graph
      // stores for each resource.
      case DatabaseResource() =>
        (NO_VALUE,
          utf8Value(Type.DATABASE.toString),
          s"""$matchOrMerge (res:Resource {type: $$`${PrivilegeKey.Resource}`})""")

      // A property resource keeps the property name in arg1, so each property gets its own
      // Resource node.
      case PropertyResource(name) =>
        (utf8Value(name),
          utf8Value(Type.PROPERTY.toString),
          s"""$matchOrMerge (res:Resource {type: $$`${PrivilegeKey.Resource}`, arg1: $$`${PrivilegeKey.ResourceValue}`})""")

      case AllPropertyResource() =>
        (NO_VALUE,
          utf8Value(Type.ALL_PROPERTIES.toString),
          s"""$matchOrMerge (res:Resource {type: $$`${PrivilegeKey.Resource}`})""")

      // A label resource keeps the label name in arg1, like properties.
      case LabelResource(name) =>
        (utf8Value(name),
          utf8Value(Resource.Type.LABEL.toString),
          s"""$matchOrMerge (res:Resource {type: $$`${PrivilegeKey.Resource}`, arg1: $$`${PrivilegeKey.ResourceValue}`})""")

      case AllLabelResource() =>
        (NO_VALUE,
          utf8Value(Resource.Type.ALL_LABELS.toString),
          s"""$matchOrMerge (res:Resource {type: $$`${PrivilegeKey.Resource}`})""")

      // File and no-resource actions ignore any detail of the resource; they match on type alone.
      case _:FileResource =>
        (NO_VALUE,
          utf8Value(Resource.Type.FILE.toString),
          s"""$matchOrMerge (res:Resource {type: $$`${PrivilegeKey.Resource}`})""")

      case _:NoResource =>
        (NO_VALUE,
          utf8Value(Resource.Type.GRAPH.toString),
          s"""$matchOrMerge (res:Resource {type: $$`${PrivilegeKey.Resource}`})""")
    }
  }

  /*
   * Get fields, values and query fragment for qualifier
   */
  private def getQualifierPart(
    qualifier: PrivilegeQualifier,
    matchOrMerge: String,
    procedures: Option[Procedures],
    cypherVersion: CypherVersion
): QualifierPart = {
    // For the "all" forms every property of q is a literal in the fragment, so no real parameter
    // is needed. A placeholder key with NO_VALUE still goes into the arrays. The label text starts
    // with a space because it is joined straight onto the keyword.
    def allQualifier(label: String): QualifierPart =
      QualifierPart(Array(""), Array(NO_VALUE), IdentityConverter, s"""$matchOrMerge$label""")

    // Text for the IllegalStateException thrown when a pattern qualifier's inner list holds a
    // qualifier of an unsupported type.
    def unexpectedQualifierMessage(unexpectedQualifier: Seq[PrivilegeQualifier]): String =
      s"Didn't expect $unexpectedQualifier. Only Seq[LabelQualifier], Seq[LabelAllQualifier], Seq[RelationshipQualifier] or Seq[RelationshipAllQualifier] are supported as the inner qualifier of a PatternQualifier"

    qualifier match {
      // AllQualifier and AllDatabasesQualifier map to the same database qualifier node.
      case _: AllQualifier =>
        allQualifier(" (q:DatabaseQualifier {type: 'database', label: ''})")
      case AllDatabasesQualifier() =>
        allQualifier(" (q:DatabaseQualifier {type: 'database', label: ''})")
      // Specific labels, relationship types, procedures, functions and settings all share the
      // Label parameter key; a qualifier only ever has one of them.
      case LabelQualifier(name) =>
        QualifierPart(Array(PrivilegeKey.Label), Array(utf8Value(name)), IdentityConverter,
          s"""$matchOrMerge (q:LabelQualifier {type: 'node', label: $$`${PrivilegeKey.Label}`})""")
      case LabelAllQualifier() =>
        allQualifier(" (q:LabelQualifierAll {type: 'node', label: '*'})")
      case RelationshipQualifier(name) =>
        QualifierPart(Array(PrivilegeKey.Label), Array(utf8Value(name)), IdentityConverter,
          s"""$matchOrMerge (q:RelationshipQualifier {type: 'relationship', label: $$`${PrivilegeKey.Label}`})""")
      case _: RelationshipAllQualifier =>
        allQualifier(" (q:RelationshipQualifierAll {type: 'relationship', label: '*'})")
      // If any inner qualifier is LabelAllQualifier, the rule applies to all labels even when
      // specific labels are also listed. Otherwise every inner qualifier must be a LabelQualifier,
      // or planning fails. For example, labels A and B give Some(Seq("A", "B")).
      case patternQualifier: PatternQualifier if patternQualifier.element == Node =>
        val labelQualifiers = patternQualifier.elementTypeQualifiers
        val expression = patternQualifier.expression
        if(labelQualifiers.exists(_.isInstanceOf[LabelAllQualifier])) {
          getPatternQualifierPart(expression, None, Node, matchOrMerge, procedures, cypherVersion)
        } else if(labelQualifiers.exists(!_.isInstanceOf[LabelQualifier])) {
          throw new IllegalStateException(unexpectedQualifierMessage(labelQualifiers))
        } else {
          val labels = labelQualifiers.map(_.asInstanceOf[LabelQualifier].label)
          getPatternQualifierPart(expression, Some(labels), Node, matchOrMerge, procedures, cypherVersion)
        }
      // Relationship rules follow the same rule: RelationshipAllQualifier wins, otherwise only
      // RelationshipQualifier is accepted.
      case patternQualifier: PatternQualifier if patternQualifier.element == Relationship =>
        val relTypeQualifiers = patternQualifier.elementTypeQualifiers
        val expression = patternQualifier.expression
        if(relTypeQualifiers.exists(_.isInstanceOf[RelationshipAllQualifier])) {
          getPatternQualifierPart(expression, None, Relationship, matchOrMerge, procedures, cypherVersion)
        } else if (relTypeQualifiers.exists(!_.isInstanceOf[RelationshipQualifier])) {
          throw new IllegalStateException(unexpectedQualifierMessage(relTypeQualifiers))
        } else {
          val relTypes = relTypeQualifiers.map(_.asInstanceOf[RelationshipQualifier].reltype)
          getPatternQualifierPart(expression, Some(relTypes), Relationship, matchOrMerge, procedures, cypherVersion)
        }
      // The user name is turned into Left or Right so that getNameFields can handle it, including
      // any run-time parameter converter.
      case UserQualifier(name) =>
        val userName: Either[String, Parameter] = name match {
          case literal: StringLiteral => Left(literal.value)
          case parameter: Parameter   => Right(parameter)
        }
        val nameFields = getNameFields("userQualifier", userName)
        QualifierPart(Array(nameFields.nameKey), Array(nameFields.nameValue), nameFields.nameConverter,
          s"""$matchOrMerge (q:UserQualifier {type: 'user', label: $$`${nameFields.nameKey}`})""")

      // All-users, all-procedures, all-functions and all-settings qualifiers use fixed '*' labels.
      case UserAllQualifier() =>
        allQualifier(" (q:UserQualifierAll {type: 'user', label: '*'})")
      case ProcedureQualifier(qualifiedProcedureName) =>
        QualifierPart(Array(PrivilegeKey.Label), Array(utf8Value(qualifiedProcedureName)), IdentityConverter,
          s"""$matchOrMerge (q:ProcedureQualifier {type: 'procedure', label: $$`${PrivilegeKey.Label}`})""")
      case ProcedureAllQualifier() =>
        allQualifier(" (q:ProcedureQualifierAll {type: 'procedure', label: '*'})")
      case FunctionQualifier(qualifiedFunctionName) =>
        QualifierPart(Array(PrivilegeKey.Label), Array(utf8Value(qualifiedFunctionName)), IdentityConverter,
          s"""$matchOrMerge (q:FunctionQualifier {type: 'function', label: $$`${PrivilegeKey.Label}`})""")
      case FunctionAllQualifier() =>
        allQualifier(" (q:FunctionQualifierAll {type: 'function', label: '*'})")
      case SettingQualifier(qualifiedSettingName) =>
        QualifierPart(Array(PrivilegeKey.Label), Array(utf8Value(qualifiedSettingName)), IdentityConverter,
          s"""$matchOrMerge (q:SettingQualifier {type: 'setting', label: $$`${PrivilegeKey.Label}`})""")
      case _: SettingAllQualifier =>
        allQualifier(" (q:SettingQualifierAll {type: 'setting', label: '*'})")
      // The all-data form of LOAD is stored with the fixed label 'ALL DATA'.
      case _: LoadAllQualifier =>
        allQualifier(" (q:LoadQualifierAll {type: 'load', label: 'ALL DATA'})")
      // normalizeCidr is handed to getNameFields with the CIDR, and the nameConverter it returns
      // is used for run-time values. The stored label is thus the normalized text, which the grant
      // result handler then validates.
      case LoadCidrQualifier(cidr) =>
        val cidrFields: AdministrationCommandRuntime.NameFields = getNameFields("loadCidrQualifier", cidr, normalizeCidr)
        QualifierPart(Array(cidrFields.nameKey), Array(cidrFields.nameValue), cidrFields.nameConverter,
          s"""$matchOrMerge (q:LoadQualifierCidr {type: 'load_cidr', label: $$`${cidrFields.nameKey}`})""")
      // URL-based LOAD qualifiers are rejected at planning.
      case _: LoadUrlQualifier => throw new IllegalStateException(s"LoadUrlQualifier are not supported yet")

      //The below cases should not make it through the parsing/normalisation
      case _: ElementQualifier => throw new IllegalStateException(s"Didn't expect ElementQualifier, should have been simplified to LabelQualifier and RelationshipQualifier")
      // These element forms are expected to have been split into label and relationship qualifiers
      // earlier; meeting one here throws.
      case ElementsAllQualifier() => throw new IllegalStateException(s"Didn't expect ElementsAllQualifier, should have been simplified to LabelAllQualifier and RelationshipAllQualifier")
    }
  }

  /*
   * Get fields, values and query fragment for PatternQualifier
   */
  private def getPatternQualifierPart(expression: Expression, maybeElementTypes: Option[Seq[String]], element: Element, matchOrMerge: String, procedures: Option[Procedures], cypherVersion: CypherVersion): QualifierPart = {

    // Every value-based rule is built by getValuePatternQualifierPart. The whole expression,
    // stringified, is passed along for error messages.
    val valueQualifierFn: (String, ComparisonOperator, Expression) => QualifierPart =
      (property, operator, value) =>
        getValuePatternQualifierPart(property, operator, value, maybeElementTypes, element, matchOrMerge, ExpressionStringifier()(expression), procedures, cypherVersion)

    // IS NULL and IS NOT NULL rules carry no value, so they take a separate builder.
    val nullQualifierFn: (String, NullOperator) => QualifierPart =
      (property, operator) => getNullPatternQualifierPart(property, operator, maybeElementTypes, element, matchOrMerge)

    // The right-hand side of a comparison must be a literal, a parameter or a function call
    def scalarQualifierFn(propertyKeyName: PropertyKeyName, op: ComparisonOperator, expression: Expression): QualifierPart =
      // A literal, a parameter or a function call are accepted; anything else, such as another
      // property, is rejected with the supported-forms message.
      expression match {
        case literal: Literal     => valueQualifierFn(propertyKeyName.name, op, literal)
        case parameter: Parameter => valueQualifierFn(propertyKeyName.name, op, parameter)
        case _: FunctionInvocation | _: ResolvedFunctionInvocation =>
          valueQualifierFn(propertyKeyName.name, op, expression)
        case _ => throw getUnexpectedExpressionException(expression)
      }

    // The left-hand side is always expected to be the property
    expression match {
      // Negated comparisons are stored as the opposite operator, not as a NOT. For example, NOT
      // n.age > 5 becomes age <= 5, and NOT n.age >= 5 becomes age < 5.
      case Equals(Property(_, propertyKeyName), rhs: Expression) =>
        scalarQualifierFn(propertyKeyName, ComparisonOperator.EQUAL, rhs)
      case Not(Equals(Property(_, propertyKeyName), rhs: Expression)) =>
        scalarQualifierFn(propertyKeyName, ComparisonOperator.NOT_EQUAL, rhs)
      case GreaterThan(Property(_, propertyKeyName), rhs: Expression) =>
        scalarQualifierFn(propertyKeyName, ComparisonOperator.GREATER_THAN, rhs)
      case Not(GreaterThan(Property(_, propertyKeyName), rhs: Expression)) =>
        scalarQualifierFn(propertyKeyName, ComparisonOperator.LESS_THAN_OR_EQUAL, rhs)
      case GreaterThanOrEqual(Property(_, propertyKeyName), rhs: Expression) =>
        scalarQualifierFn(propertyKeyName, ComparisonOperator.GREATER_THAN_OR_EQUAL, rhs)
      case Not(GreaterThanOrEqual(Property(_, propertyKeyName), rhs: Expression)) =>
        scalarQualifierFn(propertyKeyName, ComparisonOperator.LESS_THAN, rhs)
      case LessThan(Property(_, propertyKeyName), rhs: Expression) =>
        scalarQualifierFn(propertyKeyName, ComparisonOperator.LESS_THAN, rhs)
      case Not(LessThan(Property(_, propertyKeyName), rhs: Expression)) =>
        scalarQualifierFn(propertyKeyName, ComparisonOperator.GREATER_THAN_OR_EQUAL, rhs)
      case LessThanOrEqual(Property(_, propertyKeyName), rhs: Expression) =>
        scalarQualifierFn(propertyKeyName, ComparisonOperator.LESS_THAN_OR_EQUAL, rhs)
      case Not(LessThanOrEqual(Property(_, propertyKeyName), rhs: Expression)) =>
        scalarQualifierFn(propertyKeyName, ComparisonOperator.GREATER_THAN, rhs)
      // The map form {prop: value} is treated as prop = value; only single-entry maps match.
      case MapExpression(Seq((propertyKeyName: PropertyKeyName, rhs: Expression))) =>
        scalarQualifierFn(propertyKeyName, ComparisonOperator.EQUAL, rhs)
      case IsNull(Property(_, propertyKeyName)) =>
        nullQualifierFn(propertyKeyName.name, NullOperator.IS_NULL)
      case IsNotNull(Property(_, propertyKeyName)) =>
        nullQualifierFn(propertyKeyName.name, NullOperator.IS_NOT_NULL)
      // x IN [y] with a single element is handled like x = y
      case In(Property(_, propertyKeyName), ListLiteral(Seq(literal: Literal))) if literal.value != null && !literal.value.equals(Double.NaN) =>
        valueQualifierFn(propertyKeyName.name, ComparisonOperator.EQUAL, literal)
      case In(Property(_, propertyKeyName), ListLiteral(Seq(parameter: Parameter))) =>
        valueQualifierFn(propertyKeyName.name, ComparisonOperator.EQUAL, parameter)
      case In(Property(_, propertyKeyName), ListLiteral(Seq(fun: ResolvedFunctionInvocation))) =>
        valueQualifierFn(propertyKeyName.name, ComparisonOperator.EQUAL, fun)
      case In(Property(_, propertyKeyName), ListLiteral(Seq(fun: FunctionInvocation))) =>
        valueQualifierFn(propertyKeyName.name, ComparisonOperator.EQUAL, fun)
      // NOT x IN [y] with a single element is handled like x <> y
      case Not(In(Property(_, propertyKeyName), ListLiteral(Seq(literal: Literal)))) if literal.value != null && !literal.value.equals(Double.NaN) =>
        valueQualifierFn(propertyKeyName.name, ComparisonOperator.NOT_EQUAL, literal)
      case Not(In(Property(_, propertyKeyName), ListLiteral(Seq(parameter: Parameter)))) =>
        valueQualifierFn(propertyKeyName.name, ComparisonOperator.NOT_EQUAL, parameter)
      case Not(In(Property(_, propertyKeyName), ListLiteral(Seq(fun: ResolvedFunctionInvocation)))) =>
        valueQualifierFn(propertyKeyName.name, ComparisonOperator.NOT_EQUAL, fun)
      case Not(In(Property(_, propertyKeyName), ListLiteral(Seq(fun: FunctionInvocation)))) =>
        valueQualifierFn(propertyKeyName.name, ComparisonOperator.NOT_EQUAL, fun)
      // Longer lists, or lists whose single element failed the guards above, use IN or NOT_IN with
      // an array value.
      case In(Property(_, propertyKeyName), list: ListLiteral) =>
        valueQualifierFn(propertyKeyName.name, ComparisonOperator.IN, list)
      // A parameter after IN may hold a list, which runtimeValue accepts only for IN and NOT_IN.
      case In(Property(_, propertyKeyName), parameter: Parameter) =>
        valueQualifierFn(propertyKeyName.name, ComparisonOperator.IN, parameter)
      case Not(In(Property(_, propertyKeyName), list: ListLiteral)) =>
        valueQualifierFn(propertyKeyName.name, ComparisonOperator.NOT_IN, list)
      case Not(In(Property(_, propertyKeyName), parameter: Parameter)) =>
        valueQualifierFn(propertyKeyName.name, ComparisonOperator.NOT_IN, parameter)
      // Any other shape, such as a property on the right-hand side, is rejected.
      case _ => throw getUnexpectedExpressionException(expression)
    }
  }

  /**
   * Builds the IllegalStateException listing the supported property-rule forms, naming the
   * rejected expression.
   */
  private def getUnexpectedExpressionException(unexpected: Expression) = {
    new IllegalStateException(s"Failed to administer property rule because `$unexpected` is not supported. The `PatternQualifier` only supports `Equals`, `NotEquals`, `LessThan`, `LessThanOrEqual`, `GreaterThan`, `GreaterThanOrEqual` in the form of e.g. property = literal) as well as `IsNull` and `IsNotNull` operators")
  }

  /**
   * The fragment ends in a comma because it is spliced into the qualifier map before `property:`.
   * For None the fragment is empty and no key is added, so the map starts directly at `property:`.
   */
  private def getElementTypesPart(maybeElementTypes: Option[Seq[String]]) = {
    maybeElementTypes.map(
      l => ElementTypesPart(Some(PrivilegeKey.Labels), Some(Values.stringArray(l: _*)), s"labels: $$`${PrivilegeKey.Labels}`,")
    ).getOrElse {
      ElementTypesPart(None, None, "")
    }
  }

  /*
   * Get database name fields and privilege query fragment for database scope (here using parameters for database name if any)
   */
  private def getDatabaseLevelParametersForRevoke(database: org.neo4j.cypher.internal.logical.plans.PrivilegeCommandScope, privilegeAction: PrivilegeAction): DatabaseLevelParameters = {
    val remote = PrivilegeAction.ACCESS == privilegeAction
    database match {
      case NamedScope(name) =>
        val nameFields = getDatabaseNameFields("nameScope", name)
        DatabaseLevelParameters(Some(nameFields), s"""${matchDatabaseQuery(nameFields, includeRemote = remote)}""")
      case AllScope  => DatabaseLevelParameters(maybeDatabaseNameFields = None, "MATCH (d:DatabaseAll)")
      case HomeScope => DatabaseLevelParameters(maybeDatabaseNameFields = None, "MATCH (d:DatabaseDefault)")
    }
  }

  /**
   * Null rules store the property, the operator name and the operator symbol, but no value. The
   * node label differs by whether specific element types were given, so all-label rules are kept
   * on separate nodes.
   */
  private def getNullPatternQualifierPart(property: String, operator: NullOperator, maybeElementTypes: Option[Seq[String]], element: Element, matchOrMerge: String): QualifierPart = {
    val elementTypesPart: ElementTypesPart = getElementTypesPart(maybeElementTypes)
    val patternQualifier = maybeElementTypes.map(_ => "NullPatternQualifier") getOrElse "AllLabelsNullPatternQualifier"

    val query = s"""$matchOrMerge (q:$patternQualifier {type: 'pattern', element: '${element.name}', ${elementTypesPart.elementTypesFragment} property: $$`${PrivilegeKey.Property}`, operatorName: $$`${PrivilegeKey.OperatorName}`, operatorSymbol: $$`${PrivilegeKey.OperatorSymbol}`})"""
    QualifierPart(
      Array(PrivilegeKey.Property, PrivilegeKey.OperatorName, PrivilegeKey.OperatorSymbol) ++ elementTypesPart.elementTypesKey,
      Array[Value](Values.utf8Value(property), Values.utf8Value(operator.name), Values.utf8Value(operator.getSymbol)) ++ elementTypesPart.elementTypesValue,
      IdentityConverter,
      query
    )
  }

  /*
   * Replace all labels and property values with corresponding parameter values
   */
  private def getValuePatternQualifierPart(
    property: String,
    operator: ComparisonOperator,
    value: Expression,
    maybeElementTypes: Option[Seq[String]],
    element: Element,
    matchOrMerge: String,
    expressionAsString: String,
    procedures: Option[Procedures],
    cypherVersion: CypherVersion
  ): QualifierPart = {

    // Turns a list into one array property. It rejects any null element, then any NaN element,
    // then values from more than one value group. For example, [1, 'a'] spans two groups and gives
    // the mixed-list error.
    def listValueToStorableArray(values: ListValue): ArrayValue = {
      val arr = values.asArray()
      if (arr.exists(x => x.isInstanceOf[NoValue])) {
        throw SyntaxException.invalidPartInPBAC(expressionAsString, "NULL")
      } else if (arr.exists {
          case d: DoubleValue => d.isNaN
          case _              => false
        }) {
        throw SyntaxException.invalidPartInPBAC(expressionAsString, "NaN")
      } else if (arr.map(_.valueRepresentation().valueGroup()).distinct.length > 1) {
        throw SyntaxException.mixedListInPBAC(expressionAsString)
      } else {
        values.toStorableArray
      }
    }

    // Reads a user parameter at run time. A scalar is used as is. A list is accepted only for IN
    // and NOT_IN and becomes a storable array; anything else throws a wrong-type error naming the
    // parameter.
    def runtimeValue(p: Parameter, params: MapValue): AnyValue = {
      params.get(p.name) match {
        case storable: ScalarValue =>
          storable
        case seq: ListValue if List(ComparisonOperator.IN, ComparisonOperator.NOT_IN).contains(operator) =>
          listValueToStorableArray(seq)
        case other =>
          throw ParameterWrongTypeException.expectedParameterToBeLiteral(p.name, String.valueOf(other), other.prettify())
      }
    }

    // Picks how the value reaches the query. A literal is fixed in the map now under Val. A list
    // of only literals is converted to an array now. A parameter, a mixed list or a function call
    // is resolved by a converter when the command runs.
    val valuePart = value match {
      // The parameter's value is written back under internalKey of its own name, the key the value
      // fragment references.
      case p: Parameter =>
        ValuePartInProperyAccessRule(s"$$`${internalKey(p.name)}`", Seq.empty, Seq.empty, Some((_: Transaction, params: MapValue) => params.updatedWith(internalKey(p.name), runtimeValue(p, params))))

      case literal: Literal =>
        ValuePartInProperyAccessRule(s"$$`${PrivilegeKey.Val}`", Seq(PrivilegeKey.Val), Seq(Values.of(literal.value)), None)

      // When every element is a literal, the array is built and validated at planning, so null,
      // NaN or mixed lists fail before the command runs.
      case list: ListLiteral if list.expressions.forall(_.isInstanceOf[Literal]) =>
        val listValue = ValueUtils.asListValue(list.expressions.map {
          case lit:Literal => lit.value
          case _ => throw new IllegalStateException("PatternQualifier Expressions must be of either Parameter or Literal type.")
        }.asJava)
        ValuePartInProperyAccessRule(s"$$`${PrivilegeKey.Val}`", Seq(PrivilegeKey.Val), Seq(listValue).map(v => listValueToStorableArray(v)), None)

      // In a mixed list the parameter values are collected first, then the literals, and the
      // combined list is validated at run time. For example, [1, $a, 2] is stored as [a, 1, 2].
      case listLiteral: ListLiteral =>
        val expressions = listLiteral.expressions.map {
          case p: Parameter => (Some(p), None)
          case lit: Literal => (None, Some(Values.of(lit.value)))
          case _ => throw new IllegalStateException("PatternQualifier Expressions must be of either Parameter or Literal type.")
        }
        val parameters = expressions.flatMap(_._1)
        val literalValues = expressions.flatMap(_._2)

        ValuePartInProperyAccessRule(s"$$`${PrivilegeKey.Val}`", Seq.empty, Seq.empty, Some((_: Transaction, params: MapValue) => {
          val array = listValueToStorableArray(ValueUtils.asListValue((parameters.map(p => runtimeValue(p, params)) ++ literalValues).asJava))
          params.updatedWith(PrivilegeKey.Val, array)
        }))

      // Function calls are evaluated at run time with the user parameters. The procedure-aware
      // evaluator is used when procedures were given, else SimpleInternalExpressionEvaluator. A
      // list result becomes an array; any other non-scalar result throws.
      case fun @ (_: FunctionInvocation | _: ResolvedFunctionInvocation) =>
        ValuePartInProperyAccessRule(s"$$`${PrivilegeKey.Val}`", Seq.empty, Seq.empty, Some((_: Transaction, params: MapValue) => {
          val evaluator = procedures.map(procs => from(procs, cypherVersion)).getOrElse(new SimpleInternalExpressionEvaluator())
          val storable = evaluator.evaluate(fun, params) match {
            case scalar: ScalarValue => scalar
            case list: ListValue => listValueToStorableArray(list)
            case _ => throw new IllegalStateException("PatternQualifier Expressions must be of either Parameter or Literal type.")
          }
          params.updatedWith(PrivilegeKey.Val, storable)
        }))

      case _ => throw new IllegalStateException("PatternQualifier Expressions must be of either Parameter or Literal type.")
    }

    // Value rules with specific element types use a different node label from all-label rules, as
    // null rules do.
    val elementTypesPart: ElementTypesPart = getElementTypesPart(maybeElementTypes)
    val patternQualifier = maybeElementTypes.map(_ => "ValuePatternQualifier").getOrElse("AllLabelsValuePatternQualifier")

    // Every rule component is a property of q, so MERGE reuses a node only when element, types,
    // property, operator and value all match.
    val query = s"""$matchOrMerge (q:$patternQualifier {type: 'pattern', element: '${element.name}', ${elementTypesPart.elementTypesFragment} property: $$`${PrivilegeKey.Property}`, operatorName: $$`${PrivilegeKey.OperatorName}`, operatorSymbol: $$`${PrivilegeKey.OperatorSymbol}` , value: ${valuePart.valueFragment}})"""
    QualifierPart(
      Array(PrivilegeKey.Property, PrivilegeKey.OperatorName, PrivilegeKey.OperatorSymbol) ++ elementTypesPart.elementTypesKey ++ valuePart.paramKey,
      Array[Value](Values.utf8Value(property), Values.utf8Value(operator.name), Values.utf8Value(operator.getSymbol)) ++ elementTypesPart.elementTypesValue ++ valuePart.paramValue,
      valuePart.paramConverter.getOrElse(IdentityConverter),
      query
    )
  }

  /**
   * Every action that PrivilegeAction.LOAD satisfies is stored as "load", so the LOAD variants
   * share one action value; other actions use their toString.
   */
  private def actionColumnValue(privilegeAction: PrivilegeAction): TextValue = {
    if (PrivilegeAction.LOAD.satisfies(privilegeAction)) {
      utf8Value("load")
    } else {
      utf8Value(privilegeAction.toString)
    }
  }

  /**
   * Builds a predicate that blocks changing a privilege the role holds as immutable. procedures
   * defaults to None, so function-valued rules here fall back to the simple evaluator.
   */
  def makeAssertPrivilegeCanBeMutatedExecutionPlan(privilegeAction: PrivilegeAction,
    resource: ActionResource,
    database: org.neo4j.cypher.internal.logical.plans.PrivilegeCommandScope,
    qualifier: PrivilegeQualifier,
    roleName: Either[String, Parameter],
    revokeType: String,
    source: Option[ExecutionPlan],
    context: AdministrationCommandRuntimeContext, procedures: Option[Procedures] = None): PredicateExecutionPlan = {

    val action = actionColumnValue(privilegeAction)
    val nameFields = getNameFields("role", roleName)
    val cypherVersion = context.runtimeContext.cypherVersion

    // Plain MATCH throughout: if the privilege does not exist, no row comes back, and the empty
    // result is allowed, so the check passes.
    val (resourceValue, resourceType, resourceMatch) = getResourcePart(resource, "MATCH")

    val QualifierPart(qualifierKeys, qualifierValues, qualifierConverter, qualifierMatch) =
      getQualifierPart(qualifier, "MATCH", procedures, cypherVersion)
    val DatabaseLevelParameters(databaseNameFields, databaseMatch) = getDatabaseLevelParametersForRevoke(database, privilegeAction)

    // Returns g.immutable for the role's matching grant or deny. A missing role or relationship
    // yields null.
    val query =
      s"""
         |// Find the segment scope qualifier (eg. label qualifier, or all labels)
         |$qualifierMatch
         |
         |// Find the segment connecting the database to the qualifier
         |$databaseMatch
         |MATCH (d)<-[:FOR]-(s:Segment)-[:QUALIFIED]->(q)
         |
         |// Find the action connecting the resource and segment
         |$resourceMatch
         |MATCH (res)<-[:APPLIES_TO]-(p:Privilege {action: $$`${PrivilegeKey.Action}`})-[:SCOPE]->(s)
         |
         |// Find the privilege assignment connecting the role to the action
         |OPTIONAL MATCH (r:${SecurityGraphDbmsModel.ROLE} {name: $$`${nameFields.nameKey}`})
         |WITH p, r, d, q
         |OPTIONAL MATCH (r)-[g:$revokeType]->(p)
         |
         |RETURN g.immutable as immutable""".stripMargin

    // Same key order as in the revoke plan: the fixed four entries, then the qualifier's, then the
    // database's.
    val params = VirtualValues.map(
      Array(PrivilegeKey.Action, PrivilegeKey.Resource, PrivilegeKey.ResourceValue, nameFields.nameKey) ++ qualifierKeys ++ databaseNameFields.map(_.keys).getOrElse(Array.empty),
      Array(action, resourceType, resourceValue, nameFields.nameValue) ++ qualifierValues ++ databaseNameFields.map(_.values).getOrElse(Array.empty)
    )
    // With auth disabled the check is skipped and always passes, so no parameters are transformed
    // and no query runs.
    new PredicateExecutionPlan(new DatabaseSecurityPredicate((userParams, baseContext, securityContext) => {
      if (securityContext.isAuthDisabled) true
      else {
        // The qualifier, role and database names are converted here, and the transformer's
        // notifications are dropped.
        val (parameterMap, _) = ParameterTransformer().convert(qualifierConverter)
          .convert(nameFields.nameConverter)
          .optionallyConvert(databaseNameFields.map(f => f.nameConverter))
          .transform(baseContext.transaction, securityContext, params, userParams)
        EnterpriseAdministrationCommandRuntime.forAllRecords(baseContext,
          normalExecutionEngine,
          query,
          parameterMap,
          emptyResultAllowed = true) { r =>
          // Passes when every row is null or false. For example, a row with immutable true makes
          // the predicate fail, and the violation reports revoking immutable privileges for the
          // resolved role name.
          r(0) == NoValue.NO_VALUE || !r(0).asInstanceOf[BooleanValue].booleanValue()
        }
      }
    }),
      source,
      (p, _, _) => AuthorizationViolationException.revokingImmutablePrivileges(runtimeStringValue(roleName, p)),
      EnterpriseAdministrationCommandRuntime.changeToFullAccessMode(securityAuthorizationHandler))
  }

  /**
   * Predicate for copying a role: it passes only if none of the source role's grants or denies is
   * immutable, or if auth is disabled.
   */
  def makeAssertAllRolePrivilegesCanBeCopiedExecutionPlan(roleName: Either[String, Parameter], source: Option[ExecutionPlan]): PredicateExecutionPlan = {
    val roleNameFields = getNameFields("role", roleName)

    val query =
      s"""MATCH (from:${SecurityGraphDbmsModel.ROLE} {name: $$`${roleNameFields.nameKey}`})-[g:GRANTED|DENIED]->(p:Privilege)
         |RETURN g.immutable""".stripMargin

    val params = VirtualValues.map(Array(roleNameFields.nameKey), Array(roleNameFields.nameValue))
    // Unlike the mutability check above, parameters are transformed before the auth-disabled test,
    // and the query is skipped only when auth is enabled.
    new PredicateExecutionPlan(new DatabaseSecurityPredicate((userParams, baseContext, securityContext) => {
      val (parameterMap, _) = ParameterTransformer().convert(roleNameFields.nameConverter)
        .transform(baseContext.transaction, securityContext, params, userParams)
      securityContext.isAuthDisabled || EnterpriseAdministrationCommandRuntime.forAllRecords(baseContext,
        normalExecutionEngine,
        query,
        parameterMap,
        emptyResultAllowed = true) { r =>
        // A role with no privileges, or only mutable ones, passes; one immutable relationship
        // fails it.
        r(0) == NoValue.NO_VALUE || !r(0).asInstanceOf[BooleanValue].booleanValue()
      }
    }),
      source,
      (p, _, _) => AuthorizationViolationException.copyingRoleWithImmutablePrivileges(runtimeStringValue(roleName, p)),
      EnterpriseAdministrationCommandRuntime.changeToFullAccessMode(securityAuthorizationHandler))
  }

  // Asserts that an action is taken with security auth disabled, using onViolation if it was not
  def makeAssertSecurityDisabledExecutionPlan(onViolation: () => AuthorizationViolationException): PredicateExecutionPlan = {

    // No query runs; the predicate is just the security context's auth-disabled flag, and any
    // failure is produced by onViolation.
    new PredicateExecutionPlan(new SecurityPredicate((_, securityContext) => {
        securityContext.isAuthDisabled
      }),
      None,
      (_, _, _) => onViolation()
    )
  }

  /**
   * The opposite check: every grant or deny of the role must be flagged immutable. There is no
   * auth-disabled shortcut.
   */
  def makeAssertAllRolePrivilgesAreImmutablePlan(roleName: Either[String, Parameter], source: Option[ExecutionPlan]): PredicateExecutionPlan = {
    val roleNameFields = getNameFields("role", roleName)
    val query =
      s"""MATCH (from:${SecurityGraphDbmsModel.ROLE} {name: $$`${roleNameFields.nameKey}`})-[g:GRANTED|DENIED]->(p:Privilege)
         |RETURN g.immutable""".stripMargin
    val params = VirtualValues.map(Array(roleNameFields.nameKey), Array(roleNameFields.nameValue))
    new PredicateExecutionPlan(new DatabaseSecurityPredicate((userParams, baseContext, securityContext) => {
      val (parameterMap, _) = ParameterTransformer().convert(roleNameFields.nameConverter)
        .transform(baseContext.transaction, securityContext, params, userParams)
      EnterpriseAdministrationCommandRuntime.forAllRecords(baseContext,
        normalExecutionEngine,
        query,
        parameterMap,
        emptyResultAllowed = true) { r =>
        // An unset flag counts as mutable and fails the check. An empty result is allowed, so a
        // role with no privileges passes.
        r(0) != NoValue.NO_VALUE && r(0).asInstanceOf[BooleanValue].booleanValue()
      }
    }),
      source,
      (p, _, _) => AuthorizationViolationException.copyingRoleWithMutablePrivileges(runtimeStringValue(roleName, p)),
      EnterpriseAdministrationCommandRuntime.changeToFullAccessMode(securityAuthorizationHandler))
  }

  /**
   * Trims the text and returns the normalized form from the IPAddressString library, so equivalent
   * spellings store the same label.
   */
  private def normalizeCidr(cidr: String):String = {
    new IPAddressString(cidr.trim()).toNormalizedString
  }

  /**
   * Returns the error instead of throwing, so grant can throw it and revoke can make it an error
   * or a notification. The Cypher5 flag and the parameter name, if any, are passed to the
   * exception factory.
   */
  private def validateCidr(
      cidr: String,
      startOfErrorMessage: String,
      command: String,
      cypherVersion: CypherVersion,
      qualifier: LoadCidrQualifier
  ): Option[Exception] = {
    // Trimming matches normalizeCidr, so a value is checked in the same form it was stored in.
    val ipAddress = new IPAddressString(cidr.trim())
    try {
      // validate throws AddressStringException for a malformed address or range; a valid one gives
      // None.
      ipAddress.validate()
      None
    } catch {
      case err: AddressStringException =>
        // Single quotes in the message prefix are swapped for backticks, and the normalized
        // address is quoted with backticks too.
        val normalizedIpAddress = ipAddress.toNormalizedString
        Some(InvalidArgumentException.notAValidCidrIp(
          normalizedIpAddress,
          cypherVersion == CypherVersion.Cypher5,
          startOfErrorMessage.replace("'", "`") + s". `$normalizedIpAddress` is not a valid CIDR ip.",
          command,
          err,
          getParameterName(qualifier.cidr).orNull))
    }
  }
  /**
   * Returns a CALL subquery binding the database as databaseVariable and its owner, if any, as
   * owningDb. Callers rely on the default variable name d, which later fragments use.
   */
  private def matchDatabaseQuery(nameFields: AdministrationCommandRuntime.DatabaseNameFields, databaseVariable: String = "d", includeRemote: Boolean): String = {
    // The remote branch is joined by UNION and returns a remote alias node as the database with a
    // null owner, so remote targets never count as shards.
    val remote =
      if (includeRemote)
        s"""UNION MATCH (${databaseVariable}:${TopologyGraphDbmsModel.DATABASE_NAME}:${TopologyGraphDbmsModel.REMOTE_DATABASE} ${nameFields.asNodeFilter}) RETURN ${databaseVariable}, null as $owningDbVar"""
      else ""
    // A name node is followed through TARGETS to its database. The owner is found through either a
    // property-shard path or a graph-shard path, and coalesce takes the first non-null. An unknown
    // name yields no row at all, which the plans' no-result handlers report.
    s"""
       |CALL() {
       |    MATCH (:${TopologyGraphDbmsModel.DATABASE_NAME} ${nameFields.asNodeFilter})-[:${TopologyGraphDbmsModel.TARGETS}]->(${databaseVariable}:${TopologyGraphDbmsModel.DATABASE}) // graph or property shard
       |    OPTIONAL MATCH (${databaseVariable})<-[:${TopologyGraphDbmsModel.HAS_PROPERTY_SHARD}]-()<-[:${TopologyGraphDbmsModel.HAS_GRAPH_SHARD}]-(owningDbVar1:${TopologyGraphDbmsModel.DATABASE})
       |    OPTIONAL MATCH (${databaseVariable})<-[:${TopologyGraphDbmsModel.HAS_GRAPH_SHARD}]-(owningDbVar2:${TopologyGraphDbmsModel.DATABASE})
       |    RETURN $databaseVariable, coalesce(owningDbVar1, owningDbVar2) as $owningDbVar
       |    $remote
       |}""".stripMargin
  }
}
