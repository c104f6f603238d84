/*
 * Holds, as an immutable record, the settings of a buffer variant: two slot offsets, two
 * downstream buffer ids, a batch-size expression, a cached-properties flag and optional
 * argument-reducer initializations.
 */
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.physicalplanning.ReadOnlyArray
import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression

/**
 * The batchSize field is an Expression rather than an Int, so the size is known only after
 * evaluation; argumentReducersToInitiate may be None or a read-only array of Initialization values
 * keyed by ArgumentStateMapId.
 */
case class SingleRowBatchBufferVariant(rowArgumentSlotOffset: Int,
                                       batchSlotOffset: Int,
                                       downstreamRowArgumentTrackingBuffer: BufferId,
                                       downstreamBatchTrackingBuffer: BufferId,
                                       batchSize: Expression,
                                       hasCachedProperties: Boolean,
                                       argumentReducersToInitiate: Option[ReadOnlyArray[Initialization[ArgumentStateMapId]]]
                                      ) extends BufferVariant
