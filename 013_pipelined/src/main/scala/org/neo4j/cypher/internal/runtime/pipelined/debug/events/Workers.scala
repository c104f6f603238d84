/*
 * Defines the debug event vocabulary for the pipelined runtime's worker threads, as one enum whose
 * cases extend the workers debug category. Each case is a plain record of one moment in a worker's
 * life (worker manager setup, idle waits, acquiring and releasing per-query worker state, task
 * selection, stealing, execution, failure and shutdown), and it carries the objects involved so
 * they can be inspected later. The companion object holds TaskKind, which labels the kind of work
 * a CloseTask event refers to.
 */
package org.neo4j.cypher.internal.runtime.pipelined.debug.events

import org.neo4j.cypher.internal.runtime.debug.events.DebugCategory
import org.neo4j.cypher.internal.runtime.pipelined.ParallelBindingState
import org.neo4j.cypher.internal.runtime.pipelined.PipelineTask
import org.neo4j.cypher.internal.runtime.pipelined.WorkerManager
import org.neo4j.cypher.internal.runtime.pipelined.WorkerRunner
import org.neo4j.cypher.internal.runtime.pipelined.execution.ExecutingQuery
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState

/**
 * The cases hold data only and define no behaviour of their own, so adding or renaming a case
 * changes only what can be reported.
 */
enum Workers extends DebugCategory.Workers {
  case WorkerManagerCreated(workerManager: WorkerManager)
  case AssertNoWorkerIsActive
  /**
   * The begin and timeout cases carry the same fields, so a timed-out wait can be compared against
   * the runners and active job count seen when it started.
   */
  case WaitForWorkersToIdleBegin(workerRunners: Seq[WorkerRunner], activeJobsCount: Option[Long])
  case WaitForWorkersToIdleSuccess
  case WaitForWorkersToIdleTimeout(workerRunners: Seq[WorkerRunner], activeJobsCount: Option[Long])
  case AcquireTemporaryWorker(workerId: Int)
  case CreatedWorkerQueryState(workerId: Int)
  case AcquiredWorkerQueryState(workerId: Int)
  case CreatedTemporaryWorkerQueryState(workerId: Int)
  case ReleaseWorker(workerId: Int)
  case ReleaseTemporaryWorker(workerId: Int)
  /**
   * taskKind records which of the three TaskKind values was closed, because the same PipelineTask
   * type is used for tasks, continuations and exclusive continuations.
   */
  case CloseTask(taskKind: Workers.TaskKind, task: PipelineTask, workerId: Int)
  case ReleaseBoundWorkerQueryState(workerId: Int, task: PipelineTask, hasExclusiveAccess: Boolean)
  case ReAssumedOwnership(worker: ParallelBindingState, releasedQueryState: WorkerQueryState)
  case ReleasedWorkerQueryState(worker: ParallelBindingState, workerId: Int, executingQuery: ExecutingQuery)
  /**
   * The success and failure cases both record allowCreateTemporary, so a failed acquisition shows
   * whether falling back to a temporary worker state was permitted.
   */
  case AcquiredWorkerQueryStateForQuery(worker: ParallelBindingState, allowCreateTemporary: Boolean, workerQueryState: WorkerQueryState, executingQuery: ExecutingQuery)
  case CouldNotAcquireWorkerQueryState(worker: ParallelBindingState, allowCreateTemporary: Boolean, executingQuery: ExecutingQuery)
  /**
   * These four cases cover the outcomes when a worker holds an exclusive bound continuation: it
   * got it, found no task, stole another worker's task, or picked up a new task instead.
   */
  case ExclusiveBoundContinuationMissedForNoTask(worker: ParallelBindingState, exclusiveContinuation: PipelineTask, someTaskWasFilteredOut: Boolean, executingQuery: ExecutingQuery)
  case ExclusiveBoundContinuationMissedStoleFromOther(worker: ParallelBindingState, exclusiveContinuation: PipelineTask, stolenFromWorkerId: Int, stolenTask: PipelineTask, executingQuery: ExecutingQuery)
  case ExclusiveBoundContinuationGot(worker: ParallelBindingState, exclusiveContinuation: PipelineTask, executingQuery: ExecutingQuery)
  case ExclusiveBoundContinuationMissedGotNewTask(worker: ParallelBindingState, exclusiveContinuation: PipelineTask, newTask: PipelineTask, executingQuery: ExecutingQuery)
  case GotContinuationAlreadyBound(worker: ParallelBindingState, task: PipelineTask, executingQuery: ExecutingQuery)
  case GotNewTask(worker: ParallelBindingState, task: PipelineTask, executingQuery: ExecutingQuery)
  case GotNoTask(worker: ParallelBindingState, executingQuery: ExecutingQuery)
  case StealingContinuation(worker: ParallelBindingState, stolenFromWorkerId: Int, task: PipelineTask, executingQuery: ExecutingQuery)
  case LastActiveWorkerStoppingWithLiveQuery(worker: WorkerRunner, executingQuery: ExecutingQuery)
  case StartedWorkingOnQuery(worker: WorkerRunner, executingQuery: ExecutingQuery)
  case CrashedHorribly(worker: WorkerRunner, errorMessage: String, executingQuery: ExecutingQuery)
  case WillTryNextQuery(worker: WorkerRunner, executingQuery: ExecutingQuery)
  case FailedExecutingTask(worker: WorkerRunner, task: PipelineTask, executingQuery: ExecutingQuery, errorMessage: String)
  case ClosingRecoveredFailedTask(worker: WorkerRunner, task: PipelineTask)
  case BoundToContinueTask(worker: WorkerRunner, task: PipelineTask, executingQuery: ExecutingQuery)
  case PutAvailableContinuationTask(worker: WorkerRunner, task: PipelineTask, executingQuery: ExecutingQuery)
  case FinishedTask(worker: WorkerRunner, task: PipelineTask, executingQuery: ExecutingQuery, workerQueryState: WorkerQueryState)
  case DroppedTaskBecauseQueryEnded(worker: WorkerRunner, task: PipelineTask, executingQuery: ExecutingQuery)
  case ExecuteTask(worker: WorkerRunner, task: PipelineTask, executingQuery: ExecutingQuery)
  case WorkerStarted(worker: WorkerRunner)
  /**
   * The stopped and crashed cases both keep the worker's workStreak count at the moment it ended.
   */
  case WorkerStopped(worker: WorkerRunner, workStreak: Int)
  case WorkerCrashed(worker: WorkerRunner, workStreak: Int)
  case QueryTransactionClosedCancelling(workerRunner: WorkerRunner, executingQuery: ExecutingQuery)
  case WakingWorkerAfterTimeout
}

object Workers {

  /**
   * TaskKind is matched exhaustively in toString, so any new case needs a matching label there.
   */
  enum TaskKind {
    case Task
    case Continuation
    case ExclusiveContinuation

    /**
     * This overrides the default enum name with a lowercase phrase, so ExclusiveContinuation
     * renders as "exclusive continuation" instead of "ExclusiveContinuation".
     */
    override def toString: String = this match {
      case TaskKind.Task => "task"
      case TaskKind.Continuation => "continuation"
      case TaskKind.ExclusiveContinuation => "exclusive continuation"
    }
  }
}
