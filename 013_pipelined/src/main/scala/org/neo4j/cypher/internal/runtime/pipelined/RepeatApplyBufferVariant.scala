/*
 * Defines an immutable record of slot offsets, buffer ids, reducer initializations and flags,
 * extending BufferVariant for the pipelined runtime.
 */
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.physicalplanning.ReadOnlyArray
import org.neo4j.cypher.internal.physicalplanning.Slot
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.RepeatMorselApplyBuffer.PipelinedTraversalModeConstraint

/**
 * As a case class it holds no logic: its thirteen fields are fixed at creation, it compares by
 * value, and copy derives a changed variant. The four reducer arrays share one element type, as do
 * the three Int offsets, so swapping their positions still compiles.
 */
case class RepeatApplyBufferVariant(outerLhsArgumentSlotOffset: Int,
                                    innerRepetitionArgumentSlotOffset: Int,
                                    primaryReducersOnRHSReversed: ReadOnlyArray[Initialization[ArgumentStateMapId]],
                                    secondaryReducersOnRHSReversed: ReadOnlyArray[Initialization[ArgumentStateMapId]],
                                    delegates: ReadOnlyArray[BufferId],
                                    repeatOutputBufferId: BufferId,
                                    startSlot: Slot,
                                    innerStartOffset: Int,
                                    traversalModeConstraint: PipelinedTraversalModeConstraint,
                                    shouldInitiateReducersLazily: Boolean,
                                    primaryRepeatOutputReducersOnRHSReversed: ReadOnlyArray[Initialization[ArgumentStateMapId]],
                                    secondaryRepeatOutputReducersOnRHSReversed: ReadOnlyArray[Initialization[ArgumentStateMapId]],
                                    enableArgumentBackpressure: Boolean
                                             ) extends BufferVariant
