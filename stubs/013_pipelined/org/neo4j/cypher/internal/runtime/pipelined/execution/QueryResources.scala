// Stand-in for the pipelined runtime's per-worker query resources (cursor pools, memory tracking),
// which no served jar holds: only the members that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.execution

import org.neo4j.cypher.internal.runtime.pipelined.MutableQueryStatistics
import org.neo4j.memory.MemoryTracker

trait QueryResources {
  def memoryTracker: MemoryTracker
  def cursorPools: CursorPools
  def queryStatisticsTracker: MutableQueryStatistics
  def schedulingState: SchedulingState
}
