// Stand-in for the pipelined runtime's accumulator of the morsels of one inner transaction, and the status the
// transaction ended with, which no served jar holds: only what this module's files call or match.
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers.batch.errorhandling

import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.MorselAccumulator

trait InTransactionMorselAccumulator extends MorselAccumulator[Morsel] {
  def setTransactionStatus(status: InTransactionMorselAccumulator.TransactionStatus): Unit
  /** Drops the morsels accumulated. */
  def clear(queryState: WorkerQueryState): Unit
}

object InTransactionMorselAccumulator {
  /** How an inner transaction ended. */
  sealed trait TransactionStatus
  case class Commit(transactionId: String) extends TransactionStatus
  case class Rollback(transactionId: String, errorMessage: String) extends TransactionStatus
  case object NotRun extends TransactionStatus
}
