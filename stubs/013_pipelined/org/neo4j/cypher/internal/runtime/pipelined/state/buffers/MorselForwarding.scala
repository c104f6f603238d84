// Stand-in for the pipelined runtime's morsel forwarding (a buffer that is handed the input morsels of completed
// arguments), which no served jar holds: only the member that this module's files call or override.
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState

trait MorselForwarding {
  def putCompletedMorsel(morsel: Morsel, argumentRowId: Long, queryState: WorkerQueryState): Unit
}
