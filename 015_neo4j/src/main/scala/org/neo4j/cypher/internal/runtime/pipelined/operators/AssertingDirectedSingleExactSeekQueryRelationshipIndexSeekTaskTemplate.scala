/*
 * Generates code for a relationship index seek that runs several exact seeks on the same
 * relationship variable. The first seek parameter drives row production through the inherited
 * single-query seek template, and every other seek is run up front and checked to find the same
 * relationship. At inner-loop initialization the asserting seeks run in turn on the shared cursor
 * field, recording the first hit in relField and whether it was empty in emptyRhs. Only then is
 * the driving seek value loaded and the parent's setup run. onNewRelationship checks each driving
 * row against relField, and genOperateExit asserts both sides agreed on emptiness.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.and
import org.neo4j.codegen.api.IntermediateRepresentation.assign
import org.neo4j.codegen.api.IntermediateRepresentation.block
import org.neo4j.codegen.api.IntermediateRepresentation.condition
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.declareAndAssign
import org.neo4j.codegen.api.IntermediateRepresentation.declare
import org.neo4j.codegen.api.IntermediateRepresentation.equal
import org.neo4j.codegen.api.IntermediateRepresentation.field
import org.neo4j.codegen.api.IntermediateRepresentation.invoke
import org.neo4j.codegen.api.IntermediateRepresentation.invokeStatic
import org.neo4j.codegen.api.IntermediateRepresentation.isNaN
import org.neo4j.codegen.api.IntermediateRepresentation.isNotNull
import org.neo4j.codegen.api.IntermediateRepresentation.loadField
import org.neo4j.codegen.api.IntermediateRepresentation.load
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.codegen.api.IntermediateRepresentation.notEqual
import org.neo4j.codegen.api.IntermediateRepresentation.not
import org.neo4j.codegen.api.IntermediateRepresentation.noValue
import org.neo4j.codegen.api.IntermediateRepresentation.loop
import org.neo4j.codegen.api.IntermediateRepresentation.setField
import org.neo4j.codegen.api.IntermediateRepresentation.typeRefOf
import org.neo4j.codegen.api.IntermediateRepresentation.variable
import org.neo4j.codegen.api.LocalVariable
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation.nullCheckIfRequired
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.execution.CursorPools
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.ALLOCATE_REL_INDEX_CURSOR
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.CURSOR_POOL
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.allocateAndTraceCursor
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.asStorableValueOrNull
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.cursorNextAndProfileRow
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.exactSeek
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.freeCursor
import org.neo4j.cypher.internal.runtime.pipelined.operators.SingleQueryRelationshipIndexSeekTaskTemplate.genSetupCursor
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.PropertyIndexQuery
import org.neo4j.internal.kernel.api.PropertyIndexQuery.ExactPredicate
import org.neo4j.internal.kernel.api.RelationshipValueIndexCursor
import org.neo4j.internal.schema.IndexOrder
import org.neo4j.values.storable.Value

import scala.annotation.threadUnsafe
import scala.collection.Seq

/**
 * Relationship index seek template with several exact seeks, where the first seek drives the
 * iteration and every further seek is asserted to find the same relationship.
 */
class AssertingDirectedSingleExactSeekQueryRelationshipIndexSeekTaskTemplate(inner: OperatorTaskTemplate,
                                                                             id: Id,
                                                                             innermost: DelegateOperatorTaskTemplate,
                                                                             maybeRelVarName: Option[String],
                                                                             relOffset: Option[Int],
                                                                             startOffset: Option[Int],
                                                                             endOffset: Option[Int],
                                                                             seekParams: Seq[AssertParams],
                                                                             argumentSize: SlotConfiguration.Size,
                                                                             isHead: Boolean,
                                                                             codeGen: OperatorExpressionCompiler)
  extends SingleQueryRelationshipIndexSeekTaskTemplate(inner,
                                                        id,
                                                        innermost,
                                                        maybeRelVarName,
                                                        relOffset,
                                                        startOffset,
                                                        endOffset,
                                                        seekParams.head.property,
                                                        IndexOrder.NONE,
                                                        needsValues = false,
                                                        queryIndexId = seekParams.head.queryIndexId,
                                                        argumentSize,
                                                        seekParams.head.needsLockingUnique,
                                                        codeGen,
                                                        isHead) {

  /**
   * Reference of the relationship found by the first asserting seek (index 1), against which every
   * later asserting match and every driving-seek row is compared; it starts at -1 and is only
   * overwritten when that seek has a hit.
   */
  private val relField = field[Long](codeGen.namer.nextVariableName("relationship"), constant(-1L))

  // Whether the driving seek and the first asserting seek found no relationship; compared on exit.
  private val emptyLhs = field[Boolean](codeGen.namer.nextVariableName("emptyLhs"), constant(true))
  /**
   * Only the seek at index 1 writes this; seeks at index 2 and above are asserted against it, and
   * with a single seek parameter it keeps its initial true.
   */
  private val emptyRhs = field[Boolean](codeGen.namer.nextVariableName("emptyRhs"), constant(true))

  /**
   * Holds the head seek value as a storable value or null; getPropertyValue, isPredicatePossible
   * and predicate all read it, and it is assigned just before super.onInitializeInnerLoop.
   */
  private val seekValueVariable = variable[Value](codeGen.namer.nextVariableName(), constant(null))

  override def genLocalVariables: Seq[LocalVariable] =
    super.genLocalVariables :+ seekValueVariable

  /**
   * Returns every seek expression, driving and asserting, instead of extending super's list; these
   * are the same lazily built instances that onInitializeInnerLoop indexes into.
   */
  override def genExpressions: Seq[IntermediateExpression] = seekValues

  override def genMoreFields: Seq[Field] = super.genMoreFields ++ Seq(relField, emptyLhs, emptyRhs)

  override protected def getPropertyValue: IntermediateRepresentation = load(seekValueVariable)

  /**
   * Builds the per-row initialization: all asserting seeks first, then the driving seek value,
   * then the parent's setup. Example with three params: seek 1 stores its first relationship in
   * relField and sets emptyRhs; seek 2 must be empty exactly when seek 1 was; every entry of both
   * must equal relField.
   */
  override protected def onInitializeInnerLoop: IntermediateRepresentation = {

    // One boolean local shared by every asserting seek to hold the cursor's next() result; it is
    // declared once at the top of the returned block.
    val hasNext = codeGen.namer.nextVariableName("next")

    // zipWithIndex.tail skips the head, so i starts at 1 and still indexes seekValues correctly
    // for each asserting parameter.
    val assertingInit =
      seekParams.zipWithIndex.tail.map { case (param, i) =>

        val seekVar = codeGen.namer.nextVariableName("seekVar")

        // hasNext is cleared before the null check, so a seek whose value yields a null predicate
        // counts as empty: no cursor is set up and the loop below does not run.
        val actualInit =
          block(
            // val seek${i} = PropertyIndexQuery.exact(${param.property.propertyKeyId}, SeekExpression${i})
            declareAndAssign(typeRefOf[ExactPredicate],
              seekVar,
              exactSeek(
                param.property.propertyKeyId,
                asStorableValueOrNull(nullCheckIfRequired(seekValues(i)))
              )
            ),

            assign(hasNext, constant(false)),
            // if (seek${i} != null) {
            condition(isNotNull(load[PropertyIndexQuery](seekVar))) (
              block(

                // allocate this.cursor and set it up for seek${i}
                allocateAndTraceCursor(cursorField, executionEventField, ALLOCATE_REL_INDEX_CURSOR, doProfile),
                genSetupCursor(cursorField, param.needsLockingUnique, param.queryIndexId, load[ExactPredicate](seekVar),
                               codeGen.namer, doProfile, executionEventField, IndexOrder.NONE, needsValues = false),

                // $hasNext = $cursor.next()
                assign(hasNext, cursorNextAndProfileRow[RelationshipValueIndexCursor](loadField(cursorField), id, doProfile, codeGen.namer)),
              )
            ),
            if (i == 1) {
              // The first asserting seek moves its first hit into relField and advances once, so
              // the loop below only checks further entries against it; emptyRhs is the negation of
              // whether it found anything.
              block(
                setField(emptyRhs, not(load[Boolean](hasNext))),
                // if($hasNext) {
                condition(load[Boolean](hasNext)) (
                  block(
                    // rel = $cursor.relationshipReference()
                    setField(relField,
                             invoke(
                               loadField(cursorField),
                               method[RelationshipValueIndexCursor, Long]("relationshipReference")
                             )
                    ),

                    // $hasNext = $cursor.next()
                    assign(hasNext, cursorNextAndProfileRow[RelationshipValueIndexCursor](loadField(cursorField), id, doProfile, codeGen.namer)),
                  ))
              )
            } else {
              // For later seeks, hasNext != emptyRhs passes only when this seek found something
              // exactly when seek 1 did: emptyRhs=false needs hasNext=true, emptyRhs=true needs
              // hasNext=false.
              invokeStatic(method[AssertingMultiRelationshipIndexSeekOperator, Unit, Boolean, String]("assertTrue"),
                           notEqual(load[Boolean](hasNext), loadField(emptyRhs)),
                           constant(relVarName))
            },

            // while($hasNext) {
            loop(load[Boolean](hasNext)) (
              block(
                // AssertingMultiRelationshipIndexSeekOperator.assertSameRelationship(rel, $cursor.relationshipReference(), relVarName)
                invokeStatic(method[AssertingMultiRelationshipIndexSeekOperator, Unit, Long, Long, String]("assertSameRelationship"),
                             loadField(relField),
                             invoke(
                               loadField(cursorField),
                               method[RelationshipValueIndexCursor, Long]("relationshipReference")
                             ),
                             constant(relVarName)),

                // $hasNext = $cursor.next()
                assign(hasNext, cursorNextAndProfileRow[RelationshipValueIndexCursor](loadField(cursorField), id, doProfile, codeGen.namer)),
              )),

            // $cursorPool.free($cursor)
            // $cursor = null
            if (!param.needsLockingUnique)
              freeCursor[RelationshipValueIndexCursor](loadField(cursorField))
            else
              invokeStatic(method[SingleQueryRelationshipIndexSeekTaskTemplate, Unit, RelationshipValueIndexCursor, CursorPools]("freeCursor"),
                           loadField(cursorField),
                           CURSOR_POOL),
            setField(cursorField, constant(null)),
          )

        // Each asserting seek ends by freeing its cursor and nulling cursorField, so the next
        // asserting seek and the driving seek start from a cleared field.
        actualInit
      }

    // hasNext is declared before the asserting seeks use it, and emptyLhs is reset to true on each
    // initialization so onNewRelationship can clear it when the driving seek yields a row.
    block(
      declare[Boolean](hasNext),
      block(assertingInit.toSeq: _*),
      assign(seekValueVariable, asStorableValueOrNull(nullCheckIfRequired(seekValues.head))),
      setField(emptyLhs, constant(true)),
      super.onInitializeInnerLoop
    )
  }

  /**
   * Before the parent's exit code, asserts that the driving seek and the first asserting seek were
   * both empty or both non-empty, using the flags left by the latest initialization.
   */
  override def genOperateExit: IntermediateRepresentation = {
    block(
      invokeStatic(method[AssertingMultiRelationshipIndexSeekOperator, Unit, Boolean, String]("assertTrue"),
        equal(loadField(emptyLhs), loadField(emptyRhs)),
        constant(relVarName)
      ),
      super.genOperateExit
    )
  }

  /**
   * Runs for each relationship the driving seek yields: marks the driving side non-empty and
   * asserts the row's relationship reference equals relField, with relVarName in the failure
   * message.
   */
  override protected def onNewRelationship: IntermediateRepresentation =
    block(
      setField(emptyLhs, constant(false)),
      invokeStatic(method[AssertingMultiRelationshipIndexSeekOperator, Unit, Long, Long, String]("assertSameRelationship"),
        loadField(relField),
        invoke(
          loadField(cursorField),
          method[RelationshipValueIndexCursor, Long]("relationshipReference"))
        ,
        constant(relVarName))
      )

  /**
   * The exact driving seek is only possible when its value is non-null, not NO_VALUE and not NaN;
   * a NaN seek value makes this false, since NaN equals nothing.
   */
  override protected def isPredicatePossible: IntermediateRepresentation = {
    and(Seq(isNotNull(load(seekValueVariable)),
      notEqual(load(seekValueVariable), noValue),
      not(isNaN(load(seekValueVariable)))))
  }

  /**
   * Exact predicate on the head parameter's property key with the stored seek value; asserting
   * seeks build theirs separately through exactSeek.
   */
  override protected def predicate: IntermediateRepresentation =
    invokeStatic(method[PropertyIndexQuery, ExactPredicate, Int, Object]("exact"),
                 constant(seekParams.head.property.propertyKeyId),
                 load(seekValueVariable))

  /**
   * Name shown in assertion messages; falls back to a fixed placeholder when the variable is
   * absent.
   */
  private def relVarName = {
    maybeRelVarName match {
      case Some(value) => value
      case None => "<REMOVED VARIABLE>"
    }
  }

  @threadUnsafe
  private lazy val seekValues: Array[IntermediateExpression] =
    seekParams.map(e => e.generateSeekValue()).toArray
}
