package org.neo4j.cypher.internal.runtime.pipelined

//import jdk.internal.vm.annotation.Contended
import org.neo4j.cypher.internal.NonFatalCypherError
import org.neo4j.cypher.internal.RecoverableCypherError
import org.neo4j.cypher.internal.RuntimeResourceLeakException
import org.neo4j.cypher.internal.runtime.pipelined.execution.ExecutingQuery
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.operators.PreparedOutput
import org.neo4j.cypher.internal.runtime.pipelined.tracing.ScheduledWorkUnitEvent
import org.neo4j.cypher.internal.util.AssertionRunner
import org.neo4j.exceptions.InternalException
import org.neo4j.memory.MemoryTracker

/**
  * This is where the provided worker threads end up.
  */
//@Contended
class WorkerRunner(val workerRunnerId: Int,
                   val workerGroupId: Int = WorkerRunner.NO_WORKER_GROUP,
                   val workerManager: WorkerManager,
                   overrideWorkerStatus: Option[WorkerStatus] = None,
                   overrideQuery: Option[ExecutingQuery] = None,
                   overrideQueryState: Option[WorkerQueryState] = None) extends Runnable with WorkerStatus {

  private val workerStatus: WorkerStatus = overrideWorkerStatus.getOrElse(this)
  /**
   * The single-threaded factory passes a null manager, so a null manager is what selects serial
   * mode throughout this class.
   */
  private val isParallel: Boolean = workerManager != null

  // Current binding of the WorkerRunner to a query, a task and relevant resources
  // It starts with being bound to no query and then acquires and releases queries as work is done
  private val bindingState: BindingState = {
    if (isParallel) {
      new ParallelBindingState(this)
    } else {
      // In serial mode the query and its state must be supplied up front; building without them
      // fails immediately.
      val query = overrideQuery.getOrElse(throw InternalException.internalError(this.getClass.getSimpleName, "Query required in pipelined"))
      val queryState = overrideQueryState.getOrElse(throw InternalException.internalError(this.getClass.getSimpleName, "Query state required in pipelined"))
      PipelinedBindingState(query, queryState)
    }
  }

  //Mutable variable used during  scheduling
  private var allowedToCreateTemporary = false

  //the id of the current streak (see [[reportStartWorkUnit]] and [[reportIdle]]
  private var workStreakId = 0L
  //the size of the streak (number of work units done since the worker last went idle)
  private var workStreak: Int = 0
  @volatile
  private var status: WorkerStatus.Status = WorkerStatus.SLEEPING

  // Main method to be called by the threading framework
  override def run(): Unit = {
    try {
      var shouldWorkAgain = true
      // Returning here skips reportActive, so the status stays SLEEPING and the assertion in
      // release, run from the outer finally, still holds.
      if (!workerManager.hasQueries) {
        workerManager.performQueryQueueMaintenance()
        return
      }
      workerStatus.reportActive()
      while (shouldWorkAgain && !workerManager.shouldWorkersStop) {
        try {
          val nextTask = nextTaskFromPrioritizedQuery(workerManager.maxNumberOfActiveQueries, this)
          if (nextTask != null) {
            workOnQuery(nextTask)
          } else {
            shouldWorkAgain = false
          }
        } catch {
          case RecoverableCypherError(error) =>
            shouldWorkAgain = handleRecoverableError(error)

          // Fatal errors are reported as a crash and then rethrown; the outer finally still calls
          // release.
          case error: Throwable =>
            handleNonRecoverableError(error)
            throw error
        }
      }
      try {
        workerManager.performQueryQueueMaintenance()
      } finally {
        // Done in a finally so the status is SLEEPING before release asserts it, even if
        // maintenance throws.
        workerStatus.reportIdle()
      }
    } finally {
      release()
    }
  }

  /**
    * Detach the current binding from the query it is bound to.
    *
    * @param executingQuery              the query that should be detached
    * @param workerHasQueryToContinueWith a flag that denotes if the worker is bound to another query to continue with after the detaching
    */
  private def detachFromQuery(executingQuery: ExecutingQuery, workerHasQueryToContinueWith: Boolean): Unit = {
    if (AssertionRunner.ASSERTIONS_ENABLED && executingQuery == null) {
      throw new AssertionError("Tried to detach a query but it was null")
    }

    if (AssertionRunner.ASSERTIONS_ENABLED && isWorking) {
      throw new AssertionError(s"$this should not have status WORKING when changing query")
    }

    // Resources are released before another worker is woken or queue maintenance runs.
    bindingState.releaseAll()

    if (shouldWakeAnotherWorker(executingQuery, workerHasQueryToContinueWith)) {
      workerManager.wakeOneIfNeeded()
    } else if(workerHasQueryToContinueWith) {
      workerManager.performQueryQueueMaintenance()
    }
  }

  /**
   * Not a pure query: decrementWorkers is always evaluated first, and the remaining checks are
   * skipped once it returns false. Reordering these operands would skip the decrement in some
   * cases.
   */
  private def shouldWakeAnotherWorker(executingQuery: ExecutingQuery,
                                      workerHasQueryToContinueWith: Boolean): Boolean = {
    executingQuery.executionState.decrementWorkers(workerGroupId) &&
      !workerHasQueryToContinueWith &&
      !executingQuery.executionState.hasEnded &&
      executingQuery.executionState.hasDemand
  }

  /**
    * Check if we are still working on the same query. If the query has changed we need to detach from the
    * previous query and attach to the new one.
    *
    * @param executingQuery the query to acquire.
    */
  private def handleChangeOfQuery(executingQuery: ExecutingQuery): Boolean = {
    val previousExecutingQuery = bindingState.query
    // Reference comparison; the same query instance keeps the current binding and nothing is
    // detached or re-counted.
    if (executingQuery ne previousExecutingQuery) {

      // CHANGE OF QUERY
      if (previousExecutingQuery != null) {
        // The old query is detached before the new one is counted, so this worker is never counted
        // on two queries at once.
        detachFromQuery(previousExecutingQuery, executingQuery != null)
      }

      if (executingQuery != null)
        // incrementWorkers can refuse the worker; then this returns false and no new query is
        // bound.
        if (!executingQuery.executionState.incrementWorkers()) {
          false
        } else {
          bindingState.setExecutingQuery(executingQuery)
          true
        }
      else false
    } else {
      executingQuery != null
    }
  }

  /**
   * Returns whether the run loop should keep working. With no bound query the error is escalated
   * and the loop stops.
   */
  private def handleRecoverableError(error: Throwable): Boolean = {
    val executingQuery = bindingState.query
    if (executingQuery == null) {
      handleNonRecoverableError(error)
      false
    } else {
      try {
        executingQuery.executionState.failQuery(error, null, null)
        true
      } catch {
        case t: Throwable =>
          t match {
            case NonFatalCypherError(errorOnFailQuery) =>
              // Throwable.addSuppressed rejects self-suppression, so the same error is never added
              // to itself.
              if (errorOnFailQuery != error) {
                error.addSuppressed(errorOnFailQuery)
              }
              true
            // A fatal error while failing the query becomes the primary error, with the original
            // attached as suppressed.
            case errorOnFailQuery =>
              if (errorOnFailQuery != error) {
                errorOnFailQuery.addSuppressed(error)
              }
              handleNonRecoverableError(errorOnFailQuery)
              false
          }
      }
    }
  }

  /**
   * The nested finally blocks ensure reportCrashed and the crash report run even if failQuery or
   * detaching throws.
   */
  private def handleNonRecoverableError(error: Throwable): Unit = {
    val executingQuery = bindingState.query
    val task = bindingState.task
    try {
      if (executingQuery != null) {
        executingQuery.executionState.failQuery(error, null, null)
      }
    } catch {
      case errorOnFailQuery: Throwable =>
        if (errorOnFailQuery != error) {
          error.addSuppressed(errorOnFailQuery)
        }
    } finally {
      val executingQueryToReport = executingQuery
      try {
        if (executingQuery != null) {
          // We will never schedule this task again so call close
          if (task != null) {
            bindingState.closeTaskAndUnbindQueryState(task)
          }
          detachFromQuery(executingQuery, workerHasQueryToContinueWith = false)
        }
      } catch {
        case errorOnDetachFromQuery: Throwable =>
          if (errorOnDetachFromQuery != error) {
            error.addSuppressed(errorOnDetachFromQuery)
          }
      } finally {
        workerStatus.reportCrashed()
        if (isParallel) {
          // Crash reports go to the manager only in parallel mode, where a manager exists.
          workerManager.reportCrash(createCrashReport(error, executingQueryToReport))
        }
      }
    }
  }

  private def createCrashReport(error: Throwable, executingQuery: ExecutingQuery): CrashReport = {
    // Monotonic nanoTime, not wall-clock time.
    val timestamp = System.nanoTime()
    val thread = Thread.currentThread()
    val maybeQueryId = if (executingQuery != null) Some(executingQuery.kernelExecutingQuery.id()) else None
    CrashReport(error, thread.threadId(), thread.getName, timestamp, maybeQueryId)
  }

  /**
    * Releases any lingering resource
    */
  def release(): Unit = {

    allowedToCreateTemporary = false
    bindingState.assertReleased()
    // Every exit of run reaches here after reportIdle or reportCrashed, both of which set
    // SLEEPING.
    if (AssertionRunner.ASSERTIONS_ENABLED && status != WorkerStatus.SLEEPING) throw new AssertionError("assertion failed")
    workerManager.releaseWorkerRunner(this)
  }

  /**
    * Do work for the query to which we are currently bound.
    *
    * @return if we found work to do or not
    */
  def workOnQuery(): Boolean = {
    // Requires a bound query. Returns true when a task was merely filtered out, so callers retry
    // instead of treating the query as drained.
    val query = bindingState.query
    val scheduledWorkUnitEvent = query.queryExecutionTracer.scheduleWorkUnit()
    val schedulingResult = scheduleNextTask(query, bindingState.queryState, bindingState.queryState.queryResources, onlyTakeBoundContinuations = false)
    if (schedulingResult.task != null) {
      workOnQuery(schedulingResult.copy(scheduledWorkUnitEvent = scheduledWorkUnitEvent))
    }
    schedulingResult.task != null || schedulingResult.someTaskWasFilteredOut
  }

  /**
   * Returns null when no query produced a task; in that case any current query binding is dropped
   * first.
   */
  private def nextTaskFromPrioritizedQuery(activeQueriesLimit: Int,
                                           debugTag: WorkerRunner): SchedulingResult[Task[QueryResources]] = {

    val queries = workerManager.queriesInPriorityOrder(activeQueriesLimit, debugTag)
    try {
      while (queries.hasNext && !workerManager.shouldWorkersStop) {
        val query = queries.next()
        // One work unit event per query tried; it is closed with noWorkFound when that query
        // yields nothing.
        val scheduledWorkUnitEvent = query.queryExecutionTracer.scheduleWorkUnit()
        val schedulingResult = nextTaskFromQuery(query)
        if (schedulingResult != null) {
          if (AssertionRunner.ASSERTIONS_ENABLED && schedulingResult.task == null) {
            throw new AssertionError("Task should not be null at this point")
          }
          return schedulingResult.copy(scheduledWorkUnitEvent = scheduledWorkUnitEvent)
        } else {
          //no work found, un-schedule the scheduled work unit event
          scheduledWorkUnitEvent.noWorkFound(-1, emittedStreamRows = false, workStreakId, workerRunnerId)
        }
      }

      // If we are still attached to a query when no work was found, we detach to put ourselves back into the scheduler.
      if (bindingState.query != null) {
        detachFromQuery(bindingState.query, workerHasQueryToContinueWith = false)
      }

      null
    } finally {
      // Closes the iterator on every path, including the early return with a task.
      queries.close()
    }
  }

  private def nextTaskFromQuery(executingQuery: ExecutingQuery): SchedulingResult[Task[QueryResources]] = {
    if (AssertionRunner.ASSERTIONS_ENABLED && !isParallel) {
      throw new AssertionError("Method should only be called for parallel runtime")
    }

    val successfullyAcquiredQuery = handleChangeOfQuery(executingQuery)
    if (successfullyAcquiredQuery) {
      try {
        // IMPORTANT: We need this loop to avoid deadlocking ourselves.
        //            If we get a null task because filtering removed all tasks
        //            we must give another chance for the execution state to schedule new tasks.
        //            Otherwise, the execution might never finish and deadlock.
        //            In addition, we should consider going to sleep if the scheduler repeatedly returns a null task.
        while (!executingQuery.executionState.hasEnded) {
          // Escalation example: a null task with nothing filtered out sets
          // allowedToCreateTemporary, and the next round retries with it on. A second such null
          // returns null and the worker sleeps. Filtered-out results retry without escalating.
          val schedulingResult: SchedulingResult[Task[QueryResources]] = scheduleAndBindTask(allowedToCreateTemporary)

          val pipelineTask = schedulingResult.task.asInstanceOf[PipelineTask]
          if (pipelineTask != null) {
            allowedToCreateTemporary = false
            val taskWasDropped = dropTaskIfExecutionHasEnded(pipelineTask)
            if (!taskWasDropped) {
              // Success! This is the only happy path out of this method
              return schedulingResult
            }
            // Execution has ended, stop looking for work
            return null
          } else if (schedulingResult.someTaskWasFilteredOut) {
            //try again if someTaskWasFilteredOut, this preserves liveliness
          } else if (allowedToCreateTemporary) {
            //repeated failure to acquire a task, go to sleep
            return null
          } else {
            // The field is reset when a task is found and in release.
            allowedToCreateTemporary = true
          }
        }

        null
      } catch {
        // Any error detaches this worker from the query before rethrowing, so its worker count is
        // decremented.
        case error: Throwable =>
          try {
            detachFromQuery(executingQuery, workerHasQueryToContinueWith = false)
          } catch {
            case errorOnDetachFromQuery: Throwable =>
              if (errorOnDetachFromQuery != error) {
                error.addSuppressed(errorOnDetachFromQuery)
              }
          }
          throw error
      }
    } else {
      null
    }
  }

  private def scheduleAndBindTask(allowedToCreateTemporary: Boolean): SchedulingResult[Task[QueryResources]] = {
    // Scheduling + Binding
    val workerQueryStateForScheduling = bindingState.getForScheduling(allowedToCreateTemporary)

    // NOTE: We need to call next task from here and inspect the returned task for null.
    //       This is the only place where we know whether there is no more work to be done and workers should go to sleep.
    val schedulingResult = scheduleNextTask(bindingState.query, workerQueryStateForScheduling, workerQueryStateForScheduling.queryResources, onlyTakeBoundContinuations = false)
    val pipelineTask = schedulingResult.task.asInstanceOf[PipelineTask] // This is a safe typecast since we always take pipeline tasks from the query scheduler
    val someTaskWasFilteredOut = schedulingResult.someTaskWasFilteredOut
    val somePipelineCannotPut = schedulingResult.somePipelineCannotPut

    try {
      bindingState.updateState(pipelineTask, someTaskWasFilteredOut, somePipelineCannotPut, allowedToCreateTemporary)
      schedulingResult
    } catch {
      // This could happen in a couple of places but the most likely is when we try to get the next input
      // morsel from a buffer and that buffer cannot produce a morsel. For example if an Apply buffer
      // needs an argument morsel to be set on an arrow's argument state map before it can produce a
      // morsel. During the cancelling of a query, this might fail and we need to handle it,
      // otherwise we might deadlock.
      case NonFatalCypherError(error) =>
        // A state obtained with allowedToCreateTemporary = false is used for failing the query and
        // closing the task.
        val failQueryState = bindingState.getForScheduling(allowedToCreateTemporary = false)
        bindingState.query.executionState.failQuery(error, failQueryState, null)
        if (pipelineTask != null) {
          bindingState.closeTaskWithQueryState(pipelineTask, failQueryState)
        }
        // This will lead to the worker to scheduleNextTask again, which should detect that the query has ended.
        throw error
    }
  }

  /**
   * Non-fatal errors fail the query and close the task here, without reaching run. Fatal errors
   * propagate to run's handlers.
   */
  private def workOnQuery(schedulingResult: SchedulingResult[Task[QueryResources]]): Unit = {

    val pipelineTask = schedulingResult.task.asInstanceOf[PipelineTask] // This is a safe typecast since we always take pipeline tasks from the query scheduler
    val scheduledWorkUnitEvent = schedulingResult.scheduledWorkUnitEvent
    val executingQuery = bindingState.query
    val workerQueryState = bindingState.queryState
    try {
      bindingState.assertHasFullQueryStateBeforeExecuting(pipelineTask)
      workerQueryState.assertOpen()

      executeTask(executingQuery, pipelineTask, workerQueryState, scheduledWorkUnitEvent)
      continueOrCloseTask(pipelineTask)

    } catch {
      case NonFatalCypherError(error) =>
        try {
          executingQuery.executionState.failQuery(error, workerQueryState, pipelineTask.pipelineState.pipeline)
          closeTask(pipelineTask)
        } catch {
          // Only non-fatal secondary errors are attached; a fatal one escapes instead.
          case NonFatalCypherError(t2) =>
            if (error != t2) {
              error.addSuppressed(t2)
            }
        }
    }
  }

  private def continueOrCloseTask(pipelineTask: PipelineTask): Unit = {
    // require throws IllegalArgumentException if a failure is ever recovered in parallel mode.
    if (pipelineTask.recoverFailure()) {
      // Can only recover errors in logical query fragment when we are executing serial
      require(!isParallel)
      closeTask(pipelineTask)
      val workerQueryState = bindingState.queryState
      bindingState.query.executionState
          .cleanupAfterRecoveredError(workerQueryState, pipelineTask.pipelineState.pipeline)
    } else {
      if (pipelineTask.canContinue) {
        val taskWasDropped = dropTaskIfExecutionHasEnded(pipelineTask)
        if (!taskWasDropped) {
          val state = pipelineTask.pipelineState
          val workerQueryState = bindingState.queryState
          // Three cases. For a parallel, non-serial pipeline, the remainder is split off and put
          // back without waking workers, and this worker keeps the task. For a serial pipeline in
          // parallel mode, the continuation stays bound to this worker. In serial mode the whole
          // task is put back with wakeUp.
          if (isParallel && !pipelineTask.pipelineState.pipeline.serial) {
            // If parallel, split the input morsel and put the remainder back on the continuation buffer.
            // We need to ensure the worker query state is bound to the task first since the reduce
            // will do memory tracking
            bindingState.ensureWorkerQueryStateBoundToContinuation(pipelineTask)
            val splitTask = state.splitRemaining(pipelineTask, workerQueryState)
            if (splitTask != null) {
              state.putContinuation(splitTask, wakeUp = false, resume = true, workerQueryState)
            }
          } else if (isParallel) {
            bindingState.ensureWorkerQueryStateBoundToContinuation(pipelineTask)
          } else {
            state.putContinuation(pipelineTask, wakeUp = true, resume = false, workerQueryState)
          }
        }
      } else {
        closeTask(pipelineTask)
      }
    }
  }

  private def closeTask(pipelineTask: PipelineTask): Unit = {
    // Serial mode closes with the state of the pipeline's transactional scope; parallel mode also
    // unbinds the query state.
    if (!isParallel) {
      val txScopeId = pipelineTask.pipelineState.pipeline.transactionalScopeId
      val scopedWorkerQueryState = getTxScopedQueryState(bindingState.queryState, txScopeId)
      pipelineTask.close(scopedWorkerQueryState)
    } else {
      bindingState.closeTaskAndUnbindQueryState(pipelineTask)
    }
  }

  /**
   * If the execution state has ended we need to close the task.
   * @return `true` if the task was dropped, `false` otherwise.
   */
  private def dropTaskIfExecutionHasEnded(pipelineTask: PipelineTask): Boolean = {
    // Closes the task so an ended query never leaves it unclosed.
    if (bindingState.query.executionState.hasEnded) {
      closeTask(pipelineTask)
      true
    } else {
      false
    }
  }

  /**
   * A stop is reported only if the work unit event was started, so start and stop events stay
   * paired.
   */
  protected[pipelined] def executeTask(executingQuery: ExecutingQuery,
                                       task: PipelineTask,
                                       queryState: WorkerQueryState,
                                       scheduledWorkUnitEvent: ScheduledWorkUnitEvent): Unit = {
    var preparedOutput: PreparedOutput = null
    var workUnitEvent: tracing.WorkUnitEvent = null
    var scopedQueryState: WorkerQueryState = null
    try {
      workerStatus.reportStartWorkUnit()
      // Parallel execution always runs in the outer transactional scope.
      val transactionalScopeId = if (!isParallel) {
        val txScopeId = task.pipelineState.pipeline.transactionalScopeId
        scopedQueryState = getTxScopedQueryState(queryState, txScopeId)
        txScopeId
      } else {
        scopedQueryState = queryState
        TransactionalScopeId.OUTER_SCOPE
      }
      val workerId = scopedQueryState.workerId
      val isTemporaryWorker = scopedQueryState.isTemporary
      workUnitEvent = scheduledWorkUnitEvent.start(task, workerId, isTemporaryWorker, workStreakId, workerRunnerId)
      val statisticsProfiler = scopedQueryState.transactionalContext.kernelStatisticProvider
      preparedOutput = task.executeWorkUnit(scopedQueryState,
        scopedQueryState.queryResources,
        scopedQueryState.workersQueryProfiler.queryProfiler(workerId, transactionalScopeId, statisticsProfiler))
    } finally {
      if (workUnitEvent != null) {
        workUnitEvent.stop()
        workerStatus.reportStopWorkUnit()
      }
    }
    // put continuation or output downstream
    // NOTE: This is outside of the try-finally for tracing in case the produceOutput call fails.
    //       That way, we will handle it in the catch clauses of the [[workOnQuery]] method
    task.produceOutput(scopedQueryState, preparedOutput)
  }

  private def getTxScopedQueryState(queryState: WorkerQueryState, txScopeId: TransactionalScopeId): WorkerQueryState = {
    // The outer scope uses the given state unchanged; other scopes derive a scoped state.
    if (txScopeId != TransactionalScopeId.OUTER_SCOPE) {
      queryState.forTransactionalScope(txScopeId)
    } else {
      queryState
    }
  }

  /**
    * This method is responsible for initializing the scheduling with respect to this thread, and call the query specific scheduler.
    */
  protected[pipelined] def scheduleNextTask(executingQuery: ExecutingQuery,
                                            queryState: WorkerQueryState,
                                            resources: QueryResources,
                                            onlyTakeBoundContinuations: Boolean): SchedulingResult[Task[QueryResources]] = {
    // Scheduling failures fail the query here instead of propagating. Inputs already taken are
    // closed, and someTaskWasFilteredOut = true makes callers retry, so they can see that the
    // query has ended.
    try {
      executingQuery.querySchedulingPolicy.nextTask(queryState, resources, onlyTakeBoundContinuations)
    } catch {
      // The input-specific cases must stay before the generic NextTaskException case, or taken
      // inputs would never be closed.
      case NextTaskException(pipeline, SchedulingInputException(SchedulingInputException.MorselParallelizerInput(morselParallelizer), cause)) =>
        executingQuery.executionState.failQuery(cause, queryState, pipeline)
        executingQuery.executionState.closeMorselTask(pipeline, morselParallelizer.originalForClosing, queryState)
        SchedulingResult(task = null, someTaskWasFilteredOut = true)

      case NextTaskException(pipeline, SchedulingInputException(SchedulingInputException.MorselsInput(morsels), cause)) =>
        executingQuery.executionState.failQuery(cause, queryState, pipeline)
        executingQuery.executionState.closeMorselsTask(pipeline, morsels, queryState)
        SchedulingResult(task = null, someTaskWasFilteredOut = true)

      case NextTaskException(pipeline, SchedulingInputException(SchedulingInputException.MorselAccumulatorsInput(acc), cause)) =>
        executingQuery.executionState.failQuery(cause, queryState, pipeline)
        executingQuery.executionState.closeAccumulatorsTask(pipeline, acc.toIndexedSeq, queryState)
        SchedulingResult(task = null, someTaskWasFilteredOut = true)

      case NextTaskException(pipeline, SchedulingInputException(SchedulingInputException.AccumulatorAndPayloadInput(accAndMorsel), cause)) =>
        executingQuery.executionState.failQuery(cause, queryState, pipeline)
        executingQuery.executionState.closeDataAndAccumulatorTask(pipeline, accAndMorsel.payload, accAndMorsel.acc, resources)
        SchedulingResult(task = null, someTaskWasFilteredOut = true)

      case NextTaskException(pipeline, SchedulingInputException(SchedulingInputException.DataInput(data), cause)) =>
        executingQuery.executionState.failQuery(cause, queryState, pipeline)
        executingQuery.executionState.closeData(pipeline, data, resources)
        SchedulingResult(task = null, someTaskWasFilteredOut = true)

      // Nothing to close here; someTaskWasFilteredOut = false lets the caller escalate toward
      // sleeping.
      case NextTaskException(pipeline, cause) =>
        executingQuery.executionState.failQuery(cause, queryState, pipeline)
        SchedulingResult(task = null, someTaskWasFilteredOut = false)

      // Every throwable fails the query first; only non-fatal ones are turned into an empty
      // result.
      case throwable: Throwable =>
        // Tell the query execution state that this query has failed on the given pipeline
        executingQuery.executionState.failQuery(throwable, queryState, null)
        if (!NonFatalCypherError.isNonFatal(throwable)) {
          // Fatal errors are rethrown to the caller
          throw throwable
        }
        SchedulingResult(task = null, someTaskWasFilteredOut = false)
    }
  }

  def memoryTracker: MemoryTracker = {
    bindingState.memoryTracker
  }

  /*
   * Needed when scheduling is done by thread X, but execution is done on thread Y
   */
  private[pipelined] def transferMemoryTrackedDuringScheduling(transferToState: WorkerQueryState): Unit = {
    bindingState.transferMemoryTrackedDuringScheduling(transferToState)
  }

  /**
   * Returns true when the runner is not working; otherwise throws.
   */
  def assertIsNotActive(): Boolean = {
    if (workerStatus.isWorking) {
      throw new RuntimeResourceLeakException(s"$this is WORKING even though all resources should be released!")
    }
    true
  }

  //=========================================================================
  // When used with the #parallelTestWithProvidedWorkerRunners test environment
  // The methods below are overridden to give visibility of the current status
  // to the thread that controls the test.

  override def reportActive(): Unit = {
    status = WorkerStatus.ACTIVE
  }

  override def reportStartWorkUnit(): Unit = {
    status = WorkerStatus.WORKING
  }

  override def reportStopWorkUnit(): Unit = {
    status = WorkerStatus.ACTIVE
    // Counts completed work units in the current streak.
    workStreak += 1
  }

  /**
   * Each idle records and ends the streak and starts a new streak id, which later work unit events
   * carry.
   */
  override def reportIdle(): Unit = {
    if (WorkerManager.COLLECT_STATISTICS) {
      workerManager.statistics.addStatisticsOfWorkStreak(workStreak)
    }
    workStreak = 0
    workStreakId += 1
    status = WorkerStatus.SLEEPING
  }

  /**
   * Resets the streak like reportIdle, but neither records the streak in the statistics nor starts
   * a new streak id.
   */
  override def reportCrashed(): Unit = {
    workStreak = 0
    status = WorkerStatus.SLEEPING
  }

  override def isSleeping: Boolean = status == WorkerStatus.SLEEPING

  override def isWorking: Boolean = status == WorkerStatus.WORKING

  override def statusString: String = status.toString

  /**
   * Uses the name of the calling thread, which need not be the thread running this worker.
   */
  override def toString: String = f"WorkerRunner$workerRunnerId%03d Group$workerGroupId%03d ${Thread.currentThread().getName}%-22s"

  def toStringCompact: String = f"WorkerRunner$workerRunnerId%03d-Group$workerGroupId%03d"

  //=========================================================================

}

object WorkerRunner {

  /**
   * Group id used by single-threaded runners.
   */
  final val NO_WORKER_GROUP = -1

  def createParallelWorkerRunner(workerRunnerId: Int,
                                 workerGroupId: Int,
                                 workerManager: WorkerManager): WorkerRunner = {
    new WorkerRunner(workerRunnerId, workerGroupId, workerManager)
  }

  def createSingleThreadedWorkerRunner(executingQuery: ExecutingQuery,
                                       queryState: WorkerQueryState): WorkerRunner = {
    // Runner id 0, no group and a null manager, so this runner runs in serial mode.
    new WorkerRunner(0,
                     NO_WORKER_GROUP,
                     null,
                     Some(WorkerStatus.noWorkerStatus),
                     Some(executingQuery),
                     Some(queryState))
  }
}
