// Stand-in for the pipelined runtime's standard buffer (a plain queue of data), which no served jar holds:
// only the members that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

trait StandardBuffer[T <: AnyRef] extends Buffer[T] {
  /** Drops all data. */
  def clear(): Unit
}
