/*
 * Builds a plan that lets a role be changed only if its stored immutable flag is missing or false.
 * The role name, literal or parameter, is bound into a Cypher query that reads that flag from the
 * matched Role node. A predicate run at execution time converts the parameters, runs the query and
 * tests each returned row. When the predicate fails, the supplied exception is raised.
 */
package org.neo4j.cypher.internal.administration

import org.neo4j.cypher.internal.AdministrationCommandRuntime.getNameFields
import org.neo4j.cypher.internal.EnterpriseAdministrationCommandRuntime.changeToFullAccessMode
import org.neo4j.cypher.internal.EnterpriseAdministrationCommandRuntime.forAllRecords
import org.neo4j.cypher.internal.ExecutionEngine
import org.neo4j.cypher.internal.ExecutionPlan
import org.neo4j.cypher.internal.expressions.Parameter
import org.neo4j.cypher.internal.procs.DatabaseSecurityPredicate
import org.neo4j.cypher.internal.procs.ParameterTransformer
import org.neo4j.cypher.internal.procs.PredicateExecutionPlan
import org.neo4j.graphdb.security.AuthorizationViolationException
import org.neo4j.internal.kernel.api.security.SecurityAuthorizationHandler
import org.neo4j.internal.kernel.api.security.SecurityContext
import org.neo4j.kernel.impl.query.TransactionalContext
import org.neo4j.values.AnyValue
import org.neo4j.values.storable.BooleanValue
import org.neo4j.values.storable.NoValue
import org.neo4j.values.virtual.MapValue
import org.neo4j.values.virtual.VirtualValues

object RoleManagementPlanner {

  /**
   * Plan that checks that a role is not marked as immutable,
   * unless the check may be bypassed because security is disabled
   */
  def makeAssertRoleCanBeMutatedPlan(
    source: Option[ExecutionPlan],
    roleName: Either[String, Parameter],
    onViolation: () => AuthorizationViolationException,
    allowBypassWhenSecurityDisabled: Boolean
  )(normalExecutionEngine: ExecutionEngine, securityAuthorizationHandler: SecurityAuthorizationHandler): PredicateExecutionPlan = {
    val roleNameFields = getNameFields("rolename", roleName)
    val query =
      s"""MATCH (role:Role {name: $$`${roleNameFields.nameKey}`})
         |RETURN role.immutable AS immutable""".stripMargin
    // The name is stored under nameKey, so the query's parameter reference and this map must use
    // the same key.
    val params = VirtualValues.map(Array[String](roleNameFields.nameKey), Array[AnyValue](roleNameFields.nameValue))
    new PredicateExecutionPlan(DatabaseSecurityPredicate((userParams: MapValue, tc: TransactionalContext, sc: SecurityContext) => {
      // The check is skipped only when bypass is allowed and auth is disabled; with bypass allowed
      // but auth enabled, it still runs.
      if (!(allowBypassWhenSecurityDisabled && sc.isAuthDisabled)) {
        // The converted params let a parameter role name be resolved from the user's parameters at
        // run time.
        val (convertedParams, _) = ParameterTransformer().convert(roleNameFields.nameConverter).transform(tc.transaction, sc, params, userParams)

        forAllRecords(tc, normalExecutionEngine, query, convertedParams, preExecute = true) { roleRow =>
          // NO_VALUE means the property is absent, which counts as mutable; otherwise the value is
          // cast to BooleanValue.
          roleRow(0) == NoValue.NO_VALUE || !roleRow(0).asInstanceOf[BooleanValue].booleanValue()
        }
      } else {
        // Returning true lets the plan pass without raising onViolation.
        true
      }
    }), source,
      (_, _, _) => onViolation(),
      changeToFullAccessMode(securityAuthorizationHandler))
  }
}
