// Stand-in for the pipelined runtime's morsel (a block of rows) and its cursors, which no served jar holds:
// only the members that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.execution

import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.CypherRow
import org.neo4j.cypher.internal.runtime.ReadWriteRow
import org.neo4j.cypher.internal.runtime.ReadableRow
import org.neo4j.values.storable.Value

/** What a task reads its input rows from. */
trait InputView {
  def numberOfRows: Int
  def readCursor(onFirstRow: Boolean = false): MorselReadCursor
  def estimatedHeapUsage: Long
}

trait Morsel extends InputView {
  def numberOfRows: Int
  def maxNumberOfRows: Int
  def estimatedFullBaseMorselHeapUsage: Long
  def fullCursor(onFirstRow: Boolean = true, trackModifications: Boolean = false): MorselFullCursor
  def estimatedHeapUsage: Long
  /** Makes the rows after the current ones ready to be written again. */
  def prepareForReusingRemainingRows(): Unit
}

/** A row of a morsel. */
trait MorselRow extends ReadableRow

/** A cursor over the rows of a morsel, reading the row it stands on. */
trait MorselReadCursor extends MorselRow {
  def row: Int
  def setRow(row: Int): Unit
  /** Moves to the next row; false past the last. */
  def next(): Boolean
  def hasNext: Boolean
  def onValidRow(): Boolean
  def setToEnd(): Unit
  /** The row the cursor stands on, kept when the cursor moves on. */
  def snapshot(): MorselRow
}

/** A cursor that writes rows of a morsel. */
trait MorselWriteCursor extends ReadWriteRow {
  def setRow(row: Int): Unit
  /** Moves to the next row to write; false past the last. */
  def next(): Boolean
  def setCachedPropertyAt(offset: Int, value: Value): Unit
  def copyAllFrom(from: ReadableRow): Unit
  /** Copies all slots of the row. */
  def copyFrom(from: ReadableRow): Unit
  /** Drops the rows after the current one. */
  def truncate(): Unit
}

/** A cursor that can read and write. */
trait MorselFullCursor extends MorselReadCursor with MorselWriteCursor with CypherRow {
  override def setRow(row: Int): Unit
  override def next(): Boolean
}

/** Allocates morsels shaped by a slot configuration. */
object StandardMorselFactory {
  def allocateMorsel(slots: SlotConfiguration, maxNumberOfRows: Int): Morsel =
    throw new UnsupportedOperationException("morsels are allocated by the pipelined runtime, which is not here")
}
