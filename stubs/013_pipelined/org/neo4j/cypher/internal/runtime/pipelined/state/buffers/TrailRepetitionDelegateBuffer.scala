// Stand-in for the pipelined runtime's trail repetition delegate buffer (the input buffer of a trail's right-hand
// side, which takes the morsels of the next repetition), which no served jar holds: only the member this module overrides.
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState

trait TrailRepetitionDelegateBuffer {
  def putRepetitionInDelegate(morsel: Morsel, queryState: WorkerQueryState): Unit
}
