// Stand-in for the pipelined runtime's output operators (the last operator of a pipeline, which prepares its
// output for a buffer), which no served jar holds: only the members that this module's files call or override.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.profiling.OperatorProfileEvent
import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.ExecutionState
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.PerArgument
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.Sink
import org.neo4j.cypher.internal.runtime.scheduling.HasWorkIdentity
import org.neo4j.cypher.internal.runtime.pipelined.state.StateFactory

trait OutputOperator extends HasWorkIdentity {
  def outputBuffer: Option[BufferId]
  def createState(executionState: ExecutionState, stateFactory: StateFactory): OutputOperatorState
}

trait OutputOperatorState extends HasWorkIdentity {
  def trackTime: Boolean
  protected def prepareOutput(outputMorsel: Morsel,
                              state: WorkerQueryState,
                              resources: QueryResources,
                              operatorExecutionEvent: OperatorProfileEvent): PreparedOutput
}

/** Output made ready to be put where it goes. */
trait PreparedOutput

/** A morsel to put into a buffer of the execution state. */
case class MorselBufferPreparedOutput(bufferId: BufferId, executionState: ExecutionState, outputMorsel: Morsel) extends PreparedOutput

/** The parts of a morsel per argument, to put into an argument state buffer. */
case class MorselArgumentStateBufferPreparedOutput(sink: Sink[IndexedSeq[PerArgument[Morsel]]], data: IndexedSeq[PerArgument[Morsel]]) extends PreparedOutput
