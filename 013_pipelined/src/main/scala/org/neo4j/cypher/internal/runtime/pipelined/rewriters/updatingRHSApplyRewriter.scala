/*
 * Rewrites a logical plan bottom-up, halting early if the stopper says so. Each Apply that
 * needsRowByRowSemantics accepts (given nonFusedMerge) is rebuilt with its left side unchanged and
 * its right side wrapped in a new ArgumentTracker. The tracker gets a fresh id from idGen and a
 * copy of the right side's attributes. The step declares that fusedMergeRewriter must have run
 * first.
 */
package org.neo4j.cypher.internal.runtime.pipelined.rewriters

import org.neo4j.cypher.internal.logical.plans.Apply
import org.neo4j.cypher.internal.logical.plans.ArgumentTracker
import org.neo4j.cypher.internal.logical.plans.LogicalPlan
import org.neo4j.cypher.internal.physicalplanning.PhysicalPlanAttributes
import org.neo4j.cypher.internal.runtime.pipelined.needsRowByRowSemantics
import org.neo4j.cypher.internal.util.Rewriter
import org.neo4j.cypher.internal.util.RewriterStopper
import org.neo4j.cypher.internal.util.StepSequencer
import org.neo4j.cypher.internal.util.attribution.IdGen
import org.neo4j.cypher.internal.util.attribution.SameId
import org.neo4j.cypher.internal.util.bottomUp

case class updatingRHSApplyRewriter(attributes: PhysicalPlanAttributes,
                                    idGen: IdGen,
                                    stopper: RewriterStopper,
                                    nonFusedMerge: Boolean) extends PipelinedRuntimeRewriterStep(updatingRHSApplyRewriter) {

  // Wraps the RHS of applies that need row-by-row semantics in an ArgumentTracker
  private val instance: Rewriter = bottomUp(Rewriter.lift {
    case a@Apply(lhs, rhs) if needsRowByRowSemantics(a, nonFusedMerge) =>
      // SameId keeps the rebuilt Apply under the original id, so attributes already recorded for
      // it still match.
      Apply(lhs, argumentTracker(rhs))(SameId(a.id))

  }, stopper)

  /**
   * The plan must already carry fusedMergeRewriter's rewritten condition before this step runs.
   */
  override def preConditions: Set[StepSequencer.Condition] = Set(fusedMergeRewriter.rewritten)

  override def apply(input: AnyRef): AnyRef = instance(input)

  private def argumentTracker(rhs: LogicalPlan): LogicalPlan = {
    val argumentTracker = ArgumentTracker(rhs)(idGen)
    // The tracker's new id starts with none of the attributes in attributes, so copyAll copies
    // every one recorded for rhs's id onto it.
    attributes.copyAll(rhs.id, argumentTracker.id)
    argumentTracker
  }
}
object updatingRHSApplyRewriter extends PipelinedRuntimeRewriterStepCompanion
