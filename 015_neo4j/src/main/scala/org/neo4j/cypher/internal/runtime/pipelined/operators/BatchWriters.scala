/*
 * Groups a batch's per-selection writers with a row count, and closes every writer together.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

case class BatchWriters(batch: Batch,
                        writers: Array[BatchWriter],
                        rows: Int) {
  def close(): Unit = {
    var i = 0
    while (i < writers.length) {
      writers(i).close()
      i += 1
    }
  }
}
