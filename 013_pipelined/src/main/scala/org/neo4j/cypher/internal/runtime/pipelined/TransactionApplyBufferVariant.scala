/*
 * Immutable settings for a transaction-apply buffer: where argument and batch values sit in a row,
 * which buffers get batches and delegated data, and how right-hand-side reducers are set up.
 */
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.physicalplanning.ReadOnlyArray
import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression

/**
 * The reducers field implements the HasReducersOnRhsReversed member. The batch size is an
 * expression, not a fixed count.
 */
case class TransactionApplyBufferVariant(argumentSlotOffset: Int,
                                         batchSlotOffset: Int,
                                         downstreamBatchBuffer: BufferId,
                                         override val reducersOnRHSReversed: ReadOnlyArray[Initialization[ArgumentStateMapId]],
                                         delegates: ReadOnlyArray[BufferId],
                                         shouldInitiateReducersLazily: Boolean,
                                         batchingBuffersOnRHS: Set[ArgumentStateMapId],
                                         enableArgumentBackpressure: Boolean,
                                         batchSize: Expression) extends BufferVariant
  with HasReducersOnRhsReversed
