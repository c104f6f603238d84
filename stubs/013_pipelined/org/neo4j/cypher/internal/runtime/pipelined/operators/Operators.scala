// Stand-in for the pipelined runtime's operator interfaces (an operator creates its state, which hands out the
// tasks that do its work, from the inputs it is given), which no served jar holds: only the members that this
// module's files call or override.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapCreator
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer
import org.neo4j.cypher.internal.runtime.pipelined.state.StateFactory
import org.neo4j.cypher.internal.runtime.scheduling.HasWorkIdentity
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.memory.MemoryTracker

/** Where an operator takes its input data from, by input index. */
trait OperatorInput {
  /** The next data of the input, or null where there is none. */
  def takeDataFrom(input: Int, state: WorkerQueryState): AnyRef
}

/** Closes the input data that tasks are done with. */
trait OperatorCloser {
  def closeData(data: AnyRef, resources: QueryResources): Unit
  def closeDataFrom(input: Int, data: AnyRef, resources: QueryResources): Unit
  /** Drops the rows of cancelled arguments; true where nothing is left. */
  def filterCancelledArgumentsFrom(input: Int, data: AnyRef): Boolean
  def closeWorkUnit(): Unit
}

/** The state of an operator in a query, which hands out tasks. */
trait OperatorState {
  def nextTasks(state: WorkerQueryState,
                operatorInput: OperatorInput with OperatorCloser,
                parallelism: Int,
                resources: QueryResources,
                argumentStateMaps: ArgumentStateMaps): scala.collection.IndexedSeq[_ <: ContinuableOperatorTask]
}

/** An operator of a pipeline. */
trait Operator extends HasWorkIdentity {
  def createState(argumentStateCreator: ArgumentStateMapCreator, stateFactory: StateFactory, state: WorkerQueryState): OperatorState
}

/** An operator that streams: each input morsel gives tasks of its own. */
trait StreamingOperator extends Operator {
  protected def nextTasks(state: WorkerQueryState,
                          inputMorsel: MorselParallelizer,
                          parallelism: Int,
                          resources: QueryResources,
                          argumentStateMaps: ArgumentStateMaps): scala.collection.IndexedSeq[ContinuableOperatorTaskWithMorsel]

  override def createState(argumentStateCreator: ArgumentStateMapCreator, stateFactory: StateFactory, state: WorkerQueryState): OperatorState =
    new StreamingOperatorState(this)
}

object StreamingOperator {
  private[operators] def nextTasks(operator: StreamingOperator,
                                   state: WorkerQueryState,
                                   inputMorsel: MorselParallelizer,
                                   parallelism: Int,
                                   resources: QueryResources,
                                   argumentStateMaps: ArgumentStateMaps): scala.collection.IndexedSeq[ContinuableOperatorTaskWithMorsel] =
    operator.nextTasks(state, inputMorsel, parallelism, resources, argumentStateMaps)
}

/** The state of a streaming operator: it takes a morsel from the one input and hands out the tasks of that morsel. */
class StreamingOperatorState(operator: StreamingOperator) extends OperatorState {
  override def nextTasks(state: WorkerQueryState,
                         operatorInput: OperatorInput with OperatorCloser,
                         parallelism: Int,
                         resources: QueryResources,
                         argumentStateMaps: ArgumentStateMaps): scala.collection.IndexedSeq[_ <: ContinuableOperatorTask] = {
    val input = operatorInput.takeDataFrom(0, state).asInstanceOf[MorselParallelizer]
    if (input == null) null
    else StreamingOperator.nextTasks(operator, state, input, parallelism, resources, argumentStateMaps)
  }
}

/** The state of a streaming operator whose tasks track memory with a tracker of the operator's own. */
class MemoryTrackingOperatorState(operator: StreamingOperator, operatorId: Id, stateFactory: StateFactory) extends StreamingOperatorState(operator) {
  val memoryTracker: MemoryTracker = stateFactory.newMemoryTracker(operatorId)
}
