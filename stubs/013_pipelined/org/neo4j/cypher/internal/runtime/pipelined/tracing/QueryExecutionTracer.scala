// Stand-in for the pipelined runtime's tracer of a query's execution, which no served jar holds:
// only the member that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.tracing

trait QueryExecutionTracer {
  def scheduleWorkUnit(): ScheduledWorkUnitEvent
}
