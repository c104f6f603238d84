/*
 * Generates code for a pipelined operator step that adds labels to a node read from a slot, then
 * hands each row on to the inner template. A LabelSetter object, built once as a generated field
 * from the static label names, gets one setLabels call per row and then one setDynamicLabel call
 * for each dynamic label expression. All these calls share the query statistics tracker and the
 * profiled write and token handles declared as locals. The dynamic expressions are compiled once,
 * lazily, and are returned from genExpressions as well as used in genOperate.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.ArrayLiteral
import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.block
import org.neo4j.codegen.api.IntermediateRepresentation.condition
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.constructor
import org.neo4j.codegen.api.IntermediateRepresentation.declareAndAssign
import org.neo4j.codegen.api.IntermediateRepresentation.field
import org.neo4j.codegen.api.IntermediateRepresentation.invokeSideEffect
import org.neo4j.codegen.api.IntermediateRepresentation.load
import org.neo4j.codegen.api.IntermediateRepresentation.loadField
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.codegen.api.IntermediateRepresentation.newInstance
import org.neo4j.codegen.api.IntermediateRepresentation.notEqual
import org.neo4j.codegen.api.IntermediateRepresentation.typeRefOf
import org.neo4j.codegen.api.LocalVariable
import org.neo4j.cypher.internal.physicalplanning.Slot
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.pipelined.MutableQueryStatistics
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.QUERY_STATS_TRACKER
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.QUERY_STATS_TRACKER_V
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.getNodeIdFromSlot
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.Token
import org.neo4j.internal.kernel.api.Write
import org.neo4j.values.AnyValue

import scala.annotation.threadUnsafe
import scala.collection.Seq

class SetLabelsTemplate(override val inner: OperatorTaskTemplate,
                        override val id: Id,
                        override val innermost: DelegateOperatorTaskTemplate,
                        nodeSlot: Slot,
                        setLabels: Seq[String],
                        setDynamicLabels: Seq[() => IntermediateExpression])(protected val codeGen: OperatorExpressionCompiler)
  extends MutatingOperatorTaskTemplate {

  /**
   * The namer supplies a fresh name, so two label-setting templates fused into one generated class
   * do not declare the same local.
   */
  private val nodeIdVariableName = codeGen.namer.nextVariableName("setLabelsNodeId")
  /**
   * The field's initializer builds a LabelSetter from the constant names; for example, setLabels
   * Seq("A", "B") yields new LabelSetter(Array("A", "B")). An empty setLabels gives an empty
   * array, and setLabels is still called.
   */
  private val labelSetterField = field[LabelSetter](codeGen.namer.nextVariableName("labelSetter"),
                                       block(
                                         newInstance(constructor[LabelSetter, Array[String]],
                                           ArrayLiteral(typeRefOf[String],
                                           setLabels.map(constant).toSeq))
                                       ))

  override protected def isHead: Boolean = false

  /**
   * This step adds no setup of its own, so initialization is delegated to the inner template.
   */
  override def genInit: IntermediateRepresentation = inner.genInit

  override def genSetExecutionEvent(event: IntermediateRepresentation): IntermediateRepresentation =
    inner.genSetExecutionEvent(event)

  override protected def genOperate: IntermediateRepresentation = {

    // The static setLabels call is prepended with +:, so it always runs before the dynamic calls.
    // The dynamic calls then follow in the order of setDynamicLabels. Each dynamic value passes
    // through nullCheckIfRequired before it reaches setDynamicLabel.
    val setLabelOps: Seq[IntermediateRepresentation] = invokeSideEffect(loadField(labelSetterField),
                                                                        method[LabelSetter, Unit, Long, MutableQueryStatistics, Write, Token](
                                                                          "setLabels"),
                                                                        load[Long](nodeIdVariableName),
                                                                        QUERY_STATS_TRACKER,
                                                                        dataWriteWithProfiling,
                                                                        tokenWithProfiling
                                                                        ) +:
      dynamicLabels.map(l => invokeSideEffect(loadField(labelSetterField),
                                              method[LabelSetter, Unit, Long, MutableQueryStatistics, Write, Token, AnyValue](
                                                "setDynamicLabel"),
                                              load[Long](nodeIdVariableName),
                                              QUERY_STATS_TRACKER,
                                              dataWriteWithProfiling,
                                              tokenWithProfiling,
                                              ExpressionCompilation.nullCheckIfRequired(l)))
    // The node id is read and checked inside performMutation and the operator profiling block.
    // When the id is -1, no label call runs, but the row still goes to the inner operate code and
    // row profiling after it.
    block(
      performMutation(
        blockWithOperatorProfiling(
          declareAndAssign(nodeIdVariableName, getNodeIdFromSlot(nodeSlot,codeGen)),
          condition(notEqual(nodeIdVariableName, constant(-1L)))(
            block(setLabelOps.toSeq: _*))
      )),
      inner.genOperateWithExpressions,
      profileRowIfFirstTimeSeeingRow
    )
  }

  /**
   * Each thunk compiles its expression when applied. The lazy val applies them once, so genOperate
   * and genExpressions share the same IntermediateExpression objects. threadUnsafe drops the lock,
   * which relies on code generation calling this from a single thread.
   */
  @threadUnsafe private lazy val dynamicLabels: Seq[IntermediateExpression] = setDynamicLabels.map(_.apply())
  override def genExpressions: Seq[IntermediateExpression] = dynamicLabels

  /**
   * Registers the LabelSetter field so that the generated class declares it and runs its
   * initializer.
   */
  override def genMoreFields: Seq[Field] = Seq(labelSetterField)

  /**
   * Declares the stats tracker and the write and token locals that the setLabels and
   * setDynamicLabel calls load.
   */
  override def genLocalVariables: Seq[LocalVariable] = Seq(QUERY_STATS_TRACKER_V) ++ dataWriteWithProfilingVars ++
    tokenWithProfilingVars

  /**
   * Adding labels never stops a row, so whether work can continue depends only on the inner
   * template.
   */
  override def genCanContinue: Option[IntermediateRepresentation] = inner.genCanContinue

  override def genCloseCursors: IntermediateRepresentation = inner.genCloseCursors

}
