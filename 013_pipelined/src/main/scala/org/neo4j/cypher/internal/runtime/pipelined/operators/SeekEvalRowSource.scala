/*
 * Defines the row that per-row seek expressions are evaluated on and how that row's data goes into
 * output; the task closes it with its other resources.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.runtime.ReadableRow
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor

private trait SeekEvalRowSource extends AutoCloseable {
  def prepare(cursor: MorselReadCursor): ReadableRow
  def copyRowToOutput(outputCursor: MorselFullCursor, inputCursor: MorselReadCursor): Unit
  override def close(): Unit
}
