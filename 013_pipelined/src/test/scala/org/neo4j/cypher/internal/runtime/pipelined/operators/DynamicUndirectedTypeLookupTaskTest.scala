/*
 * Drives the inner loop of DynamicUndirectedTypeLookupTask over a scripted relationship cursor and
 * collects the rows it writes. Each relationship is written in both directions, first source to
 * target and then target to source, while a self-loop is written once. With a type index cursor,
 * entries whose relationship cannot be read from the store are skipped. Proxies stand in for the
 * writer, the input, the output and the relationship cursor, and any call they do not script
 * returns null.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.neo4j.cypher.internal.logical.plans.DynamicElement
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.cypher.internal.runtime.slotted.pipes.Relationships.RelationshipWriter
import org.neo4j.internal.kernel.api.RelationshipCursor
import org.neo4j.internal.kernel.api.RelationshipTypeIndexCursor
import org.neo4j.internal.schema.IndexOrder

import java.lang.reflect.Method
import java.lang.reflect.Proxy

import scala.collection.mutable.ArrayBuffer

/** Relationships are (id, source, target, readable from the store); the writer keeps the rows written. */
class DynamicUndirectedTypeLookupTaskTest {

  /**
   * A null answer to a call with a primitive return type makes the proxy throw
   * NullPointerException on unboxing, so each primitive the task reads must be scripted.
   */
  private def proxy[T](t: Class[T])(answer: PartialFunction[(String, Array[AnyRef]), AnyRef]): T =
    Proxy.newProxyInstance(getClass.getClassLoader, Array[Class[_]](t), (_: AnyRef, m: Method, args: Array[AnyRef]) =>
      answer.applyOrElse((m.getName, args), (_: (String, Array[AnyRef])) => null)).asInstanceOf[T]

  private def rowsWritten[C <: RelationshipCursor](cursorType: Class[C], rels: (Long, Long, Long, Boolean)*): Seq[(Long, Long, Long)] = {
    val written = ArrayBuffer.empty[(Long, Long, Long)]
    val writer = proxy(classOf[RelationshipWriter]) {
      // Only the four-argument writeRow is recorded; the first argument is dropped and the other
      // three are kept as the relationship id, the start node and the end node.
      case ("writeRow", args) if args.length == 4 =>
        written += ((args(1).asInstanceOf[Long], args(2).asInstanceOf[Long], args(3).asInstanceOf[Long])); null
    }
    val inputCursor = proxy(classOf[MorselReadCursor])(PartialFunction.empty)
    val input = proxy(classOf[InputView]) {
      // The default-argument getters of readCursor answer false, so a call that relies on those
      // defaults still reaches the proxy.
      case (name, _) if name.startsWith("readCursor$default$") => java.lang.Boolean.FALSE
      case ("readCursor", _) => inputCursor
    }
    val output = proxy(classOf[MorselFullCursor]) { case ("onValidRow" | "next", _) => java.lang.Boolean.TRUE }
    // The position starts before the first relationship. Each next advances it and returns false
    // once it passes the last, and the getters read the relationship at the current position.
    var at = -1
    val relCursor = proxy(cursorType) {
      case ("next", _) => at += 1; Boolean.box(at < rels.size)
      case ("relationshipReference", _) => Long.box(rels(at)._1)
      case ("sourceNodeReference", _) => Long.box(rels(at)._2)
      case ("targetNodeReference", _) => Long.box(rels(at)._3)
      case ("readFromStore", _) => Boolean.box(rels(at)._4)
    }
    // The anonymous subclass assigns the cursor and runs innerLoop in its constructor body, so
    // every row has been written before rowsWritten returns.
    new DynamicUndirectedTypeLookupTask(input, null, writer, null, DynamicElement.All, IndexOrder.NONE, SlotConfiguration.Size(0, 0)) {
      cursor = relCursor
      innerLoop(output, null, null)
    }
    written.toSeq
  }

  /**
   * (5,1,2) is written as (5,1,2) and then (5,2,1); the loop (7,3,3) is written only once; (8,4,6)
   * is written both ways.
   */
  @Test
  def writesEachRelationshipBothWaysAndALoopOnce(): Unit =
    assertEquals(Seq((5L, 1L, 2L), (5L, 2L, 1L), (7L, 3L, 3L), (8L, 4L, 6L), (8L, 6L, 4L)),
      rowsWritten(classOf[RelationshipCursor], (5L, 1L, 2L, true), (7L, 3L, 3L, true), (8L, 4L, 6L, true)))

  /**
   * Entry 5 cannot be read from the store and gives no row, while entry 7 is written both ways.
   */
  @Test
  def skipsIndexEntriesWhoseRelationshipIsGone(): Unit =
    assertEquals(Seq((7L, 3L, 4L), (7L, 4L, 3L)),
      rowsWritten(classOf[RelationshipTypeIndexCursor], (5L, 1L, 2L, false), (7L, 3L, 4L, true)))
}
