// Stand-in for the pipelined runtime's execution state of a query (its buffers and argument state maps),
// which no served jar holds: only the member that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.Sink

trait ExecutionState {
  /** The sink of the buffer; with an alarm sink, putting to it also wakes the scheduler. */
  def getSink[T <: AnyRef](bufferId: BufferId, withAlarmSink: Boolean): Sink[T]
}
