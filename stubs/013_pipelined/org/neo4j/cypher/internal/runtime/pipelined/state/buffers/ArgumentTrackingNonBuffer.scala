// Stand-in for the pipelined runtime's argument tracking non-buffer (counts the rows of each argument, holds no data),
// which no served jar holds: only what this module's files call or override; the counting is the runtime's.
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentCountUpdater
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.util.attribution.Id

abstract class ArgumentTrackingNonBuffer(planId: Id,
                                         id: BufferId,
                                         val argumentStateMaps: ArgumentStateMaps,
                                         argumentStateMap: ArgumentStateMap[_ <: ArgumentState],
                                         name: String)
  extends ArgumentCountUpdater with Buffers.AccumulatingBuffer with ArgumentTrackingBuffer {

  override val argumentSlotOffset: Int = argumentStateMap.argumentSlotOffset
  override def canInitiate(argumentRowId: Long): Boolean = argumentStateMap.canInitiate(argumentRowId)
  override def initiate(argumentRowId: Long, argumentMorsel: MorselReadCursor, initialCount: Int): Unit = {
    argumentStateMap.initiate(argumentRowId, argumentMorsel, Array.emptyLongArray, initialCount)
    onInitiate(argumentRowId)
  }
  /** Told when an argument is initiated. */
  def onInitiate(argumentRowId: Long): Unit = {}
  override def increment(argumentRowId: Long, count: Int): Unit = argumentStateMap.increment(argumentRowId, count)
  override def decrement(argumentRowId: Long, count: Int): Boolean = argumentStateMap.decrement(argumentRowId, count) != null
  override def hasCompleted(argumentRowId: Long): Boolean = argumentStateMap.hasCompleted(argumentRowId)
  override def onNewCompleted(): Unit = {}
  override def close(): Unit = {}
  override def toString: String = s"$name($id)"
}
