/*
 * Checks that a freshly built partially ordered concurrent argument state map starts empty and
 * that canInitiate lets argument id 30 start but refuses id 31.
 */
package org.neo4j.cypher.internal.runtime.pipelined.state

import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentState
import org.neo4j.memory.EmptyMemoryTracker

class PartiallyOrderedConcurrentArgumentStateMapTest {

  /** With no argument completed yet, only the ids before the window's end may start. */
  @Test
  def startsArgumentsOnlyInsideTheWindow(): Unit = {
    val map = new PartiallyOrderedConcurrentArgumentStateMap[ArgumentState](ArgumentStateMapId(0), 0, null, EmptyMemoryTracker.INSTANCE,
      100, 32, ArgumentStateOneToOne)

    assertTrue(map.isEmpty)
    assertTrue(map.canInitiate(30))
    assertFalse(map.canInitiate(31))
  }
}
