/*
 * Checks when a vector search filter can match. An exact predicate is possible, and so is a range
 * open at its lower end. An array with a null entry, even after a valid predicate, is not
 * possible, and neither is an exact predicate on NaN.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.neo4j.internal.kernel.api.PropertyIndexQuery
import org.neo4j.values.storable.Values

class NodeVectorIndexSearchTaskTemplateTest {

  @Test
  def aFilterIsPossibleUnlessMissingOrMatchingNothing(): Unit = {
    assertTrue(NodeVectorIndexSearchTaskTemplate.isPredicatePossible(Array[PropertyIndexQuery](PropertyIndexQuery.exact(1, Values.intValue(3)))))
    assertTrue(NodeVectorIndexSearchTaskTemplate.isPredicatePossible(Array[PropertyIndexQuery](PropertyIndexQuery.range(1, null, true, Values.intValue(5), true))))
    assertFalse(NodeVectorIndexSearchTaskTemplate.isPredicatePossible(Array[PropertyIndexQuery](PropertyIndexQuery.exact(1, Values.intValue(3)), null)))
    assertFalse(NodeVectorIndexSearchTaskTemplate.isPredicatePossible(Array[PropertyIndexQuery](PropertyIndexQuery.exact(1, Values.floatValue(Float.NaN)))))
  }
}
