// Stand-in for the pipelined runtime's aggregator interfaces (an aggregator makes reducers, whose updaters take
// the values of rows), which no served jar holds: only the members that this module's files call or override.
package org.neo4j.cypher.internal.runtime.pipelined.aggregators

import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.memory.MemoryTracker
import org.neo4j.values.AnyValue

trait Aggregator {
  def standardShallowSize: Long
  def concurrentShallowSize: Long
  def newStandardReducer(memoryTracker: MemoryTracker): StandardReducer
  def newConcurrentReducer(memoryTracker: MemoryTracker): Reducer
}

/** Takes the values of rows. */
trait Updater {
  def add(value: AnyValue, state: WorkerQueryState): Unit
  /** Hands the values taken on to the reducer. */
  def applyUpdates(state: WorkerQueryState): Unit
  /** Told of a NO_VALUE, which is not aggregated. */
  protected def onNoValue(state: WorkerQueryState): Unit = {}
}

/** Reduces the values of its updaters to one result. */
trait Reducer {
  def newUpdater(): Updater
  def result(state: WorkerQueryState): AnyValue
  def updaterInstanceSize: Long
}

/** A reducer for one thread. */
trait StandardReducer extends Reducer

/** A reducer for one thread that is its own updater. */
trait DirectStandardReducer extends StandardReducer with Updater {
  override def applyUpdates(state: WorkerQueryState): Unit = {}
}
