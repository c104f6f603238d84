package org.neo4j.cypher.internal.runtime.pipelined.state.buffers.batch.errorhandling

class OnErrorBreakInnerTxErrorState extends InnerTxErrorState {
  private var hasFailed = false
  /**
   * Stays true until a batch starts after a failure, and onEndBatch returns it, so the batch that
   * failed still reports true when it ends.
   */
  private var currentBatchStartedTx = true

  override def isCurrentBatchCancelled: Boolean = hasFailed

  override def onInnerTxError(): Unit = {
    hasFailed = true
  }

  override def onEndBatch(): Boolean = {
    currentBatchStartedTx
  }

  override def onStartBatch(): Boolean = {
    // After a failure, no further batch starts a transaction
    if (hasFailed) {
      currentBatchStartedTx = false
      false
    } else true
  }

  /**
   * Clears the failure, so the next onStartBatch returns true again.
   */
  override def reset(): Unit = {
    hasFailed = false
    currentBatchStartedTx = true
  }
}
