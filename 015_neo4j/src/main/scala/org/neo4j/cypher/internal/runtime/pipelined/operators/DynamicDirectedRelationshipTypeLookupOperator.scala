/*
 * Runs a lookup of relationships by a type value computed per input row, optionally filtered by
 * exact property matches, in both the interpreted and the generated-code paths of the pipelined
 * runtime. The operator hands each input morsel to one task. Through the base task, that task gets
 * relationship cursors and writes one output row per relationship it accepts. The template
 * produces equivalent code. Its inner-loop setup builds a
 * DynamicRelationshipTypeLookupCursorBuilder from the evaluated type and property expressions,
 * keeps the cursor it returns plus every cursor to give back, and returns those cursors to the
 * pool when the inner loop closes.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.InstanceField
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.arrayLength
import org.neo4j.codegen.api.IntermediateRepresentation.arrayLoad
import org.neo4j.codegen.api.IntermediateRepresentation.arrayOf
import org.neo4j.codegen.api.IntermediateRepresentation.assign
import org.neo4j.codegen.api.IntermediateRepresentation.block
import org.neo4j.codegen.api.IntermediateRepresentation.cast
import org.neo4j.codegen.api.IntermediateRepresentation.condition
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.constructor
import org.neo4j.codegen.api.IntermediateRepresentation.declareAndAssign
import org.neo4j.codegen.api.IntermediateRepresentation.field
import org.neo4j.codegen.api.IntermediateRepresentation.ifElse
import org.neo4j.codegen.api.IntermediateRepresentation.increment
import org.neo4j.codegen.api.IntermediateRepresentation.instanceOf
import org.neo4j.codegen.api.IntermediateRepresentation.invoke
import org.neo4j.codegen.api.IntermediateRepresentation.isNotNull
import org.neo4j.codegen.api.IntermediateRepresentation.lessThan
import org.neo4j.codegen.api.IntermediateRepresentation.load
import org.neo4j.codegen.api.IntermediateRepresentation.loadField
import org.neo4j.codegen.api.IntermediateRepresentation.loop
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.codegen.api.IntermediateRepresentation.newInstance
import org.neo4j.codegen.api.IntermediateRepresentation.noop
import org.neo4j.codegen.api.IntermediateRepresentation.scalaObjectInstance
import org.neo4j.codegen.api.IntermediateRepresentation.setField
import org.neo4j.codegen.api.IntermediateRepresentation.typeRefOf
import org.neo4j.cypher.internal.expressions.PropertyKeyToken
import org.neo4j.cypher.internal.logical.plans.DynamicElement.SetOperator
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation.nullCheckIfRequired
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.CursorPools
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.CURSOR_POOL
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.QUERY_RESOURCES
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.QUERY_STATE
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.exactSeek
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.relationshipIndexCursorReadFromStore
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer
import org.neo4j.cypher.internal.runtime.pipelined.state.Collections.singletonIndexedSeq
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.cypher.internal.runtime.slotted.pipes.Relationships
import org.neo4j.cypher.internal.runtime.slotted.pipes.Relationships.RelationshipWriter
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.Cursor
import org.neo4j.internal.kernel.api.KernelReadTracer
import org.neo4j.internal.kernel.api.PropertyIndexQuery
import org.neo4j.internal.kernel.api.RelationshipCursor
import org.neo4j.internal.kernel.api.RelationshipIndexCursor
import org.neo4j.values.AnyValue

import scala.annotation.threadUnsafe
import scala.collection.IndexedSeq
import scala.collection.Seq

class DynamicDirectedRelationshipTypeLookupOperator(val workIdentity: WorkIdentity,
                                                    relOffset: Option[Int],
                                                    startOffset: Option[Int],
                                                    relTypeExpr: Expression,
                                                    endOffset: Option[Int],
                                                    operator: SetOperator,
                                                    propertyPredicates: Map[PropertyKeyToken, Expression],
                                                    argumentSize: SlotConfiguration.Size,
                                                    readOnly: Boolean)
  extends StreamingOperator {

  /**
   * Always returns exactly one task, built on a fresh copy of the input morsel. The relationship
   * writer is compiled here from the three slot offsets, so each task gets its own writer.
   */
  override protected def nextTasks(state: WorkerQueryState,
                                   inputMorsel: MorselParallelizer,
                                   parallelism: Int,
                                   resources: QueryResources,
                                   argumentStateMaps: ArgumentStateMaps): IndexedSeq[ContinuableOperatorTaskWithMorsel] = {
    singletonIndexedSeq(
      new DynamicDirectedRelationshipTypeLookupTask(inputMorsel.nextCopy,
        workIdentity,
        Relationships.compileRelationshipWriter(relOffset, startOffset, endOffset),
        relTypeExpr,
        operator,
        propertyPredicates,
        argumentSize,
        readOnly))
  }
}

/**
 * Interpreted task. The base class drives the cursor, and this class decides, for each
 * relationship the cursor is on, whether an output row is written and what goes into it.
 */
class DynamicDirectedRelationshipTypeLookupTask(inputMorsel: InputView,
                                                val workIdentity: WorkIdentity,
                                                relationshipWriter: RelationshipWriter,
                                                relTypeExpr: Expression,
                                                operator: SetOperator,
                                                propertyPredicates: Map[PropertyKeyToken, Expression],
                                                argumentSize: SlotConfiguration.Size,
                                                readOnly: Boolean)
  extends BaseDynamicRelationshipTypeLookupTask(inputMorsel, relTypeExpr, operator, propertyPredicates, argumentSize, readOnly) {
  override def toString: String = "DynamicDirectedRelationshipTypeLookupTask"

  /**
   * Called once per relationship the cursor is positioned on; writes at most one output row.
   */
  override protected def writeCursorAndAdvanceOutput(outputRow: MorselFullCursor, cursor: RelationshipCursor): Unit = {
    cursor match {
      // An index cursor's hit may no longer be readable from the store; readFromStore() returning
      // false skips the row, so the output row does not advance.
      case c: RelationshipIndexCursor =>
        if (c.readFromStore()) doWriteAndAdvance(outputRow, c)

      // Any other cursor type is written unconditionally.
      case c =>
        doWriteAndAdvance(outputRow, c)
    }
  }

  /**
   * Delegates the store read to the compiled relationship writer rather than to the cursor's own
   * readFromStore().
   */
  protected def readFromStore(cursor: RelationshipIndexCursor): Boolean = relationshipWriter.readFromStore(cursor)

  /**
   * The order is required: argument slots first, then the relationship columns, then next() moves
   * the output row forward so the next write does not overwrite this one.
   */
  protected def doWriteAndAdvance(outputRow: MorselFullCursor, cursor: RelationshipCursor): Unit = {
    // Copies only the leading argument part of the input row, argumentSize.nLongs long slots and
    // argumentSize.nReferences reference slots; the other slots of the row are left for the writer
    // to fill.
    outputRow.copyFrom(inputCursor, argumentSize.nLongs, argumentSize.nReferences)
    doWrite(outputRow, cursor)
    outputRow.next()
  }

  /**
   * Fills the relationship, start and end slots chosen when the writer was compiled from the
   * optional offsets.
   */
  protected def doWrite(outputRow: MorselFullCursor, cursor: RelationshipCursor): Unit = {
    relationshipWriter.writeRow(outputRow, cursor)
  }
}

/**
 * Generated-code counterpart of the task above. The scan hooks of the base template are emptied
 * because the cursor builder does the whole lookup inside the inner-loop setup.
 */
class DynamicDirectedRelationshipTypeLookupTaskTemplate(inner: OperatorTaskTemplate,
                                                        id: Id,
                                                        innermost: DelegateOperatorTaskTemplate,
                                                        relName: Option[String],
                                                        relOffset: Option[Int],
                                                        startOffset: Option[Int],
                                                        endOffset: Option[Int],
                                                        genTypeExpression: () => IntermediateExpression,
                                                        operator: SetOperator,
                                                        argumentSize: SlotConfiguration.Size,
                                                        genPropExpressions: Map[PropertyKeyToken, () => IntermediateExpression],
                                                        codeGen: OperatorExpressionCompiler,
                                                        isHead: Boolean,
                                                        readOnly: Boolean)
  extends BaseRelationshipScanTaskTemplate[RelationshipCursor](inner, id, innermost, relName, relOffset, startOffset, endOffset, argumentSize, codeGen, isHead)
    with RelationshipIndexTaskTemplate[RelationshipCursor] {

  // fields
  private val cursorsToFree: InstanceField =
    // Holds the array the builder reports as cursors to free; it stays null until the inner loop
    // is set up and is reset to null on close.
    field[Array[RelationshipCursor]](codeGen.namer.nextVariableName("cursorsToFree"))

  /**
   * Lazy, so the type expression is generated once and the same instance is used both in the setup
   * code and in genExpressions.
   */
  @threadUnsafe private lazy val typeExpression = genTypeExpression()

  // generate an expression per property it reads
  @threadUnsafe private lazy val propertyExpressions: Map[PropertyKeyToken, IntermediateExpression] = genPropExpressions.view.mapValues(_ ()).toMap

  /**
   * No property caching: property filtering is passed to the builder as exact predicates instead.
   */
  override protected def cacheProperties: IntermediateRepresentation = noop()

  /**
   * No separate scan step; setup of the inner loop does the lookup.
   */
  override protected def genScan: IntermediateRepresentation = noop()

  /**
   * The setup code is emitted inline instead of in a separate generated method.
   */
  override protected def genInitializeInnerLoopInExternalMethod: Boolean = false

  /**
   * Emitted code: sets canContinue to false, constructs the builder, and stores its cursor and
   * cursors to free in fields. Only if the cursor is non-null does it run genAdvanceAndUpdate. The
   * block's value is always true.
   */
  override protected def genInitializeInnerLoopBody: IntermediateRepresentation = {
    // A fresh name from the namer keeps this local from clashing with other variables in the same
    // generated method.
    val lookup = codeGen.namer.nextVariableName("lookup")
    // Constructor argument order must match the type list: query state, resources, the type value,
    // the exact predicates, the set operator object, the execution event tracer and the readOnly
    // flag.
    block(
      setField(canContinue, constant(false)),
      declareAndAssign(lookup, newInstance(
        constructor[DynamicRelationshipTypeLookupCursorBuilder,
          WorkerQueryState, QueryResources, AnyValue, Array[PropertyIndexQuery.ExactPredicate], SetOperator, KernelReadTracer, Boolean],

        QUERY_STATE, QUERY_RESOURCES, nullCheckIfRequired(typeExpression),
          arrayOf[PropertyIndexQuery.ExactPredicate](
            propertyExpressions.map {
              // One exact seek per property token, keyed by its numeric id. For example, two
              // entries in propertyExpressions give an array of two ExactPredicate values, in the
              // map's iteration order.
              case (id, expr) => exactSeek(id.nameId.id, nullCheckIfRequired(expr))
            }.toSeq: _*), scalaObjectInstance(operator), loadField(executionEventField), constant(readOnly))),
      setField(cursorField, invoke(load[DynamicRelationshipTypeLookupCursorBuilder](lookup), method[DynamicRelationshipTypeLookupCursorBuilder, RelationshipCursor]("cursor"))),
      setField(cursorsToFree, invoke(load[DynamicRelationshipTypeLookupCursorBuilder](lookup), method[DynamicRelationshipTypeLookupCursorBuilder, Array[RelationshipCursor]]("cursorsToFree"))),
      condition(isNotNull(loadField(cursorField)))(
        genAdvanceAndUpdate),
      constant(true))
  }

  /**
   * Walks the array index by index, passing each cursor to CursorPools.freeDynamic, then nulls the
   * array field. Nulling it means a later close sees null and frees nothing twice. The cursor
   * field is always nulled, even when there was no array.
   */
  override protected def genCloseInnerLoop: IntermediateRepresentation = {
    // return every cursor handed out by the lookup to the cursor pool
    block(
      condition(isNotNull(loadField(cursorsToFree)))(block(
        declareAndAssign(typeRefOf[Int], "i", constant(0)),
        loop(lessThan(load[Int]("i"), arrayLength(loadField(cursorsToFree))))(block(
          invoke(CURSOR_POOL, method[CursorPools, Unit, Cursor]("freeDynamic"), arrayLoad(loadField(cursorsToFree), load[Int]("i"))),
          increment("i"),
        )),
        setField(cursorsToFree, constant(null).asInstanceOf[IntermediateRepresentation])
      )),
      setField(cursorField, constant(null).asInstanceOf[IntermediateRepresentation]))
  }

  /**
   * Generated form of writeCursorAndAdvanceOutput's filter, with the same rule: non-index cursors
   * always take onTrue, and index cursors take onTrue only if their store read succeeds.
   */
  override protected def checkIfHasRelationshipAndDoOrElse(onTrue: IntermediateRepresentation, onFalse: IntermediateRepresentation): IntermediateRepresentation = {
    // The check is only emitted when the base template allocated a hasRel variable; otherwise no
    // store read is generated.
    hasRelVariable match {
      case Some(variable) =>
        // The variable defaults to true, so a cursor that is not a RelationshipIndexCursor passes
        // without a store read.
        block(
          assign(variable, constant(true)),
          condition(instanceOf[RelationshipIndexCursor](loadField(cursorField)))(
            assign(variable, relationshipIndexCursorReadFromStore(cast[RelationshipIndexCursor](loadField(cursorField))))
          ),
          ifElse(load(variable))(
            onTrue
          )(
            onFalse
          ))
      // Without the variable, the row is always emitted.
      case None => onTrue
    }
  }

  /**
   * Declares cursorsToFree in the generated class alongside the base template's fields; without it
   * the setField calls above would target a field that does not exist.
   */
  override def genMoreFields: Seq[Field] = super.genMoreFields ++ Seq(cursorsToFree)

  /**
   * Registers the property expressions and the type expression, the same lazy instances used in
   * setup, so that what they require is declared in the generated code.
   */
  override def genExpressions: Seq[IntermediateExpression] = super.genExpressions ++ propertyExpressions.values :+ typeExpression
}
