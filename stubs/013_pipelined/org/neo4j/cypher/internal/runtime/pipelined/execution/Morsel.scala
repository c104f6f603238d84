// Stand-in for the pipelined runtime's morsel (a block of rows) and its cursors, which no served jar holds:
// only the members that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.execution

import org.neo4j.cypher.internal.runtime.ReadableRow
import org.neo4j.values.storable.Value

trait Morsel {
  def numberOfRows: Int
  def fullCursor(onFirstRow: Boolean = false): MorselFullCursor
  def estimatedHeapUsage: Long
}

/** A cursor over the rows of a morsel, reading the row it stands on. */
trait MorselReadCursor extends ReadableRow {
  def row: Int
}

/** A cursor that can also move to a row and write to it. */
trait MorselFullCursor extends MorselReadCursor {
  def setRow(row: Int): Unit
  def setCachedPropertyAt(offset: Int, value: Value): Unit
}
