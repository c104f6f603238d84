/*
 * Generates code for a parallel, undirected relationship scan limited to a single relationship
 * type. The shared undirected-scan base class gets the slots, the operator id and the cursor type
 * (a RelationshipTypeIndexCursor). This class adds only three things: the partitioned scan the
 * workers split among themselves, an empty property-caching step, and the cursor pool that
 * supplies the cursors.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration.Size
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.CursorPoolsType
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.PARALLELISM_PARAMETER
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.RelTypeIndexCursorPool
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.parallelRelationshipTypeScan
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.RelationshipTypeIndexCursor

/**
 * relName, relOffset, startOffset and endOffset go unchanged to the base class, and relTypeName is
 * used only to build the scan. codeGen is a val, so the overrides below can reach the expression
 * compiler.
 */
class ParallelUndirectedRelationshipTypeScanTaskTemplate(inner: OperatorTaskTemplate,
                                                         id: Id,
                                                         innermost: DelegateOperatorTaskTemplate,
                                                         relName: String,
                                                         relOffset: Int,
                                                         startOffset: Int,
                                                         endOffset: Int,
                                                         relTypeName: String,
                                                         argumentSize: Size,
                                                         isLeftMost: Boolean)
                                                        (val codeGen: OperatorExpressionCompiler)
 extends BaseParallelUndirectedRelationshipScanTaskTemplate[RelationshipTypeIndexCursor](inner,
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
   * The type name is turned into a type token by codeGen.relationshipType. The number of
   * partitions is not fixed at compile time: it is read from the PARALLELISM_PARAMETER of the
   * generated method. Both are passed to the parallelRelationshipTypeScan helper, which builds the
   * scan expression. The result is always Some, so a scan is always provided.
   */
  override def partitionedScan: Option[IntermediateExpression] = Some(parallelRelationshipTypeScan(codeGen.relationshipType(relTypeName), IntermediateRepresentation.load(PARALLELISM_PARAMETER))(codeGen))

  /**
   * This scan reads no properties, so there is nothing to cache and an empty statement is
   * generated.
   */
  override def cacheProperties: IntermediateRepresentation = IntermediateRepresentation.noop()

  /**
   * Cursors for this operator come from the relationship type index cursor pool, which matches the
   * cursor type given to the base class.
   */
  override def pool: CursorPoolsType = RelTypeIndexCursorPool
}
