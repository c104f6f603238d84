/*
 * Routes each row that comes out of the inner side of a repeated (trail) traversal. A row can be
 * emitted downstream with its group columns written, sent back for another repetition, or both.
 * put checks the repetition bounds and the pushed-down end-node predicate for each row, cancels
 * rows separately in two views of the input morsel, and passes the emitted view to
 * MorselBuffer.put. The repeated view goes to nestedApplyPut, which gives it fresh inner argument
 * ids and hands copies to the RHS leaf delegates. Argument counting is delegated to
 * repeatStateMemoryTrackingAsm. completeBufferConstruction must run before put, because it fills
 * the arrays that nestedApplyPut reads.
 */
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.physicalplanning.Slot
import org.neo4j.cypher.internal.physicalplanning.SlotConfigurationUtils
import org.neo4j.cypher.internal.runtime.ReadableRow
import org.neo4j.cypher.internal.runtime.RuntimeMetadataValue
import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.Initialization
import org.neo4j.cypher.internal.runtime.pipelined.execution.ArgumentSlots
import org.neo4j.cypher.internal.runtime.pipelined.execution.FilteringMorsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselWriteCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.IdAllocator
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryCompletionTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryTrackerKey
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.Buffers.AccumulatingBuffer
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.RepeatMorselApplyBuffer.PipelinedRepeatState
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.RepeatMorselApplyBuffer.PipelinedTraversalModeConstraint
import org.neo4j.cypher.internal.runtime.slotted.pipes.RepeatSlottedPipe
import org.neo4j.cypher.internal.util.Repetition
import org.neo4j.memory.ScopedMemoryTracker
import org.neo4j.util.Preconditions

/**
 * Subclasses get writeZeroRepetitionRow and testZeroRepetitionEndNodePredicate for the case where
 * the start node is the result without any traversal.
 */
abstract class BaseTrailOutputMorselBuffer(id: BufferId,
                                           tracker: QueryCompletionTracker,
                                           downstreamArgumentReducers: Array[Initialization[AccumulatingBuffer]],
                                           workCancellers: Array[ArgumentStateMapId],
                                           override val argumentStateMaps: ArgumentStateMaps,
                                           inner: Buffer[Morsel],
                                           mode: PipelinedTraversalModeConstraint,
                                           endSlot: Slot,
                                           startSlot: Slot,
                                           innerStartOffset: Int,
                                           innerEndSlot: Slot,
                                           val repetition: Repetition,
                                           repeatStateMemoryTrackingAsm: ArgumentStateMap[MemoryTrackerArgumentState],
                                           val innerRepetitionArgumentSlotOffset: Int,
                                           val innerRepetitionArgumentIdAllocator: IdAllocator,
                                           reverseGroupVariableProjections: Boolean,
                                           nodeInScope: Boolean)
  extends MorselBuffer(id, tracker, downstreamArgumentReducers, workCancellers, argumentStateMaps, inner) with AccumulatingBuffer {
  private val repeatStateMetadataSlotOffset = mode.repeatStateMetadataSlot
  /**
   * Reads the primitive node id from startSlot; together with the end-slot reader below, it feeds
   * the end-node predicates and zero-repetition rows.
   */
  private val getStartNodeFunction = SlotConfigurationUtils.makeGetPrimitiveNodeFromSlotFunctionFor(startSlot)
  private val getEndNodeFunction = SlotConfigurationUtils.makeGetPrimitiveNodeFromSlotFunctionFor(endSlot)

  /**
   * Stays null until completeBufferConstruction runs; the once-only check there relies on this.
   */
  private var rhsRepeatLeaves: Array[MorselBuffer with TrailRepetitionDelegateBuffer] = _
  private var argumentReducersOnRHSOfRepeat: Array[Initialization[AccumulatingBuffer]] = _
  private var thisArgumentTracker: Array[Initialization[AccumulatingBuffer]] = _
  /**
   * Taken from the memory-tracking map, so the argument id read in put matches the keys that map
   * holds.
   */
  override val argumentSlotOffset: Int = repeatStateMemoryTrackingAsm.argumentSlotOffset

  /**
   * Must be called exactly once, during construction of the buffers.
   * */
  def completeBufferConstruction(inputs: Array[_ <: MorselBuffer],
                                 primaryReducerInitializations: Array[Initialization[AccumulatingBuffer]],
                                 secondaryReducerInitializations: Array[Initialization[AccumulatingBuffer]]
                                ): Unit = {
    // A second call would replace the leaves and reducers after morsels may already have been
    // routed with the first set.
    Preconditions.checkState(rhsRepeatLeaves == null, "Method should only be called once, during construction of buffers")
    // Only inputs that can take a repetition delegate are kept; any other input buffer is dropped
    // silently.
    this.rhsRepeatLeaves = inputs.collect { case b: MorselBuffer with TrailRepetitionDelegateBuffer => b }
    this.argumentReducersOnRHSOfRepeat = secondaryReducerInitializations

    // Uses reference equality: exactly one primary reducer is allowed, and it must be this buffer.
    // That is how returning from the RHS to the LHS of Repeat is counted.
    Preconditions.checkState(primaryReducerInitializations.length == 1 &&
      (primaryReducerInitializations(0).receiver() eq this),
      "RepeatRepeatRepeatRepeatRepeatRepeatRepeatRepeatRepeat output should be the only reducer on RHS of Repeat Apply that is listening to outer/primary argument slot")
    this.thisArgumentTracker = primaryReducerInitializations
  }

  override final def canInitiate(argumentRowId: Long): Boolean = {
    repeatStateMemoryTrackingAsm.canInitiate(argumentRowId)
  }

  override def initiate(argumentRowId: Long, argumentMorsel: MorselReadCursor, initialCount: Int): Unit = {
    repeatStateMemoryTrackingAsm.initiate(argumentRowId, argumentMorsel, Array.emptyLongArray, initialCount)
  }

  override def increment(argumentRowId: Long, count: Int): Unit = {
    repeatStateMemoryTrackingAsm.increment(argumentRowId, count)
  }

  override def decrement(argumentRowId: Long, count: Int): Boolean = {
    // A non-null tracker here marks the argument's count reaching its end. The state is then
    // removed and true is returned; a null result leaves the state and returns false.
    val memoryTracker = repeatStateMemoryTrackingAsm.decrement(argumentRowId, count)
    // remove states, once all morsels have been reduced
    // for input and output buffer
    if (memoryTracker!=null) {
      repeatStateMemoryTrackingAsm.remove(argumentRowId)
      true
    } else {
      false
    }
  }

  override def onNewCompleted(): Unit = {
    // Intentionally empty.
  }

   // This buffer registers no key of its own with the query tracker.
   override protected def queryTrackerKey: QueryTrackerKey = null

  /**
   * Zero repetitions means the path ends where it starts, so the start node is written as the end
   * node and all group lists are empty.
   */
  protected def writeZeroRepetitionRow(readCursor: MorselReadCursor, writeCursor: MorselWriteCursor): Unit = {
    writeCursor.copyAllFrom(readCursor)
    val endNode = getStartNodeFunction.applyAsLong(readCursor)
    RepeatSlottedPipe.writeResultColumnsWithProvidedGroups(mode.emptyGroupNodes(),
      mode.emptyGroupRelationships(),
      endNode,
      writeCursor,
      mode.groupNodeSlots, mode.groupRelationshipSlots, endSlot.offset, nodeInScope)
  }

  private case class RepetitionStatus(doRepetition: Boolean, doEmit: Boolean)

  /**
   * For example, with min 1 and max 3, a state at repetition 1 both emits (if the predicate holds)
   * and repeats. At repetition 3 it only emits, provided max reports it is not greater than 3.
   */
  private def getRepetitionStatus(repeatState: PipelinedRepeatState, row: ReadableRow): RepetitionStatus = {
    // do another repetition?
    val doRepetition = repetition.max.isGreaterThan(repeatState.repetition)
    // may we emit this row?
    val doEmit =
      repeatState.repetition >= repetition.min && // we have repeated enough times, and
        testPushedDownEndNodePredicate(row)

    RepetitionStatus(doRepetition, doEmit)
  }

  private def testPushedDownEndNodePredicate(row: ReadableRow): Boolean =
    // only checked when the end node is already in scope
    !nodeInScope || row.getLongAt(innerEndSlot.offset) == getEndNodeFunction.applyAsLong(row)

   protected def testZeroRepetitionEndNodePredicate(row: ReadableRow): Boolean =
    // The zero-repetition version of the same check compares the start node against the bound end
    // node.
    !nodeInScope || getStartNodeFunction.applyAsLong(row) == getEndNodeFunction.applyAsLong(row)

  override def put(inputMorsel: Morsel, queryState: WorkerQueryState): Unit = {
    if (inputMorsel.numberOfRows > 0) {
      // Row reuse depends on cancelRow, which only a FilteringMorsel offers, so any other morsel
      // type is rejected.
      val repeatMorsel = inputMorsel match {
        case f: FilteringMorsel => f
        case _ =>
          throw new IllegalStateException(
            s"""
             |Expected to receive a filtering morsel but was ${inputMorsel.getClass.getSimpleName}.
             |Repeat requires that upstream pipelines use a filtering morsel, and uses that assumption to reuse morsels.
             |See PipelineCompiler.requiresUpstreamPipelinesToUseFilteringMorsel()""".stripMargin)
      }
      // Both views have the same rows, so cancelling a row in one view decides emission and
      // cancelling it in the other decides repetition, independently.
      val emitMorsel = repeatMorsel.filteringShallowCopy()
      val repeatCursor = repeatMorsel.fullCursor()
      val emitCursor = emitMorsel.fullCursor()

      // Caches the last argument id, so the memory tracker is peeked only once per run of
      // consecutive rows with the same id.
      var lastArgumentId: Long = -2
      var scopedMemoryTrackerForArgument: ScopedMemoryTracker = null
      // The cursors advance together, so at each step they point at the same input row.
      while (repeatCursor.next() && emitCursor.next()) {

        // Every row carries its repetition count, groups and accumulators as metadata in a
        // reference slot.
        val repeatState = RuntimeMetadataValue.extract(repeatCursor.getRefAt(repeatStateMetadataSlotOffset)).asInstanceOf[PipelinedRepeatState]

        val repetitionStatus = getRepetitionStatus(repeatState, repeatCursor)
        // Emit or cancel current row for emitMorsel
        if (repetitionStatus.doEmit) {
          // The group columns are finished using the node that the inner side ended at.
          val innerEndNode = emitCursor.getLongAt(innerEndSlot.offset)
          RepeatSlottedPipe.writeResultColumns(repeatState.groupNodes, repeatState.groupRelationships, innerEndNode, emitCursor,
            mode.groupNodeSlots, mode.groupRelationshipSlots, endSlot.offset, reverseGroupVariableProjections, nodeInScope)
        } else {
          emitMorsel.cancelRow(emitCursor.row)
        }

        // Repeat current row for repeatMorsel
        if (repetitionStatus.doRepetition) {
          // Look up the memory tracker only when the argument id changes
          val argumentId = ArgumentSlots.getArgumentAt(repeatCursor, argumentSlotOffset)
          if (lastArgumentId != argumentId) {
            lastArgumentId = argumentId
            val argumentState = repeatStateMemoryTrackingAsm.peek(argumentId)
            if (argumentState == null) {
              // The state must outlive all rows still repeating for this argument; decrement only
              // removes it once the count reaches its end.
              throw new IllegalStateException(s"Memory tracker for argument $argumentId should already exist and should not have been removed yet")
            }
            scopedMemoryTrackerForArgument = argumentState.scopedMemoryTracker
          }
          // This rewrites the row in place, so the emit view has to be finished with it first.
          writeRepeatColumnsForNextRepetition(repeatCursor, repeatState, scopedMemoryTrackerForArgument)
        } else {
          // Discard current row for repeatMorsel
          repeatMorsel.cancelRow(repeatCursor.row)
        }
      }

      val emitRow = emitMorsel.numberOfRows
      if (emitRow > 0) {
        // Emitted rows take the normal MorselBuffer path downstream.
        super.put(emitMorsel, queryState)
      }
      val repeatRow = repeatMorsel.numberOfRows
      if (repeatRow > 0) {
        // repeatCursor is passed on and rewound there, because the loop above has left it at the
        // end.
        nestedApplyPut(repeatMorsel, repeatCursor, queryState)
      }
    }
  }

  private def nestedApplyPut(outputMorsel: Morsel, cursor: MorselFullCursor, queryState: WorkerQueryState): Unit = {
    if (outputMorsel.numberOfRows > 0) {
      cursor.setToStart()

      // Every surviving row gets its own consecutive id; for example, 3 rows and a batch starting
      // at 100 give ids 100, 101 and 102.
      var newRepetitionArgumentRowId = innerRepetitionArgumentIdAllocator.allocateIdBatch(outputMorsel.numberOfRows)
      while (cursor.next()) {
        // set every row as argument to the new repetition argument id
        ArgumentSlots.setArgumentAt(cursor, innerRepetitionArgumentSlotOffset, newRepetitionArgumentRowId)

        // The reducers on the RHS are told each new pseudo-argument row, so their downstream state
        // knows how many rows to expect.
        if (argumentReducersOnRHSOfRepeat.nonEmpty) {
          // Let creation of any new downstream state know how many rows come from this new pseudo-input to the apply
          initiateArgumentReducersHere(argumentReducersOnRHSOfRepeat, newRepetitionArgumentRowId, cursor)
        }

        newRepetitionArgumentRowId += 1
      }

      // The downstream counts and this buffer's own count are raised before any leaf sees the
      // morsel. Otherwise a fast leaf could finish and decrement below zero.
      incrementArgumentCounts(downstreamArgumentReducers, outputMorsel)
      incrementArgumentCounts(thisArgumentTracker, outputMorsel) // This is required to track when RHS of Repeat -> LHS of Repeat (i.e. repeat completed)

      // Pass on to the repetition delegates of the RHS leaves
      var i = 0
      while (i < rhsRepeatLeaves.length) {
        // Each leaf gets its own shallow copy, so their cursors and filtering do not interfere.
        rhsRepeatLeaves(i).putRepetitionInDelegate(outputMorsel.shallowCopy(), queryState)
        i += 1
      }
    }
  }

  private def writeRepeatColumnsForNextRepetition(cursor: MorselFullCursor,
                                                  repeatState: PipelinedRepeatState,
                                                  scopedMemoryTrackerForArgument: ScopedMemoryTracker
                                                 ): Unit = {

    // Advances the repetition state; the argument's scoped tracker is passed in so that memory for
    // the next state is charged to that argument.
    val newRepeatState = repeatState.nextRepeatState(cursor, scopedMemoryTrackerForArgument)
    cursor.setRefAt(repeatStateMetadataSlotOffset, RuntimeMetadataValue(newRepeatState))
    val innerEndNode = cursor.getLongAt(innerEndSlot.offset)
    // The node where this repetition ended becomes the start of the next one.
    cursor.setLongAt(innerStartOffset, innerEndNode)

    // Rotate accumulator variables to 'previous accumulator variables slots'
    var i = 0
    // Each next-accumulator value is copied into its matching previous-accumulator slot for the
    // next iteration; the two offset arrays are paired by index.
    while (i  < mode.nextAccumulatorSlotOffsets.length) {
      cursor.setRefAt(mode.previousAccumulatorSlotOffsets(i), cursor.getRefAt(mode.nextAccumulatorSlotOffsets(i)))
      i += 1
    }
  }

  override def putInDelegate(morsel: Morsel, queryState: WorkerQueryState): Unit = {
    // Morsels for repetition reach the leaves through putRepetitionInDelegate, never through this
    // method.
    throw new UnsupportedOperationException("Method not supported")
  }

  override def toString: String = {
    s"TrailOutputMorselBuffer($id, $inner)"
  }
}
