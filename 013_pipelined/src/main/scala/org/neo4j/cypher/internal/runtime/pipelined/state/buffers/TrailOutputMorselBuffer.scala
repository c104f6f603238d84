/*
 * A trail output buffer that, besides the rows handled by BaseTrailOutputMorselBuffer, accepts the
 * zero-repetition case straight from a left-hand input morsel. putZeroRepetition passes that
 * morsel's rows through testZeroRepetitionEndNodePredicate. Each kept row is written with
 * writeZeroRepetitionRow into a newly allocated morsel laid out by outgoingSlotConfiguration, and
 * the result is put into the inner buffer. Argument counts and the query tracker are raised only
 * when at least one row survives.
 */
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.physicalplanning.Slot
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.Initialization
import org.neo4j.cypher.internal.runtime.pipelined.execution.FilteringMorselFactory
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap
import org.neo4j.cypher.internal.runtime.pipelined.state.IdAllocator
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryCompletionTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryTrackerKey
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.Buffers.AccumulatingBuffer
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.RepeatMorselApplyBuffer.PipelinedTraversalModeConstraint
import org.neo4j.cypher.internal.util.Repetition

/**
  * Output buffer of a trail, which can also receive zero repetition rows.
  */
class TrailOutputMorselBuffer(id: BufferId,
                              tracker: QueryCompletionTracker,
                              downstreamArgumentReducers: Array[Initialization[AccumulatingBuffer]],
                              workCancellers: Array[ArgumentStateMapId],
                              argumentStateMaps: ArgumentStateMap.ArgumentStateMaps,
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
    innerStartOffset,
    innerEndSlot,
    repetition,
    repeatStateMemoryTrackingAsm,
    innerRepetitionArgumentSlotOffset,
    innerRepetitionArgumentIdAllocator,
    reverseGroupVariableProjections,
    nodeInScope)  {

  /**
   * Taken once at construction from queryTrackerKey and used for the tracker increment in
   * putZeroRepetition.
   */
  private val trackerKey: QueryTrackerKey = queryTrackerKey

  /**
   * Empty input morsels are ignored outright, without allocating anything.
   */
  def putZeroRepetition(lhsInputMorsel: Morsel, queryState: WorkerQueryState):Unit = {
    if (lhsInputMorsel.numberOfRows > 0) {
      val readCursor = lhsInputMorsel.readCursor()
      // Sized to the input row count, which is the most rows that can pass the filter.
      val outputMorsel = FilteringMorselFactory.allocateMorsel(outgoingSlotConfiguration, lhsInputMorsel.numberOfRows)
      // Starts positioned on the first output row, so each kept row is written in place and then
      // followed by next().
      val writeCursor = outputMorsel.writeCursor(onFirstRow = true)
      while (readCursor.next()) {
        // keep only rows that pass the zero repetition end node predicate
        if (testZeroRepetitionEndNodePredicate(readCursor)) {
          writeZeroRepetitionRow(readCursor, writeCursor)
          writeCursor.next()
        }
        // else discard input row
      }
      // Cuts the output morsel down to the rows actually written. Example: 5 input rows of which 2
      // pass give a morsel allocated for 5 that truncates to 2. If none pass, it truncates to 0
      // and the check below drops it.
      writeCursor.truncate()
      // Counts and the tracker are raised only for a morsel that is actually put into inner, so an
      // all-filtered input leaves nothing to undo. They are raised before the put, so the morsel
      // is counted before any taker can see it.
      if (outputMorsel.numberOfRows > 0) {
        incrementArgumentCounts(downstreamArgumentReducers, outputMorsel)
        tracker.increment(trackerKey)
        inner.put(outputMorsel, queryState)
      }
    }
  }

}
