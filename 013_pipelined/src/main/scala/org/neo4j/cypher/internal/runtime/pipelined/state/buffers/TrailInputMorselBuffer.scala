/*
 * Buffers a trail's input from two inner buffers: repetition morsels fed back through
 * putRepetitionInDelegate into repetitionInner, and new argument morsels held in delegateInner,
 * which the MorselBuffer superclass wraps. A direct put always throws, so repetitions enter only
 * through the method that does the argument-count and tracker bookkeeping. take drains repetitions
 * before new arguments and wraps whichever morsel it gets in a fresh MorselBuffer.Parallelizer.
 */
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.Initialization
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryCompletionTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryTrackerKey
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.Buffers.AccumulatingBuffer

/**
 * Input buffer of a trail, holding both repetition morsels and new argument morsels.
 */
class TrailInputMorselBuffer(id: BufferId,
                             tracker: QueryCompletionTracker,
                             downstreamArgumentReducers: Array[Initialization[AccumulatingBuffer]],
                             workCancellers: Array[ArgumentStateMapId],
                             override val argumentStateMaps: ArgumentStateMap.ArgumentStateMaps,
                             repetitionInner: Buffer[Morsel],
                             delegateInner: Buffer[Morsel])
  extends MorselBuffer(id, tracker, downstreamArgumentReducers, workCancellers, argumentStateMaps, delegateInner) with TrailRepetitionDelegateBuffer {

  /**
   * Read once through the overridden queryTrackerKey and reused for every tracker increment made
   * by putRepetitionInDelegate.
   */
  private val trackerKey: QueryTrackerKey = queryTrackerKey

  override protected def queryTrackerKey: QueryTrackerKey = null

  /**
   * Skips empty morsels. Otherwise it raises downstream argument counts and the tracker before the
   * morsel is visible to takers.
   */
  override def putRepetitionInDelegate(morsel: Morsel, queryState: WorkerQueryState): Unit = {
    if (morsel.numberOfRows > 0) {
      incrementArgumentCounts(downstreamArgumentReducers, morsel)
      tracker.increment(trackerKey)
      repetitionInner.put(morsel, queryState)
    }
  }

  /**
   * Always throws; morsels must come in through putRepetitionInDelegate so they are counted.
   */
  override def put(morsel: Morsel, queryState: WorkerQueryState): Unit = {
    throw new UnsupportedOperationException("Method not supported in by Trail input buffer, use putRepetitionInDelegate() instead")
  }

  /**
   * True if either inner buffer holds data, since take can return a morsel from both.
   */
  override def hasData: Boolean = delegateInner.hasData || repetitionInner.hasData

  /**
   * Returns null only when both inner buffers are empty.
   */
  override def take(queryState: WorkerQueryState): MorselParallelizer = {
    val morsel = innerTake(queryState)
    if (morsel == null) {
      null
    } else {
      new MorselBuffer.Parallelizer(morsel)
    }
  }

  // repetition morsels are taken before new argument morsels
  private def innerTake(queryState: WorkerQueryState): Morsel = {
    // delegateInner is polled only when repetitionInner yields null, so a steady stream of
    // repetitions keeps new arguments waiting.
    val newRepetitionMorsel = repetitionInner.take(queryState)
    if (newRepetitionMorsel != null) {
      newRepetitionMorsel
    } else {
      delegateInner.take(queryState)
    }
  }

  override def toString: String = s"${this.getClass.getSimpleName}($id, $delegateInner, $repetitionInner)"
}
