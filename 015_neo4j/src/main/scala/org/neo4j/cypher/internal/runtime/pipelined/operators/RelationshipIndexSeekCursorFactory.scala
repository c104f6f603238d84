package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.runtime.ReadableRow
import org.neo4j.cypher.internal.runtime.interpreted.pipes.IndexSeekMode
import org.neo4j.cypher.internal.runtime.pipelined.cursor.CursorWithClosers
import org.neo4j.cypher.internal.runtime.pipelined.execution.CursorPool
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.internal.kernel.api.IndexReadSession
import org.neo4j.internal.kernel.api.PropertyIndexQuery
import org.neo4j.internal.kernel.api.QueryContext
import org.neo4j.internal.kernel.api.Read
import org.neo4j.internal.kernel.api.RelationshipValueIndexCursor
import org.neo4j.internal.schema.IndexOrder

/**
 * Serves the purpose of being a factory from which instances of [[RelationshipValueIndexCursor]] are created.
 *
 * This class stores everything that is needed in order to create [[RelationshipValueIndexCursor]]s.
 *
 * Instances are built from an [[IndexSeeker]] by the companion object, which computes the index queries
 * from the seek expressions.
 */
class RelationshipIndexSeekCursorFactory(indexQueries: scala.collection.Seq[Seq[PropertyIndexQuery]],
                                         indexSession: IndexReadSession,
                                         indexMode: IndexSeekMode,
                                         indexOrder: IndexOrder,
                                         read: Read,
                                         queryContext: QueryContext,
                                         private var pool: CursorPool[RelationshipValueIndexCursor],
                                         queryNeedsValues: Boolean) {

  /**
   * Every call builds a fresh cursor set from the same index queries. The queries are computed
   * once, in the companion apply, not per call.
   */
  def createCursor(): CursorWithClosers[RelationshipValueIndexCursor] = {
    DirectedRelationshipIndexSeekTask.computeCursor(
      indexQueries,
      indexSession,
      indexMode,
      indexOrder,
      read,
      queryContext,
      pool,
      queryNeedsValues,
    )
  }

  def setQueryResources(resources: QueryResources): Unit = {
    // Only cursors created after this call come from the new pool.
    pool = resources.cursorPools.relationshipValueIndexCursorPool;
  }
}

object RelationshipIndexSeekCursorFactory {

  /**
   * The queries are evaluated once against initExecutionContext, and the factory reuses them for
   * every cursor it creates.
   */
  def apply(indexSeeker: IndexSeeker,
            state: WorkerQueryState,
            resources: QueryResources,
            initExecutionContext: ReadableRow): RelationshipIndexSeekCursorFactory = {
    // NOTE: We want to filter out queries that we know in advance cannot lead to any rows.
    val indexQueries = indexSeeker
      .computeIndexQueries(state.forExpressionEvaluation(), initExecutionContext)
      .filterNot(ManyQueriesNodeIndexSeekTaskTemplate.isImpossible)

    // queryIndex selects which of the query's index read sessions this seek reads from.
    val indexSession = state.queryIndexes(indexSeeker.queryIndex)
    val read = state.dataRead
    val pool = resources.cursorPools.relationshipValueIndexCursorPool
    val kernelQueryContext = state.kernelQueryContext

    new RelationshipIndexSeekCursorFactory(
      indexQueries,
      indexSession,
      indexSeeker.indexMode,
      indexSeeker.indexOrder,
      read,
      kernelQueryContext,
      pool,
      indexSeeker.needsValues
    )
  }
}
