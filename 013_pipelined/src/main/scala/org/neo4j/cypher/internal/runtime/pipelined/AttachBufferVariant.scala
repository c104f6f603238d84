/*
 * Records a buffer variant as an apply buffer id, an output slot layout, and the offset and size
 * of the argument slots.
 */
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration.Size

/**
 * As a case class, two variants are equal only when all four fields are equal.
 */
case class AttachBufferVariant(applyBufferId: BufferId,
                               outputSlots: SlotConfiguration,
                               argumentSlotOffset: Int,
                               argumentSize: Size) extends BufferVariant
