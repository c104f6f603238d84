/*
 * Checks the rewriter that turns an OrderedUnion into a plain Union when planning for parallel
 * execution. The rewrite keeps the union's id and children and clears the union's leveraged-order
 * flag. When the parent leverages order, the new Union is wrapped in a Sort on the same columns,
 * and the Sort takes the union's effective cardinality. Without parallel execution the plan is
 * returned unchanged. The id generator and the three attribute tables are fields shared by the
 * rewriter and the plans, and JUnit gives each test a fresh instance.
 */
package org.neo4j.cypher.internal.runtime.pipelined.rewriters

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.neo4j.cypher.internal.expressions.Variable
import org.neo4j.cypher.internal.logical.plans.Argument
import org.neo4j.cypher.internal.logical.plans.Ascending
import org.neo4j.cypher.internal.logical.plans.OrderedUnion
import org.neo4j.cypher.internal.logical.plans.Sort
import org.neo4j.cypher.internal.logical.plans.Union
import org.neo4j.cypher.internal.logical.plans.ordering.ProvidedOrder
import org.neo4j.cypher.internal.planner.spi.PlanningAttributes.EffectiveCardinalities
import org.neo4j.cypher.internal.planner.spi.PlanningAttributes.LeveragedOrders
import org.neo4j.cypher.internal.planner.spi.PlanningAttributes.ProvidedOrders
import org.neo4j.cypher.internal.util.EffectiveCardinality
import org.neo4j.cypher.internal.util.InputPosition
import org.neo4j.cypher.internal.util.RewriterStopper
import org.neo4j.cypher.internal.util.attribution.SequentialIdGen

class parallelOrderedUnionRewriterTest {
  /**
   * One generator for every plan and the rewriter, so ids never collide, and the Sort the rewriter
   * inserts gets a new id.
   */
  private val idGen = new SequentialIdGen(0)
  private val cardinalities = new EffectiveCardinalities
  private val providedOrders = new ProvidedOrders
  private val leveragedOrders = new LeveragedOrders
  private val columns = Seq(Ascending(Variable("a")(InputPosition.NONE, false)))

  private def rewriter(parallel: Boolean) =
    parallelOrderedUnionRewriter(cardinalities, providedOrders, leveragedOrders, parallel, idGen, RewriterStopper.neverStop)

  /**
   * The union is marked as leveraging order, so each test can see whether the rewrite clears or
   * keeps that flag.
   */
  private def orderedUnion(): OrderedUnion = {
    val union = OrderedUnion(Argument(Set.empty)(idGen), Argument(Set.empty)(idGen), columns)(idGen)
    leveragedOrders.set(union.id, true)
    union
  }

  @Test
  def turnsAnOrderedUnionThatNoParentNeedsOrderedIntoAUnion(): Unit = {
    val union = orderedUnion()
    val rewritten = rewriter(parallel = true)(union)
    // Case-class equality compares only the first parameter list, so the plan is compared here and
    // the kept id is checked on the next line.
    assertEquals(Union(union.left, union.right)(idGen), rewritten)
    assertEquals(union.id, rewritten.asInstanceOf[Union].id)
    assertFalse(leveragedOrders.get(union.id))
  }

  @Test
  def sortsTheUnionWhereTheParentLeveragesOrder(): Unit = {
    val union = orderedUnion()
    // The union gets an effective cardinality of 10 and an empty provided order before the
    // rewrite, and the inserted Sort must copy the 10.
    cardinalities.set(union.id, EffectiveCardinality(10))
    providedOrders.set(union.id, ProvidedOrder.empty)
    val parent = Sort(union, columns)(idGen)
    leveragedOrders.set(parent.id, true)

    val rewritten = rewriter(parallel = true)(parent).asInstanceOf[Sort]
    val sort = rewritten.source.asInstanceOf[Sort]
    assertEquals(columns, sort.sortItems)
    assertEquals(Union(union.left, union.right)(idGen), sort.source)
    assertEquals(union.id, sort.source.id)
    assertEquals(EffectiveCardinality(10), cardinalities.get(sort.id))
    // The parent Sort keeps its leveraged-order flag.
    assertTrue(leveragedOrders.get(parent.id))
  }

  @Test
  def leavesThePlanAloneWithoutParallelExecution(): Unit = {
    val union = orderedUnion()
    // Without parallel execution, the very same plan instance comes back.
    assertSame(union, rewriter(parallel = false)(union))
  }
}
