/*
 * Holds the settings of a conditional buffer variant as immutable case-class data. It pairs an
 * expression with one onTrue buffer id but an array of onFalse buffer ids. It also carries an
 * argument slot offset, the right-hand-side reducer initializations in reversed order, the set of
 * right-hand-side batching map ids and a flag for argument backpressure.
 */
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.physicalplanning.ReadOnlyArray
import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression

case class ConditionalApplyBufferVariant(onTrue: BufferId,
                                         onFalse: ReadOnlyArray[BufferId],
                                         expression: Expression,
                                         argumentSlotOffset: Int,
                                         reducersOnRHSReversed: ReadOnlyArray[Initialization[ArgumentStateMapId]],
                                         batchingBuffersOnRHS: Set[ArgumentStateMapId],
                                         enableArgumentBackpressure: Boolean) extends BufferVariant
