/*
 * Describes one kind of buffer, as a BufferVariant, for the output side of a repeat: it only
 * carries immutable settings and has no logic of its own. These settings are the outgoing slot
 * configuration, the start and end slots on both the outer and inner side, the repetition bounds,
 * the traversal mode constraint, the expansion mode and argument state map ids.
 */
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.logical.plans.Expand.ExpansionMode
import org.neo4j.cypher.internal.physicalplanning.ReadOnlyArray
import org.neo4j.cypher.internal.physicalplanning.Slot
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.RepeatMorselApplyBuffer.PipelinedTraversalModeConstraint
import org.neo4j.cypher.internal.util.Repetition

/**
 * Inner positions are split: innerEndSlot is a Slot, while innerStartOffset and
 * innerRepetitionArgumentSlotOffset are raw Int offsets. As a case class, equality and hashing
 * compare all thirteen fields.
 */
case class RepeatOutputMorselBufferVariant (outgoingSlotConfig: SlotConfiguration,
                                            traversalModeConstraint: PipelinedTraversalModeConstraint,
                                            endSlot: Slot,
                                            startSlot: Slot,
                                            innerStartOffset: Int,
                                            innerEndSlot: Slot,
                                            repetition: Repetition,
                                            repeatStateMemoryTrackingAsmId: ArgumentStateMapId,
                                            innerRepetitionArgumentSlotOffset: Int,
                                            isSingleRow: Boolean,
                                            repeatOutputDownstreamReducers: ReadOnlyArray[Initialization[ArgumentStateMapId]],
                                            reverseGroupVariableProjections: Boolean,
                                            expansionMode: ExpansionMode) extends BufferVariant
