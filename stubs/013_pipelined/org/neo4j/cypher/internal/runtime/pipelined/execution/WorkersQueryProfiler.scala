// Stand-in for the pipelined runtime's profiler of the workers of a query, which no served jar holds:
// only the member that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.execution

import org.neo4j.cypher.internal.profiling.QueryProfiler
import org.neo4j.cypher.internal.runtime.pipelined.TransactionalScopeId
import org.neo4j.kernel.impl.query.statistic.StatisticProvider

trait WorkersQueryProfiler {
  /** The profiler of the worker, in the transactional scope. */
  def queryProfiler(workerId: Int, transactionalScopeId: TransactionalScopeId, statisticProvider: StatisticProvider): QueryProfiler
}
