package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.logical.plans.TransactionalPlan.RecoveryMode
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.interpreted.pipes.TransactionRetryPolicy
import org.neo4j.cypher.internal.util.attribution.Id

/**
 * Three separate argument state maps are named here, each held by a different owner, so the ids
 * are not interchangeable. As a case class, two variants with equal fields are equal.
 */
case class TransactionBatchTrackingForwardedBufferVariant(plan: Id, // The id of the transaction plan this buffer is for
                                                          argumentStateMapId: ArgumentStateMapId, // The buffer keeps track of the argument rows
                                                          transactionalScopeId: TransactionalScopeId,
                                                          pendingRowsArgumentTrackerAsmId: ArgumentStateMapId, // The pendingRows buffer keeps track of things
                                                          argumentTrackerAsmId: ArgumentStateMapId, // The DelegateOperatorTask keeps track of things
                                                          hasCachedProperties: Boolean,
                                                          recoveryMode: RecoveryMode,
                                                          isApply: Boolean,
                                                          outputSlots: SlotConfiguration,
                                                          retryPolicy: TransactionRetryPolicy) extends BufferVariant {
  /**
   * A fixed label: every instance reports the same description, whatever its plan.
   */
  override def workDescription = "TransactionBatchTrackingForwardedBuffer"
}
