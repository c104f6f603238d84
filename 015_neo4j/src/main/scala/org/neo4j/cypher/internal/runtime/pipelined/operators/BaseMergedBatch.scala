/*
 * Combines several filled batches into one read-only batch that exposes their morsels, cursors and
 * row counts as a single sequence. The companion factory picks a deduplicating or
 * non-deduplicating merged subclass from the kind of the first batch. At construction the merged
 * batch folds every selection's offset maps from all inner batches into one entity offset mapping,
 * so later lookups are plain array reads. Write-side operations throw, and closing closes every
 * inner batch. MorselsIterator walks inner batches in array order, and MergedSeenRowsTracker
 * shifts morsel indexes by a running offset that callers advance with incrementMorselOffset, so
 * per-batch indexes land in one shared tracker.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import java.util

import org.eclipse.collections.api.LongIterable
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.operators.Batch.MergedOffsetMapsBuilder
import org.neo4j.cypher.internal.runtime.pipelined.operators.Batch.OffsetMap
import org.neo4j.cypher.internal.util.AssertionRunner
import org.neo4j.memory.MemoryTracker

object BaseMergedBatch {

  /**
   * Sentinel meaning getRows has not yet computed and stored the summed row count.
   */
  private[BaseMergedBatch] val UNINITIALIZED_MEMOIZED_ROWS = -1

  /**
   * The empty check runs only with assertions enabled; otherwise an empty array fails at
   * batches(0) with an index exception.
   */
  def apply(selectionCount: Int, batches: Array[Batch], memoryTracker: MemoryTracker): Batch = {
    if (AssertionRunner.ASSERTIONS_ENABLED && batches.isEmpty) {
      throw new AssertionError("Batches should not be empty")
    }

    // The kind of the first batch decides the kind of the merged batch
    batches(0) match {
      case _: StandardBatch | _: ConcurrentBatch =>
        new MergedBatch(selectionCount, batches, memoryTracker)

      case _: StandardNonDedupBatch | _: ConcurrentNoDedupBatch =>
        new MergedNoDedupBatch(selectionCount, batches, memoryTracker)

      case _ => throw new IllegalArgumentException("Unable to create merged batch from batches of kind: " + batches(0))
    }
  }

  /**
   * Starts before the first batch (offset -1) with an empty iterator, so the first hasNext call
   * loads batch 0.
   */
  class MorselsIterator(batches: Array[_ <: Batch]) extends Iterator[Morsel] {
    private val batchCount = batches.length
    private var batchOffset = -1
    private var batchMorsels: Iterator[Morsel] = Iterator.empty

    /**
     * Advances lazily past inner batches with no morsels: for batches holding 0 and 2 morsels, the
     * first call opens batch 0, finds nothing, opens batch 1 and returns true.
     */
    override def hasNext: Boolean = {
      var result = batchMorsels.hasNext
      while (!result && batchOffset < batchCount - 1) {
        batchOffset += 1
        batchMorsels = batches(batchOffset).morselsIterator
        result = batchMorsels.hasNext
      }
      result
    }

    /**
     * Only hasNext moves to the next batch, so hasNext must be called before each next; on a fresh
     * iterator next reads the empty iterator and throws.
     */
    override def next(): Morsel = batchMorsels.next()
  }

  /**
   * Shifts each morsel index by the morsels of earlier batches: after incrementMorselOffset(3),
   * morsel 1 of the next batch is stored as morsel 4.
   */
  class MergedSeenRowsTracker(inner: SeenRowsTracker) extends SeenRowsTracker {

    private var morselOffset = 0

    override def add(morsel: Int, row: Int): Unit =
      inner.add(morselOffset + morsel, row)

    override def contains(morsel: Int, row: Int): Boolean =
      inner.contains(morselOffset + morsel, row)

    def incrementMorselOffset(morselCount: Int): Unit =
      morselOffset += morselCount
  }
}
abstract class BaseMergedBatch(selectionCount: Int, val batches: Array[_ <: Batch], memoryTracker: MemoryTracker) extends Batch(selectionCount, -1) {
  if (AssertionRunner.ASSERTIONS_ENABLED && batches.isEmpty) {
    throw new AssertionError("Merged batch can not be created with empty batches array")
  }

  /**
   * Volatile so a total computed by one thread is seen by others; two racing first calls both
   * compute the same sum and store it.
   */
  @volatile
  private var memoizedRows: Int = BaseMergedBatch.UNINITIALIZED_MEMOIZED_ROWS

  /**
   * Merges the offset maps of all inner batches for the given selection offset
   * into a single mapping.
   *
   * @param selectionOffset the offset/position index into the morsel selection
   * @return [[EntityOffsetMapping]] backed by the merged offset maps.
   */
  private def buildEntityOffsetMapping(selectionOffset: Int): EntityOffsetMapping = {
    val innerOffsetMaps: Array[OffsetMap] = batches.map(_.getOffsetMap(selectionOffset))
    // The builder kind comes from the first inner map, and the loop below adds every map, the
    // first included.
    val offsetMapsBuilder: MergedOffsetMapsBuilder = innerOffsetMaps(0).getMergedOffsetMapsBuilder(memoryTracker)
    var i = 0
    while (i < innerOffsetMaps.length) {
      offsetMapsBuilder.addAllFrom(innerOffsetMaps(i))
      i += 1
    }

    // Create an aggregated EntityOffsetMapping
    new EntityOffsetMapping {
      override def entities: LongIterable = offsetMapsBuilder.mergedEntities
      override def offsets: LongIterable = offsetMapsBuilder.mergedOffsets
      override def arguments: util.Map[String, util.List[AnyRef]] = offsetMapsBuilder.mergedArguments
    }
  }

  private def buildMergedMappings(): Array[EntityOffsetMapping] = {
    // Create new aggregated mapping
    val result = new Array[EntityOffsetMapping](selectionCount)
    var selectionOffset = 0
    while (selectionOffset < selectionCount) {
      result(selectionOffset) = buildEntityOffsetMapping(selectionOffset)
      selectionOffset += 1
    }
    result
  }

  /**
   * Built eagerly once per batch for each selection offset, so getEntityOffsetsMapping only
   * indexes this array.
   */
  private val mappings: Array[EntityOffsetMapping] = buildMergedMappings()

  override def toString: String = {
    val simpleName = getClass.getSimpleName
    s"$simpleName(${batches.map(_.toString).mkString(",")})"
  }

  /**
   * Summed once at construction, unlike getRows, which is summed on first use.
   */
  override val getMorselCount: Int = batches.map(_.getMorselCount).sum

  override def getEntityOffsetsMapping(selectionOffset: Int): EntityOffsetMapping = {
    mappings(selectionOffset)
  }

  override def getOffsetMap(selectionOffset: Int): OffsetMap = unsupported()

  override protected def getEntityOffsetsUpdater(selectionOffset: Int): EntityOffsetUpdater = unsupported()

  override def morselsIterator: Iterator[Morsel] = new BaseMergedBatch.MorselsIterator(batches)

  /**
   * Flattens cursors in batch order, matching the morsel order of MorselsIterator, and fails fast
   * on a null batch or null cursor array.
   */
  override val morselCursors: Array[MorselFullCursor] = {
    val builder = Array.newBuilder[MorselFullCursor]
    for (batch <- batches) {
      if (batch == null) {
        throw new IllegalStateException("Batch can not be null: " + batches.mkString)
      }
      val morselCursors = batch.morselCursors
      if (morselCursors == null) {
        throw new IllegalStateException("Morsel cursors can not be null: " + batch)
      }
      builder ++= morselCursors
    }
    builder.result()
  }

  /**
   * Reads the volatile field once into a local so the sentinel check and the returned value see
   * the same value.
   */
  override def getRows: Int = {
    val rows = memoizedRows
    if (rows == BaseMergedBatch.UNINITIALIZED_MEMOIZED_ROWS) {
      val rows = batches.map(_.getRows).sum
      memoizedRows = rows
      rows
    } else {
      rows
    }
  }

  override def getWritersForNewMorsel(morsel: Morsel): Array[BatchWriter] = unsupported()

  override def prepare(): Unit = unsupported()

  override protected def addMorsel(morsel: Morsel): Int = unsupported()

  override def tryReserve(rows: Int): Boolean = unsupported()

  override def release(rows: Int): Boolean = unsupported()

  /**
   * The generic result type lets one throwing helper serve as the body of overrides with any
   * return type.
   */
  protected def unsupported[T](): T = {
    throw new UnsupportedOperationException(s"Method not supported by ${getClass.getSimpleName}")
  }

  override def close(): Unit = {
    batches.foreach(_.close())
  }

}
