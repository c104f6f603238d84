// Stand-in for the pipelined runtime's argument tracking buffer (tells whether all rows of an argument are done),
// which no served jar holds: only the member that this module's files override.
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

trait ArgumentTrackingBuffer {
  def hasCompleted(argumentRowId: Long): Boolean
}
