/*
 * Head plan builders identify a pipeline's head by the Id of its plan: the interpreted builder
 * wraps that plan directly, while the fused builder uses the first fused plan.
 */
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.logical.plans.LogicalPlan
import org.neo4j.cypher.internal.util.attribution.Id

sealed trait HeadPlanBuilder[+TEMPLATE] {
  def id: Id = plan.id

  protected def plan: LogicalPlan
}

case class InterpretedHeadBuilder(plan: LogicalPlan) extends HeadPlanBuilder[Nothing]

case class FusedHeadBuilder[TEMPLATE](operatorFuser: OperatorFuser[TEMPLATE]) extends HeadPlanBuilder[TEMPLATE] {

  /**
   * Calling head throws if fusedPlans is empty.
   */
  override protected def plan: LogicalPlan = operatorFuser.fusedPlans.head
}
