// Stand-in for the pipelined runtime's collection helpers, which no served jar holds:
// only the member that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.state

object Collections {
  /** An indexed sequence of the one element. */
  def singletonIndexedSeq[T](element: T): IndexedSeq[T] = IndexedSeq(element)
}
