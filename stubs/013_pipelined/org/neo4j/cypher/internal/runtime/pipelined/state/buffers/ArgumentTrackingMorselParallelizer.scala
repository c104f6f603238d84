// Stand-in for the pipelined runtime's parallelizer of a single row buffer (hands out the input of one argument),
// which no served jar holds: only the members that this module's files call or override.
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer

trait ArgumentTrackingMorselParallelizer extends MorselParallelizer {
  def isFirstDelegateForArgument: Boolean
  def argumentRowId: Long
}
