/*
 * Collects incoming morsels into batches held in the single top-level argument state and hands out
 * one batch at a time. put adds each non-empty morsel to that state and raises argument and
 * tracker counts. take removes one batch and counts it as in flight. close lowers those counts
 * again for every morsel of the batch. In parallel execution, canInitiate, canPut and
 * requiresInitiate all return false once in-flight plus completed-but-untaken batches reach
 * numberOfWorkers. That stops new input until close frees a slot.
 */
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import java.util.concurrent.atomic.AtomicInteger

import org.neo4j.cypher.internal.physicalplanning.TopLevelArgument
import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.Initialization
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateWithCompleted
import org.neo4j.cypher.internal.runtime.pipelined.state.Collections.singletonIndexedSeq
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryCompletionTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryTrackerKey
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.Buffers.AccumulatingBuffer
import org.neo4j.cypher.internal.util.AssertionRunner
import org.neo4j.cypher.internal.util.attribution.Id

import scala.collection.IndexedSeq

/**
 * Top level buffer which accumulates morsels into batches.
 */
class RemoteBatchPropertiesTopLevelBuffer(planId: Id,
                                          id: BufferId,
                                          tracker: QueryCompletionTracker,
                                          downstreamArgumentReducers: Array[Initialization[AccumulatingBuffer]],
                                          argumentStateMaps: ArgumentStateMaps,
                                          argumentStateMapId: ArgumentStateMapId,
                                          numberOfWorkers: Int,
                                          parallelExecution: Boolean)
  extends RemoteBatchPropertiesAbstractBuffer[Morsel](planId, id, argumentStateMaps, argumentStateMapId) {

  private val initTrackerKey: QueryTrackerKey = null
  private val putTrackerKey: QueryTrackerKey = null
  /**
   * Batches handed out by take and not yet closed: take increments it only when it returns a
   * batch, and close decrements it once per batch.
   */
  private val inflight = new AtomicInteger(0)

  // Checked only when assertions are enabled; put and the batch limit read the state keyed by
  // TopLevelArgument.VALUE, so any other argument slot would be ignored.
  if (AssertionRunner.ASSERTIONS_ENABLED && argumentSlotOffset != TopLevelArgument.SLOT_OFFSET) {
    throw new AssertionError(s"${getClass.getSimpleName} should always listen to top-level argument only")
  }

  // number of in-progress batches is <= numberOfWorkers
  private val maxSimultaneousBatches = numberOfWorkers

  /*
     Top-level argument buffer needs some more handholding than usual, since the usual
     logic is coupled to whether a tuple is received/produced ...but at the top level,
     there's nothing.

     We lie very slightly with the count of the tracker to ensure there's at least 1
     before marking the end.
   */
  override def initiate(argumentRowId: Long, argumentMorsel: MorselReadCursor, initialCount: Int): Unit = {
    // This increment is undone in close only for the batch flagged isCompleted, so the tracker
    // cannot reach zero before the last batch has been closed.
    tracker.increment(initTrackerKey)
    asm.initiate(argumentRowId, argumentMorsel, Array.emptyLongArray, initialCount)
  }

  /*
   * In parallel execution, the number of in-flight batches is limited.
   * */
  override def canInitiate(argumentRowId: Long): Boolean =
    // Outside parallel execution this is always true; canPut and requiresInitiate below use the
    // same rule.
    !parallelExecution || !hasReachedMaxAllowedSimultaneousBatches

  override def canPut: Boolean =
    !parallelExecution || !hasReachedMaxAllowedSimultaneousBatches

  override def requiresInitiate: Boolean =
    !parallelExecution || !hasReachedMaxAllowedSimultaneousBatches

  override def put(morsel: Morsel, queryState: WorkerQueryState): Unit = {
    // Empty morsels change no counts and are not added to any batch.
    if (morsel.numberOfRows > 0) {
      incrementArgumentCounts(downstreamArgumentReducers, morsel)
      // One tracker increment per non-empty morsel, matched by decrementBy with the batch's morsel
      // count in close.
      tracker.increment(putTrackerKey)

      val memoryTracker = queryState.queryResources.memoryTracker
      val state = asm.peek(TopLevelArgument.VALUE)
      state.addMorselToBatch(morsel, memoryTracker, queryState.forExpressionEvaluation)
    }
  }

  override def hasData: Boolean = aCompleteBatchIsAvailable

  override def take(queryState: WorkerQueryState): IndexedSeq[BatchWithIsCompleted] = {
    // Gives the top-level state together with whether it is completed.
    asm.takeOneIfCompletedOrElsePeek() match {

      case ArgumentStateWithCompleted(state, isCompleted) =>
        val batch = state.takeOneBatch(isCompleted, queryState.queryResources)
        // takeOneBatch can return null when no batch is ready; the method then falls through to
        // return null and inflight is left unchanged.
        if (batch != null) {
          inflight.incrementAndGet()
          return singletonIndexedSeq(BatchWithIsCompleted(batch, isCompleted, state.argumentRowIdsForReducers))
        }

      case null => null
    }
    null
  }

  override def close(results: IndexedSeq[BatchWithIsCompleted]): Unit = {
    val batchCount = results.size
    // take only ever returns a single-element sequence, so any other size is rejected.
    if (batchCount != 1) {
      throw new IllegalArgumentException(s"Top-level buffer always expects 1 batch but got $batchCount batches")
    }

    inflight.decrementAndGet()

    val result = results.head
    val batch = result.batch
    val morsels = batch.morselsIterator
    while (morsels.hasNext) {
      val morsel = morsels.next()
      // Undoes the per-morsel incrementArgumentCounts done in put.
      decrementArgumentCounts(downstreamArgumentReducers, morsel)
    }
    tracker.decrementBy(putTrackerKey, batch.getMorselCount)

    // Only the batch taken from a completed state releases the increment made in initiate.
    if (result.isCompleted) {
      tracker.decrement(initTrackerKey)
    }
    // Closed only after its morsels have been iterated for the count decrements.
    batch.close()
  }

  private def hasReachedMaxAllowedSimultaneousBatches: Boolean = {
    //read `inflight` first to avoid race with grabbed batches (without inflight increment)
    val inflightCount = inflight.get()
    // For example, with 4 workers and 4 batches in flight, the limit is hit without looking at the
    // state.
    val hasReachedMaxInFlightBatches = inflightCount >= maxSimultaneousBatches
    if (hasReachedMaxInFlightBatches) true
    else {
      val state = asm.peek(TopLevelArgument.VALUE)
      val completedBatchCount = if (state == null) 0 else state.completedBatchCount
      // Completed batches waiting in the state also count, because each will become in flight once
      // taken; with 4 workers, 2 in flight and 2 completed gives 4 >= 4, so the limit is reached.
      inflightCount + completedBatchCount >= maxSimultaneousBatches
    }
  }

  private def aCompleteBatchIsAvailable: Boolean =
  // A batch is available if some argument state is completed or holds a completed batch
    asm.someArgumentStateIsCompletedOr(state => state != null && state.hasCompletedBatch)
}
