// Stand-in for the pipelined runtime's binding state of a worker (the query, worker query state and task it holds),
// which no served jar holds: only the members that this module's files call or override.
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.runtime.pipelined.execution.ExecutingQuery
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.memory.MemoryTracker

trait BindingState {
  def query: ExecutingQuery
  def queryState: WorkerQueryState
  def task: PipelineTask
  /** Binds the query state the task needs, after scheduling it. */
  def updateState(pipelineTask: PipelineTask, someTaskWasFilteredOut: Boolean, somePipelineCannotPut: Boolean, allowCreateTemporary: Boolean): Unit
  def assertReleased(): Unit
  def releaseAll(): Unit
  def assertHasFullQueryStateBeforeExecuting(pipelineTask: PipelineTask): Unit
  def setExecutingQuery(executingQuery: ExecutingQuery): Unit
  def ensureWorkerQueryStateBoundToContinuation(pipelineTask: PipelineTask): Unit
  /** The query state to schedule with. */
  def getForScheduling(allowedToCreateTemporary: Boolean): WorkerQueryState
  def closeTaskAndUnbindQueryState(pipelineTask: PipelineTask): Unit
  def closeTaskWithQueryState(pipelineTask: PipelineTask, workerQueryState: WorkerQueryState): Unit
  def memoryTracker: MemoryTracker
  def transferMemoryTrackedDuringScheduling(workerQueryState: WorkerQueryState): Unit
}
