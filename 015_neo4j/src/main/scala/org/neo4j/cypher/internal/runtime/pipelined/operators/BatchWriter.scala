/*
 * Writes one selection's entity sightings for one morsel. Every add call uses the morsel index
 * fixed at construction, and close closes the underlying updater.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.runtime.interpreted.pipes.QueryState
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor

class BatchWriter(entityOffsets: EntityOffsetUpdater,
                  morselsOffset: Int) {

  def add(entityId: Long,
          queryStateForExpressionEvaluation: QueryState,
          cursor: MorselReadCursor): Unit = {
    entityOffsets.addOffset(entityId, morselsOffset, queryStateForExpressionEvaluation, cursor)
  }

  def close(): Unit = entityOffsets.close()
}
