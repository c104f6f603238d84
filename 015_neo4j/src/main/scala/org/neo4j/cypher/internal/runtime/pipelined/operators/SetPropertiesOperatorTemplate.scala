/*
 * Generates code for a pipelined operator that sets a fixed list of property keys on a node or
 * relationship in each row. The class builds the entity and value expressions once, and its
 * genOperate wraps the companion's generated dispatch in mutation and profiling helpers before
 * passing control to the inner template. The second companion overload stores the entity in a
 * local, branches on its runtime type and calls the first overload. The first overload emits a
 * static call to SetOperator's setNodeProperties or setRelationshipProperties, optionally
 * bracketed by exclusive lock calls.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.LocalVariable
import org.neo4j.codegen.api.IntermediateRepresentation.arrayOf
import org.neo4j.codegen.api.IntermediateRepresentation.block
import org.neo4j.codegen.api.IntermediateRepresentation.cast
import org.neo4j.codegen.api.IntermediateRepresentation.condition
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.declareAndAssign
import org.neo4j.codegen.api.IntermediateRepresentation.fail
import org.neo4j.codegen.api.IntermediateRepresentation.ifElse
import org.neo4j.codegen.api.IntermediateRepresentation.instanceOf
import org.neo4j.codegen.api.IntermediateRepresentation.invoke
import org.neo4j.codegen.api.IntermediateRepresentation.invokeStatic
import org.neo4j.codegen.api.IntermediateRepresentation.load
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.codegen.api.IntermediateRepresentation.noValue
import org.neo4j.codegen.api.IntermediateRepresentation.notEqual
import org.neo4j.codegen.api.IntermediateRepresentation.tryCatch
import org.neo4j.codegen.api.IntermediateRepresentation.typeRefOf
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation.nullCheckIfRequired
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.pipelined.MutableQueryStatistics
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.LOCKS
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.LOCKS_VAR
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.QUERY_STATS_TRACKER
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.QUERY_STATS_TRACKER_V
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.exceptions.InvalidArgumentException
import org.neo4j.internal.kernel.api.Locks
import org.neo4j.internal.kernel.api.Token
import org.neo4j.internal.kernel.api.Write
import org.neo4j.values.AnyValue
import org.neo4j.values.virtual.VirtualNodeValue
import org.neo4j.values.virtual.VirtualRelationshipValue

import scala.annotation.threadUnsafe
import scala.collection.Seq

object SetPropertiesOperatorTemplate {

  /**
   * Emits one static call that receives keys and values as two parallel arrays, so propertyKeys
   * and propValues must line up by position. Each key becomes a constant string. With
   * needsExclusiveLock, the lock is taken before the try block and released on both the normal and
   * the exception path, and the caught exception is then rethrown with fail.
   */
  def setProperties(isNode: Boolean,
                    id: IntermediateRepresentation,
                    propertyKeys: Seq[String],
                    propValues: Seq[IntermediateRepresentation],
                    codeGen: OperatorExpressionCompiler,
                    needsExclusiveLock: Boolean,
                    write: IntermediateRepresentation,
                    token: IntermediateRepresentation): IntermediateRepresentation = {

    val setFunction = if (isNode) "setNodeProperties" else "setRelationshipProperties"
    val setPropertyBlock = invokeStatic(
        method[SetOperator, Unit, Long, Array[String], Array[AnyValue], Token, Write, MutableQueryStatistics](setFunction),
        id,
        arrayOf[String](propertyKeys.map(value => constant(value)).toSeq: _*),
        arrayOf[AnyValue](propValues.toSeq: _*),
        token,
        write,
        QUERY_STATS_TRACKER)

      if (needsExclusiveLock) {
        // The namer gives a fresh name, so the catch variable cannot clash with others in the same
        // generated method.
        val errorVar = codeGen.namer.nextVariableName("errorN")
        val acquireLockFunction = if (isNode) "acquireExclusiveNodeLock" else "acquireExclusiveRelationshipLock"
        val releaseLockFunction = if (isNode) "releaseExclusiveNodeLock" else "releaseExclusiveRelationshipLock"

        block(
          invoke(LOCKS, method[Locks, Unit, Array[Long]](acquireLockFunction), arrayOf[Long](id)),
          tryCatch[Exception](errorVar)(
            block(
              setPropertyBlock,
              invoke(LOCKS, method[Locks, Unit, Array[Long]](releaseLockFunction), arrayOf[Long](id))
            ))(
            block(invoke(LOCKS, method[Locks, Unit, Array[Long]](releaseLockFunction), arrayOf[Long](id)),
                  fail(load[Exception](errorVar)))
          )
        )
      }
      else setPropertyBlock
  }

  /**
   * Chooses the branch at run time. A VirtualNodeValue is written with nodeProps, a
   * VirtualRelationshipValue with relProps. Both calls pass needsExclusiveLock = false, so this
   * path never emits lock code.
   */
  def setProperties(entity: IntermediateRepresentation,
                    entityExpression: String,
                    propertyKeys: Seq[String],
                    nodeProps: Seq[IntermediateRepresentation],
                    relProps: Seq[IntermediateRepresentation],
                    codeGen: OperatorExpressionCompiler,
                    write: IntermediateRepresentation,
                    token: IntermediateRepresentation): IntermediateRepresentation = {
    // The entity is assigned to a fresh local so that it is evaluated only once, even though the
    // type tests, casts and error message read it several times.
    val entityValueVar = codeGen.namer.nextVariableName("entity")

    block(
      declareAndAssign(typeRefOf[AnyValue], entityValueVar, entity),
      ifElse(instanceOf[VirtualNodeValue](load[AnyValue](entityValueVar))) {
        setProperties(
          isNode = true,
          invoke(cast[VirtualNodeValue](load[AnyValue](entityValueVar)), method[VirtualNodeValue, Long]("id")),
          propertyKeys,
          nodeProps,
          codeGen,
          needsExclusiveLock = false,
          write,
          token
        )
      } {
        ifElse(instanceOf[VirtualRelationshipValue](load[AnyValue](entityValueVar))) {
          setProperties(
            isNode = false,
            invoke(cast[VirtualRelationshipValue](load[AnyValue](entityValueVar)), method[VirtualRelationshipValue, Long]("id")),
            propertyKeys,
            relProps,
            codeGen,
            needsExclusiveLock = false,
            write,
            token
          )
        }{
          // Any other value raises InvalidArgumentException.entityShouldBeNodeOrRel with the
          // entity's source text and the value's toString. The notEqual check against noValue
          // makes a null entity a silent no-op.
          block(
            condition(notEqual(load[AnyValue](entityValueVar), noValue))(
              fail(invokeStatic(
                method[InvalidArgumentException, InvalidArgumentException, String, String]("entityShouldBeNodeOrRel"),
                constant(entityExpression),
                invoke(entityValueVar, method[AnyValue, String]("toString"))))))
        }
      }
    )
  }
}

/**
 * Both generator lists share the same keys, so each list must give its values in the order of
 * keys. Only one list is used per row, depending on the entity type.
 */
class SetPropertiesOperatorTemplate(override val inner: OperatorTaskTemplate,
                                    override val id: Id,
                                    override val innermost: DelegateOperatorTaskTemplate,
                                    entity: () => IntermediateExpression,
                                    entityExpression: String,
                                    keys: Seq[String],
                                    nodePropertiesGen: Seq[() => IntermediateExpression],
                                    relPropertiesGen: Seq[() => IntermediateExpression])
                               (protected val codeGen: OperatorExpressionCompiler) extends MutatingOperatorTaskTemplate {

  /**
   * Initialisation, execution events, continuation and cursor closing are handed on unchanged to
   * inner. This operator adds only the write step.
   */
  override def genInit: IntermediateRepresentation = inner.genInit

  /**
   * The lazy values make each thunk run once. genOperate and genExpressions therefore work on the
   * same IntermediateExpression instances.
   */
  @threadUnsafe private lazy val entityValue = entity()
  @threadUnsafe private lazy val nodeProperties = nodePropertiesGen.map(p => p())
  @threadUnsafe private lazy val relationshipProperties = relPropertiesGen.map(p => p())

  /**
   * The order is: write the properties under performMutation and operator profiling, then run the
   * inner template's code for the row, then count the row for profiling. nullCheckIfRequired adds
   * a null guard to an expression only when that expression needs one.
   */
  override def genOperate: IntermediateRepresentation = {
    block(
      performMutation(
        blockWithOperatorProfiling(
        SetPropertiesOperatorTemplate.setProperties (
          nullCheckIfRequired(entityValue),
          entityExpression,
          keys,
          nodeProperties.map(p => nullCheckIfRequired(p)),
          relationshipProperties.map(p => nullCheckIfRequired(p)),
          codeGen,
          write = dataWriteWithProfiling,
          token = tokenWithProfiling
        ))),
      inner.genOperateWithExpressions,
      profileRowIfFirstTimeSeeingRow
      )
  }

  override def genSetExecutionEvent(event: IntermediateRepresentation): IntermediateRepresentation = inner.genSetExecutionEvent(event)

  /**
   * Both the node and relationship expressions are listed, since both branches are emitted into
   * the generated code even though only one runs for a given row.
   */
  override def genExpressions: Seq[IntermediateExpression] = nodeProperties ++ relationshipProperties :+ entityValue

  /**
   * These locals are the query statistics tracker passed to the set call, the locks variable, and
   * the profiled write and token accessors that dataWriteWithProfiling and tokenWithProfiling
   * refer to.
   */
  override def genLocalVariables: Seq[LocalVariable] = Seq(QUERY_STATS_TRACKER_V, LOCKS_VAR) ++
    dataWriteWithProfilingVars ++ tokenWithProfilingVars

  override def genMoreFields: Seq[Field] = Seq.empty

  override def genCanContinue: Option[IntermediateRepresentation] = inner.genCanContinue

  override def genCloseCursors: IntermediateRepresentation = inner.genCloseCursors

  /**
   * Returns false, so this template reports that it is not the head of its chain.
   */
  override protected def isHead: Boolean = false
}
