/*
 * Generates code for a pipelined operator that reads a relationship id from a slot and writes
 * properties from a map expression onto that relationship, then passes the row to the inner
 * template. The map expression is compiled once, lazily, and that same instance is used in the
 * generated operate code and listed in genExpressions. genOperate emits, in order: the optional id
 * local, the profiled and null-guarded property write, the inner operator's code, and row
 * profiling. Most other lifecycle hooks simply delegate to inner.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.block
import org.neo4j.codegen.api.IntermediateRepresentation.condition
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.declareAndAssign
import org.neo4j.codegen.api.IntermediateRepresentation.load
import org.neo4j.codegen.api.IntermediateRepresentation.noop
import org.neo4j.codegen.api.IntermediateRepresentation.notEqual
import org.neo4j.codegen.api.LocalVariable
import org.neo4j.cypher.internal.physicalplanning.Slot
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation.nullCheckIfRequired
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation.vEXPRESSION_CURSORS
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation.vNODE_CURSOR
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation.vPROPERTY_CURSOR
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation.vRELATIONSHIP_CURSOR
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.DATA_READ_VAR
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.LOCKS_VAR
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.QUERY_STATS_TRACKER_V
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.getRelationshipIdFromSlot
import org.neo4j.cypher.internal.runtime.pipelined.operators.SetPropertiesFromMapOperatorTemplate.setPropertiesFromMap
import org.neo4j.cypher.internal.util.attribution.Id

/**
 * removeOtherProps, needsExclusiveLock and expression are not read here beyond being forwarded
 * unchanged to setPropertiesFromMap.
 */
class SetRelationshipPropertiesFromMapOperatorTemplate(override val inner: OperatorTaskTemplate,
                                                       override val id: Id,
                                                       override val innermost: DelegateOperatorTaskTemplate,
                                                       slot: Slot,
                                                       expression: String,
                                                       propertiesExpression: () => IntermediateExpression,
                                                       removeOtherProps: Boolean,
                                                       needsExclusiveLock: Boolean)
                                                      (protected val codeGen: OperatorExpressionCompiler) extends MutatingOperatorTaskTemplate {

  override def genInit: IntermediateRepresentation = inner.genInit

  /**
   * Compiled on first access so genOperate and genExpressions share one IntermediateExpression;
   * the annotation drops the lazy-init lock, so access must stay on one thread.
   */
  @scala.annotation.threadUnsafe
  private lazy val relationshipPropertiesMap: IntermediateExpression = propertiesExpression()

  override def genOperate: IntermediateRepresentation = {

    // A long slot holds the id directly and is re-read at each use; a ref slot's id expression is
    // evaluated once into a fresh local so the null check and the write don't recompute it.
    val shouldDeclare = !slot.isLongSlot
    val entityId = codeGen.namer.nextVariableName("entity")

    def getRelationship: IntermediateRepresentation = {
      if (shouldDeclare)
        load[Long](entityId)
      else
        relationshipId
    }

    // For a nullable slot, -1 marks a missing relationship: a row whose slot holds -1 skips the
    // write but still reaches the inner operator's code.
    def maybeNullCheck(ir: IntermediateRepresentation): IntermediateRepresentation = {
      if (slot.nullable) {
        condition(notEqual(getRelationship, constant(-1L)))(ir)
      } else {
        ir
      }
    }

    // Must be lazy because getRelationship refers to it before this point; a plain local val would
    // be an illegal forward reference.
    lazy val relationshipId = getRelationshipIdFromSlot(slot, codeGen)
    // The local has to be declared before the mutation block reads it, and the inner code runs
    // after the write so it sees the updated properties.
    block(
      if (shouldDeclare) declareAndAssign(entityId, relationshipId) else noop(),
      //we need to check the relationship and not the property value
      //if we are nullable `SET p.prop = r.prop` should still set the
      //property to null even if r is null
      performMutation(
        blockWithOperatorProfiling(
          maybeNullCheck(setPropertiesFromMap(false,
                           getRelationship,
                           nullCheckIfRequired(relationshipPropertiesMap),
                           needsExclusiveLock,
                           removeOtherProps,
                           expression,
                           codeGen,
                           dataWriteWithProfiling,
                           tokenWithProfiling)))),
      inner.genOperateWithExpressions,
      profileRowIfFirstTimeSeeingRow
    )
  }

  /**
   * The execution event is only forwarded to inner; this template keeps none of its own.
   */
  override def genSetExecutionEvent(event: IntermediateRepresentation): IntermediateRepresentation =
    inner.genSetExecutionEvent(event)

  /**
   * Declares the map expression so the fields and locals it needs are generated alongside this
   * operator.
   */
  override def genExpressions: Seq[IntermediateExpression] = Seq(relationshipPropertiesMap)

  /**
   * Locals the generated write code relies on: the stats tracker, expression and entity cursors,
   * data read and locks, plus the profiling wrappers for token and write operations.
   */
  override def genLocalVariables: Seq[LocalVariable] = Seq(QUERY_STATS_TRACKER_V,
                                                           vEXPRESSION_CURSORS,
                                                           vNODE_CURSOR,
                                                           vRELATIONSHIP_CURSOR,
                                                           vPROPERTY_CURSOR,
                                                           DATA_READ_VAR,
                                                           LOCKS_VAR) ++
                                                      tokenWithProfilingVars ++
                                                      dataWriteWithProfilingVars

  /**
   * All needed state lives in locals or the inner template, so no extra fields are added.
   */
  override def genMoreFields: Seq[Field] = Seq.empty

  override def genCanContinue: Option[IntermediateRepresentation] = inner.genCanContinue

  override def genCloseCursors: IntermediateRepresentation = inner.genCloseCursors

  override protected def isHead: Boolean = false
}
