/*
 * Declares a buffer variant that holds only configuration: two slot offsets, two downstream buffer
 * ids, a batch-size expression, transaction recovery and retry settings, a cached-property flag
 * and optional reducer initializations.
 */
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.logical.plans.TransactionalPlan.RecoveryMode
import org.neo4j.cypher.internal.physicalplanning.ReadOnlyArray
import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.interpreted.pipes.TransactionRetryPolicy

/**
 * As a case class, equality covers all nine fields; batchSize is stored as an interpreted
 * expression rather than a number, and argumentReducersToInitiate is None when no reducers are
 * given.
 */
case class SingleRowInputForwardingBatchBufferVariant(rowArgumentSlotOffset: Int,
                                                      batchSlotOffset: Int,
                                                      downstreamRowArgumentTrackingBuffer: BufferId,
                                                      downstreamBatchTrackingBuffer: BufferId,
                                                      batchSize: Expression,
                                                      recoveryMode: RecoveryMode,
                                                      retryPolicy: TransactionRetryPolicy,
                                                      hasCachedProperties: Boolean,
                                                      argumentReducersToInitiate: Option[ReadOnlyArray[Initialization[ArgumentStateMapId]]]) extends BufferVariant
