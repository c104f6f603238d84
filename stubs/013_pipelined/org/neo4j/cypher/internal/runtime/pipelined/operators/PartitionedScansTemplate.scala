// Stand-in for the pipelined runtime's mixin of the scan templates that read partitions of a parallel scan,
// which no served jar holds: only the member that this module's files override.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression

trait PartitionedScansTemplate {
  /** The code that builds the partitioned scans when the generated operator is constructed. */
  def partitionedScan: Option[IntermediateExpression]
}
