/*
 * Generates the compiled form of the undirected search. It reuses the directed template's scan and
 * forward row, and mixes in UndirectedRelationshipIndexTask for the second, reversed row. The only
 * code added here is onReverseDirection, which supplies the score for that reversed row.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.RelationshipValueIndexCursor
import org.neo4j.values.storable.FloatValue
import org.neo4j.values.storable.Values

/**
 * Takes the same arguments as the directed template and passes all of them through unchanged.
 */
class UndirectedRelationshipVectorIndexSearchTaskTemplate(
  inner: OperatorTaskTemplate,
  id: Id,
  innermost: DelegateOperatorTaskTemplate,
  relName: Option[String],
  relOffset: Option[Int],
  startOffset: Option[Int],
  endOffset: Option[Int],
  score: Option[Int],
  vectorGen: () => IntermediateExpression,
  limitGen: () => IntermediateExpression,
  queryIndexId: Int,
  entityFilterGen: () => IntermediateExpression,
  maybeSeekExpression: Option[Seq[SeekExpression]],
  argumentSize: SlotConfiguration.Size,
  isHead: Boolean,
  codeGen: OperatorExpressionCompiler
) extends DirectedRelationshipVectorIndexSearchTaskTemplate(
      inner,
      id,
      innermost,
      relName,
      relOffset,
      startOffset,
      endOffset,
      score,
      vectorGen,
      limitGen,
      queryIndexId,
      entityFilterGen,
      maybeSeekExpression,
      argumentSize,
      isHead,
      codeGen
    ) with UndirectedRelationshipIndexTask[RelationshipValueIndexCursor] {

  /**
   * Emits a block that stores the cursor's current score again, so the reversed row gets the same
   * value as the forward row, and then sets the hasRelVariable flag to true.
   */
  override protected def onReverseDirection: IntermediateRepresentation = {
    IntermediateRepresentation.block(
      codeGen.setRefAt(score, IntermediateRepresentation.invokeStatic(
        IntermediateRepresentation.method[Values, FloatValue, Float]("floatValue"),
        IntermediateRepresentation.invoke(IntermediateRepresentation.loadField(cursorField),IntermediateRepresentation.method[RelationshipValueIndexCursor, Float]("score")))),
      IntermediateRepresentation.assign(hasRelVariable.get, IntermediateRepresentation.constant(true))
    )
  }
}
