/*
 * A singleton ResultOrder that reports rows as unordered, since orderedRows returns false.
 */
package org.neo4j.cypher.cucumber.synthesise.glue.scenario

case object AnyOrder extends ResultOrder {
  override def orderedRows = false
}
