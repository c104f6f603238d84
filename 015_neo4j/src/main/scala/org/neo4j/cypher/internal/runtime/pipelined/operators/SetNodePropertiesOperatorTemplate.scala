/*
 * Generates code for a pipelined operator that sets properties on a node read from a slot, then
 * passes each row on to the inner template. For each row, genOperate emits code that loads the
 * node id, skips the write when the node is missing, and otherwise calls setProperties with the
 * keys and compiled values. After that it runs the inner operator's code and records row
 * profiling. Init, execution events, continuation checks and cursor closing all delegate to inner,
 * and this template adds no fields of its own.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.block
import org.neo4j.codegen.api.IntermediateRepresentation.condition
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.declareAndAssign
import org.neo4j.codegen.api.IntermediateRepresentation.load
import org.neo4j.codegen.api.IntermediateRepresentation.notEqual
import org.neo4j.codegen.api.LocalVariable
import org.neo4j.cypher.internal.physicalplanning.Slot
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.LOCKS_VAR
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.QUERY_STATS_TRACKER_V
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.getNodeIdFromSlot
import org.neo4j.cypher.internal.runtime.pipelined.operators.SetPropertiesOperatorTemplate.setProperties
import org.neo4j.cypher.internal.util.attribution.Id

import scala.annotation.threadUnsafe

class SetNodePropertiesOperatorTemplate(override val inner: OperatorTaskTemplate,
                                        override val id: Id,
                                        override val innermost: DelegateOperatorTaskTemplate,
                                        slot: Slot,
                                        keys: scala.collection.Seq[String],
                                        values: scala.collection.Seq[() => IntermediateExpression],
                                        needsExclusiveLock: Boolean)
                                        (protected val codeGen: OperatorExpressionCompiler)
  extends MutatingOperatorTaskTemplate {

  /**
   * Each thunk is invoked at most once, so genOperate and genExpressions share the same compiled
   * expressions instead of compiling twice. The lazy value has no synchronization, so code
   * generation must stay on one thread.
   */
  @threadUnsafe private lazy val propertyValues = values.map(v => v())

  override def genInit: IntermediateRepresentation = inner.genInit

  override def genOperate: IntermediateRepresentation = {
    // A fresh name keeps several fused operators in one generated method from clashing on the same
    // local variable.
    val nodeVarName = codeGen.namer.nextVariableName("node")
    val nodeId = getNodeIdFromSlot(slot, codeGen)
    // The mutation is emitted before the inner operator's code, so the properties are already
    // written when the row reaches inner.
    block(
      performMutation(
        blockWithOperatorProfiling(
          declareAndAssign(nodeVarName, nodeId),
          // -1 marks a missing (null) node, in which case nothing is set
          condition(notEqual(nodeVarName, constant(-1L)))(
            setProperties(isNode = true,
                          load[Long](nodeVarName),
                          keys,
                          propertyValues.map(ExpressionCompilation.nullCheckIfRequired(_)),
                          codeGen,
                          needsExclusiveLock,
                          dataWriteWithProfiling,
                          tokenWithProfiling
                          )
          )
        )),
      inner.genOperateWithExpressions,
      profileRowIfFirstTimeSeeingRow
    )
  }

  override def genSetExecutionEvent(event: IntermediateRepresentation): IntermediateRepresentation = inner.genSetExecutionEvent(event)

  /**
   * Returns the lazy values, so the enclosing compiler registers exactly the expressions
   * referenced in genOperate.
   */
  override def genExpressions: scala.collection.Seq[IntermediateExpression] = propertyValues

  /**
   * Declares the stats tracker and locks used by the write, plus the profiling variables behind
   * the dataWriteWithProfiling and tokenWithProfiling wrappers passed to setProperties.
   */
  override def genLocalVariables: scala.collection.Seq[LocalVariable] = Seq(QUERY_STATS_TRACKER_V, LOCKS_VAR) ++ dataWriteWithProfilingVars ++ tokenWithProfilingVars

  override def genCanContinue: Option[IntermediateRepresentation] = inner.genCanContinue

  override def genCloseCursors: IntermediateRepresentation = inner.genCloseCursors

  override def genMoreFields: scala.collection.Seq[Field] = Seq.empty

  override protected def isHead: Boolean = false
}
