// Stand-in for the pipelined runtime's all-nodes scan task template (generated code that scans all nodes into
// a node cursor and writes each node to its slot), which no served jar holds: only what this module's files use.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.invoke
import org.neo4j.codegen.api.IntermediateRepresentation.invokeSideEffect
import org.neo4j.codegen.api.IntermediateRepresentation.load
import org.neo4j.codegen.api.IntermediateRepresentation.loadField
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration.Size
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.NodeCursor
import org.neo4j.internal.kernel.api.Read

class SingleThreadedAllNodeScanTaskTemplate(inner: OperatorTaskTemplate,
                                            id: Id,
                                            innermost: DelegateOperatorTaskTemplate,
                                            nodeVarName: String,
                                            offset: Int,
                                            argumentSize: Size,
                                            isHead: Boolean,
                                            codeGen: OperatorExpressionCompiler)
  extends CursorInputLoopTaskTemplate[NodeCursor](inner, id, innermost, codeGen, isHead, argumentSize) {

  override protected def genScan: IntermediateRepresentation =
    invokeSideEffect(load(OperatorCodeGenHelperTemplates.DATA_READ_VAR), method[Read, Unit, NodeCursor]("allNodesScan"), loadField(cursorField))

  override protected def genWriteRow: IntermediateRepresentation =
    codeGen.setLongAt(offset, invoke(loadField(cursorField), method[NodeCursor, Long]("nodeReference")))
}
