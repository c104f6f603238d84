/*
 * Generates code for a parallel directed scan over all relationships of one type, using the
 * relationship type index. The shared base template does the per-relationship work. This subclass
 * provides the partitioned type scan, the type index cursor pool, the token manager field and an
 * empty property-caching step.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.noop
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.CursorPoolsType
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.PARALLELISM_PARAMETER
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.RelTypeIndexCursorPool
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.parallelRelationshipTypeScan
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.RelationshipTypeIndexCursor

class ParallelDirectedRelationshipScanTaskTemplate(inner: OperatorTaskTemplate,
                                           id: Id,
                                           innermost: DelegateOperatorTaskTemplate,
                                           relName: String,
                                           relOffset: Int,
                                           startOffset: Int,
                                           endOffset: Int,
                                           relTypeName: String,
                                           argumentSize: SlotConfiguration.Size,
                                           isLeftMost: Boolean
                                          )
                                  (val codeGen: OperatorExpressionCompiler)
  extends BaseParallelDirectedRelationshipScanTaskTemplate[RelationshipTypeIndexCursor](inner, id, innermost,
    relName, relOffset, startOffset, endOffset, argumentSize, codeGen, isLeftMost) {

  /**
   * Resolves relTypeName to a relationship type through the compiler and builds a type scan that
   * is split according to the runtime parallelism parameter.
   */
  override def partitionedScan: Option[IntermediateExpression] = Some(parallelRelationshipTypeScan(codeGen.relationshipType(relTypeName),
    IntermediateRepresentation.load(PARALLELISM_PARAMETER))(codeGen))

  /**
   * The compiler's token manager is the only extra field added to the generated class.
   */
  override protected def genMoreFields: Seq[Field] = Seq(codeGen.tokenManager)

  // A type scan caches no properties
  override def cacheProperties: IntermediateRepresentation = noop()
  /**
   * The pool matches the RelationshipTypeIndexCursor type parameter given to the base template.
   */
  override def pool: CursorPoolsType = RelTypeIndexCursorPool
}
