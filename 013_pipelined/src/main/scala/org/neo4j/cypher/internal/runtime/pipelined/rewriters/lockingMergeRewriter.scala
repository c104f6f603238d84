package org.neo4j.cypher.internal.runtime.pipelined.rewriters

import org.neo4j.cypher.internal.expressions.LogicalVariable
import org.neo4j.cypher.internal.logical.plans.AntiConditionalApply
import org.neo4j.cypher.internal.logical.plans.LockNodes
import org.neo4j.cypher.internal.logical.plans.LogicalPlan
import org.neo4j.cypher.internal.logical.plans.Merge
import org.neo4j.cypher.internal.logical.plans.Optional
import org.neo4j.cypher.internal.physicalplanning.PhysicalPlanAttributes
import org.neo4j.cypher.internal.util.CancellationChecker
import org.neo4j.cypher.internal.util.Rewritable.RewritableAny
import org.neo4j.cypher.internal.util.Rewriter
import org.neo4j.cypher.internal.util.RewriterStopper
import org.neo4j.cypher.internal.util.StepSequencer
import org.neo4j.cypher.internal.util.attribution.IdGen
import org.neo4j.cypher.internal.util.attribution.SameId
import org.neo4j.cypher.internal.util.bottomUp

/**
 * Rewrites a Merge that has nodes to lock so that its read side is first tried without taking locks:
 *
 * `Merge(read, ..., nodesToLock)`
 *
 * is rewritten to:
 *
 * ```
 * Merge(
 *   AntiConditionalApply(
 *     lhs = Optional(read, nodesToLock),
 *     rhs = copy of read with LockNodes(nodesToLock) placed on top of its leftmost leaf
 *   ) -> created relationship variables,
 *   ...
 * )
 * ```
 */
case class lockingMergeRewriter(attributes: PhysicalPlanAttributes, idGen: IdGen, stopper: RewriterStopper, cancellationChecker: CancellationChecker) extends PipelinedRuntimeRewriterStep(lockingMergeRewriter) {

  override def preConditions: Set[StepSequencer.Condition] = Set(
    fusedMergeRewriter.rewritten
  )

  override def apply(input: AnyRef): AnyRef = {
    instance.apply(input)
  }

  // Creates a plan from source and gives it the attributes of source
  private def newPlan(source: LogicalPlan, creator: LogicalPlan => LogicalPlan): LogicalPlan = {
    val plan = creator(source)
    attributes.copyAll(source.id, plan.id)
    plan
  }

  private def copyRewriter(leftMostLeaf: LogicalPlan, nodesToLock: Set[LogicalVariable]): Rewriter = bottomUp(Rewriter.lift {
    // Matched by reference, not equality, so LockNodes goes only on this exact leaf instance, even
    // if an equal leaf appears elsewhere in read.
    case x: LogicalPlan if x eq leftMostLeaf => newPlan(newPlan(x,
      _.copyPlanWithIdGen(idGen)),
      LockNodes(_, nodesToLock)(idGen))
    // Every other plan is copied with a fresh id, so the rhs never shares ids with the lhs, which
    // keeps the original read.
    case x: LogicalPlan => newPlan(x,
      _.copyPlanWithIdGen(idGen))
  })

  private val instance: Rewriter = bottomUp(Rewriter.lift {

    case plan: Merge if plan.nodesToLock.nonEmpty =>
      val lhs = newPlan(plan.read, Optional(_, plan.nodesToLock)(idGen))
      // The rhs is built from plan.read, not lhs, so the lock is taken only in the copy.
      val rhs = plan.read.endoRewrite(copyRewriter(plan.read.leftmostLeaf, plan.nodesToLock))
      val newRead = AntiConditionalApply(lhs, rhs, plan.createRelationships.map(_.variable))(idGen)
      // The new apply takes the attributes of the copied read root.
      attributes.copyAll(rhs.id, newRead.id)
      // SameId keeps the Merge's existing attributes valid.
      plan.copy(
        read = newRead
      )(SameId(plan.id))
  }, stopper)
}

object lockingMergeRewriter extends PipelinedRuntimeRewriterStepCompanion
