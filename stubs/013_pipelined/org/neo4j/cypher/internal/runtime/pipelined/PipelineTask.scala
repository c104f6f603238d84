// Stand-in for the pipelined runtime's pipeline task (a task that runs a pipeline over its input), which no served
// jar holds: only the members that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.profiling.QueryProfiler
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.operators.PreparedOutput

trait PipelineTask extends Task[QueryResources] {
  def pipelineState: PipelineState
  /** The query state the task is bound to, or null. */
  def boundWorkerQueryState: WorkerQueryState
  def bindWorkerQueryState(workerQueryState: WorkerQueryState): Unit
  def setBoundWorkerHasExclusiveAccess(exclusive: Boolean): Unit
  def executeWorkUnit(state: WorkerQueryState, resources: QueryResources, queryProfiler: QueryProfiler): PreparedOutput
  def produceOutput(state: WorkerQueryState, preparedOutput: PreparedOutput): Unit
  def canContinue: Boolean
  /** Whether the task recovered from a failure, so that it is closed. */
  def recoverFailure(): Boolean
  def close(state: WorkerQueryState): Unit
  def toStringCompact: String
}
