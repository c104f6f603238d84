/*
 * Single-threaded batch without deduplication: the id passed to the write methods is an encoded
 * offset, decoded directly into morsel and row.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.pipelined.operators.Batch.OffsetMapFactory
import org.neo4j.memory.MemoryTracker
import org.neo4j.values.ValueMapper
import org.neo4j.values.storable.Value

class StandardNonDedupBatch(selectionCount: Int, memoryTracker: MemoryTracker, spdBatchSize: Int, id: Long,
                            argumentNames: Array[String],
                            argumentExpressions: Array[Expression],
                            valueMapper: ValueMapper[java.lang.Object]
                           ) extends BaseStandardBatch(selectionCount, spdBatchSize, id) {

  /**
   * Array-based offset maps, also given the argument names, expressions and value mapper.
   */
  override protected def offsetMapFactory: OffsetMapFactory = Batch.ArraysOffsetMapFactory(id, memoryTracker, argumentNames, argumentExpressions, valueMapper)

  /**
   * selectionOffset is unused since entityId already names the exact morsel row; the cursor is
   * moved there and the value cached.
   */
  override def writeResultInMorsel(entityId: Long,
                                   selectionOffset: Int,
                                   cachedPropertySlotOffset: Int,
                                   seenRowsTracker: SeenRowsTracker,
                                   hasPredicates: Boolean,
                                   value: Value): Unit = {
    val morselRow = EncodedOffset.decodeMorselRow(entityId)
    val morsel = EncodedOffset.decodeMorselsOffset(entityId)
    val morselCursor = morselCursors(morsel)
    morselCursor.setRow(morselRow)
    morselCursor.setCachedPropertyAt(cachedPropertySlotOffset, value)
    if (hasPredicates) {
      seenRowsTracker.add(morsel, morselRow)
    }
  }

  /**
   * Marks the decoded row as seen, with no value written.
   */
  override def writeSeenRowWithoutValue(entityId: Long,
                                        selectionOffset: Int,
                                        seenRowsTracker: SeenRowsTracker): Unit = {
    val rowOffset = EncodedOffset.decodeMorselRow(entityId)
    val morselOffset = EncodedOffset.decodeMorselsOffset(entityId)
    seenRowsTracker.add(morselOffset, rowOffset)
  }
}
