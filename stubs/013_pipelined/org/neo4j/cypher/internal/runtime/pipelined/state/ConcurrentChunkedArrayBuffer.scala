// Stand-in for the pipelined runtime's concurrent chunked array buffer (a growing array that threads add to and
// remove from by index), which no served jar holds: only the members that this module's files call; its workings
// are the runtime's, which is not here.
package org.neo4j.cypher.internal.runtime.pipelined.state

class ConcurrentChunkedArrayBuffer[T <: AnyRef] {
  /** Adds the element; its index. */
  def add(element: T): Int = notHere
  /** Removes the element at the index; the element. */
  def remove(index: Int): T = notHere
  def size(): Int = notHere
  def foreach(f: T => Unit): Unit = notHere

  private def notHere: Nothing = throw new UnsupportedOperationException("the buffer is the pipelined runtime's, which is not here")
}
