/*
 * Merged batch that forwards each write to every source batch in turn, shifting the seen-row
 * tracker's morsel offset so rows are reported at their position in the combined morsel sequence.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.runtime.pipelined.operators.BaseMergedBatch.MergedSeenRowsTracker
import org.neo4j.memory.MemoryTracker
import org.neo4j.values.storable.Value

/**
 * [[Batch]] implementation that merges rows from multiple batches.
 */
class MergedBatch(selectionCount: Int,
                  batches: Array[_ <: Batch],
                  memoryTracker: MemoryTracker) extends BaseMergedBatch(selectionCount, batches, memoryTracker) {

  /**
   * The offset advances by each batch's morsel count after its write: with batches of 3 and 2
   * morsels, the second batch's morsel 1 is reported as morsel 4.
   */
  override def writeResultInMorsel(entityId: Long, selectionOffset: Int, cachedPropertySlotOffset: Int, seenRowsTracker: SeenRowsTracker, hasPredicates: Boolean, value: Value): Unit = {
    val mergedSeenRowsTracker = new MergedSeenRowsTracker(seenRowsTracker)
    var i = 0
    while (i < batches.length) {
      val batch = batches(i)
      batch.writeResultInMorsel(entityId, selectionOffset, cachedPropertySlotOffset, mergedSeenRowsTracker, hasPredicates, value)
      mergedSeenRowsTracker.incrementMorselOffset(batch.getMorselCount)
      i += 1
    }
  }

  override def writeSeenRowWithoutValue(entityId: Long, selectionOffset: Int, seenRowsTracker: SeenRowsTracker): Unit = {
    val mergedSeenRowsTracker = new MergedSeenRowsTracker(seenRowsTracker)
    var i = 0
    while (i < batches.length) {
      val batch = batches(i)
      batch.writeSeenRowWithoutValue(entityId, selectionOffset, mergedSeenRowsTracker)
      mergedSeenRowsTracker.incrementMorselOffset(batch.getMorselCount)
      i += 1
    }
  }
}
