/*
 * Code-generation template for the same merge, emitting Java-level code that works like the
 * interpreted MergeIntoTask. genInitializeInnerLoop reads the two node ids and treats -1 as null.
 * It allocates the pooled cursors and calls relationshipMergeInto, then fetches the first
 * relationship into canContinue. genBeforeInner writes that relationship into the row, and
 * genAfterInner advances the cursor once the inner template stops consuming. genCloseInnerLoop
 * frees the cursors through a generated private method. The companion object supplies
 * createPropertyMap, which the generated code calls at runtime to turn property names and values
 * into a map keyed by property token.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import scala.annotation.threadUnsafe

import org.eclipse.collections.api.factory.primitive.IntObjectMaps
import org.eclipse.collections.api.map.primitive.IntObjectMap
import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.InstanceField
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation._
import org.neo4j.codegen.api.LocalVariable
import org.neo4j.cypher.internal.physicalplanning.Slot
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.makeValueNeoSafe
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.execution.CursorPools
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.ALLOCATE_NODE_CURSOR
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.ALLOCATE_PROPERTY_CURSOR
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.ALLOCATE_TRAVERSAL_CURSOR
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.CURSOR_POOL
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.CURSOR_POOL_V
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.DATA_READ_VAR
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.DATA_WRITE
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.QUERY_STATS_TRACKER
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.QUERY_STATS_TRACKER_V
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.TOKEN
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.allocateAndTraceCursor
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.conditionallySetTracer
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.directionRepresentation
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.freeCursor
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.getNodeIdFromSlot
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.nextAndProfileRow
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.setTracer
import org.neo4j.cypher.internal.runtime.pipelined.operators.SetOperator.getPropertyKey
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.graphdb.Direction
import org.neo4j.internal.kernel.api.MutatingEntityCursor
import org.neo4j.internal.kernel.api.MutationCallback
import org.neo4j.internal.kernel.api.NodeCursor
import org.neo4j.internal.kernel.api.PropertyCursor
import org.neo4j.internal.kernel.api.RelationshipTraversalCursor
import org.neo4j.internal.kernel.api.Token
import org.neo4j.util.CalledFromGeneratedCode
import org.neo4j.values.AnyValue
import org.neo4j.values.storable.Value

/**
 * Property maps arrive as name and expression-thunk pairs; the names and the compiled expressions
 * are kept in the same order so that they pair up by index at runtime.
 */
class MergeIntoOperatorTaskTemplate(inner: OperatorTaskTemplate,
                                    id: Id,
                                    innermost: DelegateOperatorTaskTemplate,
                                    isHead: Boolean,
                                    fromSlot: Slot,
                                    relOffset: Int,
                                    direction: Direction,
                                    typeName: String,
                                    toSlot: Slot,
                                    onMatchProperties: Seq[(String, () => IntermediateExpression)],
                                    onCreateProperties: Seq[(String, () => IntermediateExpression)]
                                   )(codeGen: OperatorExpressionCompiler) extends InputLoopTaskTemplate(inner, id, innermost, codeGen, isHead) {

  /**
   * Each field name comes from the namer, so several merge templates fused into one generated
   * class do not clash.
   */
  private val nodeCursor: InstanceField = field[NodeCursor](codeGen.namer.nextVariableName("nodeCursor"))
  private val propertyCursor: InstanceField = field[PropertyCursor](codeGen.namer.nextVariableName("propertyCursor"))
  private val traversalCursor: InstanceField = field[RelationshipTraversalCursor](codeGen.namer.nextVariableName("traversal"))
  private val mutatingEntityCursor: InstanceField = field[MutatingEntityCursor](codeGen.namer.nextVariableName("mutatingCursor"))

  /**
   * The thunks are forced only once, so genExpressions and setUpCursors share the same
   * IntermediateExpression instances.
   */
  @threadUnsafe private lazy val onMatchExpressions = onMatchProperties.map(_._2).map(_ ())
  @threadUnsafe private lazy val onCreateExpressions = onCreateProperties.map(_._2).map(_ ())

  /**
   * Suffixing id.x keeps the static constant names unique per operator. The array order matches
   * onMatchExpressions, so keys(i) pairs with values(i).
   */
  private val onMatchKeys = staticConstant[Array[String]]("ON_MATCH_KEYS" + id.x, onMatchProperties.map(_._1).toArray)
  private val onCreateKeys = staticConstant[Array[String]]("ON_CREATE_KEYS" + id.x, onCreateProperties.map(_._1).toArray)

  override def canSplit: Boolean = true

  override def genMoreFields: scala.collection.Seq[Field] = {
    // The token manager field is declared because relationshipTypeGetOrCreate and
    // createPropertyMap both load TOKEN.
    Seq(nodeCursor, propertyCursor, traversalCursor, mutatingEntityCursor, onMatchKeys, onCreateKeys, codeGen.tokenManager)
  }

  override def genLocalVariables: scala.collection.Seq[LocalVariable] = Seq(DATA_READ_VAR, CURSOR_POOL_V, ExpressionCompilation.vDB_ACCESS,
                                                           QUERY_STATS_TRACKER_V) ++
                                                       dataWriteWithProfilingVars ++ tokenWithProfilingVars

  override def genExpressions: scala.collection.Seq[IntermediateExpression] = onMatchExpressions ++ onCreateExpressions

  /**
   * canContinue is cleared first so that a row with a null node cannot inherit a true value from
   * the previous row.
   */
  override protected def genInitializeInnerLoop: IntermediateRepresentation = {
    val resultBoolean = codeGen.namer.nextVariableName("result")
    val fromNode = codeGen.namer.nextVariableName("fromNode")
    val toNode = codeGen.namer.nextVariableName("toNode")
    block(
      declareAndAssign(typeRefOf[Boolean], resultBoolean, constant(false)),
      declareAndAssign(typeRefOf[Long], fromNode, getNodeIdFromSlot(fromSlot, codeGen)),
      declareAndAssign(typeRefOf[Long], toNode, getNodeIdFromSlot(toSlot, codeGen)),
      setField(canContinue, constant(false)),
      condition(
        and(notEqual(load(fromNode), constant(-1L)), notEqual(load[Long](toNode), constant(-1L)))) (
        block(
          setUpCursors(fromNode, toNode),
          assign(resultBoolean, constant(true)),
          setField(canContinue, and(isNotNull(loadField(mutatingEntityCursor)), callNext))
        )
      ),
      load[Boolean](resultBoolean)
    )
  }

  override protected def genBeforeInner: IntermediateRepresentation = {
    writeRow(getRelationship)
  }

  /**
   * The cursor advances only once the inner template cannot continue. Tracers are reset before the
   * advance, and the new canContinue is subject to the innermost limit check.
   */
  override protected def genAfterInner: IntermediateRepresentation =
    doIfInnerCantContinue(
      block(
        conditionallySetTracer(doProfile, loadField(traversalCursor), loadField(executionEventField)),
        conditionallySetTracer(doProfile, loadField(nodeCursor), loadField(executionEventField)),
        conditionallySetTracer(doProfile, loadField(propertyCursor), loadField(executionEventField)),
        inner.genOnAdvanceRow,
        innermost.setUnlessPastLimit(canContinue, innermost.fallthroughSafeOperation(
          loadField(canContinue), and(isNotNull(loadField(mutatingEntityCursor)), callNext), constant(false)))))

  private def callNext: IntermediateRepresentation =
    // next receives the query statistics tracker, and the call is wrapped so that each produced
    // row is counted when profiling.
    nextAndProfileRow(invoke(loadField(mutatingEntityCursor),
      method[MutatingEntityCursor, Boolean, MutationCallback]("next"), QUERY_STATS_TRACKER), id, doProfile, codeGen.namer)

  private def writeRow(relationship: IntermediateRepresentation): IntermediateRepresentation =
    // Only columns present in both the input and output layouts are copied. For example, with 3
    // input longs and 4 output longs, 3 are copied and relOffset is then set separately.
    block(
      codeGen.copyFromInput(Math.min(codeGen.inputSlotConfiguration.numberOfLongs, codeGen.slots.numberOfLongs),
                            Math.min(codeGen.inputSlotConfiguration.numberOfReferences, codeGen.slots.numberOfReferences)),
      codeGen.setLongAt(relOffset, relationship))

  override protected def genCloseInnerLoop: IntermediateRepresentation = {
    val body = block(freeCursor[NodeCursor](loadField(nodeCursor)),
      freeCursor[PropertyCursor](loadField(propertyCursor)),
      freeCursor[RelationshipTraversalCursor](loadField(traversalCursor)),
      setField(mutatingEntityCursor, constant(null)),
      setField(nodeCursor, constant(null)),
      setField(propertyCursor, constant(null)),
      setField(traversalCursor, constant(null)))
    // The id.x suffix keeps the method name unique. The free calls need the cursor pool, so it is
    // passed in as the method's argument.
    val closeMethod = privateMethod[Unit, CursorPools]("closeInnerLoopMergeInto" + id.x)
    registerPrivateMethod(closeMethod, body, CURSOR_POOL_V.name)
    invokeLocalSideEffect(closeMethod, CURSOR_POOL)
  }

  override def genSetExecutionEvent(event: IntermediateRepresentation): IntermediateRepresentation = {
    // Tracers go only to the pooled cursors, then the event is passed down to the inner template.
    block(
      conditionallySetTracer(doProfile, loadField(traversalCursor), loadField(executionEventField)),
      conditionallySetTracer(doProfile, loadField(nodeCursor), loadField(executionEventField)),
      conditionallySetTracer(doProfile, loadField(propertyCursor), loadField(executionEventField)),
      inner.genSetExecutionEvent(event))
  }

  private def getRelationship = invoke(loadField(mutatingEntityCursor), method[MutatingEntityCursor, Long]("reference"))

  private def setUpCursors(fromNode: String, toNode: String) = {
    block(
      allocateAndTraceCursor(nodeCursor, executionEventField, ALLOCATE_NODE_CURSOR, doProfile),
      allocateAndTraceCursor(propertyCursor, executionEventField, ALLOCATE_PROPERTY_CURSOR, doProfile),
      allocateAndTraceCursor(traversalCursor, executionEventField, ALLOCATE_TRAVERSAL_CURSOR, doProfile),
      setField(mutatingEntityCursor, invoke(DATA_WRITE,
        method[org.neo4j.internal.kernel.api.Write, MutatingEntityCursor, NodeCursor, RelationshipTraversalCursor,
          PropertyCursor, Long, Int, Direction, Long, IntObjectMap[_],
          IntObjectMap[_]]("relationshipMergeInto"),
        loadField(nodeCursor), loadField(traversalCursor), loadField(propertyCursor), load[Long](fromNode),
        codeGen.relationshipTypeGetOrCreate(typeName, TOKEN),
        directionRepresentation(direction), load[Long](toNode),
        MergeIntoOperatorTaskTemplate.callCreatePropertyMap(getStatic(onMatchKeys), onMatchExpressions),
        MergeIntoOperatorTaskTemplate.callCreatePropertyMap(getStatic(onCreateKeys), onCreateExpressions))),
      setTracer(doProfile, loadField(nodeCursor), loadField(executionEventField)),
      setTracer(doProfile, loadField(propertyCursor), loadField(executionEventField)),
      setTracer(doProfile, loadField(traversalCursor), loadField(executionEventField)),
    )}
}

object MergeIntoOperatorTaskTemplate {

  def callCreatePropertyMap(keys: IntermediateRepresentation, values: Seq[IntermediateExpression]): IntermediateRepresentation = {
    // Each value expression gets a null check only where it needs one, then all values are packed
    // into one AnyValue array that lines up with the static key array.
    invokeStatic(
      method[MergeIntoOperatorTaskTemplate, IntObjectMap[Value], Array[String], Array[AnyValue], Token]("createPropertyMap"),
      keys, arrayOf[AnyValue](values.map(e => ExpressionCompilation.nullCheckIfRequired(e)):_*), TOKEN)
  }

  @CalledFromGeneratedCode
  def createPropertyMap(keys: Array[String], values: Array[AnyValue], token: Token): IntObjectMap[Value] = {
    if (keys.isEmpty) IntObjectMaps.immutable.empty[Value]()
    else {
      val map = IntObjectMaps.mutable.withInitialCapacity[Value](keys.length)
      var i = 0
      while (i < keys.length) {
        val safeValue = makeValueNeoSafe(values(i))
        val key = getPropertyKey(keys(i), safeValue, token)
        map.put(key, safeValue)
        i += 1
      }
      map
    }
  }
}
