/*
 * Immutable BufferVariant holding a slot offset, a downstream buffer id and two read-only arrays
 * of reducer initializations, with no output buffer id.
 */
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.physicalplanning.ReadOnlyArray

/**
 * The offset comes before the buffer id here, unlike the sibling variant, so positional
 * construction must follow this order.
 */
case class SingleRowRepeatZeroInputBufferVariant(outerLhsArgumentSlotOffset: Int,
                                                      downstreamArgumentTrackingBuffer: BufferId,
                                                      primaryArgumentReducersToInitiate: ReadOnlyArray[Initialization[ArgumentStateMapId]],
                                                      secondaryArgumentReducersToInitiate: ReadOnlyArray[Initialization[ArgumentStateMapId]]
                                                     ) extends BufferVariant
