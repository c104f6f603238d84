// Stand-in for the pipelined runtime's callback told when a worker query state is released, which no served jar
// holds: only the member that this module's files override.
package org.neo4j.cypher.internal.runtime.pipelined.execution

trait QueryStateReleaseCallback {
  def onRelease(releasedWorkerQueryState: WorkerQueryState): Unit
}
