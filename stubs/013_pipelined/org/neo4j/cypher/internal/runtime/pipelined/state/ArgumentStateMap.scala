// Stand-in for the pipelined runtime's argument state map (state kept per argument row), which no served
// jar holds: only the members that this module's files name, call or override.
package org.neo4j.cypher.internal.runtime.pipelined.state

import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.memory.MemoryTracker

trait ArgumentStateMap[S <: ArgumentStateMap.ArgumentState] {
  /** The slot of the rows that holds their argument row id. */
  def argumentSlotOffset: Int
  /** Applies the update to the state of the argument row, creating the state where there is none. */
  def updateOrInitiate(argumentRowId: Long, update: S => Unit): Unit
  def canInitiate(argumentRowId: Long): Boolean
  /** Creates the state of the argument row, counting count pending rows. */
  def initiate(argumentRowId: Long, argumentMorsel: MorselReadCursor, argumentRowIdsForReducers: Array[Long], count: Int): Unit
  def increment(argumentRowId: Long, count: Int): Unit
  /** Counts down; the state where it is completed by this, else null. */
  def decrement(argumentRowId: Long, count: Int): S
  def remove(argumentRowId: Long): S
  /** Whether it holds no state. */
  def isEmpty: Boolean
  /** The state of the argument row, or null. */
  def peek(argumentRowId: Long): S
  def hasCompleted(argumentRowId: Long): Boolean
  /** Whether some state is completed. */
  def hasCompleted: Boolean
  /** Applies the update to the state of the argument row. */
  def update(argumentRowId: Long, update: S => Unit): Unit
  /** Removes and returns one completed state, or null. */
  def takeOneCompleted(): S
  def isNextCompleted: Boolean
  /** Takes completed states, or peeks at the others, while the predicate lets it. */
  def takeCompletedOrPeekWhile(predicate: TakePredicate[S]): Unit
  /** The next state, taken where it is completed; null where there is none. */
  def takeOneIfCompletedOrElsePeek(): ArgumentStateMap.ArgumentStateWithCompleted[S]
  def someArgumentStateIsCompletedOr(statePredicate: S => Boolean): Boolean
}

object ArgumentStateMap {

  /** The argument state maps of a query, by id. */
  trait ArgumentStateMaps {
    def apply[S <: ArgumentState](argumentStateMapId: ArgumentStateMapId): ArgumentStateMap[S]
  }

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

  /** An argument state that accumulates data, such as morsels. */
  trait MorselAccumulator[DATA <: AnyRef] extends ArgumentState {
    def update(data: DATA, resources: WorkerQueryState): Unit
  }

  /** An argument state, and whether it is completed. */
  case class ArgumentStateWithCompleted[S <: ArgumentState](argumentState: S, isCompleted: Boolean)
}
