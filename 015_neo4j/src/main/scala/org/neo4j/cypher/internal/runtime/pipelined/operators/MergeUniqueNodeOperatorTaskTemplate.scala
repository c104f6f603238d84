/*
 * Generates code for a MERGE that looks up or creates one labeled node through an index seek, and
 * stores the resulting long node id in the slot at nodeOffset for each input row. For each row,
 * genBeforeInner evaluates the seek expressions into a Value array and copies the argument slots.
 * It then turns each array element into an exact predicate through safeExactSeek and passes the
 * predicates to MergeUniqueNodeOperator.safeUniqueNodeMerge, together with property maps built
 * from the ON MATCH and ON CREATE expressions. The index cursor is a field shared by these steps:
 * genInitializeInnerLoop allocates it, genAfterInner and genSetExecutionEvent set its tracer, and
 * genCloseInnerLoop frees it and sets it back to null.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.eclipse.collections.api.map.primitive.IntObjectMap
import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.arrayLoad
import org.neo4j.codegen.api.IntermediateRepresentation.arrayOf
import org.neo4j.codegen.api.IntermediateRepresentation.block
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.declareAndAssign
import org.neo4j.codegen.api.IntermediateRepresentation.getStatic
import org.neo4j.codegen.api.IntermediateRepresentation.invokeStatic
import org.neo4j.codegen.api.IntermediateRepresentation.load
import org.neo4j.codegen.api.IntermediateRepresentation.loadField
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.codegen.api.IntermediateRepresentation.setField
import org.neo4j.codegen.api.IntermediateRepresentation.staticConstant
import org.neo4j.codegen.api.LocalVariable
import org.neo4j.codegen.api.StaticField
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.physicalplanning.SlottedIndexedProperty
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation.nullCheckIfRequired
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation.vDB_ACCESS
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.pipelined.MutableQueryStatistics
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.exceptions.InvalidSemanticsException
import org.neo4j.internal.kernel.api.IndexReadSession
import org.neo4j.internal.kernel.api.NodeValueIndexCursor
import org.neo4j.internal.kernel.api.PropertyIndexQuery
import org.neo4j.internal.kernel.api.Token
import org.neo4j.internal.kernel.api.Write
import org.neo4j.internal.kernel.api.PropertyIndexQuery.ExactPredicate
import org.neo4j.util.CalledFromGeneratedCode
import org.neo4j.values.storable.Value
import org.neo4j.values.storable.Values

/**
 * This operator implements `MERGE` for the case where we are matching a single node with a
 * label and properties
 */
class MergeUniqueNodeOperatorTaskTemplate(inner: OperatorTaskTemplate,
                                          id: Id,
                                          innermost: DelegateOperatorTaskTemplate,
                                          isHead: Boolean,
                                          nodeOffset: Int,
                                          labelName: String,
                                          indexedProperties: Array[SlottedIndexedProperty],
                                          genSeekExpressions: Array[() => IntermediateExpression],
                                          queryIndexId: Int,
                                          argumentSize: SlotConfiguration.Size,
                                          onMatchProperties: Seq[(String, () => IntermediateExpression)],
                                          onCreateProperties: Seq[(String, () => IntermediateExpression)])
                                         (codeGen: OperatorExpressionCompiler)
  extends InputLoopTaskTemplate(inner, id, innermost, codeGen, isHead) {
  import OperatorCodeGenHelperTemplates._
  import codeGen._
  import org.neo4j.codegen.api.IntermediateRepresentation.field
  import org.neo4j.codegen.api.IntermediateRepresentation.typeRefOf

  /**
   * Index cursor passed to every merge call; it is null until genInitializeInnerLoop allocates it,
   * and it is reset to null after genCloseInnerLoop frees it.
   */
  private val cursor = field[NodeValueIndexCursor](namer.nextVariableName("nodeValueIndexCursor"))

  /**
   * Key names are baked into static constants. Their order must match onMatchExpressions, because
   * callCreatePropertyMap pairs keys and values by position.
   */
  private val onMatchKeys: StaticField = staticConstant[Array[String]](namer.nextVariableName("ON_MATCH_KEYS"), onMatchProperties.map(_._1).toArray)

  /**
   * Keys for ON CREATE, matched by position with onCreateExpressions in the same way the ON MATCH
   * keys are.
   */
  private val onCreateKeys: StaticField = staticConstant[Array[String]](namer.nextVariableName("ON_CREATE_KEYS"), onCreateProperties.map(_._1).toArray)

  /**
   * The ids follow indexedProperties order, which is the same order as seekExpressions and
   * searchArray.
   */
  private val propertyKeys =
    staticConstant[Array[Int]](namer.nextVariableName("PROPS"), indexedProperties.map(_.propertyKeyId))

  /**
   * These are lazy so each expression is generated at most once. genExpressions and the merge call
   * then share the same compiled instances.
   */
  private lazy val onMatchExpressions = onMatchProperties.map(_._2).map(_())
  private lazy val onCreateExpressions = onCreateProperties.map(_._2).map(_())
  /**
   * One seek expression per indexed property; element i becomes searchArray element i and
   * therefore the i-th exact predicate.
   */
  private lazy val seekExpressions = genSeekExpressions.map(_())

  override def canSplit: Boolean = false

  /**
   * Fields added to the generated class: the cursor, the three static key arrays, and the token
   * manager field returned by codeGen.tokenManager().
   */
  override def genMoreFields: scala.collection.Seq[Field] = Seq(cursor, onMatchKeys, onCreateKeys, propertyKeys, codeGen.tokenManager())

  /**
   * Locals the generated body reads: the data read, cursor pool, database access and statistics
   * tracker, plus the write and token variables from the profiling-aware helpers.
   */
  override def genLocalVariables: scala.collection.Seq[LocalVariable] = Seq(DATA_READ_VAR, CURSOR_POOL_V, vDB_ACCESS, QUERY_STATS_TRACKER_V) ++
                                                       dataWriteWithProfilingVars() ++ tokenWithProfilingVars

  /**
   * Forces all three lazy sequences here, so genBeforeInner and getOrCreateUniqueNode reuse these
   * same compiled instances and do not generate them again.
   */
  override def genExpressions: scala.collection.Seq[IntermediateExpression] = onMatchExpressions ++ onCreateExpressions ++ seekExpressions

  override protected def genInitializeInnerLoop: IntermediateRepresentation = {
    // Allocates the cursor (traced with the execution event when profiling), sets canContinue to
    // true, and returns true, so the inner body is entered with no further check.
    block(
      allocateAndTraceCursor(cursor, executionEventField, ALLOCATE_NODE_INDEX_CURSOR, doProfile),
      setField(canContinue, constant(true)),
      constant(true)
    )

  }

  /**
   * Order matters here. The search array is built first, then the argument slots are copied, then
   * the merge result is written at nodeOffset, and only after that are cached property slots
   * filled from the same array. The cached values are therefore the exact values used for the
   * seek.
   */
  override protected def genBeforeInner: IntermediateRepresentation = {
    val searchArrayVar = codeGen.namer.nextVariableName("searchArray")
    // Only indexed properties that have a cached slot add a store. For example, with two
    // properties where only the second has a cached slot at offset 3, this block is a single store
    // of searchArray[1] into cached slot 3.
    val cachedProperties = block(
      indexedProperties.zipWithIndex.flatMap {
        case (property, i) =>
        property.maybeCachedEntityPropertySlot.map { offset =>
          codeGen.setCachedPropertyAt(
            offset,
            arrayLoad(load[Array[Value]](searchArrayVar), i)
          )
        }
      }: _*
    )
    block(
      declareAndAssign(searchArrayVar, arrayOf[Value](seekExpressions.map(e => asStorableValue(nullCheckIfRequired(e))): _*)),
      copyFromInput(argumentSize.nLongs, argumentSize.nReferences),
      codeGen.setLongAt(nodeOffset, getOrCreateUniqueNode(load[Array[Value]](searchArrayVar))),
      cachedProperties,
      profileRow(id, doProfile)
    )
  }

  /**
   * Runs only when the inner operator cannot continue. It refreshes the cursor's tracer, lets the
   * inner operator advance its row, and then sets canContinue from innermost's fallthrough
   * operation through setUnlessPastLimit.
   */
  override protected def genAfterInner: IntermediateRepresentation = {
    doIfInnerCantContinue(
      block(
        conditionallySetTracer(doProfile, loadField(cursor), loadField(executionEventField)),
        inner.genOnAdvanceRow,
        innermost.setUnlessPastLimit(canContinue, innermost.fallthroughSafeOperation(loadField(canContinue), predicate = constant(false), neededBeforeAdvance = constant(false)))
      ))
  }

  /**
   * Returns the cursor to the pool and clears the field, so the field no longer refers to the
   * pooled cursor.
   */
  override protected def genCloseInnerLoop: IntermediateRepresentation = {
    block(
      freeCursor[NodeValueIndexCursor](loadField(cursor)),
      setField(cursor, constant(null))
    )
  }

  /**
   * Sets the cursor's tracer from executionEventField when profiling is on, then passes the event
   * on to the inner template.
   */
  override def genSetExecutionEvent(event: IntermediateRepresentation): IntermediateRepresentation = block(
      conditionallySetTracer(doProfile, loadField(cursor), loadField(executionEventField)),
      inner.genSetExecutionEvent(event)
    )

  /**
   * Builds the static call whose long result is stored as the node id. The call receives the write
   * and token APIs, the index read session for queryIndexId, the shared cursor, one exact
   * predicate per indexed property, the ON MATCH and ON CREATE maps made by callCreatePropertyMap,
   * and the statistics tracker.
   */
  private def getOrCreateUniqueNode(arrayOfValues:IntermediateRepresentation): IntermediateRepresentation = {
    invokeStatic(
      method[MergeUniqueNodeOperator, Long, Write, Token, IndexReadSession, NodeValueIndexCursor, Array[ExactPredicate],
        IntObjectMap[Value], IntObjectMap[Value], MutableQueryStatistics]("safeUniqueNodeMerge"),
      DATA_WRITE, TOKEN, indexReadSession(queryIndexId), loadField(cursor),
      arrayOf[ExactPredicate](indexedProperties.indices.map(i => exactSeek(i, arrayOfValues)): _*),
      MergeIntoOperatorTaskTemplate.callCreatePropertyMap(getStatic(onMatchKeys), onMatchExpressions),
      MergeIntoOperatorTaskTemplate.callCreatePropertyMap(getStatic(onCreateKeys), onCreateExpressions),
        QUERY_STATS_TRACKER)
  }

  /**
   * Builds the predicate for indexed property i from element i of the array. For example, i = 1
   * uses indexedProperties(1).propertyKeyId and the second element, with the label name and key id
   * embedded as constants.
   */
  private def exactSeek(i: Int, arrayOfValues: IntermediateRepresentation): IntermediateRepresentation = {
    invokeStatic(
      method[MergeUniqueNodeOperatorTaskTemplate, ExactPredicate, String, Token, Int, Value]("safeExactSeek"),
      constant(labelName), TOKEN, constant(indexedProperties(i).propertyKeyId), arrayLoad(arrayOfValues, i))
  }
}

object MergeUniqueNodeOperatorTaskTemplate {
  /**
   * This is a static method so generated code can call it directly. It resolves the property name
   * only on the error path.
   */
  @CalledFromGeneratedCode def safeExactSeek(labelName: String, token: Token, property: Int, value: Value): ExactPredicate =
    // The NO_VALUE case is matched with an equality guard. Every other value, whatever its type,
    // falls through to an exact predicate.
    value match {
      // MERGE cannot match or create on a null property. For label "Person", the error names the
      // property key and ":Person".
      case _ if value == Values.NO_VALUE =>
        throw InvalidSemanticsException.cannotMergeNodeNullProperty(token.propertyKeyName(property), ":" + labelName)
      // The predicate holds only the numeric property key id and the value; labelName is used here
      // only in the error message.
      case _ => PropertyIndexQuery.exact(property, value)
    }
}
