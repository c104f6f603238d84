// Stand-in for the pipelined runtime's morsel (a block of rows) and its cursors, which no served jar holds:
// only the members that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.execution

import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.CypherRow
import org.neo4j.cypher.internal.runtime.ReadWriteRow
import org.neo4j.cypher.internal.runtime.ReadableRow
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselTracker
import org.neo4j.values.storable.Value

import java.util.BitSet

/** What a task reads its input rows from. */
trait InputView {
  def numberOfRows: Int
  def readCursor(onFirstRow: Boolean = false): MorselReadCursor
  def estimatedHeapUsage(): Long
  def rawReadCursor(onFirstRow: Boolean): MorselReadCursor
  def fullCursor(fromFirstRow: Boolean): MorselFullCursor
  def slots: SlotConfiguration
  def longsPerRow: Int
  def refsPerRow: Int
  def isEmpty: Boolean
  def cancelRows(cancelledRows: BitSet): Unit
  def rowsToCancel: BitSet
  def prettyString(currentRow: Int): scala.collection.Seq[String]
  def setMorselTracker(morselTracker: MorselTracker): Unit
  /** Hands the rows back once no task needs them. */
  def release(): Unit = {}
}

trait Morsel extends InputView {
  def numberOfRows: Int
  def maxNumberOfRows: Int
  def estimatedFullBaseMorselHeapUsage: Long
  def fullCursor(onFirstRow: Boolean = true, trackModifications: Boolean = false): MorselFullCursor
  def estimatedHeapUsage(): Long
  /** Makes the rows after the current ones ready to be written again. */
  def prepareForReusingRemainingRows(): Unit
  def writeCursor(onFirstRow: Boolean = false): MorselWriteCursor
  /** The rows from start until end. */
  def view(start: Int, end: Int): Morsel
  /** A copy that shares the rows. */
  def shallowCopy(): Morsel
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
  /** The morsel read. */
  def morsel: Morsel
  /** Moves before the first row. */
  def setToStart(): Unit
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
  def hasNext: Boolean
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
