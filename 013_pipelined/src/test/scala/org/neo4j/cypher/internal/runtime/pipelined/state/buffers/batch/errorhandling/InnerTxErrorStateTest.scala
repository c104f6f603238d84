/*
 * Tests how InnerTxErrorState reacts to inner transaction errors under each recovery mode. With
 * Break and with Fail, an error makes every later onStartBatch return false and keeps batches
 * cancelled until reset; with Continue, only the failing batch is cancelled. In these sequences,
 * onEndBatch returns true exactly for batches whose start returned true.
 */
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers.batch.errorhandling

import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.neo4j.cypher.internal.logical.plans.TransactionalPlan.RecoveryMode

class InnerTxErrorStateTest {

  @Test
  def onErrorBreakCancelsEveryBatchAfterAFailureUntilReset(): Unit = {
    val state = InnerTxErrorState(RecoveryMode.Break)
    assertTrue(state.onStartBatch())
    assertFalse(state.isCurrentBatchCancelled)
    state.onInnerTxError()
    assertTrue(state.isCurrentBatchCancelled)
    assertTrue(state.onEndBatch()) // the failing batch had started its transaction

    // After the failure, a new batch is refused at its start and stays cancelled, so its end
    // reports false.
    assertFalse(state.onStartBatch())
    assertTrue(state.isCurrentBatchCancelled)
    assertFalse(state.onEndBatch())

    state.reset()
    assertFalse(state.isCurrentBatchCancelled)
    assertTrue(state.onStartBatch())
    assertTrue(state.onEndBatch())
  }

  @Test
  def onErrorFailBreaksToo(): Unit = {
    val state = InnerTxErrorState(RecoveryMode.Fail)
    state.onInnerTxError()
    assertFalse(state.onStartBatch())
  }

  @Test
  def onErrorContinueCancelsOnlyTheFailingBatch(): Unit = {
    val state = InnerTxErrorState(RecoveryMode.Continue)
    assertTrue(state.onStartBatch())
    state.onInnerTxError()
    assertTrue(state.isCurrentBatchCancelled)
    assertTrue(state.onEndBatch())

    // Under Continue, the next batch starts normally and is not cancelled.
    assertTrue(state.onStartBatch())
    assertFalse(state.isCurrentBatchCancelled)

    state.onInnerTxError()
    // reset also clears a cancellation raised on the current batch.
    state.reset()
    assertFalse(state.isCurrentBatchCancelled)
  }
}
