/*
 * Wraps an integer id for an argument state map, reserving -1 as the invalid id.
 */
package org.neo4j.cypher.internal.runtime.pipelined

/**
 * Uniquely identifies an [[ArgumentStateMap]].
 */
case class ArgumentStateMapId(x: Int) {}

object ArgumentStateMapId {
  val INVALID: ArgumentStateMapId = ArgumentStateMapId(-1)
}
