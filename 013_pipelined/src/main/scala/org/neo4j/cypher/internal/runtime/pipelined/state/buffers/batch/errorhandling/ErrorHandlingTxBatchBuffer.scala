package org.neo4j.cypher.internal.runtime.pipelined.state.buffers.batch.errorhandling

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.LockSupport

import org.neo4j.cypher.internal.RecoverableCypherError
import org.neo4j.cypher.internal.logical.plans.TransactionalPlan.RecoveryMode
import org.neo4j.cypher.internal.physicalplanning.TopLevelArgument
import org.neo4j.cypher.internal.runtime.interpreted.pipes.RetryDecision
import org.neo4j.cypher.internal.runtime.interpreted.pipes.TransactionPipeWrapper
import org.neo4j.cypher.internal.runtime.interpreted.pipes.TransactionRetryLogic
import org.neo4j.cypher.internal.runtime.interpreted.pipes.TransactionRetryPolicy
import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.Initialization
import org.neo4j.cypher.internal.runtime.pipelined.TransactionalScopeId
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.MorselAccumulator
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.WorkCanceller
import org.neo4j.cypher.internal.runtime.pipelined.state.PendingRowsTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryCompletionTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.BatchTrackingBuffer
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.Buffers.AccumulatingBuffer
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.MorselForwarding
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.TransactionBatchApplyBuffer
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.TransactionBatchTrackingMorselBuffer
import org.neo4j.cypher.internal.util.AssertionRunner
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.exceptions.TransactionRetryAbortedException

object ErrorHandlingTxBatchBuffer {
  private sealed trait RetryingState
  private case object NotRetrying extends RetryingState

  /**
   * Pairs a retry state with the batch it belongs to, so a failure on a different batch never
   * reuses another batch's retry count or deadline.
   */
  private case class CurrentlyRetrying(batchId: Long, state: TransactionRetryLogic.RetryState) extends RetryingState {

    /**
     * Keeps the same batchId and only advances the retry state, for example the retry count and
     * the delay before the next attempt.
     */
    def nextState: CurrentlyRetrying = {
      copy(batchId, state.computeNextRetryState())
    }

  }

  private sealed trait RetryOutcome
  private case object Retrying extends RetryOutcome
  private case class RetryTimedOut(error: Throwable) extends RetryOutcome
  private case object NoRetry extends RetryOutcome

  sealed trait EndBatchResult
  object EndBatchResult {
    case class BatchEnded(status: InTransactionMorselAccumulator.TransactionStatus) extends EndBatchResult

    case object Retrying extends EndBatchResult
  }
}

/**
 * Tx-batch buffer which has the capabilities of
 * - batching subquery executions in a pipelined fashion
 * - error handling success/retry/fail in a pipelined fashion
 *   At the granularity of each inner batch.
 * - retry/fail downstream operators are notified,
 *   they have to clear their states via [[resetForRetry]].
 *
 * @param planId id of the [[org.neo4j.cypher.internal.logical.plans.TransactionForeach]]/[[org.neo4j.cypher.internal.logical.plans.TransactionApply]] plan which is using this buffer.
 * @param id id of this buffer.
 * @param tracker tracks the query completion
 * @param downstreamArgumentReducers argument counters to decrement once rows are completed
 * @param argumentStateMaps forwarded to serve [[downstreamArgumentReducers]].
 * @param argumentStateMapId the key for this buffers accumulators.
 * @param transactionalScopeId the id of this transactional scope
 * @param pendingRowsTracker tracks whether there are still rows pending
 * @param hasCachedProperties query uses cached properties
 * @param argumentTrackerArgumentStateMap argument states which are explicitly cancelled for cancelled or retried batches
 * @param recoveryMode how to proceed when an inner transaction fails
 * @param retryPolicy how failed inner transactions are retried
 */
abstract class ErrorHandlingTxBatchBuffer(planId: Id,
                                          id: BufferId,
                                          tracker: QueryCompletionTracker,
                                          downstreamArgumentReducers: Array[Initialization[AccumulatingBuffer]],
                                          argumentStateMaps: ArgumentStateMaps,
                                          argumentStateMapId: ArgumentStateMapId,
                                          transactionalScopeId: TransactionalScopeId,
                                          pendingRowsTracker: PendingRowsTracker,
                                          hasCachedProperties: Boolean,
                                          argumentTrackerArgumentStateMap: ArgumentStateMap[_ <: WorkCanceller],
                                          recoveryMode: RecoveryMode,
                                          retryPolicy: TransactionRetryPolicy)
  extends TransactionBatchTrackingMorselBuffer(planId,
    id,
    tracker,
    downstreamArgumentReducers,
    argumentStateMaps,
    argumentStateMapId,
    transactionalScopeId,
    pendingRowsTracker,
    hasCachedProperties,
    argumentTrackerArgumentStateMap)
  with MorselForwarding {

  import ErrorHandlingTxBatchBuffer._

  protected val batchStateMap: ArgumentStateMap[InTransactionMorselAccumulator] =
    argumentStateMaps(argumentStateMapId)
      .asInstanceOf[ArgumentStateMap[InTransactionMorselAccumulator]]

  private val errorHandler = InnerTxErrorState(recoveryMode)

  // The argumentId we have seen from `onInitiate`. Its argument state is explicitly
  // cancelled when the current batch is cancelled or retried.
  private var currentArgumentId: Long = -1

  // We have to check that we did not see duplicates in putLhs
  private var lastPutArgumentRowId: Long = Long.MinValue

  // Transactional batches are only valid at top-level argument scope, so every downstream reducer
  // must use the top-level slot offset too; otherwise construction fails listing each reducer's
  // class and offset.
  if (AssertionRunner.ASSERTIONS_ENABLED) {
    if (!downstreamArgumentReducers.toSeq.forall(r => r.receiver.argumentSlotOffset == TopLevelArgument.SLOT_OFFSET)) {
      val s = "Downstream reducers: " + downstreamArgumentReducers.toSeq.map(acc => s"(${acc.getClass.getSimpleName}:${acc.receiver.argumentSlotOffset})")
      throw new AssertionError("Transaction Apply can only be planned at top-level argument scope, downstream reducers must also be at top-level scope\n" + s)
    }
  }

  // Upstream buffer which is reset and asked to replay a batch when that batch is retried
  private var upstreamBuffer: TransactionBatchApplyBuffer = null

  /**
   * Starts as null, not None, so that handleRetry can build the retry logic lazily on the first
   * failure; after that, None means the policy never retries.
   */
  private var retryLogic: Option[TransactionRetryLogic] = _
  private var retryingState: RetryingState = NotRetrying

  /**
   * Order matters: the argument state is cancelled and the batch accumulator cleared before the
   * error state and the parent state are reset, so nothing from the failed attempt survives into
   * the replay.
   */
  override protected def resetForRetry(queryState: WorkerQueryState): Unit = {
    // Reset the current argument
    if (currentArgumentId != -1) {
      val state = argumentTrackerArgumentStateMap.peek(currentArgumentId)
      if (state != null) {
        state.explicitlyCancel()
      }
      currentArgumentId = -1
    }

    // Clear the batch
    val batchState = batchStateMap.peek(currentBatch)
    if (batchState != null) {
      batchState.clear(queryState)
    }

    // Clear the error state
    errorHandler.reset()

    // Allow the replayed rows of the batch to be put again
    lastPutArgumentRowId = Long.MinValue

    // Call super
    super.resetForRetry(queryState)
  }

  protected def onBeginTransaction(): Unit
  protected def onEndTransaction(status: InTransactionMorselAccumulator.TransactionStatus, batchId: Long, queryState: WorkerQueryState): Unit

  protected def putLhs(morsel: Morsel, queryState: WorkerQueryState): Unit

  /**
   * A transaction is only opened when the error handler allows the batch to start;
   * onBeginTransaction runs either way, so subclasses see every batch.
   */
  override final protected def beginInnerTransaction(queryState: WorkerQueryState): Unit = {
    if (errorHandler.onStartBatch()) {
      queryState.beginTransaction(transactionalScopeId, errorHandler)
    }
    onBeginTransaction()
  }

  override final protected def commitInnerTransaction(batchId: Long, queryState: WorkerQueryState): BatchTrackingBuffer.EndBatchResult = {
    endBatchWithStatus(batchId, queryState) match {
      case EndBatchResult.BatchEnded(status) =>
        // The status is stored on the batch accumulator before onEndTransaction runs, so the
        // subclass can read it for this batchId.
        batchStateMap.peek(batchId).setTransactionStatus(status)
        onEndTransaction(status, batchId, queryState)
        BatchTrackingBuffer.NoRetry

      case EndBatchResult.Retrying =>
        BatchTrackingBuffer.Retry
    }
  }

  override final def onInitiate(argumentRowId: Long): Unit = {
    // Keep track of the argument id for resetForRetry
    currentArgumentId = argumentRowId
  }

  // Cancels the current argument's state if the current batch has been cancelled
  override final def take(queryState: WorkerQueryState): MorselAccumulator[Morsel] = {
    // A cancelled batch must not leave its argument state open, otherwise downstream work for that
    // argument would still be waited on.
    if (currentArgumentId != -1 && errorHandler.isCurrentBatchCancelled) {
      val state = argumentTrackerArgumentStateMap.peek(currentArgumentId)
      if (state != null) {
        state.explicitlyCancel()
      }
    }
    super.take(queryState)
  }

  override final def putCompletedMorsel(morsel: Morsel, argumentRowId: Long, queryState: WorkerQueryState): Unit = {
    // Empty morsels are dropped, and so is any morsel whose argument row id is not strictly
    // greater than the last one put. Starting at Long.MinValue lets the first id through, and a
    // repeated id is ignored.
    if (morsel.numberOfRows > 0 && lastPutArgumentRowId < argumentRowId) {
      lastPutArgumentRowId = argumentRowId
      putLhs(morsel, queryState)
    }
  }

  protected def peekOutput(batchId: Long): InTransactionMorselAccumulator = batchStateMap.peek(batchId)

  protected[errorhandling] def isCurrentBatchCancelled: Boolean = {
    errorHandler.isCurrentBatchCancelled
  }

  def registerUpstream(buffer: TransactionBatchApplyBuffer): Unit = {
    upstreamBuffer = buffer
  }

  private def handleRetry(error: Throwable,
                          queryState: WorkerQueryState): RetryOutcome = {

    // Create retryLogic
    if (retryLogic == null) {
      // Built once from the retry policy, evaluated in expression-evaluation state.
      this.retryLogic = TransactionPipeWrapper.createRetryLogic(retryPolicy, queryState.forExpressionEvaluation())
    }

    // Make decision
    retryingState match {
      // A repeated failure of the batch already being retried continues its existing retry state,
      // so count and timeout accumulate across attempts.
      case c@CurrentlyRetrying(batchId, _) if batchId == currentBatch =>
        val decision = RetryDecision.decide(error, c.state)
        onRetryDecision(decision, error, c, queryState)

      // Any other case (no retry in progress, or a different batch) starts a fresh retry state for
      // the current batch.
      case _ =>
        retryLogic match {
          case None =>
            NoRetry
          case Some(logic) =>
            val decision = RetryDecision.decide(error)
            val batchRetry = CurrentlyRetrying(currentBatch, logic.newRetryState())
            onRetryDecision(decision, error, batchRetry, queryState)
        }
    }
  }

  private def onRetryDecision(decision: RetryDecision,
                              error: Throwable,
                              r: CurrentlyRetrying,
                                queryState: WorkerQueryState): RetryOutcome = {
    decision match {
      case RetryDecision.ShouldRetry =>
        // Store the advanced state before waiting and replaying, so the next failure of this batch
        // sees the updated count.
        val nextRetryingState = r.nextState
        retryingState = nextRetryingState
        val nanosUntilRetry = nextRetryingState.state.nanosUntilRetry()
        // Waits out the back-off on the calling thread before the batch is replayed.
        if (nanosUntilRetry > 0) LockSupport.parkNanos(nanosUntilRetry)
        doRetry(nextRetryingState, queryState)
        Retrying

      case RetryDecision.RetryTimeout =>
        // Every non-retry outcome clears the retrying state, so a later failure starts from a
        // fresh retry state.
        retryingState = NotRetrying
        (retryPolicy, recoveryMode) match {
          case (TransactionRetryPolicy.DoNotRetry, _) =>
            // Should not be able to happen
            throw new IllegalStateException("Expected error behaviour to be a retry mode")

          case (TransactionRetryPolicy.RetryFor(_), mode) =>
            mode match {
              // With Fail the query stops with a retry-aborted error; any other mode records that
              // error as the batch's rollback reason.
              case RecoveryMode.Fail => throw retryAbortedError(error, r)
              case _ => RetryTimedOut(retryAbortedError(error, r))
            }

          // Here the original error is surfaced rather than a retry-aborted error.
          case (TransactionRetryPolicy.ImplicitMultiVersionRetry, mode) =>
            mode match {
              case RecoveryMode.Fail => throw error
              case _ => NoRetry
            }
        }

      case RetryDecision.NotRetryable if recoveryMode == RecoveryMode.Fail =>
        retryingState = NotRetrying
        throw error

      case RetryDecision.NotApplicable if recoveryMode == RecoveryMode.Fail =>
        retryingState = NotRetrying
        throw error

      // Only reached when the recovery mode is not Fail: the batch is rolled back and the query
      // continues.
      case RetryDecision.NotRetryable | RetryDecision.NotApplicable =>
        retryingState = NotRetrying
        NoRetry
    }
  }

  private def retryAbortedError(error: Throwable, r: CurrentlyRetrying): Throwable = {
    // Carries the attempts made and the retry timeout, expressed in whole seconds.
    TransactionRetryAbortedException.transactionRetryAborted(error, r.state.retryCount, r.state.retryTimeout.toUnit(TimeUnit.SECONDS))
  }

  private def doRetry(r: CurrentlyRetrying,
                        queryState: WorkerQueryState): Unit = {
    // Replaying needs the upstream buffer registered through registerUpstream.
    require(upstreamBuffer != null)
    // If we do not have any currently pending rows except the ones still sitting in the upstreamBuffer, then we are retrying the last batch

    val retryingLastBatch = !pendingRowsTracker.hasPendingRows
    // Upstream is reset first and told whether this is the last batch, then this buffer is reset,
    // and only then is the batch replayed, so replayed rows land in cleared state.
    upstreamBuffer.resetForRetry(queryState, retryingLastBatch)
    resetForRetry(queryState)
    upstreamBuffer.retryBatch(r.batchId, queryState)
  }

  private def endBatchWithStatus(batchId: Long, queryState: WorkerQueryState): EndBatchResult = {
    // False means no transaction was opened for this batch, so there is nothing to commit or roll
    // back and the batch is reported as NotRun.
    if (errorHandler.onEndBatch()) {
      val txQueryState = queryState.forTransactionalScope(transactionalScopeId)
      val txId = txQueryState.transactionalContext.userTransactionId

      queryState.innerTransactionError(transactionalScopeId) match {
        case Some(error) =>
          // ROLLBACK
          queryState.rollbackTransaction(transactionalScopeId)

          handleRetry(error, queryState) match {
            case Retrying =>
              EndBatchResult.Retrying
            case RetryTimedOut(error) =>
              // A timed-out retry always passes through doRetry, which already required the
              // upstream buffer.
              require(upstreamBuffer != null)
              upstreamBuffer.onBatchCompleted(batchId, queryState)
              EndBatchResult.BatchEnded(InTransactionMorselAccumulator.Rollback(txId, error.getMessage))
            case NoRetry =>
              if (upstreamBuffer != null) {
                upstreamBuffer.onBatchCompleted(batchId, queryState)
              }
              EndBatchResult.BatchEnded(InTransactionMorselAccumulator.Rollback(txId, error.getMessage))
          }

        case None =>
          // COMMIT
          try {
            queryState.commitTransaction(transactionalScopeId)
            if (upstreamBuffer != null) {
              upstreamBuffer.onBatchCompleted(batchId, queryState)
            }
            EndBatchResult.BatchEnded(InTransactionMorselAccumulator.Commit(txId))
          } catch {
            case RecoverableCypherError(e2) =>
              // The commit failed after its statistics were counted, so they are rolled back
              // before deciding whether to retry.
              queryState.queryResources.queryStatisticsTracker.rollBackTransaction()

              handleRetry(e2, queryState) match {
                case Retrying =>
                  EndBatchResult.Retrying
                case RetryTimedOut(error) =>
                  // Setting the error on the tx state because it will be propagated to the user as is
                  require(upstreamBuffer != null)
                  txQueryState.onErrorInInnerTransaction(error)
                  upstreamBuffer.onBatchCompleted(batchId, queryState)
                  EndBatchResult.BatchEnded(InTransactionMorselAccumulator.Rollback(txId, error.getMessage))
                case NoRetry =>
                  // Setting the error on the tx state because it will be propagated to the user as is
                  txQueryState.onErrorInInnerTransaction(e2)
                  if (upstreamBuffer != null) {
                    upstreamBuffer.onBatchCompleted(batchId, queryState)
                  }
                  EndBatchResult.BatchEnded(InTransactionMorselAccumulator.Rollback(txId, e2.getMessage))
              }
          }
      }
    } else {
      // With no transaction opened for the batch, no inner transactional scope may exist either.
      require(!queryState.hasTransactionalScope(transactionalScopeId), "Internal error, expected no inner transactional scope " + transactionalScopeId)
      EndBatchResult.BatchEnded(InTransactionMorselAccumulator.NotRun)
    }
  }
}
