/*
 * A singleton ResultOrder reporting ordered rows; as a separate case object it stays
 * distinguishable from Order.
 */
package org.neo4j.cypher.cucumber.synthesise.glue.scenario

case object OrderUnorderedLists extends ResultOrder {
  override def orderedRows = true
}
