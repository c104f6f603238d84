// Stand-in for the pipelined runtime's operator helpers, which no served jar holds:
// only the member that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.eclipse.collections.api.map.primitive.IntObjectMap
import org.neo4j.internal.kernel.api.PartitionedScan

object Utils {
  /** The number of tasks that can share the scans: the most partitions any one of them has, 0 with none. */
  def getNumberOfPartitions[T <: org.neo4j.internal.kernel.api.Cursor](scans: IntObjectMap[PartitionedScan[T]]): Int = {
    var max = 0
    scans.forEachValue(scan => max = math.max(max, scan.getNumberOfPartitions))
    max
  }
}
