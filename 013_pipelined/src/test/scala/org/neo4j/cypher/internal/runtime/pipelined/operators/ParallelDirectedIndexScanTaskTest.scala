/*
 * Checks that cacheProperties copies indexed property values from an index cursor into
 * cached-property slots of the output row. The output proxy records each setCachedPropertyAt by
 * slot. The cursor proxy answers propertyValue(i) with 10 + i, so each cached value shows which
 * index offset it came from. Unscripted calls on these proxies return null.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselWriteCursor
import org.neo4j.internal.kernel.api.RelationshipValueIndexCursor
import org.neo4j.values.storable.Value
import org.neo4j.values.storable.Values

import java.lang.reflect.Method
import java.lang.reflect.Proxy

import scala.collection.mutable

class ParallelDirectedIndexScanTaskTest {

  private def proxy[T](t: Class[T])(answer: PartialFunction[(String, Array[AnyRef]), AnyRef]): T =
    Proxy.newProxyInstance(getClass.getClassLoader, Array[Class[_]](t), (_: AnyRef, m: Method, args: Array[AnyRef]) =>
      answer.applyOrElse((m.getName, args), (_: (String, Array[AnyRef])) => null)).asInstanceOf[T]

  @Test
  def cachesEachIndexedValueInItsSlot(): Unit = {
    val input = proxy(classOf[InputView]) {
      case (name, _) if name.startsWith("readCursor$default$") => java.lang.Boolean.FALSE
      case ("readCursor", _) => proxy(classOf[MorselReadCursor])(PartialFunction.empty)
    }
    val cached = mutable.Map.empty[Int, Value]
    val output = proxy(classOf[MorselWriteCursor]) {
      case ("setCachedPropertyAt", args) => cached(args(0).asInstanceOf[Int]) = args(1).asInstanceOf[Value]; null
    }
    val cursor = proxy(classOf[RelationshipValueIndexCursor]) {
      case ("propertyValue", args) => Values.intValue(10 + args(0).asInstanceOf[Int])
    }
    // Array(1, 0) pairs with Array(5, 3) by position: offset 1 gives 11 into slot 5, and offset 0
    // gives 10 into slot 3. The anonymous subclass calls cacheProperties from its constructor
    // body, so the map is filled once construction ends.
    new ParallelDirectedIndexScanTask(input, null, null, 0, 1, 2, Array(1, 0), Array(5, 3), null, SlotConfiguration.Size(0, 0), Array(7, 8)) {
      cacheProperties(output, cursor)
    }
    assertEquals(Map(5 -> Values.intValue(11), 3 -> Values.intValue(10)), cached.toMap)
  }
}
