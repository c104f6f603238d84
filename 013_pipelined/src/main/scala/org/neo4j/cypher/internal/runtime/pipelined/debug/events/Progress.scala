/*
 * Progress debug events, some carrying data such as a record count or health flags.
 */
package org.neo4j.cypher.internal.runtime.pipelined.debug.events

import org.neo4j.cypher.internal.runtime.debug.events.DebugCategory.Progress as ProgressCat

/**
 * Extending ProgressCat files every case under the progress debug category.
 */
enum Progress extends ProgressCat {
  case Stalled
  case NewRecords(count: Long)
  case HealthCheck(isHealthy: Boolean, hasEnded: Boolean)
  case TimeoutAwaitingQueryCleanup
}
