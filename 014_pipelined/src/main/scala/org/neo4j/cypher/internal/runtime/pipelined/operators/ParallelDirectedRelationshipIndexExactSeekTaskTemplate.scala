/*
 * Generates code for a parallel relationship index seek on a single exact value, reusing the
 * parent seek template and supplying only the seek-value parts. The seek expression is compiled
 * twice through two generator functions. generateSeekValue2 feeds the argument of the static
 * exactRelationshipIndexSeek call that builds the partitioned scan. generateSeekValue1 is compiled
 * only when the property has a cached slot, into an instance field that initHook fills and
 * getValue reads back. Each compiled expression brings its own fields and local variables, which
 * genMoreFields, genLocalVariables and partitionedScan pass on to the generated class.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.InstanceField
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.condition
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.field
import org.neo4j.codegen.api.IntermediateRepresentation.invokeStatic
import org.neo4j.codegen.api.IntermediateRepresentation.isNull
import org.neo4j.codegen.api.IntermediateRepresentation.load
import org.neo4j.codegen.api.IntermediateRepresentation.loadField
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.codegen.api.IntermediateRepresentation.noop
import org.neo4j.codegen.api.IntermediateRepresentation.setField
import org.neo4j.codegen.api.LocalVariable
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.physicalplanning.SlottedIndexedProperty
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation.nullCheckIfRequired
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.DATA_READ
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.PARALLELISM_PARAMETER
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.asStorableValueOrNull
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.indexReadSession
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.kernelQueryContext
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.IndexReadSession
import org.neo4j.internal.kernel.api.PartitionedScan
import org.neo4j.internal.kernel.api.QueryContext
import org.neo4j.internal.kernel.api.Read
import org.neo4j.internal.kernel.api.RelationshipValueIndexCursor
import org.neo4j.values.storable.Value

/**
 * This template is similar to its parent  [[ParallelDirectedRelationshipIndexSeekTaskTemplate]],
 * but inlines single exact seeks in the generated code.
 */
class ParallelDirectedRelationshipIndexExactSeekTaskTemplate(inner: OperatorTaskTemplate,
                                                             id: Id,
                                                             innermost: DelegateOperatorTaskTemplate,
                                                             relName: String,
                                                             relOffset: Int,
                                                             startOffset: Int,
                                                             endOffset: Int,
                                                             property: SlottedIndexedProperty,
                                                             generateSeekValue1: () => IntermediateExpression,
                                                             generateSeekValue2: () => IntermediateExpression,
                                                             queryIndexId: Int,
                                                             argumentSize: SlotConfiguration.Size,
                                                             isLeftMost: Boolean,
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
   * Lazy, so generateSeekValue1 runs at most once and the same field and expression pair is shared
   * by getValue, genMoreFields, genLocalVariables and initHook. Both parts are None together when
   * there is no cached slot. The field starts as null, which the guard in initHook relies on.
   */
  private lazy val (seekValueField, seekValueExpression): (Option[InstanceField], Option[IntermediateExpression]) =
    if (needsValue) (Some(field[Value](codeGen.namer.nextVariableName(), constant(null))), Some(generateSeekValue1()))
    else (None, None)

  /**
   * The seek value is only kept when the property is to be cached in a slot.
   */
  private def needsValue: Boolean = property.maybeCachedEntityPropertySlot.isDefined

  /**
   * Hands the parent the stored seek value rather than reading it back from the cursor. With no
   * cached slot there is no value to give, and an empty instruction is returned.
   */
  override protected def getValue: IntermediateRepresentation = {
    seekValueField.map(loadField).getOrElse(noop())
  }

  /**
   * Declares the fields of the cached-value expression followed by the field that holds its
   * result; both sequences are empty when no value is kept.
   */
  override protected def genMoreFields: Seq[Field] = seekValueExpression.map(_.fields).getOrElse(Seq.empty).toSeq ++ seekValueField.toSeq
  override def genLocalVariables: Seq[LocalVariable] =
    super.genLocalVariables ++ seekValueExpression.map(_.variables).getOrElse(Seq.empty)

  /**
   * Fills the field only while it is still null, so later runs of this hook keep the value already
   * computed rather than evaluating the expression again. The expression is null-checked when it
   * needs it and converted to a storable value or null. A null result leaves the field null, and
   * the next run evaluates it again.
   */
  override protected def initHook: IntermediateRepresentation = seekValueField match {
    case None => noop()
    case Some(f) => condition(isNull(loadField(f)))(
      setField(f, asStorableValueOrNull(nullCheckIfRequired(seekValueExpression.get)))
    )
  }

  override def partitionedScan: Option[IntermediateExpression] = {
    // A second, separate compilation of the seek value, so its fields and variables are
    // independent of the cached copy built from generateSeekValue1.
    val seekExpression = generateSeekValue2()
    // Copying keeps the seek expression's fields and null checks, replaces its code with the seek
    // call, and adds the parent's extra variables to its own. The call receives the data read, the
    // index session for queryIndexId, the parallelism parameter, the query context, the property
    // key id, and the seek value as a storable value or null.
    Some(seekExpression.copy(
      ir = invokeStatic(
        method[ParallelDirectedRelationshipIndexSeekTaskTemplate, PartitionedScan[RelationshipValueIndexCursor],
          Read, IndexReadSession, Int, QueryContext, Int, Value]("exactRelationshipIndexSeek"),
        DATA_READ,
        indexReadSession(queryIndexId),
        load(PARALLELISM_PARAMETER),
        kernelQueryContext,
        constant(property.propertyKeyId),
        asStorableValueOrNull(nullCheckIfRequired(seekExpression))
      ),
      variables =  additionalVariables ++ seekExpression.variables
    ))
  }
}
