package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.physicalplanning.ReadOnlyArray

/**
 * Extending Any makes this a universal trait, so value classes can implement it.
 */
trait HasReducersOnRhsReversed extends Any {
  /**
   * Initializations of the reducers that this operator is feeding, ordered from inner to outer.
   */
  def reducersOnRHSReversed: ReadOnlyArray[Initialization[ArgumentStateMapId]]
}
