// Stand-in for the pipelined runtime's argument count updater (the base of buffers that count the rows of each
// argument in the argument state maps), which no served jar holds: only the member that this module's files use.
package org.neo4j.cypher.internal.runtime.pipelined.state

import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps

abstract class ArgumentCountUpdater {
  def argumentStateMaps: ArgumentStateMaps
}
