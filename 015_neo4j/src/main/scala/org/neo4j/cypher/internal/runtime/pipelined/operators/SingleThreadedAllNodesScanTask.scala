/*
 * Reads every node in the store through a pooled node cursor opened with allNodesScan. Each node
 * it yields becomes an output row that copies the current input row's argument slots and stores
 * the node's id. The three overrides are CursorInputLoopTask hooks for setting up the cursor,
 * returning it to its pool, and writing rows.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.ReadWriteRow
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.internal.kernel.api.NodeCursor

/**
  * Serial execution of allNodesScan
  */
class SingleThreadedAllNodesScanTask(inputMorsel: InputView,
                                     argumentSize: SlotConfiguration.Size,
                                     val workIdentity: WorkIdentity,
                                     offset: Int) extends CursorInputLoopTask[NodeCursor](inputMorsel, argumentSize) {

  override def toString: String = "AllNodeScanSerialTask"

  override protected def initializeCursor(state: WorkerQueryState,
                                          resources: QueryResources,
                                          initExecutionContext: ReadWriteRow): Boolean = {
    cursor = resources.cursorPools.nodeCursorPool.allocateAndTrace()
    // Positions the cursor over all nodes. The following true is returned whether or not any node
    // exists.
    state.dataRead.allNodesScan(cursor)
    true
  }

  override protected def freeCursor(cursor: NodeCursor, resources: QueryResources): Unit = {
    // Hands the cursor back to nodeCursorPool, the same pool initializeCursor allocated it from.
    resources.cursorPools.nodeCursorPool.free(cursor)
  }

  override protected def writeCursorAndAdvanceOutput(outputRow: MorselFullCursor, cursor: NodeCursor): Unit = {
    // Copies only the argument prefix of the input row. For example, with a size of 2 longs and 1
    // reference, just those 3 slots are copied.
    outputRow.copyFrom(inputCursor, argumentSize.nLongs, argumentSize.nReferences)
    // Stores the current node's id in long slot offset of the output row.
    outputRow.setLongAt(offset, cursor.nodeReference())
    // Advances the output so the next node fills a fresh row instead of overwriting this one.
    outputRow.next()
  }
}
