/*
 * Merged batch without deduplication: the batch id decoded from the encoded id picks the one
 * source batch that owns the row, instead of asking every batch. Two lookup tables built at
 * construction map batch id to batch and to the starting morsel offset of that batch within the
 * merged sequence.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.collection.trackable.HeapTrackingCollections
import org.neo4j.collection.trackable.HeapTrackingLongIntHashMap
import org.neo4j.collection.trackable.HeapTrackingLongObjectHashMap
import org.neo4j.cypher.internal.runtime.pipelined.operators.BaseMergedBatch.MergedSeenRowsTracker
import org.neo4j.memory.EmptyMemoryTracker
import org.neo4j.memory.MemoryTracker
import org.neo4j.values.storable.Value

/**
 * [[Batch]] implementation that merges rows from multiple batches without deduplication,
 * looking up the batch of each entry by its encoded batch id.
 */
class MergedNoDedupBatch(selectionCount: Int,
                         batches: Array[_ <: Batch],
                         memoryTracker: MemoryTracker) extends BaseMergedBatch(selectionCount, batches, memoryTracker) {

  /**
   * These lookup tables are charged to the empty tracker, not the memoryTracker passed in.
   */
  private val batchMap: HeapTrackingLongObjectHashMap[Batch] = {
    val map = HeapTrackingCollections.newLongObjectMap[Batch](EmptyMemoryTracker.INSTANCE)
    var i = 0
    while (i < batches.length) {
      val batch = batches(i)
      map.put(batch.id, batch)
      i += 1
    }
    map
  }

  /**
   * Cumulative morsel counts in array order: batches with 3, 2 and 4 morsels start at 0, 3 and 5.
   */
  private val batchMorselCountOffsetMap: HeapTrackingLongIntHashMap = {
    val map = HeapTrackingCollections.newLongIntMap(EmptyMemoryTracker.INSTANCE)
    var morselOffset = 0
    var i = 0
    while (i < batches.length) {
      val batch = batches(i)
      map.put(batch.id, morselOffset)
      morselOffset += batch.getMorselCount
      i += 1
    }
    map
  }

  /**
   * The tracker wrapper starts at the owning batch's offset, so a row in morsel 1 of the second
   * batch above is reported as morsel 4.
   */
  override def writeResultInMorsel(entityId: Long, selectionOffset: Int, cachedPropertySlotOffset: Int, seenRowsTracker: SeenRowsTracker, hasPredicates: Boolean, value: Value): Unit = {
    val batchId = EncodedOffset.decodeBatchId(entityId)
    val batch = batchMap.get(batchId)
    val mergedSeenRowsTracker = new MergedSeenRowsTracker(seenRowsTracker)
    mergedSeenRowsTracker.incrementMorselOffset(batchMorselCountOffsetMap.get(batchId))
    batch.writeResultInMorsel(entityId, selectionOffset, cachedPropertySlotOffset, mergedSeenRowsTracker, hasPredicates, value)
  }

  override def writeSeenRowWithoutValue(entityId: Long, selectionOffset: Int, seenRowsTracker: SeenRowsTracker): Unit = {
    val batchId = EncodedOffset.decodeBatchId(entityId)
    val batch = batchMap.get(batchId)
    val mergedSeenRowsTracker = new MergedSeenRowsTracker(seenRowsTracker)
    mergedSeenRowsTracker.incrementMorselOffset(batchMorselCountOffsetMap.get(batchId))
    batch.writeSeenRowWithoutValue(entityId, selectionOffset, mergedSeenRowsTracker)
  }
}
