// Stand-in for the pipelined runtime's single row buffer (hands its input on one row at a time, so that each row is
// an argument of its own), which no served jar holds: only the members that this module's files call or override.
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.Initialization
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryCompletionTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.Buffers.AccumulatingBuffer

abstract class SingleRowMorselBuffer(id: BufferId,
                                     tracker: QueryCompletionTracker,
                                     downstreamArgumentReducers: Array[Initialization[AccumulatingBuffer]],
                                     workCancellers: Array[ArgumentStateMapId],
                                     argumentStateMaps: ArgumentStateMaps,
                                     inner: Buffer[Morsel],
                                     rowArgumentSlotOffset: Int,
                                     argumentTracker: ArgumentTrackingBuffer,
                                     argumentReducerBufferInitializations: Array[Initialization[AccumulatingBuffer]])
  extends MorselBuffer(id, tracker, downstreamArgumentReducers, workCancellers, argumentStateMaps, inner) {

  /** Forgets the row taken last, so that the batch is taken again. */
  def resetDelegateForRetry(queryState: WorkerQueryState, retryingLastBatch: Boolean): Unit = {}
  /** Takes the next row. */
  protected def takeNext(queryState: WorkerQueryState): TakeResult = notHere
  /** Told of each row taken, with the argument of the row before. */
  protected def onNextRow(row: MorselFullCursor, previousRowArgumentId: Long, rowArgumentId: Long, queryState: WorkerQueryState): TakeResult = notHere
  /** Told when a new input morsel is taken. */
  def onNewInputMorsel(morsel: Morsel): Unit = {}
  /** Told when all rows of an input morsel are taken. */
  def onInputMorselComplete(lastRow: MorselFullCursor, morsel: Morsel, argumentId: Long, queryState: WorkerQueryState): Unit = {}
  /** The input morsel the rows are taken from. */
  protected def currentMorsel: Morsel = notHere
  /** The next row, as a parallelizer of its argument, or null. */
  protected def innerTake(queryState: WorkerQueryState): ArgumentTrackingMorselParallelizer = notHere
  /** Whether the slot holds another value on every row. */
  protected def isDifferentOnEveryRow(offset: Int): Boolean = offset == rowArgumentSlotOffset

  private def notHere: Nothing = throw new UnsupportedOperationException("rows are taken by the pipelined runtime, which is not here")
}
