/*
 * Builds the execution plans for CREATE DATABASE against the system graph: one for standard or
 * composite databases and one for sharded databases. Each plan runs a single Cypher write query,
 * and its parameters are built in stages by a ParameterTransformer. First the name is resolved.
 * Then a converter parses the options, range-checks the topology counts and asks the topology
 * write support to prepare the creation values inside the running transaction. Last, the
 * database's default Cypher language is added. Failures are mapped to alias-exists, not-a-leader
 * or generic creation errors, and each plan is returned wrapped in
 * ApplyMetadataScriptIfSuppliedPlan.
 */
package org.neo4j.cypher.internal.administration

import com.neo4j.dbms.systemgraph.writesupport.TopologyGraphWriteSupport
import com.neo4j.dbms.systemgraph.writesupport.input.DatabaseCreationInputParams
import com.neo4j.dbms.systemgraph.writesupport.input.DatabaseSeedInputParams
import com.neo4j.dbms.systemgraph.writesupport.input.ShardedDatabaseCreationInputParams
import org.neo4j.configuration.Config
import org.neo4j.configuration.GraphDatabaseSettings
import org.neo4j.cypher.internal.AdministrationCommandRuntime.runtimeStringValue
import org.neo4j.cypher.internal.AdministrationCommandRuntime.internalKey
import org.neo4j.cypher.internal.AdministrationCommandRuntime.getDatabaseNameFields
import org.neo4j.cypher.internal.EnterpriseAdministrationCommandRuntime.runtimeIntInRange
import org.neo4j.cypher.internal.AdministrationCommandRuntimeContext
import org.neo4j.cypher.internal.CypherVersion
import org.neo4j.cypher.internal.ExecutionEngine
import org.neo4j.cypher.internal.ExecutionPlan
import org.neo4j.cypher.internal.ast.DatabaseName
import org.neo4j.cypher.internal.ast.IfExistsDo
import org.neo4j.cypher.internal.ast.IfExistsReplace
import org.neo4j.cypher.internal.ast.Options
import org.neo4j.cypher.internal.ast.ShardDefinition
import org.neo4j.cypher.internal.ast.Topology
import org.neo4j.cypher.internal.expressions.Parameter
import org.neo4j.cypher.internal.optionsmap.CreateCompositeDatabaseOptionsConverter
import org.neo4j.cypher.internal.optionsmap.CreateDatabaseOptionsConverter
import org.neo4j.cypher.internal.optionsmap.CreateShardedDatabaseOptionsConverter
import org.neo4j.cypher.internal.procs.ParameterTransformer
import org.neo4j.cypher.internal.procs.QueryHandler
import org.neo4j.cypher.internal.procs.UpdatingSystemCommandExecutionPlan
import org.neo4j.cypher.internal.util.InputPosition
import org.neo4j.dbms.api.DatabaseExistsHelper.failedCreateDatabaseBecauseAliasExists
import org.neo4j.dbms.archive.backup.BackupMetadataScriptProvider
import org.neo4j.dbms.database.DefaultSystemGraphComponent
import org.neo4j.dbms.systemgraph.TopologyGraphDbmsModel
import org.neo4j.dbms.systemgraph.TopologyGraphDbmsModel.ALLOCATION_HINTS_LABEL
import org.neo4j.dbms.systemgraph.TopologyGraphDbmsModel.DATABASE
import org.neo4j.dbms.systemgraph.TopologyGraphDbmsModel.DATABASE_NAME
import org.neo4j.dbms.systemgraph.TopologyGraphDbmsModel.GRAPH_SHARD
import org.neo4j.dbms.systemgraph.TopologyGraphDbmsModel.HAS_ALLOCATION_HINTS_RELATIONSHIP
import org.neo4j.dbms.systemgraph.TopologyGraphDbmsModel.HAS_GRAPH_SHARD
import org.neo4j.dbms.systemgraph.TopologyGraphDbmsModel.HAS_PROPERTY_SHARD
import org.neo4j.dbms.systemgraph.TopologyGraphDbmsModel.HOSTED_ON_RELATIONSHIP
import org.neo4j.dbms.systemgraph.TopologyGraphDbmsModel.INSTANCE_LABEL
import org.neo4j.dbms.systemgraph.TopologyGraphDbmsModel.PROPERTY_SHARD
import org.neo4j.dbms.systemgraph.TopologyGraphDbmsModel.SPD
import org.neo4j.dbms.systemgraph.TopologyGraphDbmsModel.TARGETS
import org.neo4j.exceptions.CypherExecutionException
import org.neo4j.exceptions.DatabaseAdministrationOnFollowerException
import org.neo4j.graphdb.Transaction
import org.neo4j.internal.kernel.api.security.SecurityAuthorizationHandler
import org.neo4j.kernel.api.exceptions.InvalidArgumentsException
import org.neo4j.kernel.api.exceptions.Status
import org.neo4j.kernel.api.exceptions.schema.UniquePropertyValueValidationException
import org.neo4j.kernel.database.NormalizedDatabaseName
import org.neo4j.values.storable.Values
import org.neo4j.values.storable.Values.stringValue
import org.neo4j.values.virtual.MapValue
import org.neo4j.values.virtual.VirtualValues

import java.util.Locale
import java.util.Optional

import scala.jdk.CollectionConverters.SetHasAsScala
import scala.jdk.OptionConverters.RichOption

object CreateDatabasePlanner {

  /**
   * Every value here is a parameter under an internalKey name, so it exists only after the
   * transformer chain has merged the prepared output map. created_at and started_at both read the
   * same "now" value, update_id starts at 0, and access is fixed to READ_WRITE whatever the
   * options say. defaultLanguage comes from the last convert step, not from the prepared output.
   */
  private val setDatabaseProperties =
    s"""SET
       |  d.uuid = $$`${internalKey("uuid")}`,
       |  d.status = $$`${internalKey("status")}`,
       |  d.access = '${TopologyGraphDbmsModel.DatabaseAccess.READ_WRITE}',
       |  d.seeding_servers = $$`${internalKey("seedingServers")}`,
       |  d.creation_store_format = $$`${internalKey("storeFormatNewDb")}`,
       |  d.store_random_id = $$`${internalKey("randomId")}`,
       |  d.primaries = $$`${internalKey("numPrimaries")}`,
       |  d.secondaries = $$`${internalKey("numSecondaries")}`,
       |  d.seedURI = $$`${internalKey("seedURI")}`,
       |  d.seedSourceDatabase = $$`${internalKey("seedSourceDatabase")}`,
       |  d.seedCredentialsEncrypted = $$`${internalKey("seedCredentialsEncrypted")}`,
       |  d.seedCredentialsIv = $$`${internalKey("seedCredentialsIv")}`,
       |  d.seedConfig = $$`${internalKey("seedConfig")}`,
       |  d.seedRestoreUntil = $$`${internalKey("seedRestoreUntil")}`,
       |  d.created_at = $$`${internalKey("now")}`,
       |  d.started_at = $$`${internalKey("now")}`,
       |  d.update_id = 0,
       |  d.virtual = $$`${internalKey("virtual")}`,
       |  d.txLogEnrichment = $$`${internalKey("txLogEnrichment")}`,
       |  d.bootstrapKernelVersion = $$`${internalKey("bootstrapKernelVersion")}`,
       |  d.defaultLanguage = $$`${internalKey("defaultLanguage")}`
       |""".stripMargin

  // Copies the prepared properties from a shard map onto the given database node
  private def setDatabasePropertiesOnShard(dbNode: String, shard: String): String =
    // dbNode and shard are pasted in as Cypher identifiers, so the caller must pass variable names
    // bound in the query, such as "graphDb" with "graphShard". defaultLanguage is the one value
    // still read from a top-level parameter, so the graph shard and every property shard get the
    // same language.
    s"""SET
       |  $dbNode.uuid = $shard.uuid,
       |  $dbNode.status = $shard.status,
       |  $dbNode.access = '${TopologyGraphDbmsModel.DatabaseAccess.READ_WRITE}',
       |  $dbNode.seeding_servers = $shard.seedingServers,
       |  $dbNode.creation_store_format = $shard.storeFormatNewDb,
       |  $dbNode.store_random_id = $shard.randomId,
       |  $dbNode.primaries = $shard.numPrimaries,
       |  $dbNode.secondaries = $shard.numSecondaries,
       |  $dbNode.seedURI = $shard.seedURI,
       |  $dbNode.seedSourceDatabase = $shard.seedSourceDatabase,
       |  $dbNode.seedCredentialsEncrypted = $shard.seedCredentialsEncrypted,
       |  $dbNode.seedCredentialsIv = $shard.seedCredentialsIv,
       |  $dbNode.seedConfig = $shard.seedConfig,
       |  $dbNode.seedRestoreUntil = $shard.seedRestoreUntil,
       |  $dbNode.created_at = $shard.now,
       |  $dbNode.started_at = $shard.now,
       |  $dbNode.update_id = 0,
       |  $dbNode.virtual = $shard.virtual,
       |  $dbNode.txLogEnrichment = $shard.txLogEnrichment,
       |  $dbNode.bootstrapKernelVersion = $shard.bootstrapKernelVersion,
       |  $dbNode.defaultLanguage = $$`${internalKey("defaultLanguage")}`
       |""".stripMargin

  /**
   * The first parameter list describes the command and the second supplies runtime services.
   * Nothing touches the system graph here: values that depend on parameters or the transaction are
   * computed later by the transformer closures, when the plan runs.
   */
  def makeCreateDatabaseExecutionPlan(
    executingCypherVersion: CypherVersion,
    dbName: Either[String, Parameter],
    options: Options,
    ifExistsDo: IfExistsDo,
    isComposite: Boolean,
    config: Config,
    topology: Option[Topology],
    defaultLanguageVersion: Option[CypherVersion],
    dbmsDefaultLanguageVersion: GraphDatabaseSettings.CypherVersion
  )(
    topologyGraphWriteSupportFactory: TopologyGraphWriteSupport.Factory,
    backupMetadataScriptProvider: BackupMetadataScriptProvider,
    sourcePlan: Option[ExecutionPlan],
    normalExecutionEngine: ExecutionEngine,
    outerExecutionEngine: ExecutionEngine,
    securityAuthorizationHandler: SecurityAuthorizationHandler,
    context: AdministrationCommandRuntimeContext
  ): ExecutionPlan = {
    // dbName is either a literal (Left) or a query parameter (Right). This gives the parameter
    // keys and initial values for the name, display name and quoted display name, all under the
    // "databaseName" prefix.
    val nameFields = getDatabaseNameFields("databaseName", DatabaseName(dbName)(InputPosition.NONE), true)

    // Runs at execution time, after nameFields.nameConverter, so the name key already holds the
    // resolved name. It returns the merged parameter map together with the notifications gathered
    // from option parsing and from the write support.
    def virtualMapConverter(transaction: Transaction, params: MapValue) = {
      val databaseName = params.get(nameFields.nameKey) match {
        case name: org.neo4j.values.storable.TextValue => name.stringValue()
        // A name that isn't text, such as a number passed as the parameter, stops creation here
        // before anything is prepared or written.
        case other => throw InvalidArgumentsException.dbNameIsNotWellDefined(other)
      }

      // Composite databases use their own options converter, which gets neither config nor
      // procedures. ops is an Option, so every later lookup falls back to an empty Java Optional
      // when it is absent.
      val (ops, notifications) =
        if (isComposite) CreateCompositeDatabaseOptionsConverter.convert(executingCypherVersion, options, params).toOptionNotification
        else CreateDatabaseOptionsConverter.convert(executingCypherVersion, options, params, Some(config), Some(context.runtimeContext.procedures)).toOptionNotification

      // The counts may be parameters, so they are resolved from params at run time. Primaries must
      // be at least 1 and secondaries at least 0: TOPOLOGY 0 PRIMARIES is rejected, while 0
      // SECONDARIES passes. They are boxed to Integer to fit the Java Optional.
      val primaries = topology.flatMap(_.primaries).map(runtimeIntInRange(params, 1, Integer.MAX_VALUE, "TOPOLOGY PRIMARIES", _)).map(Int.box).toJava
      val secondaries = topology.flatMap(_.secondaries).map(runtimeIntInRange(params, 0, Integer.MAX_VALUE, "TOPOLOGY SECONDARIES", _)).map(Int.box).toJava
      val storeFormatNewDb = ops.flatMap(_.storeFormatNewDb).toJava
      // Every seed-related option is bundled into one object, each field empty unless the parsed
      // options supply it.
      val seedOptions = DatabaseSeedInputParams.create(
        ops.flatMap(_.existingData).toJava,
        ops.flatMap(_.existingMetadata).toJava,
        ops.flatMap(_.databaseSeed).toJava,
        ops.flatMap(_.seedURI).toJava,
        ops.flatMap(_.seedSourceDatabase).toJava,
        ops.flatMap(_.seedCredentials).toJava,
        ops.flatMap(_.seedConfig).toJava,
        ops.flatMap(_.seedRestoreUntil).toJava
      )
      val txLogEnrichment = ops.flatMap(_.txLogEnrichment).toJava
      val allocationHints = ops.flatMap(_.allocationHints).toJava
      // This is the version executing the command and is always present. It is not the database's
      // default language, which is set separately in databaseCypherVersion.
      val optCypherVersion = Some(executingCypherVersion).toJava
      // Only IfExistsReplace counts as create-or-replace; every other IfExistsDo passes false.
      val isCreateOrReplace = ifExistsDo match {
        case IfExistsReplace => true
        case _ => false
      }

      // Prepare domain object
      val preparationInput = DatabaseCreationInputParams.create(
        databaseName,
        primaries,
        secondaries,
        storeFormatNewDb,
        seedOptions,
        isCreateOrReplace,
        isComposite,
        txLogEnrichment,
        allocationHints,
        optCypherVersion
      )
      // The preparation uses the same transaction as the query, so what it reads from the topology
      // matches what the CREATE writes. The query expects its output to supply the internalKey
      // entries it reads, such as uuid, status, hostings and allocationHints.
      val outputParams = topologyGraphWriteSupportFactory.resolveFor(transaction).prepareDatabaseCreation(preparationInput)

      val outputMap = outputParams.toMapValue
      // The name key is overwritten with the prepared databaseName, so both the database node and
      // its name node use the prepared form. The display keys are carried over unchanged from
      // params. updatedWith lets these three entries win over any same-named keys in the output
      // map.
      val nameMap = VirtualValues.map(
        Array(nameFields.nameKey, nameFields.displayNameKey, nameFields.quotedDisplayNameKey),
        Array(outputMap.get(internalKey("databaseName")), params.get(nameFields.displayNameKey), params.get(nameFields.quotedDisplayNameKey))
      )
      (outputMap.updatedWith(nameMap), Set.from(outputParams.rawNotification.asScala) ++ notifications)
    }

    // A composite database gets both labels. mkString joins them as ":A:B" right after the
    // variable d.
    val databaseLabels =
      if (isComposite) List(TopologyGraphDbmsModel.COMPOSITE_DATABASE, DATABASE)
      else List(DATABASE)

    // Creates the database and its name node, then its allocation hints and the hostings on the chosen instances
    val query =
      // If the hostings list is empty, or no instance matches a hosting uuid, the UNWIND and MATCH
      // leave no rows. The RETURN then yields nothing, although the database, name and hints nodes
      // have already been created. SET t = map replaces all of the hints node's properties with
      // the prepared map.
      s"""CREATE (d${databaseLabels.map(l => s":$l").mkString} {name: $$`${nameFields.nameKey}`})
         |  <-[:$TARGETS]-(:$DATABASE_NAME {
         |    name: $$`${nameFields.nameKey}`,
         |    namespace: 'system-root',
         |    primary:true,
         |    displayName: $$`${nameFields.displayNameKey}`,
         |    quotedDisplayName: $$`${nameFields.quotedDisplayNameKey}`})
         |$setDatabaseProperties
         |WITH d
         |  CREATE (d)-[:$HAS_ALLOCATION_HINTS_RELATIONSHIP]->(t:$ALLOCATION_HINTS_LABEL)
         |  SET t = $$`${internalKey("allocationHints")}`
         |WITH d UNWIND $$`${internalKey("hostings")}` AS hosting
         |  MATCH (i:${INSTANCE_LABEL.name} {uuid: hosting.instance})
         |  CREATE (d)-[:${HOSTED_ON_RELATIONSHIP.name} {
         |  installed_at:d.created_at,
         |  bootstrapper:hosting.initial,
         |  raftMemberId:hosting.uuid,
         |  mode:hosting.mode}]->(i)
         |RETURN d.name as name, d.status as status, d.uuid as uuid
        """.stripMargin

    // These are the starting parameters. The transformer chain replaces the name value and adds
    // the internalKey entries before the query runs.
    val nameParams = VirtualValues.map(
      Array(nameFields.nameKey, nameFields.displayNameKey, nameFields.quotedDisplayNameKey),
      Array(nameFields.nameValue, nameFields.displayNameValue, nameFields.quotedDisplayNameValue)
    )

    // Worked out once, at planning time. It uses the explicit default language if one was given,
    // and otherwise the version derived from the DBMS setting, stored as its persisted string.
    val databaseCypherVersion = Values.stringValue(
      defaultLanguageVersion.getOrElse(
        DefaultSystemGraphComponent.cypherVersionFromConfig(dbmsDefaultLanguageVersion))
        .persistedValue)
    // The order matters. The name converter must run before virtualMapConverter reads the name
    // key. validate takes the converter's map and its notifications. The final step adds the
    // defaultLanguage parameter that the SET fragment reads; without it that property would be
    // missing.
    val parameterTransformer = ParameterTransformer()
      .convert(nameFields.nameConverter)
      .validate(virtualMapConverter)
      .convert((_, mv) => mv.updatedWith(internalKey("defaultLanguage"), databaseCypherVersion))

    // The cases are tried in order. A cause of UniquePropertyValueValidationException means the
    // name collides with an existing unique value and is reported as an alias conflict, using the
    // normalized name. A NotALeader status becomes the follower error, and anything else becomes a
    // generic creation failure.
    val handleError = QueryHandler
      .handleError((error, params) =>
        (error, error.getCause) match {
          case (_, _: UniquePropertyValueValidationException) =>
            failedCreateDatabaseBecauseAliasExists(runtimeStringValue(dbName, params, NormalizedDatabaseName.normalize(_)))
          case (e: Status.HasStatus, _) if e.status() == Status.Cluster.NotALeader =>
            DatabaseAdministrationOnFollowerException.notALeader(
              "CREATE DATABASE",
              s"Failed to create the specified database '${runtimeStringValue(dbName, params)}'",
              error
            )
          case _ =>
            CypherExecutionException.createEntityCause("database", runtimeStringValue(dbName, params), error)
        }
      )

    // Runs the query on the normal engine under the given authorization handler. It starts from
    // nameParams and applies the transformer and error handler built above.
    val createDatabasePlan = UpdatingSystemCommandExecutionPlan("CreateDatabase", normalExecutionEngine,
      securityAuthorizationHandler,
      query,
      nameParams,
      handleError,
      sourcePlan,
      parameterTransformer = parameterTransformer
    )
    // The wrapper gets the outer engine, the raw options, the procedures and a flag that is true
    // only when a default language was given explicitly.
    new ApplyMetadataScriptIfSuppliedPlan(
      executingCypherVersion,
      outerExecutionEngine,
      options,
      config,
      createDatabasePlan,
      dbName,
      backupMetadataScriptProvider,
      context.runtimeContext.procedures,
      defaultLanguageVersion.isDefined)
  }

  /**
   * Has the same overall shape as the standard planner. The prepared input differs: it holds
   * graph-shard topology, property-shard count and replicas, and no store format, allocation hints
   * or replace flag. The query creates a virtual database linked to one graph shard and to the
   * property shards.
   */
  def makeCreateShardedDatabaseExecutionPlan(
    executingCypherVersion: CypherVersion,
    dbName: Either[String, Parameter],
    options: Options,
    ifExistsDo: IfExistsDo,
    config: Config,
    shardDef: ShardDefinition,
    defaultLanguageVersion: Option[CypherVersion],
    dbmsDefaultLanguageVersion: GraphDatabaseSettings.CypherVersion
  )(
    topologyGraphWriteSupportFactory: TopologyGraphWriteSupport.Factory,
    backupMetadataScriptProvider: BackupMetadataScriptProvider,
    sourcePlan: Option[ExecutionPlan],
    normalExecutionEngine: ExecutionEngine,
    outerExecutionEngine: ExecutionEngine,
    securityAuthorizationHandler: SecurityAuthorizationHandler,
    context: AdministrationCommandRuntimeContext
  ): ExecutionPlan = {
    // Same name handling as the standard planner, with the same prefix and keys.
    val nameFields = getDatabaseNameFields("databaseName", DatabaseName(dbName)(InputPosition.NONE), true)

    // Follows the standard converter, except that the name written back is the original name
    // lower-cased with Locale.ROOT, not a value from the prepared output. For example, "Sales"
    // becomes "sales". Locale.ROOT keeps the result independent of the server's locale.
    val virtualMapConverter = (transaction: Transaction, params: MapValue) => {
      val databaseName = params.get(nameFields.nameKey) match {
        case name: org.neo4j.values.storable.TextValue => name.stringValue()
        case other => throw InvalidArgumentsException.dbNameIsNotWellDefined(other)
      }

      // The sharded converter gets neither config nor procedures.
      val (ops, notifications) =  CreateShardedDatabaseOptionsConverter.convert(executingCypherVersion, options, params).toOptionNotification

      // The counts apply only to the graph shard. They keep the same minimums as the standard
      // planner: at least 1 primary and at least 0 secondaries.
      val primaries = shardDef.graphShardTopology.flatMap(_.primaries).map(runtimeIntInRange(params, 1, Integer.MAX_VALUE, "TOPOLOGY PRIMARIES", _)).map(Int.box).toJava
      val secondaries = shardDef.graphShardTopology.flatMap(_.secondaries).map(runtimeIntInRange(params, 0, Integer.MAX_VALUE, "TOPOLOGY SECONDARIES", _)).map(Int.box).toJava
      // Replicas are counted per property shard and must be at least 1, so SHARD REPLICAS 0 is
      // rejected.
      val shardReplicas = shardDef.propertyShardReplicaCount.map(runtimeIntInRange(params, 1, Integer.MAX_VALUE, "SHARD REPLICAS", _)).map(Int.box).toJava
      val seedOptions = DatabaseSeedInputParams.create(
        ops.flatMap(_.existingData).toJava,
        ops.flatMap(_.existingMetadata).toJava,
        ops.flatMap(_.databaseSeed).toJava,
        ops.flatMap(_.seedURI).toJava,
        ops.flatMap(_.seedSourceDatabase).toJava,
        ops.flatMap(_.seedCredentials).toJava,
        ops.flatMap(_.seedConfig).toJava,
        ops.flatMap(_.seedRestoreUntil).toJava
      )
      val txLogEnrichment = ops.flatMap(_.txLogEnrichment).toJava

      // The property shard count is always passed as present, taken straight from the shard
      // definition with no range check here.
      val preparationInput = ShardedDatabaseCreationInputParams.create(
        databaseName,
        primaries,
        secondaries,
        Optional.of(shardDef.propertyShardCount),
        shardReplicas,
        seedOptions,
        txLogEnrichment
      )
      // The query expects this output to provide logicalUuid, graphShard and propertyShards under
      // their internalKey names.
      val outputParams = topologyGraphWriteSupportFactory.resolveFor(transaction).prepareShardedDatabaseCreation(preparationInput)

      val outputMap = outputParams.toMapValue
      val nameMap = VirtualValues.map(
        Array(nameFields.nameKey, nameFields.displayNameKey, nameFields.quotedDisplayNameKey),
        Array(stringValue(databaseName.toLowerCase(Locale.ROOT)), params.get(nameFields.displayNameKey), params.get(nameFields.quotedDisplayNameKey))
      )
      (outputMap.updatedWith(nameMap), Set.from(outputParams.rawNotification.asScala) ++ notifications)
    }

    // Worked out as in the standard planner. It is the same value written onto the graph shard and
    // every property shard.
    val databaseCypherVersion = Values.stringValue(
      defaultLanguageVersion.getOrElse(
      DefaultSystemGraphComponent.cypherVersionFromConfig(dbmsDefaultLanguageVersion))
          .persistedValue)
    // The same ordering rules apply: name first, then preparation, then defaultLanguage.
    val parameterTransformer = ParameterTransformer()
      .convert(nameFields.nameConverter)
      .validate(virtualMapConverter)
      .convert((_, mv) => mv.updatedWith(internalKey("defaultLanguage"), databaseCypherVersion))

    // Creates the virtual database with its graph shard and property shards,
    // each with its name node, allocation hints and hostings
    val query =
      // The virtual database node gets only a name, a uuid and a literal 'online' status, not the
      // shared SET fragment. The CALL subquery ends in collect, so it returns one row even when
      // the graph shard has no hostings, and property-shard creation still runs. The final UNWIND
      // makes one row per property-shard hosting, so the same graphDb values repeat once per row.
      // An empty propertyShards list returns no rows.
      s"""WITH $$`${internalKey("graphShard")}` AS graphShard
         |// Virtual database
         |CREATE (spdDb:$DATABASE:$SPD {
         |  name: $$`${nameFields.nameKey}`,
         |  uuid: $$`${internalKey("logicalUuid")}`,
         |  status: 'online'})
         |  <-[:$TARGETS]-(:$DATABASE_NAME:$GRAPH_SHARD {
         |    name: $$`${nameFields.nameKey}`,
         |    namespace: 'system-root',
         |    primary:true,
         |    displayName: $$`${nameFields.displayNameKey}`,
         |    quotedDisplayName: $$`${nameFields.quotedDisplayNameKey}`})
         |
         |// Graph shard
         |CREATE (spdDb)-[:$HAS_GRAPH_SHARD]->(graphDb:$DATABASE:$GRAPH_SHARD {name: graphShard.databaseName})
         |  <-[:$TARGETS]-(:$DATABASE_NAME {
         |    name: graphShard.databaseName,
         |    namespace: 'system-root',
         |    primary:true,
         |    displayName: graphShard.databaseName,
         |    quotedDisplayName: graphShard.databaseName})
         |${setDatabasePropertiesOnShard("graphDb", "graphShard")}
         |WITH graphDb, graphShard
         |  CREATE (graphDb)-[:$HAS_ALLOCATION_HINTS_RELATIONSHIP]->(t:$ALLOCATION_HINTS_LABEL)
         |  SET t = graphShard.allocationHints
         |WITH graphDb, graphShard
         |CALL (graphDb, graphShard) {
         |  UNWIND graphShard.hostings AS hosting
         |  MATCH (i:${INSTANCE_LABEL.name} {uuid: hosting.instance})
         |  CREATE (graphDb)-[:${HOSTED_ON_RELATIONSHIP.name} {
         |  installed_at:graphDb.created_at,
         |  bootstrapper:hosting.initial,
         |  raftMemberId:hosting.uuid,
         |  mode:hosting.mode}]->(i)
         |  RETURN collect(i) AS i
         |}
         |
         |//create property shards
         |WITH graphDb UNWIND $$`${internalKey("propertyShards")}` AS shard
         |CREATE (shardDb:$DATABASE:$PROPERTY_SHARD {name: shard.databaseName})
         |  <-[:$TARGETS]-(:$DATABASE_NAME {
         |    name: shard.databaseName,
         |    namespace: 'system-root',
         |    primary:true,
         |    displayName: shard.databaseName,
         |    quotedDisplayName: shard.databaseName})
         |${setDatabasePropertiesOnShard("shardDb", "shard")}
         |WITH graphDb, shardDb, shard
         |  CREATE (shardDb)-[:$HAS_ALLOCATION_HINTS_RELATIONSHIP]->(t:$ALLOCATION_HINTS_LABEL)
         |  SET t = shard.allocationHints
         |  //connect graph shard and property shard
         |WITH graphDb, shardDb, shard
         |  CREATE (graphDb)-[:$HAS_PROPERTY_SHARD {index: shard.index}]->(shardDb)
         |WITH graphDb, shardDb, shard UNWIND shard.hostings AS hosting
         |  MATCH (i:${INSTANCE_LABEL.name} {uuid: hosting.instance})
         |  CREATE (shardDb)-[:${HOSTED_ON_RELATIONSHIP.name} {
         |  installed_at:shardDb.created_at,
         |  bootstrapper:hosting.initial,
         |  raftMemberId:hosting.uuid,
         |  mode:hosting.mode}]->(i)
         |RETURN graphDb.name as name, graphDb.status as status, graphDb.uuid as uuid
        """.stripMargin

    // These are the starting parameters, completed by the transformer chain before the query runs.
    val nameParams = VirtualValues.map(
      Array(nameFields.nameKey, nameFields.displayNameKey, nameFields.quotedDisplayNameKey),
      Array(nameFields.nameValue, nameFields.displayNameValue, nameFields.quotedDisplayNameValue)
    )

    // Same mapping as the standard planner. The cases are tried in order, with the unique-value
    // cause checked first.
    val handleError = QueryHandler
      .handleError((error, params) =>
        (error, error.getCause) match {
          case (_, _: UniquePropertyValueValidationException) =>
            failedCreateDatabaseBecauseAliasExists(runtimeStringValue(dbName, params, NormalizedDatabaseName.normalize(_)))
          case (e: Status.HasStatus, _) if e.status() == Status.Cluster.NotALeader =>
            DatabaseAdministrationOnFollowerException.notALeader(
              "CREATE DATABASE",
              s"Failed to create the specified database '${runtimeStringValue(dbName, params)}'",
              error
            )
          case _ =>
            CypherExecutionException.createEntityCause("database", runtimeStringValue(dbName, params), error)
        }
      )

    // The plan carries the same "CreateDatabase" name as the standard planner, and only the query
    // and the transformer differ.
    val createDatabasePlan = UpdatingSystemCommandExecutionPlan("CreateDatabase", normalExecutionEngine,
      securityAuthorizationHandler,
      query,
      nameParams,
      handleError,
      sourcePlan,
      parameterTransformer = parameterTransformer
    )
    // Wrapped exactly as in the standard planner, with the explicit-default-language flag.
    new ApplyMetadataScriptIfSuppliedPlan(
      executingCypherVersion,
      outerExecutionEngine,
      options,
      config,
      createDatabasePlan,
      dbName,
      backupMetadataScriptProvider,
      context.runtimeContext.procedures,
      defaultLanguageVersion.isDefined)
  }

}
