// Stand-in for the pipelined runtime's status of a worker, which no served jar holds:
// only the members that this module's files call or override.
package org.neo4j.cypher.internal.runtime.pipelined

trait WorkerStatus {
  def reportActive(): Unit
  def reportStartWorkUnit(): Unit
  def reportStopWorkUnit(): Unit
  def reportIdle(): Unit
  def reportCrashed(): Unit
  def isSleeping: Boolean
  def isWorking: Boolean
  def statusString: String
}

object WorkerStatus {
  sealed trait Status
  case object SLEEPING extends Status
  case object ACTIVE extends Status
  case object WORKING extends Status

  /** The status of a run without workers: it reports nothing. */
  val noWorkerStatus: WorkerStatus = new WorkerStatus {
    override def reportActive(): Unit = {}
    override def reportStartWorkUnit(): Unit = {}
    override def reportStopWorkUnit(): Unit = {}
    override def reportIdle(): Unit = {}
    override def reportCrashed(): Unit = {}
    override def isSleeping: Boolean = false
    override def isWorking: Boolean = false
    override def statusString: String = "NO_WORKER"
  }
}
