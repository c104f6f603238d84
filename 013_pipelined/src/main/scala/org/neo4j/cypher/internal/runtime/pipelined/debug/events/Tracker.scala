/*
 * Defines the debug event kinds for a query completion tracker as one enum that extends the
 * Tracker debug category. Most cases record the QueryCompletionTracker they concern, alongside
 * counts, a latch name or a first-time flag.
 */
package org.neo4j.cypher.internal.runtime.pipelined.debug.events

import org.neo4j.cypher.internal.runtime.debug.events.DebugCategory
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryCompletionTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryTrackerKey

enum Tracker extends DebugCategory.Tracker {

  /**
   * The four count cases share one field shape: the key, the amount n, then newCount and
   * totalCount.
   */
  case Incremented(tracker: QueryCompletionTracker, key: QueryTrackerKey, n: Long, newCount: Long, totalCount: Long)
  case Decremented(tracker: QueryCompletionTracker, key: QueryTrackerKey, n: Long, newCount: Long, totalCount: Long)
  case IncrementedTotal(tracker: QueryCompletionTracker, key: QueryTrackerKey, n: Long, newCount: Long, totalCount: Long)
  case DecrementedTotal(tracker: QueryCompletionTracker, key: QueryTrackerKey, n: Long, newCount: Long, totalCount: Long)
  case KeyCount(tracker: QueryCompletionTracker, key: QueryTrackerKey, count: Long)

  /**
   * Error and Cancelled both carry an isFirstTime flag.
   */
  case Error(tracker: QueryCompletionTracker, isFirstTime: Boolean)
  case ServedRows(tracker: QueryCompletionTracker, newlyServed: Long)
  case ReleasingLatch(tracker: QueryCompletionTracker, latch: String)
  case Cancelled(tracker: QueryCompletionTracker, isFirstTime: Boolean)
  case RequestRows(tracker: QueryCompletionTracker, numberOfRecords: Long)

  case AwaitingLatch(tracker: QueryCompletionTracker, latch: String)

  case AwaitingLatchDone(tracker: QueryCompletionTracker, latch: String)

  case AwaitingQueryEnded(tracker: QueryCompletionTracker)

  /**
   * From here on, no case holds a tracker; only Errored carries data, a Throwable.
   */
  case CleanupAfterHasEnded

  case MarkQueryAsEnded
  case ClearAllWaiters

  case Errored(throwable: Throwable)
  case Cancel
}
