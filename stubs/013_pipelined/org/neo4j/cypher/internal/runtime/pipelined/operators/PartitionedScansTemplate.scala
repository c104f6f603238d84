// Stand-in for the pipelined runtime's mixin of the scan templates that read partitions of a parallel scan,
// which no served jar holds: only the members that this module's files override.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.invokeSideEffect
import org.neo4j.codegen.api.IntermediateRepresentation.loadField
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.internal.kernel.api.Cursor
import org.neo4j.internal.kernel.api.PartitionedScan
import org.neo4j.kernel.api.ExecutionContext

trait PartitionedScansTemplate {
  self: CursorInputLoopTaskTemplate[_] =>

  /** The code that builds the partitioned scans when the generated operator is constructed. */
  def partitionedScan: Option[IntermediateExpression]

  /** Code that reserves the next partition of the scan into the cursor. */
  protected def reservePartition(scan: IntermediateRepresentation): IntermediateRepresentation =
    invokeSideEffect(scan, method[PartitionedScan[Cursor], Boolean, Cursor, ExecutionContext]("reservePartition"),
      loadField(cursorField), OperatorCodeGenHelperTemplates.kernelExecutionContext)
}
