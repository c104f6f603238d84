// Stand-in for the pipelined runtime's function of an argument state and a row count to a row count,
// which no served jar holds: only what this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.state

trait ObjectIntToIntFunction[T] {
  def apply(t: T, n: Int): Int
}
