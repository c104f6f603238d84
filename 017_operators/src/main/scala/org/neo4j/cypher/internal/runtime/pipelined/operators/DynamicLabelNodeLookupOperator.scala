/*
 * Wraps a cursor of node references and skips nodes whose properties fail the given property
 * queries. For each candidate, next() loads the node through read into nodeCursor, reads its
 * properties into propCursor and tests them with CursorPredicates.propertiesMatch. Tracing, token
 * and close calls go straight to the inner cursor.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.internal.kernel.api.KernelReadTracer
import org.neo4j.internal.kernel.api.NodeCursor
import org.neo4j.internal.kernel.api.PropertyCursor
import org.neo4j.internal.kernel.api.PropertyIndexQuery
import org.neo4j.internal.kernel.api.Read
import org.neo4j.internal.kernel.api.ReferenceCursor
import org.neo4j.kernel.impl.newapi.CursorPredicates
import org.neo4j.lang.CloseListener

class NodePropertyFilterCursor(val inner: ReferenceCursor,
                               read: Read,
                               nodeCursor: NodeCursor,
                               propCursor: PropertyCursor,
                               indexQueries: Array[PropertyIndexQuery]) extends ReferenceCursor {

  def reference(): Long = inner.reference()

  /**
   * Keeps pulling from inner until a node passes, so false means inner is exhausted. reference()
   * is then the last accepted node.
   */
  def next(): Boolean = {
    while(inner.next()) {
      val nodeId = inner.reference()
      read.singleNode(nodeId, nodeCursor)
      // A reference whose node cannot be loaded is skipped rather than ending the scan.
      if (nodeCursor.next()) {
        nodeCursor.properties(propCursor)
        if (CursorPredicates.propertiesMatch(propCursor, indexQueries)) {
          return true
        }
      }
    }
    false
  }

  def setTracer(tracer: KernelReadTracer): Unit = inner.setTracer(tracer)

  def removeTracer(): Unit = inner.removeTracer()

  /**
   * Only inner is closed; nodeCursor and propCursor are not closed here.
   */
  def close(): Unit = inner.close()

  def closeInternal(): Unit = inner.closeInternal()

  def isClosed(): Boolean = inner.isClosed()

  def setCloseListener(closeListener: CloseListener): Unit = inner.setCloseListener(closeListener)

  def setTrackingHandle(token: Int): Unit = inner.setTrackingHandle(token)

  def getTrackingHandle(): Int = inner.getTrackingHandle()
}
