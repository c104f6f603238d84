// Stand-in for the pipelined runtime's failure to schedule a task, with the input taken for it, which no served jar
// holds: only the cases that this module's files match.
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.MorselAccumulator
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer

case class SchedulingInputException(input: SchedulingInputException.SchedulingInput, cause: Throwable) extends Exception(cause)

object SchedulingInputException {
  /** The input taken for the task. */
  sealed trait SchedulingInput
  case class MorselParallelizerInput(morselParallelizer: MorselParallelizer) extends SchedulingInput
  case class MorselsInput(morsels: IndexedSeq[Morsel]) extends SchedulingInput
  case class MorselAccumulatorsInput(accumulators: Seq[MorselAccumulator[_]]) extends SchedulingInput
  case class AccumulatorAndPayloadInput(accumulatorAndPayload: AccumulatorAndPayload) extends SchedulingInput
  case class DataInput(data: AnyRef) extends SchedulingInput

  case class AccumulatorAndPayload(acc: MorselAccumulator[_], payload: AnyRef)
}
