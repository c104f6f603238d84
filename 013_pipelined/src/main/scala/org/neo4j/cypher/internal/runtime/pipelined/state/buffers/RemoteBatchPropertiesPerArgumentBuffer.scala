/*
 * Gathers incoming morsels into a RemoteBatchPropertiesState per argument row and hands them out
 * as batches, visiting states while fewer than spdBatchSize rows have been taken. initiate and put
 * raise the query completion tracker and the downstream reducer counts. close lowers them again
 * for the batches that take returned, so every take result has to be closed. canPut applies back
 * pressure by refusing upstream data while a completed argument is waiting.
 */
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.Initialization
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.operators.RemoteBatchPropertiesState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentCountUpdater.DecReducer
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentCountUpdater.IncReducer
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.PerArgument
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryCompletionTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryTrackerKey
import org.neo4j.cypher.internal.runtime.pipelined.state.TakePredicate
import org.neo4j.cypher.internal.util.attribution.Id

import scala.collection.IndexedSeq
import scala.collection.mutable.ArrayBuffer

/**
 * Implementation of [[RemoteBatchPropertiesAbstractBuffer]] that groups incoming morsels by argument row id
 * and hands them out as batches.
 */
class RemoteBatchPropertiesPerArgumentBuffer(planId: Id,
                                             id: BufferId,
                                             tracker: QueryCompletionTracker,
                                             downstreamArgumentReducers: Array[Initialization[Buffers.AccumulatingBuffer]],
                                             argumentStateMaps: ArgumentStateMaps,
                                             argumentStateMapId: ArgumentStateMapId,
                                             spdBatchSize: Int)
  extends RemoteBatchPropertiesAbstractBuffer[IndexedSeq[PerArgument[Morsel]]](planId, id, argumentStateMaps, argumentStateMapId) {

  /**
   * Incremented once per initiated argument. It is decremented once, when that argument's
   * completing batch is closed.
   */
  private val initTrackerKey = new QueryTrackerKey(s"RemoteBatchPropertiesPerArgumentBuffer[$id] for plan $planId INIT")
  /**
   * Incremented once per morsel put. It is decremented by each closed batch's morsel count.
   */
  private val putTrackerKey = new QueryTrackerKey(s"RemoteBatchPropertiesPerArgumentBuffer[$id] for plan $planId PUT")

  override def initiate(argumentRowId: Long, argumentMorsel: MorselReadCursor, initialCount: Int): Unit = {
    tracker.increment(initTrackerKey)
    // Increments every downstream reducer for this argument and keeps the reducer row ids it used.
    // Keeping them lets put and close adjust the same reducer rows later.
    val argumentRowIdsForReducers = forAllArgumentReducersAndGetArgumentRowIds(downstreamArgumentReducers, argumentMorsel, IncReducer)
    asm.initiate(argumentRowId, argumentMorsel, argumentRowIdsForReducers, initialCount)
  }

  override def canPut: Boolean = {
    // This is an eager buffer. If we do not have a completed argument row ready, we allow upstream to continue putting data.
    // If we do have a completed argument row, we apply back pressure to upstream to give priority to downstream tasks.
    !asm.isNextCompleted
  }

  override def canInitiate(argumentRowId: Long): Boolean = asm.canInitiate(argumentRowId)

  /**
   * Each morsel goes into the accumulator of its own argument row. Before it is added, the PUT key
   * and every downstream reducer are incremented, which matches the per-morsel decrements in
   * close.
   */
  override def put(data: IndexedSeq[PerArgument[Morsel]], queryState: WorkerQueryState): Unit = {
    val queryStateForExpressionEvaluation = queryState.forExpressionEvaluation()
    val memoryTracker = queryState.queryResources.memoryTracker

    var i = 0
    while (i < data.length) {
      asm.update(data(i).argumentRowId, acc => {
        tracker.increment(putTrackerKey)
        forAllArgumentReducers(downstreamArgumentReducers, acc.argumentRowIdsForReducers, IncReducer)
        acc.addMorselToBatch(data(i).value, memoryTracker, queryStateForExpressionEvaluation)
      })
      i += 1
    }
  }

  override def hasData: Boolean = {
    asm.hasCompleted
  }

  /**
   * Returns null when no batch was registered. Otherwise it returns the batches taken, which must
   * later be passed to close.
   */
  override def take(queryState: WorkerQueryState): IndexedSeq[BatchWithIsCompleted] = {
    var completedStatesTaken: ArrayBuffer[RemoteBatchPropertiesState] = null

    var batches: ArrayBuffer[BatchWithIsCompleted] = null
    // count is the remaining row budget, and continue holds while it is positive. With
    // spdBatchSize 100, batches of 60 and 50 rows leave 40 and then -10, so the second batch is
    // still taken whole.
    var count = spdBatchSize
    val predicate = new TakePredicate[RemoteBatchPropertiesState] {
      override def continue: Boolean =
        count > 0

      override def mustContinue: Boolean =
        false

      // Completed states are remembered so forEachComplete can visit them. A state whose
      // takeOneBatch returns null adds no batch and uses no budget.
      override def register(state: RemoteBatchPropertiesState, isComplete: Boolean): Unit = {
        if (isComplete) {
          if (completedStatesTaken == null) {
            completedStatesTaken = ArrayBuffer()
          }
          completedStatesTaken += state
        }

        // The batch carries the completion flag and the reducer row ids, so close can release that
        // argument without looking it up again.
        val batch = state.takeOneBatch(isComplete, queryState.queryResources)
        if (batch != null) {
          if (batches == null) {
            batches = ArrayBuffer()
          }
          batches += BatchWithIsCompleted(batch, isComplete, state.argumentRowIdsForReducers)
          count -= batch.getRows
        }
      }

      override def forEachComplete(fun: RemoteBatchPropertiesState => Unit): Unit = {
        if (completedStatesTaken != null) {
          var i = 0
          while (i < completedStatesTaken.length) {
            val state = completedStatesTaken(i)
            fun(state)
            i += 1
          }
        }
      }
    }

    // batches stays null if the map registered no state with a batch.
    asm.takeCompletedOrPeekWhile(predicate)
    batches
  }

  /**
   * Reverses what put and initiate recorded. Each morsel decrements downstream argument counts,
   * and the PUT key drops by the batch's morsel count. Only a completed batch releases its reducer
   * rows and the INIT key, once per argument.
   */
  override def close(results: IndexedSeq[BatchWithIsCompleted]): Unit = {
    var i = 0
    while (i < results.length) {
      val result = results(i)
      val batch = result.batch
      val morsels = batch.morselsIterator
      while (morsels.hasNext) {
        val morsel = morsels.next()
        decrementArgumentCounts(downstreamArgumentReducers, morsel)
      }
      tracker.decrementBy(putTrackerKey, batch.getMorselCount)
      if (result.isCompleted) {
        forAllArgumentReducers(downstreamArgumentReducers, result.argumentRowIdsForReducers, DecReducer)
        tracker.decrement(initTrackerKey)
      }

      // The batch is closed only after its morsels have been iterated for the count decrements.
      batch.close()

      i += 1
    }
  }
}
