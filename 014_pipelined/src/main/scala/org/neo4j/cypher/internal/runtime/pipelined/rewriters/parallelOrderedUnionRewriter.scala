/*
 * Replaces ordered unions and ordered distincts with their unordered Union and Distinct forms when
 * the query runs in parallel, and restores order with a Sort only where the parent plan leverages
 * it. A top-down walk hands each plan together with its parent to the rewrite cases, and
 * parentNeedsOrder reads the parent's leveraged-order flag to choose among them. Replacement plans
 * keep the old ids through SameId. Each new Sort gets a fresh id from idGen and takes cardinality,
 * provided order and leveraged order copied from the plan it wraps.
 */
package org.neo4j.cypher.internal.runtime.pipelined.rewriters

import org.neo4j.cypher.internal.logical.plans.Distinct
import org.neo4j.cypher.internal.logical.plans.LogicalPlan
import org.neo4j.cypher.internal.logical.plans.OrderedDistinct
import org.neo4j.cypher.internal.logical.plans.OrderedUnion
import org.neo4j.cypher.internal.logical.plans.Sort
import org.neo4j.cypher.internal.logical.plans.Union
import org.neo4j.cypher.internal.planner.spi.PlanningAttributes.EffectiveCardinalities
import org.neo4j.cypher.internal.planner.spi.PlanningAttributes.LeveragedOrders
import org.neo4j.cypher.internal.planner.spi.PlanningAttributes.ProvidedOrders
import org.neo4j.cypher.internal.util.Rewriter
import org.neo4j.cypher.internal.util.RewriterStopper
import org.neo4j.cypher.internal.util.RewriterStopperWithParent
import org.neo4j.cypher.internal.util.RewriterWithParent
import org.neo4j.cypher.internal.util.attribution.IdGen
import org.neo4j.cypher.internal.util.attribution.SameId
import org.neo4j.cypher.internal.util.topDownWithParent

case class parallelOrderedUnionRewriter(effectiveCardinalities: EffectiveCardinalities,
                                        providedOrders: ProvidedOrders,
                                        leveragedOrders: LeveragedOrders,
                                        parallelExecution: Boolean,
                                        idGen: IdGen,
                                        stopper: RewriterStopper)
  extends PipelinedRuntimeRewriterStep(parallelOrderedUnionRewriter) {

  /**
   * Cases are tried in order. The first two rewrite an OrderedDistinct together with the
   * OrderedUnion beneath it, so the pair becomes Distinct over Union under a single Sort rather
   * than one Sort per plan.
   */
  private val instance: Rewriter = topDownWithParent(
    RewriterWithParent.lift {
      case (distinct: OrderedDistinct, parent)
        if distinct.source.isInstanceOf[OrderedUnion] &&
           !parentNeedsOrder(parent) =>

        // We discard the order here and leave it up to parent to decide if it should be stitched back together
        //                        Distinct                    Distinct
        // Before: Sort -> OrderedUnion    After: Sort -> Union
        //                               =>
        //                         Distinct                         Distinct
        // Before: Sort -> Sort -> OrderedUnion    After: Sort -> Sort -> Union

        val union = distinct.source.asInstanceOf[OrderedUnion]
        // The replacement plans reuse these ids, so their leveraged-order flags are cleared to
        // show that order is no longer relied on.
        leveragedOrders.set(distinct.id, false)
        leveragedOrders.set(union.id, false)
        Distinct(Union(union.left, union.right)(SameId(union.id)), distinct.groupingExpressions)(SameId(distinct.id))

      case (distinct: OrderedDistinct, parent)
        if distinct.source.isInstanceOf[OrderedUnion] &&
           parentNeedsOrder(parent) =>

        // The parent relies on the order, so restore it with a Sort on top of the unordered plans
        val union = distinct.source.asInstanceOf[OrderedUnion]
        leveragedOrders.set(distinct.id, false)
        leveragedOrders.set(union.id, false)
        val sort = Sort(
          Distinct(Union(union.left, union.right)(SameId(union.id)), distinct.groupingExpressions)(SameId(distinct.id)),
          union.sortedColumns
        )(idGen)
        // The Sort has a fresh id with no attributes, so it inherits the distinct's values; a Sort
        // keeps the row count, so a cardinality of 100 stays 100.
        effectiveCardinalities.copy(distinct.id, sort.id)
        providedOrders.copy(distinct.id, sort.id)
        leveragedOrders.copy(distinct.id, sort.id)
        sort

      case (union: OrderedUnion, parent) if !parentNeedsOrder(parent) =>
        leveragedOrders.set(union.id, false)
        Union(union.left, union.right)(SameId(union.id))

      case (union: OrderedUnion, parent) if parentNeedsOrder(parent) =>
        leveragedOrders.set(union.id, false)
        val sort = Sort(Union(union.left, union.right)(SameId(union.id)), union.sortedColumns)(idGen)
        effectiveCardinalities.copy(union.id, sort.id)
        providedOrders.copy(union.id, sort.id)
        leveragedOrders.copy(union.id, sort.id)
        sort

      // This case is reached only when the source is not an OrderedUnion, because the earlier
      // cases cover both parent outcomes. The order is dropped and no Sort is added, whatever the
      // parent.
      case (distinct: OrderedDistinct, _) =>
        leveragedOrders.set(distinct.id, false)
        Distinct(distinct.source, distinct.groupingExpressions)(SameId(distinct.id))
    },
    RewriterStopperWithParent(stopper)
  )

  /**
   * A parent that is missing, as at the root, or that is not a LogicalPlan counts as not needing
   * order.
   */
  private def parentNeedsOrder(parent: Option[AnyRef]): Boolean = parent match {
    case Some(plan: LogicalPlan) if leveragedOrders.get(plan.id) => true
    case _                                                       => false
  }

  override def apply(input: AnyRef): AnyRef = {
    // When parallel execution is off, the input is returned as is and no planning attribute is
    // touched.
    if (parallelExecution) {
      instance.apply(input)
    } else {
      input
    }
  }
}

object parallelOrderedUnionRewriter extends PipelinedRuntimeRewriterStepCompanion
