// Stand-in for the pipelined runtime's input loop task template (the code generator's loop over the rows that
// an operator makes for its current input row), which no served jar holds: only the members that this module's
// files call or override. Where a member gives code, it gives the plainest code for it.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.PrivateMethod
import org.neo4j.codegen.api.IntermediateRepresentation.block
import org.neo4j.codegen.api.IntermediateRepresentation.condition
import org.neo4j.codegen.api.IntermediateRepresentation.field
import org.neo4j.codegen.api.IntermediateRepresentation.loadField
import org.neo4j.codegen.api.IntermediateRepresentation.loop
import org.neo4j.codegen.api.IntermediateRepresentation.noop
import org.neo4j.codegen.api.IntermediateRepresentation.not
import org.neo4j.codegen.api.IntermediateRepresentation.or
import org.neo4j.codegen.api.IntermediateRepresentation.setField
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.util.attribution.Id

abstract class InputLoopTaskTemplate(override val inner: OperatorTaskTemplate,
                                     override val id: Id,
                                     override val innermost: DelegateOperatorTaskTemplate,
                                     val codeGen: OperatorExpressionCompiler,
                                     override protected val isHead: Boolean = true) extends OperatorTaskTemplate {

  /** Whether the inner loop of the current input row has more rows. */
  val canContinue: Field = field[Boolean](codeGen.namer.nextVariableName("canContinue"))

  /** Whether the rest of the input can be handed to a task of its own. */
  def canSplit: Boolean = false

  /** Code that sets up the inner loop of the current input row and gives whether it has rows. */
  protected def genInitializeInnerLoop: IntermediateRepresentation

  /** Code run before the inner templates for each row of the inner loop. */
  protected def genBeforeInner: IntermediateRepresentation

  /** Code run after the inner templates for each row of the inner loop. */
  protected def genAfterInner: IntermediateRepresentation

  /** Code that closes the inner loop. */
  protected def genCloseInnerLoop: IntermediateRepresentation

  protected def beginInnerLoop: IntermediateRepresentation = noop()

  protected def endInnerLoop: IntermediateRepresentation = noop()

  /** The code of one row of the inner loop. */
  protected def genInnerLoopBody(isHead: Boolean): IntermediateRepresentation =
    block(beginInnerLoop, genBeforeInner, inner.genOperateWithExpressions, genAfterInner, endInnerLoop)

  /** The loop over the rows of the inner loop. */
  def genLoop(body: IntermediateRepresentation): IntermediateRepresentation = loop(loadField(canContinue))(body)

  override def genInit: IntermediateRepresentation = inner.genInit

  override protected def genOperate: IntermediateRepresentation =
    block(
      condition(not(loadField(canContinue)))(setField(canContinue, genInitializeInnerLoop)),
      genLoop(genInnerLoopBody(isHead)),
      condition(not(loadField(canContinue)))(genCloseInnerLoop),
      genOperateExit)

  /** Code run when the operator leaves its loop. */
  def genOperateExit: IntermediateRepresentation = noop()

  /** The fields of the generated class that this template adds beside canContinue. */
  protected def genMoreFields: scala.collection.Seq[Field] = Seq.empty

  override def genFields: scala.collection.Seq[Field] = genMoreFields :+ canContinue

  override def genCanContinue: Option[IntermediateRepresentation] =
    inner.genCanContinue.map(innerCanContinue => or(innerCanContinue, loadField(canContinue))).orElse(Some(loadField(canContinue)))

  override def genCloseCursors: IntermediateRepresentation = block(genCloseInnerLoop, inner.genCloseCursors)

  private val privateMethods = scala.collection.mutable.ArrayBuffer.empty[(PrivateMethod, IntermediateRepresentation, Seq[String])]

  /** Adds a private method, with its body and parameter names, to the generated class. */
  protected def registerPrivateMethod(privateMethod: PrivateMethod, body: IntermediateRepresentation, parameterNames: String*): Unit =
    privateMethods += ((privateMethod, body, parameterNames))

  /** The private methods registered for the generated class. */
  def genPrivateMethods: Seq[(PrivateMethod, IntermediateRepresentation, Seq[String])] = privateMethods.toSeq

  /** The local variables of the write access and the token access. */
  protected def dataWriteWithProfilingVars(): Seq[org.neo4j.codegen.api.LocalVariable] = Seq(OperatorCodeGenHelperTemplates.DATA_WRITE_VAR)
  protected def tokenWithProfilingVars(): Seq[org.neo4j.codegen.api.LocalVariable] = Seq(OperatorCodeGenHelperTemplates.TOKEN_VAR)
}
