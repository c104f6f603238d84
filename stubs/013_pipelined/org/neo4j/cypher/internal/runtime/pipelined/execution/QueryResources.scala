// Stand-in for the pipelined runtime's per-worker query resources (cursor pools, memory tracking),
// which no served jar holds: only the members that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.execution

import org.neo4j.cypher.internal.runtime.pipelined.MutableQueryStatistics
import org.neo4j.cypher.internal.runtime.QueryContext
import org.neo4j.cypher.internal.runtime.QueryIndexes
import org.neo4j.memory.MemoryTracker

trait QueryResources {
  def memoryTracker: MemoryTracker
  def cursorPools: CursorPools
  def queryStatisticsTracker: MutableQueryStatistics
  def schedulingState: SchedulingState
}

object QueryResources {
  /** Resources that hold nothing, for scheduling only: the runtime's, which is not here. */
  val EMPTY: QueryResources = null

  /** The resources of a worker, bound to the transaction of its query context: the runtime's, which is not here. */
  def createTransactionBoundQueryResources(queryContext: QueryContext, queryIndexes: QueryIndexes): QueryResources =
    throw new UnsupportedOperationException("query resources are made by the pipelined runtime, which is not here")
}
