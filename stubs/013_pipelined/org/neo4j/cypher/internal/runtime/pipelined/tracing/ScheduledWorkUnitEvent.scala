// Stand-in for the pipelined runtime's trace event of a work unit being scheduled, which no served jar holds:
// only the members that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.tracing

import org.neo4j.cypher.internal.runtime.pipelined.PipelineTask

trait ScheduledWorkUnitEvent {
  def start(task: PipelineTask, workerId: Int, isTemporaryWorker: Boolean, workStreakId: Long, workerRunnerId: Int): WorkUnitEvent
  def noWorkFound(workerId: Int, emittedStreamRows: Boolean, workStreakId: Long, workerRunnerId: Int): Unit
}
