/*
 * Generates code for the partitioned all-nodes scan. It reuses the serial scan template, passing
 * true for that template's boolean constructor argument, and mixes in PartitionedScansTemplate.
 * Its one addition is an expression that builds the partitioned scans at run time.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.eclipse.collections.api.map.primitive.IntObjectMap
import org.neo4j.codegen.api.IntermediateRepresentation.invokeStatic
import org.neo4j.codegen.api.IntermediateRepresentation.load
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration.Size
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.MORSEL_PARALLELIZER_CONSTRUCTOR_PARAMETER
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.PARALLELISM_PARAMETER
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.QUERY_STATE
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.NodeCursor
import org.neo4j.internal.kernel.api.PartitionedScan

class PartitionedAllNodesScanTaskTemplate(inner: OperatorTaskTemplate,
                                          id: Id,
                                          innermost: DelegateOperatorTaskTemplate,
                                          nodeVarName: String,
                                          offset: Int,
                                          argumentSize: Size,
                                          codeGen: OperatorExpressionCompiler)
  extends SingleThreadedAllNodeScanTaskTemplate(inner, id, innermost, nodeVarName, offset, argumentSize, true, codeGen) with PartitionedScansTemplate {

  /**
   * Emits a static call to AllNodesScanOperator.createScans. The call receives the morsel
   * parallelizer and the parallelism, both loaded from the generated class's constructor
   * parameters, plus the query state. It yields an IntObjectMap of partitioned node-cursor scans,
   * the same type PartitionedAllNodesScanTask takes as scans. The expression is wrapped in Some,
   * so this template always supplies it.
   */
  override def partitionedScan: Option[IntermediateExpression] =
  Some(IntermediateExpression.simple(
      invokeStatic(method[AllNodesScanOperator, IntObjectMap[PartitionedScan[NodeCursor]], MorselParallelizer, WorkerQueryState, Int]("createScans"),
        load(MORSEL_PARALLELIZER_CONSTRUCTOR_PARAMETER),
        QUERY_STATE,
        load(PARALLELISM_PARAMETER))))
}
