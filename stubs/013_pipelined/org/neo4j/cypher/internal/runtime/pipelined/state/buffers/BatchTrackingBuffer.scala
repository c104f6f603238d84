// Stand-in for the pipelined runtime's batch tracking buffer (begins and ends the transaction batches of a
// transactional apply), which no served jar holds: only the members that this module's files call or override.
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState

trait BatchTrackingBuffer {
  def beginBatch(batchId: Long, queryState: WorkerQueryState): Unit
  def endBatch(batchId: Long, queryState: WorkerQueryState): BatchTrackingBuffer.EndBatchResult
  def forwardInput(batchId: Long, inputView: InputView, queryState: WorkerQueryState): Unit
}

object BatchTrackingBuffer {
  /** Whether the batch must be run again. */
  sealed trait EndBatchResult
  case object Retry extends EndBatchResult
  case object NoRetry extends EndBatchResult
}
