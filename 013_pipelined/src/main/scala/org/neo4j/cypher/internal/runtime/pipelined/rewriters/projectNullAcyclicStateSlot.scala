/*
 * Wraps RepeatAcyclic plans in a NullifyMetadata plan for the acyclic-state metadata key, passing
 * the wrapped plan's id value, and copies its physical attributes onto the new plan.
 */
package org.neo4j.cypher.internal.runtime.pipelined.rewriters

import org.neo4j.cypher.internal.logical.plans.NullifyMetadata
import org.neo4j.cypher.internal.logical.plans.RepeatAcyclic
import org.neo4j.cypher.internal.physicalplanning.PhysicalPlanAttributes
import org.neo4j.cypher.internal.physicalplanning.SlotAllocation.ACYCLIC_STATE_METADATA_KEY
import org.neo4j.cypher.internal.util.Rewriter
import org.neo4j.cypher.internal.util.RewriterStopper
import org.neo4j.cypher.internal.util.attribution.IdGen
import org.neo4j.cypher.internal.util.bottomUp

// This rewriter adds a NullifyMetadata projection after every RepeatAcyclic
case class projectNullAcyclicStateSlot(attributes: PhysicalPlanAttributes, idGen: IdGen, stopper: RewriterStopper)
    extends PipelinedRuntimeRewriterStep(projectNullAcyclicStateSlot) {

  /**
   * The rewrite runs bottom-up, so children are rewritten before their parents, and the stopper
   * decides which subtrees are left untouched.
   */
  private val instance: Rewriter = bottomUp(Rewriter.lift {
    case ra: RepeatAcyclic =>
      // The projection takes over the attributes of the RepeatAcyclic it wraps
      val projection = NullifyMetadata(ra, ACYCLIC_STATE_METADATA_KEY, ra.id.x)(idGen)
      // This runs after the projection is built, because the projection's id only comes from idGen
      // at that point.
      attributes.copyAll(ra.id, projection.id)
      projection
  }, stopper)

  override def apply(input: AnyRef): AnyRef = instance(input)
}

object projectNullAcyclicStateSlot extends PipelinedRuntimeRewriterStepCompanion
