// Stand-in for the pipelined runtime's base of the directed relationship scan templates that read partitions of a
// parallel scan (generated code that writes each relationship and its start and end nodes), which no served jar
// holds: only what this module's files call or override. Where a member gives code, it gives the plainest code for it.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.block
import org.neo4j.codegen.api.IntermediateRepresentation.cast
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.invoke
import org.neo4j.codegen.api.IntermediateRepresentation.invokeSideEffect
import org.neo4j.codegen.api.IntermediateRepresentation.loadField
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.codegen.api.IntermediateRepresentation.setField
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.execution.CursorPool
import org.neo4j.cypher.internal.runtime.pipelined.execution.CursorPools
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.CursorPoolsType
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.RelationshipIndexCursor

abstract class BaseParallelDirectedRelationshipScanTaskTemplate[CURSOR <: RelationshipIndexCursor](inner: OperatorTaskTemplate,
                                                                                                 id: Id,
                                                                                                 innermostTemplate: DelegateOperatorTaskTemplate,
                                                                                                 relName: String,
                                                                                                 relOffset: Int,
                                                                                                 startOffset: Int,
                                                                                                 endOffset: Int,
                                                                                                 argumentSize: SlotConfiguration.Size,
                                                                                                 codeGenerator: OperatorExpressionCompiler,
                                                                                                 isLeftMost: Boolean)
                                                                                                (implicit cursorType: Manifest[CURSOR])
  extends AbstractPartitionedScanTaskTemplate[CURSOR](inner, id, innermostTemplate, isLeftMost) {

  override def innermost: DelegateOperatorTaskTemplate = innermostTemplate

  /** The code that builds the partitioned scan when the generated operator is constructed. */
  def partitionedScan: Option[IntermediateExpression]

  /** Code that caches the properties that the scan gives. */
  def cacheProperties: IntermediateRepresentation

  /** The pool that the scan's cursors come from. */
  def pool: CursorPoolsType

  override protected def genMoreFields: Seq[Field] = Seq.empty

  /** Code that gives the pool of the scan's cursors. */
  private def cursorPool: IntermediateRepresentation =
    invoke(OperatorCodeGenHelperTemplates.CURSOR_POOL, method[CursorPools, CursorPool[_ <: AutoCloseable]](pool.name))

  override protected def initCursor: IntermediateRepresentation =
    setField(scanCursor, cast[CURSOR](invoke(cursorPool, method[CursorPool[_ <: AutoCloseable], AutoCloseable]("allocateAndTrace"))))

  override protected def freeCursors: IntermediateRepresentation =
    block(
      invokeSideEffect(cursorPool, method[CursorPool[_ <: AutoCloseable], Unit, AutoCloseable]("free"), loadField(scanCursor)),
      setField(scanCursor, constant(null)))

  override protected def writeRowAndContinue(continuation: => IntermediateRepresentation): IntermediateRepresentation =
    block(
      codeGen.copyFromInput(argumentSize.nLongs, argumentSize.nReferences),
      codeGen.setLongAt(relOffset, invoke(loadField(scanCursor), method[RelationshipIndexCursor, Long]("relationshipReference"))),
      codeGen.setLongAt(startOffset, invoke(loadField(scanCursor), method[RelationshipIndexCursor, Long]("sourceNodeReference"))),
      codeGen.setLongAt(endOffset, invoke(loadField(scanCursor), method[RelationshipIndexCursor, Long]("targetNodeReference"))),
      cacheProperties,
      continuation)
}
