// Stand-in for the pipelined runtime's base of the parallel directed relationship index scan tasks (each task reads
// the partitions of a partitioned scan it reserves and writes each relationship and its start and end nodes), which
// no served jar holds: only what this module's files call or override.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.profiling.OperatorProfileEvent
import org.neo4j.cypher.internal.runtime.ReadWriteRow
import org.neo4j.cypher.internal.runtime.pipelined.execution.CursorPools
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselWriteCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.internal.kernel.api.PartitionedScan
import org.neo4j.internal.kernel.api.RelationshipIndexCursor

abstract class BaseParallelDirectedRelationshipScan[CURSOR <: RelationshipIndexCursor](inputMorsel: InputView,
                                                                                      scan: PartitionedScan[CURSOR],
                                                                                      val workIdentity: WorkIdentity,
                                                                                      relOffset: Int,
                                                                                      startOffset: Int,
                                                                                      endOffset: Int,
                                                                                      argumentSize: SlotConfiguration.Size)
  extends InputLoopTask(inputMorsel) {

  /** The cursor of the partition being read. */
  protected var indexCursor: CURSOR = _

  /** Whether the cursor's relationship is still in the store. */
  protected def existsInStore: Boolean

  protected def cacheProperties(outputRow: MorselWriteCursor, cursor: CURSOR): Unit

  protected def allocate(pools: CursorPools): CURSOR

  protected def free(pools: CursorPools, cursor: CURSOR): Unit

  override protected def initializeInnerLoop(state: WorkerQueryState, resources: QueryResources, initExecutionContext: ReadWriteRow): Boolean = {
    indexCursor = allocate(resources.cursorPools)
    scan.reservePartition(indexCursor, state.kernelExecutionContext)
  }

  override protected def innerLoop(outputRow: MorselFullCursor, resources: QueryResources, state: WorkerQueryState): Unit =
    while (outputRow.onValidRow() && (indexCursor.next() || scan.reservePartition(indexCursor, state.kernelExecutionContext) && indexCursor.next())) {
      if (existsInStore) {
        outputRow.copyFrom(inputCursor, argumentSize.nLongs, argumentSize.nReferences)
        outputRow.setLongAt(relOffset, indexCursor.relationshipReference())
        outputRow.setLongAt(startOffset, indexCursor.sourceNodeReference())
        outputRow.setLongAt(endOffset, indexCursor.targetNodeReference())
        cacheProperties(outputRow, indexCursor)
        outputRow.next()
      }
    }

  override protected def closeInnerLoop(resources: QueryResources): Unit = {
    free(resources.cursorPools, indexCursor)
    indexCursor = null.asInstanceOf[CURSOR]
  }

  override def setExecutionEvent(event: OperatorProfileEvent): Unit =
    if (indexCursor != null) indexCursor.setTracer(event)
}
