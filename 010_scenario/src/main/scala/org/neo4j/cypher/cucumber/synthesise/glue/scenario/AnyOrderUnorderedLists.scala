/*
 * A singleton ResultOrder reporting unordered rows; as a separate case object it stays
 * distinguishable from AnyOrder.
 */
package org.neo4j.cypher.cucumber.synthesise.glue.scenario

case object AnyOrderUnorderedLists extends ResultOrder {
  override def orderedRows = false
}
