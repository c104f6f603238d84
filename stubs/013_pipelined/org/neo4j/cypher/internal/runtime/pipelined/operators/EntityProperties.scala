// Stand-in for the pipelined runtime's description of the entity whose properties a batch reads,
// which no served jar holds: only the member that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.runtime.ReadableRow

trait EntityProperties {
  /** The id of the entity on the row, or -1 where there is none. */
  def getId(row: ReadableRow): Long
}
