/*
 * Tracks, for one worker runner, which WorkerQueryState it holds, which query and task it is
 * working on, and whether that state is bound exclusively to a continuation task. Each scheduling
 * round, updateState sorts the worker into Unbound, Bound or BoundToExclusive and the acquired
 * task into NoTask, SameBoundTask, DifferentBoundTask or NewUnboundTask, then runs a handler that
 * releases, keeps, hands over for stealing or acquires states. A second, pending state can be held
 * beside an exclusively bound one, and clearing the current state promotes the pending one. Memory
 * allocated while no state is held is counted locally and later moved into a state's transactional
 * memory tracker.
 */
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.notification.InternalNotification
import org.neo4j.cypher.internal.planner.spi.IndexComparatorFactory
import org.neo4j.cypher.internal.planner.spi.ReadTokenContext
import org.neo4j.cypher.internal.profiling.OperatorProfileEvent
import org.neo4j.cypher.internal.runtime.InputDataStream
import org.neo4j.cypher.internal.runtime.QueryRuntimeConfig
import org.neo4j.cypher.internal.runtime.QueryTransactionalContext
import org.neo4j.cypher.internal.runtime.ReadQueryContext
import org.neo4j.cypher.internal.runtime.ResourceLinenumber
import org.neo4j.cypher.internal.runtime.WriteQueryContext
import org.neo4j.cypher.internal.runtime.cursors.ExpressionCursors
import org.neo4j.cypher.internal.runtime.interpreted.pipes.PipeDecorator
import org.neo4j.cypher.internal.runtime.interpreted.pipes.QueryState
import org.neo4j.cypher.internal.runtime.interpreted.profiler.InterpretedProfileInformation
import org.neo4j.cypher.internal.runtime.memory.MemoryTrackerForOperatorProvider
import org.neo4j.cypher.internal.runtime.memory.QueryMemoryTracker
import org.neo4j.cypher.internal.runtime.pipelined.ParallelBindingState.transferTrackedMemoryToWorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.execution.ExecutingQuery
import org.neo4j.cypher.internal.runtime.pipelined.execution.FlowControl
import org.neo4j.cypher.internal.runtime.pipelined.execution.InterpretedAdapterQueryState
import org.neo4j.cypher.internal.runtime.pipelined.execution.ParallelWorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryStateReleaseCallback
import org.neo4j.cypher.internal.runtime.pipelined.execution.TransientMutableQueryState
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState.TransactionErrorCallback
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkersQueryProfiler
import org.neo4j.cypher.internal.util.AssertionRunner
import org.neo4j.exceptions.InternalException
import org.neo4j.internal.kernel.api.IndexReadSession
import org.neo4j.internal.kernel.api.Locks
import org.neo4j.internal.kernel.api.QueryContext
import org.neo4j.internal.kernel.api.Read
import org.neo4j.internal.kernel.api.SchemaRead
import org.neo4j.internal.kernel.api.Token
import org.neo4j.internal.kernel.api.TokenRead
import org.neo4j.internal.kernel.api.TokenReadSession
import org.neo4j.internal.kernel.api.Write
import org.neo4j.internal.kernel.api.security.AccessMode
import org.neo4j.io.pagecache.context.CursorContext
import org.neo4j.kernel.api.ExecutionContext
import org.neo4j.kernel.impl.query.QuerySubscriber
import org.neo4j.memory.MemoryTracker
import org.neo4j.values.AnyValue

/**
 * One instance holds the binding state of a single worker runner. The fields hold at most one
 * current and one pending WorkerQueryState, plus heap and native bytes counted while neither
 * exists. The annotation asks the JVM to pad the object so that other objects do not share its
 * cache line.
 */
//@jdk.internal.vm.annotation.Contended
class ParallelBindingState(workerRunner: WorkerRunner) extends BindingState with QueryStateReleaseCallback {

  /**
   * The WorkerQueryState this worker currently holds, if any.
   */
  private var workerQueryState: WorkerQueryState = _

  /**
   * Used to hold on to a fully-acquired WorkerQueryState during a scheduling decision.
   */
  private var pendingWorkerQueryState: WorkerQueryState = _

  /**
   * Set only through setExecutingQuery and cleared in releaseAll; acquireWorkerQueryStateFromQuery
   * dereferences it, so it must be set before a state is acquired.
   */
  private var executingQuery: ExecutingQuery = _
  /**
   * Assigned on every performStateUpdate, possibly to null, and cleared when the task is closed;
   * the close and bind assertions compare tasks against it by reference.
   */
  private var scheduledTask: PipelineTask = _

  // Memory tracked by SchedulingMemoryTracker
  private var allocatedBytesHeap: Long = 0L
  /**
   * Like allocatedBytesHeap, this counter may go negative if more is released than was allocated
   * while no state was held; the signed value is what gets transferred.
   */
  private var allocatedBytesNative: Long = 0L

  override def query: ExecutingQuery = executingQuery

  override def queryState: WorkerQueryState = workerQueryState

  override def task: PipelineTask = scheduledTask

  /**
   * Ensure that `workerQueryState` and `executingQuery` will be set correctly for the given `task`.
   * Bind the query state to the task exclusively, if needed.
   *
   * @param pipelineTask               the pipeline task obtained by the worker. This may be null if the worker did not obtain any task.
   * @param someTaskWasFilteredOut     whether or not some task was filtered out when the worker tried to find a task.
   *                                   If so, exclusively held WorkerQueryStates are not released.
   * @param somePipelineCannotPut      whether or not some task could not be found because of missing output capacity.
   * @param allowCreateTemporary       whether or not creating a temporary WorkerQueryState is allowed when acquiring a new worker query state.
   */
  override def updateState(pipelineTask: PipelineTask, someTaskWasFilteredOut: Boolean, somePipelineCannotPut: Boolean, allowCreateTemporary: Boolean): Unit = {
    // Sanity check that a WorkerQueryState is acquired, if needed
    if (
      AssertionRunner.ASSERTIONS_ENABLED
        && pipelineTask != null
        && pipelineTask.boundWorkerQueryState == null
        && (workerQueryState == null || !workerQueryState.canCreateAndExecuteTasks)
    ) {
      throw new AssertionError("Need to acquire a full workerQueryState for new tasks")
    }

    // The bound state is computed before the task state. Both read workerQueryState as it is now,
    // and only performStateUpdate changes it.
    performStateUpdate(getBoundState, getTaskState(pipelineTask), pipelineTask, someTaskWasFilteredOut, somePipelineCannotPut, allowCreateTemporary)
  }

  /**
   * @see [[ParallelBindingState.updateState]]
   *      Manages the `WorkerQueryState` for the given bound state and task state.
   */
  protected def performStateUpdate(boundState: BoundState,
                                   taskState: AcquiredTaskState,
                                   pipelineTask: PipelineTask,
                                   someTaskWasFilteredOut: Boolean,
                                   somePipelineCannotPut: Boolean,
                                   allowCreateTemporary: Boolean
                                  ): Unit = {
    // Set before dispatch because bindExclusivelyToContinuation asserts that the task it binds is
    // this scheduledTask.
    scheduledTask = pipelineTask
    (boundState, taskState) match {
      case (
        BoundToExclusive,
        NoTask) =>
        // With no task found, an exclusive binding is handed over for stealing unless some task
        // was filtered out.
        handleBoundToExclusiveNoTask(someTaskWasFilteredOut)

      case (
        BoundToExclusive,
        DifferentBoundTask) =>
        // The worker drops its own exclusive continuation and adopts the state already bound to
        // the task it received.
        handleBoundToExclusiveDifferentBoundTask(pipelineTask)

      case (
        BoundToExclusive,
        SameBoundTask) =>
        // The worker keeps working on its exclusive continuation, so only a pending state acquired
        // during scheduling is dropped.
        handleBoundToExclusiveSameBoundTask()

      case (
        BoundToExclusive,
        NewUnboundTask) =>
        // The exclusive continuation is given up so that the new task can run on a non-exclusive
        // full state.
        handleBoundToExclusiveNewUnboundTask(allowCreateTemporary)

      case (
        Bound,
        NoTask
        ) =>
        // Same as the exclusive case, except that the held state is released outright because no
        // continuation is waiting on it.
        handleBoundNoTask(someTaskWasFilteredOut)

      case (
        Bound,
        DifferentBoundTask) =>
        // The worker's own state is not needed by the received task, which carries its own bound
        // state.
        handleBoundDifferentBoundTask(pipelineTask)

      case (
        Bound,
        SameBoundTask) =>
      // Nothing to do

      case (
        Bound,
        NewUnboundTask) =>
        // The current full state is now bound exclusively to the new task.
        handleBoundNewUnboundTask(pipelineTask)

      case (
        Unbound,
        NoTask) =>
      // Nothing to do

      case (
        Unbound,
        DifferentBoundTask
        ) =>
        // An idle worker simply takes over the state already bound to the received task.
        handleUnboundDifferentBoundTask(pipelineTask)

      case (
        Unbound,
        SameBoundTask) =>
        // SameBoundTask needs a non-null workerQueryState equal to the task's bound state, which
        // contradicts Unbound.
        throw new IllegalStateException("Illegal worker state: worker can not be simultaneously 'unbound' and 'bound to same task'")

      case (
        Unbound,
        NewUnboundTask) =>
        // Unreachable when assertions are on, since updateState rejects an unbound task while no
        // full state is held; otherwise it is reported here.
        throw new IllegalStateException("Illegal worker state: worker can not be simultaneously 'unbound' and acquire 'new task'")
    }
  }

  private def handleBoundToExclusiveNoTask(someTaskWasFilteredOut: Boolean): Unit = {
    // A filtered-out task may still be meant for this continuation later, so the exclusive binding
    // is kept for the next round.
    if (someTaskWasFilteredOut) {
      // Do not unbind!
    } else {
      clearWorkerQueryStateBoundToExclusiveContinuationAndMakeAvailableForStealing()
    }
  }

  private def handleBoundToExclusiveDifferentBoundTask(pipelineTask: PipelineTask): Unit = {
    // The pending state must go first. Otherwise the clear below would promote it to current, and
    // setWorkerQueryState would then find workerQueryState already set.
    releasePendingWorkerQueryStateIf()
    clearWorkerQueryStateBoundToExclusiveContinuationAndMakeAvailableForStealing()
    bindExclusivelyToContinuationWithAlreadyBoundWorkerQueryState(pipelineTask)
  }

  private def handleBoundToExclusiveSameBoundTask(): Unit = {
    // The pending state was acquired while deciding whether a new task could be started. It is not
    // needed when the bound task continues.
    releasePendingWorkerQueryStateIf()
  }

  private def handleBoundToExclusiveNewUnboundTask(allowCreateTemporary: Boolean): Unit = {
    // Both references are captured before the clear, which either promotes the pending state or
    // leaves workerQueryState null, so the assertion can tell which happened.
    val boundWorkerQueryState = workerQueryState
    val pendingWorkerQueryStateBeforeClear = pendingWorkerQueryState
    clearWorkerQueryStateBoundToExclusiveContinuationAndMakeAvailableForStealing()
    // Some sanity checking
    if (
      AssertionRunner.ASSERTIONS_ENABLED
        && workerQueryState != null
        && (boundWorkerQueryState ne workerQueryState)
        && (pendingWorkerQueryStateBeforeClear ne workerQueryState)
    ) {
      throw new AssertionError(s"Unexpectedly got $workerQueryState instead of previously bound $boundWorkerQueryState or pending $pendingWorkerQueryStateBeforeClear")
    }
    // If a pending state was promoted, it is full and not exclusive, so acquisition returns it
    // unchanged; otherwise a fresh state is requested from the query.
    acquireWorkerQueryState(allowCreateTemporary)
  }

  private def handleBoundNoTask(someTaskWasFilteredOut: Boolean): Unit = {
    if (someTaskWasFilteredOut) {
      // Do not unbind!
    } else {
      // releaseWorkerQueryState also releases any pending state before releasing the current one.
      releaseWorkerQueryState()
    }
  }

  private def handleBoundDifferentBoundTask(pipelineTask: PipelineTask): Unit = {
    releaseWorkerQueryState()
    // The release leaves workerQueryState null, which setWorkerQueryState requires before it
    // adopts the task's bound state.
    bindExclusivelyToContinuationWithAlreadyBoundWorkerQueryState(pipelineTask)

  }

  private def handleBoundNewUnboundTask(pipelineTask: PipelineTask): Unit = {
    // Binding succeeds silently if the state is not yet exclusive, and with assertions on it
    // checks that an existing binding is to this same task.
    ensureWorkerQueryStateBoundToContinuation(pipelineTask)
  }

  private def handleUnboundDifferentBoundTask(pipelineTask: PipelineTask): Unit = {
    bindExclusivelyToContinuationWithAlreadyBoundWorkerQueryState(pipelineTask)
  }

  /**
   * Everything must already be unbound and the scheduling counters must be zero. releaseAll then
   * cleans up anyway, which matters when assertions are off.
   */
  override def assertReleased(): Unit = {
    if (AssertionRunner.ASSERTIONS_ENABLED && (
      workerQueryState != null ||
        executingQuery != null ||
        scheduledTask != null)
    ) {
      // scheduledTask is checked here but is not cleared by releaseAll, so it must have been
      // closed beforehand.
      throw new AssertionError(s"Unhandled state on ${getClass.getSimpleName} release: workerQueryState=$workerQueryState executingQuery=$executingQuery task=$scheduledTask")
    }

    if (AssertionRunner.ASSERTIONS_ENABLED) {
      if (
        SchedulingMemoryTracker.estimatedHeapMemory() != 0L ||
          SchedulingMemoryTracker.usedNativeMemory() != 0L
      ) {
        throw new AssertionError("assertion failed")
      }
    }

    // Runs whether or not the assertions passed, so resources are still freed in production.
    releaseAll()
  }

  /**
   * The memory transfer runs first and inside try, because it needs a held state or the query as
   * its target. The finally block still releases states and resets the counters if the transfer
   * throws, for example when there is no target at all.
   */
  override def releaseAll(): Unit = {
    try {
      transferMemoryTrackedDuringScheduling()
    } finally {
      releasePendingWorkerQueryStateIf()
      // An exclusively bound state is not released. It is handed back to its pipeline so another
      // worker can steal the continuation.
      if (hasExclusiveContinuation) {
        clearWorkerQueryStateBoundToExclusiveContinuationAndMakeAvailableForStealing()
      } else if (workerQueryState != null) {
        releaseWorkerQueryState()
      }
      // The counters are zeroed even if the transfer failed, so a later query never inherits stale
      // bytes.
      SchedulingMemoryTracker.reset()
      executingQuery = null
    }
  }

  override def assertHasFullQueryStateBeforeExecuting(pipelineTask: PipelineTask): Unit = {
    if (
      AssertionRunner.ASSERTIONS_ENABLED
        && (workerQueryState == null || !workerQueryState.canCreateAndExecuteTasks)
    ) {
      throw new AssertionError(s"$this should have acquired a full WorkerQueryState before executing task $pipelineTask")
    }
  }

  /**
   * The same query may be set repeatedly. Switching to a different query is only legal once every
   * state of the previous query has been released.
   */
  override def setExecutingQuery(newExecutingQuery: ExecutingQuery): Unit = {
    require(newExecutingQuery != null)
    if (newExecutingQuery ne executingQuery) {
      if (
        AssertionRunner.ASSERTIONS_ENABLED
          && workerQueryState != null
      ) {
        throw new AssertionError("Query of other query should have already been unbound")
      }
    }
    executingQuery = newExecutingQuery
  }

  /**
   * Called after a task has run on this worker's state. The task's bound state and the state's
   * exclusive continuation are set together, so each refers to the other.
   */
  override def ensureWorkerQueryStateBoundToContinuation(pipelineTask: PipelineTask): Unit = {
    if (AssertionRunner.ASSERTIONS_ENABLED && workerQueryState == null) {
      throw new AssertionError("Should always have a WorkerQueryState after having executed a task")
    }

    // The task learns its state first, then the state is marked exclusive. After this,
    // getTaskState reports the task as SameBoundTask for this worker.
    if (!workerQueryState.isBoundToExclusiveContinuation) {
      pipelineTask.bindWorkerQueryState(workerQueryState)
      bindExclusivelyToContinuation(pipelineTask, workerQueryState)
    } else if (
      AssertionRunner.ASSERTIONS_ENABLED &&
        ((workerQueryState.boundToExclusiveContinuation ne pipelineTask) ||
          (workerQueryState ne pipelineTask.boundWorkerQueryState))
    ) {
      throw new AssertionError(s"Illegal exclusive continuation state: workerQueryState=$workerQueryState pipelineTask=$pipelineTask")
    }
  }

  override def getForScheduling(allowedToCreateTemporary: Boolean): WorkerQueryState = {
    if (workerQueryState == null || workerQueryState.isBoundToExclusiveContinuation) {
      SchedulingWorkerQueryState.reset(allowedToCreateTemporary)
      SchedulingWorkerQueryState
    } else {
      workerQueryState
    }
  }

  /**
   * Dereferences workerQueryState, so a state must be held when a task is closed.
   */
  override def closeTaskAndUnbindQueryState(pipelineTask: PipelineTask): Unit = {
    if (AssertionRunner.ASSERTIONS_ENABLED && scheduledTask != null && (pipelineTask ne scheduledTask)) {
      throw new AssertionError(s"Expected tasks to match but $pipelineTask != $scheduledTask")
    }
    val boundToExclusiveContinuation = workerQueryState.boundToExclusiveContinuation
    // Closing the exclusive continuation keeps workerQueryState held by this worker and only
    // clears its exclusive flag.
    if (pipelineTask eq boundToExclusiveContinuation) {
      closeBoundExclusiveContinuation(boundToExclusiveContinuation)
    } else {
      if (AssertionRunner.ASSERTIONS_ENABLED && boundToExclusiveContinuation != null) {
        throw new AssertionError(s"[$this] had an unhandled bound exclusive continuation $boundToExclusiveContinuation when trying to close $pipelineTask")
      }
      // The task is closed with the current worker query state
      val workerQueryStateToCloseTaskWith = workerQueryState
      // If the task is bound to the current worker query state, clear it from this worker
      if (pipelineTask.boundWorkerQueryState eq workerQueryStateToCloseTaskWith) {
        // If a pending state exists, it becomes current. The task is still closed with the
        // previously current state captured above.
        clearWorkerQueryState()
      }
      scheduledTask = null
      // scheduledTask is cleared before close, so it is null even if close throws.
      pipelineTask.close(workerQueryStateToCloseTaskWith)
    }
  }

  /**
   * Lets the caller choose the state to close with. This worker's own state fields are not
   * changed.
   */
  override def closeTaskWithQueryState(pipelineTask: PipelineTask, workerQueryStateToCloseTaskWith: WorkerQueryState): Unit = {
    if (AssertionRunner.ASSERTIONS_ENABLED && (pipelineTask ne scheduledTask)) {
      throw new AssertionError("Expected tasks to match")
    }
    scheduledTask = null
    pipelineTask.close(workerQueryStateToCloseTaskWith)
  }

  /**
   * This object is registered as the callback in bindExclusivelyToContinuation. A state this
   * worker still holds as current is kept, and any other released state is released here.
   */
  override def onRelease(releasedWorkerQueryState: WorkerQueryState): Unit = {
    if (workerQueryState ne releasedWorkerQueryState) {
      releasedWorkerQueryState.release()
    }
  }

  override def toString: String = workerRunner.toString

  /**
   * The pending state is released before the current one and cleared first, so a failing release
   * leaves no stale pending reference.
   */
  private def releaseWorkerQueryState(): Unit = {
    require(workerQueryState != null)
    releasePendingWorkerQueryStateIf()
    workerQueryState.release()
    workerQueryState = null
  }

  /**
   * Release the pending WorkerQueryState, should there be one.
   */
  private def releasePendingWorkerQueryStateIf(): Unit = {
    if (pendingWorkerQueryState != null) {
      if (AssertionRunner.ASSERTIONS_ENABLED && pendingWorkerQueryState.isBoundToExclusiveContinuation) {
        throw new AssertionError("Pending query state should never be exclusively bound to a continuation")
      }
      val pendingWorkerQueryStateToRelease = pendingWorkerQueryState
      // The field is cleared before release so that a throwing release cannot leave a released
      // state still stored as pending.
      pendingWorkerQueryState = null
      pendingWorkerQueryStateToRelease.release()
    }
  }

  /**
   * Clears the exclusive flag before passing the continuation and its state to the pipeline state
   * for stealing. The worker then drops the state without releasing it, because ownership now lies
   * with the pipeline.
   */
  private def clearWorkerQueryStateBoundToExclusiveContinuationAndMakeAvailableForStealing(): Unit = {
    val workerQueryStateToRelease = workerQueryState
    require(workerQueryStateToRelease != null)
    // Read before clearBoundToExclusiveContinuation, which would otherwise reset it.
    val exclusiveContinuation = workerQueryState.boundToExclusiveContinuation
    if (AssertionRunner.ASSERTIONS_ENABLED && exclusiveContinuation == null) {
      throw new AssertionError("Expected worker query state to be exclusively bound to a continuation")
    }
    workerQueryStateToRelease.clearBoundToExclusiveContinuation()
    exclusiveContinuation.pipelineState
      .makeExclusiveContinuationAvailableForStealing(exclusiveContinuation, workerQueryStateToRelease)
    // Promotes the pending state, if any, so the worker keeps a full state for new tasks.
    clearWorkerQueryState()
  }

  private def hasExclusiveContinuation: Boolean = {
    workerQueryState != null && workerQueryState.isBoundToExclusiveContinuation
  }

  /**
   * Drops the current state without releasing it. The caller must already have handed ownership
   * elsewhere or be closing with it.
   */
  private def clearWorkerQueryState(): Unit = {
    require(workerQueryState != null)

    if (pendingWorkerQueryState != null) {
      workerQueryState = pendingWorkerQueryState
      pendingWorkerQueryState = null
    } else {
      workerQueryState = null
    }
  }

  /**
   * Acquire a full WorkerQueryState, from the executing query if needed, and store it in this class.
   *
   * @return the WorkerQueryState, or null if none could be acquired.
   */
  def acquireWorkerQueryState(allowCreateTemporary: Boolean): WorkerQueryState = {
    var pending = false
    if (workerQueryState != null) {
      if (workerQueryState.isBoundToExclusiveContinuation) {
        if (pendingWorkerQueryState != null) {
          return pendingWorkerQueryState
        } else {
          pending = true
        }
      } else {
        // We already have a set workerQueryState
        if (AssertionRunner.ASSERTIONS_ENABLED && !workerQueryState.canCreateAndExecuteTasks) {
          throw new AssertionError(s"$this should have a WorkerQueryState capable of creating and executing tasks, but it has $workerQueryState")
        }
        return workerQueryState
      }
    }
    val newWorkerQueryState = acquireWorkerQueryStateFromQuery(allowCreateTemporary)
    if (newWorkerQueryState != null) {
      setWorkerQueryState(newWorkerQueryState, pending)
    }
    newWorkerQueryState
  }

  /**
   * Acquire a WorkerQueryState from the QueryState.
   */
  private def acquireWorkerQueryStateFromQuery(allowCreateTemporary: Boolean): WorkerQueryState = {
    // The worker group id lets the query hand out a state for this group. allowCreateTemporary is
    // passed through unchanged.
    val newWorkerQueryState = executingQuery.executionState.queryState.acquireQueryStateForWorker(workerRunner.workerGroupId, allowCreateTemporary)
    newWorkerQueryState
  }

  /**
   * Bind task and worker query states exclusively.
   * To be used when re-acquiring a task, that is still bound to a WorkerQueryState.
   */
  private def bindExclusivelyToContinuationWithAlreadyBoundWorkerQueryState(pipelineTask: PipelineTask): Unit = {
    // The task already carries the state it ran with. That state becomes this worker's current
    // one, so workerQueryState must be null here.
    val boundWorkerQueryState = pipelineTask.boundWorkerQueryState
    bindExclusivelyToContinuation(pipelineTask, boundWorkerQueryState)
    setWorkerQueryState(boundWorkerQueryState, false)
  }

  /**
   * A held pending state implies a held current state, because pending is only filled while the
   * current state is exclusive.
   */
  private def getBoundState: BoundState = {
    if (hasExclusiveContinuation) {
      BoundToExclusive
    } else if (workerQueryState != null) {
      Bound
    } else {
      if (AssertionRunner.ASSERTIONS_ENABLED && pendingWorkerQueryState != null) {
        throw new AssertionError("When query state is null the pending query state should be too")
      }
      Unbound
    }
  }

  /**
   * States are compared by reference. A null current state and a null bound state fall through to
   * NewUnboundTask, not SameBoundTask.
   */
  private def getTaskState(pipelineTask: PipelineTask): AcquiredTaskState = {
    if (pipelineTask == null) {
      NoTask
    } else if (pipelineTask.boundWorkerQueryState != null && (pipelineTask.boundWorkerQueryState ne workerQueryState)) {
      if (
        AssertionRunner.ASSERTIONS_ENABLED
          && workerQueryState != null
          && pipelineTask.boundWorkerQueryState.isBoundToExclusiveContinuation) {
        throw new AssertionError(s"$this received a task that is exclusively bound to the query state of another worker: $workerQueryState")
      }
      DifferentBoundTask
    } else if (pipelineTask.boundWorkerQueryState != null && (pipelineTask.boundWorkerQueryState eq workerQueryState)) {
      SameBoundTask
    } else {
      NewUnboundTask
    }
  }

  /**
   * Bind task and worker query states exclusively.
   */
  private def bindExclusivelyToContinuation(pipelineTask: PipelineTask, boundWorkerQueryState: WorkerQueryState): Unit = {
    if (AssertionRunner.ASSERTIONS_ENABLED && (pipelineTask ne scheduledTask)) {
      throw new AssertionError("Expected bound exclusive task to match")
    }
    // Both sides are marked, the task first and then the state. The state also receives this
    // object as its release callback.
    pipelineTask.setBoundWorkerHasExclusiveAccess(true)
    boundWorkerQueryState.setBoundToExclusiveContinuation(pipelineTask, this)
  }

  /**
   * pending selects the slot. Either way, memory counted during scheduling moves into the chosen
   * state so it is billed to that state's transaction.
   */
  private def setWorkerQueryState(newWorkerQueryState: WorkerQueryState, pending: Boolean): Unit = {
    if (
      AssertionRunner.ASSERTIONS_ENABLED
        && (newWorkerQueryState == null || !newWorkerQueryState.canCreateAndExecuteTasks)) {
      throw new AssertionError(s"$this Should set a WorkerQueryState capable of creating and executing tasks, but tried to set $newWorkerQueryState")
    }
    if (pending) {
      // The cast throws ClassCastException for any state that is not a ParallelWorkerQueryState.
      pendingWorkerQueryState = newWorkerQueryState.asInstanceOf[ParallelWorkerQueryState]
      transferMemoryTrackedDuringScheduling(pendingWorkerQueryState)
    } else {
      if (AssertionRunner.ASSERTIONS_ENABLED && workerQueryState != null) {
        throw new AssertionError(s"$this Should release or clear query state before setting a new one")
      }
      workerQueryState = newWorkerQueryState.asInstanceOf[ParallelWorkerQueryState]
      transferMemoryTrackedDuringScheduling(workerQueryState)
    }
  }

  /**
   * The finally block clears the task and the exclusive flag even if close throws. The state
   * itself stays current for this worker.
   */
  private def closeBoundExclusiveContinuation(exclusiveContinuation: PipelineTask): Unit = {
    val workerQueryStateToRelease = workerQueryState
    try {
      if (AssertionRunner.ASSERTIONS_ENABLED && (exclusiveContinuation ne scheduledTask)) {
        throw new AssertionError("Expected bound exclusive task to match")
      }
      exclusiveContinuation.close(workerQueryStateToRelease)
    } finally {
      scheduledTask = null
      workerQueryStateToRelease.clearBoundToExclusiveContinuation()
    }
  }

  /**
   * Allocations are charged to the current state, else to the pending one, and only otherwise to
   * the local counters, which are transferred later.
   */
  override def memoryTracker: MemoryTracker = {
    if (workerQueryState != null) {
      workerQueryState.transactionalContext.memoryTracker
    } else if (pendingWorkerQueryState != null) {
      pendingWorkerQueryState.transactionalContext.memoryTracker
    } else {
      SchedulingMemoryTracker
    }
  }

  override def transferMemoryTrackedDuringScheduling(workerQueryState: WorkerQueryState): Unit = {
    transferTrackedMemoryToWorkerQueryState(SchedulingMemoryTracker, workerQueryState)
  }

  /**
   * Nothing happens when both counters are zero. Otherwise the bytes go to the current state, then
   * the pending state, then the query itself, and fail with an internal error if none exists.
   */
  private def transferMemoryTrackedDuringScheduling(): Unit = {
    val trackedHeap = SchedulingMemoryTracker.estimatedHeapMemory()
    val trackedNative = SchedulingMemoryTracker.usedNativeMemory()
    if (trackedHeap != 0L || trackedNative != 0L) {
      if (workerQueryState != null) {
        transferTrackedMemoryToWorkerQueryState(SchedulingMemoryTracker, workerQueryState)
      } else if (pendingWorkerQueryState != null) {
        transferTrackedMemoryToWorkerQueryState(SchedulingMemoryTracker, pendingWorkerQueryState)
      } else if (executingQuery != null) {
        executingQuery.executionState.queryState.transferTrackedMemory(SchedulingMemoryTracker)
      } else {
        throw InternalException.internalError(
          this.getClass.getSimpleName,
          s"Could not transfer memory tracked during scheduling (heap: $trackedHeap, native: $trackedNative)")
      }
    }
  }

  /**
   * Special implementation of WorkerQueryState that is used during scheduling decisions.
   * It delegates some queries to workerQueryState, but otherwise only allows acquiring a full WorkerQueryState.
   */
  private object SchedulingWorkerQueryState extends WorkerQueryState {
    /**
     * Returned by workerId only when the worker holds no real state.
     */
    private val SchedulingWorkerQueryStateWorkerId = -666
    private var allowedToCreateTemporary = false

    override def numberOfWorkers: Int = workerRunner.workerManager.numberOfWorkers

    override def maxNumberOfWorkers: Int = workerRunner.workerManager.maxNumberOfWorkers

    override def workerGroupId: Int = workerRunner.workerGroupId

    def reset(newAllowedToCreateTemporary: Boolean): Unit = {
      allowedToCreateTemporary = newAllowedToCreateTemporary
    }

    /**
     * Delegates to the worker's real state when one exists, even if that state is exclusively
     * bound.
     */
    override def workerId: Int = {
      if (workerQueryState != null) {
        workerQueryState.workerId
      } else {
        SchedulingWorkerQueryStateWorkerId
      }
    }

    override val queryResources: QueryResources = QueryResources.EMPTY

    // Operations that are needed for scheduling:

    override def acquireFullWorkerQueryState(): WorkerQueryState = {
      // May fill the pending slot instead of the current one when the held state is exclusive, and
      // may return null.
      acquireWorkerQueryState(allowedToCreateTemporary)
    }

    // Operations that we allow although they are not needed for scheduling

    override def isTransactionOpen: Boolean = true
    /**
     * Always reports an open transaction because it has none of its own to check.
     */
    override def assertOpen(): Unit = {
      // We assume it is open
    }

    override def close(): Unit = {
      // Nothing to close
    }

    // Other

    override def isTemporary: Boolean = {
      // Reports temporary when no real state is held.
      if (workerQueryState != null) {
        workerQueryState.isTemporary
      } else {
        true
      }
    }

    override def canCreateAndExecuteTasks: Boolean = {
      // We use this to prevent acquiring a new WorkerQueryState without getting the full one.
      false
    }

    /**
     * Delegates so that scheduling logic sees the worker's real exclusive binding.
     */
    override def isBoundToExclusiveContinuation: Boolean = {
      if (workerQueryState != null) {
        workerQueryState.isBoundToExclusiveContinuation
      } else {
        false
      }
    }

    override def boundToExclusiveContinuation: PipelineTask = {
      if (workerQueryState != null) {
        workerQueryState.boundToExclusiveContinuation
      } else {
        null
      }
    }

    /**
     * For example, runner 7 in group 2 yields
     * SchedulingWorkerQueryState(WorkerRunner007-Group002).
     */
    override def toString: String =
      s"SchedulingWorkerQueryState(${"WorkerRunner%03d-Group%03d".format(workerRunner.workerRunnerId, workerGroupId)})"

    // Unsupported operations
    override def release(): Unit = unsupported()
    /**
     * Binding and release act only on real states, so these calls are rejected.
     */
    override def setBoundToExclusiveContinuation(exclusiveContinuation: PipelineTask, onCloseCallback: QueryStateReleaseCallback): Unit = unsupported()
    override def clearBoundToExclusiveContinuation(): Unit = unsupported()

    override def params: Array[AnyValue] = unsupported()
    override def cursors: ExpressionCursors = unsupported()
    override def queryIndexes: Array[IndexReadSession] = unsupported()
    override def nodeLabelTokenReadSession: Option[TokenReadSession] = unsupported()
    override def relTypeTokenReadSession: Option[TokenReadSession] = unsupported()

    override def expressionVariables: Array[AnyValue] = unsupported()
    override def subscriber: QuerySubscriber = unsupported()
    override def queryMemoryTracker: QueryMemoryTracker = unsupported()
    override def memoryTrackerForOperatorProvider: MemoryTrackerForOperatorProvider = unsupported()
    override def indexComparatorFactory: IndexComparatorFactory = unsupported()
    override def lenientCreateRelationship: Boolean = unsupported()
    override def prePopulateResults: Boolean = unsupported()
    override def input: InputDataStream = unsupported()
    override def newRuntimeNotification(notification: InternalNotification): Unit = unsupported()
    override def interpretedProfileInformation: InterpretedProfileInformation = unsupported()
    override def flowControl: FlowControl = unsupported()
    override def morselSize: Int = unsupported()
    override def nExpressionSlots: Int = unsupported()
    override def doProfile: Boolean = unsupported()
    override def forExpressionEvaluation(): QueryState = unsupported()
    override def queryConfig: QueryRuntimeConfig = unsupported()
    override def forInterpretedPipe(resources: QueryResources, augmentDecorator: Option[PipeDecorator => PipeDecorator]): InterpretedAdapterQueryState = unsupported()
    override def transientMutableState: TransientMutableQueryState = unsupported()
    override def dataRead: Read = unsupported()
    override def schemaRead: SchemaRead = unsupported()
    override def kernelExecutionContext: ExecutionContext = unsupported()
    override def kernelQueryContext: QueryContext = unsupported()
    override def readQueryContext(): ReadQueryContext = unsupported()
    override def readTokenContext: ReadTokenContext = unsupported()
    override def tokenRead: TokenRead = unsupported()
    override def transactionalContext: QueryTransactionalContext = unsupported()
    override def dbAccess: ReadQueryContext = unsupported()
    override def accessMode: AccessMode = unsupported()
    override def cursorContext: CursorContext = unsupported()
    override def dataWrite: Write = unsupported()
    override def token: Token = unsupported()
    override def writeQueryContext: WriteQueryContext = unsupported()
    override def dataWriteWithProfiling(profileEvent: OperatorProfileEvent): Write = unsupported()
    override def tokenWithProfiling(profileEvent: OperatorProfileEvent): Token = unsupported()
    override def locks: Locks = unsupported()
    override def forTransactionalScope(transactionalScopeId: TransactionalScopeId): WorkerQueryState = unsupported()

    override def hasTransactionalScope(transactionalScopeId: TransactionalScopeId): Boolean = unsupported()

    /**
     * Returns None where other accessors throw, so line-number lookups during scheduling do not
     * fail.
     */
    override def lineNumber: Option[ResourceLinenumber] = None

    override def setLineNumber(lineNumber: Option[ResourceLinenumber]): Unit = unsupported()
    override def workersQueryProfiler: WorkersQueryProfiler = unsupported()

    override def beginTransaction(transactionalScopeId: TransactionalScopeId): Unit = unsupported()
    override def commitTransaction(transactionalScopeId: TransactionalScopeId): Unit = unsupported()

    override def rollbackTransaction(transactionalScopeId: TransactionalScopeId): Unit = unsupported()

    override def onErrorInInnerTransaction(cause: Throwable): Unit = unsupported()

    override def innerTransactionError(transactionalScopeId: TransactionalScopeId): Option[Throwable] = unsupported()

    override def beginTransaction(transactionalScopeId: TransactionalScopeId, errorCallback: TransactionErrorCallback): Unit = unsupported()

    override def rollbackInnerTransactions(cause: Throwable): Unit = unsupported()

    private def unsupported(): Nothing =
      throw InternalException.internalError(
        this.getClass.getSimpleName,
        s"A SchedulingWorkerQueryState can only be used to steal an already bound continuation task (thread=${Thread.currentThread().getName})")
  }

  /**
   * Counts into the outer fields allocatedBytesHeap and allocatedBytesNative, so reset here also
   * clears what assertReleased checks.
   */
  private object SchedulingMemoryTracker extends MemoryTracker {

    override def usedNativeMemory(): Long = {
      allocatedBytesNative
    }

    override def estimatedHeapMemory(): Long = {
      allocatedBytesHeap
    }

    override def allocateNative(bytes: Long): Unit = {
      allocatedBytesNative += bytes
    }

    override def releaseNative(bytes: Long): Unit = {
      // Can go below zero. For example, releasing 150 after allocating 100 leaves -50, which is
      // later transferred as a release of 50.
      allocatedBytesNative -= bytes
    }

    override def allocateHeap(bytes: Long): Unit = {
      allocatedBytesHeap += bytes
    }

    override def releaseHeap(bytes: Long): Unit = {
      allocatedBytesHeap -= bytes
    }

    override def heapHighWaterMark(): Long = ???

    /**
     * Called after each transfer and in releaseAll, so bytes are never counted twice.
     */
    override def reset(): Unit = {
      allocatedBytesHeap = 0L
      allocatedBytesNative = 0L
    }

    override def getScopedMemoryTracker: MemoryTracker = ???

    override def toString: String = s"SchedulingMemoryTracker of ${workerRunner.toString}"
  }

}

object ParallelBindingState {

  /**
   * Moves the signed balance onto the target state's transactional tracker. For example, heap 100
   * and native -20 become allocateHeap(100) and releaseNative(20), then the source is reset.
   */
  private def transferTrackedMemoryToWorkerQueryState(memoryTracker: MemoryTracker, workerQueryState: WorkerQueryState): Unit = {
    var needReset = false

    val allocatedHeap = memoryTracker.estimatedHeapMemory()
    if (allocatedHeap > 0) {
      workerQueryState.transactionalContext.memoryTracker.allocateHeap(allocatedHeap)
      needReset = true
    } else if (allocatedHeap < 0) {
      workerQueryState.transactionalContext.memoryTracker.releaseHeap(-allocatedHeap)
      needReset = true
    }

    val allocatedNative = memoryTracker.usedNativeMemory()
    if (allocatedNative > 0) {
      workerQueryState.transactionalContext.memoryTracker.allocateNative(allocatedNative)
      needReset = true
    } else if (allocatedNative < 0) {
      workerQueryState.transactionalContext.memoryTracker.releaseNative(-allocatedNative)
      needReset = true
    }

    // Reset only when something moved, so a zero balance leaves the source untouched.
    if (needReset) memoryTracker.reset()

  }
}
