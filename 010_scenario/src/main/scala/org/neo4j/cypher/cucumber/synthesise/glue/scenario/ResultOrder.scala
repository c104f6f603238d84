package org.neo4j.cypher.cucumber.synthesise.glue.scenario

/**
 * How a scenario's expected rows are compared with the actual ones.
 */
trait ResultOrder {
  /**
   * True when the rows must come in the expected order.
   */
  def orderedRows: Boolean
}
