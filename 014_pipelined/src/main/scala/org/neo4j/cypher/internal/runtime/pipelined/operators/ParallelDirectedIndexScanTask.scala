/*
 * Runs one parallel partition of a scan over a relationship value index and produces directed
 * relationship rows through the shared base scan task. This subclass supplies the index-specific
 * parts. It allocates and frees relationship value index cursors from the pools, checks store
 * existence through the cursor, and copies the index's property values into the cached-property
 * slots of each written row.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.pipelined.execution.CursorPools
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselWriteCursor
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.internal.kernel.api.IndexReadSession
import org.neo4j.internal.kernel.api.PartitionedScan
import org.neo4j.internal.kernel.api.RelationshipValueIndexCursor

class ParallelDirectedIndexScanTask(inputMorsel: InputView,
                            scan: PartitionedScan[RelationshipValueIndexCursor],
                            workIdentity: WorkIdentity,
                            relOffset: Int,
                            startOffset: Int,
                            endOffset: Int,
                            indexPropertyIndices: Array[Int],
                            indexPropertySlotOffsets: Array[Int],
                            indexSession: IndexReadSession,
                            argumentSize: SlotConfiguration.Size,
                            val propertyIds: Array[Int]
                           ) extends BaseParallelDirectedRelationshipScan[RelationshipValueIndexCursor](inputMorsel, scan, workIdentity, relOffset, startOffset, endOffset, argumentSize) {
  override protected def existsInStore: Boolean = indexCursor.readFromStore()

  override def toString(): String = "DirectedRelationshipIndexScanParallelTask"

  /**
   * Walks the two parallel arrays together: for each position i it reads the cursor's value at
   * index property position indexPropertyIndices(i) and stores it in cached slot
   * indexPropertySlotOffsets(i). For example, indices [1] with offsets [4] put the second indexed
   * property into slot 4. Empty arrays write nothing.
   */
  protected def cacheProperties(outputRow: MorselWriteCursor, cursor: RelationshipValueIndexCursor): Unit = {
    var i = 0
    while (i < indexPropertyIndices.length) {
      outputRow.setCachedPropertyAt(indexPropertySlotOffsets(i), cursor.propertyValue(indexPropertyIndices(i)))
      i += 1
    }
  }

  override protected def allocate(pools: CursorPools): RelationshipValueIndexCursor = pools.relationshipValueIndexCursorPool.allocateAndTrace()
  /**
   * Accepts null, so freeing when no cursor was ever allocated does nothing.
   */
  override protected def free(pools: CursorPools, cursor: RelationshipValueIndexCursor): Unit = if (cursor != null) pools.relationshipValueIndexCursorPool.free(cursor)
}
