package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.Initialization
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryCompletionTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.Buffers.AccumulatingBuffer
import org.neo4j.cypher.internal.util.AssertionRunner

/**
 * Forwards views of the input morsels to the argument tracker, at most once per argument.
 */
class SingleRowInputForwardingBatchMorselBuffer(id: BufferId,
                                                tracker: QueryCompletionTracker,
                                                downstreamArgumentReducers: Array[Initialization[AccumulatingBuffer]],
                                                workCancellers: Array[ArgumentStateMapId],
                                                argumentStateMaps: ArgumentStateMaps,
                                                inner: Buffer[Morsel],
                                                rowArgumentSlotOffset: Int,
                                                batchSlotOffset: Int,
                                                argumentTracker: ArgumentTrackingBuffer with MorselForwarding,
                                                batchTracker: BatchTrackingBuffer,
                                                batchSizeExpression: Expression,
                                                hasCachedProperties: Boolean,
                                                hasLoadCsv: Boolean,
                                                argumentReducerBufferInitializations: Array[Initialization[AccumulatingBuffer]],
                                                hasBatchIdSlot: Boolean = false)
  extends SingleRowBatchMorselBuffer(id,
                                     tracker,
                                     downstreamArgumentReducers,
                                     workCancellers,
                                     argumentStateMaps,
                                     inner,
                                     rowArgumentSlotOffset,
                                     batchSlotOffset,
                                     argumentTracker,
                                     batchTracker,
                                     batchSizeExpression,
                                     hasCachedProperties,
                                     hasLoadCsv,
                                     argumentReducerBufferInitializations,
                                     hasBatchIdSlot) {
  /**
   * startRow is the first row of the current argument's batches within the current input morsel.
   * lastPutArgumentId makes sure each argument is forwarded at most once.
   */
  private var startRow: Int = -2
  private var lastPutArgumentId: Long = -2L

  override def resetDelegateForRetry(queryState: WorkerQueryState, retryingLastBatch: Boolean): Unit = {
    super.resetDelegateForRetry(queryState, retryingLastBatch)
    startRow = -2
    lastPutArgumentId = -2L
  }

  override protected def onBeginBatch(row: MorselFullCursor,
                                      batchId: Long,
                                      argumentId: Long,
                                      queryState: WorkerQueryState): Unit = {
    super.onBeginBatch(row, batchId, argumentId, queryState)
    // Remembered so that onEndBatch or onInputMorselComplete can cut the batch out of the morsel.
    if (startRow < 0) startRow = row.row
  }

  override protected def onEndBatch(rowOfNextBatch: MorselFullCursor,
                                    batchId: Long,
                                    argumentId: Long,
                                    queryState: WorkerQueryState): BatchTrackingBuffer.EndBatchResult = {
    // Forward a part of the current morsel to the argument state.
    //    i.e. if morsel is (arg1, arg1, arg2) and we are currently at arg2, we put a view of (arg1, arg1) to the argumenStateMap
    // NOTE: We should never forward a morsel if the next batch has the same argument. In this case we should just
    // skip forwarding.

    val nextHasSameArgument = rowOfNextBatch.onValidRow() && rowOfNextBatch.getLongAt(rowArgumentSlotOffset) == argumentId
    if (rowOfNextBatch.row != 0 && !nextHasSameArgument) { // If we have not seen a single row yet, there is no need to put
      // If this argument was already forwarded, nothing is put again.
      if (argumentId != lastPutArgumentId) {
        // The end row is exclusive. With startRow 2 and the next batch starting at row 5, the view
        // holds rows 2, 3 and 4.
        val view = currentMorsel.view(startRow, rowOfNextBatch.row)
        innerPutCompletedMorsel(view, argumentId, queryState)
      }
      startRow = -1
    }
    // The batch tracker is told the batch ended even when nothing was forwarded.
    super.onEndBatch(rowOfNextBatch, batchId, argumentId, queryState)
  }

  /**
   * Rows of a new input morsel start at 0, so a batch carried over from the previous morsel
   * resumes at row 0.
   */
  override def onNewInputMorsel(morsel: Morsel): Unit = startRow = 0

  override def onInputMorselComplete(lastRow: MorselFullCursor,
                                     morsel: Morsel,
                                     argumentId: Long,
                                     queryState: WorkerQueryState): Unit =
    // If the batch covers the morsel from row 0 the whole morsel is passed. Otherwise lastRow.row
    // + 1 makes the inclusive last row fit the exclusive view end.
    if (argumentId != lastPutArgumentId) innerPutCompletedMorsel(if (startRow == 0) morsel else morsel.view(startRow, lastRow.row + 1), argumentId, null)

  private def innerPutCompletedMorsel(morsel: Morsel,
                                      argumentId: Long,
                                      queryState: WorkerQueryState): Unit = {
    // Under assertions, a second put for the same argument fails immediately.
    if (AssertionRunner.ASSERTIONS_ENABLED && lastPutArgumentId == argumentId) {
      throw new AssertionError("assertion failed")
    }
    // Recorded before the put, so the next boundary for this argument skips forwarding.
    lastPutArgumentId = argumentId
    argumentTracker.putCompletedMorsel(morsel, argumentId, queryState)
  }
}
