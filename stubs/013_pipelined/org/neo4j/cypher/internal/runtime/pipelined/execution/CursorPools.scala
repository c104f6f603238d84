// Stand-in for the pipelined runtime's cursor pools (kernel cursors kept per worker for reuse),
// which no served jar holds: only the members that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.execution

import org.neo4j.internal.kernel.api.RelationshipValueIndexCursor

/** A pool of one kind of kernel cursor. */
trait CursorPool[CURSOR <: AutoCloseable] {
  /** Gives a cursor back to the pool. */
  def free(cursor: CURSOR): Unit
}

trait CursorPools {
  def relationshipValueIndexCursorPool: CursorPool[RelationshipValueIndexCursor]
}
