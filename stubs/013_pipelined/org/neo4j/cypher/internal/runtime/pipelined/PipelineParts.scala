// Stand-in for parts of the pipelined runtime's pipeline definitions (pipeline ids, buffer definitions,
// scheduling hints, morsel reuse modes, the operator fuser), which no served jar holds:
// only the members that this module's files name.
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.logical.plans.LogicalPlan

/** Identifies a pipeline of the execution graph. */
case class PipelineId(x: Int)

/** A buffer of the execution graph with its variant. */
trait BufferDefinition

/** How a pipeline's tasks are to be scheduled. */
trait SchedulingHint

/** Whether a pipeline reuses its morsels. */
trait MorselReuseMode

/** Fuses a run of plans into one generated operator. */
trait OperatorFuser[TEMPLATE] {
  def fusedPlans: IndexedSeq[LogicalPlan]
}
