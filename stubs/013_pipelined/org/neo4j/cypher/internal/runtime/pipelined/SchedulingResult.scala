// Stand-in for the pipelined runtime's result of scheduling (the task found, if any, and why none was), which no
// served jar holds: only what this module's files use.
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.runtime.pipelined.tracing.ScheduledWorkUnitEvent

case class SchedulingResult[+T](task: T,
                                someTaskWasFilteredOut: Boolean,
                                somePipelineCannotPut: Boolean = false,
                                scheduledWorkUnitEvent: ScheduledWorkUnitEvent = null)
