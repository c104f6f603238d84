// Stand-in for the pipelined runtime's per-worker query statistics, which no served jar holds: the kernel
// reports its writes to it as a served mutation callback.
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.internal.kernel.api.MutationCallback

trait MutableQueryStatistics extends MutationCallback {
  /** Drops the statistics of the inner transaction that is rolled back. */
  def rollBackTransaction(): Unit
}
