/*
 * Runs the all-nodes scan as a partitioned task. It reuses the serial task's cursor release and
 * row writing, mixes in PartitionedScanCursorInputLoopTask, and carries an int-keyed map of
 * partitioned node scans as a public field. Only cursor setup differs from the serial parent.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.eclipse.collections.api.map.primitive.IntObjectMap
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.ReadWriteRow
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.internal.kernel.api.NodeCursor
import org.neo4j.internal.kernel.api.PartitionedScan

class PartitionedAllNodesScanTask(inputMorsel: InputView,
                                  val scans: IntObjectMap[PartitionedScan[NodeCursor]],
                                  argumentSize: SlotConfiguration.Size,
                                  workIdentity: WorkIdentity,
                                  offset: Int) extends SingleThreadedAllNodesScanTask(inputMorsel, argumentSize, workIdentity, offset)
  with PartitionedScanCursorInputLoopTask[NodeCursor] {

  override def toString: String = "AllNodeScanParallelTask"

  override protected def initializeCursor(state: WorkerQueryState,
                                          resources: QueryResources,
                                          initExecutionContext: ReadWriteRow): Boolean = {
    // Takes a node cursor from the query's pool but, unlike the serial parent, does not call
    // allNodesScan on it. No scan is started in this method, and it returns true unconditionally.
    cursor = resources.cursorPools.nodeCursorPool.allocateAndTrace()
    true
  }
}
