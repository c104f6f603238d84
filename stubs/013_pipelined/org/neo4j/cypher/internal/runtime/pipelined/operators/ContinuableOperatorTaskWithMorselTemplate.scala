// Stand-in for the pipelined runtime's template of a generated task over an input morsel (the code generator's
// head of a fused pipeline), which no served jar holds: only the members that this module's files call or
// override. Where a member gives code, it gives the plainest code for it.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.TypeReference
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.condition
import org.neo4j.codegen.api.IntermediateRepresentation.invokeSideEffect
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.codegen.api.IntermediateRepresentation.not
import org.neo4j.codegen.api.IntermediateRepresentation.noop
import org.neo4j.codegen.api.Parameter
import org.neo4j.codegen.api.PrivateMethod
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor

trait ContinuableOperatorTaskWithMorselTemplate extends OperatorTaskTemplate {
  def codeGen: OperatorExpressionCompiler

  /** The name of this operator's scope in the generated class. */
  def scopeId: String = "operator" + id.x

  protected def genOperateHead: IntermediateRepresentation
  protected def genOperateMiddle: IntermediateRepresentation

  override protected def genOperate: IntermediateRepresentation = if (isHead) genOperateHead else genOperateMiddle

  /** Parameters of the generated task's constructor beside those every task has. */
  protected def genAdditionalConstructorParameters: Seq[Parameter] = Seq.empty

  /** Code that moves the input cursor past a row whose argument is cancelled. */
  protected def genAdvanceOnCancelledRow: IntermediateRepresentation =
    condition(not(OperatorCodeGenHelperTemplates.INPUT_ROW_IS_VALID))(
      invokeSideEffect(OperatorCodeGenHelperTemplates.INPUT_CURSOR, method[MorselReadCursor, Boolean]("next")))

  /** Code that clears this operator's state where its input row is cancelled. */
  def genClearStateOnCancelledRow: IntermediateRepresentation = noop()

  private val privateMethods =
    scala.collection.mutable.ArrayBuffer.empty[(PrivateMethod, IntermediateRepresentation, Option[TypeReference], Seq[String])]

  /** Adds a private method, with its body, the exception it may throw and its parameter names, to the generated class. */
  protected def registerPrivateMethod(privateMethod: PrivateMethod, body: IntermediateRepresentation,
                                      throws: Option[TypeReference], parameterNames: String*): Unit =
    privateMethods += ((privateMethod, body, throws, parameterNames))

  protected def registerPrivateMethod(privateMethod: PrivateMethod, body: IntermediateRepresentation, parameterNames: String*): Unit =
    registerPrivateMethod(privateMethod, body, None, parameterNames: _*)

  /** The private methods registered for the generated class. */
  def genPrivateMethods: Seq[(PrivateMethod, IntermediateRepresentation, Option[TypeReference], Seq[String])] = privateMethods.toSeq
}
