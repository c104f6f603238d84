/*
 * Keeps per-argument-row counts in a single argument state map while holding no data of its own.
 * Callers drive it through initiate, increment and decrement. Removal happens inside decrement as
 * soon as the map hands back a state, so the completion callback has nothing left to do.
 */
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentCountUpdater
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.util.attribution.Id

/**
 * A middle non-buffer that tracks argument counts and releases argument states once they complete.
 */
class ReleasingMiddleNonBuffer(planId: Id,
                               id: BufferId,
                               override val argumentStateMaps: ArgumentStateMaps,
                               argumentStateMapId: ArgumentStateMapId)
  extends ArgumentCountUpdater with Buffers.AccumulatingBuffer {

  /**
   * This is looked up once at construction, so argumentStateMaps must already hold an entry for
   * argumentStateMapId.
   */
  private val asm: ArgumentStateMap[_ <: ArgumentState] = argumentStateMaps(argumentStateMapId)

  override val argumentSlotOffset: Int = asm.argumentSlotOffset

  override final def canInitiate(argumentRowId: Long): Boolean = asm.canInitiate(argumentRowId)

  override final def initiate(argumentRowId: Long, argumentMorsel: MorselReadCursor, initialCount: Int): Unit = {
    // An empty array is passed as the downstream reducer row ids, because this buffer updates no
    // downstream reducers.
    asm.initiate(argumentRowId, argumentMorsel, Array.emptyLongArray, initialCount)
  }

  override final def increment(argumentRowId: Long, count: Int): Unit = {
      asm.increment(argumentRowId, count)
  }

  /**
   * A non-null result from asm.decrement is treated as the argument being done: its state is
   * removed right away and true is returned. A null result leaves the map untouched and returns
   * false.
   */
  override final def decrement(argumentRowId: Long, count: Int): Boolean = {
    if (asm.decrement(argumentRowId, count) != null) {
      asm.remove(argumentRowId)
      true
    } else {
      false
    }
  }

  // Completed argument states are removed in decrement instead
  override def onNewCompleted(): Unit = {}

  override def toString: String = s"${this.getClass.getSimpleName}[$id]($asm)"

  /**
   * Emptiness is judged only by the argument state map, with the plan and buffer ids used for
   * reporting.
   */
  override def assertEmpty(): Unit = Buffer.assertAsmEmpty(this, planId, id, asm)

  override def close(): Unit = {}
}
