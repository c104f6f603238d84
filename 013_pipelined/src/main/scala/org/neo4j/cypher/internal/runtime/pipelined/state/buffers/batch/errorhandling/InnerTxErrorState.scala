/*
 * Declares the error-state contract for batches of inner transactions and builds it from the
 * plan's recovery mode: Continue gets its own state, while Fail and Break share one.
 */
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers.batch.errorhandling

import org.neo4j.cypher.internal.logical.plans.TransactionalPlan
import org.neo4j.cypher.internal.logical.plans.TransactionalPlan.RecoveryMode
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState.TransactionErrorCallback

/**
 * As a TransactionErrorCallback, the same object that receives transaction errors also answers the
 * batch-cancellation query below.
 */
trait InnerTxErrorState extends TransactionErrorCallback {
  def isCurrentBatchCancelled: Boolean

  def onStartBatch(): Boolean

  def onEndBatch(): Boolean

  def reset(): Unit
}

object InnerTxErrorState {

  def apply(recoveryMode: TransactionalPlan.RecoveryMode): InnerTxErrorState = {
    recoveryMode match {
      case RecoveryMode.Continue => new OnErrorContinueInnerTxErrorState
      case RecoveryMode.Fail |
           RecoveryMode.Break => new OnErrorBreakInnerTxErrorState
      // add new options here
    }
  }
}
