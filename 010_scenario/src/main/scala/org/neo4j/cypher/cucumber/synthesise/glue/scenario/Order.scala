/*
 * A singleton ResultOrder that reports rows as ordered, since orderedRows returns true.
 */
package org.neo4j.cypher.cucumber.synthesise.glue.scenario

case object Order extends ResultOrder {
  override def orderedRows = true
}
