// Stand-in for the pipelined runtime's binding state of a single threaded run, which no served jar holds.
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.runtime.pipelined.execution.ExecutingQuery
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState

object PipelinedBindingState {
  def apply(query: ExecutingQuery, queryState: WorkerQueryState): BindingState =
    throw new UnsupportedOperationException("single threaded runs are bound by the pipelined runtime, which is not here")
}
