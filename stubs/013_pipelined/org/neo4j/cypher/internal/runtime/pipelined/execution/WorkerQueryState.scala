// Stand-in for the pipelined runtime's per-worker query state, which no served jar holds:
// only the members that this module's files name.
package org.neo4j.cypher.internal.runtime.pipelined.execution

trait WorkerQueryState

object WorkerQueryState {
  /** Told when an inner transaction fails. */
  trait TransactionErrorCallback {
    def onInnerTxError(): Unit
  }
}
