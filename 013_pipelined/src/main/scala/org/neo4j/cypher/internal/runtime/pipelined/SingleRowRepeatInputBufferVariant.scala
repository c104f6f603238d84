/*
 * Immutable BufferVariant bundling an output buffer id, a slot offset and two read-only arrays of
 * reducer initializations keyed by ArgumentStateMapId.
 */
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.physicalplanning.ReadOnlyArray

/**
 * As a case class, it compares by all four fields and offers copy for changing one field.
 */
case class SingleRowRepeatInputBufferVariant(repeatOutputBufferId: BufferId,
                                       outerLhsArgumentSlotOffset: Int,
                                       primaryArgumentReducersToInitiate: ReadOnlyArray[Initialization[ArgumentStateMapId]],
                                       secondaryArgumentReducersToInitiate: ReadOnlyArray[Initialization[ArgumentStateMapId]]
                                      ) extends BufferVariant
