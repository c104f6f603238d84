/*
 * Holds, as plain data, one buffer variant: its plan, the argument state maps and transactional
 * scope it refers to, and whether cached properties are present.
 */
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.util.attribution.Id

/**
 * Being a case class, two variants with the same ids and flag compare equal.
 */
case class TransactionBatchTrackingBufferVariant(plan: Id,
                                                 argumentStateMapId: ArgumentStateMapId,
                                                 transactionalScopeId: TransactionalScopeId,
                                                 pendingRowsArgumentTrackerAsmId: ArgumentStateMapId,
                                                 argumentTrackerAsmId: ArgumentStateMapId,
                                                 hasCachedProperties: Boolean) extends BufferVariant {
  /**
   * This label is fixed, so it is the same for every instance whatever its ids.
   */
  override def workDescription: String = "TransactionBatchTrackingBuffer"
}
