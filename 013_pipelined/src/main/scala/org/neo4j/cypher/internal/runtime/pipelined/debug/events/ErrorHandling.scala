/*
 * Defines the pipelined runtime's error-handling debug events as enum cases that carry the value
 * involved, such as a dropped morsel, a closed task, a failing pipeline or a worker's throwable.
 */
package org.neo4j.cypher.internal.runtime.pipelined.debug.events

import org.neo4j.cypher.internal.runtime.debug.events.DebugCategory
import org.neo4j.cypher.internal.runtime.pipelined.ExecutablePipeline
import org.neo4j.cypher.internal.runtime.pipelined.PipelineTask
import org.neo4j.cypher.internal.runtime.pipelined.WorkerRunner
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel

enum ErrorHandling extends DebugCategory.ErrorHandling {

  case WorkerCountFellBelowZero(workerGroupId: Int)

  case DroppedMorselOnCancellation(morsel: Morsel)

  /**
   * Typed as AnyRef, so this event can record dropped data that is not a morsel.
   */
  case DroppedDataOnCancellation(data: AnyRef)

  case ClosingTaskOnCancellation(task: PipelineTask)

  /**
   * The worker id is an Option, so this event can be recorded without a worker.
   */
  case FailQueryStarted(maybeWorkerId: Option[Int], failedPipeline: ExecutablePipeline)

  case FailQueryThrowable(throwable: Throwable)

  case ClearingContinuation(task: PipelineTask)

  case WorkerCrashedWithError(worker: WorkerRunner, error: Throwable)
}
