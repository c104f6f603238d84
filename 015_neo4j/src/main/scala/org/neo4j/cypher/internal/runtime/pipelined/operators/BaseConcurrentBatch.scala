/*
 * Collects result morsels and per-selection entity offsets from several threads into one batch,
 * then freezes them for reading. Writer threads first claim row capacity with tryReserve, then
 * register morsels via addMorsel and record offsets through updaters that each take their own
 * offset map from a per-selection pool. The thread whose release brings the written row count up
 * to the final reserved count triggers prepare. prepare merges each pool into one map and places
 * the morsels in an array by their arrival index. Readers such as getOffsetMap, morselCursors and
 * morselsIterator only work after prepare.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.operators.ConcurrentBatch.ConcurrentEntityOffsetUpdater
import org.neo4j.cypher.internal.runtime.pipelined.operators.ConcurrentBatch.EMPTY_CURSORS_ARRAY
import org.neo4j.cypher.internal.runtime.pipelined.operators.ConcurrentBatch.EMPTY_MORSELS_ARRAY
import org.neo4j.cypher.internal.runtime.pipelined.operators.ConcurrentBatch.OffsetMapPool
import org.neo4j.cypher.internal.runtime.pipelined.operators.StandardBatch.StandardEntityOffsetMapping

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

/**
 * [[Batch]] base implementation where each selection offset maps to a pool of [[Batch.OffsetMap]]s of offsets in morsels.
 * It supports several threads concurrently adding morsels of results.
 */
abstract private[operators] class BaseConcurrentBatch(selectionCount: Int, spdBatchSize: Int, id: Long) extends Batch(selectionCount, id) {

  /**
   * One pool per selection offset, so concurrent updaters never share a map; the pool's maps are
   * merged into one only in prepare.
   */
  protected val perSelectionOffsetMaps: Array[OffsetMapPool] = {
    val factory = offsetMapFactory
    Array.fill(selectionCount)(new OffsetMapPool(factory))
  }
  /**
   * Morsels arrive here in any order, each tagged with the index it received from morselCount.
   */
  private val indexedMorsels = new ConcurrentLinkedQueue[IndexedMorsel]()
  private val morselCount = new AtomicInteger(0)
  /**
   * Stays -1 until the reserving thread that reaches spdBatchSize stores the total reserved rows;
   * release compares against it.
   */
  @volatile private var finalReservedRowCount: Int = -1
  /**
   * Rows promised to writers by tryReserve; rowCount below counts rows actually handed back
   * through release.
   */
  private val reservedRowCount: AtomicInteger = new AtomicInteger(0)
  private val rowCount = new AtomicInteger(0)

  @volatile private var orderedMorsels: Array[Morsel] = _
  @volatile private var morselFullCursors: Array[MorselFullCursor] = _

  protected def offsetMapFactory: Batch.OffsetMapFactory

  /**
   * Must run once, after every writer has released; a second call throws because the arrays are
   * already set.
   */
  override def prepare(): Unit = {
    if (orderedMorsels != null || morselFullCursors != null) {
      throw new IllegalStateException(s"Method should only be called once")
    }
    // Merge first, so getOffsetMap and the write methods can read a single map per selection.
    perSelectionOffsetMaps.foreach(_.mergeAll())
    val size = morselCount.get()
    if (size == 0) {
      orderedMorsels = EMPTY_MORSELS_ARRAY
      morselFullCursors = EMPTY_CURSORS_ARRAY
    } else {
      val newOrdered = new Array[Morsel](size)
      val newCursors = new Array[MorselFullCursor](size)
      // The queue's poll order need not match the index order, so each morsel is placed by its own
      // index; a null, empty or duplicate-index morsel throws.
      var next = indexedMorsels.poll()
      while (next != null) {
        val index = next.index
        val morsel = next.morsel
        if (morsel == null) {
          throw new IllegalStateException(s"Morsel at index $index should not be null")
        } else if (morsel.numberOfRows <= 0) {
          throw new IllegalStateException(s"Morsel at index $index should not be empty")
        } else if (newOrdered(index) != null) {
          throw new IllegalStateException(s"Encountered index $index multiple times")
        } else {
          newOrdered(index) = morsel
          newCursors(index) = morsel.fullCursor()
        }
        next = indexedMorsels.poll()
      }

      orderedMorsels = newOrdered
      morselFullCursors = newCursors
    }
  }

  override def morselCursors: Array[MorselFullCursor] = morselFullCursors

  override def toString: String = {
    val morselRowCounts = morselsIterator.map(m => s"(rows:${m.numberOfRows})").toList
    val morselsString = morselRowCounts.mkString("[", ",", "]")
    s"${this.getClass.getSimpleName}(morsels:${morselCount.get()}/${morselRowCounts.size},reserved:${reservedRowCount.get},rows:${rowCount.get()})$morselsString"
  }

  override def getRows: Int = rowCount.get()

  override protected def addMorsel(morsel: Morsel): Int = {
    val index = morselCount.getAndIncrement()
    indexedMorsels.add(IndexedMorsel(morsel, index))
    index
  }

  override def getMorselCount: Int = morselCount.get()

  /**
   * Example with spdBatchSize 100: reserved 90, a thread asks for 20, getAndAdd returns 90 which
   * is below 100, so it succeeds and, since 110 >= 100, sets finalReservedRowCount to 110. A later
   * caller sees 110 and fails. The batch can therefore hold more rows than spdBatchSize.
   */
  override def tryReserve(rows: Int): Boolean = {
    //do a dirty read before incrementing
    if (reservedRowCount.get() < spdBatchSize) {
      // now check the previous
      val prevRows = reservedRowCount.getAndAdd(rows)
      // The first check is a cheap racy read; only the value returned by getAndAdd decides, so two
      // threads cannot both pass on a stale view.
      if (prevRows < spdBatchSize) {
        // it was ok
        val newReservedRowCount = prevRows + rows
        if (newReservedRowCount >= spdBatchSize) {
          //we are the thread that filled the batch
          finalReservedRowCount = newReservedRowCount
        }
        true
      } else {
        false
      }
    } else {
      false
    }
  }

  /**
   * Returns true only for the release whose running total exactly equals finalReservedRowCount,
   * e.g. 110 in the tryReserve example; that caller is the one that completes the batch.
   */
  override def release(rows: Int): Boolean = {
    val newRowCount = rowCount.addAndGet(rows)
    newRowCount == finalReservedRowCount
  }

  override def getEntityOffsetsMapping(selectionOffset: Int): StandardEntityOffsetMapping = new StandardEntityOffsetMapping(getOffsetMap(selectionOffset))

  override def getOffsetMap(selectionOffset: Int): Batch.OffsetMap = perSelectionOffsetMaps(selectionOffset).getMerged

  override protected def getEntityOffsetsUpdater(selectionOffset: Int): EntityOffsetUpdater = new ConcurrentEntityOffsetUpdater(perSelectionOffsetMaps(selectionOffset))

  /**
   * The ordered array exists only after prepare, so this also makes toString throw before then.
   */
  override def morselsIterator: Iterator[Morsel] = {
    if (orderedMorsels == null) {
      throw new IllegalStateException("Should not call method before batch is complete")
    } else {
      orderedMorsels.iterator
    }
  }

  override def close(): Unit = {
    perSelectionOffsetMaps.foreach(_.close())
  }

  private case class IndexedMorsel(morsel: Morsel, index: Int)
}
