/*
 * Builds the merged entity-to-offset mapping for one selection offset from several batches. When
 * the mapping is created, it eagerly gathers every entity id from every batch into one
 * heap-tracked long set, so an id present in several batches appears once. Offset lookups are
 * served by a single reusable iterator, so each lookup resets the iterator returned by the
 * previous one.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.collection.trackable.HeapTrackingLongHashSet.createLongHashSet
import org.neo4j.cypher.internal.runtime.pipelined.operators.MergedBatch.ReusableEntityOffsetMappingIterator
import org.neo4j.memory.MemoryTracker

class ConcurrentMergedBatch(selectionCount: Int, batches: Array[Batch], memoryTracker: MemoryTracker) extends MergedBatch(selectionCount, batches) {

  override protected def buildEntityOffsetMapping(selectionOffset: Int): EntityOffsetMapping = {
    val batchMorselCounts = batches.map(_.getMorselCount)
    val innerMappings = batches.map(_.getEntityOffsetsMapping(selectionOffset))

    new EntityOffsetMapping {
      private val offsetIterator = new ReusableEntityOffsetMappingIterator(batchMorselCounts, innerMappings)

      // Ids are drained one by one from each inner mapping's entity iterator. For example, batches
      // holding {1, 2} and {2, 3} give keys {1, 2, 3}.
      private val keys = {
        val set = createLongHashSet(memoryTracker)
        innerMappings.foreach { innerMapping =>
          val i = innerMapping.entities.iterator
          while (i.hasNext) {
            set.add(i.next())
          }
        }

        set
      }

      override def entities: IterableLong = new LongIterableAdapter(() =>
        keys.longIterator())

      // The same iterator object is reset and returned on every call, so the caller must finish
      // consuming one entity's offsets before asking for the next.
      override def getOffsetsForEntity(entityId: Long): Iterator[EncodedOffset] = {
        offsetIterator.reset(entityId)
        offsetIterator
      }
    }
  }
}
