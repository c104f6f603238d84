/*
 * Generates code for a fused pipelined operator that sets the given property keys on a
 * relationship whose id is read from a slot. For each row, the generated code reads the id, skips
 * rows without a relationship, and otherwise writes every key with its compiled value through the
 * shared property-setting helper. It then hands the row to the inner template. Initialisation,
 * cursor closing, continuation and execution events are passed straight through to the inner
 * template.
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
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.getRelationshipIdFromSlot
import org.neo4j.cypher.internal.runtime.pipelined.operators.SetPropertiesOperatorTemplate.setProperties
import org.neo4j.cypher.internal.util.attribution.Id

import scala.annotation.threadUnsafe
import scala.collection.Seq
/**
 * Keys and values are matched by position when passed to setProperties, and each value thunk
 * compiles one expression.
 */
class SetRelationshipPropertiesOperatorTemplate(override val inner: OperatorTaskTemplate,
                                                override val id: Id,
                                                override val innermost: DelegateOperatorTaskTemplate,
                                                slot: Slot,
                                                keys: Seq[String],
                                                values: Seq[() => IntermediateExpression],
                                                needsExclusiveLock: Boolean)
                                               (protected val codeGen: OperatorExpressionCompiler) extends MutatingOperatorTaskTemplate {

  /**
   * Returns false, so this template is never the head of its fused pipeline.
   */
  override protected def isHead: Boolean = false

  override def genInit: IntermediateRepresentation = inner.genInit

  /**
   * The mutation block runs before the inner template's code, so downstream operators see the row
   * only after its properties are set; the row is profiled last.
   */
  override def genOperate: IntermediateRepresentation = {
    // Asks the namer for a fresh local name, so several fused templates of this kind do not reuse
    // one variable name.
    val relVarName = codeGen.namer.nextVariableName("relationships")
    block(
      performMutation(
        blockWithOperatorProfiling(
          declareAndAssign(relVarName, getRelationshipIdFromSlot(slot, codeGen)),
          // -1 marks a missing relationship, nothing to set then
          condition(notEqual(relVarName, constant(-1L)))(
            setProperties(
              isNode = false,
              load[Long](relVarName),
              keys,
              propertyValues.map(ExpressionCompilation.nullCheckIfRequired(_)),
              codeGen,
              needsExclusiveLock,
              dataWriteWithProfiling,
              tokenWithProfiling
            ))
        )
      ),
      inner.genOperateWithExpressions,
      profileRowIfFirstTimeSeeingRow
    )
  }

  override def genSetExecutionEvent(event: IntermediateRepresentation): IntermediateRepresentation = inner.genSetExecutionEvent(event)

  /**
   * Exposes the same cached compiled expressions that genOperate embeds, so both refer to
   * identical instances.
   */
  override def genExpressions: Seq[IntermediateExpression] = propertyValues

  /**
   * Declares the locals the generated code relies on: the query stats tracker, the locks, and the
   * profiling variables for data writes and token access.
   */
  override def genLocalVariables: Seq[LocalVariable] = {
    Seq(QUERY_STATS_TRACKER_V, LOCKS_VAR) ++ dataWriteWithProfilingVars ++ tokenWithProfilingVars
  }
  override def genMoreFields: Seq[Field] = scala.Seq.empty

  override def genCanContinue: Option[IntermediateRepresentation] = inner.genCanContinue

  override def genCloseCursors: IntermediateRepresentation = inner.genCloseCursors

  /**
   * Compiles the value thunks on first access only and caches them; this lazy initialisation is
   * not synchronised.
   */
  @threadUnsafe
  private lazy val propertyValues = values.map(value => value())

}
