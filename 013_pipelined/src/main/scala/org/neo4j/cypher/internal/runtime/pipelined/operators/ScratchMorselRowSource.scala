/*
 * Row source that evaluates seek expressions on a private scratch morsel instead of the input
 * morsel. Each input row's argument slots are copied into the scratch row with the same index, and
 * later that whole scratch row is copied into output, so whatever the row holds after evaluation
 * reaches the output. The scratch morsel's heap is charged to the memory tracker on construction
 * and released once on close.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.ReadableRow
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.StandardMorselFactory
import org.neo4j.memory.MemoryTracker
import org.neo4j.util.Preconditions

private class ScratchMorselRowSource(slots: SlotConfiguration,
                                     argumentSize: SlotConfiguration.Size,
                                     inputMorsel: InputView,
                                     memoryTracker: MemoryTracker) extends SeekEvalRowSource {

  // Needs a Morsel because the scratch is sized from its maxNumberOfRows.
  Preconditions.checkState(inputMorsel.isInstanceOf[Morsel],
    "RemoteNodeIndexSeek input is not a Morsel: %s", inputMorsel.getClass.getName)

  private val scratch = StandardMorselFactory.allocateMorsel(slots, inputMorsel.asInstanceOf[Morsel].maxNumberOfRows)
  private val scratchHeapUsage = scratch.estimatedFullBaseMorselHeapUsage
  memoryTracker.allocateHeap(scratchHeapUsage)
  private val scratchCursor: MorselFullCursor = scratch.fullCursor()
  private var closed = false

  override def prepare(cursor: MorselReadCursor): ReadableRow = {
    // Same row index as the input row, so copyRowToOutput finds this row again by index.
    scratchCursor.setRow(cursor.row)
    scratchCursor.copyFrom(cursor, argumentSize.nLongs, argumentSize.nReferences)
    scratchCursor
  }

  override def copyRowToOutput(outputCursor: MorselFullCursor, inputCursor: MorselReadCursor): Unit = {
    scratchCursor.setRow(inputCursor.row)
    outputCursor.copyAllFrom(scratchCursor)
  }

  override def close(): Unit = {
    // The closed flag stops a second close from releasing the heap twice.
    if (!closed) {
      closed = true
      memoryTracker.releaseHeap(scratchHeapUsage)
    }
  }
}
