/*
 * Enumerates the events of the Cleanup debug category; cases with parameters carry an id, a count
 * or free text, while the rest are bare markers.
 */
package org.neo4j.cypher.internal.runtime.pipelined.debug.events

import org.neo4j.cypher.internal.runtime.debug.events.DebugCategory

enum Cleanup extends DebugCategory.Cleanup {
  case WorkerCountReachedZeroAfterEnd(workerGroupId: Int)
  case CleanupAfterHasEndedBegin
  case CleanupAfterHasEndedEnd
  case DidNotWinCleanupToken(workerCount: Int)
  case CloseOutstandingWorkBegin(workerId: Int)
  case CloseOutstandingWorkEnd(workerId: Int)
  case WorkerWakerDebugInfo(info: String)
}
