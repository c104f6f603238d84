/*
 * Checks that each bucketing strategy's name, as given by toString, resolves back to the same
 * value through withName, that exactly three strategies exist, and that withName rejects the
 * constant's identifier spelling with NoSuchElementException.
 */
package org.neo4j.cypher.internal.planner.spi.histogram

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class BucketingStrategyTest {

  @Test
  def namesMapBothWays(): Unit = {
    for ((name, value) <- Seq(
      "MaxDiff" -> BucketingStrategy.MAX_DIFF,
      "EquiHeight" -> BucketingStrategy.EQUI_HEIGHT,
      "EquiWidth" -> BucketingStrategy.EQUI_WIDTH
    )) {
      assertEquals(value, BucketingStrategy.withName(name))
      assertEquals(name, value.toString)
    }
    assertEquals(3, BucketingStrategy.values.size)
  }

  @Test
  def refusesAnUnknownName(): Unit = {
    assertThrows(classOf[NoSuchElementException], () => BucketingStrategy.withName("EQUI_WIDTH"))
  }
}
