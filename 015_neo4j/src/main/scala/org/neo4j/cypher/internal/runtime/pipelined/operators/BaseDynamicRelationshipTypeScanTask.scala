/*
 * Evaluates a relationship-type expression once per input row and opens a relationship cursor that
 * yields the matching relationships; the loop in CursorInputLoopTask calls initializeCursor for
 * each row and freeCursor to release what it opened. The set operator decides how a list of type
 * names is read. With All, the types must agree: no types means every relationship and one type
 * means a type-index scan. With Any, each named type is scanned and the results are merged. A
 * false result from initializeCursor means no cursor was opened for that row.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.logical.plans.DynamicElement
import org.neo4j.cypher.internal.logical.plans.DynamicElement.All
import org.neo4j.cypher.internal.logical.plans.DynamicElement.Any
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.ReadWriteRow
import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.interpreted.pipes.LazyLabel
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.operations.CypherFunctions.getDynamicTypes
import org.neo4j.cypher.operations.CypherFunctions.getSingleDynamicType
import org.neo4j.cypher.operations.CypherFunctions.GetSingleDynamicTypeResult.ConflictingDynamicTypes
import org.neo4j.cypher.operations.CypherFunctions.GetSingleDynamicTypeResult.EmptyDynamicTypeList
import org.neo4j.cypher.operations.CypherFunctions.GetSingleDynamicTypeResult.SingleDynamicType
import org.neo4j.cypher.operations.CypherTypeValueMapper.valueType
import org.neo4j.exceptions.CypherTypeException
import org.neo4j.internal.kernel.api.IndexQueryConstraints.ordered
import org.neo4j.internal.kernel.api.RelationshipCursor
import org.neo4j.internal.kernel.api.RelationshipScanCursor
import org.neo4j.internal.kernel.api.RelationshipTypeIndexCursor
import org.neo4j.internal.kernel.api.TokenPredicate
import org.neo4j.internal.kernel.api.helpers.UnionRelationshipTypeIndexCursor
import org.neo4j.internal.schema.IndexOrder
import org.neo4j.values.AnyValue
import org.neo4j.values.storable.Values

/**
 * The expression may give a single string or a list of strings; indexOrder sets the order of the
 * type-index scans and of the merged cursor.
 */
abstract class BaseDynamicRelationshipTypeScanTask(
  inputMorsel: InputView,
  relTypeExpr: Expression,
  operator: DynamicElement.SetOperator,
  indexOrder: IndexOrder,
  argumentSize: SlotConfiguration.Size
) extends CursorInputLoopTask[RelationshipCursor](inputMorsel, argumentSize) {

  /**
   * Holds the per-type index cursors behind a union cursor so freeCursor can return each one to
   * its pool; it is set only in the multi-type Any case and cleared after freeing.
   */
  private var relTypeIndexCursors: Array[RelationshipTypeIndexCursor] = _

  override protected def initializeCursor(
    state: WorkerQueryState,
    resources: QueryResources,
    initExecutionContext: ReadWriteRow
  ): Boolean = {
    // The argument slots are copied first because relTypeExpr is evaluated against this same row
    // and may read them.
    initExecutionContext.copyFrom(inputCursor, argumentSize.nLongs, argumentSize.nReferences)

    operator match {
      // For All, a relationship has exactly one type, so several differing names can never match
      // and an empty list puts no type constraint on the scan.
      case All =>
        val typeValue = getDynamicValue(state, initExecutionContext)
        getSingleDynamicType(typeValue, state.forExpressionEvaluation()) match {
          case _: ConflictingDynamicTypes => false
          // An empty type list falls back to a scan over every relationship, using a cursor from
          // the scan-cursor pool rather than the index-cursor pool.
          case _: EmptyDynamicTypeList =>
            val relCursor = resources.cursorPools.relationshipScanCursorPool.allocateAndTrace()
            cursor = relCursor
            state.dataRead.allRelationshipsScan(relCursor)
            true
          // A type name with no token in the database cannot match any relationship, so no cursor
          // is opened.
          case single: SingleDynamicType =>
            val maybeTypeId = state.readTokenContext.getOptRelTypeId(single.value)
            if (maybeTypeId.isDefined) {
              allocateSingleRelTypeCursor(state, resources, maybeTypeId.get)
              true
            } else {
              false
            }
        }
      case Any =>
        val typeValue = getDynamicValue(state, initExecutionContext)
        // Names without a token map to LazyLabel.UNKNOWN. For example, ["KNOWS", "LIKES"] with
        // both tokens present becomes two ids and reaches the union case.
        val types = getDynamicTypes(typeValue).map(s => state.readTokenContext.getOptRelTypeId(s).getOrElse(LazyLabel.UNKNOWN))
        types match {
          case Array() => false
          // A single unknown type cannot match, so no cursor is opened.
          case Array(LazyLabel.UNKNOWN) => false
          case Array(typeId) =>
            allocateSingleRelTypeCursor(state, resources, typeId)
            true
          case types =>
            relTypeIndexCursors = types.map(_ => resources.cursorPools.relationshipTypeIndexCursorPool.allocateAndTrace())
            // An index order of NONE is served by the ascending union cursor.
            cursor = indexOrder match {
              case IndexOrder.ASCENDING | IndexOrder.NONE =>
                UnionRelationshipTypeIndexCursor.ascendingUnionRelationshipTypeIndexCursor(
                  state.dataRead,
                  state.relTypeTokenReadSession.get,
                  state.cursorContext,
                  types,
                  relTypeIndexCursors, true)
              case IndexOrder.DESCENDING =>
                UnionRelationshipTypeIndexCursor.descendingUnionRelationshipTypeIndexCursor(
                  state.dataRead,
                  state.relTypeTokenReadSession.get,
                  state.cursorContext,
                  types,
                  relTypeIndexCursors, true)
            }
            true
        }
    }
  }

  /**
   * A null value (NO_VALUE) raises a CypherTypeException. Any other value is passed on unchanged
   * for the type helpers to read.
   */
  private def getDynamicValue(state: WorkerQueryState, initExecutionContext: ReadWriteRow): AnyValue = {
    val typeValue = relTypeExpr(initExecutionContext, state.forExpressionEvaluation())
    if (typeValue == Values.NO_VALUE) {
      throw CypherTypeException.expectedStringNotNull(
        "Expected relationship type to be a string or list of strings.",
        typeValue.prettyPrint(),
        valueType(typeValue)
      );
    }
    typeValue
  }

  /**
   * Opens a type-index scan for one token id in the task's index order and stores it as the
   * current cursor.
   */
  private def allocateSingleRelTypeCursor(
    state: WorkerQueryState,
    resources: QueryResources,
    typeId: Int
  ): Unit = {
    val relCursor = resources.cursorPools.relationshipTypeIndexCursorPool.allocateAndTrace()
    cursor = relCursor
    state.dataRead.relationshipTypeScan(
      state.relTypeTokenReadSession.get,
      relCursor,
      ordered(indexOrder),
      new TokenPredicate(typeId),
      state.cursorContext
    )
  }

  /**
   * Each cursor goes back to the pool it came from. Any other cursor class raises
   * NotImplementedError.
   */
  override protected def freeCursor(cursor: RelationshipCursor, resources: QueryResources): Unit = {
    cursor match {
      case c: RelationshipTypeIndexCursor => resources.cursorPools.relationshipTypeIndexCursorPool.free(c)
      case c: RelationshipScanCursor => resources.cursorPools.relationshipScanCursorPool.free(c)
      // The union cursor is not pooled itself; only the index cursors it wrapped are freed, and
      // the array is nulled so a second free does not release them again.
      case _: UnionRelationshipTypeIndexCursor =>
        if (relTypeIndexCursors != null) {
          var i = 0
          while (i < relTypeIndexCursors.length) {
            resources.cursorPools.relationshipTypeIndexCursorPool.free(relTypeIndexCursors(i))
            i += 1
          }
        }
        relTypeIndexCursors = null
      case c => throw new NotImplementedError("Unrecognised cursor type '" + c.getClass.getSimpleName)
    }
  }
}
