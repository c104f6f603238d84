/*
 * Row source that evaluates seek expressions directly on the input row and holds no resources, so
 * close does nothing.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.ReadableRow
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor

private class PassthroughRowSource(argumentSize: SlotConfiguration.Size) extends SeekEvalRowSource {

  override def prepare(cursor: MorselReadCursor): ReadableRow = cursor

  override def copyRowToOutput(outputCursor: MorselFullCursor, inputCursor: MorselReadCursor): Unit = {
    // Copies only the argument longs and references; the seek writes the node id and cached
    // properties afterwards.
    outputCursor.copyFrom(inputCursor, argumentSize.nLongs, argumentSize.nReferences)
  }

  override def close(): Unit = {}
}
