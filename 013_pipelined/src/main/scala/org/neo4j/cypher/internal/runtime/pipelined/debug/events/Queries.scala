/*
 * Debug events of the queries category, each carrying the executing query and, for removals, the
 * worker runner involved, except the close-time cases, which carry only a count.
 */
package org.neo4j.cypher.internal.runtime.pipelined.debug.events

import org.neo4j.cypher.internal.runtime.debug.events.DebugCategory
import org.neo4j.cypher.internal.runtime.pipelined.WorkerRunner
import org.neo4j.cypher.internal.runtime.pipelined.execution.ExecutingQuery

// @formatter:off
  enum Queries extends DebugCategory.Queries {

    case Adding(query: ExecutingQuery)

    case Removing(workerRunner: WorkerRunner, query: ExecutingQuery)

    case RemovingAfterTransactionClosed(workerRunner: WorkerRunner, query: ExecutingQuery)

    case TerminatingTimedOutQuery(query: ExecutingQuery)

    /**
     * Unlike the cases above, this and the next case hold only an Int count and no query or
     * runner.
     */
    case RemovingOnClose(count: Int)

    case RemovingPendingReleaseOnClose(count: Int)
  }
// @formatter:on
