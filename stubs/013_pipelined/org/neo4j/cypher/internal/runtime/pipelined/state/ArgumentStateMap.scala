// Stand-in for the pipelined runtime's argument state map (state kept per argument row), which no served
// jar holds: only the members that this module's files name, call or override.
package org.neo4j.cypher.internal.runtime.pipelined.state

import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.memory.MemoryTracker

trait ArgumentStateMap[S <: ArgumentStateMap.ArgumentState] {
  /** Applies the update to the state of the argument row, creating the state where there is none. */
  def updateOrInitiate(argumentRowId: Long, update: S => Unit): Unit
}

object ArgumentStateMap {

  /** The argument state maps of a query, by id. */
  trait ArgumentStateMaps

  /** A value for one argument row. */
  case class PerArgument[T](argumentRowId: Long, value: T)

  /** The morsel split by argument row, each part mapped: splitting morsels is the runtime's, which is not here. */
  def map[T](argumentSlotOffset: Int, morsel: Morsel, f: Morsel => T): IndexedSeq[PerArgument[T]] =
    throw new UnsupportedOperationException("morsels are split by argument in the pipelined runtime, which is not here")

  /** State kept for one argument row. */
  trait ArgumentState extends AutoCloseable {
    def argumentRowId: Long
    def argumentRowIdsForReducers: Array[Long]
    def shallowSize: Long
    override def close(): Unit = {}
  }

  /** Argument state that can stop the work of its argument. */
  trait WorkCanceller extends ArgumentState {
    def isCancelled: Boolean
    def explicitlyCancel(): Unit
    def remaining: Long
  }

  /** Creates the state of each argument row, for one thread or for many. */
  trait ArgumentStateFactory[S <: ArgumentState] {
    def newStandardArgumentState(argumentRowId: Long,
                                 argumentMorsel: MorselReadCursor,
                                 argumentRowIdsForReducers: Array[Long],
                                 memoryTracker: MemoryTracker): S

    def newConcurrentArgumentState(argumentRowId: Long,
                                   argumentMorsel: MorselReadCursor,
                                   argumentRowIdsForReducers: Array[Long],
                                   memoryTracker: MemoryTracker): S

    def completeOnConstruction: Boolean = false
  }
}
