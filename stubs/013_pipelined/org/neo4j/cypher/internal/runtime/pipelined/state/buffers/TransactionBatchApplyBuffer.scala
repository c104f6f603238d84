// Stand-in for the pipelined runtime's transaction batch apply buffer (the input of a transactional apply, which
// hands on its rows batch by batch), which no served jar holds: only the members that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState

trait TransactionBatchApplyBuffer {
  /** Forgets what was taken of the current batch. */
  def resetForRetry(queryState: WorkerQueryState, retryingLastBatch: Boolean): Unit
  /** Hands on the rows of the batch again. */
  def retryBatch(batchId: Long, queryState: WorkerQueryState): Unit
  def onBatchCompleted(batchId: Long, queryState: WorkerQueryState): Unit
}
