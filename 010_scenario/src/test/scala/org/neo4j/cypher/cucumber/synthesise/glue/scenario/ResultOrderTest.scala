/*
 * Checks that Order and OrderUnorderedLists report ordered rows, that AnyOrder and
 * AnyOrderUnorderedLists do not, and that no two of the four are equal.
 */
package org.neo4j.cypher.cucumber.synthesise.glue.scenario

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ResultOrderTest {

  @Test
  def eachOrderReportsWhetherRowsAreOrderedAndStaysDistinct(): Unit = {
    val orders: Seq[ResultOrder] = Seq(Order, OrderUnorderedLists, AnyOrder, AnyOrderUnorderedLists)
    assertEquals(Seq(true, true, false, false), orders.map(_.orderedRows))
    assertEquals(4, orders.toSet.size)
  }
}
