/*
 * Single-threaded deduplicating batch: each selection's map groups encoded morsel offsets under an
 * entity id, and the write methods visit every offset stored for an entity. The companion holds
 * the read-only mapping view and an updater that writes straight into the batch's map.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.eclipse.collections.api.LongIterable
import org.neo4j.cypher.internal.runtime.interpreted.pipes.QueryState
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.cypher.internal.runtime.pipelined.operators.Batch.OffsetMap
import org.neo4j.cypher.internal.runtime.pipelined.operators.Batch.OffsetMapFactory
import org.neo4j.memory.MemoryTracker
import org.neo4j.values.storable.Value

/**
 * [[Batch]] implementation where each selection offset maps to an [[Batch.OffsetMap]] of offsets in morsels.
 * This class is not thread-safe.
 */
class StandardBatch(selectionCount: Int, memoryTracker: MemoryTracker, spdBatchSize: Int, id: Long) extends BaseStandardBatch(selectionCount, spdBatchSize, id) {

  /**
   * Map-based offset maps group offsets by entity, which is what gives deduplication.
   */
  override protected def offsetMapFactory: OffsetMapFactory = Batch.MapOffsetMapFactory(id, memoryTracker)

  /**
   * An entity missing from the map writes nothing; otherwise each encoded offset is decoded into
   * morsel index and row, and that cursor row gets the cached property. morselCursors is only set
   * after prepare.
   */
  override def writeResultInMorsel(entityId: Long, selectionOffset: Int, cachedPropertySlotOffset: Int, seenRowsTracker: SeenRowsTracker, hasPredicates: Boolean, value: Value): Unit = {
    val offsetsForSelection = perSelectionBatches(selectionOffset)
    val offsetsForEntity = offsetsForSelection.getOffsetsForEntityOrNull(entityId)
    if (null != offsetsForEntity) {
      val itr = offsetsForEntity.longIterator()
      while (itr.hasNext) {
        val encodedOffset = itr.next()
        val morselRow = EncodedOffset.decodeMorselRow(encodedOffset)
        val morsel = EncodedOffset.decodeMorselsOffset(encodedOffset)
        val morselCursor = morselCursors(morsel)
        morselCursor.setRow(morselRow)
        morselCursor.setCachedPropertyAt(cachedPropertySlotOffset, value)
        if (hasPredicates) {
          seenRowsTracker.add(morsel, morselRow)
        }
      }
    }
  }

  /**
   * Same lookup as writeResultInMorsel, marking rows seen without writing a value.
   */
  override def writeSeenRowWithoutValue(entityId: Long, selectionOffset: Int, seenRowsTracker: SeenRowsTracker): Unit = {
    val offsetsForSelection = perSelectionBatches(selectionOffset)
    val offsetsForEntity = offsetsForSelection.getOffsetsForEntityOrNull(entityId)
    if (null != offsetsForEntity) {
      val itr = offsetsForEntity.longIterator()
      while (itr.hasNext) {
        val encodedOffset = itr.next()
        val morselRow = EncodedOffset.decodeMorselRow(encodedOffset)
        val morsel = EncodedOffset.decodeMorselsOffset(encodedOffset)
        seenRowsTracker.add(morsel, morselRow)
      }
    }
  }
}

object StandardBatch {
  /**
   * Read-only view that exposes the map's entities, offsets and arguments.
   */
  class StandardEntityOffsetMapping(mapping: Batch.OffsetMap) extends EntityOffsetMapping {
    override def entities: LongIterable = mapping.entities
    override def offsets: LongIterable = mapping.offsets
    override def arguments: java.util.Map[String, java.util.List[AnyRef]] = mapping.arguments
  }

  /**
   * Writes directly into the batch's own map, so updaters of one selection share it.
   */
  class StandardEntityOffsetUpdater(mapping: OffsetMap) extends EntityOffsetUpdater {
    override def addOffset(entityId: Long,
                           morsel: Int,
                           queryStateForExpressionEvaluation: QueryState,
                           cursor: MorselReadCursor): Unit = {
      mapping.addOffset(entityId, morsel, queryStateForExpressionEvaluation, cursor)
    }

    override def close(): Unit = {
      // the mapping belongs to the batch and is closed with it
    }
  }
}
