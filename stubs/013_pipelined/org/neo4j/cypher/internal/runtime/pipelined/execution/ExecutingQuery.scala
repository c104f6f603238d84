// Stand-in for the pipelined runtime's executing query (what the workers share of a running query), which no served
// jar holds: only the members that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.execution

import org.neo4j.cypher.internal.runtime.pipelined.ExecutionState
import org.neo4j.cypher.internal.runtime.pipelined.QuerySchedulingPolicy
import org.neo4j.cypher.internal.runtime.pipelined.tracing.QueryExecutionTracer

trait ExecutingQuery {
  def executionState: ExecutionState
  def queryExecutionTracer: QueryExecutionTracer
  def querySchedulingPolicy: QuerySchedulingPolicy
  /** The query as the kernel knows it. */
  def kernelExecutingQuery: org.neo4j.kernel.api.query.ExecutingQuery
}
