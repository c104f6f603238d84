// Stand-in for the pipelined runtime's concurrent argument state map, which no served jar holds: only the member that
// this module's files call. Making the controller of a state is the runtime's, which is not here.
package org.neo4j.cypher.internal.runtime.pipelined.state

import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.cypher.internal.runtime.pipelined.state.AbstractArgumentStateMap.StateController
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateFactory
import org.neo4j.memory.MemoryTracker

object ConcurrentArgumentStateMap {
  def newStateController[STATE <: ArgumentState](argument: Long,
                                                 argumentMorsel: MorselReadCursor,
                                                 argumentRowIdsForReducers: Array[Long],
                                                 initialCount: Int,
                                                 memoryTracker: MemoryTracker,
                                                 factory: ArgumentStateFactory[STATE],
                                                 argumentStateMapId: ArgumentStateMapId): StateController[STATE] =
    throw new UnsupportedOperationException("argument states are controlled by the pipelined runtime, which is not here")
}
