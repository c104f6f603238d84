/*
 * Tracks inner-transaction failures one batch at a time: an error cancels only the current batch,
 * and each onStartBatch clears the flag and returns true.
 */
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers.batch.errorhandling

class OnErrorContinueInnerTxErrorState extends InnerTxErrorState {
  private var hasFailedCurrentBatch: Boolean = false

  override def isCurrentBatchCancelled: Boolean = hasFailedCurrentBatch

  override def onInnerTxError(): Unit = {
    hasFailedCurrentBatch = true
  }

  override def onEndBatch(): Boolean = {
    true
  }
  override def onStartBatch(): Boolean = {
    hasFailedCurrentBatch = false
    true
  }

  override def reset(): Unit = {
    hasFailedCurrentBatch = false
  }
}
