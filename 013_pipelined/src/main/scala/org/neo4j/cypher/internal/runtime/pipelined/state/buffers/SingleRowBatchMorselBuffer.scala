/*
 * Walks input rows like SingleRowMorselBuffer but also splits them into batches. It signals
 * batchTracker with endBatch and beginBatch each time the batch id changes. The id is either read
 * from an argument slot or derived as row id divided by a batch size. The batch size comes from an
 * expression that is evaluated lazily on the first takeNext.
 */
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.interpreted.pipes.TransactionPipeWrapper.evaluateBatchSize
import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.Initialization
import org.neo4j.cypher.internal.runtime.pipelined.execution.ArgumentSlots
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryCompletionTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.Buffers.AccumulatingBuffer
import org.neo4j.exceptions.Neo4jException
import org.neo4j.exceptions.StatusWrapCypherException.wrapCypherException

class SingleRowBatchMorselBuffer(id: BufferId,
                                 tracker: QueryCompletionTracker,
                                 downstreamArgumentReducers: Array[Initialization[AccumulatingBuffer]],
                                 workCancellers: Array[ArgumentStateMapId],
                                 argumentStateMaps: ArgumentStateMaps,
                                 inner: Buffer[Morsel],
                                 rowArgumentSlotOffset: Int,
                                 batchSlotOffset: Int,
                                 argumentTracker: ArgumentTrackingBuffer,
                                 batchTracker: BatchTrackingBuffer,
                                 batchSizeExpression: Expression,
                                 hasCachedProperties: Boolean,
                                 hasLoadCsv: Boolean,
                                 argumentReducerBufferInitializations: Array[Initialization[AccumulatingBuffer]],
                                 hasBatchIdSlot: Boolean = false)
  extends SingleRowMorselBuffer(id,
                                tracker,
                                downstreamArgumentReducers,
                                workCancellers,
                                argumentStateMaps,
                                inner,
                                rowArgumentSlotOffset,
                                argumentTracker,
                                argumentReducerBufferInitializations) {
  //stores the batch size until it can be evaluated
  private var batchSize: Long = -1L
  //stores the current or last seen batch id
  private var currentBatchId: Long = -2L

  /**
   * Resetting currentBatchId to -2 makes the next row count as the first batch again, so no
   * endBatch is sent for a batch from before the retry.
   */
  override def resetDelegateForRetry(queryState: WorkerQueryState,
                                     retryingLastBatch: Boolean): Unit = {
    super.resetDelegateForRetry(queryState, retryingLastBatch)
    currentBatchId = -2
  }

  override protected def takeNext(queryState: WorkerQueryState): TakeResult = {
    //evaluate batch size if not done yet
    ensureBatchSizeIsEvaluated(queryState)
    // The batch size must be known first, because super.takeNext drives onNextRow, which may
    // divide by it.
    super.takeNext(queryState)
  }

  override protected def onNextRow(row: MorselFullCursor,
                                   previousRowArgumentId: Long,
                                   rowArgumentId: Long,
                                   queryState: WorkerQueryState): TakeResult = {
    if (hasLoadCsv) {
      // Gives expression evaluation the LOAD CSV line of this row.
      queryState.setLineNumber(row.getLinenumber)
    }
    if (hasCachedProperties) {
      // Cached property values on the row are dropped before the row is handled.
      row.invalidateCachedProperties()
    }
    val batchId = getBatchId(row, rowArgumentId)
    if (batchId != currentBatchId) {
      //if this is not the first batch
      if (currentBatchId != -2L) {
        if (onEndBatch(row, currentBatchId, previousRowArgumentId, queryState) == BatchTrackingBuffer.Retry) {
          // Returning here leaves currentBatchId unchanged and skips beginBatch, so when this row
          // is retried it again crosses the same boundary.
          return Retry()
        }
      }
      onBeginBatch(row, batchId, rowArgumentId, queryState)
      // Recorded only after beginBatch, so later rows with the same id do not begin the batch
      // again.
      currentBatchId = batchId
    }
    // Normal per-row handling happens only after the batch bookkeeping for this row is done.
    super.onNextRow(row, previousRowArgumentId, rowArgumentId, queryState)
  }

  protected def onBeginBatch(row: MorselFullCursor,
                             batchId: Long,
                             argumentId: Long,
                             queryState: WorkerQueryState): Unit = {
    batchTracker.beginBatch(batchId, queryState)
  }

  protected def onEndBatch(rowOfNextBatch: MorselFullCursor,
                           batchId: Long,
                           argumentId: Long,
                           queryState: WorkerQueryState): BatchTrackingBuffer.EndBatchResult = {
    batchTracker.endBatch(batchId, queryState)
  }

  /**
   * Returns -2 until the first row has been seen or after a retry reset.
   */
  def currentBatch: Long = currentBatchId

  private def getBatchId(row: MorselFullCursor,
                         rowArgumentId: Long): Long =
    //if the batch id is projected as an argument to reducing/sink operators use the batch_id arg slot
    if (hasBatchIdSlot) {
      // Uses the batch id stored in the row's argument slot at batchSlotOffset.
      ArgumentSlots.getArgumentAt(row, batchSlotOffset)
    }
    //compute the batch id based on the argument which is the driving row id and the batch size
    else {
      computeBatchIdFromRowId(rowArgumentId)
    }

  private def computeBatchIdFromRowId(rowId: Long): Long = {
    val batchId =
        // Integer division: with batchSize 100, row ids 0 to 99 give batch 0 and row id 250 gives
        // batch 2.
        rowId / batchSize

    batchId
  }

  private def ensureBatchSizeIsEvaluated(queryState: WorkerQueryState): Unit = {
    // -1 marks "not yet evaluated", so the expression runs only once per buffer.
    if (batchSize == -1) {
      try {
        batchSize = evaluateBatchSize(batchSizeExpression, queryState.forExpressionEvaluation)
        // A zero or negative size fails this require with IllegalArgumentException; that is not a
        // Neo4jException, so it is not wrapped below.
        require(batchSize > 0L)
      } catch {
        case e: Neo4jException =>
          // Only Neo4jException from evaluating the expression is wrapped before it is rethrown.
          throw wrapCypherException(e)
      }
    }
  }
}
