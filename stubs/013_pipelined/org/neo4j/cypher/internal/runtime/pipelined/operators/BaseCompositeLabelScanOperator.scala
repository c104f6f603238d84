// Stand-in for the pipelined runtime's base of the label scan operators over several labels, which no served jar
// holds: only what this module's files name; its partitioned scans are the served kernel's.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.eclipse.collections.api.map.primitive.IntObjectMap
import org.eclipse.collections.impl.factory.primitive.IntObjectMaps
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration.Size
import org.neo4j.cypher.internal.runtime.interpreted.pipes.LazyLabel
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.internal.kernel.api.NodeLabelIndexCursor
import org.neo4j.internal.kernel.api.PartitionedScan
import org.neo4j.internal.kernel.api.SkippableCursor
import org.neo4j.internal.kernel.api.TokenPredicate
import org.neo4j.internal.kernel.api.helpers.PartitionedMultiScan
import org.neo4j.internal.schema.IndexOrder

abstract class BaseCompositeLabelScanOperator(val workIdentity: WorkIdentity,
                                              offset: Int,
                                              labels: Seq[LazyLabel],
                                              argumentSize: Size,
                                              indexOrder: IndexOrder) extends StreamingOperator

object BaseCompositeLabelScanOperator {
  /** A partitioned scan over the labels for each input row, by row; a partition covers all the labels. */
  def createScans(inputMorsel: MorselParallelizer, state: WorkerQueryState, parallelism: Int, labelTokens: Array[Int]): IntObjectMap[PartitionedScan[SkippableCursor]] = {
    val inputView = inputMorsel.originalForClosing
    val cursor = inputView.readCursor()
    val scans = IntObjectMaps.mutable.ofInitialCapacity[PartitionedScan[SkippableCursor]](inputView.numberOfRows)
    while (cursor.next()) {
      scans.put(cursor.row, new PartitionedMultiScan[NodeLabelIndexCursor, SkippableCursor](
        state.dataRead.nodeLabelScans(state.nodeLabelTokenReadSession.get, parallelism, state.cursorContext, labelTokens.map(new TokenPredicate(_)): _*)))
    }
    scans
  }
}
