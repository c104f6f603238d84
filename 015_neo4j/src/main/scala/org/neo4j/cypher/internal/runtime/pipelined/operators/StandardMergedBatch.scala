/*
 * Merges the entity-to-offset mappings of several standard batches for one selection offset. It
 * unions their entity-id sets into one heap-tracked long set and answers offset lookups through a
 * single reusable iterator that each call resets. Duplicate ids across batches collapse into one
 * key.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.collection.trackable.HeapTrackingLongHashSet.createLongHashSet
import org.neo4j.cypher.internal.runtime.pipelined.operators.MergedBatch.ReusableEntityOffsetMappingIterator
import org.neo4j.memory.MemoryTracker

class StandardMergedBatch(selectionCount: Int, batches: Array[Batch], memoryTracker: MemoryTracker) extends MergedBatch(selectionCount, batches) {

  override protected def buildEntityOffsetMapping(selectionOffset: Int): EntityOffsetMapping = {
    val batchMorselCounts = batches.map(_.getMorselCount)
    // Every batch must return a StandardEntityOffsetMapping so its entitiesSet can be read
    // directly; any other mapping type fails this cast.
    val innerMappings = batches.map(_.getEntityOffsetsMapping(selectionOffset)
      .asInstanceOf[StandardBatch#StandardEntityOffsetMapping])

    new EntityOffsetMapping {
      private val offsetIterator = new ReusableEntityOffsetMappingIterator(batchMorselCounts, innerMappings.asInstanceOf[Array[EntityOffsetMapping]])

      private val keys = {
        // The set is seeded from the first batch's ids and then the rest are added, so at least
        // one batch is required; an empty batches array fails here.
        val set = createLongHashSet(memoryTracker, innerMappings(0).entitiesSet)
        var i = 1
        while (i < innerMappings.length) {
          set.addAll(innerMappings(i).entitiesSet)
          i += 1
        }
        set
      }

      override def entities: IterableLong = new LongIterableAdapter(() =>
        keys.longIterator())

      // The returned iterator is shared and is reset by every call, so results from one lookup
      // must be consumed before the next lookup.
      override def getOffsetsForEntity(entityId: Long): Iterator[EncodedOffset] = {
        offsetIterator.reset(entityId)
        offsetIterator
      }
    }
  }
}
