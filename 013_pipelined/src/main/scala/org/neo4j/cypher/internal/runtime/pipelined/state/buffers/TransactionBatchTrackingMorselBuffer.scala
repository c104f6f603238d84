package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.physicalplanning.TopLevelArgument
import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.Initialization
import org.neo4j.cypher.internal.runtime.pipelined.TransactionalScopeId
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentCountUpdater.DecReducer
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentCountUpdater.IncReducer
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.MorselAccumulator
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentState
import org.neo4j.cypher.internal.runtime.pipelined.state.PendingRowsTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryCompletionTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryTrackerKey
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.BatchTrackingBuffer.EndBatchResult
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.BatchTrackingBuffer.NoRetry
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.BatchTrackingBuffer.Retry
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.Buffers.AccumulatingBuffer
import org.neo4j.cypher.internal.runtime.interpreted.pipes.TransactionPipeWrapper
import org.neo4j.cypher.internal.util.AssertionRunner
import org.neo4j.cypher.internal.util.attribution.Id

/**
 * This buffer will accumulate all rows in batches, and allow them to be taken only
 * when a batch is completed. On top of that, it will also perform downstream argument counting
 * on batch level.
 *
 * This class is intended as the output buffer of Transaction Apply.
 */
class TransactionBatchTrackingMorselBuffer(planId: Id,
                                     id: BufferId,
                                     tracker: QueryCompletionTracker,
                                     downstreamArgumentReducers: Array[Initialization[AccumulatingBuffer]],
                                     argumentStateMaps: ArgumentStateMaps,
                                     argumentStateMapId: ArgumentStateMapId,
                                     val transactionalScopeId: TransactionalScopeId,
                                     pendingRowsTracker: PendingRowsTracker,
                                     hasCachedProperties: Boolean,
                                     argumentTrackerArgumentStateMap: ArgumentStateMap[_ <: ArgumentState])
  extends ArgumentTrackingNonBuffer(planId, id, argumentStateMaps, argumentTrackerArgumentStateMap, "TransactionBatchTrackingMorselBuffer")
  with MorselAccumulatorBuffer
  with Sink[Morsel]
  with Source[MorselAccumulator[Morsel]]
  with BatchTrackingBuffer {

  /**
   * One accumulator per batch id. A batch's rows become takeable only once that batch completes in
   * this map.
   */
  private val batchStateMap = argumentStateMaps.apply[MorselAccumulator[Morsel]](argumentStateMapId)
  private val trackerKey: QueryTrackerKey = null
  /**
   * -1 means no batch is open. put requires an open batch, and endBatch sets the value back to -1
   * when it does not retry.
   */
  private var currentBatchId: Long = -1L

  // Each batch increments the reducers with no morsel to read an argument from, so every
  // downstream reducer must sit at the top-level argument slot.
  if (AssertionRunner.ASSERTIONS_ENABLED) {
    if (!downstreamArgumentReducers.toSeq.forall(_.receiver.argumentSlotOffset == TopLevelArgument.SLOT_OFFSET)) {
      throw new AssertionError(
        s"""Transaction Apply can only be planned at top-level argument scope, downstream reducers must also be at top-level scope
           |Downstream reducers: ${downstreamArgumentReducers.toSeq.map(acc => s"(${acc.getClass.getSimpleName}:${acc.receiver.argumentSlotOffset})")}""".stripMargin)
    }
  }

  def currentBatch: Long = currentBatchId
  override def toString: String = s"${getClass.getSimpleName}[$id](batchTracker=$batchStateMap,argumentTracker=$argumentTrackerArgumentStateMap)"

  /**
   * The pending rows tracker is reset only when it holds no pending rows. A new inner transaction
   * is begun in either case, so the retried batch does not run in the failed one.
   */
  protected def resetForRetry(queryState: WorkerQueryState): Unit = {
    if(!pendingRowsTracker.hasPendingRows) {
      pendingRowsTracker.reset()
    }
    beginInnerTransaction(queryState)
  }

  protected def beginInnerTransaction(queryState: WorkerQueryState): Unit = {
    queryState.beginTransaction(transactionalScopeId)
  }

  /**
   * Calling this again with the id of the open batch does nothing, so a batch is opened, counted
   * and given a transaction only once.
   */
  override final def beginBatch(batchId: Long, queryState: WorkerQueryState): Unit = {
    if (batchId != currentBatchId) {
      // A new inner transaction may only begin when no uncommitted writes are left from the
      // previous one.
      TransactionPipeWrapper.assertTransactionStateIsEmpty(queryState.forExpressionEvaluation())
      beginInnerTransaction(queryState)

      val argumentRowIdsForReducers = forAllArgumentReducersAndGetArgumentRowIds(downstreamArgumentReducers, null, IncReducer)
      // count = 1 holds the batch open. It completes, and hasData can see it, only after endBatch
      // decrements it.
      batchStateMap.initiate(batchId, null, argumentRowIdsForReducers, count = 1)
      // This is paired with the decrement in close, so the query cannot finish while a batch is
      // still open or untaken.
      tracker.increment(trackerKey)

      currentBatchId = batchId
    }
  }

  /**
   * This base version never asks for a retry.
   */
  protected def commitInnerTransaction(batchId: Long, queryState: WorkerQueryState): EndBatchResult = {
    queryState.commitTransaction(transactionalScopeId)
    NoRetry
  }

  /**
   * This is called for each upstream batch when it completes.
   *
   * Nothing happens if a new batch is not currently in progress.
   * The downstream batch gets closed only after all rows from this batch were taken.
   */
  override final def endBatch(batchId: Long, queryState: WorkerQueryState): EndBatchResult = {
    // A batch that is no longer current, for example one already ended early by take, is ignored
    // and gives NoRetry.
    if (batchId == currentBatchId) {
      val res = commitInnerTransaction(batchId, queryState)
      // On Retry the batch stays open under the same id, so its rows can be produced again in the
      // retried transaction.
      if(res ne Retry) {
        batchStateMap.decrement(batchId, count = 1)
        currentBatchId = -1
      }
      res
    } else {
      NoRetry
    }
  }

  override def forwardInput(batchId: Long, inputView: InputView, queryState: WorkerQueryState): Unit = {
    throw new UnsupportedOperationException(s"${getClass.getSimpleName} does not support input forwarding")
  }

  /**
   * Add this morsel to the current batch.
   *
   * @param morsel     the output data of a task
   * @param queryState the query state of the current query
   */
  override def put(morsel: Morsel, queryState: WorkerQueryState): Unit = {
    // Empty morsels are dropped before the open-batch check, so they may arrive while no batch is
    // open.
    if (morsel.numberOfRows > 0) {
      require(currentBatchId != -1)
      // Every row's cached property values are invalidated before the morsel is stored for the
      // batch.
      if (hasCachedProperties) {
        val cursor = morsel.fullCursor()
        while (cursor.next()) {
          cursor.invalidateCachedProperties()
        }
      }

      batchStateMap.update(currentBatchId, acc => acc.update(morsel, queryState))
    }
  }

  /**
   * There is no back-pressure, so a batch's rows pile up until the batch completes.
   */
  override def canPut: Boolean = true

  /**
   * @return true if there are any completed batches.
   */
  override def hasData: Boolean = {
    batchStateMap.hasCompleted
  }

  override def assertEmpty(): Unit = {
    Buffer.assertAsmEmpty(this, planId, id, batchStateMap)
  }

  /**
   * Take the data of one completed batch. If there is no completed batch, but the next incoming batch has
   * no data, this method will prematurely trigger the ending of that batch.
   *
   * @param queryState the query state of the current pipeline.
   * @return the accumulated data of one argument ID
   */
  override def take(queryState: WorkerQueryState): MorselAccumulator[Morsel] = {
    // If the commit in endBatch returns Retry, nothing is completed and this returns null.
    var accumulator = batchStateMap.takeOneCompleted()
    if (null == accumulator && currentBatchId != -1 && !pendingRowsTracker.hasPendingRows) {
      // Since there is currently no pending upstream work, we know that we will not get any more rows
      // for this open upstream batch, so we can close it early
      val res = endBatch(currentBatchId, queryState)
      if(res ne Retry) {
        accumulator = batchStateMap.takeOneCompleted()
      }
    }
    accumulator
  }

  override def take(n: Int, queryState: WorkerQueryState): IndexedSeq[MorselAccumulator[Morsel]] = {
    // Only one batch accumulator is handed out per call.
    require(n == 1)
    super[Source].take(n, queryState)
  }

  /**
   * Close the incoming morsel for the given argument row IDs.
   *
   * @param accumulator the accumulator being closed.
   * @param queryState  the query state of the current pipeline.
   */
  override final def close(accumulator: MorselAccumulator[_], queryState: WorkerQueryState): Unit = {
    // This undoes beginBatch. The reducers are decremented with the row ids stored at initiate,
    // and the tracker decrement matches its increment.
    forAllArgumentReducers(downstreamArgumentReducers, accumulator.argumentRowIdsForReducers, DecReducer)
    tracker.decrement(trackerKey)
    super[MorselAccumulatorBuffer].close(accumulator, queryState)
  }

  /**
   * Accumulators are never filtered for cancellation here.
   */
  override def filterCancelledArguments(accumulator: MorselAccumulator[_]): Boolean = false
}
