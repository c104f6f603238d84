// Stand-in for the pipelined runtime's operator expression compiler (the code generator's access to the
// slots of the rows a fused operator reads and writes), which no served jar holds: only the members that
// this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.cypher.internal.runtime.compiled.expressions.VariableNamer

trait OperatorExpressionCompiler {
  def namer: VariableNamer
  /** Code that reads the long slot at the offset. */
  def getLongAt(offset: Int): IntermediateRepresentation
  /** Code that reads the reference slot at the offset. */
  def getRefAt(offset: Int): IntermediateRepresentation
  /** Code that writes the value to the long slot at the offset. */
  def setLongAt(offset: Int, value: IntermediateRepresentation): IntermediateRepresentation
  /** Code that writes the value to the reference slot at the offset. */
  def setRefAt(offset: Int, value: IntermediateRepresentation): IntermediateRepresentation
  /** Makes expressions over the variable read the entity from the cursor. */
  def registerCursor(name: String, cursor: BaseCursorRepresentation): Unit
  /** Code that writes the value to the long slot at the offset, where there is one. */
  def setLongAt(offset: Option[Int], value: IntermediateRepresentation): IntermediateRepresentation =
    offset.map(setLongAt(_, value)).getOrElse(IntermediateRepresentation.noop())
  /** Code that writes the value to the reference slot at the offset, where there is one. */
  def setRefAt(offset: Option[Int], value: IntermediateRepresentation): IntermediateRepresentation =
    offset.map(setRefAt(_, value)).getOrElse(IntermediateRepresentation.noop())
  /** The field of the token manager that resolves token names in generated code. */
  def tokenManager(): org.neo4j.codegen.api.Field
  /** Code that gives the id of the relationship type of the name. */
  def relationshipType(name: String): IntermediateRepresentation
  /** Code that gives the id of the node label of the name. */
  def nodeLabel(name: String): IntermediateRepresentation
  /** The slots of the rows that the operator reads and of those it writes. */
  def inputSlotConfiguration: org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
  def slots: org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
  /** Code that copies the first long and reference slots of the input row to the output row. */
  def copyFromInput(nLongs: Int, nRefs: Int): IntermediateRepresentation
  /** Code that writes the value to the cached property slot at the offset. */
  def setCachedPropertyAt(offset: Int, value: IntermediateRepresentation): IntermediateRepresentation
  /** Code that gives the id of the relationship type of the name, created where there is none yet. */
  def relationshipTypeGetOrCreate(name: String, token: IntermediateRepresentation): IntermediateRepresentation
}
