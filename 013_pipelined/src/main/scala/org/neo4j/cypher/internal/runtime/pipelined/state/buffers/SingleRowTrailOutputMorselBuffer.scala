/*
 * Builds the output of a trail in a single-row scope, adding zero-repetition rows to the
 * repeated-iteration morsels produced by the base class when the repetition minimum is 0. take
 * first asks the base class, and only when that yields null does it pull rows from a separate
 * zero-repetition input buffer. Each such row is copied into a reusable one-row morsel and
 * returned unless the end-node predicate rejects it. The reusable parallelizer holds one row at a
 * time: its view must be closed, which releases it, before the next zero-repetition row can be
 * stored. close and filterCancelledArguments recognise that view and keep it away from the
 * base-class handling.
 */
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.physicalplanning.Slot
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.Initialization
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.StandardMorselFactory
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.IdAllocator
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryCompletionTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.Buffers.AccumulatingBuffer
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.RepeatMorselApplyBuffer.PipelinedTraversalModeConstraint
import org.neo4j.cypher.internal.util.AssertionRunner
import org.neo4j.cypher.internal.util.Repetition
import org.neo4j.exceptions.InternalException

import java.util.BitSet

class SingleRowTrailOutputMorselBuffer(id: BufferId,
                                       tracker: QueryCompletionTracker,
                                       downstreamArgumentReducers: Array[Initialization[AccumulatingBuffer]],
                                       workCancellers: Array[ArgumentStateMapId],
                                       argumentStateMaps: ArgumentStateMaps,
                                       inner: Buffer[Morsel],
                                       outgoingSlotConfiguration: SlotConfiguration,
                                       traversalModeConstraint: PipelinedTraversalModeConstraint,
                                       endSlot: Slot,
                                       startSlot: Slot,
                                       innerStartOffset: Int,
                                       innerEndSlot: Slot,
                                       repetition: Repetition,
                                       repeatStateMemoryTrackingAsm: ArgumentStateMap[MemoryTrackerArgumentState],
                                       innerRepetitionArgumentSlotOffset: Int,
                                       innerRepetitionArgumentIdAllocator: IdAllocator,
                                       reverseGroupVariableProjections: Boolean,
                                       nodeInScope: Boolean)
  extends BaseTrailOutputMorselBuffer(id,
                                      tracker,
                                      downstreamArgumentReducers,
                                      workCancellers,
                                      argumentStateMaps,
                                      inner,
                                      traversalModeConstraint,
                                      endSlot,
                                      startSlot,
                                      innerStartOffset: Int,
                                      innerEndSlot,
                                      repetition,
                                      repeatStateMemoryTrackingAsm,
                                      innerRepetitionArgumentSlotOffset,
                                      innerRepetitionArgumentIdAllocator,
                                      reverseGroupVariableProjections,
                                      nodeInScope) with ArgumentTrackingBuffer {
  /**
   * Stays null unless repetition.min is 0, because only completeBufferConstruction sets it; every
   * zero-repetition path checks it for null first.
   */
  private var zeroRepetitionMorselBuffer: SingleRowTrailZeroInputMorselBuffer = _
  /**
   * Outer argument row id of the most recent allocation; -2 before any call, so the first call
   * with an id above -2 allocates.
   */
  private var lastOuterArgument: Long = -2
  /**
   * Repetition argument id cached for lastOuterArgument and returned until a larger outer id
   * arrives.
   */
  private var nextRepetitionArgument: Long = -2

  /**
   * Allocates a fresh id only when argumentRowId exceeds the last one seen. For calls with 5, 5
   * and 7, the id is allocated for 5, returned again for the second 5, and a new one is allocated
   * for 7. An id equal to or below the last returns the cached value.
   */
  def nextSingleRowRepetitionArgument(argumentRowId: Long): Long = {
    if (argumentRowId > lastOuterArgument) {
      nextRepetitionArgument = innerRepetitionArgumentIdAllocator.allocateIdBatch(1)
      lastOuterArgument = argumentRowId
    }
    nextRepetitionArgument
  }

  /**
   * When zero repetitions are allowed, the only input that is not a TrailRepetitionDelegateBuffer
   * is taken as the zero-repetition source. With assertions enabled, any count other than one
   * fails; otherwise the first match is used.
   */
  override def completeBufferConstruction(inputs: Array[_ <: MorselBuffer], primaryReducerInitializations: Array[Initialization[AccumulatingBuffer]], secondaryReducerInitializations: Array[Initialization[AccumulatingBuffer]]): Unit = {
    super.completeBufferConstruction(inputs, primaryReducerInitializations, secondaryReducerInitializations)
    if (repetition.min == 0) {
      val maybeSingleRowZero = inputs.filter(morsel => !morsel.isInstanceOf[TrailRepetitionDelegateBuffer])
      if (AssertionRunner.ASSERTIONS_ENABLED && maybeSingleRowZero.length != 1) {
        throw new AssertionError("Expected to find exactly one zero-repetition single-row buffer, but found: " + maybeSingleRowZero.length)
      }
      // given that we are inside a single row scope, we only expect one buffer per LHS-RHS circuit
      zeroRepetitionMorselBuffer = maybeSingleRowZero(0).asInstanceOf[SingleRowTrailZeroInputMorselBuffer]
    }
  }

  /**
   * Returns true when the memory-tracking argument state map has no state for the id (peek gives
   * null) or reports it completed.
   */
  override def hasCompleted(argumentId: Long): Boolean = {
    // We have completed argumentId, if the repeatStateMemoryTrackingAsm doesn't know about it
    // or if it has completed
    repeatStateMemoryTrackingAsm.peek(argumentId) == null || repeatStateMemoryTrackingAsm.hasCompleted(argumentId)
  }

  /**
   * Base-class morsels take priority; zero-repetition rows are only offered once the base class
   * returns null.
   */
  override def take(queryState: WorkerQueryState): MorselParallelizer = {
    val result = super.take(queryState)
    if (result != null) {
      result
    } else {
      // if we reach here it means we didn't find any morsel from inner, or that we might have filtered them out
      // so we still need to consider the zero-repetition case
      takeZeroRepetition(queryState)
    }
  }

  /**
   * A [[MorselParallelizer]] for zero length repetitions. The same instance is reused for each row processed,
   * and only one input view copy can be taken from it until it is released.
   */
  object ZeroRepetitionMorselParallelizer extends ArgumentTrackingMorselParallelizer {
    /**
     * Lazily allocated one-row morsel whose first row is overwritten for each zero-repetition row.
     */
    private var _morsel: Morsel = _
    private var _slots: SlotConfiguration = _
    /**
     * Argument row id of the row currently stored; -2 until reuseOrNew is first called.
     */
    private var _argumentRowId = -2L
    /**
     * True while the single view copy is handed out; set by nextCopy and cleared by release.
     */
    private var isTaken = false

    // stores the given row in this instance's morsel and returns this instance
    private[SingleRowTrailOutputMorselBuffer] def reuseOrNew(readCursor: MorselReadCursor, argumentRowId: Long): MorselParallelizer = {
      if (isTaken) {
        throw new IllegalStateException("Should not take a new zero repetition row before completing current argument")
      }
      if (_morsel == null) {
        _morsel = StandardMorselFactory.allocateMorsel(outgoingSlotConfiguration, 1)
        _slots = _morsel.slots
      }
      _argumentRowId = argumentRowId
      writeToOutputRow(_morsel, readCursor)
      this
    }

    /**
     * Writes from the first row, so each call replaces the previous row rather than appending to
     * it.
     */
    private def writeToOutputRow(morsel: Morsel, readCursor: MorselReadCursor): Unit = {
      val writeCursor = morsel.writeCursor(onFirstRow = true)
      writeZeroRepetitionRow(readCursor, writeCursor)
    }

    /**
     * Matches either the shared view object or the reused morsel itself by reference.
     */
    private[SingleRowTrailOutputMorselBuffer] def isSameAs(inputView: InputView): Boolean = inputView == ZeroRepetitionInputView || (_morsel eq inputView)

    override def isFirstDelegateForArgument: Boolean = {
      throw new UnsupportedOperationException("This method should never be called")
    }

    override def argumentRowId: Long = _argumentRowId

    /**
     * Returns the shared view so that close and filterCancelledArguments recognise it through
     * isSameAs.
     */
    override def originalForClosing: InputView = ZeroRepetitionInputView

    /**
     * Only one copy may be outstanding; a second call before release throws.
     */
    override def nextCopy: InputView = {
      if (isTaken) {
        throw new IllegalStateException("Taking multiple input view copies not supported")
      }
      isTaken = true
      ZeroRepetitionInputView
    }

    private[SingleRowTrailOutputMorselBuffer] def release(): Unit = {
      isTaken = false
    }

    /**
     * Every read goes through the current _morsel, so the view shows whatever row reuseOrNew last
     * wrote, and it is only usable after the first reuseOrNew. It always reports a non-empty
     * morsel, and cancelling rows or setting a tracker throws.
     */
    object ZeroRepetitionInputView extends InputView {
      override def rawReadCursor(onFirstRow: Boolean): MorselReadCursor = _morsel.rawReadCursor(onFirstRow)
      override def readCursor(onFirstRow: Boolean): MorselReadCursor = _morsel.readCursor(onFirstRow)
      override def fullCursor(onFirstRow: Boolean): MorselFullCursor = _morsel.fullCursor(onFirstRow)
      override def estimatedHeapUsage(): Long = _morsel.estimatedHeapUsage
      override def slots: SlotConfiguration = _slots
      override def longsPerRow: Int = _slots.numberOfLongs
      override def refsPerRow: Int = _slots.numberOfReferences
      override def isEmpty: Boolean = false
      override def cancelRows(cancelledRows: BitSet): Unit =
        throw InternalException.internalError(getClass.getSimpleName, "ZeroRepetitionInputView does not support cancelling rows")
      override def rowsToCancel: BitSet =
        throw InternalException.internalError(getClass.getSimpleName, "ZeroRepetitionInputView does not support cancelling rows")
      /**
       * The currentRow argument is ignored; the row index passed is always 1.
       */
      override def prettyString(currentRow: Int): scala.collection.Seq[String] = _morsel.prettyString(1)
      override def numberOfRows: Int = _morsel.numberOfRows
      override def setMorselTracker(morselTracker: MorselTracker): Unit =
        throw new UnsupportedOperationException("Should not set morsel tracker on " + getClass.getSimpleName)
    }
  }

  /**
   * Loops over the zero-repetition buffer, taking that parallelizer's copy and asserting it holds
   * exactly one row. The row is copied into the reusable parallelizer together with the argument
   * row id. If the end-node predicate passes, the reusable parallelizer is returned with its copy
   * still untaken. If it fails, a copy is taken from the reusable parallelizer and closed, which
   * goes through closeZero, and the next row is tried. The method returns null when the source
   * buffer is empty or no zero-repetition buffer exists.
   */
  private def takeZeroRepetition(queryState: WorkerQueryState): MorselParallelizer = {
    if (zeroRepetitionMorselBuffer != null) {
      var zeroRepetition = zeroRepetitionMorselBuffer.take(queryState).asInstanceOf[ArgumentTrackingMorselParallelizer]
      while (zeroRepetition != null) {
        val inputMorsel: InputView = zeroRepetition.nextCopy
        val readCursor = inputMorsel.readCursor(onFirstRow = true)
        if (AssertionRunner.ASSERTIONS_ENABLED && (!readCursor.onValidRow || readCursor.hasNext)) {
          throw new AssertionError("Single row morsel buffer should always produce an InputView with exactly one row")
        }
        // add the row to the reusable parallelizer
        // this method call will initialize the parallelizer with the result row
        ZeroRepetitionMorselParallelizer.reuseOrNew(readCursor, zeroRepetition.argumentRowId)

        // it could be that the row will not be valid due to the endNode predicate
        if (testZeroRepetitionEndNodePredicate(readCursor)) {
          // The caller takes the single copy through nextCopy and must close it before the next
          // zero-repetition row can be stored.
          return ZeroRepetitionMorselParallelizer
        } else {
          // Taking and closing the copy releases the reusable parallelizer and passes the view to
          // the zero-repetition buffer's close, so the next reuseOrNew does not throw.
          close(ZeroRepetitionMorselParallelizer.nextCopy, queryState)
          zeroRepetition = zeroRepetitionMorselBuffer.take(queryState).asInstanceOf[ArgumentTrackingMorselParallelizer]
        }
      }
    }
    null
  }

  /**
   * Views from the zero-repetition parallelizer are never filtered here and always return false;
   * all other views use the base-class check.
   */
  override def filterCancelledArguments(morsel: InputView): Boolean = {
    val fromZeroRepetition = ZeroRepetitionMorselParallelizer.isSameAs(morsel)
    if (!fromZeroRepetition) {
      super.filterCancelledArguments(morsel)
    } else
      false
  }

  /**
   * Zero-repetition views go to closeZero; everything else, including all views when no
   * zero-repetition buffer exists, goes to the base-class close.
   */
  override def close(morsel: InputView, queryState: WorkerQueryState): Unit = {
    if (zeroRepetitionMorselBuffer != null && ZeroRepetitionMorselParallelizer.isSameAs(morsel)) {
      closeZero(morsel, queryState)
    } else {
      super.close(morsel, queryState)
    }
  }

  /**
   * Releases the reusable parallelizer first, so it can accept the next row, then closes the view
   * through the zero-repetition source buffer.
   */
  private def closeZero(morsel: InputView, queryState: WorkerQueryState): Unit = {
    ZeroRepetitionMorselParallelizer.release()
    zeroRepetitionMorselBuffer.close(morsel, queryState)
  }

  /**
   * Shows the buffer id, the inner buffer and the memory-tracking argument state map.
   */
  override def toString: String =
    s"${this.getClass.getSimpleName}($id, $inner, ${repeatStateMemoryTrackingAsm})"
}
