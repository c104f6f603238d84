// Stand-in for the pipelined runtime's parallel scan cursor of a single input row, which no served jar holds: the
// constructor generated code calls; it moves the kernel cursor on.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.internal.kernel.api.Cursor

class SingleRowInputParallelScanCursor[CURSOR <: Cursor](inputCursor: MorselReadCursor, cursor: Cursor) extends ParallelScanCursor(cursor)
