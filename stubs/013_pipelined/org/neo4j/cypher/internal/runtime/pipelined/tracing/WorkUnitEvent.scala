// Stand-in for the pipelined runtime's trace event of a work unit being run, which no served jar holds:
// only the member that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.tracing

trait WorkUnitEvent {
  def stop(): Unit
}
