/*
 * Generates code for a directed relationship scan whose types come from an expression evaluated
 * once per input row. The inner-loop init evaluates that expression and, depending on the set
 * operator and the number of types, stores one of three cursors in cursorField. These are a full
 * relationship scan, a single-type index scan, or a composite cursor built over per-type index
 * cursors kept in relationshipTypeCursorsField. genAdvanceAndUpdate then drives whichever cursor
 * was chosen. genCloseInnerLoop frees it by checking its runtime class. The existence checks call
 * readFromStore only when the cursor is a RelationshipTypeIndexCursor.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.and
import org.neo4j.codegen.api.IntermediateRepresentation.arrayLength
import org.neo4j.codegen.api.IntermediateRepresentation.arrayLoad
import org.neo4j.codegen.api.IntermediateRepresentation.arraySet
import org.neo4j.codegen.api.IntermediateRepresentation.assign
import org.neo4j.codegen.api.IntermediateRepresentation.block
import org.neo4j.codegen.api.IntermediateRepresentation.cast
import org.neo4j.codegen.api.IntermediateRepresentation.condition
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.declareAndAssign
import org.neo4j.codegen.api.IntermediateRepresentation.equal
import org.neo4j.codegen.api.IntermediateRepresentation.field
import org.neo4j.codegen.api.IntermediateRepresentation.greaterThan
import org.neo4j.codegen.api.IntermediateRepresentation.ifElse
import org.neo4j.codegen.api.IntermediateRepresentation.increment
import org.neo4j.codegen.api.IntermediateRepresentation.instanceOf
import org.neo4j.codegen.api.IntermediateRepresentation.invoke
import org.neo4j.codegen.api.IntermediateRepresentation.invokeStatic
import org.neo4j.codegen.api.IntermediateRepresentation.isNotNull
import org.neo4j.codegen.api.IntermediateRepresentation.isNull
import org.neo4j.codegen.api.IntermediateRepresentation.lessThan
import org.neo4j.codegen.api.IntermediateRepresentation.load
import org.neo4j.codegen.api.IntermediateRepresentation.loadField
import org.neo4j.codegen.api.IntermediateRepresentation.loop
import org.neo4j.codegen.api.IntermediateRepresentation.newDynamicallySizedArray
import org.neo4j.codegen.api.IntermediateRepresentation.noop
import org.neo4j.codegen.api.IntermediateRepresentation.not
import org.neo4j.codegen.api.IntermediateRepresentation.notEqual
import org.neo4j.codegen.api.IntermediateRepresentation.or
import org.neo4j.codegen.api.IntermediateRepresentation.setField
import org.neo4j.codegen.api.IntermediateRepresentation.typeRefOf
import org.neo4j.codegen.api.IntermediateRepresentation.{method => methodRef}
import org.neo4j.cypher.internal.logical.plans.DynamicElement
import org.neo4j.cypher.internal.logical.plans.DynamicElement.SetOperator
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.DbAccess
import org.neo4j.cypher.internal.runtime.RuntimeNotifier
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation.DB_ACCESS
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation.nullCheckIfRequired
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.interpreted.pipes.QueryState
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.operators.DirectedUnionRelationshipTypesScanTaskTemplate.createCompositeCursor
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.ALLOCATE_REL_TYPE_CURSOR
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.QUERY_STATE
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.allRelationshipsScan
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.allocateAndTraceCursor
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.freeCursor
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.relationshipIndexCursorReadFromStore
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.relationshipTypeId
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.relationshipTypeScan
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.setTracerEvent
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.cypher.operations.CypherFunctions
import org.neo4j.cypher.operations.CypherFunctions.GetSingleDynamicTypeResult
import org.neo4j.cypher.operations.CypherFunctions.GetSingleDynamicTypeResult.EmptyDynamicTypeList
import org.neo4j.cypher.operations.CypherFunctions.GetSingleDynamicTypeResult.SingleDynamicType
import org.neo4j.internal.kernel.api.KernelReadTracer
import org.neo4j.internal.kernel.api.RelationshipCursor
import org.neo4j.internal.kernel.api.RelationshipScanCursor
import org.neo4j.internal.kernel.api.RelationshipTypeIndexCursor
import org.neo4j.internal.kernel.api.helpers.UnionRelationshipTypeIndexCursor
import org.neo4j.internal.schema.IndexOrder
import org.neo4j.values.AnyValue

/**
 * The generated cursor field is typed as RelationshipCursor because each input row may put a
 * different cursor kind in it.
 */
class DynamicDirectedRelationshipTypeScanTaskTemplate(inner: OperatorTaskTemplate,
                                                      id: Id,
                                                      innermost: DelegateOperatorTaskTemplate,
                                                      relName: Option[String],
                                                      relOffset: Option[Int],
                                                      startOffset: Option[Int],
                                                      endOffset: Option[Int],
                                                      genTypeExpression: () => IntermediateExpression,
                                                      operator: SetOperator,
                                                      argumentSize: SlotConfiguration.Size,
                                                      indexOrder: IndexOrder,
                                                      codeGen: OperatorExpressionCompiler,
                                                      isHead: Boolean) extends
  BaseRelationshipScanTaskTemplate[RelationshipCursor](inner, id, innermost, relName, relOffset, startOffset, endOffset, argumentSize, codeGen, isHead)
  with RelationshipIndexTaskTemplate[RelationshipCursor] {

  /**
   * Lazy, so the type expression is generated only once, on first use. The inner-loop body and
   * genExpressions then share that same instance.
   */
  private lazy val typeExpression = genTypeExpression()
  /**
   * Holds the per-type index cursors for the multi-type case. The array is allocated only while
   * the field is null, so it is reused across input rows until genCloseInnerLoop clears it.
   */
  private val relationshipTypeCursorsField = field[Array[RelationshipTypeIndexCursor]](codeGen.namer.nextVariableName("relTypeIndexCursors"))

  /**
   * No property caching is generated.
   */
  override protected def cacheProperties: IntermediateRepresentation = noop()

  /**
   * No scan is started here, because the cursor can only be chosen after the type expression is
   * evaluated in the inner-loop init.
   */
  override protected def genScan: IntermediateRepresentation = noop()

  /**
   * The init body is emitted inline rather than in a separate method.
   */
  override protected def genInitializeInnerLoopInExternalMethod: Boolean = false

  override protected def genInitializeInnerLoopBody: IntermediateRepresentation = {
    // Local variable that holds the evaluated type expression for the current input row.
    val exprOutput: String = codeGen.namer.nextVariableName("exprOutput")

    // Any path that starts no scan leaves canContinue at false, which was set just before. For
    // example, an ANY expression that yields zero type names starts no scan.
    val initBody: IntermediateRepresentation = operator match {
      // For ALL, a single type name means an index scan on that type, and an empty type list means
      // a scan of all relationships. Any other result starts no scan.
      case DynamicElement.All =>
        val vSingleTypeResult: String = codeGen.namer.nextVariableName("singleTypeResult")
        val singleTypeResult: IntermediateRepresentation = load[GetSingleDynamicTypeResult](vSingleTypeResult)
        // getSingleDynamicType is given a notifier taken from the query state prepared for
        // expression evaluation.
        block(
          declareAndAssign(
            vSingleTypeResult,
            invokeStatic(
              methodRef[CypherFunctions, GetSingleDynamicTypeResult, AnyValue, RuntimeNotifier]("getSingleDynamicType"),
              load[AnyValue](exprOutput),
              invoke(QUERY_STATE, methodRef[WorkerQueryState, QueryState]("forExpressionEvaluation"))
            )
          ),
          condition(instanceOf[SingleDynamicType](singleTypeResult))(
            genSingleTypeScan(
              invoke(
                cast[SingleDynamicType](singleTypeResult),
                methodRef[SingleDynamicType, String]("getValue")
              )
            )
          ),
          condition(instanceOf[EmptyDynamicTypeList](singleTypeResult))(
            genAllRelsScan()
          )
        )
      // For ANY, exactly one name means a single-type index scan, and more than one means a
      // composite multi-type scan. An empty array matches the neither condition, so no scan is
      // started.
      case DynamicElement.Any =>
        val vDynamicTypes: String = codeGen.namer.nextVariableName("dynamicTypes")
        val dynamicTypes: IntermediateRepresentation = load[Array[String]](vDynamicTypes)
        val vTypesLen: String = codeGen.namer.nextVariableName("typesLen")
        val typesLen: IntermediateRepresentation = load[Int](vTypesLen)
        block(
          declareAndAssign(
            vDynamicTypes,
            invokeStatic(
              methodRef[CypherFunctions, Array[String], AnyValue]("getDynamicTypes"),
              load[AnyValue](exprOutput)
            )
          ),
          declareAndAssign(vTypesLen, arrayLength(dynamicTypes)),
          condition(equal(typesLen, constant(1)))(
            genSingleTypeScan(
              arrayLoad(dynamicTypes, 0)
            )
          ),
          condition(greaterThan(typesLen, constant(1)))(
            genMultiTypeScan(dynamicTypes, typesLen)
          )
        )
    }

    // canContinue is reset before the new scan so a stale value from the previous input row is
    // never seen. The expression is null-checked where needed, and the block yields true.
    block(
      setField(canContinue, constant(false)),
      declareAndAssign(exprOutput, nullCheckIfRequired(typeExpression)),
      initBody,
      constant(true)
    )
  }

  /**
   * Allocates a relationship scan cursor into cursorField, traced when profiling. It then starts a
   * scan over every relationship and advances it once.
   */
  private def genAllRelsScan(): IntermediateRepresentation = {
    block(
      allocateAndTraceCursor[RelationshipScanCursor](cursorField, executionEventField, doProfile),
      allRelationshipsScan(cast[RelationshipScanCursor](loadField(cursorField))),
      genAdvanceAndUpdate
    )
  }

  /**
   * Resolves the type name to its id. The database returns -1 for a name it doesn't know, and in
   * that case no cursor is opened, so a row asking for an unknown type produces nothing.
   */
  private def genSingleTypeScan(typeVal: IntermediateRepresentation): IntermediateRepresentation = {
    val typeId = codeGen.namer.nextVariableName("typeId")
    block(
      declareAndAssign(
        typeId,
        invoke(DB_ACCESS, methodRef[DbAccess, Int, String]("relationshipType"), typeVal)
      ),
      condition(notEqual(load[Int](typeId), constant(-1))) {
        // The index scan follows the requested indexOrder.
        block(
          allocateAndTraceCursor[RelationshipTypeIndexCursor](cursorField, executionEventField, doProfile),
          relationshipTypeScan(
            load[Int](typeId),
            cast[RelationshipTypeIndexCursor](loadField(cursorField)),
            indexOrder
          ),
          genAdvanceAndUpdate
        )
      }
    )
  }

  /**
   * Builds a composite cursor from the mapped type ids and the per-type cursor array, and stores
   * it in cursorField. The array is allocated with the current row's type count only when it is
   * null.
   */
  private def genMultiTypeScan(dynamicTypes: IntermediateRepresentation, length: IntermediateRepresentation): IntermediateRepresentation = {
    block(
      condition(isNull(loadField(relationshipTypeCursorsField)))(
        genAllocateMultiCursors(relationshipTypeCursorsField, length)
      ),
      setField(
        cursorField,
          createCompositeCursor(
            indexOrder,
            genMapTypesToIds(dynamicTypes, length),
            relationshipTypeCursorsField
          )
      ),
      genAdvanceAndUpdate
    )
  }

  /**
   * Returns a fresh int array with one type id per name, in the same order as the names. For
   * example, two names give an array of two ids, whatever each id value is.
   */
  private def genMapTypesToIds(dynamicTypes: IntermediateRepresentation, length: IntermediateRepresentation): IntermediateRepresentation = {
    val typeIds = codeGen.namer.nextVariableName("typeIds")
    block(
      declareAndAssign(
        typeIds,
        newDynamicallySizedArray(typeRefOf[Int], length)
      ),
      declareAndAssign(typeRefOf[Int], "i", constant(0)),
      loop(lessThan(load[Int]("i"), length)) {
        block(
          arraySet(
            load[Array[Int]](typeIds),
            load[Int]("i"),
            relationshipTypeId(arrayLoad(dynamicTypes, load[Int]("i")))
          ),
          increment("i")
        )
      },
      load[Array[Int]](typeIds)
    )
  }

  /**
   * Fills the cursor array with one freshly allocated relationship-type index cursor per slot.
   * When doProfile is set, each cursor is attached to the execution event's tracer.
   */
  private def genAllocateMultiCursors(cursorsField: Field, typesLen: IntermediateRepresentation): IntermediateRepresentation =
    block(
      setField(
        cursorsField,
        newDynamicallySizedArray(typeRefOf[RelationshipTypeIndexCursor], typesLen)
      ),
      declareAndAssign(typeRefOf[Int], "i", constant(0)),
      loop(lessThan(load[Int]("i"), typesLen)) {
        block(
          arraySet(
            loadField(cursorsField),
            load[Int]("i"),
            ALLOCATE_REL_TYPE_CURSOR
          ),
          setTracerEvent[RelationshipTypeIndexCursor, KernelReadTracer](
            doProfile,
            arrayLoad(loadField(cursorsField), load[Int]("i")),
            loadField(executionEventField)
          ),
          increment("i")
        )
      }
    )

  /**
   * Frees whatever cursor the current row used and then clears cursorField. That lets the next row
   * start from a null field.
   */
  override protected def genCloseInnerLoop: IntermediateRepresentation = block(
    condition(instanceOf[RelationshipScanCursor](loadField(cursorField))) {
      // Used by the all-relationships path.
      freeCursor[RelationshipScanCursor](cast[RelationshipScanCursor](loadField(cursorField)))
    },
    condition(instanceOf[RelationshipTypeIndexCursor](loadField(cursorField))) {
      // Used by the single-type path.
      freeCursor[RelationshipTypeIndexCursor](cast[RelationshipTypeIndexCursor](loadField(cursorField)))
    },
    condition(
      and(
        instanceOf[UnionRelationshipTypeIndexCursor](loadField(cursorField)),
        isNotNull(loadField(relationshipTypeCursorsField))
      )
    ) {
      // For a composite cursor, each per-type cursor in the array is freed. The array field is
      // then nulled so that genMultiTypeScan allocates a new array for the next multi-type row.
      block(
        declareAndAssign(typeRefOf[Int], "i", constant(0)),
        loop(lessThan(load[Int]("i"), arrayLength(loadField(relationshipTypeCursorsField)))) {
          block(
            freeCursor[RelationshipTypeIndexCursor](
              arrayLoad(loadField(relationshipTypeCursorsField), load[Int]("i"))
            ),
            increment("i")
          )
        },
        setField(relationshipTypeCursorsField, constant(null))
      )
    },
    setField(cursorField, constant(null))
  )

  /**
   * Cursors other than a RelationshipTypeIndexCursor always run ir. Index cursors run it only if
   * innermost allows fallthrough for the hasRelVariable value recorded by
   * checkIfHasRelationshipAndDoOrElse.
   */
  override protected def doIfHasRelationshipWithFallthrough(ir: IntermediateRepresentation): IntermediateRepresentation = {
    condition(
      or(
        not(instanceOf[RelationshipTypeIndexCursor](loadField(cursorField))),
        innermost.allowFallthrough(load(hasRelVariable.get))
      )
    )(
      ir
    )
  }

  /**
   * Only a RelationshipTypeIndexCursor is checked against the store, and its result is kept in
   * hasRelVariable. Every other cursor kind goes straight to onTrue.
   */
  override protected def checkIfHasRelationshipAndDoOrElse(onTrue: IntermediateRepresentation,
                                                           onFalse: IntermediateRepresentation): IntermediateRepresentation = {
    ifElse(not(instanceOf[RelationshipTypeIndexCursor](loadField(cursorField)))) {
      onTrue
    } {
      block(
        assign(
          hasRelVariable.get,
          relationshipIndexCursorReadFromStore(cast[RelationshipTypeIndexCursor](loadField(cursorField)))
        ),
        ifElse(load(hasRelVariable.get)) {
          onTrue
        } {
          onFalse
        }
      )
    }
  }

  /**
   * Registers the per-type cursor array as a field of the generated class.
   */
  override def genMoreFields: scala.collection.Seq[Field] = super.genMoreFields ++ Seq(relationshipTypeCursorsField)

  /**
   * Adds the type expression so that its generated code is included alongside the inherited
   * expressions.
   */
  override def genExpressions: scala.collection.Seq[IntermediateExpression] = super.genExpressions :+ typeExpression
}
