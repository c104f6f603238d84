package org.neo4j.cypher.internal.runtime.pipelined

/**
 * The LHS and RHS data arrive at the buffer in separate MorselData,
 * from different upstream pipelines. The buffer accumulates all
 * LHS data messages and when LHS data is complete it schedules a
 * task to perform the join or cartesian product.
 *
 * It needs 2 separate ASM id:s, one for the LHS and one for the RHS.
 */
case class LHSAccumulatingBufferVariant(lhsArgumentStateMapId: ArgumentStateMapId,
                                        rhsArgumentStateMapId: ArgumentStateMapId,
                                        joinVariant: JoinVariant) extends BufferVariant
