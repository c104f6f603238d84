// Stand-in for the pipelined runtime's buffer interfaces (sinks, sources, buffers, accumulating buffers, morsel buffers),
// which no served jar holds: only the members that this module's files call or override.
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.RuntimeResourceLeakException
import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.Initialization
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentCountUpdater
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentState
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryCompletionTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryTrackerKey
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.Buffers.AccumulatingBuffer
import org.neo4j.cypher.internal.util.attribution.Id

/** Where data is put. */
trait Sink[-T <: AnyRef] {
  def put(data: T, queryState: WorkerQueryState): Unit
  /** Whether data may be put now. */
  def canPut: Boolean = true
}

/** Where data is taken from. */
trait Source[+T <: AnyRef] extends AutoCloseable {
  def hasData: Boolean
  /** Fails where the source still holds data. */
  def assertEmpty(): Unit
  /** The next data, or null where there is none. */
  def take(queryState: WorkerQueryState): T
  /** Up to n data, stopping at the first null. */
  def take(n: Int, queryState: WorkerQueryState): IndexedSeq[T] =
    Iterator.continually(take(queryState)).take(n).takeWhile(_ != null).toIndexedSeq
}

/** A sink and source of the same data. */
trait Buffer[T <: AnyRef] extends Sink[T] with Source[T]

object Buffer {
  /** Fails where the argument state map of the buffer still holds state. */
  def assertAsmEmpty(buffer: AnyRef, planId: Id, bufferId: BufferId, asm: ArgumentStateMap[_ <: ArgumentState]): Unit =
    if (!asm.isEmpty) {
      throw new RuntimeResourceLeakException(s"Expected $buffer of plan ${planId.x}, buffer ${bufferId.x}, to have an empty argument state map: $asm")
    }
}

object Buffers {
  /** A buffer that accumulates the rows of each argument, counting the rows still to come. */
  trait AccumulatingBuffer extends AutoCloseable {
    def argumentSlotOffset: Int
    def canInitiate(argumentRowId: Long): Boolean
    def initiate(argumentRowId: Long, argumentMorsel: MorselReadCursor, initialCount: Int): Unit
    def increment(argumentRowId: Long, count: Int): Unit
    /** Counts down; true where the argument is completed by this. */
    def decrement(argumentRowId: Long, count: Int): Boolean
    /** Told when an argument is completed. */
    def onNewCompleted(): Unit
    /** Fails where the buffer still holds data. */
    def assertEmpty(): Unit
  }
}

/** A buffer of morsels, taken through parallelizers; the buffering itself is the runtime's, which is not here. */
abstract class MorselBuffer(val id: BufferId,
                            tracker: QueryCompletionTracker,
                            downstreamArgumentReducers: Array[Initialization[AccumulatingBuffer]],
                            workCancellers: Array[ArgumentStateMapId],
                            val argumentStateMaps: ArgumentStateMaps,
                            inner: Buffer[Morsel])
  extends ArgumentCountUpdater with Sink[Morsel] with Source[MorselParallelizer] {
  /** Closes a morsel taken from this buffer once its tasks are done. */
  def close(morsel: InputView, queryState: WorkerQueryState): Unit = notHere
  /** Drops the rows of cancelled arguments; true where nothing is left. */
  def filterCancelledArguments(morsel: InputView): Boolean = notHere
  /** The key the tracker counts the morsels of this buffer under. */
  protected def queryTrackerKey: QueryTrackerKey = null
  override def put(morsel: Morsel, queryState: WorkerQueryState): Unit = notHere
  /** Puts a morsel into the inner buffer. */
  def putInDelegate(morsel: Morsel, queryState: WorkerQueryState): Unit = notHere
  override def hasData: Boolean = inner.hasData
  override def take(queryState: WorkerQueryState): MorselParallelizer = notHere
  override def assertEmpty(): Unit = inner.assertEmpty()
  override def close(): Unit = {}
  private def notHere: Nothing = throw new UnsupportedOperationException("morsels are buffered by the pipelined runtime, which is not here")
}

object MorselBuffer {
  /** Hands the one morsel to the tasks that share it. */
  class Parallelizer(morsel: Morsel) extends MorselParallelizer {
    override def originalForClosing: InputView = morsel
    override def nextCopy: InputView = morsel
  }
}
