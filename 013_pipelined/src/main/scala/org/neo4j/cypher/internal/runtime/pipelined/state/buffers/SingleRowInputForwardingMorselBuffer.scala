/*
 * Processes rows like SingleRowMorselBuffer, but whenever an input morsel has been fully consumed
 * it passes that whole morsel to the argument tracker under the argument id it reached. The
 * tracker is the ArgumentTrackingForwardedMorselBuffer given to the constructor. toString is
 * overridden to show the buffer id and the inner buffer.
 */
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.Initialization
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryCompletionTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.Buffers.AccumulatingBuffer

class SingleRowInputForwardingMorselBuffer(id: BufferId,
                                           tracker: QueryCompletionTracker,
                                           downstreamArgumentReducers: Array[Initialization[AccumulatingBuffer]],
                                           workCancellers: Array[ArgumentStateMapId],
                                           override val argumentStateMaps: ArgumentStateMaps,
                                           inner: Buffer[Morsel],
                                           argumentSlotOffset: Int,
                                           argumentTracker: ArgumentTrackingForwardedMorselBuffer,
                                           argumentReducerBufferInitializations: Array[Initialization[AccumulatingBuffer]])
  extends SingleRowMorselBuffer(id,
                                tracker,
                                downstreamArgumentReducers,
                                workCancellers,
                                argumentStateMaps,
                                inner,
                                argumentSlotOffset,
                                argumentTracker,
                                argumentReducerBufferInitializations) {

  override def onInputMorselComplete(lastRow: MorselFullCursor,
                                     morsel: Morsel,
                                     argumentId: Long,
                                     queryState: WorkerQueryState): Unit = {
    // The whole morsel is forwarded rather than a view, and a null query state is passed to the
    // tracker.
    argumentTracker.putCompletedMorsel(morsel, argumentId, null)
  }

  /**
   * The label printed here differs from the class name.
   */
  override def toString: String = s"SingleRowMorselTrackingBuffer($id, $inner)"
}
