/*
 * Generates the code for an operator that writes a map of properties onto the node in one slot of
 * each row. genOperate reads the node id from the slot and skips rows whose nullable slot holds no
 * node. For the remaining rows it calls the shared setPropertiesFromMap routine inside profiling
 * and mutation wrappers, then runs the inner template's code for the row. Init, execution events,
 * continuation and cursor closing all pass straight through to inner.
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
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation.vEXPRESSION_CURSORS
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.QUERY_STATS_TRACKER_V
import org.neo4j.cypher.internal.runtime.pipelined.operators.SetPropertiesFromMapOperatorTemplate.setPropertiesFromMap
import org.neo4j.cypher.internal.util.attribution.Id

class SetNodePropertiesFromMapOperatorTemplate(override val inner: OperatorTaskTemplate,
                                               override val id: Id,
                                               override val innermost: DelegateOperatorTaskTemplate,
                                               slot: Slot,
                                               expression: String,
                                               propertiesExpression: () => IntermediateExpression,
                                               removeOtherProps: Boolean,
                                               needsExclusiveLock: Boolean)
                                              (protected val codeGen: OperatorExpressionCompiler) extends MutatingOperatorTaskTemplate {

  import OperatorCodeGenHelperTemplates._

  override def genInit: IntermediateRepresentation = inner.genInit

  override def genOperate: IntermediateRepresentation = {
    // A long slot holds the id directly, so only a reference slot gets a local; this way the -1
    // check and the write read one value instead of evaluating the slot expression twice.
    val shouldDeclare = !slot.isLongSlot
    val entityId = codeGen.namer.nextVariableName("entity")
    val nodeId = getNodeIdFromSlot(slot, codeGen)
    // The map expression is wrapped in a null check only when it can be null.
    val nodeProps = ExpressionCompilation.nullCheckIfRequired(nodePropertiesMap)
    // The order matters: the local must exist before the mutation reads it, and inner's row code
    // runs only after this row's properties are written.
    block(
      if (shouldDeclare) declareAndAssign(entityId, nodeId)
      else noop(),
      performMutation(
        blockWithOperatorProfiling {
          // With shouldCheckNodeExists true the shared routine checks that the node still exists;
          // removeOtherProps selects replace semantics over merge.
          maybeNullCheck(shouldDeclare,
            entityId,
            nodeId,
            setPropertiesFromMap(shouldCheckNodeExists = true,
              getNode(shouldDeclare, entityId, nodeId),
              nodeProps,
              needsExclusiveLock,
              removeOtherProps,
              expression,
              codeGen,
              dataWriteWithProfiling,
              tokenWithProfiling))
        }),
      inner.genOperateWithExpressions,
      profileRowIfFirstTimeSeeingRow
    )
  }

  override def genSetExecutionEvent(event: IntermediateRepresentation): IntermediateRepresentation = inner.genSetExecutionEvent(event)

  override protected def isHead: Boolean = false

  /**
   * This returns the same lazy instance that genOperate compiles, so the map expression is
   * registered once.
   */
  override def genExpressions: scala.collection.Seq[IntermediateExpression] = nodePropertiesMap :: Nil

  /**
   * These are the locals the generated mutation touches: stats tracking, cursors, data read,
   * locks, and the profiled write and token handles.
   */
  override def genLocalVariables: scala.collection.Seq[LocalVariable] =
    Seq(QUERY_STATS_TRACKER_V,
      vEXPRESSION_CURSORS,
      ExpressionCompilation.vNODE_CURSOR,
      ExpressionCompilation.vRELATIONSHIP_CURSOR,
      ExpressionCompilation.vPROPERTY_CURSOR,
      DATA_READ_VAR,
      LOCKS_VAR) ++
      dataWriteWithProfilingVars ++
      tokenWithProfilingVars

  override def genMoreFields: scala.collection.Seq[Field] = Seq.empty

  override def genCanContinue: Option[IntermediateRepresentation] = inner.genCanContinue

  override def genCloseCursors: IntermediateRepresentation = inner.genCloseCursors

  /**
   * It is built on first use by genOperate or genExpressions, and later calls reuse it;
   * threadUnsafe drops synchronization around that first build.
   */
  @scala.annotation.threadUnsafe
  private lazy val nodePropertiesMap: IntermediateExpression = propertiesExpression()

  /**
   * This returns a load of the declared local when one exists, else the slot expression itself.
   */
  private def getNode(shouldDeclare: Boolean, entityId: String, nodeId: IntermediateRepresentation) =
    if (shouldDeclare) load[Long](entityId)
    else nodeId


  // A nullable slot holds -1 for a missing node; skip the mutation then
  private def maybeNullCheck(shouldDeclare: Boolean, entityId: String, nodeId: IntermediateRepresentation, ir: IntermediateRepresentation) =
    if (slot.nullable) {
      // For example, a row with no node has -1 in the slot, so the condition is false and no
      // property is written.
      condition(notEqual(getNode(shouldDeclare, entityId, nodeId), constant(-1L)))(ir)
    } else {
      ir
    }

}
