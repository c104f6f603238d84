/*
 * Generates code for a union label scan that splits its work into partitions, with the index order
 * fixed to NONE and the index treated as hinted. The parent template drives the scan and calls the
 * two hooks overridden here. One hook hands the shared nodeLabelCursorsField array to a
 * PartitionedMultiScan's reservePartition, and the other wraps that same array in a union cursor.
 * partitionedScan emits a createScans call that builds the partitioned scans keyed by int. Because
 * both hooks read the same field, they act on the cursors of whichever partition was reserved.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.eclipse.collections.api.map.primitive.IntObjectMap
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.arrayOf
import org.neo4j.codegen.api.IntermediateRepresentation.cast
import org.neo4j.codegen.api.IntermediateRepresentation.invoke
import org.neo4j.codegen.api.IntermediateRepresentation.invokeSideEffect
import org.neo4j.codegen.api.IntermediateRepresentation.invokeStatic
import org.neo4j.codegen.api.IntermediateRepresentation.load
import org.neo4j.codegen.api.IntermediateRepresentation.loadField
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.codegen.api.IntermediateRepresentation.variable
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.QueryContext
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation.DB_ACCESS
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.interpreted.pipes.QueryState
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.kernelExecutionContext
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.MORSEL_PARALLELIZER_CONSTRUCTOR_PARAMETER
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.PARALLELISM_PARAMETER
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.QUERY_STATE
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.QUERY_STATE_PARAMETER
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.Cursor
import org.neo4j.internal.kernel.api.NodeLabelIndexCursor
import org.neo4j.internal.kernel.api.helpers.UnionNodeLabelIndexCursor
import org.neo4j.internal.kernel.api.PartitionedScan
import org.neo4j.internal.kernel.api.SkippableCursor
import org.neo4j.internal.kernel.api.helpers.PartitionedMultiScan
import org.neo4j.internal.schema.IndexOrder
import org.neo4j.kernel.api.ExecutionContext

/**
 * Order is fixed as IndexOrder.NONE, so this template emits no ordered scan. The labels are plain
 * names that are resolved to token ids only inside partitionedScan.
 */
class PartitionedUnionLabelScanTaskTemplate(inner: OperatorTaskTemplate,
                                            id: Id,
                                            innermost: DelegateOperatorTaskTemplate,
                                            offset: Int,
                                            labels: Seq[String],
                                            argumentSize: SlotConfiguration.Size,
                                            codeGen: OperatorExpressionCompiler)
  extends UnionLabelScanTaskTemplate(inner, id, innermost, offset, labels, argumentSize, IndexOrder.NONE, indexIsHinted = true, codeGen) with PartitionedScansTemplate {
  /**
   * Emits a static unionNodeLabelIndexCursor call over the whole cursor array, so the resulting
   * cursor walks the per-label cursors as one union.
   */
  override protected def createCompositeCursor: IntermediateRepresentation =
    invokeStatic(method[UnionNodeLabelIndexCursor, UnionNodeLabelIndexCursor, Array[NodeLabelIndexCursor]]("unionNodeLabelIndexCursor"), loadField(nodeLabelCursorsField))

  override protected def reservePartition(scan: IntermediateRepresentation): IntermediateRepresentation =
    // The scan expression is cast to PartitionedMultiScan because the generated value is untyped
    // here. The call is emitted as a side effect, so its result is not used.
    invokeSideEffect(cast[PartitionedMultiScan[_, _]](scan), method[PartitionedMultiScan[Cursor, Cursor], Unit, Array[Cursor], ExecutionContext]("reservePartition"), loadField(nodeLabelCursorsField), kernelExecutionContext)

  /**
   * For labels Seq("A", "B"), the generated call passes an int array of the two label ids from
   * codeGen.nodeLabel, together with the parallelizer, the query state and the parallelism
   * parameters.
   */
  override def partitionedScan: Option[IntermediateExpression] =
  Some(
    IntermediateExpression.EMPTY.copy(
      invokeStatic(method[BaseCompositeLabelScanOperator, IntObjectMap[PartitionedScan[SkippableCursor]], MorselParallelizer, WorkerQueryState, Int, Array[Int]]("createScans"),
                   load(MORSEL_PARALLELIZER_CONSTRUCTOR_PARAMETER),
                   load(QUERY_STATE_PARAMETER),
                   load(PARALLELISM_PARAMETER),
                   arrayOf[Int](labels.map(label => codeGen.nodeLabel(label)):_*)),
      fields = Seq(codeGen.tokenManager),
      variables = Seq(variable[QueryContext](DB_ACCESS.variable, invoke(invoke(QUERY_STATE, method[WorkerQueryState, QueryState]("forExpressionEvaluation")), method[QueryState, QueryContext]("query"))))
    ))
}
