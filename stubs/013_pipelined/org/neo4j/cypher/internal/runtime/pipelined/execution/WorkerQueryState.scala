// Stand-in for the pipelined runtime's per-worker query state, which no served jar holds:
// only the members that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.execution

import org.neo4j.cypher.internal.runtime.interpreted.pipes.QueryState
import org.neo4j.internal.kernel.api.IndexReadSession
import org.neo4j.internal.kernel.api.QueryContext
import org.neo4j.internal.kernel.api.Read

trait WorkerQueryState {
  /** The query state that interpreted expressions are evaluated with. */
  def forExpressionEvaluation(): QueryState
  def queryIndexes: Array[IndexReadSession]
  def dataRead: Read
  def kernelQueryContext: QueryContext
}

object WorkerQueryState {
  /** Told when an inner transaction fails. */
  trait TransactionErrorCallback {
    def onInnerTxError(): Unit
  }
}
