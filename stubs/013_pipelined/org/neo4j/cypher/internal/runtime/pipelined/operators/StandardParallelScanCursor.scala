// Stand-in for the pipelined runtime's parallel scan cursor over the rows of an input morsel, which no served jar
// holds: the constructor generated code calls; it moves the kernel cursor on (reserving further partitions is the
// runtime's and is not here).
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.internal.kernel.api.Cursor

class StandardParallelScanCursor[CURSOR <: Cursor](inputCursor: MorselReadCursor, cursor: Cursor) extends ParallelScanCursor(cursor)
