/*
 * Generates the compiled form of the union relationship type scan. The generated class keeps an
 * array of per-type index cursors, allocated lazily, and a union cursor built from them by a
 * static factory on UnionRelationshipTypeIndexCursor. genAllocateCursor emits code that fills the
 * array from the cursor pool only while the field is null, attaching the tracer when profiling,
 * and then rebuilds the composite cursor on every run. genCloseInnerLoop emits a private method
 * that returns each array cursor to the pool and nulls the field, so the next allocation borrows a
 * fresh set. genScan and cacheProperties emit no code, and the companion object picks the
 * ascending or descending factory from the index order, with NONE mapped to ascending.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.arrayLoad
import org.neo4j.codegen.api.IntermediateRepresentation.arraySet
import org.neo4j.codegen.api.IntermediateRepresentation.arrayOf
import org.neo4j.codegen.api.IntermediateRepresentation.block
import org.neo4j.codegen.api.IntermediateRepresentation.condition
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.declareAndAssign
import org.neo4j.codegen.api.IntermediateRepresentation.field
import org.neo4j.codegen.api.IntermediateRepresentation.increment
import org.neo4j.codegen.api.IntermediateRepresentation.invokeLocalSideEffect
import org.neo4j.codegen.api.IntermediateRepresentation.invokeStatic
import org.neo4j.codegen.api.IntermediateRepresentation.isNotNull
import org.neo4j.codegen.api.IntermediateRepresentation.isNull
import org.neo4j.codegen.api.IntermediateRepresentation.load
import org.neo4j.codegen.api.IntermediateRepresentation.loadField
import org.neo4j.codegen.api.IntermediateRepresentation.loop
import org.neo4j.codegen.api.IntermediateRepresentation.lessThan
import org.neo4j.codegen.api.IntermediateRepresentation.newArray
import org.neo4j.codegen.api.IntermediateRepresentation.noop
import org.neo4j.codegen.api.IntermediateRepresentation.privateMethod
import org.neo4j.codegen.api.IntermediateRepresentation.setField
import org.neo4j.codegen.api.IntermediateRepresentation.typeRefOf
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.execution.CursorPools
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.KernelReadTracer
import org.neo4j.internal.kernel.api.RelationshipTypeIndexCursor
import org.neo4j.internal.kernel.api.helpers.UnionRelationshipTypeIndexCursor
import org.neo4j.internal.schema.IndexOrder

class DirectedUnionRelationshipTypesScanTaskTemplate(inner: OperatorTaskTemplate,
                                                   id: Id,
                                                   innermost: DelegateOperatorTaskTemplate,
                                                   relName: Option[String],
                                                   relOffset: Option[Int],
                                                   startOffset: Option[Int],
                                                   endOffset: Option[Int],
                                                   types: Seq[String],
                                                   argumentSize: SlotConfiguration.Size,
                                                   order: IndexOrder,
                                                   isHead: Boolean,
                                                   codeGen: OperatorExpressionCompiler)
  extends BaseRelationshipIndexTaskTemplate[UnionRelationshipTypeIndexCursor](inner, id, innermost, relName, relOffset, startOffset, endOffset, argumentSize, codeGen, isHead) {

  /**
   * Adds the token manager and the per-type cursor array to the base template's fields of the
   * generated class.
   */
  override def genMoreFields: scala.collection.Seq[Field] = super.genMoreFields ++ Seq(codeGen.tokenManager, relTypeCursorField)

  /**
   * A fresh name from the namer keeps this field distinct if several such templates share one
   * generated class.
   */
  protected val relTypeCursorField = field[Array[RelationshipTypeIndexCursor]](codeGen.namer.nextVariableName("typeIndexCursors"))

  /**
   * Each type name becomes one element of a generated int array, in the order of types, matching
   * the cursor array's positions; the cursor array must already hold types.size cursors when this
   * code runs.
   */
  protected def createCompositeCursor: IntermediateRepresentation =
    DirectedUnionRelationshipTypesScanTaskTemplate.createCompositeCursor(order,
                                                                         arrayOf[Int](types.map(codeGen.relationshipType): _*),
                                                                         relTypeCursorField)

  /**
   * For 3 types the emitted code creates an array of 3 and loops i over 0, 1, 2, allocating a
   * pooled cursor into each slot and setting the tracer event on it when profiling. Because this
   * happens only while the field is null, later runs reuse the same cursors, yet the composite
   * cursor is recreated from them every time.
   */
  override protected def genAllocateCursor: IntermediateRepresentation = {
    // A fresh variable name keeps the loop counter from clashing with other variables in the same
    // generated method.
    val i = codeGen.namer.nextVariableName("i")
    // allocate one relationship type cursor per type on first use
    block(
    condition(isNull(loadField(relTypeCursorField)))(
      block(
        declareAndAssign(typeRefOf[Int], i, constant(0)),
        setField(relTypeCursorField, newArray(typeRefOf[RelationshipTypeIndexCursor], types.size)),
        loop(lessThan(load[Int](i), constant(types.size)))(
          block(
            arraySet(loadField(relTypeCursorField), load[Int](i), OperatorCodeGenHelperTemplates.ALLOCATE_REL_TYPE_CURSOR),
            OperatorCodeGenHelperTemplates.setTracerEvent[RelationshipTypeIndexCursor, KernelReadTracer](doProfile, arrayLoad(loadField(relTypeCursorField), load[Int](i)),
              loadField(executionEventField)),
            increment(i))))
      ),
      setField(cursorField, createCompositeCursor))
  }

  /**
   * No separate scan step is emitted here.
   */
  override protected def genScan: IntermediateRepresentation = noop()

  /**
   * The emitted body returns every cursor in the array to the pool and then sets the field to
   * null, so the next genAllocateCursor code allocates new ones; when the field is already null it
   * does nothing. The literal counter name i is enough because it lives in its own private method.
   */
  override protected def genCloseInnerLoop: IntermediateRepresentation = {
    val body = condition(isNotNull(loadField(relTypeCursorField)))(
      block(
        declareAndAssign(typeRefOf[Int], "i", constant(0)),
        loop(lessThan(load[Int]("i"), constant(types.size)))(block(
          OperatorCodeGenHelperTemplates.freeCursor[RelationshipTypeIndexCursor](
            arrayLoad(loadField(relTypeCursorField), load[Int]("i"))),
          increment("i")
        )),
        setField(relTypeCursorField, constant(null))
      ))

    // The operator id in the method name gives each operator instance its own close method within
    // a shared class.
    val closeMethod = privateMethod[Unit, CursorPools](s"closeInnerLoopUnionTypeScan${id.x}")

    // The body refers to the cursor pool through this parameter name, and the call below supplies
    // the actual pool as that argument.
    registerPrivateMethod(closeMethod, body, OperatorCodeGenHelperTemplates.CURSOR_POOL_V.name)
    invokeLocalSideEffect(closeMethod, OperatorCodeGenHelperTemplates.CURSOR_POOL)
  }

  /**
   * No properties are cached for this scan.
   */
  override protected def cacheProperties: IntermediateRepresentation = noop()

}

object DirectedUnionRelationshipTypesScanTaskTemplate {

  /**
   * Emits a static call to the union cursor factory with the same arguments the interpreted task
   * passes: data read, token read session, cursor context, type ids, the cursor array field and
   * the constant true.
   */
  def createCompositeCursor(order: IndexOrder,
                            types: IntermediateRepresentation,
                            relTypeCursorField: Field): IntermediateRepresentation = {

    // NONE uses the ascending factory, as in the interpreted task.
    val method = order match {
      case IndexOrder.ASCENDING | IndexOrder.NONE =>
        "ascendingUnionRelationshipTypeIndexCursor"
      case IndexOrder.DESCENDING =>
        "descendingUnionRelationshipTypeIndexCursor"
    }

    // The first type parameter is the owner class and the second the return type; the remaining
    // six are the parameter types, which must match the factory's signature exactly for the
    // generated call to resolve.
    val cursorMethod = IntermediateRepresentation
                        .method[UnionRelationshipTypeIndexCursor,
                                UnionRelationshipTypeIndexCursor,
                                org.neo4j.internal.kernel.api.Read,
                                org.neo4j.internal.kernel.api.TokenReadSession,
                                org.neo4j.io.pagecache.context.CursorContext,
                                Array[Int],
                                Array[RelationshipTypeIndexCursor], Boolean](method)

    invokeStatic(cursorMethod,
                 OperatorCodeGenHelperTemplates.DATA_READ,
                 OperatorCodeGenHelperTemplates.relationshipTokenReadSession,
                 OperatorCodeGenHelperTemplates.cursorContext,
                 types,
                 loadField(relTypeCursorField), constant(true))
  }

}
