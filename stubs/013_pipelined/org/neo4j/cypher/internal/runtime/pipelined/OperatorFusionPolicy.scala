// Stand-in for the pipelined runtime's operator fusion policy and its template kinds, which no served jar
// holds: only the members that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.logical.plans.LogicalPlan
import org.neo4j.cypher.internal.util.attribution.Id

/** Decides which plans are fused into generated code. */
trait OperatorFusionPolicy[T] {
  def fusionEnabled: Boolean
  def canFuse(lp: LogicalPlan, outerApplyPlanId: Id): Boolean
  def fusionOverPipelineLimit: Int
}

object TemplateOperators {
  /** The kind of template that fusion builds. */
  trait NewTemplate
}
