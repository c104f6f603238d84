/*
 * Generates code for a parallel relationship index seek driven by a range predicate rather than a
 * single value. The SeekExpression supplies the bound expressions and a function that turns their
 * compiled code into a PropertyIndexQuery. That query is passed to the static
 * rangeRelationshipIndexSeek call, together with the data read, the index session, the parallelism
 * parameter and the query context, to build the partitioned scan. Unlike the exact-seek variant,
 * no seek value is stored; the property value is read back from the scan cursor instead.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.invoke
import org.neo4j.codegen.api.IntermediateRepresentation.invokeStatic
import org.neo4j.codegen.api.IntermediateRepresentation.load
import org.neo4j.codegen.api.IntermediateRepresentation.loadField
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.physicalplanning.SlottedIndexedProperty
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation.nullCheckIfRequired
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.DATA_READ
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.PARALLELISM_PARAMETER
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.indexReadSession
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.kernelQueryContext
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.IndexReadSession
import org.neo4j.internal.kernel.api.PartitionedScan
import org.neo4j.internal.kernel.api.PropertyIndexQuery
import org.neo4j.internal.kernel.api.QueryContext
import org.neo4j.internal.kernel.api.Read
import org.neo4j.internal.kernel.api.RelationshipValueIndexCursor
import org.neo4j.values.storable.Value

// Partitioned seek over a relationship index using a range predicate
class ParallelDirectedRelationshipIndexRangeSeekTaskTemplate(inner: OperatorTaskTemplate,
                                                       id: Id,
                                                       innermost: DelegateOperatorTaskTemplate,
                                                       relName: String,
                                                       relOffset: Int,
                                                       startOffset: Int,
                                                       endOffset: Int,
                                                       property: SlottedIndexedProperty,
                                                       seekExpression: SeekExpression,
                                                       queryIndexId: Int,
                                                       argumentSize: SlotConfiguration.Size,
                                                       isLeftMost: Boolean
                                                      )
                                                             (val codeGen: OperatorExpressionCompiler)
  extends ParallelDirectedRelationshipIndexSeekTaskTemplate(inner,
    id,
    innermost,
    relName,
    relOffset,
    startOffset,
    endOffset,
    property,
    queryIndexId,
    argumentSize,
    codeGen,
    isLeftMost) {

  /**
   * No extra class fields are needed, because the bound expressions' fields travel inside the
   * expression returned by partitionedScan.
   */
  override protected def genMoreFields: Seq[Field] = Seq.empty

  /**
   * Reads the cursor's value at property position 0, the first property of the index, so the value
   * comes from the index entry the cursor is on.
   */
  override protected def getValue: IntermediateRepresentation = {
    invoke(loadField(scanCursor), method[RelationshipValueIndexCursor, Value, Int]("propertyValue"), constant(0))
  }

  override def partitionedScan: Option[IntermediateExpression] = {
    // Each generated bound is compiled with codeGen, and its code is replaced by a null-checked
    // version where required, so the predicate below is built from code that is already checked.
    val rangeExpressions = seekExpression.generateSeekValues.map(c => c(codeGen)).map(v => v.copy(nullCheckIfRequired(v)))
    val predicate = seekExpression.generatePredicate(rangeExpressions.map(_.ir))

    // Merges what every bound contributed: their fields, their variables after the parent's extra
    // variables, and their null checks, with duplicates dropped by the set. requireNullCheck is
    // false because each bound was already null-checked when it was compiled above.
    Some(IntermediateExpression(
      invokeStatic(
        method[ParallelDirectedRelationshipIndexSeekTaskTemplate, PartitionedScan[RelationshipValueIndexCursor],
          Read, IndexReadSession, Int, QueryContext, PropertyIndexQuery]("rangeRelationshipIndexSeek"),
        DATA_READ,
        indexReadSession(queryIndexId),
        load(PARALLELISM_PARAMETER),
        kernelQueryContext,
        predicate),
      rangeExpressions.flatMap(_.fields),
      variables = additionalVariables ++ rangeExpressions.flatMap(_.variables),
      nullChecks = rangeExpressions.flatMap(_.nullChecks).toSet,
      requireNullCheck = false
    ))
  }
}
