// Stand-in for the pipelined runtime's intersection label scan task template, which no served jar holds: only the
// cursor factories that generated code calls on it, handed on to the served intersection label index cursor.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.internal.kernel.api.NodeLabelIndexCursor
import org.neo4j.internal.kernel.api.Read
import org.neo4j.internal.kernel.api.SkippableCursor
import org.neo4j.internal.kernel.api.TokenReadSession
import org.neo4j.internal.kernel.api.helpers.IntersectionNodeLabelIndexCursor
import org.neo4j.io.pagecache.context.CursorContext

class IntersectionLabelScanTaskTemplate

object IntersectionLabelScanTaskTemplate {
  def ascendingIntersectionNodeLabelIndexCursor(read: Read, session: TokenReadSession, context: CursorContext,
                                                labels: Array[Int], cursors: Array[NodeLabelIndexCursor]): SkippableCursor =
    IntersectionNodeLabelIndexCursor.ascendingIntersectionNodeLabelIndexCursor(read, session, context, labels, cursors, true)

  def descendingIntersectionNodeLabelIndexCursor(read: Read, session: TokenReadSession, context: CursorContext,
                                                 labels: Array[Int], cursors: Array[NodeLabelIndexCursor]): SkippableCursor =
    IntersectionNodeLabelIndexCursor.descendingIntersectionNodeLabelIndexCursor(read, session, context, labels, cursors, true)
}
