// Stand-in for the pipelined runtime's execution state of a query (its buffers and argument state maps),
// which no served jar holds: only the member that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.PipelinedQueryState
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.MorselAccumulator
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.Sink

trait ExecutionState {
  /** The sink of the buffer; with an alarm sink, putting to it also wakes the scheduler. */
  def getSink[T <: AnyRef](bufferId: BufferId, withAlarmSink: Boolean): Sink[T]
  // the members below are those the workers call
  /** The query state of the whole query, which hands out the worker query states. */
  def queryState: PipelinedQueryState
  /** Counts a worker in; false where the query takes no more workers. */
  def incrementWorkers(): Boolean
  /** Counts a worker of the group out; true where another worker should be woken. */
  def decrementWorkers(workerGroupId: Int): Boolean
  def hasEnded: Boolean
  /** Whether more output is asked for. */
  def hasDemand: Boolean
  def failQuery(throwable: Throwable, resources: WorkerQueryState, failedPipeline: ExecutablePipeline): Unit
  def cleanupAfterRecoveredError(resources: WorkerQueryState, pipeline: ExecutablePipeline): Unit
  def closeMorselTask(pipeline: ExecutablePipeline, inputMorsel: InputView, resources: WorkerQueryState): Unit
  def closeMorselsTask(pipeline: ExecutablePipeline, inputMorsels: IndexedSeq[Morsel], resources: WorkerQueryState): Unit
  def closeAccumulatorsTask(pipeline: ExecutablePipeline, accumulators: IndexedSeq[MorselAccumulator[_]], resources: WorkerQueryState): Unit
  def closeDataAndAccumulatorTask(pipeline: ExecutablePipeline, data: AnyRef, accumulator: MorselAccumulator[_], resources: QueryResources): Unit
  def closeData(pipeline: ExecutablePipeline, data: AnyRef, resources: QueryResources): Unit
}
