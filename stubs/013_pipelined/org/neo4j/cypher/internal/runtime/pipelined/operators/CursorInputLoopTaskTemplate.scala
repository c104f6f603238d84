// Stand-in for the pipelined runtime's input loop task template over a kernel cursor (the generated inner loop
// reads the cursor row by row), which no served jar holds: only the members that this module's files call or
// override. Where a member gives code, it gives the plainest code for it.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.block
import org.neo4j.codegen.api.IntermediateRepresentation.condition
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.field
import org.neo4j.codegen.api.IntermediateRepresentation.invoke
import org.neo4j.codegen.api.IntermediateRepresentation.invokeSideEffect
import org.neo4j.codegen.api.IntermediateRepresentation.isNotNull
import org.neo4j.codegen.api.IntermediateRepresentation.loadField
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.codegen.api.IntermediateRepresentation.noop
import org.neo4j.codegen.api.IntermediateRepresentation.setField
import org.neo4j.codegen.api.LocalVariable
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.Cursor
import org.neo4j.internal.kernel.api.KernelReadTracer

abstract class CursorInputLoopTaskTemplate[CURSOR <: Cursor](inner: OperatorTaskTemplate,
                                                             id: Id,
                                                             innermost: DelegateOperatorTaskTemplate,
                                                             codeGen: OperatorExpressionCompiler,
                                                             isHead: Boolean,
                                                             argumentSize: SlotConfiguration.Size)
                                                            (implicit cursorType: Manifest[CURSOR])
  extends InputLoopTaskTemplate(inner, id, innermost, codeGen, isHead) {

  /** The field that holds the cursor. */
  val cursorField: Field = field[CURSOR](codeGen.namer.nextVariableName("cursor"))

  /** Code that starts the cursor's scan or seek. */
  protected def genScan: IntermediateRepresentation

  /** Code that writes the cursor's entity to the output row. */
  protected def genWriteRow: IntermediateRepresentation

  /** Code run when the inner loop of an input row is set up, before the scan starts. */
  protected def onInitializeInnerLoop: IntermediateRepresentation = noop()

  /** Code that moves the cursor on and gives whether it is on an entity. */
  protected def genAdvanceCursor(): IntermediateRepresentation = invoke(loadField(cursorField), method[Cursor, Boolean]("next"))

  /** Code that moves the cursor on and keeps in canContinue whether it is on an entity. */
  protected def genAdvanceAndUpdate: IntermediateRepresentation = setField(canContinue, genAdvanceCursor())

  /** Code that allocates the cursor from the pool of its type into its field. */
  protected def genAllocateCursor: IntermediateRepresentation = setField(cursorField, OperatorCodeGenHelperTemplates.allocateCursor[CURSOR])

  /** Whether the runtime puts the code that sets up the inner loop in a method of its own. */
  protected def genInitializeInnerLoopInExternalMethod: Boolean = true

  /** Code that allocates the cursor, starts its scan and moves it to its first entity, giving whether there is one. */
  protected def genInitCursor(allocate: IntermediateRepresentation,
                              scan: IntermediateRepresentation,
                              advance: IntermediateRepresentation): IntermediateRepresentation =
    block(allocate, scan, advance, loadField(canContinue))

  /** Code that sets up the cursor for the current input row and gives whether it is on an entity. */
  protected def genInitializeInnerLoopBody: IntermediateRepresentation = genInitCursor(genAllocateCursor, genScan, genAdvanceAndUpdate)

  override protected def genInitializeInnerLoop: IntermediateRepresentation = block(onInitializeInnerLoop, genInitializeInnerLoopBody)

  override protected def genBeforeInner: IntermediateRepresentation = genWriteRow

  override protected def genAfterInner: IntermediateRepresentation =
    doIfInnerCantContinue(block(inner.genOnAdvanceRow, genAdvanceAndUpdate))

  override protected def genCloseInnerLoop: IntermediateRepresentation = setField(cursorField, constant(null))

  override def genMoreFields: scala.collection.Seq[Field] = Seq(cursorField)

  override def genExpressions: scala.collection.Seq[IntermediateExpression] = Seq.empty

  override def genLocalVariables: scala.collection.Seq[LocalVariable] = Seq(OperatorCodeGenHelperTemplates.DATA_READ_VAR)

  override def genSetExecutionEvent(event: IntermediateRepresentation): IntermediateRepresentation =
    block(
      condition(isNotNull(loadField(cursorField)))(
        invokeSideEffect(loadField(cursorField), method[Cursor, Unit, KernelReadTracer]("setTracer"), event)),
      inner.genSetExecutionEvent(event))
}
