// Stand-in for the pipelined runtime's take predicate (decides how many argument states are taken from an argument
// state map, and is told of each), which no served jar holds: only the members that this module's files override.
package org.neo4j.cypher.internal.runtime.pipelined.state

abstract class TakePredicate[S] {
  /** Whether more states may be taken. */
  def continue: Boolean
  /** Whether more states must be taken. */
  def mustContinue: Boolean
  /** Told of each state taken or peeked. */
  def register(state: S, isComplete: Boolean): Unit
  /** Applies the function to each completed state taken. */
  def forEachComplete(fun: S => Unit): Unit
}
