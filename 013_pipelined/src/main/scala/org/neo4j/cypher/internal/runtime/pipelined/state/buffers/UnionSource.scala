package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState

/**
  * Source of data for a Union. It contains several [[Source]]s that
  * are read one after the other.
  *
  * @tparam TAKE the type of data this [[Source]] returns
  * @tparam CLOSE the type of data handed back to the source it was taken from when closing
  */
trait UnionSource[+TAKE <: AnyRef, CLOSE <: AnyRef] extends Source[TAKE] {
  def buffers: Array[_ <: Source[TAKE]]

  def takeFrom(sourceIndex: Int, queryState: WorkerQueryState): TAKE = buffers(sourceIndex).take(queryState)
  def close(sourceIndex: Int, data: CLOSE, queryState: WorkerQueryState): Unit
  def filterCancelledArguments(sourceIndex: Int, data: CLOSE): Boolean

  /**
   * Sources are tried in array order, so an earlier source is always drained before any later one
   * is read. Returns null only when every source returned null.
   */
  override def take(queryState: WorkerQueryState): TAKE = {
    var i = 0
    while (i < buffers.length) {
      val element = buffers(i).take(queryState)
      if (element != null) {
        return element
      }
      i += 1
    }

    null.asInstanceOf[TAKE]
  }

  /**
   * True as soon as any single source has data. Returns false for an empty buffers array.
   */
  override def hasData: Boolean = {
    var i = 0
    while (i < buffers.length) {
      if (buffers(i).hasData)
        return true
      i += 1
    }
    false
  }
}
