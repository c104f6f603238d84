/*
 * Buffers the output of a transactional foreach, where the rows passed downstream are the
 * left-hand input rows rather than anything produced inside the transaction. Left-hand rows reach
 * the parent's put through putLhs. The public put is rejected, so no right-hand morsel can enter
 * this buffer. Both transaction hooks do nothing, so any commit, rollback or retry handling comes
 * entirely from ErrorHandlingTxBatchBuffer.
 */
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers.batch.errorhandling

import org.neo4j.cypher.internal.logical.plans.TransactionalPlan.RecoveryMode
import org.neo4j.cypher.internal.runtime.interpreted.pipes.TransactionRetryPolicy
import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.Initialization
import org.neo4j.cypher.internal.runtime.pipelined.TransactionalScopeId
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.WorkCanceller
import org.neo4j.cypher.internal.runtime.pipelined.state.PendingRowsTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryCompletionTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.Buffers.AccumulatingBuffer
import org.neo4j.cypher.internal.util.attribution.Id

/**
 * Takes the same arguments as the apply variant except for a left-hand buffer and output slots. No
 * left-hand rows are held back, so there is nothing to swap at transaction end.
 */
final class ErrorHandlingTransactionForeachBuffer(planId: Id,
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
  override def put(morsel: Morsel, queryState: WorkerQueryState): Unit = {
    // Any caller trying to write right-hand rows here fails at once with
    // UnsupportedOperationException, since a foreach produces none.
    throw new UnsupportedOperationException(s"Put not supported by ${getClass.getSimpleName}.")
  }

  /**
   * Whatever the status (commit, rollback or not run), the batch output stays as the parent left
   * it.
   */
  override protected def onEndTransaction(status: InTransactionMorselAccumulator.TransactionStatus,
                                          batchId: Long,
                                          queryState: WorkerQueryState): Unit = {
    // No additional action
  }

  /**
   * No left-hand buffer exists, so there is no emptiness precondition to check before a
   * transaction.
   */
  override protected def onBeginTransaction(): Unit = {
    // No additional action
  }

  override protected def putLhs(morsel: Morsel, queryState: WorkerQueryState): Unit = {
    // Left-hand rows go straight into the batch accumulator through the parent's put, because this
    // class overrides put to throw.
    super.put(morsel, queryState)
  }
}
