/*
 * Immutable case-class value pairing a plan Id with an argument state map id; case-class equality
 * compares both fields.
 */
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.util.attribution.Id

/**
  * Create an [[ArgumentTrackingBuffer]] of this kind.
  */
case class ArgumentTrackingBufferVariant(plan: Id, argumentStateMapId: ArgumentStateMapId) extends BufferVariant {
  override def workDescription: String = "ArgumentTrackingBuffer"
}
