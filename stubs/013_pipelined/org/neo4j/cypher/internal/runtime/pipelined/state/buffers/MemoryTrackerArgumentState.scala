// Stand-in for the pipelined runtime's argument state that holds the memory tracker of an argument's repetitions,
// which no served jar holds: only the member that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentState
import org.neo4j.memory.ScopedMemoryTracker

trait MemoryTrackerArgumentState extends ArgumentState {
  def scopedMemoryTracker: ScopedMemoryTracker
}
