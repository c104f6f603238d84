// Stand-in for the pipelined runtime's buffer of morsel accumulators, which no served jar holds:
// only the members that this module's files call or override.
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.MorselAccumulator

trait MorselAccumulatorBuffer {
  /** Closes an accumulator taken from this buffer. */
  def close(accumulator: MorselAccumulator[_], queryState: WorkerQueryState): Unit = accumulator.close()
  /** Whether the accumulator's argument is cancelled. */
  def filterCancelledArguments(accumulator: MorselAccumulator[_]): Boolean
}
