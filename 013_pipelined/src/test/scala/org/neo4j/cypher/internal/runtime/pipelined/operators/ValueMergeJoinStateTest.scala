/*
 * Checks ValueMergeJoinState, which joins a left and a right input on a value and writes each left
 * row once for every right row with an equal value. Each input is a scripted read cursor over
 * in-memory rows with the join value in ref slot 0 and a tag in ref slot 1. The output morsel
 * records the tag of each row copied into it. The argument state map builds real cancellers and
 * keeps them. Scheduling state, query resources and worker query state answer only the calls they
 * script. A test calls nextTasks first, which takes both inputs from the operator input, and then
 * runs the returned task against the output. One test checks that matching values 2 and 3 produce
 * the expected tags in order. The other checks that an empty right side writes nothing and cancels
 * the top-level argument.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.neo4j.cypher.internal.physicalplanning.TopLevelArgument
import org.neo4j.cypher.internal.runtime.ReadableRow
import org.neo4j.cypher.internal.runtime.pipelined.execution.BubbleSchedulingPhase
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.SchedulingPhase
import org.neo4j.cypher.internal.runtime.pipelined.execution.SchedulingState
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.cypher.internal.runtime.slotted.expressions.ReferenceFromSlot
import org.neo4j.values.AnyValue
import org.neo4j.values.AnyValues
import org.neo4j.values.storable.Values

import java.lang.reflect.Method
import java.lang.reflect.Proxy

import scala.collection.mutable.ArrayBuffer

/** Rows hold a join value in ref slot 0 and a tag in ref slot 1; the output keeps the tags of the lhs rows written. */
class ValueMergeJoinStateTest {

  /**
   * There is no fallback: every unscripted call throws MatchError, so a new call the join makes on
   * any of these proxies fails the tests until it is scripted.
   */
  private def proxy[T](t: Class[T])(answer: PartialFunction[(String, Array[AnyRef]), AnyRef]): T =
    Proxy.newProxyInstance(getClass.getClassLoader, Array[Class[_]](t), (_: AnyRef, m: Method, args: Array[AnyRef]) => answer((m.getName, args))).asInstanceOf[T]

  /**
   * The position starts before the first row. next and hasNext follow the row count, setRow and
   * setToEnd move it directly, and onValidRow is true only within the rows. snapshot returns a
   * separate proxy fixed on the current row that can only read refs, so a snapshot keeps reading
   * its row after the cursor moves on.
   */
  private def readCursor(rows: Seq[Array[AnyValue]]): MorselReadCursor = {
    var pos = -1
    def row(at: Int): PartialFunction[(String, Array[AnyRef]), AnyRef] = {
      case ("getRefAt", args) => rows(at)(args(0).asInstanceOf[Int])
    }
    proxy(classOf[MorselReadCursor]) {
      case ("getRefAt", args) => rows(pos)(args(0).asInstanceOf[Int])
      case ("next", _) => pos += 1; Boolean.box(pos < rows.size)
      case ("hasNext", _) => Boolean.box(pos + 1 < rows.size)
      case ("row", _) => Int.box(pos)
      case ("setRow", args) => pos = args(0).asInstanceOf[Int]; null
      case ("onValidRow", _) => Boolean.box(pos >= 0 && pos < rows.size)
      case ("setToEnd", _) => pos = rows.size; null
      case ("snapshot", _) => val at = pos; proxy(classOf[MorselReadCursor])(row(at))
    }
  }

  /**
   * Every nextCopy returns the same view, but each readCursor call starts a fresh cursor before
   * the first row, so cursors taken from the view do not share a position.
   */
  private def input(values: (Int, String)*): MorselParallelizer = {
    val rows = values.map { case (v, tag) => Array[AnyValue](Values.intValue(v), Values.stringValue(tag)) }
    val view = proxy(classOf[InputView]) {
      case (name, _) if name.startsWith("readCursor$default$") => java.lang.Boolean.FALSE
      case ("readCursor", _) => readCursor(rows)
      case ("estimatedHeapUsage", _) => Long.box(0L)
    }
    proxy(classOf[MorselParallelizer]) { case ("nextCopy", _) => view }
  }

  /**
   * The output accepts rows while fewer than capacity have been copied. copyFrom records the tag
   * in ref slot 1 of its first argument, and truncate does nothing, so written holds the tags in
   * write order.
   */
  private def output(written: ArrayBuffer[String], capacity: Int): Morsel = proxy(classOf[Morsel]) {
    case (name, _) if name.startsWith("fullCursor$default$") => java.lang.Boolean.TRUE
    case ("fullCursor", _) =>
      proxy(classOf[MorselFullCursor]) {
        case ("onValidRow", _) => Boolean.box(written.size < capacity)
        case ("copyFrom", args) => written += args(0).asInstanceOf[ReadableRow].getRefAt(1).asInstanceOf[org.neo4j.values.storable.TextValue].stringValue(); null
        case ("next", _) => Boolean.box(written.size < capacity)
        case ("truncate", _) => null
      }
  }

  /**
   * updateOrInitiate builds a real canceller for the given argument row id, passes it to the
   * update callback and keeps it, so a test can inspect what the join did to that argument.
   */
  private def state(cancellers: ArrayBuffer[ValueMergeJoinCanceller]): ValueMergeJoinState = {
    val asm = proxy(classOf[ArgumentStateMap[ValueMergeJoinCanceller]]) {
      case ("updateOrInitiate", args) =>
        val canceller = new ValueMergeJoinCanceller(args(0).asInstanceOf[Long])
        args(1).asInstanceOf[java.util.function.Consumer[ValueMergeJoinCanceller]].accept(canceller)
        cancellers += canceller
        null
    }
    // Both sides take their join value from ref slot 0 and compare it with AnyValues.COMPARATOR,
    // under the top-level argument slot.
    new ValueMergeJoinState(proxy(classOf[WorkIdentity])(PartialFunction.empty), new ReferenceFromSlot(0), new ReferenceFromSlot(0),
      AnyValues.COMPARATOR, Array.empty, asm, TopLevelArgument.SLOT_OFFSET)
  }

  /**
   * Only the scheduling phase is answered, and input scheduling requests are accepted and ignored.
   */
  private def resources(phase: SchedulingPhase): QueryResources = {
    val scheduling = proxy(classOf[SchedulingState]) {
      case ("phase", _) => phase
      case ("requestInputScheduling", _) => null
    }
    proxy(classOf[QueryResources]) { case ("schedulingState", _) => scheduling }
  }

  /**
   * Each side is handed out once and then replaced by null, so a second take gets nothing, and a
   * null side yields no data. No argument is reported as cancelled, and closing does nothing.
   */
  private def operatorInput(lhs: MorselParallelizer, rhs: MorselParallelizer): OperatorInput with OperatorCloser = {
    val inputs = Array(lhs, rhs)
    new OperatorInput with OperatorCloser {
      override def takeDataFrom(input: Int, state: WorkerQueryState): AnyRef = { val data = inputs(input); inputs(input) = null; data }
      override def closeData(data: AnyRef, resources: QueryResources): Unit = {}
      override def closeDataFrom(input: Int, data: AnyRef, resources: QueryResources): Unit = {}
      override def filterCancelledArgumentsFrom(input: Int, data: AnyRef): Boolean = false
      override def closeWorkUnit(): Unit = {}
    }
  }

  /**
   * Only these two calls are scripted, and both return null.
   */
  private val queryState: WorkerQueryState = proxy(classOf[WorkerQueryState]) {
    case ("forExpressionEvaluation", _) => null
    case ("readQueryContext", _) => null
  }

  @Test
  def joinsEveryLhsRowWithTheRhsRowsOfEqualValue(): Unit = {
    val joinState = state(ArrayBuffer.empty)
    val in = operatorInput(input(1 -> "a", 2 -> "b", 2 -> "c", 3 -> "d"), input(2 -> "x", 2 -> "y", 3 -> "z", 4 -> "w"))
    val res = resources(null)
    // The two inputs yield a single task.
    val tasks = joinState.nextTasks(queryState, in, 1, res, null)
    assertEquals(1, tasks.size)
    val written = ArrayBuffer.empty[String]
    // Left 1 and right 4 have no partner. Left 2 matches x and y, so b and c are each written
    // twice, and left 3 matches z, so d is written once; capacity 10 leaves room for all five.
    tasks.head.operate(output(written, 10), queryState, res)
    assertEquals(Seq("b", "b", "c", "c", "d"), written.toSeq)
  }

  @Test
  def cancelsTheTopLevelArgumentWhenTheRhsIsEmpty(): Unit = {
    val cancellers = ArrayBuffer.empty[ValueMergeJoinCanceller]
    val joinState = state(cancellers)
    val res = resources(BubbleSchedulingPhase)
    // The right side is null, and the phase is BubbleSchedulingPhase.
    val tasks = joinState.nextTasks(queryState, operatorInput(input(1 -> "a"), null), 1, res, null)
    val written = ArrayBuffer.empty[String]
    tasks.head.operate(output(written, 10), queryState, res)
    assertTrue(written.isEmpty)
    // A single canceller is created, for TopLevelArgument.VALUE. It is cancelled and has 0
    // remaining.
    assertEquals(Seq(TopLevelArgument.VALUE), cancellers.map(_.argumentRowId).toSeq)
    assertTrue(cancellers.forall(_.isCancelled))
    assertEquals(0L, cancellers.head.remaining)
  }
}
