// Stand-in for the pipelined runtime's union label scan task template (generated code that reads the nodes with
// any of the labels through the served union label index cursor), which no served jar holds: only what this
// module's files call or override. Where a member gives code, it gives the plainest code for it.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.arrayOf
import org.neo4j.codegen.api.IntermediateRepresentation.block
import org.neo4j.codegen.api.IntermediateRepresentation.condition
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.field
import org.neo4j.codegen.api.IntermediateRepresentation.invoke
import org.neo4j.codegen.api.IntermediateRepresentation.invokeStatic
import org.neo4j.codegen.api.IntermediateRepresentation.isNull
import org.neo4j.codegen.api.IntermediateRepresentation.loadField
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.codegen.api.IntermediateRepresentation.noop
import org.neo4j.codegen.api.IntermediateRepresentation.setField
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.NodeLabelIndexCursor
import org.neo4j.internal.kernel.api.Read
import org.neo4j.internal.kernel.api.TokenReadSession
import org.neo4j.internal.kernel.api.helpers.UnionNodeLabelIndexCursor
import org.neo4j.internal.schema.IndexOrder
import org.neo4j.io.pagecache.context.CursorContext

class UnionLabelScanTaskTemplate(inner: OperatorTaskTemplate,
                                 id: Id,
                                 innermost: DelegateOperatorTaskTemplate,
                                 offset: Int,
                                 labels: Seq[String],
                                 argumentSize: SlotConfiguration.Size,
                                 order: IndexOrder,
                                 indexIsHinted: Boolean,
                                 codeGen: OperatorExpressionCompiler)
  extends CursorInputLoopTaskTemplate[UnionNodeLabelIndexCursor](inner, id, innermost, codeGen, isHead = true, argumentSize) {

  /** Holds one label index cursor per label. */
  protected val nodeLabelCursorsField: Field = field[Array[NodeLabelIndexCursor]](codeGen.namer.nextVariableName("labelCursors"))

  /** Code that gives the union cursor over the label cursors, in the order asked for. */
  protected def createCompositeCursor: IntermediateRepresentation = {
    val factory = if (order == IndexOrder.DESCENDING) "descendingUnionNodeLabelIndexCursor" else "ascendingUnionNodeLabelIndexCursor"
    invokeStatic(method[UnionNodeLabelIndexCursor, UnionNodeLabelIndexCursor, Read, TokenReadSession, CursorContext, Array[Int], Array[NodeLabelIndexCursor], Boolean](factory),
      OperatorCodeGenHelperTemplates.DATA_READ, OperatorCodeGenHelperTemplates.nodeLabelTokenReadSession, OperatorCodeGenHelperTemplates.cursorContext,
      arrayOf[Int](labels.map(codeGen.nodeLabel): _*), loadField(nodeLabelCursorsField), constant(true))
  }

  override protected def genAllocateCursor: IntermediateRepresentation =
    block(
      condition(isNull(loadField(nodeLabelCursorsField)))(setField(nodeLabelCursorsField,
        arrayOf[NodeLabelIndexCursor](labels.map(_ => OperatorCodeGenHelperTemplates.allocateCursor[NodeLabelIndexCursor]): _*))),
      setField(cursorField, createCompositeCursor))

  override protected def genScan: IntermediateRepresentation = noop()

  override protected def genWriteRow: IntermediateRepresentation =
    codeGen.setLongAt(offset, invoke(loadField(cursorField), method[UnionNodeLabelIndexCursor, Long]("reference")))

  override def genMoreFields: scala.collection.Seq[Field] = super.genMoreFields ++ Seq(codeGen.tokenManager(), nodeLabelCursorsField)
}

/** The cursor factories that generated code calls, handed on to the served union label index cursor. */
object UnionLabelScanTaskTemplate {
  def ascendingUnionNodeLabelIndexCursor(read: Read, session: TokenReadSession, context: CursorContext,
                                         labels: Array[Int], cursors: Array[NodeLabelIndexCursor]): org.neo4j.internal.kernel.api.SkippableCursor =
    UnionNodeLabelIndexCursor.ascendingUnionNodeLabelIndexCursor(read, session, context, labels, cursors, true)

  def descendingUnionNodeLabelIndexCursor(read: Read, session: TokenReadSession, context: CursorContext,
                                          labels: Array[Int], cursors: Array[NodeLabelIndexCursor]): org.neo4j.internal.kernel.api.SkippableCursor =
    UnionNodeLabelIndexCursor.descendingUnionNodeLabelIndexCursor(read, session, context, labels, cursors, true)
}
