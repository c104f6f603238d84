package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryCompletionTracker
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryTrackerKey

import java.lang.reflect.Method
import java.lang.reflect.Proxy

import scala.collection.mutable

/** The input buffer of a trail holds the morsels of the next repetition and the morsels of new arguments. */
class TrailInputMorselBufferTest {

  private var tracked = 0

  private val tracker = new QueryCompletionTracker {
    override def increment(key: QueryTrackerKey): Unit = tracked += 1
    override def decrement(key: QueryTrackerKey): Unit = tracked -= 1
    override def decrementBy(key: QueryTrackerKey, n: Long): Unit = tracked -= n.toInt
  }

  private class Queue extends Buffer[Morsel] {
    val morsels = mutable.Queue.empty[Morsel]
    override def put(data: Morsel, queryState: WorkerQueryState): Unit = morsels.enqueue(data)
    override def hasData: Boolean = morsels.nonEmpty
    override def assertEmpty(): Unit = {}
    override def take(queryState: WorkerQueryState): Morsel = if (morsels.isEmpty) null else morsels.dequeue()
    override def close(): Unit = {}
  }

  private def morsel(rows: Int): Morsel =
    Proxy.newProxyInstance(getClass.getClassLoader, Array[Class[_]](classOf[Morsel]), (_: AnyRef, m: Method, _: Array[AnyRef]) =>
      m.getName match {
        case "numberOfRows" => Int.box(rows)
        case "toString" => s"morsel($rows)"
        case other => throw new UnsupportedOperationException(other)
      }).asInstanceOf[Morsel]

  private val repetitions = new Queue
  private val arguments = new Queue
  private val buffer = new TrailInputMorselBuffer(BufferId(1), tracker, Array.empty, Array.empty, null, repetitions, arguments)

  @Test
  def takesTheNextRepetitionBeforeNewArguments(): Unit = {
    val newArgument = morsel(2)
    val repetition = morsel(3)
    arguments.put(newArgument, null)
    buffer.putRepetitionInDelegate(repetition, null)

    assertEquals(1, tracked)
    assertSame(repetition, buffer.take(null).nextCopy)
    assertSame(newArgument, buffer.take(null).nextCopy)
    assertNull(buffer.take(null))
    assertFalse(buffer.hasData)
  }

  @Test
  def dropsEmptyRepetitionsAndRefusesDirectPuts(): Unit = {
    buffer.putRepetitionInDelegate(morsel(0), null)

    assertEquals(0, tracked)
    assertFalse(buffer.hasData)
    assertThrows(classOf[UnsupportedOperationException], () => buffer.put(morsel(1), null))
  }
}
