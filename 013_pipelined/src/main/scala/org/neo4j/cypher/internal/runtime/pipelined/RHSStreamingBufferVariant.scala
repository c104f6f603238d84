package org.neo4j.cypher.internal.runtime.pipelined

/**
 * The LHS and RHS data arrive at the buffer in separate MorselData,
 * from different upstream pipelines. The buffer streams the RHS data,
 * and accumulates and concatenates the LHS data, performing the join or
 * cartesian product on-the-fly as RHS morsels flow through the operator.
 *
 * Only one RHS *message* is processed at a time, but not one RHS *row*.
 * This means that the LHS data needs to be ready before the arrival
 * of the first RHS message.
 *
 * It needs 2 separate ASM id:s, one for the LHS and one for the RHS.
 */
case class RHSStreamingBufferVariant(lhsArgumentStateMapId: ArgumentStateMapId,
                                     rhsArgumentStateMapId: ArgumentStateMapId,
                                     joinVariant: JoinVariant) extends BufferVariant
