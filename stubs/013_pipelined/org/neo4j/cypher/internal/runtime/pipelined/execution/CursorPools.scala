// Stand-in for the pipelined runtime's cursor pools (kernel cursors kept per worker for reuse),
// which no served jar holds: only the members that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.execution

import org.neo4j.internal.kernel.api.NodeCursor
import org.neo4j.internal.kernel.api.NodeLabelIndexCursor
import org.neo4j.internal.kernel.api.NodeValueIndexCursor
import org.neo4j.internal.kernel.api.PropertyCursor
import org.neo4j.internal.kernel.api.RelationshipScanCursor
import org.neo4j.internal.kernel.api.RelationshipTraversalCursor
import org.neo4j.internal.kernel.api.RelationshipTypeIndexCursor
import org.neo4j.internal.kernel.api.RelationshipValueIndexCursor

/** A pool of one kind of kernel cursor. */
trait CursorPool[CURSOR <: AutoCloseable] {
  /** A cursor from the pool, traced by the query's tracer. */
  def allocateAndTrace(): CURSOR
  /** Gives a cursor back to the pool. */
  def free(cursor: CURSOR): Unit
}

trait CursorPools {
  def nodeCursorPool: CursorPool[NodeCursor]
  def nodeLabelIndexCursorPool: CursorPool[NodeLabelIndexCursor]
  def nodeValueIndexCursorPool: CursorPool[NodeValueIndexCursor]
  def propertyCursorPool: CursorPool[PropertyCursor]
  def relationshipScanCursorPool: CursorPool[RelationshipScanCursor]
  def relationshipTraversalCursorPool: CursorPool[RelationshipTraversalCursor]
  def relationshipTypeIndexCursorPool: CursorPool[RelationshipTypeIndexCursor]
  def relationshipValueIndexCursorPool: CursorPool[RelationshipValueIndexCursor]
}
