// Stand-in for the pipelined runtime's repeat (trail) apply buffer, which no served jar holds:
// only the members that this module's files name.
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

object RepeatMorselApplyBuffer {
  /** The traversal mode a repeat must keep to. */
  trait PipelinedTraversalModeConstraint
}
