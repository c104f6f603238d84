// Stand-in for the pipelined runtime's state of a pipeline in a query (it hands out the pipeline's tasks and keeps its
// continuations), which no served jar holds: only the members that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState

trait PipelineState {
  def pipeline: ExecutablePipeline
  /** Splits off the rest of the task's input into a task of its own, or null. */
  def splitRemaining(task: PipelineTask, state: WorkerQueryState): PipelineTask
  def putContinuation(task: PipelineTask, wakeUp: Boolean, resume: Boolean, state: WorkerQueryState): Unit
  def makeExclusiveContinuationAvailableForStealing(task: PipelineTask, state: WorkerQueryState): Unit
}
