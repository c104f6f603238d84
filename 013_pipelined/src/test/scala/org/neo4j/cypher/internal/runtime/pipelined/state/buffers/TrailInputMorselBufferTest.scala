/*
 * Tests the trail input buffer by wiring it to two in-memory queues, one for repetitions and one
 * for new arguments, along with a counting completion tracker and proxy morsels that only report a
 * row count. A repetition put through putRepetitionInDelegate lands in the repetitions queue and
 * moves both the tracker and the argument counts. Morsels put straight into the arguments queue
 * bypass the buffer, so they move neither. take serves repetitions before arguments. Empty
 * repetitions are dropped, direct puts are refused, and the single-row variant undoes its argument
 * count when closed.
 */
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.Initialization
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryCompletionTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryTrackerKey
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.Buffers.AccumulatingBuffer

import java.lang.reflect.Method
import java.lang.reflect.Proxy

import scala.collection.mutable

/** The input buffer of a trail holds the morsels of the next repetition and the morsels of new arguments. */
class TrailInputMorselBufferTest {

  /**
   * Net number of increment and decrement calls on the tracker; decrementBy subtracts all n at
   * once.
   */
  private var tracked = 0
  private var argumentCounts = 0

  /**
   * A completion tracker reduced to counting, with every member moving tracked; n is narrowed to
   * Int, which the small counts here keep in range.
   */
  private val tracker = new QueryCompletionTracker {
    override def increment(key: QueryTrackerKey): Unit = tracked += 1
    override def decrement(key: QueryTrackerKey): Unit = tracked -= 1
    override def decrementBy(key: QueryTrackerKey, n: Long): Unit = tracked -= n.toInt
  }

  /**
   * A plain first-in first-out buffer whose take returns null when empty, where dequeue on an
   * empty mutable.Queue would throw.
   */
  private class Queue extends Buffer[Morsel] {
    val morsels = mutable.Queue.empty[Morsel]
    override def put(data: Morsel, queryState: WorkerQueryState): Unit = morsels.enqueue(data)
    override def hasData: Boolean = morsels.nonEmpty
    override def assertEmpty(): Unit = {}
    override def take(queryState: WorkerQueryState): Morsel = if (morsels.isEmpty) null else morsels.dequeue()
    override def close(): Unit = {}
  }

  /**
   * A dynamic proxy of the Morsel interface that answers only numberOfRows, release and toString;
   * any other call throws UnsupportedOperationException, so a test fails if the buffer uses more
   * of the morsel than that.
   */
  private def morsel(rows: Int): Morsel =
    Proxy.newProxyInstance(getClass.getClassLoader, Array[Class[_]](classOf[Morsel]), (_: AnyRef, m: Method, _: Array[AnyRef]) =>
      m.getName match {
        case "numberOfRows" => Int.box(rows)
        case "release" => null
        case "toString" => s"morsel($rows)"
        case other => throw new UnsupportedOperationException(other)
      }).asInstanceOf[Morsel]

  /**
   * putRepetitionInDelegate stores into repetitions, as the last test shows by reading the morsel
   * back from this queue.
   */
  private val repetitions = new Queue
  private val arguments = new Queue
  // the reducers count the rows by argument in the runtime, which is not here: the buffers' calls are counted instead
  private val buffer = new TrailInputMorselBuffer(BufferId(1), tracker, Array.empty, Array.empty, null, repetitions, arguments) {
    // Each call adds one whatever the morsel's size, so a 3-row repetition counts as 1, not 3.
    override def incrementArgumentCounts(reducers: Array[Initialization[AccumulatingBuffer]], morsel: InputView): Unit = argumentCounts += 1
  }

  /**
   * A 2-row argument goes straight into its queue and a 3-row repetition goes through the buffer,
   * so only the repetition is tracked and counted, and it is taken first.
   */
  @Test
  def takesTheNextRepetitionBeforeNewArguments(): Unit = {
    val newArgument = morsel(2)
    val repetition = morsel(3)
    arguments.put(newArgument, null)
    buffer.putRepetitionInDelegate(repetition, null)

    assertEquals(1, tracked)
    assertEquals(1, argumentCounts)
    // nextCopy of the taken input is the very morsel put, checked by identity.
    assertSame(repetition, buffer.take(null).nextCopy)
    assertSame(newArgument, buffer.take(null).nextCopy)
    // Both queues are drained, so take gives null.
    assertNull(buffer.take(null))
    assertFalse(buffer.hasData)
  }

  /**
   * A zero-row repetition leaves nothing tracked and no data, and put itself is expected to throw.
   */
  @Test
  def dropsEmptyRepetitionsAndRefusesDirectPuts(): Unit = {
    buffer.putRepetitionInDelegate(morsel(0), null)

    assertEquals(0, tracked)
    assertFalse(buffer.hasData)
    assertThrows(classOf[UnsupportedOperationException], () => buffer.put(morsel(1), null))
  }

  @Test
  def aSingleRowTrailCountsTheArgumentsOfARepetitionWhenPutAndUncountsThemWhenClosed(): Unit = {
    // The single-row variant overrides both counting hooks, adding one per put and subtracting one
    // per close.
    val singleRow = new SingleRowTrailInputMorselBuffer(BufferId(2), tracker, Array.empty, Array.empty, null, repetitions, arguments, 0, Array.empty, Array.empty, null) {
      override def incrementArgumentCounts(reducers: Array[Initialization[AccumulatingBuffer]], morsel: InputView): Unit = argumentCounts += 1
      override def decrementArgumentCounts(reducers: Array[Initialization[AccumulatingBuffer]], morsel: InputView): Unit = argumentCounts -= 1
    }
    singleRow.putRepetitionInDelegate(morsel(3), null)
    assertEquals(1, argumentCounts)

    // close gets the repetition morsel back from the queue and must undo its one argument count,
    // leaving both counters at zero.
    singleRow.close(repetitions.take(null), null)
    assertEquals(0, argumentCounts)
    assertEquals(0, tracked)
  }
}
