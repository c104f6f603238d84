/*
 * Checks two helpers of the merge operators: one builds a property map from parallel key and value
 * arrays, and one seeks a unique node by an exact property value. The Token proxy maps "name" to
 * id 0 and "age" to id 1 and maps ids back to names, so the ids in the assertions can be read as
 * those keys. The proxy's match has no fallback, so any other token call throws MatchError.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.neo4j.exceptions.InvalidSemanticsException
import org.neo4j.internal.kernel.api.Token
import org.neo4j.values.AnyValue
import org.neo4j.values.storable.Values

import java.lang.reflect.Method
import java.lang.reflect.Proxy

class MergeIntoOperatorTaskTemplateTest {

  private val keys = Seq("name", "age")

  private val token: Token =
    Proxy.newProxyInstance(getClass.getClassLoader, Array[Class[_]](classOf[Token]), (_: AnyRef, m: Method, args: Array[AnyRef]) => m.getName match {
      case "propertyKeyGetOrCreateForName" => Int.box(keys.indexOf(args(0)))
      case "propertyKeyName" => keys(args(0).asInstanceOf[Int])
    }).asInstanceOf[Token]

  @Test
  def propertyMapHoldsEachKeysLastValue(): Unit = {
    // "name" appears twice: the map keeps a single entry for id 0, holding the later value "b",
    // plus id 1 with 3, two entries in all. Empty arrays give an empty map.
    val map = MergeIntoOperatorTaskTemplate.createPropertyMap(Array("name", "age", "name"),
      Array[AnyValue](Values.stringValue("a"), Values.intValue(3), Values.stringValue("b")), token)
    assertEquals(2, map.size())
    assertEquals(Values.stringValue("b"), map.get(0))
    assertEquals(Values.intValue(3), map.get(1))
    assertTrue(MergeIntoOperatorTaskTemplate.createPropertyMap(Array.empty, Array.empty, token).isEmpty)
  }

  @Test
  def uniqueNodeMergeRefusesANullProperty(): Unit = {
    // A real value is returned inside the exact query. NO_VALUE for key id 1 throws
    // InvalidSemanticsException, and its message holds the key name resolved through the token,
    // "age", and the label written as ":Person".
    assertEquals(Values.intValue(3), MergeUniqueNodeOperatorTaskTemplate.safeExactSeek("Person", token, 1, Values.intValue(3)).value())
    val e = assertThrows(classOf[InvalidSemanticsException], () => MergeUniqueNodeOperatorTaskTemplate.safeExactSeek("Person", token, 1, Values.NO_VALUE))
    assertTrue(e.getMessage.contains("age") && e.getMessage.contains(":Person"), e.getMessage)
  }
}
