/*
 * Sends each finished output morsel of a pipeline into one buffer, choosing at state creation how
 * it is delivered. Under a batching apply, the morsel is split into per-argument groups and handed
 * to an argument-state sink. Otherwise the whole morsel goes to the buffer. Both state variants
 * share one prepareOutput path: it checks the morsel size, builds the variant-specific prepared
 * output, and only then readies the morsel to reuse its remaining rows.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.profiling.OperatorProfileEvent
import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.ExecutionState
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.PerArgument
import org.neo4j.cypher.internal.runtime.pipelined.state.StateFactory
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.Sink
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity

import scala.collection.IndexedSeq

class PreRemoteBatchPropertiesOperator(val bufferId: BufferId,
                                       val workIdentity: WorkIdentity,
                                       argumentSlotOffset: Int,
                                       isUnderBatchingApply: Boolean,
                                       withAlarmSink: Boolean
                                      ) extends OutputOperator {

  override def outputBuffer: Option[BufferId] = Some(bufferId)

  /**
   * The choice is fixed for the life of the returned state. Only the per-argument variant fetches
   * a sink up front, and it honours withAlarmSink; the top-level variant resolves the buffer
   * through executionState each time.
   */
  override def createState(executionState: ExecutionState, stateFactory: StateFactory): OutputOperatorState = {
    if (isUnderBatchingApply) {
      val sink = executionState.getSink[IndexedSeq[PerArgument[Morsel]]](bufferId, withAlarmSink)
      new PerArgumentState(sink)

    } else {
      new TopLevelState(executionState)
    }
  }

  private abstract class BaseState extends OutputOperatorState {
    override def trackTime: Boolean = true

    override protected def prepareOutput(outputMorsel: Morsel,
                                         state: WorkerQueryState,
                                         resources: QueryResources,
                                         operatorExecutionEvent: OperatorProfileEvent
                                        ): PreparedOutput = {

      // Fails before any output is built if the worker's morsel size is one EncodedOffset does not
      // accept.
      EncodedOffset.assertSupportedMorselSize(state.morselSize)

      val preparedOutput = getPreparedOutput(outputMorsel, state)
      // This runs after getPreparedOutput has captured the morsel, so the prepared output is built
      // from the morsel as it stood before being readied for reuse.
      outputMorsel.prepareForReusingRemainingRows()
      preparedOutput
    }

    protected def getPreparedOutput(outputMorsel: Morsel,
                                    state: WorkerQueryState
                                   ): PreparedOutput

    override def workIdentity: WorkIdentity = PreRemoteBatchPropertiesOperator.this.workIdentity
  }

  private class TopLevelState(executionState: ExecutionState) extends BaseState {
    override protected def getPreparedOutput(outputMorsel: Morsel, state: WorkerQueryState): PreparedOutput = {
      MorselBufferPreparedOutput(bufferId, executionState, outputMorsel)
    }
  }

  private class PerArgumentState(sink: Sink[IndexedSeq[PerArgument[Morsel]]]) extends BaseState {
    override protected def getPreparedOutput(outputMorsel: Morsel, state: WorkerQueryState): PreparedOutput = {
      // Groups the morsel's rows by the argument id held at argumentSlotOffset. The identity
      // function keeps each group's morsel unchanged, so the sink receives one PerArgument entry
      // per distinct argument.
      val perArguments = ArgumentStateMap.map(argumentSlotOffset, outputMorsel, morsel => morsel)
      MorselArgumentStateBufferPreparedOutput(sink, perArguments)
    }
  }
}
