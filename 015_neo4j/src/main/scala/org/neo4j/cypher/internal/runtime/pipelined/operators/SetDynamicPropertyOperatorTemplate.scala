/*
 * Generates code for an operator that sets a property, whose key is computed at runtime, on a node
 * or relationship. The entity, key and value expressions are compiled lazily on the first
 * genOperate call and cached in fields. That call wraps the mutation in profiling and hands it to
 * setProperty, which receives separate node and relationship value expressions. Init, execution
 * events, continuation and cursor closing pass straight to the inner template. genExpressions
 * returns the cached fields, so it only yields compiled expressions after genOperate has run.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.block
import org.neo4j.codegen.api.IntermediateRepresentation.invokeStatic
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.codegen.api.LocalVariable
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.operators.SetPropertyOperatorTemplate.setProperty
import org.neo4j.cypher.internal.runtime.compiled.expressions._
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates._
import org.neo4j.cypher.operations.CypherFunctions
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.values.AnyValue

/**
 * The thunks let compilation wait until genOperate, and entityExpression is passed unchanged to
 * setProperty alongside the compiled entity.
 */
class SetDynamicPropertyOperatorTemplate(override val inner: OperatorTaskTemplate,
                                         override val id: Id,
                                         override val innermost: DelegateOperatorTaskTemplate,
                                         entity: () => IntermediateExpression,
                                         entityExpression: String,
                                         key: () => IntermediateExpression,
                                         value: () => IntermediateExpression)
                                        (protected val codeGen: OperatorExpressionCompiler) extends MutatingOperatorTaskTemplate {

  /**
   * Each of these stays null until genOperate fills it, then keeps that instance so later calls
   * reuse the same compiled code.
   */
  private var entityValue: IntermediateExpression = _
  private var propertyKey: IntermediateExpression = _
  private var relationshipProperty: IntermediateExpression = _
  private var nodeProperty: IntermediateExpression = _

  override def genInit: IntermediateRepresentation = inner.genInit

  override def genOperate: IntermediateRepresentation = {

    if (entityValue == null) {
      entityValue = entity()
    }
    if (propertyKey == null) {
      propertyKey = key()
    }
    // the value expression is compiled twice, once for the node case and once for the relationship case
    if (relationshipProperty == null) {
      // Both value compilations sit under one null check, so nodeProperty is filled exactly when
      // relationshipProperty is.
      relationshipProperty = value()
      nodeProperty = value()
    }

    // The property write runs first, then the inner operator's code, then the row is profiled only
    // the first time it is seen.
    block(
      performMutation(
        blockWithOperatorProfiling(
          setProperty(ExpressionCompilation.nullCheckIfRequired(entityValue),
                      entityExpression,
                      invokeStatic(method[CypherFunctions, String, AnyValue]("asString"),
                                   ExpressionCompilation.nullCheckIfRequired(propertyKey)),
                      ExpressionCompilation.nullCheckIfRequired(nodeProperty),
                      ExpressionCompilation.nullCheckIfRequired(relationshipProperty),
                      codeGen,
                      dataWriteWithProfiling(),
                      tokenWithProfiling()))),
      // End loops
      inner.genOperateWithExpressions,
      profileRowIfFirstTimeSeeingRow
    )
  }

  override def genSetExecutionEvent(event: IntermediateRepresentation): IntermediateRepresentation =
    inner.genSetExecutionEvent(event)

  /**
   * These are the same fields genOperate filled, so calling this earlier returns four nulls.
   */
  override def genExpressions: scala.collection.Seq[IntermediateExpression] = Seq(entityValue, propertyKey, relationshipProperty, nodeProperty)

  /**
   * Declares the query-stats tracker, locks, token and data-write locals that the generated
   * mutation code refers to.
   */
  override def genLocalVariables: scala.collection.Seq[LocalVariable] =
    Seq(QUERY_STATS_TRACKER_V, LOCKS_VAR) ++
      tokenWithProfilingVars ++
      dataWriteWithProfilingVars

  override def genMoreFields: scala.collection.Seq[Field] = Seq.empty

  override def genCanContinue: Option[IntermediateRepresentation] = inner.genCanContinue

  override def genCloseCursors: IntermediateRepresentation = inner.genCloseCursors

  override protected def isHead: Boolean = false
}
