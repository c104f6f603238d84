package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.physicalplanning.ReadOnlyArray

/**
 * Tag for one-to-one buffers that store single rows.
 *
 * @param argumentSlotOffset the offset of the argument id to observe for this buffer into the argument row
 */
case class SingleRowRegularBufferVariant(argumentSlotOffset: Int,
                                         downstreamArgumentTrackingBuffer: BufferId,
                                         argumentReducersToInitiate: Option[ReadOnlyArray[Initialization[ArgumentStateMapId]]]) extends BufferVariant
