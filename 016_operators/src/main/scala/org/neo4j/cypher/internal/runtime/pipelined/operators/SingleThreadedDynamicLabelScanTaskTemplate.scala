/*
 * Generates code for a single-threaded node scan whose labels come from an expression evaluated
 * per input row. When the inner loop is initialized, the expression becomes a string array of
 * label names, and the array length picks the strategy. No labels means all nodes for All or no
 * rows for Any; one label means a plain label index scan; several labels mean a composite
 * intersection or union cursor over one label index cursor per label. Whichever cursor is built
 * sits in the shared cursor field, is read as a ReferenceCursor when a row is written, and is
 * freed by its runtime type on close. The label expression is compiled inside the initialization
 * body, so that body must be generated before genExpressions is called.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.and
import org.neo4j.codegen.api.IntermediateRepresentation.arrayLength
import org.neo4j.codegen.api.IntermediateRepresentation.arrayLoad
import org.neo4j.codegen.api.IntermediateRepresentation.arraySet
import org.neo4j.codegen.api.IntermediateRepresentation.block
import org.neo4j.codegen.api.IntermediateRepresentation.cast
import org.neo4j.codegen.api.IntermediateRepresentation.condition
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.declareAndAssign
import org.neo4j.codegen.api.IntermediateRepresentation.equal
import org.neo4j.codegen.api.IntermediateRepresentation.field
import org.neo4j.codegen.api.IntermediateRepresentation.greaterThan
import org.neo4j.codegen.api.IntermediateRepresentation.increment
import org.neo4j.codegen.api.IntermediateRepresentation.instanceOf
import org.neo4j.codegen.api.IntermediateRepresentation.invoke
import org.neo4j.codegen.api.IntermediateRepresentation.invokeStatic
import org.neo4j.codegen.api.IntermediateRepresentation.isNotNull
import org.neo4j.codegen.api.IntermediateRepresentation.lessThan
import org.neo4j.codegen.api.IntermediateRepresentation.load
import org.neo4j.codegen.api.IntermediateRepresentation.loadField
import org.neo4j.codegen.api.IntermediateRepresentation.loop
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.codegen.api.IntermediateRepresentation.newDynamicallySizedArray
import org.neo4j.codegen.api.IntermediateRepresentation.noop
import org.neo4j.codegen.api.IntermediateRepresentation.notEqual
import org.neo4j.codegen.api.IntermediateRepresentation.or
import org.neo4j.codegen.api.IntermediateRepresentation.scalaObjectInstance
import org.neo4j.codegen.api.IntermediateRepresentation.setField
import org.neo4j.codegen.api.IntermediateRepresentation.typeRefOf
import org.neo4j.cypher.internal.logical.plans.DynamicElement
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration.Size
import org.neo4j.cypher.internal.runtime.DbAccess
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation.DB_ACCESS
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.execution.CursorPools
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.CURSOR_POOL
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.DATA_READ
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.NO_TOKEN
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.allNodeScan
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.allocateAndTraceCursor
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.cursorContext
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.freeCursor
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.indexOrder
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.nodeLabelScan
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.nodeTokenReadSession
import org.neo4j.cypher.operations.CypherFunctions
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.IndexQueryConstraints
import org.neo4j.internal.kernel.api.NodeCursor
import org.neo4j.internal.kernel.api.NodeLabelIndexCursor
import org.neo4j.internal.kernel.api.Read
import org.neo4j.internal.kernel.api.ReferenceCursor
import org.neo4j.internal.kernel.api.SkippableCursor
import org.neo4j.internal.kernel.api.TokenReadSession
import org.neo4j.internal.schema.IndexOrder
import org.neo4j.io.pagecache.context.CursorContext
import org.neo4j.values.AnyValue

/**
 * The offset is the long slot that receives each found node's reference. The operator chooses
 * between requiring all labels and accepting any of them. The order drives both the single-label
 * query constraints and the choice of composite cursor.
 */
class SingleThreadedDynamicLabelScanTaskTemplate(inner: OperatorTaskTemplate,
                                                 id: Id,
                                                 innermost: DelegateOperatorTaskTemplate,
                                                 offset: Int,
                                                 genLabelExpression: () => IntermediateExpression,
                                                 operator: DynamicElement.SetOperator,
                                                 argumentSize: Size,
                                                 order: IndexOrder,
                                                 isHead: Boolean,
                                                 codeGen: OperatorExpressionCompiler)
  extends CursorInputLoopTaskTemplate[ReferenceCursor](inner, id, innermost, codeGen, isHead, argumentSize){

  /**
   * Built once from order, but only the single-label index scan passes it on. Multi-label scans
   * take their order from the cursor factory chosen in compositeCursorMethod.
   */
  private val indexQueryConstraintsField = field[IndexQueryConstraints](codeGen.namer.nextVariableName("indexQueryConstraints"),
    invokeStatic(method[IndexQueryConstraints, IndexQueryConstraints, IndexOrder]("ordered"), indexOrder(order)))
  /**
   * Holds the per-label cursors under a composite cursor. It is set only on the multi-label path
   * and is nulled once those cursors are freed, so a later close does not free them twice.
   */
  private val nodeLabelCursorsField = field[Array[NodeLabelIndexCursor]](codeGen.namer.nextVariableName("labelIndexCursors"))
  /**
   * Assigned when the initialization body is generated and returned by genExpressions; until then
   * it is unset.
   */
  private var labelExpression: IntermediateExpression = _

  /**
   * No separate scan code is generated; all cursor setup happens while initializing the inner
   * loop.
   */
  override def genScan: IntermediateRepresentation = noop()

  override protected def genInitializeInnerLoopInExternalMethod: Boolean = false

  /**
   * The generated code first marks the loop as unable to continue, so a case that opens no cursor
   * makes the input row produce nothing. Each case that opens a cursor then calls
   * genAdvanceAndUpdate to position it on its first node. The three length conditions exclude each
   * other, so exactly one of them runs per input row.
   */
  override protected def genInitializeInnerLoopBody: IntermediateRepresentation = {
    // Compiling the expression here is what lets genExpressions include it later; calling
    // genExpressions before this would append an unset value.
    labelExpression = genLabelExpression()
    val dynamicLabels = codeGen.namer.nextVariableName("dynamicLabels")
    // The label value is null-checked where required before getDynamicLabels turns it into an
    // array of label names.
    block(
      setField(canContinue, constant(false)),
      declareAndAssign(dynamicLabels, invokeStatic(method[CypherFunctions, Array[String], AnyValue]("getDynamicLabels"),
        ExpressionCompilation.nullCheckIfRequired(labelExpression))),
      //handle the different cases of how many labels we got:
      condition(equal(constant(0), arrayLength(load[Array[String]](dynamicLabels)))) (
        operator match {
          // Example: an empty label list with All matches every node, so a NodeCursor is allocated
          // into cursorField and handed to an all-node scan.
          case DynamicElement.All =>
            //label expression is the empty list => same thing as AllNodesScan
            block(
              allocateAndTraceCursor[NodeCursor](cursorField, executionEventField, doProfile),
              allNodeScan(cast[NodeCursor](loadField(cursorField))),
              genAdvanceAndUpdate
            )
          // With Any, no label can match, so canContinue stays false and no cursor is opened.
          case DynamicElement.Any =>
            //label expression is the empty list => produces no rows
            noop()
        }
      ),
      //if we got exactly one label, let's use it
      condition(equal(constant(1), arrayLength(load[Array[String]](dynamicLabels)))) {
        val labelId = codeGen.namer.nextVariableName("labelId")

        // The label name is resolved to a token id at run time. A name the database does not know
        // yields NO_TOKEN; then no cursor is opened and no rows follow, for All and Any alike.
        block(
          declareAndAssign(labelId, invoke(DB_ACCESS, method[DbAccess, Int, String]("nodeLabel"),
            arrayLoad(load[Array[String]](dynamicLabels), 0))),
          condition(
            notEqual(load[Int](labelId), NO_TOKEN)
          )(
            block(
              allocateAndTraceCursor[NodeLabelIndexCursor](cursorField, executionEventField, doProfile),
              nodeLabelScan(load[Int](labelId), cast[NodeLabelIndexCursor](loadField(cursorField)), loadField(indexQueryConstraintsField)),
              genAdvanceAndUpdate
            ))
        )
      },

      //we have more than one label
      condition(greaterThan(arrayLength(load[Array[String]](dynamicLabels)), constant(1))) {
        val labelIds = codeGen.namer.nextVariableName("labelIds")
        val labelsLen = codeGen.namer.nextVariableName("labelsLen")
        // Each name is resolved into labelIds at the same position. One label index cursor per
        // name is then taken from the cursor pool, and the composite cursor built over the ids and
        // cursors replaces cursorField. Example: names A and B with All and DESCENDING give two
        // ids, two cursors and a descending intersection cursor.
        block(
          declareAndAssign(labelsLen, arrayLength(load[Array[String]](dynamicLabels))),
          declareAndAssign(labelIds, newDynamicallySizedArray(typeRefOf[Int], load[Int](labelsLen))),
          declareAndAssign(typeRefOf[Int], "i", constant(0)),
          loop(lessThan(load[Int]("i"), load[Int](labelsLen))) (
            block(
              arraySet(load[Array[Int]](labelIds), load[Int]("i"), invoke(DB_ACCESS, method[DbAccess, Int, String]("nodeLabel"),
                arrayLoad(load[Array[String]](dynamicLabels), load[Int]("i")))),
              increment("i")
            )
          ),
          setField(nodeLabelCursorsField, invoke(scalaObjectInstance(SingleThreadedDynamicLabelScanTask),
            method[SingleThreadedDynamicLabelScanTask.type, Array[NodeLabelIndexCursor], CursorPools, Int]("allocateNodeIndexCursors"),
            CURSOR_POOL, arrayLength(load[Array[String]](dynamicLabels)))),
          setField(cursorField, invokeStatic(compositeCursorMethod, DATA_READ,
            nodeTokenReadSession, cursorContext, load[Array[Int]](labelIds), loadField(nodeLabelCursorsField))),
          genAdvanceAndUpdate
        )
      },
      //we are done
      constant(true)
    )
  }

  /**
   * Chooses the static factory for the composite cursor: All maps to intersection, Any to union,
   * and NONE order is treated as ascending. Every factory takes the read, token session, cursor
   * context, label ids and per-label cursors in that order, matching the call in the multi-label
   * case.
   */
  private def compositeCursorMethod = {
    (operator, order) match {
      case (DynamicElement.All, IndexOrder.ASCENDING | IndexOrder.NONE) =>
        method[IntersectionLabelScanTaskTemplate, SkippableCursor, Read, TokenReadSession, CursorContext, Array[Int], Array[NodeLabelIndexCursor]]("ascendingIntersectionNodeLabelIndexCursor")
      case (DynamicElement.All, IndexOrder.DESCENDING) =>
        method[IntersectionLabelScanTaskTemplate, SkippableCursor, Read, TokenReadSession, CursorContext, Array[Int], Array[NodeLabelIndexCursor]]("descendingIntersectionNodeLabelIndexCursor")
      case (DynamicElement.Any, IndexOrder.ASCENDING | IndexOrder.NONE) =>
        method[UnionLabelScanTaskTemplate, SkippableCursor, Read, TokenReadSession, CursorContext, Array[Int], Array[NodeLabelIndexCursor]]("ascendingUnionNodeLabelIndexCursor")
      case (DynamicElement.Any, IndexOrder.DESCENDING) =>
        method[UnionLabelScanTaskTemplate, SkippableCursor, Read, TokenReadSession, CursorContext, Array[Int], Array[NodeLabelIndexCursor]]("descendingUnionNodeLabelIndexCursor")
    }
  }

  /**
   * Frees whatever cursor initialization stored, choosing by runtime type because three different
   * kinds can sit in cursorField. For composite cursors, the per-label cursors are freed one by
   * one from nodeLabelCursorsField. The null check skips this when the array has already been
   * cleared. cursorField is nulled last in every case.
   */
  override protected def genCloseInnerLoop: IntermediateRepresentation = {
    block(
      condition(instanceOf[NodeCursor](loadField(cursorField)))(
        freeCursor[NodeCursor](cast[NodeCursor](loadField(cursorField)))),
      condition(instanceOf[NodeLabelIndexCursor](loadField(cursorField)))(
        freeCursor[NodeLabelIndexCursor](cast[NodeLabelIndexCursor](loadField(cursorField)))),
      condition(and(or(instanceOf[org.neo4j.internal.kernel.api.helpers.IntersectionNodeLabelIndexCursor](loadField(cursorField)),
        instanceOf[org.neo4j.internal.kernel.api.helpers.UnionNodeLabelIndexCursor](loadField(cursorField))),
      isNotNull(loadField(nodeLabelCursorsField)))) (
                 block(
                   declareAndAssign(typeRefOf[Int], "i", constant(0)),
                   loop(lessThan(load[Int]("i"), arrayLength(loadField(nodeLabelCursorsField)))) (
                          block(
                            freeCursor[NodeLabelIndexCursor](arrayLoad(loadField(nodeLabelCursorsField),
                              load[Int]("i"))),
                            increment("i")
                          )
                        ),
                   setField(nodeLabelCursorsField, constant(null))
                 )),
      setField(cursorField, constant(null))
    )
  }

  /**
   * All three cursor kinds are read through ReferenceCursor. The node id written to the long slot
   * at offset therefore comes from reference(), whichever strategy opened the cursor.
   */
  override protected def genWriteRow: IntermediateRepresentation = {
    codeGen.setLongAt(offset, invoke(loadField(cursorField), method[ReferenceCursor, Long]("reference")))
  }

  /**
   * Adds the query constraints, the per-label cursor array and the token manager to the fields the
   * base template declares.
   */
  override def genMoreFields: scala.collection.Seq[Field] = {
    super.genMoreFields ++ Seq(indexQueryConstraintsField, nodeLabelCursorsField, codeGen.tokenManager)
  }

  /**
   * Relies on genInitializeInnerLoopBody having already set labelExpression.
   */
  override def genExpressions: scala.collection.Seq[IntermediateExpression] = {
    super.genExpressions :+ labelExpression
  }
}
