/*
 * The sink that BatchWriter forwards to. It receives each entity id with its morsel index, query
 * state and row cursor, and is then closed.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.runtime.interpreted.pipes.QueryState
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor

trait EntityOffsetUpdater {
  def addOffset(entityId: Long,
                morsel: Int,
                queryStateForExpressionEvaluation: QueryState, cursor: MorselReadCursor): Unit
  def close(): Unit
}
