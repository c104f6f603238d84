// Stand-in for the pipelined runtime's creator of argument state maps, which no served jar holds:
// only the member that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateCardinality
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateFactory
import org.neo4j.memory.MemoryTracker

trait ArgumentStateMapCreator {
  def createArgumentStateMap[S <: ArgumentState](argumentStateMapId: ArgumentStateMapId,
                                                 factory: ArgumentStateFactory[S],
                                                 memoryTracker: MemoryTracker,
                                                 cardinality: ArgumentStateCardinality): ArgumentStateMap[S]
}
