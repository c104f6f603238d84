/*
 * Immutable case-class value pairing a plan Id with an argument state map id, compared by both
 * fields.
 */
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.util.attribution.Id

/**
  * Create a [[ReleasingMiddleBuffer]] of this kind.
  */
case class ReleasingMiddleBufferVariant(plan: Id, argumentStateMapId: ArgumentStateMapId) extends BufferVariant {
  override def workDescription: String = "ReleasingMiddleBuffer"
}
