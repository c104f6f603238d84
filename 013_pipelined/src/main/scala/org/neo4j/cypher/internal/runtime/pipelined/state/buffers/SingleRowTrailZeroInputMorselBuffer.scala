/*
 * Extends the single-row morsel buffer so that each row it hands out gets a fresh repetition
 * argument id from the trail output buffer. onNextRow allocates that id from the row's argument id
 * and stores it in the inner repetition argument slot. It then lets the superclass process the
 * row, and starts the secondary argument reducers for the new id when the superclass reports
 * SuccessFirst. The primary initializations are passed to the superclass, while the secondary ones
 * are applied here for each repetition argument.
 */
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.Initialization
import org.neo4j.cypher.internal.runtime.pipelined.execution.ArgumentSlots
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryCompletionTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryTrackerKey
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.Buffers.AccumulatingBuffer

/**
 * Single row input buffer of a trail that assigns a new repetition argument to every row.
 */
class SingleRowTrailZeroInputMorselBuffer(id: BufferId,
                                  tracker: QueryCompletionTracker,
                                  downstreamArgumentReducers: Array[Initialization[AccumulatingBuffer]],
                                  workCancellers: Array[ArgumentStateMapId],
                                  argumentStateMaps: ArgumentStateMap.ArgumentStateMaps,
                                  inner: Buffer[Morsel],
                                  outerLhsArgumentSlotOffset: Int,
                                  trailOutputBuffer: SingleRowTrailOutputMorselBuffer,
                                  primaryInitializations: Array[Initialization[AccumulatingBuffer]],
                                  secondaryInitializations: Array[Initialization[AccumulatingBuffer]])
  extends SingleRowMorselBuffer(id,
    tracker,
    downstreamArgumentReducers,
    workCancellers,
    argumentStateMaps,
    inner,
    outerLhsArgumentSlotOffset,
    trailOutputBuffer,
    primaryInitializations) {

  override protected def queryTrackerKey: QueryTrackerKey = null

  /**
   * The slot is written before super.onNextRow is called, so the row already carries its
   * repetition argument when the superclass and the secondary reducers use it. Example: a row with
   * argument id 7 gets the id returned by nextSingleRowRepetitionArgument(7) in its slot.
   * Secondary reducers start only if the result is SuccessFirst; any other result is returned
   * unchanged.
   */
  override protected def onNextRow(row: MorselFullCursor,
                                   previousRowArgumentId: Long,
                                   rowArgumentId: Long,
                                   queryState: WorkerQueryState): TakeResult = {
    val newRepetitionArgumentRowId = trailOutputBuffer.nextSingleRowRepetitionArgument(rowArgumentId)
    ArgumentSlots.setArgumentAt(row, trailOutputBuffer.innerRepetitionArgumentSlotOffset, newRepetitionArgumentRowId)
    val takeResult = super.onNextRow(row, previousRowArgumentId, rowArgumentId, queryState)
    if(takeResult eq SuccessFirst) {
      initiateArgumentReducersHere(secondaryInitializations, newRepetitionArgumentRowId, row)
    }
    takeResult
  }

  override def toString: String = s"${this.getClass.getSimpleName}($id)"
}
