// Stand-in for the pipelined runtime's allocation of filtering morsels, which no served jar holds.
package org.neo4j.cypher.internal.runtime.pipelined.execution

import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration

object FilteringMorselFactory {
  def allocateMorsel(slots: SlotConfiguration, maxNumberOfRows: Int): FilteringMorsel =
    throw new UnsupportedOperationException("morsels are allocated by the pipelined runtime, which is not here")
}
