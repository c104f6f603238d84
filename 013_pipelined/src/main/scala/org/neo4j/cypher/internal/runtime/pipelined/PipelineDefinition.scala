package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.compiler.ExecutionModel
import org.neo4j.cypher.internal.logical.plans.LogicalPlan
import org.neo4j.cypher.internal.util.attribution.Id

/**
 * Definition of a pipeline
 * @param id unique id of this pipeline
 * @param lhs the left-hand side pipeline
 * @param rhs the right-hand side pipeline
 * @param headPlan the head logical plan of the pipeline
 * @param inputBuffer the buffer from which to read input
 * @param middleBuffers the buffers of this pipeline
 * @param outputDefinition definition of how pipeline output should be processed
 * @param middlePlans the middle plans of this pipeline
 * @param serial whether or not this pipeline must be executed by at most one thread at a time
 * @param workLimiter if defined, this pipeline's output should be accounted for on this argument state map
 * @param schedulingHint an instruction on how eagerly the scheduler should schedule this pipeline or work descending from it
 * @param applyProducingPipelineId the pipeline id of the apply producing pipeline
 * @param transactionalScopeId the id of the transactional scope this pipeline is part of
 * @param recoverable whether or not this pipeline is recoverable
 * @param reuseMorsels how this pipeline may reuse morsels
 * @param executionModel the execution model of this pipeline
 */
case class PipelineDefinition(id: PipelineId,
                              lhs: PipelineId,
                              rhs: PipelineId,
                              headPlan: PipelineDefinition.HeadPlan,
                              inputBuffer: BufferDefinition,
                              middleBuffers: Array[BufferDefinition],
                              outputDefinition: OutputDefinition,
                              middlePlans: IndexedSeq[LogicalPlan],
                              serial: Boolean,
                              workLimiter: Option[ArgumentStateMapId],
                              schedulingHint: SchedulingHint,
                              applyProducingPipelineId: PipelineId,
                              transactionalScopeId: TransactionalScopeId,
                              recoverable: Boolean,
                              reuseMorsels: MorselReuseMode,
                              executionModel: ExecutionModel)

object PipelineDefinition {
  /**
   * Sealed, so InterpretedHead and FusedHead are the only kinds of head, and matches on HeadPlan
   * can cover both.
   */
  sealed trait HeadPlan {
    /**
     * Both kinds of head take their id from plan, so a fused head reports the id of its first
     * plan.
     */
    def id: Id = plan.id
    protected def plan: LogicalPlan
    def allPlans(): Seq[LogicalPlan]
    def isFused(): Boolean
  }
  /**
   * A single plan that is not fused. allPlans holds just that plan.
   */
  case class InterpretedHead(plan: LogicalPlan) extends HeadPlan {
    override def allPlans(): Seq[LogicalPlan] = Seq(plan)

    override def isFused(): Boolean = false
  }
  /**
   * The head of a pipeline whose leading plans are fused together. The head's id is that of the
   * first fused plan, and allPlans returns all of them in order.
   */
  case class FusedHead(fusedPlans: IndexedSeq[LogicalPlan]) extends HeadPlan {
    /**
     * fusedPlans must not be empty: head throws on an empty sequence, so id and plan fail for such
     * a head.
     */
    override protected def plan: LogicalPlan = fusedPlans.head

    override def allPlans(): Seq[LogicalPlan] = fusedPlans

    override def isFused(): Boolean = true
  }
}
