// Stand-in for the pipelined runtime's binder of memory trackers to transactions, which no served jar holds:
// only what this module's files name.
package org.neo4j.cypher.internal.runtime.pipelined.state

trait MemoryTrackerTransactionBinder

object MemoryTrackerTransactionBinder {
  /** Binds nothing. */
  val EMPTY: MemoryTrackerTransactionBinder = new MemoryTrackerTransactionBinder {}
}
