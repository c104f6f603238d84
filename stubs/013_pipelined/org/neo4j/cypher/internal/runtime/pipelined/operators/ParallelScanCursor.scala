// Stand-in for the pipelined runtime's cursor that generated parallel scans read (a partition's kernel cursor, run
// over the rows of an input morsel), which no served jar holds: only what this module's files use; it moves the
// kernel cursor on.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.internal.kernel.api.Cursor

abstract class ParallelScanCursor(cursor: Cursor) {
  def next(): Boolean = cursor.next()
}
