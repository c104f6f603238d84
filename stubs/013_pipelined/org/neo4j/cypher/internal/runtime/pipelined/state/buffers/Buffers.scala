// Stand-in for the pipelined runtime's buffer interfaces (sinks, sources, buffers, morsel buffers),
// which no served jar holds: only the members that this module's files call or override.
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer

/** Where data is put. */
trait Sink[-T <: AnyRef] {
  def put(data: T, queryState: WorkerQueryState): Unit
}

/** Where data is taken from. */
trait Source[+T <: AnyRef] extends AutoCloseable {
  def hasData: Boolean
  /** Fails where the source still holds data. */
  def assertEmpty(): Unit
  /** The next data, or null where there is none. */
  def take(queryState: WorkerQueryState): T
}

/** A sink and source of the same data. */
trait Buffer[T <: AnyRef] extends Sink[T] with Source[T]

/** A buffer of morsels, taken through parallelizers. */
abstract class MorselBuffer(val id: BufferId) extends Sink[Morsel] with Source[MorselParallelizer] {
  /** Closes a morsel taken from this buffer once its tasks are done. */
  def close(morsel: InputView, queryState: WorkerQueryState): Unit
  /** Drops the rows of cancelled arguments; true where nothing is left. */
  def filterCancelledArguments(morsel: InputView): Boolean
}
