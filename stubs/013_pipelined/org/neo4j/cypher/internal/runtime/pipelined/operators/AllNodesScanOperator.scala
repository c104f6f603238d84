// Stand-in for the pipelined runtime's all-nodes scan operator, which no served jar holds: only the member that
// this module's files call, which hands the partitioned scans to the served kernel.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.eclipse.collections.api.map.primitive.IntObjectMap
import org.eclipse.collections.impl.factory.primitive.IntObjectMaps
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer
import org.neo4j.internal.kernel.api.NodeCursor
import org.neo4j.internal.kernel.api.PartitionedScan

class AllNodesScanOperator

object AllNodesScanOperator {
  /** A partitioned scan of all nodes for each input row, by row. */
  def createScans(inputMorsel: MorselParallelizer, state: WorkerQueryState, parallelism: Int): IntObjectMap[PartitionedScan[NodeCursor]] = {
    val inputView = inputMorsel.originalForClosing
    val cursor = inputView.readCursor()
    val scans = IntObjectMaps.mutable.ofInitialCapacity[PartitionedScan[NodeCursor]](inputView.numberOfRows)
    while (cursor.next()) {
      scans.put(cursor.row, state.dataRead.allNodesScan(parallelism, state.cursorContext))
    }
    scans
  }
}
