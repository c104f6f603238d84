/*
 * Single-threaded batch that holds result morsels and one offset map per selection offset. Callers
 * reserve rows with tryReserve, add morsels with indices in insertion order, write offsets through
 * updaters that write straight into the selection's map, and call prepare once to build a full
 * cursor for every morsel.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.operators.Batch.OffsetMap
import org.neo4j.cypher.internal.runtime.pipelined.operators.Batch.OffsetMapFactory
import org.neo4j.cypher.internal.runtime.pipelined.operators.StandardBatch.StandardEntityOffsetMapping
import org.neo4j.cypher.internal.runtime.pipelined.operators.StandardBatch.StandardEntityOffsetUpdater

import scala.collection.mutable.ArrayBuffer

/**
 * [[Batch]] base implementation where each selection offset maps to an [[Batch.OffsetMap]] of offsets in morsels.
 * This class is not thread-safe.
 */
abstract class BaseStandardBatch(selectionCount: Int, spdBatchSize: Int, id: Long) extends Batch(selectionCount, id) {

  /**
   * Each selection offset owns one map for the batch's lifetime; updaters share it and close
   * closes it.
   */
  protected val perSelectionBatches: Array[OffsetMap] = {
    val factory = offsetMapFactory
    Array.fill(selectionCount)(factory.create())
  }
  private val morsels = new ArrayBuffer[Morsel]
  private var rowCount = 0
  private var morselFullCursors: Array[MorselFullCursor] = _

  protected def offsetMapFactory: OffsetMapFactory

  override def morselCursors: Array[MorselFullCursor] = morselFullCursors

  override def toString: String = s"${this.getClass.getSimpleName}(morsels:${morsels.size},rows:$rowCount)"

  override def getRows: Int = rowCount

  /**
   * Accepts while the count is below the limit, even if the rows overshoot it: with spdBatchSize
   * 100 and 90 rows, reserving 20 succeeds and gives 110.
   */
  override def tryReserve(rows: Int): Boolean = {
    if (rowCount < spdBatchSize) {
      rowCount += rows
      true
    } else {
      false
    }
  }

  /**
   * Ignores rows, since tryReserve already counted them; true once reservations reached the limit,
   * meaning the batch is full.
   */
  override def release(rows: Int): Boolean = rowCount >= spdBatchSize

  /**
   * Index equals the position in the buffer, so morsel cursors line up with morselsIterator order.
   */
  override protected def addMorsel(morsel: Morsel): Int = {
    val index = morsels.size
    morsels += morsel
    index
  }

  override def getMorselCount: Int = morsels.size

  override def getEntityOffsetsMapping(selectionOffset: Int): StandardEntityOffsetMapping = new StandardEntityOffsetMapping(getOffsetMap(selectionOffset))

  override def getOffsetMap(selectionOffset: Int): OffsetMap = perSelectionBatches(selectionOffset)

  override protected def getEntityOffsetsUpdater(selectionOffset: Int): EntityOffsetUpdater = new StandardEntityOffsetUpdater(perSelectionBatches(selectionOffset))

  override def morselsIterator: Iterator[Morsel] = morsels.iterator

  /**
   * Throws on a second call; cursors are created in the same order as the morsels buffer.
   */
  override def prepare(): Unit = {
    if (morselFullCursors != null) {
      throw new IllegalStateException(s"Method should only be called once")
    }
    val size = morsels.size
    morselFullCursors = new Array[MorselFullCursor](size)
    var i = 0
    while (i < size) {
      morselFullCursors(i) = morsels(i).fullCursor()
      i += 1
    }
  }

  override def close(): Unit = {
    perSelectionBatches.foreach(_.close())
  }
}
