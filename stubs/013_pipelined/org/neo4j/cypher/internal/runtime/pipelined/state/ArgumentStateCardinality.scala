// Stand-in for the pipelined runtime's argument state cardinality, which no served jar holds:
// only the members that this module's files name.
package org.neo4j.cypher.internal.runtime.pipelined.state

/** How many rows an argument state holds per argument. */
trait ArgumentStateCardinality

object ArgumentStateCardinality {
  /** The rows per argument assumed when none is known (a stand-in's value). */
  val ROWS_PER_ARGUMENT_ESTIMATE: Int = 10
}
