// Stand-in for the pipelined runtime's scheduling policy of a query (which task a worker takes next), which no served
// jar holds: only the member that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState

trait QuerySchedulingPolicy {
  def nextTask(queryState: WorkerQueryState, resources: QueryResources, onlyTakeBoundContinuations: Boolean): SchedulingResult[Task[QueryResources]]
}
