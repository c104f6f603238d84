/*
 * Checks that lockNodes takes exclusive locks on nodes from both long slots and reference slots,
 * in ascending id order, and refuses reference values that are not nodes. The Locks proxy appends
 * every id passed to acquireExclusiveNodeLock and ignores all other calls.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import org.neo4j.exceptions.CypherTypeException
import org.neo4j.internal.kernel.api.Locks
import org.neo4j.values.AnyValue
import org.neo4j.values.storable.Values
import org.neo4j.values.virtual.VirtualValues

import java.lang.reflect.Method
import java.lang.reflect.Proxy

import scala.collection.mutable.ArrayBuffer

class MergeOperatorTemplateTest {

  private def recordingLocks(locked: ArrayBuffer[Long]): Locks =
    Proxy.newProxyInstance(getClass.getClassLoader, Array[Class[_]](classOf[Locks]), (_: AnyRef, m: Method, args: Array[AnyRef]) => {
      if (m.getName == "acquireExclusiveNodeLock") locked ++= args(0).asInstanceOf[Array[Long]]
      null
    }).asInstanceOf[Locks]

  @Test
  def locksTheNodesOfBothSlotKindsInIdOrderSkippingMissingOnes(): Unit = {
    val locked = ArrayBuffer.empty[Long]
    // Long slot -1 and reference NO_VALUE are skipped; ids 7, 2 and 5 are locked in sorted order
    // as 2, 5, 7.
    MergeOperatorTemplate.lockNodes(recordingLocks(locked), Array(7L, -1L, 2L), Array[AnyValue](VirtualValues.node(5L), Values.NO_VALUE))
    assertEquals(Seq(2L, 5L, 7L), locked.toSeq)
  }

  @Test
  def refusesAValueThatIsNoNode(): Unit = {
    val locked = ArrayBuffer.empty[Long]
    // An integer where a node should be throws CypherTypeException, and the recorder stays empty,
    // so no lock has been taken.
    assertThrows(classOf[CypherTypeException], () => MergeOperatorTemplate.lockNodes(recordingLocks(locked), Array.empty[Long], Array[AnyValue](Values.intValue(1))))
    assertEquals(Seq.empty, locked.toSeq)
  }
}
