// Stand-in for the pipelined runtime's base of argument state maps: the controller that holds and counts the state
// of one argument, and the result of a tracked peek at it, which no served jar holds: only what this module's
// files implement or match.
package org.neo4j.cypher.internal.runtime.pipelined.state

import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentState

object AbstractArgumentStateMap {

  /** Holds the state of one argument and the count of its pending rows. */
  trait StateController[STATE <: ArgumentState] {
    /** The count after the increment. */
    def increment(count: Int): Long
    /** The count after the decrement. */
    def decrement(count: Int): Long
    def take(): STATE
    def trackedPeekIfNotCompleted(): TrackedPeekResult[STATE]
    def trackedPeekIfCompleted(): TrackedPeekResult[STATE]
    def takeCompleted(): STATE
    def peek(): STATE
    def trackedPeek(): TrackedPeekResult[STATE]
    def untrackPeek(): STATE
    def peekCompleted(): STATE
    def hasCompleted: Boolean
    def shallowSize(): Long
    def markForRemoval(): STATE
  }

  /** What a tracked peek found. */
  sealed trait TrackedPeekResult[+STATE]
  case object NoState extends TrackedPeekResult[Nothing]
  /** The state, which the peeker must release. */
  case class NeedsToBeReleased[STATE](state: STATE) extends TrackedPeekResult[STATE]
  case class SomeState[STATE](state: STATE) extends TrackedPeekResult[STATE]
}
