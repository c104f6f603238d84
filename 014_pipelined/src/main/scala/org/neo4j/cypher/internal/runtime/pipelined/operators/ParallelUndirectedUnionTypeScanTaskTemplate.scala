/*
 * Generates code for a parallel, undirected scan of relationships whose type is any of several
 * given types. First, a multi-scan is built over the type tokens. Each task then takes one
 * relationship type index cursor per type from the cursor pool and wraps them in a single union
 * cursor. It reserves a partition of the multi-scan into those inner cursors, and the base class
 * iterates that union cursor. At the end, the inner cursors go back to the pool and the union
 * cursor reference is cleared. The internalCursors field holds the inner cursors, and every step
 * that allocates, reserves or frees them uses it.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.field
import org.neo4j.codegen.api.IntermediateRepresentation.noop
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration.Size
import org.neo4j.cypher.internal.runtime.QueryContext
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.interpreted.pipes.QueryState
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.CursorPoolsType
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.PARALLELISM_PARAMETER
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.QUERY_STATE
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.QUERY_STATE_PARAMETER
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.RelTypeIndexCursorPool
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.kernelExecutionContext
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.setTracer
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.execution.CursorPools
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.Cursor
import org.neo4j.internal.kernel.api.PartitionedScan
import org.neo4j.internal.kernel.api.RelationshipTypeIndexCursor
import org.neo4j.internal.kernel.api.helpers.PartitionedMultiScan
import org.neo4j.internal.kernel.api.helpers.UnionRelationshipTypeIndexCursor
import org.neo4j.kernel.api.ExecutionContext

/**
 * types may hold several names, and each one becomes one type token in the scan. Unlike the
 * single-type template, the base cursor type here is the union cursor, not a plain type index
 * cursor.
 */
class ParallelUndirectedUnionTypeScanTaskTemplate(inner: OperatorTaskTemplate,
                                                  id: Id,
                                                  innermost: DelegateOperatorTaskTemplate,
                                                  relName: String,
                                                  relOffset: Int,
                                                  startOffset: Int,
                                                  endOffset: Int,
                                                  types: Seq[String],
                                                  argumentSize: Size,
                                                  isLeftMost: Boolean)
                                                 (val codeGen: OperatorExpressionCompiler)
  extends BaseParallelUndirectedRelationshipScanTaskTemplate[UnionRelationshipTypeIndexCursor](inner,
                                                                                               id,
                                                                                               innermost,
                                                                                               relName,
                                                                                               relOffset,
                                                                                               startOffset,
                                                                                               endOffset,
                                                                                               argumentSize,
                                                                                               codeGen,
                                                                                               isLeftMost) {
  /**
   * Holds the inner per-type cursors that sit under the union cursor. Its name comes from the
   * namer, so it is unique and will not clash with fields of other operators compiled into the
   * same class.
   */
  private val internalCursors = field[Array[RelationshipTypeIndexCursor]](codeGen.namer.nextVariableName("innerCursors"))

  /**
   * The base fields are kept, and two more are added: the array of inner cursors and the token
   * manager field. The token manager is needed because the partitioned scan expression depends on
   * it.
   */
  override protected def genMoreFields: Seq[Field] = super.genMoreFields ++ Seq(internalCursors, codeGen.tokenManager)

  override def partitionedScan: Option[IntermediateExpression] = {
    // The call is DirectedUnionRelationshipTypesScanOperator.relationshipTypeScan, given the
    // worker query state, the runtime parallelism and an array with one type token per name. For
    // example, two type names give an array of two tokens. The returned PartitionedMultiScan is
    // cast to PartitionedScan, so the base class can hold it. The expression also declares two
    // dependencies: the token manager field, and a DB_ACCESS local set to the QueryContext, which
    // is reached through forExpressionEvaluation().query() on the query state.
    Some(IntermediateExpression.EMPTY.copy(
      IntermediateRepresentation.cast[PartitionedScan[UnionRelationshipTypeIndexCursor]](IntermediateRepresentation.invokeStatic(
        IntermediateRepresentation.method[DirectedUnionRelationshipTypesScanOperator, PartitionedMultiScan[RelationshipTypeIndexCursor, UnionRelationshipTypeIndexCursor], WorkerQueryState, Int, Array[Int]]("relationshipTypeScan"),
        IntermediateRepresentation.load(QUERY_STATE_PARAMETER),
        IntermediateRepresentation.load(PARALLELISM_PARAMETER),
        IntermediateRepresentation.arrayOf[Int](types.map(codeGen.relationshipType):_*))),
      Seq(codeGen.tokenManager),
      Seq(IntermediateRepresentation.variable[QueryContext](ExpressionCompilation.DB_ACCESS.variable, IntermediateRepresentation.invoke(IntermediateRepresentation.invoke(QUERY_STATE, IntermediateRepresentation.method[WorkerQueryState, QueryState]("forExpressionEvaluation")), IntermediateRepresentation.method[QueryState, QueryContext]("query"))))))
  }

  /**
   * The scan field is cast back to PartitionedMultiScan so that reservePartition can be called
   * with the whole array of inner cursors and the kernel execution context. The array must already
   * have been filled by initCursor.
   */
  override protected def reservePartition: IntermediateRepresentation = {
    IntermediateRepresentation.invokeSideEffect(
      IntermediateRepresentation.cast[PartitionedMultiScan[RelationshipTypeIndexCursor, UnionRelationshipTypeIndexCursor]](IntermediateRepresentation.loadField(scanField)),
      IntermediateRepresentation.method[PartitionedMultiScan[Cursor, Cursor], Unit, Array[Cursor], ExecutionContext]("reservePartition"),
      IntermediateRepresentation.loadField(internalCursors),
      kernelExecutionContext)
  }

  override protected def initCursor: IntermediateRepresentation = {
    // The order matters. The inner cursors are allocated first (the static allocate works from the
    // scan and the cursor pool), and only then wrapped into the union cursor. Otherwise the
    // wrapper would receive an empty field. The tracer is attached to the union cursor, not to the
    // inner ones, and only when doProfile is set.
    IntermediateRepresentation.block(
      IntermediateRepresentation.setField(
        internalCursors,
        IntermediateRepresentation.invokeStatic(
          IntermediateRepresentation.method[ParallelDirectedUnionTypeScanTaskTemplate, Array[RelationshipTypeIndexCursor], PartitionedScan[RelationshipTypeIndexCursor], CursorPools]("allocate"),
          IntermediateRepresentation.loadField(scanField),
          OperatorCodeGenHelperTemplates.CURSOR_POOL)),
      IntermediateRepresentation.setField(scanCursor, IntermediateRepresentation.invokeStatic(
        IntermediateRepresentation.method[UnionRelationshipTypeIndexCursor, UnionRelationshipTypeIndexCursor, Array[RelationshipTypeIndexCursor]]("unionRelationshipTypeIndexCursor"),
        IntermediateRepresentation.loadField(internalCursors))),
      setTracer(doProfile, IntermediateRepresentation.loadField(scanCursor), IntermediateRepresentation.loadField(executionEventField)))
  }

  /**
   * The inner cursors go back to the cursor pool through the static free. The union cursor itself
   * is not returned to any pool. Its field is only set to null, so a later task must run
   * initCursor again before scanning.
   */
  override protected def freeCursors: IntermediateRepresentation = {
    IntermediateRepresentation.block(
      IntermediateRepresentation.invokeStatic(
        IntermediateRepresentation.method[ParallelDirectedUnionTypeScanTaskTemplate, Unit, Array[RelationshipTypeIndexCursor], CursorPools]("free"),
        IntermediateRepresentation.loadField(internalCursors),
        OperatorCodeGenHelperTemplates.CURSOR_POOL),
      IntermediateRepresentation.setField(scanCursor, constant(null)))
  }

  /**
   * No properties are read during the scan, so the caching step is an empty statement.
   */
  override def cacheProperties: IntermediateRepresentation = noop()

  /**
   * The inner cursors are relationship type index cursors, so they come from the relationship type
   * index pool, even though the operator's own cursor type is the union cursor.
   */
  override def pool: CursorPoolsType = RelTypeIndexCursorPool
}
