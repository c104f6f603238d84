// Stand-in for the plan that, after a database is created from a seed, runs the metadata script
// that came with the seed (not in any served jar). Plain: it runs the creation plan it wraps;
// applying a metadata script is not rebuilt here.
package org.neo4j.cypher.internal.administration

import org.neo4j.configuration.Config
import org.neo4j.cypher.internal.CypherVersion
import org.neo4j.cypher.internal.ExecutionEngine
import org.neo4j.cypher.internal.ExecutionPlan
import org.neo4j.cypher.internal.RuntimeName
import org.neo4j.cypher.internal.ast.Options
import org.neo4j.cypher.internal.expressions.Parameter
import org.neo4j.cypher.internal.notification.InternalNotification
import org.neo4j.cypher.internal.plandescription.Argument
import org.neo4j.cypher.internal.runtime.ExecutionMode
import org.neo4j.cypher.internal.runtime.InputDataStream
import org.neo4j.cypher.internal.runtime.QueryContext
import org.neo4j.cypher.result.RuntimeResult
import org.neo4j.dbms.archive.backup.BackupMetadataScriptProvider
import org.neo4j.internal.kernel.api.Procedures
import org.neo4j.kernel.impl.query.QuerySubscriber
import org.neo4j.values.virtual.MapValue

class ApplyMetadataScriptIfSuppliedPlan(
  cypherVersion: CypherVersion,
  executionEngine: ExecutionEngine,
  options: Options,
  config: Config,
  source: ExecutionPlan,
  dbName: Either[String, Parameter],
  backupMetadataScriptProvider: BackupMetadataScriptProvider,
  procedures: Procedures,
  defaultLanguageGiven: Boolean
) extends ExecutionPlan {

  override def run(
    ctx: QueryContext,
    executionMode: ExecutionMode,
    params: MapValue,
    prePopulateResults: Boolean,
    input: InputDataStream,
    subscriber: QuerySubscriber
  ): RuntimeResult = source.run(ctx, executionMode, params, prePopulateResults, input, subscriber)

  override def runtimeName: RuntimeName = source.runtimeName

  override def metadata: Seq[Argument] = source.metadata

  override def notifications: Set[InternalNotification] = source.notifications
}
