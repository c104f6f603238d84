/*
 * Generates code for a parallel node scan that combines the label index cursors of several labels
 * as a union. The shared composite label scan base class handles the labels, the slot offset, the
 * partitioning and the internalCursors field. This class only decides how those per-label cursors
 * are merged into one cursor.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration.Size
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.util.attribution.Id

/**
 * labels is passed to the base class unchanged, and it uses these names to set up one label index
 * cursor each.
 */
class ParallelUnionLabelScanTaskTemplate(inner: OperatorTaskTemplate,
                                         id: Id,
                                         innermost: DelegateOperatorTaskTemplate,
                                         nodeVarName: String,
                                         offset: Int,
                                         labels: Seq[String],
                                         argumentSize: Size,
                                         isLeftMost: Boolean)
                                        (val codeGen: OperatorExpressionCompiler)
  extends BaseParallelCompositeLabelScanTaskTemplate(inner, id, innermost, nodeVarName, offset, labels, argumentSize, isLeftMost)(codeGen) {
  /**
   * The static UnionNodeLabelIndexCursor.unionNodeLabelIndexCursor is called on the array in the
   * internalCursors field, which the base class fills with one NodeLabelIndexCursor per label. The
   * union cursor it returns becomes the composite cursor.
   */
  override protected def createCompositeCursor: IntermediateRepresentation = {
    IntermediateRepresentation.invokeStatic(
      IntermediateRepresentation.method[org.neo4j.internal.kernel.api.helpers.UnionNodeLabelIndexCursor, org.neo4j.internal.kernel.api.helpers.UnionNodeLabelIndexCursor, Array[org.neo4j.internal.kernel.api.NodeLabelIndexCursor]]("unionNodeLabelIndexCursor"),
      IntermediateRepresentation.loadField(internalCursors))
  }
}
