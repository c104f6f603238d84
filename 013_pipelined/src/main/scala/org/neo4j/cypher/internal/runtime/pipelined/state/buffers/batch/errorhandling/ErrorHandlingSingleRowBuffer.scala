/*
 * Adds cancellation awareness to a single-row, input-forwarding batch buffer that feeds rows into
 * an error-handling transactional batch. The same ErrorHandlingTxBatchBuffer is passed twice to
 * the parent constructor, and it is also kept here so the cancellation check can ask it whether
 * the batch being filled was cancelled. The only behaviour added is that check: once that batch is
 * cancelled, its input rows are filtered out.
 */
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers.batch.errorhandling

import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.Initialization
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryCompletionTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.Buffer
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.Buffers.AccumulatingBuffer
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.SingleRowInputForwardingBatchMorselBuffer

/**
 * Both this buffer and batchTracker must agree on which batch is current; the check in
 * filterCancelledArguments depends on that.
 */
final class ErrorHandlingSingleRowBuffer(
                                          id: BufferId,
                                          tracker: QueryCompletionTracker,
                                          downstreamArgumentReducers: Array[Initialization[AccumulatingBuffer]],
                                          workCancellers: Array[ArgumentStateMapId],
                                          argumentStateMaps: ArgumentStateMaps,
                                          inner: Buffer[Morsel],
                                          rowArgumentSlotOffset: Int,
                                          batchSlotOffset: Int,
                                          batchTracker: ErrorHandlingTxBatchBuffer,
                                          batchSizeExpression: Expression,
                                          hasCachedProperties: Boolean,
                                          hasLoadCsv: Boolean,
                                          argumentReducerBufferInitializations: Array[Initialization[AccumulatingBuffer]],
                                          hasBatchIdSlot: Boolean
                                        ) extends SingleRowInputForwardingBatchMorselBuffer(
  id,
  tracker,
  downstreamArgumentReducers,
  workCancellers,
  argumentStateMaps,
  inner,
  rowArgumentSlotOffset,
  batchSlotOffset,
  batchTracker,
  batchTracker,
  batchSizeExpression,
  hasCachedProperties,
  hasLoadCsv,
  argumentReducerBufferInitializations,
  hasBatchIdSlot
) {

  override def filterCancelledArguments(morsel: InputView): Boolean = {
    // Throws IllegalArgumentException if the two buffers are on different batches, because then
    // the cancelled flag would belong to the wrong batch.
    require(currentBatch == batchTracker.currentBatch)
    // Short-circuits: when the tracker's current batch is cancelled the result is true without
    // asking the parent, otherwise the parent's own per-argument cancellation decides.
    batchTracker.isCurrentBatchCancelled || super.filterCancelledArguments(morsel)
  }
}
