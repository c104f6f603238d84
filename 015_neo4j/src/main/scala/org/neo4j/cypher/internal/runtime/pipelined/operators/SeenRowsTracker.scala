/*
 * Records which (morsel, row) pairs were seen; TRUE records nothing and reports every pair as
 * present.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

trait SeenRowsTracker {
  def add(morsel: Int, row: Int): Unit
  def contains(morsel: Int, row: Int): Boolean
}
object SeenRowsTracker {
  val TRUE: SeenRowsTracker = new SeenRowsTracker {
    override def add(morsel: Int, row: Int): Unit = {}
    override def contains(morsel: Int, row: Int): Boolean = true
  }
}
