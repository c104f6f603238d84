/*
 * Case-class value holding a plan Id, an argument state map id, a description and a resettable
 * flag; all four decide equality.
 */
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.util.attribution.Id

/**
  * Create an [[ArgumentTrackingNonBuffer]] of this kind.
  */
case class ArgumentTrackingNonBufferVariant(plan: Id, argumentStateMapId: ArgumentStateMapId, description: String, resettable: Boolean) extends BufferVariant {
  /**
   * Fixed label that ignores the description field.
   */
  override def workDescription: String = "ArgumentTrackingNonBuffer"
}
