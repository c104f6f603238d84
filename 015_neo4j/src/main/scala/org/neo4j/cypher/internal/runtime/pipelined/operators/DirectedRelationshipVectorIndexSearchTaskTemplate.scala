/*
 * Generates the compiled form of the directed relationship vector index search. The
 * per-relationship loop comes from BaseRelationshipIndexTaskTemplate, and the vector, limit and
 * filter expressions come through VectorIndexSearch. genScan emits a call to the companion's
 * search, which starts the index seek on the cursor field, and onNewRelationship writes the score
 * for each relationship the loop produces. The undirected template extends this one and keeps the
 * same scan.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.DATA_READ
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.indexReadSession
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.kernelQueryContext
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.IndexQueryConstraints
import org.neo4j.internal.kernel.api.IndexReadSession
import org.neo4j.internal.kernel.api.PropertyIndexQuery
import org.neo4j.internal.kernel.api.QueryContext
import org.neo4j.internal.kernel.api.Read
import org.neo4j.internal.kernel.api.RelationshipValueIndexCursor
import org.neo4j.values.storable.FloatValue
import org.neo4j.values.storable.Values

class DirectedRelationshipVectorIndexSearchTaskTemplate(
  inner: OperatorTaskTemplate,
  id: Id,
  innermost: DelegateOperatorTaskTemplate,
  relName: Option[String],
  relOffset: Option[Int],
  startOffset: Option[Int],
  endOffset: Option[Int],
  score: Option[Int],
  override val vectorGen: () => IntermediateExpression,
  override val limitGen: () => IntermediateExpression,
  override val queryIndexId: Int,
  override val entityFilterGen: () => IntermediateExpression,
  override val maybeSeekExpression: Option[Seq[SeekExpression]],
  argumentSize: SlotConfiguration.Size,
  isHead: Boolean,
  codeGen: OperatorExpressionCompiler
) extends BaseRelationshipIndexTaskTemplate[RelationshipValueIndexCursor](
      inner,
      id,
      innermost,
      relName,
      relOffset,
      startOffset,
      endOffset,
      argumentSize,
      codeGen,
      isHead
    ) with VectorIndexSearch {

  /**
   * Emits code that boxes the cursor's current float score with Values.floatValue and stores it as
   * a reference in the score slot, as the interpreted task does.
   */
  override protected def onNewRelationship: IntermediateRepresentation = {
    codeGen.setRefAt(score, IntermediateRepresentation.invokeStatic(
      IntermediateRepresentation.method[Values, FloatValue, Float]("floatValue"),
      IntermediateRepresentation.invoke(IntermediateRepresentation.loadField(cursorField),IntermediateRepresentation.method[RelationshipValueIndexCursor, Float]("score"))))
  }

  override def genScan: IntermediateRepresentation = {
    // The type list names the owner, a Unit result and then the parameters in order. It must match
    // the companion's search exactly, because the generated call is resolved by that signature,
    // and the argument expressions below follow the same order.
    IntermediateRepresentation.invokeStaticSideEffect(
      IntermediateRepresentation.method[
        DirectedRelationshipVectorIndexSearchTaskTemplate,
        Unit,
        Read,
        QueryContext,
        IndexReadSession,
        RelationshipValueIndexCursor,
        Array[PropertyIndexQuery]
      ]("search"),
      DATA_READ,
      kernelQueryContext,
      indexReadSession(queryIndexId),
      IntermediateRepresentation.loadField(cursorField),
      getFilterPredicates
    )
  }

  /**
   * This is a no-op: for this search nothing is copied from the cursor into property slots.
   */
  override protected def cacheProperties: IntermediateRepresentation = {
    IntermediateRepresentation.noop()
  }
}

/**
 * Because search lives in the companion object, the class gets a static forwarder, which is what
 * genScan's invokeStatic targets.
 */
object DirectedRelationshipVectorIndexSearchTaskTemplate {

  def search(
    read: Read,
    context: QueryContext,
    index: IndexReadSession,
    cursor: RelationshipValueIndexCursor,
    predicates: Array[PropertyIndexQuery]
  ): Unit = {
    read.relationshipIndexSeek(
      context,
      index,
      cursor,
      IndexQueryConstraints.unconstrained(),
      predicates: _*
    )
  }
}
