// Stand-in for the pipelined runtime's function of an argument state and a row count to a value,
// which no served jar holds: only what this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.state

trait ObjectIntToObjectFunction[T, R] {
  def apply(t: T, n: Int): R
}
