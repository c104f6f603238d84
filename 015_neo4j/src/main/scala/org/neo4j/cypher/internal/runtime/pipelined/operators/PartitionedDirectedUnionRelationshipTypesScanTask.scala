/*
 * Task run by the partitioned operator: it draws partitions from the scans map shared by all tasks
 * of one morsel, and, through PartitionedScanCursorInputLoopTask, reserves them into its own union
 * cursor. Writing rows and freeing cursors are inherited from
 * DirectedUnionRelationshipTypesScanTask, with order NONE passed up. Only initializeCursor
 * differs: it builds an unordered union cursor over freshly borrowed per-type cursors without
 * touching the index itself. reservePartition then hands those same cursors to the scan, so
 * initializeCursor must have filled them first.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.eclipse.collections.api.map.primitive.IntObjectMap
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.ReadWriteRow
import org.neo4j.cypher.internal.runtime.interpreted.pipes.LazyLabel
import org.neo4j.cypher.internal.runtime.interpreted.pipes.LazyTypeStatic
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.cypher.internal.runtime.slotted.pipes.Relationships.RelationshipWriter
import org.neo4j.internal.kernel.api.PartitionedScan
import org.neo4j.internal.kernel.api.RelationshipTypeIndexCursor
import org.neo4j.internal.kernel.api.helpers.PartitionedMultiScan
import org.neo4j.internal.kernel.api.helpers.UnionRelationshipTypeIndexCursor
import org.neo4j.internal.kernel.api.helpers.UnionRelationshipTypeIndexCursor.unionRelationshipTypeIndexCursor
import org.neo4j.internal.schema.IndexOrder

class PartitionedDirectedUnionRelationshipTypesScanTask(inputMorsel: InputView,
                                                        workIdentity: WorkIdentity,
                                                        relationshipWriter: RelationshipWriter,
                                                        types: Seq[LazyTypeStatic],
                                                        argumentSize: SlotConfiguration.Size,
                                                        val scans: IntObjectMap[PartitionedScan[UnionRelationshipTypeIndexCursor]])
  extends DirectedUnionRelationshipTypesScanTask(inputMorsel,
    workIdentity,
    relationshipWriter,
    types,
    IndexOrder.NONE,
    argumentSize)
    with PartitionedScanCursorInputLoopTask[UnionRelationshipTypeIndexCursor] {

  override def toString: String = "DirectedUnionRelationshipTypeScanParallelTask"

  /**
   * The cast holds because relationshipTypeScan builds every scan as a PartitionedMultiScan; it
   * passes the cursors borrowed in initializeCursor, so they must be set before a partition is
   * reserved.
   */
  override protected def reservePartition(scan: PartitionedScan[UnionRelationshipTypeIndexCursor], state: WorkerQueryState): Unit =
    scan.asInstanceOf[PartitionedMultiScan[RelationshipTypeIndexCursor, UnionRelationshipTypeIndexCursor]].reservePartition(relTypeIndexCursors, state.kernelExecutionContext)

  override protected def initializeCursor(state: WorkerQueryState,
                                          resources: QueryResources,
                                          initExecutionContext: ReadWriteRow): Boolean = {
    // Same token resolution as the parent; unknown types are dropped, and returning false borrows
    // no cursors.
    val ids = types.map(t => t.getId(state.readTokenContext)).filter(_ != LazyLabel.UNKNOWN).toArray
    if (ids.isEmpty) return false // No need to continue, we will not find anything

    // One pooled cursor per resolved id; the inherited freeCursor returns them.
    relTypeIndexCursors = ids.map(_ => resources.cursorPools.relationshipTypeIndexCursorPool.allocateAndTrace())
    // Unlike the parent, no read, session or context is passed, since the cursors are only
    // positioned when a partition is reserved into them.
    cursor = unionRelationshipTypeIndexCursor(relTypeIndexCursors)
    true
  }

}
