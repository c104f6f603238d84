// Stand-in for small parts of the pipelined runtime's state package (state factory, id allocation, retrying an operation),
// which no served jar holds: only the members that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.state

import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.memory.MemoryTracker

/** Creates the memory trackers and id allocators of operator state. */
trait StateFactory {
  def newMemoryTracker(operatorId: Id): MemoryTracker
  def newIdAllocator(): IdAllocator
}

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
