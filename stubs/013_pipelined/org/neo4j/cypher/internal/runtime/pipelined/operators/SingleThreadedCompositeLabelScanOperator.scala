// Stand-in for the pipelined runtime's single-threaded form of the label scans over several labels,
// which no served jar holds: the scan tasks are the runtime's, which is not here.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer

trait SingleThreadedCompositeLabelScanOperator extends StreamingOperator {
  override protected def nextTasks(state: WorkerQueryState,
                                   inputMorsel: MorselParallelizer,
                                   parallelism: Int,
                                   resources: QueryResources,
                                   argumentStateMaps: ArgumentStateMaps): scala.collection.IndexedSeq[ContinuableOperatorTaskWithMorsel] =
    throw new UnsupportedOperationException("label scans over several labels are run by the pipelined runtime, which is not here")
}
