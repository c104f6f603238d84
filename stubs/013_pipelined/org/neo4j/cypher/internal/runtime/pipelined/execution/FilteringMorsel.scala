// Stand-in for the pipelined runtime's filtering morsel (a morsel whose rows can be cancelled), which no served jar
// holds: only the members that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.execution

trait FilteringMorsel extends Morsel {
  /** A copy sharing the rows, with its own cancelled rows. */
  def filteringShallowCopy(): FilteringMorsel
  def cancelRow(row: Int): Unit
}
