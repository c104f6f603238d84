// Stand-in for the pipelined runtime's parallel directed union relationship type scan template, which no served jar
// holds: only the helpers that generated code calls on it, which take one cursor for each scan of the served
// partitioned multi scan from the pool, and give them back.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.runtime.pipelined.execution.CursorPools
import org.neo4j.internal.kernel.api.PartitionedScan
import org.neo4j.internal.kernel.api.RelationshipTypeIndexCursor
import org.neo4j.internal.kernel.api.helpers.PartitionedMultiScan

class ParallelDirectedUnionTypeScanTaskTemplate

object ParallelDirectedUnionTypeScanTaskTemplate {
  def allocate(scan: PartitionedScan[RelationshipTypeIndexCursor], pools: CursorPools): Array[RelationshipTypeIndexCursor] =
    Array.fill(scan.asInstanceOf[PartitionedMultiScan[RelationshipTypeIndexCursor, _]].scans().size())(
      pools.relationshipTypeIndexCursorPool.allocateAndTrace())

  def free(cursors: Array[RelationshipTypeIndexCursor], pools: CursorPools): Unit =
    if (cursors != null) cursors.foreach(pools.relationshipTypeIndexCursorPool.free)
}
