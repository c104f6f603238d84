// Stand-in for the pipelined runtime's statistics of the resources made for workers, which no served jar holds:
// only the member that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.execution

trait WorkerResourceStatistics {
  def addStatisticsOfWorkerResourcesCreated(workerQueryState: WorkerQueryState): Unit
}
