package org.neo4j.cypher.internal.runtime.pipelined

/**
 * Combines the `LHSAccumulatingBufferVariant` and the `RHSStreamingBufferVariant`
 */
case class LHSAccumulatingRHSStreamingBufferVariant(lhsSinkId: BufferId,
                                                    rhsSinkId: BufferId,
                                                    lhsArgumentStateMapId: ArgumentStateMapId,
                                                    rhsArgumentStateMapId: ArgumentStateMapId,
                                                    joinVariant: JoinVariant)
  extends BufferVariant
