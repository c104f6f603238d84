// Stand-in for small parts of the pipelined runtime's state package (id allocation, retrying an operation),
// which no served jar holds: only the members that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.state

/** Hands out ids in batches. */
trait IdAllocator {
  /** The first of `size` fresh ids. */
  def allocateIdBatch(size: Int): Long
}

object RetryUntilStrategy {
  object RetryOperationUntilConditionMet {
    /** Performs the operation until the condition holds. */
    def retryOperationUntilConditionMet(condition: => Boolean)(operation: => Unit)(what: String): Unit = {
      while (!condition) {
        operation
      }
    }
  }
}
