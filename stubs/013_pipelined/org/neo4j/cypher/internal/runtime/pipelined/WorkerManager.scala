// Stand-in for the pipelined runtime's worker manager (the workers that run the queries, and the queries waiting),
// which no served jar holds: only the members that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.runtime.pipelined.execution.ExecutingQuery
import org.neo4j.graphdb.ResourceIterator

trait WorkerManager {
  def numberOfWorkers: Int
  def maxNumberOfWorkers: Int
  def maxNumberOfActiveQueries: Int
  def hasQueries: Boolean
  def shouldWorkersStop: Boolean
  def performQueryQueueMaintenance(): Unit
  def wakeOneIfNeeded(): Unit
  def reportCrash(crashReport: CrashReport): Unit
  def releaseWorkerRunner(workerRunner: WorkerRunner): Unit
  /** The queries to work on, the first first. */
  def queriesInPriorityOrder(activeQueriesLimit: Int, debugTag: WorkerRunner): ResourceIterator[ExecutingQuery]
  def statistics: WorkerManager.Statistics
}

object WorkerManager {
  /** Whether the statistics of work streaks are kept. */
  final val COLLECT_STATISTICS = false

  trait Statistics {
    def addStatisticsOfWorkStreak(workStreak: Int): Unit
  }
}
