// Stand-in for the pipelined runtime's argument state map (state kept per argument row), which no served
// jar holds: only the members that this module's files name, call or override.
package org.neo4j.cypher.internal.runtime.pipelined.state

import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.ReadWriteRow
import org.neo4j.memory.MemoryTracker

import java.util.function.BiPredicate
import java.util.function.Consumer
import java.util.function.Predicate

trait ArgumentStateMap[S <: ArgumentStateMap.ArgumentState] {
  def argumentStateMapId: ArgumentStateMapId
  /** The slot of the rows that holds their argument row id. */
  def argumentSlotOffset: Int
  /** Applies the update to the state of the argument row, creating the state where there is none. */
  def updateOrInitiate(argumentRowId: Long, onState: Consumer[S]): Unit
  def canInitiate(argumentRowId: Long): Boolean
  /** Creates the state of the argument row, counting count pending rows. */
  def initiate(argumentRowId: Long, argumentMorsel: MorselReadCursor, argumentRowIdsForReducers: Array[Long], count: Int): Unit
  def increment(argumentRowId: Long, count: Int): Unit
  /** Counts down; the state where it is completed by this, else null. */
  def decrement(argumentRowId: Long, count: Int): S
  def remove(argumentRowId: Long): Unit
  /** Whether it holds no state. */
  def isEmpty: Boolean
  /** The state of the argument row, or null. */
  def peek(argumentRowId: Long): S
  def hasCompleted(argumentRowId: Long): Boolean
  /** Whether some state is completed. */
  def hasCompleted: Boolean
  /** Applies the update to the state of the argument row. */
  def update(argumentRowId: Long, onState: Consumer[S]): Unit
  /** Removes and returns one completed state, or null. */
  def takeOneCompleted(): S
  def isNextCompleted: Boolean
  /** Takes completed states, or peeks at the others, while the predicate lets it. */
  def takeCompletedOrPeekWhile(predicate: TakePredicate[S]): Unit
  /** The next state, taken where it is completed; null where there is none. */
  def takeOneIfCompletedOrElsePeek(): ArgumentStateMap.ArgumentStateWithCompleted[S]
  def someArgumentStateIsCompletedOr(statePredicate: Predicate[S]): Boolean
  /** Removes and closes the states of the arguments up to this one. */
  def removeAndCloseUntil(argumentRowId: Long): Unit
  def markForRemoval(argumentRowId: Long): Unit
  def untrackPeek(argumentRowId: Long): Unit
  /** Skips rows of the morsel, as many per argument as the state reserves. */
  def skip(morsel: Morsel, reserve: ObjectIntToIntFunction[S]): Unit
  def skipInitiateAndRemove(morsel: Morsel, reserve: ObjectIntToIntFunction[S]): Unit
  /** Keeps the rows of the morsel that the predicate lets through, with a filter state per argument. */
  def filterWithSideEffect[FILTER_STATE](morsel: Morsel,
                                         createState: ObjectIntToObjectFunction[S, FilterStateWithIsLast[FILTER_STATE]],
                                         predicate: BiPredicate[FILTER_STATE, ReadWriteRow],
                                         allowInitiateAndRemove: Boolean): Unit
  def filterAndInitAndRemoveWithSideEffect[FILTER_STATE](morsel: Morsel,
                                                         createState: ObjectIntToObjectFunction[S, FilterStateWithIsLast[FILTER_STATE]],
                                                         predicate: BiPredicate[FILTER_STATE, ReadWriteRow]): Long
  def takeCompleted(n: Int): scala.collection.IndexedSeq[S]
  def takeCompletedWhile(predicate: TakePredicate[S]): Unit
  def takeIfCompletedOrElseTrackedPeek(argumentRowId: Long): ArgumentStateMap.ArgumentStateWithCompleted[S]
  def exists(statePredicate: Predicate[S]): Boolean
  def peekCompleted(): Iterator[S]
  def trackedPeekCompleted(): Iterator[S]
  def argumentsIds: scala.collection.Seq[Long]
  def peekOrInitiate(argumentRowId: Long): S
  def peekOrInitiateIfLast(argumentRowId: Long): S
  def trackedPeek(argumentRowId: Long): S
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

  /** Calls f with each argument row id of the morsel and its number of rows, skipping as many rows as it gives:
   * skipping rows of a morsel is the runtime's, which is not here. */
  def skip(argumentSlotOffset: Int, morsel: Morsel, f: (Long, Int) => Int): Unit =
    throw new UnsupportedOperationException("morsels are filtered by the pipelined runtime, which is not here")

  /** Keeps the rows of the morsel that the predicate lets through, with a filter state per argument: the runtime's. */
  def filter[FILTER_STATE](argumentSlotOffset: Int,
                           morsel: Morsel,
                           createState: (Long, Int) => FILTER_STATE,
                           predicate: BiPredicate[FILTER_STATE, ReadWriteRow]): Unit =
    throw new UnsupportedOperationException("morsels are filtered by the pipelined runtime, which is not here")
}
