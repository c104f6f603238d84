/*
 * Feeds a single-row trail from two inner buffers: new argument rows come through the delegate
 * buffer that the superclass handles, and repetition morsels come through putRepetitionInDelegate
 * into repetitionInner. A plain put is always rejected. take prefers a new argument row and hands
 * it out through the reusable MultiCopyTrailMorselParallelizer; only when there is none does it
 * fall back to a repetition morsel in a fresh parallelizer. close tells the two kinds apart by
 * comparing the morsel against the view last loaded into that parallelizer. Repetition morsels
 * raise argument counts and the tracker on put and lower them on close.
 */
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.Initialization
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryCompletionTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryTrackerKey
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.Buffers.AccumulatingBuffer

/**
 * Input buffer of a single row trail, holding both new argument rows and repetition morsels.
 */
class SingleRowTrailInputMorselBuffer(id: BufferId,
                                      tracker: QueryCompletionTracker,
                                      downstreamArgumentReducers: Array[Initialization[AccumulatingBuffer]],
                                      workCancellers: Array[ArgumentStateMapId],
                                      argumentStateMaps: ArgumentStateMap.ArgumentStateMaps,
                                      repetitionInner: Buffer[Morsel],
                                      delegateInner: Buffer[Morsel],
                                      outerLhsArgumentSlotOffset: Int,
                                      primaryInitializations: Array[Initialization[AccumulatingBuffer]],
                                      secondaryInitializations: Array[Initialization[AccumulatingBuffer]],
                                      trailOutputBuffer: SingleRowTrailOutputMorselBuffer)
  extends SingleRowTrailZeroInputMorselBuffer(id,
    tracker = tracker,
    downstreamArgumentReducers = downstreamArgumentReducers,
    workCancellers = workCancellers,
    argumentStateMaps = argumentStateMaps,
    inner = delegateInner,
    outerLhsArgumentSlotOffset = outerLhsArgumentSlotOffset,
    trailOutputBuffer = trailOutputBuffer,
    primaryInitializations = primaryInitializations,
    secondaryInitializations = secondaryInitializations) with TrailRepetitionDelegateBuffer {

  /**
   * Read once at construction through the overridden queryTrackerKey, so the increment in
   * putRepetitionInDelegate and the decrement in closeRepetition pass the same key.
   */
  private val trackerKey: QueryTrackerKey = queryTrackerKey

  override protected def queryTrackerKey: QueryTrackerKey = null

  /**
   * Empty morsels are dropped without touching any counts. Otherwise downstream argument counts
   * and the tracker are raised before the morsel becomes visible in repetitionInner, so a taker
   * cannot close it and decrement before the increment has happened.
   */
  override def putRepetitionInDelegate(morsel: Morsel, queryState: WorkerQueryState): Unit = {
    if (morsel.numberOfRows > 0) {
      incrementArgumentCounts(downstreamArgumentReducers, morsel)
      tracker.increment(trackerKey)
      repetitionInner.put(morsel, queryState)
    }
  }

  /**
   * Always throws, so repetition morsels can only enter through putRepetitionInDelegate, which
   * does the count and tracker bookkeeping.
   */
  override def put(morsel: Morsel, queryState: WorkerQueryState): Unit = {
    throw new UnsupportedOperationException("Method not supported in by Trail input buffer, use putRepetitionInDelegate() instead")
  }

  /**
   * Reports data if either source holds any, because take can draw from both.
   */
  override def hasData: Boolean = delegateInner.hasData || repetitionInner.hasData

  /**
   * A single reused parallelizer for new argument rows. reset loads the current view and its
   * argument row id, and the view is then handed out exactly once.
   */
  object MultiCopyTrailMorselParallelizer extends ArgumentTrackingMorselParallelizer {

    /**
     * Counts handouts since the last reset; nextCopy allows only one before throwing.
     */
    private var copiesTaken = 0
    private var _inputView:InputView = _
    private var _argumentId:Long = -2L

    private [SingleRowTrailInputMorselBuffer] def reset(newInputView:InputView, argumentId:Long): Unit = {
      _inputView = newInputView
      _argumentId = argumentId
      copiesTaken = 0
    }

    /**
     * Each handout covers a single argument row, so every view it returns is reported as the first
     * delegate for its argument.
     */
    override def isFirstDelegateForArgument: Boolean = true

    override def argumentRowId: Long = _argumentId

    override def originalForClosing: InputView = _inputView

    override def nextCopy: InputView = {
      if (copiesTaken < 1) {
        copiesTaken += 1
        _inputView
      } else {
        throw new IllegalStateException("Method should not be called more than once")
      }
    }
    /**
     * Matches either the exact view that was handed out or, when given a Morsel, the morsel behind
     * that view's read cursor. This lets close recognise the single row whether it comes back as
     * the view or as its underlying morsel.
     */
    def isSameAs(inputView:InputView): Boolean = {
      (_inputView eq inputView) || (
        _inputView != null && inputView.isInstanceOf[Morsel] &&
          _inputView.readCursor().morsel.eq(inputView)
        )
    }
  }

  /**
   * New argument rows come first: the first copy and row id from super.innerTake reset the shared
   * parallelizer. repetitionInner is polled only when no argument row is available, and null means
   * both sources are empty. Because the same object is reused, each new-argument take replaces the
   * view recorded by the previous one.
   */
  override def take(queryState: WorkerQueryState): MorselParallelizer = {
    val newArgument = super.innerTake(queryState)
    val result = if (newArgument != null) {
      MultiCopyTrailMorselParallelizer.reset(newArgument.nextCopy, newArgument.argumentRowId)
      MultiCopyTrailMorselParallelizer
    } else {
      val newRepetitionMorsel = repetitionInner.take(queryState)
      if (newRepetitionMorsel != null) {
        new MorselBuffer.Parallelizer(newRepetitionMorsel)
      } else null
    }
    result
  }

  /**
   * Both the outer LHS argument slot and the inner repetition argument slot vary from row to row,
   * since each row gets its own repetition argument.
   */
  override protected def isDifferentOnEveryRow(offset:Int):Boolean =
    offset == outerLhsArgumentSlotOffset || offset == trailOutputBuffer.innerRepetitionArgumentSlotOffset

  /**
   * A view matching the current new-argument view is closed by the superclass. Anything else is
   * treated as a repetition morsel that putRepetitionInDelegate counted.
   */
  override def close(morsel: InputView, queryState: WorkerQueryState): Unit = {
    if (MultiCopyTrailMorselParallelizer.isSameAs(morsel)) {
      super.close(morsel, queryState)
    } else {
      closeRepetition(morsel)
    }
  }

  /**
   * Reverses the bookkeeping of putRepetitionInDelegate, lowering argument counts and then the
   * tracker, and then releases the morsel.
   */
  private def closeRepetition(morsel: InputView): Unit = {
    decrementArgumentCounts(downstreamArgumentReducers, morsel)
    tracker.decrement(trackerKey)
    morsel.release()
  }

  override def toString: String = s"${this.getClass.getSimpleName}($id, $delegateInner, $repetitionInner)"
}
