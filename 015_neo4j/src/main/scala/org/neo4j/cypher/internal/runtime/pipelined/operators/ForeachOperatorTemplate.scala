/*
 * Generates code for a pipelined operator that, for each input row, turns a list expression into a
 * `ListValue`, writes each element into one slot of the row and runs the compiled side-effect
 * expressions once per element. The row then passes once to the inner template. It declares no
 * locals or fields of its own. Cursor closing, continuation checks, init and execution-event code
 * are all delegated to `inner`. The list and side-effect expressions are built lazily, at most
 * once, and exposed through `genExpressions` so the surrounding generated class includes them.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.block
import org.neo4j.codegen.api.IntermediateRepresentation.cast
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.declareAndAssign
import org.neo4j.codegen.api.IntermediateRepresentation.equal
import org.neo4j.codegen.api.IntermediateRepresentation.invoke
import org.neo4j.codegen.api.IntermediateRepresentation.invokeStatic
import org.neo4j.codegen.api.IntermediateRepresentation.load
import org.neo4j.codegen.api.IntermediateRepresentation.loop
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.codegen.api.IntermediateRepresentation.noValue
import org.neo4j.codegen.api.IntermediateRepresentation.ternary
import org.neo4j.codegen.api.IntermediateRepresentation.typeRefOf
import org.neo4j.codegen.api.LocalVariable
import org.neo4j.cypher.internal.physicalplanning.LongSlot
import org.neo4j.cypher.internal.physicalplanning.RefSlot
import org.neo4j.cypher.internal.physicalplanning.Slot
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.cypher.internal.util.symbols
import org.neo4j.exceptions.InternalException
import org.neo4j.values.AnyValue
import org.neo4j.values.virtual.ListValue
import org.neo4j.values.virtual.VirtualNodeValue
import org.neo4j.values.virtual.VirtualRelationshipValue
import org.neo4j.values.virtual.VirtualValues

import scala.annotation.threadUnsafe
import scala.collection.Seq

/**
 * `innerVariableSlot` receives the current element. Its kind decides how `set` stores the element.
 * `inner` receives the row after the element loop has finished.
 */
class ForeachOperatorTemplate(val inner: OperatorTaskTemplate,
                              override val id: Id,
                              override val innermost: DelegateOperatorTaskTemplate,
                              innerVariableSlot: Slot,
                              genListExpression: () => IntermediateExpression,
                              genSideEffects: Seq[() => IntermediateExpression])
                             (protected val codeGen: OperatorExpressionCompiler)
  extends OperatorTaskTemplate {

  override def genLocalVariables: Seq[LocalVariable] = Seq.empty

  override def genFields: Seq[Field] = Seq.empty

  override def genCanContinue: Option[IntermediateRepresentation] = inner.genCanContinue

  override def genCloseCursors: IntermediateRepresentation = inner.genCloseCursors

  override def genSetExecutionEvent(event: IntermediateRepresentation): IntermediateRepresentation =
    inner.genSetExecutionEvent(event)

  /**
   * The thunks run on first access, so `genExpressions` and `genOperate` share the same
   * `IntermediateExpression` instances and their generated code stays consistent. `threadUnsafe`
   * drops synchronisation, so access is expected from one generating thread.
   */
  @threadUnsafe private lazy val sideEffects: Seq[IntermediateExpression] = genSideEffects.map(_())
  @threadUnsafe private lazy val listExpression: IntermediateExpression = genListExpression()
  override def genInit: IntermediateRepresentation = inner.genInit

  /**
   * Side effects come first and the list expression is appended last.
   */
  override def genExpressions: Seq[IntermediateExpression] = sideEffects :+ listExpression

  /**
   * The element loop runs fully before `inner.genOperateWithExpressions`, so the inner code runs
   * exactly once per row whatever the list length. For an empty list no side effect runs, but the
   * row still continues. A list of three elements runs every side effect three times, in declared
   * order, each time after the slot has been overwritten.
   */
  override def genOperate: IntermediateRepresentation = {
    // A fresh name keeps this iterator local from clashing with other generated variables.
    val iteratorVar = codeGen.namer.nextVariableName("iterator")
    val iterator = load[java.util.Iterator[_]](iteratorVar)
    block(
      declareAndAssign(iteratorVar,
                       invoke(
                         invokeStatic(method[VirtualValues, ListValue, AnyValue]("asList"),
                                      ExpressionCompilation.nullCheckIfRequired(listExpression)),
                         method[ListValue, java.util.Iterator[AnyValue]]("iterator"))),
      loop(invoke(iterator, method[java.util.Iterator[_], Boolean]("hasNext")))(
        block(
       set(cast[AnyValue](invoke(iterator, method[java.util.Iterator[_], Object]("next")))),
       block(sideEffects.map(_.ir).toSeq:_*))),
      inner.genOperateWithExpressions,
      profileRowIfFirstTimeSeeingRow
    )
  }

  /**
   * Non-nullable long slots store the entity id directly. Nullable long slots store -1 for
   * `NO_VALUE`, so a null element gives -1 and a node with id 7 gives 7. Ref slots store the value
   * unchanged. Any other slot fails at code-generation time with an internal error.
   */
  private def set(op: IntermediateRepresentation): IntermediateRepresentation = innerVariableSlot match {
    case LongSlot(offset, false, symbols.CTNode) =>
      codeGen.setLongAt(offset, invoke(cast[VirtualNodeValue](op), method[VirtualNodeValue, Long]("id")))

    case LongSlot(offset, true, symbols.CTNode) =>
      // `op` is the iterator's `next()` call and is needed twice, for the null comparison and the
      // id. Storing it in a local first keeps the iterator from advancing twice per element.
      val nextVar = codeGen.namer.nextVariableName("next")
      block(
        declareAndAssign(typeRefOf[AnyValue], nextVar, op),
        codeGen.setLongAt(offset,
          ternary(equal(load[AnyValue](nextVar), noValue),
            constant(-1L),
            invoke(cast[VirtualNodeValue](load[AnyValue](nextVar)), method[VirtualNodeValue, Long]("id")))))

    case LongSlot(offset, false, symbols.CTRelationship) =>
      codeGen.setLongAt(offset, invoke(cast[VirtualRelationshipValue](op), method[VirtualRelationshipValue, Long]("id")))

    case LongSlot(offset, true, symbols.CTRelationship) =>
      val nextVar = codeGen.namer.nextVariableName("next")
      block(
        declareAndAssign(typeRefOf[AnyValue], nextVar, op),
        codeGen.setLongAt(offset,
          ternary(equal(load[AnyValue](nextVar), noValue),
                  constant(-1L),
                  invoke(cast[VirtualRelationshipValue](load[AnyValue](nextVar)), method[VirtualRelationshipValue, Long]("id")))))

    case RefSlot(offset, _, _) =>
      codeGen.setRefAt(offset, op)

    case other =>
      throw InternalException.internalError(getClass.getSimpleName, "Unexpected slot " + other)
  }
  /**
   * This template is never the head of the fused pipeline.
   */
  override protected def isHead: Boolean = false
}
