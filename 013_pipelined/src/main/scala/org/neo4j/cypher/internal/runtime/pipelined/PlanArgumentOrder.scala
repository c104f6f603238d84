package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.logical.plans.LogicalPlan
import org.neo4j.cypher.internal.logical.plans.Repeat
import org.neo4j.cypher.internal.logical.plans.Sort
import org.neo4j.cypher.internal.logical.plans.Top
import org.neo4j.cypher.internal.logical.plans.Top1WithTies
import org.neo4j.cypher.internal.logical.plans.Union
import org.neo4j.cypher.internal.physicalplanning.PhysicalPlan
import org.neo4j.cypher.internal.planner.spi.PlanningAttributes.LeveragedOrders
import org.neo4j.cypher.internal.util.Foldable.SkipChildren
import org.neo4j.cypher.internal.util.attribution.Id

import scala.collection.mutable

/**
 * Helper class to calculate if parts of a plan must preserve the order of its argument rows.
 */
case class PlanArgumentOrder(isParallelExecution: Boolean, leveragedOrders: LeveragedOrders) {

  /**
   * Memoizes, per plan id, whether the plan's subtree breaks argument order. It is filled only for
   * plans that pass the trail and acyclic checks, so each such subtree is folded once per
   * instance.
   */
  private val cached = mutable.Map.empty[Id, Boolean]

  /**
   * `true` iff all of those conditions are met:
   *   1) the plan is not executed in parallel
   *   2) the plan is on the RHS of an Apply
   * or
   *   3) the plan leverages the order of the LHS of an Apply.
   */
  def needsToPreserveArgumentOrder(plan: LogicalPlan, physicalPlan: PhysicalPlan): Boolean = {
    // A plan outside the outermost scope lies beneath some Apply.
    val isOnRhsOfApply = !physicalPlan.applyPlans.isInOutermostScope(plan)
    needsToPreserveArgumentOrder(plan, isOnRhsOfApply)
  }

  /**
   * `true` iff all of those conditions are met:
   *   1) the plan is not executed in parallel
   *   2) the plan is on the RHS of an Apply
   * or
   *   3) the plan leverages the order of the LHS of an Apply.
   */
  def needsToPreserveArgumentOrder(plan: LogicalPlan, isOnRhsOfApply: Boolean): Boolean = {
    // With parallel execution this is always false, even when the plan leverages order.
    !isParallelExecution && // Order is not preserved when executing in parallel
    (isOnRhsOfApply || // Any RHS is sensitive to permutations of the argument rows
      leveragedOrders.get(plan.id)) // We need to preserve order if the order is leveraged
  }

  /**
   * @return `true` iff all of those conditions are met:
   *         1) the plan is not executed in parallel
   *         2) `plan` has no argument, or between the Apply that provides it and `plan` there is
   *            no trail, no acyclic plan and no operator that breaks the order of the argument rows.
   *
   *         If this method returns `false`, `plan` might still receive arguments in order, but the order will not be guaranteed.
   */
  def getsArgumentsInOrder(plan: LogicalPlan, physicalPlan: PhysicalPlan): Boolean = {
    !isParallelExecution && // When executing in parallel arguments might arrive out of order
    getsArgumentsInOrderPipelined(plan, physicalPlan)
  }

  private def getsArgumentsInOrderPipelined(plan: LogicalPlan, physicalPlan: PhysicalPlan): Boolean = {
    val applyPlanId = physicalPlan.applyPlans(plan.id)
    // INVALID_ID means no Apply provides an argument to this plan.
    val hasNoArgument = applyPlanId == Id.INVALID_ID

    if (hasNoArgument) {
      // if we have no argument, the question of order is moot. We'll say we are in order since that
      // the argument has not been scrambled so far
      true
    } else if (physicalPlan.trailPlans(applyPlanId) != Id.INVALID_ID ||
               physicalPlan.acyclicPlans(applyPlanId) != Id.INVALID_ID) {
      // The argument order is not guaranteed through a trail or an acyclic plan
      false
    } else {
      // Use cached result if available
      val isInOrder = !cached.getOrElseUpdate(plan.id, computePlanBreaksOrder(plan))

      // If we are not in order and we leverage order, we have an error in our logic somewhere
      if (!isInOrder && leveragedOrders.get(plan.id)) {
        // Reached only outside parallel execution, since getsArgumentsInOrder checks that first.
        throw new IllegalStateException("Plan expects ordered input, but upstream arguments are not guaranteed to be in order\n" + plan)
      }
      isInOrder
    }
  }

  private def computePlanBreaksOrder(plan: LogicalPlan): Boolean = {
    // Folds from the plan itself towards the leaves. Sort, Top and Top1WithTies stop the descent
    // and keep the current value, so order breakers beneath them are never counted. Other plans
    // are descended into.
    plan.folder.treeFold(false) {
      case _: Sort | _: Top | _: Top1WithTies =>
        orderDestroyed => SkipChildren(orderDestroyed)
      case _: Union =>
        // Union is treated as breaking the order.
        _ => SkipChildren(true)
      case x:Repeat if !leveragedOrders.get(x.id) =>
        // We have to break the order at a Repeat unless we leverage the order.
        _ => SkipChildren(true)
    }
  }
}
