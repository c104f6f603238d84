// Stand-in for the pipelined runtime's base of the relationship index task templates (generated code that reads
// relationships from a relationship index cursor), which no served jar holds: only what this module's files call
// or override. Where a member gives code, it gives the plainest code for it.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.condition
import org.neo4j.codegen.api.IntermediateRepresentation.ifElse
import org.neo4j.codegen.api.IntermediateRepresentation.invoke
import org.neo4j.codegen.api.IntermediateRepresentation.loadField
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.RelationshipIndexCursor

abstract class BaseRelationshipIndexTaskTemplate[CURSOR <: RelationshipIndexCursor](inner: OperatorTaskTemplate,
                                                                                   id: Id,
                                                                                   innermost: DelegateOperatorTaskTemplate,
                                                                                   relName: Option[String],
                                                                                   relOffset: Option[Int],
                                                                                   startOffset: Option[Int],
                                                                                   endOffset: Option[Int],
                                                                                   argumentSize: SlotConfiguration.Size,
                                                                                   codeGen: OperatorExpressionCompiler,
                                                                                   isHead: Boolean)
                                                                                  (implicit cursorType: Manifest[CURSOR])
  extends BaseRelationshipScanTaskTemplate[CURSOR](inner, id, innermost, relName, relOffset, startOffset, endOffset, argumentSize, codeGen, isHead)
  with RelationshipIndexTaskTemplate[CURSOR] {

  /** Code that gives whether the cursor's relationship can be read from the store. */
  private def readFromStore: IntermediateRepresentation = invoke(loadField(cursorField), method[RelationshipIndexCursor, Boolean]("readFromStore"))

  override protected def doIfHasRelationshipWithFallthrough(ir: IntermediateRepresentation): IntermediateRepresentation =
    condition(readFromStore)(ir)

  override protected def checkIfHasRelationshipAndDoOrElse(onTrue: IntermediateRepresentation, onFalse: IntermediateRepresentation): IntermediateRepresentation =
    ifElse(readFromStore)(onTrue)(onFalse)
}
