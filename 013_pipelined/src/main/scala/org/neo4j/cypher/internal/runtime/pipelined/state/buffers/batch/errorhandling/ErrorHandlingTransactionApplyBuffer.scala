/*
 * Buffers the output of a transactional apply so that each batch ends up holding either the
 * right-hand-side results or the left-hand-side input rows. Left-hand rows arrive through putLhs
 * and are parked in lhsBuffer, while right-hand morsels go through put into the batch accumulator
 * unless the batch is cancelled. When a transaction ends, a commit drops the parked left-hand rows
 * and keeps the right-hand output. A rollback or a transaction that never ran clears the batch
 * output and refills it with copies of the left-hand rows. lhsBuffer is shared state that must be
 * empty before the next transaction begins.
 */
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers.batch.errorhandling

import org.neo4j.cypher.internal.logical.plans.TransactionalPlan.RecoveryMode
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.interpreted.pipes.TransactionRetryPolicy
import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.Initialization
import org.neo4j.cypher.internal.runtime.pipelined.TransactionalScopeId
import org.neo4j.cypher.internal.runtime.pipelined.execution.FilteringMorselFactory
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.WorkCanceller
import org.neo4j.cypher.internal.runtime.pipelined.state.PendingRowsTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryCompletionTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.Buffers.AccumulatingBuffer
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.StandardBuffer
import org.neo4j.cypher.internal.util.AssertionRunner
import org.neo4j.cypher.internal.util.attribution.Id

final class ErrorHandlingTransactionApplyBuffer(
  planId: Id,
  id: BufferId,
  tracker: QueryCompletionTracker,
  downstreamArgumentReducers: Array[Initialization[AccumulatingBuffer]],
  argumentStateMaps: ArgumentStateMaps,
  argumentStateMapId: ArgumentStateMapId,
  transactionalScopeId: TransactionalScopeId,
  pendingRowsTracker: PendingRowsTracker,
  lhsBuffer: StandardBuffer[Morsel],
  hasCachedProperties: Boolean,
  argumentTrackerArgumentStateMap: ArgumentStateMap[_ <: WorkCanceller],
  recoveryMode: RecoveryMode,
  outputSlots: SlotConfiguration,
  retryPolicy: TransactionRetryPolicy)
  extends ErrorHandlingTxBatchBuffer(planId,
                                     id,
                                     tracker,
                                     downstreamArgumentReducers,
                                     argumentStateMaps,
                                     argumentStateMapId,
                                     transactionalScopeId,
                                     pendingRowsTracker,
                                     hasCachedProperties,
                                     argumentTrackerArgumentStateMap,
                                     recoveryMode,
                                     retryPolicy) {
  /**
   * Clearing lhsBuffer first stops left-hand rows from the failed attempt from being counted twice
   * when the batch is retried.
   */
  override protected def resetForRetry(queryState: WorkerQueryState): Unit = {
    lhsBuffer.clear()
    super.resetForRetry(queryState)
  }

  override protected def onBeginTransaction(): Unit = {
    // Precondition: the previous batch's left-hand rows were already used up by useRhs or useLhs,
    // so rows never leak into the next batch.
    require(!lhsBuffer.hasData)
  }

  override protected def onEndTransaction(status: InTransactionMorselAccumulator.TransactionStatus,
                                          batchId: Long,
                                          queryState: WorkerQueryState
                                         ): Unit = {
    // Matches on every TransactionStatus case, so each possible way a transaction can end decides
    // which side becomes the batch output.
    status match {
      case InTransactionMorselAccumulator.Commit(_) =>
        // When successfully writing transactions, we fill the output buffer with only RHS morsels
        useRhs()
      // A rolled-back transaction's right-hand output is discarded, and the input rows are emitted
      // instead.
      case InTransactionMorselAccumulator.Rollback(_, _) =>
        useLhs(batchId, queryState)
      // When the transaction was never run, there is no right-hand output to keep, so the
      // left-hand rows are emitted.
      case InTransactionMorselAccumulator.NotRun =>
        useLhs(batchId, queryState)
    }
  }

  private def useRhs(): Unit = {
    lhsBuffer.clear()
  }

  /**
   * Replaces the batch's accumulated output with the left-hand rows, converted to the output slot
   * layout.
   */
  private def useLhs(batchId: Long, queryState: WorkerQueryState): Unit = {
    // Drops any right-hand rows already collected for this batch so they are not mixed with the
    // left-hand rows.
    peekOutput(batchId).clear(queryState)

    while (lhsBuffer.hasData) {
      val lhsMorsel = lhsBuffer.take(queryState)
      // The new morsel gets exactly as many rows as the source. For example, a 3-row left-hand
      // morsel yields a 3-row morsel filled by three copies.
      val newMorsel = FilteringMorselFactory.allocateMorsel(outputSlots, lhsMorsel.numberOfRows)
      val readCursor = lhsMorsel.readCursor()
      val writeCursor = newMorsel.writeCursor()
      // The write cursor is advanced once per read row, so row i of the source lands in row i of
      // the new morsel.
      while(readCursor.next()) {
        writeCursor.next()
        writeCursor.copyAllFrom(readCursor)
      }
      // After the copy every allocated row must be filled; a leftover row would mean the row
      // counts disagreed.
      if (AssertionRunner.ASSERTIONS_ENABLED && writeCursor.hasNext) {
        throw new AssertionError("assertion failed")
      }
      // Uses forcePut so the rows are stored even when the batch is cancelled, which put would
      // otherwise skip.
      forcePut(newMorsel, queryState)
    }
  }

  override def put(morsel: Morsel, queryState: WorkerQueryState): Unit = {
    // Right-hand morsels for a cancelled batch are dropped silently rather than accumulated.
    if(!isCurrentBatchCancelled) {
        super.put(morsel, queryState)
    }
  }

  override protected def putLhs(morsel: Morsel, queryState: WorkerQueryState): Unit = {
    lhsBuffer.put(morsel, queryState)
  }

  /**
   * Bypasses the cancellation check in put and calls the parent's put directly.
   */
  private def forcePut(morsel: Morsel, queryState: WorkerQueryState): Unit = {
    super.put(morsel, queryState)
  }
}
