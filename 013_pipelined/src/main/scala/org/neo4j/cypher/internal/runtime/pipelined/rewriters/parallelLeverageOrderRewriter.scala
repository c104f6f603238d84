/*
 * Marks every logical plan on the right-hand side of an order-leveraging apply plan as leveraging
 * order too. It does this by updating the shared leveragedOrders attribute, and only when provided
 * order is preserving.
 */
package org.neo4j.cypher.internal.runtime.pipelined.rewriters

import org.neo4j.cypher.internal.logical.plans.ApplyPlan
import org.neo4j.cypher.internal.logical.plans.LogicalPlan
import org.neo4j.cypher.internal.physicalplanning.PhysicalPlanAttributes
import org.neo4j.cypher.internal.util.Rewriter
import org.neo4j.cypher.internal.util.RewriterStopper
import org.neo4j.cypher.internal.util.bottomUp

/**
 * A rewriter that makes sure that apply plans that leverage order propagate this to all plans on their RHS.
 */
case class parallelLeverageOrderRewriter(stopper: RewriterStopper,
                                         attributes: PhysicalPlanAttributes,
                                         providedOrderPreserving: Boolean) extends PipelinedRuntimeRewriterStep(parallelLeverageOrderRewriter) {
  private val instance = Rewriter.fromFunction(bottomUp(Rewriter.lift {

    // Only apply plans already flagged in leveragedOrders start propagation.
    case applyPlan: ApplyPlan if attributes.leveragedOrders.get(applyPlan.id) =>
      // treeForeach walks the whole right subtree, nested applies included, so one flagged outer
      // apply reaches every depth.
      applyPlan.right.folder.treeForeach {
        case childPlan: LogicalPlan => attributes.leveragedOrders.set(childPlan.id, true)
      }
      // The plan is returned unchanged: the tree keeps its shape and only the attributes change.
      applyPlan
  }, stopper = stopper))

  override def apply(input: AnyRef): AnyRef =
    // Without order preservation, no flags are propagated and the input is returned as is.
    if (providedOrderPreserving) {
      instance(input)
    } else {
      input
    }
}

private[rewriters] object parallelLeverageOrderRewriter extends PipelinedRuntimeRewriterStepCompanion
