// Stand-in for the pipelined runtime's pending rows tracker (whether rows of a transaction batch are still to come),
// which no served jar holds: only the members that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.state

trait PendingRowsTracker {
  def hasPendingRows: Boolean
  def reset(): Unit
}
