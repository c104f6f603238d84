/*
 * Lists the scheduling debug events of the pipelined runtime as one enum of plain data cases. Each
 * case holds the values the event reports, such as a task, a pipeline, a worker id or a scheduling
 * phase.
 */
package org.neo4j.cypher.internal.runtime.pipelined.debug.events

import org.neo4j.cypher.internal.runtime.debug.events.DebugCategory
import org.neo4j.cypher.internal.runtime.pipelined.ExecutablePipeline
import org.neo4j.cypher.internal.runtime.pipelined.PipelineDefinition
import org.neo4j.cypher.internal.runtime.pipelined.PipelineTask
import org.neo4j.cypher.internal.runtime.pipelined.SchedulingResult
import org.neo4j.cypher.internal.runtime.pipelined.execution.RequestedInput
import org.neo4j.cypher.internal.runtime.pipelined.execution.SchedulingPhase

/**
 * Extending DebugCategory.Scheduling puts every case in that debug category.
 */
enum Scheduling extends DebugCategory.Scheduling {
  case TaskCancelled(task: PipelineTask, workerId: Int)
  case NextTaskFailed(throwable: Throwable)
  case PipelineCannotPut(pipeline: ExecutablePipeline, workerId: Int)
  case Continuation(task: PipelineTask)
  case PipelinesInExecutionOrder(pipelines: Seq[PipelineDefinition])
  case LazyOrder(order: Array[Int])
  case ProbePipeline(pipeline: ExecutablePipeline, workerId: Int)
  /**
   * Schedule and BubbleSchedule both wrap a SchedulingResult of PipelineTask; only Schedule also
   * records the worker id.
   */
  case Schedule(schedulingResult: SchedulingResult[PipelineTask], workerId: Int)
  /**
   * The three dynamic-probe cases carry a SchedulingPhase where ProbePipeline carries a worker id.
   */
  case DynamicProbePipeline(pipeline: ExecutablePipeline, phase: SchedulingPhase)
  case DynamicProbePipelineRequested(pipeline: ExecutablePipeline, requestedInput: RequestedInput, phase: SchedulingPhase)
  case SwitchToSchedulingRhs(pipeline: ExecutablePipeline, phase: SchedulingPhase)
  case BubbleSchedule(schedulingResult: SchedulingResult[PipelineTask])
}
