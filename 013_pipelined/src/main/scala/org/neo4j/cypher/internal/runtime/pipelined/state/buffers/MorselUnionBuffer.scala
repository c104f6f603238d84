/*
 * Presents an array of MorselBuffers as one union source. Reading (take, hasData, takeFrom) is
 * inherited and tries the buffers in array order. Closing a morsel and filtering cancelled
 * arguments go to the buffer at the caller's source index.
 */
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.RuntimeResourceLeakException
import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer

import scala.collection.mutable.ArrayBuffer

case class MorselUnionBuffer(id: BufferId,
                             override val buffers: Array[MorselBuffer])
  extends UnionSource[MorselParallelizer, InputView] {

  override def close(sourceIndex: Int, morsel: InputView, queryState: WorkerQueryState): Unit =
    buffers(sourceIndex).close(morsel, queryState)

  override def filterCancelledArguments(sourceIndex: Int, morsel: InputView): Boolean =
    buffers(sourceIndex).filterCancelledArguments(morsel)

  /**
   * Every member buffer is checked instead of stopping at the first failure. Each failure becomes
   * a suppressed cause of one leak exception, so leaks in buffers 0 and 2 are both reported.
   */
  override def assertEmpty(): Unit = {
    val failedBuffers = new ArrayBuffer[Exception]
    for (i <- buffers.indices) {
      try {
        buffers(i).assertEmpty()
      } catch {
        case e: Exception => failedBuffers += e
      }
    }
    if (failedBuffers.nonEmpty) {
      val ex = new RuntimeResourceLeakException(s"Expected Union Buffer($id) to be empty.")
      failedBuffers.foreach(e => ex.addSuppressed(e))
      throw ex
    }
  }

  /**
   * Closing the union does nothing, and the member buffers are not closed here.
   */
  override def close(): Unit = {}
}
