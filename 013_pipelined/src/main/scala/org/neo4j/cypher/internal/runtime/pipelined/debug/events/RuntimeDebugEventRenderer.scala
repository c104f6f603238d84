/*
 * Renders pipelined-runtime debug events as indented, mostly ANSI-colored text for a debug log.
 * The public render method matches the event on its category type and delegates to one private
 * renderer per category. It then wraps the result with a color prefix, a Console.RESET and the
 * context's stack frames, and fields exposes that same text as a single message value. Pipeline
 * events go through a family of pretty-printing helpers that lay out task inputs, morsels and
 * streamed data as multi-line blocks. The renderer holds only two constant indent strings, so one
 * instance can serve any number of events in any order.
 */
package org.neo4j.cypher.internal.runtime.pipelined.debug.events

import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.physicalplanning.debug.events.PhysicalPlanning
import org.neo4j.cypher.internal.runtime.debug.events.Debug.LogContext
import org.neo4j.cypher.internal.runtime.debug.events.DebugEvent
import org.neo4j.cypher.internal.runtime.debug.events.DebugEventRenderer
import org.neo4j.cypher.internal.runtime.debug.events.LogValue
import org.neo4j.cypher.internal.runtime.debug.events.LogValue.str
import org.neo4j.cypher.internal.runtime.interpreted.debug.events.BatchFormation
import org.neo4j.cypher.internal.runtime.interpreted.debug.events.ConcurrentTransactions
import org.neo4j.cypher.internal.runtime.interpreted.debug.events.ConcurrentTransactionsWorker
import org.neo4j.cypher.internal.runtime.interpreted.debug.events.TransactionalContext
import org.neo4j.cypher.internal.runtime.pipelined.WorkerRunner
import org.neo4j.cypher.internal.runtime.pipelined.execution.BubbleSchedulingPhase
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.SchedulingPhase
import org.neo4j.cypher.internal.runtime.pipelined.execution.TunnelSchedulingPhase
import org.neo4j.cypher.internal.runtime.pipelined.operators.ContinuableOperatorTask
import org.neo4j.cypher.internal.runtime.pipelined.operators.ContinuableOperatorTaskWithAccumulators
import org.neo4j.cypher.internal.runtime.pipelined.operators.ContinuableOperatorTaskWithMorsel
import org.neo4j.cypher.internal.runtime.pipelined.operators.ContinuableOperatorTaskWithMorselData
import org.neo4j.cypher.internal.runtime.pipelined.operators.ContinuableOperatorTaskWithMorselDatas
import org.neo4j.cypher.internal.runtime.pipelined.operators.InputLoopTask
import org.neo4j.cypher.internal.runtime.pipelined.operators.InputLoopWithMorselDatasTask
import org.neo4j.cypher.internal.runtime.pipelined.operators.OrderedUnionDebugInfo
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryCompletionTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.EndOfEmptyStream
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.EndOfNonEmptyStream
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.MorselData
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.NotTheEnd
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity

/**
 * Apart from its two indent constants it keeps no state; each call builds its string from the
 * event and the LogContext alone, reading the thread name, call site and stack frames from the
 * context.
 */
class RuntimeDebugEventRenderer extends DebugEventRenderer {
  /**
   * Eight spaces are put in front of every rendered event and, through the newline replacement in
   * render, in front of every continuation line, so multi-line output stays aligned as one block.
   */
  private val GlobalIndent = "        "
  /**
   * Two spaces go before each line produced by the morsel helpers, nesting morsel rows one level
   * under their header.
   */
  private val MorselIndent = "  "

  //============================================================================
  // Main render entry point
  //============================================================================
  override def render(event: DebugEvent, context: LogContext): String = {
    // Every event is prefixed with GlobalIndent.
    val out = GlobalIndent + (event match {
      // Each case picks a category renderer. Categories such as Asm, Cursors and Pipelines get no
      // color prefix and appear in the terminal's default color, while the others start with a
      // Console color or a raw ANSI escape. The Console.RESET appended after the match ends
      // whatever color was chosen before the stack frames are added, and the later newline
      // replacement runs over the whole string, stack frames included.
      case e: Asm => renderAsm(e, context)
      // The same raw escape string is used for Workers events further down, so both categories
      // share one style.
      case e: BatchFormation => "\u001b[33;1m" + renderBatchFormation(e)
      case e: Buffers => Console.MAGENTA + renderBuffers(e, context)
      case e: Cleanup => Console.GREEN + renderCleanup(e, context)
      case e: ConcurrentTransactions => renderConcurrentTransactions(e)
      case e: ConcurrentTransactionsWorker => "\u001b[34;1m" + renderConcurrentTransactionsWorker(e)
      case e: Cursors => renderCursors(e)
      case e: ErrorHandling => Console.RED + renderErrorHandling(e, context)
      case e: GeneratedIrCode => renderGeneratedIrCode(e)
      case e: Locks => Console.BLUE + renderLocks(e, context)
      case e: MemoryTracking => Console.YELLOW + renderMemoryTracking(e, context)
      case e: MorselReuse => renderMorselReuse(e)
      case e: PhysicalPlanning => renderPhysicalPlanning(e)
      case e: Pipelines => renderPipelines(e)
      case e: Progress => Console.BOLD + Console.UNDERLINED + renderProgress(e, context)
      case e: Queries => renderQueries(e)
      case e: Scheduling => Console.CYAN + renderScheduling(e, context)
      case e: Tracker => Console.YELLOW + renderTracker(e, context)
      case e: TransactionalContext => Console.GREEN + renderTransactionalContext(e, context)
      case e: Workers => "\u001b[33;1m" + renderWorkers(e, context)
      // Event types with no dedicated renderer fall back to their toString, uncolored but still
      // indented and followed by the reset and the stack frames.
      case other => other.toString
    }) + Console.RESET + context.renderStackFrames

    // indent newlines so continuation lines line up with the first one.
    out.replace("\n", s"\n$GlobalIndent")
  }

  /**
   * Structured log sinks receive the fully rendered, colored and indented text under the single
   * key "message"; no per-event fields are broken out.
   */
  override def fields(event: DebugEvent, context: LogContext): Seq[(String, LogValue)] =
    Seq("message" -> str(render(event, context)))

  /**
   * Maps each ASM verb to a short word, for example Increment to "incr" and RemoveCompleted to
   * "remc", keeping ASM lines compact.
   */
  private def asmVerbWord(v: Asm.Verb): String = v match {
    case Asm.Verb.Init => "init"
    case Asm.Verb.Update => "update"
    case Asm.Verb.Take => "take"
    case Asm.Verb.Increment => "incr"
    case Asm.Verb.Decrement => "decr"
    case Asm.Verb.MarkForRemoval => "mark for rem"
    case Asm.Verb.Remove => "rem"
    case Asm.Verb.RemoveCompleted => "remc"
    case Asm.Verb.RemoveLast => "reml"
    case Asm.Verb.Reset => "reset"
  }

  /**
   * Add asm id and thread to the message.
   */
  private def renderAsm(event: Asm, context: LogContext): String = event match {
    // A Long argument row id is zero-padded to at least three digits, so 7 prints as 007 while
    // 1234 stays 1234; any other id type uses toString. Empty target and qualifier options add
    // nothing. Example: Action(2, Increment, 7L, Some(x), None) gives "ASM 2 incr 007 to x on
    // thread=" followed by the context's thread name.
    case Asm.Action(asmId, verb, argumentRowId, target, qualifier) => s"ASM $asmId ${asmVerbWord(verb)} ${argumentRowId match {
      case l: Long => f"$l%03d"
      case x => x.toString
    }}${target.fold("")(x => s" to $x")}${qualifier.fold("")(s => s" $s")} on thread=${context.threadName}"
    // Uses the same layout as Action but has no row id or target, for events about the whole ASM
    // rather than one argument row.
    case Asm.GlobalEvent(asmId, verb, qualifier) => s"ASM $asmId ${asmVerbWord(verb)}${qualifier.fold("")(s => s" $s")} on thread=${context.threadName}"
  }

  /**
   * Transaction events print as method-call style lines with their scope and batch ids; only the
   * close and parallel-context cases add the thread name.
   */
  private def renderTransactionalContext(event: TransactionalContext, context: LogContext): String = event match {
    case TransactionalContext.BeginTransaction(scopeId) => s"beginTransaction($scopeId)"
    case TransactionalContext.CommitTransaction(scopeId) => s"commitTransaction($scopeId)"
    case TransactionalContext.RollbackTransaction(scopeId) => s"rollbackTransaction($scopeId)"
    case TransactionalContext.OnErrorInInnerTransaction(cause) => s"onErrorInInnerTransaction: ${cause.getMessage}"
    case TransactionalContext.CloseQueryStateForWorker(c, workerId) => s"${c.getSimpleName}(workerId=$workerId).close() thread=${context.threadName}"
    // The plain Close event carries no data, so the shortened call site from the context
    // identifies what was closed.
    case TransactionalContext.Close => s"${context.site.shortString}: thread=${context.threadName}"
    case TransactionalContext.CloseWithSelf(self) => s"${self.getClass.getSimpleName}.close(): $self thread=${context.threadName}"
    case TransactionalContext.CreateParallelContext(c, parallelContext) => s"${c.getSimpleName}.createParallelTransactionalContext(): $parallelContext thread=${context.threadName}"
    case TransactionalContext.BeginBatch(scopeId, batchId) => s"beginBatch($scopeId): $batchId"
    case TransactionalContext.EndBatch(scopeId, batchId) => s"endBatch($scopeId): $batchId"
    // The "(last)" suffix appears only when lastBatch is true, so RetryBatch(5, true) prints
    // "retryBatch(): 5 (last)".
    case TransactionalContext.RetryBatch(batchId, lastBatch) => s"retryBatch(): ${batchId}${if (lastBatch) " (last)" else ""}"
  }

  private def renderErrorHandling(event: ErrorHandling, context: LogContext): String = event match {
    case ErrorHandling.WorkerCountFellBelowZero(workerGroupId) => s"Worker count fell below zero! workerGroupId=$workerGroupId thread=${context.threadName}"
    case ErrorHandling.DroppedMorselOnCancellation(morsel) => s"Dropped morsel $morsel because of query cancellation"
    case ErrorHandling.DroppedDataOnCancellation(data) => s"Dropped data $data because of query cancellation"
    case ErrorHandling.ClosingTaskOnCancellation(task) => s"[putContinuation] Closing $task because of query cancellation"
    // The worker id prefix is optional: with Some(3) the line starts "[3] ", and with None it
    // starts directly at "Starting".
    case ErrorHandling.FailQueryStarted(maybeWorkerId, failedPipeline) => s"${maybeWorkerId.fold("")(workerId => s"[$workerId] ")}Starting ExecutionState.failQuery (failedPipeline=$failedPipeline)"
    // Writes the full Java stack trace text as printStackTrace produces it, causes included. Its
    // many lines are indented afterwards by render's newline replacement.
    case ErrorHandling.FailQueryThrowable(throwable) =>
      val w = new java.io.StringWriter
      throwable.printStackTrace(new java.io.PrintWriter(w))
      w.toString
    case ErrorHandling.ClearingContinuation(task) => s"Clearing continuation $task from thread ${context.threadName}"
    // Unlike FailQueryThrowable, this shows only the error message and this throwable's own
    // frames, formatted by renderStackSlice; causes are not printed.
    case ErrorHandling.WorkerCrashedWithError(worker, error) => s"[$worker] crashed with error: ${error.getMessage}\n${renderStackSlice(error.getStackTrace)}"
  }

  /**
   * Titles the dumps of generated intermediate code; each declaration case puts a title and an
   * underline of equals signs on separate lines above the declaration's own toString.
   */
  private def renderGeneratedIrCode(event: GeneratedIrCode): String = event match {
    case GeneratedIrCode.Pipeline(id)                   => s"GENERATED INTERMEDIATE REPRESENTATION OF PIPELINE $id"
    case GeneratedIrCode.ExtraDeclaration(declaration)  => s"EXTRA DECLARATION\n=================\n${declaration.toString}"
    case GeneratedIrCode.TaskDeclaration(declaration)   => s"TASK DECLARATION\n================\n${declaration.toString}"
    case GeneratedIrCode.OperatorDeclaration(declaration) => s"OPERATOR DECLARATION\n====================\n${declaration.toString}"
  }

  /**
   * Prints one line per frame as Class.method (File:line), indented by ten spaces plus the eight
   * that render adds after each newline. An empty array yields an empty string, which leaves the
   * message line followed by an empty line.
   */
  private def renderStackSlice(elements: Array[StackTraceElement]): String = {
    elements.map(e => "          " + e.getClassName + "." + e.getMethodName + " (" + e.getFileName + ":" + e.getLineNumber + ")").mkString("\n")
  }

  private def renderPhysicalPlanning(event: PhysicalPlanning): String = event match {
    // %-31s left-aligns the policy name in 31 columns so the banner keeps its width; a longer name
    // is not truncated and pushes the trailing equals signs to the right.
    case PhysicalPlanning.Begin(breakingPolicyName) => f"======== BEGIN Physical Planning with $breakingPolicyName%-31s ==========================="
    case PhysicalPlanning.End => "======== END Physical Planning =================================================================="
    case PhysicalPlanning.NewBreakingPolicyCache(owner) => s"New breaking policy cache for $owner"
    case PhysicalPlanning.RetryWithFusionPolicy(cause, nextFusionPolicy) => s"Could not compile pipeline because of $cause. Retrying with $nextFusionPolicy"
    // The inner s-string builds "ClassName(planId)" first so that the whole label can be padded to
    // 32 columns. break and serial are padded to 8 and the count is right-aligned in 3, so
    // successive decisions line up as a table; a count of 2 prints as "  2".
    case PhysicalPlanning.BreakingPolicyDecision(plan, planId, breakOn, serial, fuseOverPipelineCount) => f" + Breaking policy for ${s"${plan.getClass.getSimpleName}($planId)"}%-32s break=$breakOn%-8s serial=$serial%-8s fuseOverPipelineCount=$fuseOverPipelineCount%3d"
  }

  /**
   * The arrows show which way the data flows: "<-" for data put into a buffer, "->" for data taken
   * out and "-X-" for data closed, with the bracket tag naming the operation.
   */
  private def renderBuffers(event: Buffers, context: LogContext): String = event match {
    case Buffers.Put(buffer, data) => s"[put]   $buffer <- $data"
    case Buffers.PutInDelegate(buffer, data) => s"[putInDelegate] $buffer <- $data"
    case Buffers.PutIgnored(buffer, data) => s"[put ignored]   $buffer <- $data"
    case Buffers.PutLhs(buffer, data) => s"[putLhs]   $buffer <- $data"
    case Buffers.Take(buffer, data) => s"[take]  $buffer -> $data"
    // Morsels inside buffer events are collapsed by prettyMorselOneLine instead of being printed
    // as an indented block.
    case Buffers.TakeAccumulatorAndMorsel(buffer, accumulator, morsel) => s"[take]  $buffer -> $accumulator & ${prettyMorselOneLine(morsel)}"
    case Buffers.Close(buffer, data) => s"[close] $buffer -X- $data"
    case Buffers.CloseAccumulatorAndMorsel(buffer, accumulator, morsel) => s"[close] $buffer -X- $accumulator & ${prettyMorselOneLine(morsel)}"
    case Buffers.CloseOne(buffer, data) => s"[closeOne] $buffer -X- $data"
    case Buffers.Init(buffer, argumentRowId, argumentMorsel, initialCount) => s"[init]  $buffer <- argumentRowId=$argumentRowId from $argumentMorsel with initial count $initialCount"
    case Buffers.ReadyForTake(buffer) => s"[readyForTake] !!!  $buffer"
    case Buffers.Retry(buffer) => s"[retry] $buffer"
    case Buffers.Compact(morsel) => s"[compact] $morsel"
    // Slot names are looked up as non-long slots, and a slot with no name in the configuration
    // shows as "?". For example, discarded offsets 0 and 3, where only 0 is named "n", give
    // "Discarding slots: n (0), ? (3)".
    case Buffers.DiscardingSlots(configuration: SlotConfiguration, discarded) =>
      val slotsToNull = discarded.iterator.map(slot => (slot, configuration.nameOfSlot(slot, longSlot = false).getOrElse("?")))
        .map { case (offset, name) => s"$name ($offset)" }.mkString(", ")
      s"Discarding slots: $slotsToNull"
    case Buffers.ResetDelegateForRetry(currentMorsel, retryingLastBatch) => s"[resetDelegateForRetry] currentMorsel=$currentMorsel retryingLastBatch=$retryingLastBatch"
    // Continuation handoffs print both the workerId and the thread name, so a reader can see when
    // a continuation moves between workers or threads.
    case Buffers.TakeContinuation(kind, workerId, task) => s"[takeContinuation] ($kind) workerId=$workerId thread=${context.threadName} $task"
    case Buffers.PutContinuation(kind, workerId, wakeUp, task) => s"[putContinuation] ($kind) workerId=$workerId thread=${context.threadName} wakeUp=$wakeUp $task"
    case Buffers.BufferState(index, buffer) => s"Buffer($index) = $buffer"
  }

  private def renderMorselReuse(event: MorselReuse): String = event match {
    case MorselReuse.AllocateRemaining(pipeline, morsel, remainingState) => s"[$pipeline] allocate remaining rows morsel: $morsel ($remainingState)"
    case MorselReuse.AllocateReclaimed(pipeline, morsel, remainingState) => s"[$pipeline] allocate reclaimed morsel: $morsel ($remainingState)"
    case MorselReuse.AllocateNew(pipeline, couldNotReclaimLast, remainingState) => s"[$pipeline] allocate new morsel${if (couldNotReclaimLast) " (could not reclaim last morsel!)" else ""}: $remainingState"
    case MorselReuse.ReleaseRemaining(pipeline, hasData, morsel, remainingState) => s"[$pipeline] release remaining rows morsel${if (hasData) "" else " (NO DATA)"}: $morsel ($remainingState)"
  }

  private def renderLocks(event: Locks, context: LogContext): String = event match {
    case Locks.AlreadyLocked(lockName) => s"Already locked $lockName"
    case Locks.Locked(lockName) => s"Locked $lockName"
    case Locks.Unlocked(lockName) => s"Unlocked $lockName"
    case Locks.TryLockOutcome(threadId, lockName, success) => s"threadId=$threadId thread=${context.threadName} tried locking $lockName. Success: $success"
    case Locks.TryLockAlreadyOwned(threadId, lockName) => s"threadId=$threadId thread=${context.threadName} tried locking $lockName. Success: true, already locked"
    // The message ends with a newline, so after render's newline replacement the reset and any
    // stack frames start on a following line behind the global indent.
    case Locks.AcquiredFirst(threadId) => s"threadId=$threadId thread=${context.threadName} AcquireFirst!\n"
    case Locks.UnlockedByThread(threadId, lockName) => s"threadId=$threadId thread=${context.threadName} unlocked $lockName."
  }

  /**
   * Lines from task selection carry the "[nextTask]" tag; the dynamic probe and rhs-switch cases
   * take a bubble marker from bubbleTag instead of printing a worker id.
   */
  private def renderScheduling(event: Scheduling, context: LogContext): String = event match {
    case Scheduling.TaskCancelled(task, workerId) => s"[taskCancelled] $task scheduling with workerId=${workerId.toString} thread=${context.threadName}"
    case Scheduling.NextTaskFailed(throwable) => s"[nextTask] failed with $throwable on thread=${context.threadName}"
    case Scheduling.PipelineCannotPut(pipeline, workerId) => s"[nextTask] pipeline cannot put! ($pipeline) workerId=${workerId.toString} thread=${context.threadName}"
    case Scheduling.Continuation(task) => s"[nextTask] continuation $task on thread=${context.threadName}"
    // Prints one line per pipeline in the given order, with its id, lhs, rhs and scheduling hint.
    // Each line ends with the simple class names of all plans returned by the head plan's
    // allPlans, joined by commas.
    case Scheduling.PipelinesInExecutionOrder(sortedPipelines) =>
      val result = sortedPipelines.map { p =>
        val headPlan = p.headPlan.allPlans().map(_.getClass.getSimpleName).mkString(",")
        s"pipeline(${p.id}, lhs=${p.lhs}, rhs=${p.rhs}, schedulingHint=${p.schedulingHint}})" + " // Head plan: " + headPlan
      }
      s"Pipelines in execution order:\n${result.mkString("\n")}"
    case Scheduling.LazyOrder(order) => s"Lazy order: ${order.mkString(",")}"
    case Scheduling.ProbePipeline(pipeline, workerId) => s"[nextTask] probe pipeline ($pipeline) workerId=${workerId.toString} thread=${context.threadName}"
    case Scheduling.Schedule(schedulingResult, workerId) => s"[nextTask] schedule $schedulingResult workerId=${workerId.toString} thread=${context.threadName}"
    case Scheduling.DynamicProbePipeline(pipeline, phase) => s"[nextTask]${bubbleTag(phase)} probe pipeline ($pipeline)"
    case Scheduling.DynamicProbePipelineRequested(pipeline, requestedInput, phase) => s"[nextTask]${bubbleTag(phase)} probe pipeline ($pipeline) requested $requestedInput"
    case Scheduling.SwitchToSchedulingRhs(pipeline, phase) => s"[nextTask]${bubbleTag(phase)} switch to schedule rhs in pipeline ($pipeline)"
    case Scheduling.BubbleSchedule(schedulingResult) => s"[nextTask] (bubble) schedule $schedulingResult"
  }

  /**
   * The bubble phase adds " (bubble)" after the "[nextTask]" tag; the tunnel phase adds nothing,
   * so tunnel lines look like ordinary nextTask lines.
   */
  private def bubbleTag(phase: SchedulingPhase): String = phase match {
    case BubbleSchedulingPhase => " (bubble)"
    case TunnelSchedulingPhase => ""
  }

  /**
   * Worker id and thread name appear together in the closeOutstandingWork lines, so the BEGIN and
   * END of the same call can be paired.
   */
  private def renderCleanup(event: Cleanup, context: LogContext): String = event match {

    case Cleanup.WorkerCountReachedZeroAfterEnd(workerGroupId) => s"Worker count reached zero on query that has ended: workerGroupId=$workerGroupId thread=${context.threadName}"
    case Cleanup.CleanupAfterHasEndedBegin => s"[${context.threadName}] cleanupAfterHasEnded BEGIN"
    case Cleanup.CleanupAfterHasEndedEnd => s"[${context.threadName}] cleanupAfterHasEnded END"
    case Cleanup.DidNotWinCleanupToken(workerCount) => s"Did NOT win CLEANUP_AFTER_HAS_ENDED_TOKEN on thread=${context.threadName} workerCounter=$workerCount"
    case Cleanup.CloseOutstandingWorkBegin(workerId) => s"[${workerId} on thread=${context.threadName}] closeOutstandingWork BEGIN"
    case Cleanup.CloseOutstandingWorkEnd(workerId) => s"[${workerId} on thread=${context.threadName}] closeOutstandingWork END"
    // The info string is passed through as it is, with only the green prefix that render adds.
    case Cleanup.WorkerWakerDebugInfo(info) => info
  }

  private def renderTracker(event: Tracker, context: LogContext): String = {
    // Tags each line with the tracker's simple class name and its identity hash code. Identity
    // hashes ignore any hashCode override, so events from different tracker instances of the same
    // class can be told apart.
    def trackerPrefix(tracker: QueryCompletionTracker): String = s"[${tracker.getClass.getSimpleName}@${System.identityHashCode(tracker)}] "

    event match {
      case Tracker.AwaitingLatch(tracker, latch) => s"${trackerPrefix(tracker)}Awaiting latch $latch ...."
      case Tracker.AwaitingLatchDone(tracker, latch) => s"${trackerPrefix(tracker)}Awaiting latch $latch done"
      case Tracker.AwaitingQueryEnded(tracker) => s"${trackerPrefix(tracker)}Awaiting query which has ended"
      // Cases with no tracker field print a fixed QueryCompletionTracker label and the thread name
      // instead of the per-instance prefix.
      case Tracker.CleanupAfterHasEnded => s"QueryCompletionTracker.cleanupAfterHasEnded on thread=${context.threadName}"
      case Tracker.MarkQueryAsEnded => s"QueryCompletionTracker.markQueryAsEnded on thread=${context.threadName}"
      case Tracker.ClearAllWaiters => s"QueryCompletionTracker.clearAllWaiters on thread=${context.threadName}"
      case Tracker.Errored(throwable) => s"QueryCompletionTracker.error($throwable) on thread=${context.threadName}"
      case Tracker.Cancel => s"QueryCompletionTracker.cancel on thread=${context.threadName}"
      // Decremented and DecrementedTotal carry the same fields and differ only in wording. With
      // key k, n=1, newCount=2 and totalCount=5 they print "Decremented k by 1 to 2 totalCount=5"
      // and "Decremented k by 1 to 2. Total count: 5".
      case Tracker.Decremented(tracker, key, n, newCount, totalCount) => s"${trackerPrefix(tracker)}Decremented $key by $n to $newCount totalCount=$totalCount"
      case Tracker.DecrementedTotal(tracker, key, n, newCount, totalCount) => s"${trackerPrefix(tracker)}Decremented $key by $n to $newCount. Total count: $totalCount"
      case Tracker.Error(tracker, isFirstTime) => s"${trackerPrefix(tracker)}Error, isFirstTime=$isFirstTime"
      case Tracker.Incremented(tracker, key, n, newCount, totalCount) => s"${trackerPrefix(tracker)}Incremented $key by $n to $newCount totalCount=$totalCount"
      case Tracker.IncrementedTotal(tracker, key, n, newCount, totalCount) => s"${trackerPrefix(tracker)}Incremented $key by $n to $newCount. Total count: $totalCount"
      case Tracker.KeyCount(tracker, key, count) => s"${trackerPrefix(tracker)}key: $key, count: $count"
      case Tracker.ServedRows(tracker, newlyServed) => s"${trackerPrefix(tracker)}Served $newlyServed rows"
      case Tracker.ReleasingLatch(tracker, latch) => s"${trackerPrefix(tracker)}Releasing latch $latch"
      case Tracker.Cancelled(tracker, isFirstTime) => s"${trackerPrefix(tracker)}Cancelled, isFirstTime=$isFirstTime"
      case Tracker.RequestRows(tracker, numberOfRecords) => s"${trackerPrefix(tracker)}Request $numberOfRecords rows"
    }
  }

  private def renderWorkers(event: Workers, context: LogContext): String = event match {
    case Workers.WorkerManagerCreated(workerManager) => s"### Created worker manager $workerManager"
    case Workers.AssertNoWorkerIsActive => s"assertNoWorkerIsActive on thread=${context.threadName}"
    // BEGIN and TIMEOUT both use workerRunnersStr, so every worker runner's state is logged when
    // the wait starts and again when it times out; SUCCESS prints nothing extra.
    case Workers.WaitForWorkersToIdleBegin(workerRunners, activeJobsCount) =>
      s"waitForWorkersToIdle BEGIN: ${workerRunnersStr(workerRunners, activeJobsCount)}"
    case Workers.WaitForWorkersToIdleSuccess =>
      s"waitForWorkersToIdle SUCCESS"
    case Workers.WaitForWorkersToIdleTimeout(workerRunners, activeJobsCount) =>
      s"waitForWorkersToIdle TIMEOUT: ${workerRunnersStr(workerRunners, activeJobsCount)}"
    // The leading symbol shows the kind of change: "+" marks acquiring, "++" creating a new worker
    // query state, "-" a release, "*" a task close and "**" the release of a bound state.
    case Workers.AcquireTemporaryWorker(workerId) => s"+ Acquire temporary workerId=$workerId on thread=${context.threadName}"
    case Workers.CreatedWorkerQueryState(workerId) => s"++ Created worker query state workerId=$workerId on thread=${context.threadName}"
    case Workers.AcquiredWorkerQueryState(workerId) => s"+ Acquired worker query state workerId=$workerId on thread=${context.threadName}"
    case Workers.CreatedTemporaryWorkerQueryState(workerId) => s"+ Created temporary worker query state workerId=$workerId on thread=${context.threadName}"
    case Workers.ReleaseWorker(workerId) => s"- Release workerId=$workerId on thread=${context.threadName}"
    case Workers.ReleaseTemporaryWorker(workerId) => s"- Release temporary workerId=$workerId on thread=${context.threadName}"
    case Workers.CloseTask(taskKind, task, workerId) => s"* Close $taskKind $task from worker $workerId on thread=${context.threadName}"
    case Workers.ReleaseBoundWorkerQueryState(workerId, task, hasExclusiveAccess) => s"** Release bound worker query state workerId=$workerId from $task${if (hasExclusiveAccess) "(bound worker has exclusive access)" else ""} on thread=${context.threadName}"
    case Workers.ReAssumedOwnership(worker, releasedQueryState) => s"[$worker] re-assumed ownership of $releasedQueryState"
    case Workers.ReleasedWorkerQueryState(worker, workerId, executingQuery) => s"[$worker] released worker query state workerId=$workerId of $executingQuery"
    case Workers.AcquiredWorkerQueryStateForQuery(worker, allowCreateTemporary, workerQueryState, executingQuery) => s"[$worker] acquired worker query state (allowCreateTemporary=$allowCreateTemporary): $workerQueryState of $executingQuery"
    case Workers.CouldNotAcquireWorkerQueryState(worker, allowCreateTemporary, executingQuery) => s"[$worker] could not acquire worker query state (allowCreateTemporary=$allowCreateTemporary) on $executingQuery"
    // The three "did not get exclusive bound continuation" cases share their opening words and
    // differ only in what the worker got instead: no task, a continuation stolen from another
    // worker, or a new task.
    case Workers.ExclusiveBoundContinuationMissedForNoTask(worker, exclusiveContinuation, someTaskWasFilteredOut, executingQuery) =>
      s"[$worker] did not get exclusive bound continuation $exclusiveContinuation." +
        s" Instead got NO task${if (someTaskWasFilteredOut) " (some task was filtered out)" else ""}: $executingQuery"
    case Workers.ExclusiveBoundContinuationMissedStoleFromOther(worker, exclusiveContinuation, stolenFromWorkerId, stolenTask, executingQuery) =>
      s"[$worker] did not get exclusive bound continuation $exclusiveContinuation." +
        s" Instead stole continuation bound to workerId=$stolenFromWorkerId: $stolenTask of $executingQuery"
    case Workers.ExclusiveBoundContinuationGot(worker, exclusiveContinuation, executingQuery) =>
      s"[$worker] got exclusive bound continuation $exclusiveContinuation of $executingQuery"
    case Workers.ExclusiveBoundContinuationMissedGotNewTask(worker, exclusiveContinuation, newTask, executingQuery) =>
      s"[$worker] did not get exclusive bound continuation $exclusiveContinuation." +
        s" Instead got new task: $newTask of $executingQuery"
    case Workers.GotContinuationAlreadyBound(worker, task, executingQuery) =>
      s"[$worker] got an exclusive continuation already bound to it: $task of $executingQuery"
    case Workers.GotNewTask(worker, task, executingQuery) =>
      s"[$worker] got new task $task of $executingQuery"
    case Workers.GotNoTask(worker, executingQuery) =>
      s"[$worker] got NO task on $executingQuery"
    case Workers.StealingContinuation(worker, stolenFromWorkerId, task, executingQuery) =>
      s"[$worker] stealing continuation bound to workerId=$stolenFromWorkerId: $task of $executingQuery"
    case Workers.LastActiveWorkerStoppingWithLiveQuery(worker, executingQuery) =>
      s"[$worker] the last active worker is going to stop but the previous query $executingQuery has not ended"
    case Workers.StartedWorkingOnQuery(worker, executingQuery) =>
      s"[$worker] started working on query $executingQuery"
    case Workers.CrashedHorribly(worker, errorMessage, executingQuery) =>
      s"[$worker] crashed horribly with error $errorMessage (executingQuery=$executingQuery)"
    case Workers.WillTryNextQuery(worker, executingQuery) =>
      s"[$worker] will try to find work on the next query after $executingQuery"
    // The error goes on a second line indented by twelve spaces, and render adds the global indent
    // in front of that.
    case Workers.FailedExecutingTask(worker, task, executingQuery, errorMessage) =>
      s"[$worker] failed executing task $task of $executingQuery\n" +
        s"            with error $errorMessage"
    case Workers.ClosingRecoveredFailedTask(worker, task) => s"[$worker] closing recovered failed task $task"
    case Workers.BoundToContinueTask(worker, task, executingQuery) =>
      s"[$worker] bound to continue task $task of $executingQuery"
    case Workers.PutAvailableContinuationTask(worker, task, executingQuery) =>
      s"[$worker] put available continuation task $task of $executingQuery"
    case Workers.FinishedTask(worker, task, executingQuery, workerQueryState) =>
      s"[$worker] finished task $task of $executingQuery with workerQueryState=$workerQueryState"
    case Workers.DroppedTaskBecauseQueryEnded(worker, task, executingQuery) =>
      s"[$worker] dropped task because query has ended: $task of $executingQuery"
    case Workers.ExecuteTask(worker, task, executingQuery) =>
      s"[$worker] execute task $task of $executingQuery"
    case Workers.WorkerStarted(worker) => s"[$worker] started"
    case Workers.WorkerStopped(worker, workStreak) => s"[$worker] stopped after working $workStreak times"
    case Workers.WorkerCrashed(worker, workStreak) => s"[$worker] crashed after working $workStreak times"
    case Workers.QueryTransactionClosedCancelling(workerRunner, executingQuery) => s"[$workerRunner] Query transaction closed. Cancelling query: $executingQuery"
    case Workers.WakingWorkerAfterTimeout => s"QueryCompletionTracker waking up worker after timeout"
  }

  /**
   * Puts the optional jobs count first, then each runner's compact string and status inside
   * brackets. With Some(2) and runners a and b this gives "Remaining jobs: 2 Worker runners: [a
   * sa,b sb]", and with None the jobs part is empty. The f interpolator here has no format
   * specifiers, so it works like s.
   */
  private def workerRunnersStr(workerRunners: Seq[WorkerRunner], activeJobsCount: Option[Long]): String = {
    val jobsString = activeJobsCount.map { x => s"Remaining jobs: $x "}.getOrElse("")
    val workerRunnersString = workerRunners.map(w => s"${w.toStringCompact} ${w.statusString}").mkString("[", ",", "]")
    f"${jobsString}Worker runners: $workerRunnersString"
  }

  /**
   * The wildcard import of the companion brings the event cases into scope so they can be matched
   * unqualified; the two concurrent-transaction renderers below use the same pattern.
   */
  private def renderBatchFormation(event: BatchFormation): String = {
    import BatchFormation._

    event match {
      case StateChanged(newState, batch) => s"State changed to $newState on batch $batch"
      case WaitingForInFlight(owner) => s"$owner: waiting for in-flight batches to complete"
      case SourceExhausted(owner) => s"$owner: source exhausted!"
    }
  }

  private def renderConcurrentTransactions(event: ConcurrentTransactions): String = {
    import ConcurrentTransactions._

    // format: off
    event match {
      case ProduceNext(ctx)                => s"[$ctx] -- PRODUCE NEXT --"
      case WaitingOnOutputQueue(ctx, pendingTaskCount) => s"[$ctx] Waiting on output queue pendingTaskCount=$pendingTaskCount"
      case NoMoreRowsToPrefetch(ctx)       => s"[$ctx] No more rows to prefetch. Iterator will finish on next call to .next"
      case OutputtingRow(ctx)              => s"[$ctx] Outputting row"
      case QueuedAnInputBatch(ctx)         => s"[$ctx] Queued an input batch"
      case CreatedNewTask(ctx)             => s"[$ctx] Created new task"
      case WaitingOnRetryQueue(ctx, delay) => s"[$ctx] Waiting on retry queue: delay=$delay"
      case TimedWaitingOnOutputQueue(ctx, delay) => s"[$ctx] Timed waiting on output queue: delay=$delay"
      case ProcessingTaskResult(ctx, taskResult) => s"[$ctx] Processing task result $taskResult"
      case AddingBatchToRetryQueue(ctx)    => s"[$ctx] Adding batch to retry queue"
      case PendingInputNewBatch(ctx)       => s"[$ctx] Pending input is a NEW BATCH"
      case PendingInputQueuedBatch(ctx)    => s"[$ctx] Pending input is a QUEUED BATCH"
      case PendingInputNotAvailable(ctx)   => s"[$ctx] Pending input NOT AVAILABLE"
      case PendingOutputReady(ctx)         => s"[$ctx] Pending output is READY"
      case PendingOutputNotAvailable(ctx)  => s"[$ctx] Pending output NOT AVAILABLE"
      case HavePendingTasks(ctx, pendingTaskCount) => s"[$ctx] Have $pendingTaskCount pending tasks"
      case Drained(detail) => s"Drained $detail"
    }
    // format: on
  }

  private def renderConcurrentTransactionsWorker(event: ConcurrentTransactionsWorker): String = {
    import ConcurrentTransactionsWorker._
    event match {
      case Done(worker) => s"[$worker] Done"
      // Because of the companion import, Exception here is the worker event case and not
      // java.lang.Exception; the stack trace is printed one frame per line using each element's
      // toString.
      case Exception(worker, throwable) => s"[$worker] ${throwable}\n${throwable.getStackTrace.mkString("\n")}"
      case StartingBatch(worker, rowCount) => s"[$worker] Starting batch of $rowCount rows"
      case HaveResults(worker) => s"[$worker] Have results"
    }
  }

  /**
   * Allocation and free lines both start with "+", and only Freed names the cursor.
   */
  private def renderCursors(event: Cursors): String = event match {
    case Cursors.Allocated => s"+ allocate"
    case Cursors.Freed(cursor) => s"+ free $cursor"
  }

  private def renderQueries(event: Queries): String = event match {
    case Queries.Adding(query) => s"Adding query $query"
    case Queries.Removing(debugTag, query) => s"[$debugTag] Removing query $query"
    case Queries.RemovingAfterTransactionClosed(debugTag, query) => s"[$debugTag] Removing query (because transaction was closed) $query"
    case Queries.TerminatingTimedOutQuery(query) => s"Terminating query that timed out: $query"
    case Queries.RemovingOnClose(count) => s"Removing $count queries on query manager close."
    case Queries.RemovingPendingReleaseOnClose(count) => s"Removing $count queries pending release on query manager close."
  }

  /**
   * Refill and undo-refill lines share one layout and differ only in the word "undo", so a refill
   * and its reversal can be matched by byte count and new size.
   */
  private def renderMemoryTracking(event: MemoryTracking, context: LogContext): String = event match {
    case MemoryTracking.NegativeLocalHeapPool(snapshot) => s"[${context.threadName}] ParallelQueryState.resetLocalHeapPool() - NEGATIVE LOCAL HEAP POOL: $snapshot"
    case MemoryTracking.RefillLocalHeapPool(refillBytes, newSize) => s"[${context.threadName}] maybeRefillLocalHeapPool refill $refillBytes bytes to $newSize"
    case MemoryTracking.UndoRefillLocalHeapPool(refillBytes, newSize) => s"[${context.threadName}] maybeRefillLocalHeapPool undo refill $refillBytes bytes to $newSize"
    case MemoryTracking.TransferTrackedHeapToPool(allocatedHeap, memoryTracker) => s"Transferring $allocatedHeap bytes to query local heap pool from $memoryTracker"
    case MemoryTracking.CouldNotTransferTrackedHeap(workerRunner, trackedHeap) => s"[$workerRunner] Could not transfer $trackedHeap bytes of heap tracked during scheduling!"
  }

  /**
   * render prints these bold and underlined; Stalled is a fixed marker line with no data.
   */
  private def renderProgress(event: Progress, context: LogContext): String = event match {
    case Progress.Stalled => "STALLED ???"
    case Progress.NewRecords(count) => s"$count new records"
    case Progress.HealthCheck(isHealthy, hasEnded) => s"Health check: isHealthy=$isHealthy hasEnded=$hasEnded"
    case Progress.TimeoutAwaitingQueryCleanup => s"Timeout awaiting query cleanup on thread=${context.threadName}"
  }

  /**
   * Lays out the input of a starting task as lines that renderPipelines joins. The branch is
   * chosen by testing the task's type in order, so a task matching several types takes the first
   * matching case. Most branches end with the bold work identity passed in.
   */
  private def prettyStartTask(startTask: ContinuableOperatorTask, workIdentity: WorkIdentity): scala.collection.Seq[String] = {
    startTask match {
      // A single-morsel task marks its current input row through currentRow, which is only known
      // for input loop tasks.
      case t: ContinuableOperatorTaskWithMorsel =>
        prettyMorselWithHeader("INPUT:", t.inputMorsel, currentRow(t)) :+
          prettyWorkIdentity(workIdentity)

      // Streamed input data is listed morsel by morsel with -1, so no current row is marked.
      case t: ContinuableOperatorTaskWithMorselData =>
        prettyMorselDataWithHeader("INPUT DATA:", t.morselData, -1) :+
          prettyWorkIdentity(workIdentity)

      // This case and the next produce the same output; each streamed data entry expands into its
      // argument row, downstream ids, morsels and end-of-stream state.
      case t: InputLoopWithMorselDatasTask =>
        Seq("INPUT:") ++
          t.morselDatas.flatMap(streamedData => prettyStreamedData(streamedData)) :+
          prettyWorkIdentity(workIdentity)

      case t:ContinuableOperatorTaskWithMorselDatas =>
        Seq("INPUT:") ++
          t.morselDatas.flatMap(streamedData => prettyStreamedData(streamedData)) :+
          prettyWorkIdentity(workIdentity)

      // Accumulator tasks print each accumulator's toString and use the task's own work identity
      // rather than the parameter.
      case t: ContinuableOperatorTaskWithAccumulators[_, _] =>
        Seq("INPUT:") ++
          t.accumulators.map(acc => acc.toString) :+
          prettyWorkIdentity(t.workIdentity)

      // Ordered union tasks show all buffered LHS and RHS morsels. Each side's cursor row is
      // marked only on the first morsel of that side, and only when the cursor is non-null; later
      // morsels get -1. isFirst is reset before the RHS loop so the RHS marks its own first
      // morsel, and the block ends with the union's phase instead of a work identity.
      case t: OrderedUnionDebugInfo =>
        val result = new scala.collection.mutable.ArrayBuffer[String]()
        result += "INPUT:"
        var isFirst = true
        for (lhsMorsel <- t.getLhsMorsels) {
          // The cursor is read again on every iteration but is used only while isFirst is still
          // true.
          val cursor = t.getLhsCursor
          val row = if (isFirst && cursor != null) {
            isFirst = false
            cursor.row
          } else -1
          result ++= prettyMorselWithHeader("LHS:", lhsMorsel, row)
        }
        isFirst = true
        for (rhsMorsel <- t.getRhsMorsels) {
          val cursor = t.getRhsCursor
          val row = if (isFirst && cursor != null) {
            isFirst = false
            cursor.row
          } else -1
          result ++= prettyMorselWithHeader("RHS:", rhsMorsel, row)
        }
        result.toSeq :+ s"Phase: ${t.getPhase}"

      // Task types not handled above still show their work identity, behind an "<unknown>" input
      // marker.
      case _ =>
        Seq("INPUT: <unknown>") :+ prettyWorkIdentity(startTask.workIdentity)
    }
  }

  /**
   * Shown after the task has started, with canContinue read at render time. Only single-morsel
   * tasks print their input morsel again, marking the current row as it stands at that point.
   */
  private def prettyPostStartTask(startTask: ContinuableOperatorTask): scala.collection.Seq[String] = {
    startTask match {
      case t: ContinuableOperatorTaskWithMorsel =>
        prettyMorselWithHeader(s"INPUT POST (canContinue: ${startTask.canContinue}):", t.inputMorsel, currentRow(t))
      case _ => Seq(s"INPUT POST (canContinue: ${startTask.canContinue})")
    }
  }

  /**
   * The trailing empty string gives a blank separator line after each output block once
   * renderPipelines joins the lines.
   */
  private def prettyWork(morsel: Morsel, workIdentity: WorkIdentity): scala.collection.Seq[String] = {
    prettyMorselWithHeader("OUTPUT:", morsel) ++ Seq(prettyWorkIdentity(workIdentity), "")
  }

  /**
   * Wraps the identity in bold followed by a full reset, so any attribute set earlier on that line
   * is cleared after it.
   */
  private def prettyWorkIdentity(workIdentity: WorkIdentity): String = {
    s"${Console.BOLD}${workIdentity.toString}${Console.RESET}"
  }

  /**
   * Puts the header first, then the morsel's prettyString lines for the given current row, and
   * indents every line, header included, by MorselIndent; callers that give no row get -1.
   */
  private def prettyMorselWithHeader(header: String, morsel: InputView, currentRow: Int = -1): scala.collection.Seq[String] = {
    (Seq(header) ++
      morsel.prettyString(currentRow))
      .map(row => s"$MorselIndent$row")
  }

  /**
   * Concatenates the lines with no separator, and reduce cannot fail because the header line is
   * always present. With the empty header and rows "r1" and "r2", the result is four spaces, then
   * r1, two spaces and r2.
   */
  private def prettyMorselOneLine(morsel: Morsel): String = {
    prettyMorselWithHeader("", morsel).reduce(_ + _)
  }

  /**
   * Each morsel of the data gets a "- Morsel i" line with its zero-based position, and every
   * morsel uses the same currentRow; labels and rows are indented under the header.
   */
  private def prettyMorselDataWithHeader(header: String, morselData: MorselData, currentRow: Int): scala.collection.Seq[String] = {
    (Seq(header) ++
      morselData.morsels.zipWithIndex
                .flatMap { case (morsel, index) =>
                  Seq(s"- Morsel $index") ++
                    morsel.prettyString(currentRow)
                })
      .map(row => s"$MorselIndent$row")
  }

  /**
   * Only input loop tasks expose an input cursor, and its row is returned so the morsel printout
   * can mark it; other morsel tasks return -1.
   */
  private def currentRow(withMorsel: ContinuableOperatorTaskWithMorsel): Int = withMorsel match {
    case c: InputLoopTask => c.inputCursor().row()
    case _ => -1
  }

  /**
   * Renders one streamed data entry: its argument row view, its downstream reducer argument ids,
   * each morsel with an empty header, and finally the stream-end marker.
   */
  private def prettyStreamedData(streamedData: MorselData): scala.collection.Seq[String] = {

    val endOfStream =
      streamedData.argumentStream match {
        case EndOfEmptyStream => Seq(s"EndOfEmptyStream")
        case EndOfNonEmptyStream => Seq(s"EndOfNonEmptyStream")
        case NotTheEnd => Seq(s"NotTheEnd")
        // Any argument stream state other than the three known markers throws
        // IllegalStateException, which propagates out of render to the caller that is logging.
        case unknown => throw new IllegalStateException(s"Unknown $unknown")
      }

    Seq(
      s"MorselData with argument row: ${streamedData.viewOfArgumentRow}",
      s"with downstream arg ids ${streamedData.argumentRowIdsForReducers.toSeq}"
    ) ++
      streamedData.morsels.flatMap(morsel => prettyMorselWithHeader("", morsel)) ++
      endOfStream
  }

  /**
   * Turns a pipeline event into lines and puts "       || " in front of every line, the first
   * included, forming a vertical bar column; render then adds the global indent after each
   * newline. An empty line list yields just the prefix, and WorkDone prints a separator rule.
   */
  private def renderPipelines(event: Pipelines): String = {
    val lines: scala.collection.Seq[String] = event match {
      case Pipelines.StartTask(startTask, workIdentity) => prettyStartTask(startTask, workIdentity)
      case Pipelines.PostStartTask(startTask) => prettyPostStartTask(startTask)
      case Pipelines.Work(morsel, workIdentity) => prettyWork(morsel, workIdentity)
      case Pipelines.WorkDone => Seq("------------------------------------------------------------------------------------")
    }

    lines.mkString("       || ", "\n       || ", "")
  }

}
