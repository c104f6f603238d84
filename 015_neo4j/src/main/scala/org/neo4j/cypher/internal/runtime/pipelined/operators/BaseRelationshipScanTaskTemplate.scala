package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.block
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.declareAndAssign
import org.neo4j.codegen.api.IntermediateRepresentation.invoke
import org.neo4j.codegen.api.IntermediateRepresentation.load
import org.neo4j.codegen.api.IntermediateRepresentation.loadField
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.codegen.api.IntermediateRepresentation.noop
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.pipelined.BaseCursorRepresentation
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.RelationshipCursorRepresentation
import org.neo4j.cypher.internal.runtime.pipelined.RelationshipIndexCursorRepresentation
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.RelationshipCursor
import org.neo4j.internal.kernel.api.RelationshipIndexCursor

/**
 * This template produces relationship by producing relationships from a relationship cursor (REL_CURSOR). The template
 * writes the relationship and its start and end nodes to the long slots at the given offsets.
 * @param inner the inner template
 * @param id the id of the produced logical plan
 * @param innermost the innermost template in the operator chain
 * @param relName the relationship variable name
 * @param relOffset the offset in the context to write the relationship id to
 * @param startOffset the offset in the context to write the start node id to
 * @param endOffset the offset in the context to write the end node id to
 * @param argumentSize the argument size of the pipeline
 * @param codeGen the codegen helper
 * @param isHead is this operator the head operator of the produced pipeline
 * @param typ the runtime type of the cursor
 * @tparam REL_CURSOR the type of cursor. Only [[RelationshipCursor]] and [[RelationshipIndexCursor]] are supported.
 */
abstract class BaseRelationshipScanTaskTemplate[REL_CURSOR <: RelationshipCursor](inner: OperatorTaskTemplate,
                                                                              id: Id,
                                                                              innermost: DelegateOperatorTaskTemplate,
                                                                              relName: Option[String],
                                                                              val relOffset: Option[Int],
                                                                              val startOffset: Option[Int],
                                                                              val endOffset: Option[Int],
                                                                              val argumentSize: SlotConfiguration.Size,
                                                                              codeGen: OperatorExpressionCompiler,
                                                                              isHead: Boolean)
                                                                             (implicit typ: Manifest[REL_CURSOR])
  extends CursorInputLoopTaskTemplate[REL_CURSOR](inner, id, innermost, codeGen, isHead, argumentSize) {

  // Registers the cursor under the relationship variable at construction, so that expressions over
  // it can read from this scan's cursor field; nothing is registered when relName is None.
  relName.foreach(r => codeGen.registerCursor(r, cursorRepresentation))
  /**
   * Chosen from the Manifest's runtime class, which survives erasure. Any REL_CURSOR that is a
   * RelationshipIndexCursor gets the index representation; every other type gets the plain one.
   */
  private def cursorRepresentation: BaseCursorRepresentation = {
    val cursorCls = typ.runtimeClass
    if (classOf[RelationshipIndexCursor].isAssignableFrom(cursorCls)) {
      RelationshipIndexCursorRepresentation(loadField(cursorField), false)
    } else {
      RelationshipCursorRepresentation(loadField(cursorField), false)
    }
  }

  /**
   * Emitted only after the start and end node ids are written, and only for a relationship that
   * passed the has-relationship check.
   */
  protected def cacheProperties: IntermediateRepresentation

  /**
   * Emitted only in the reverse branch of an undirected scan. Directed scans leave it as a no-op.
   */
  protected def onReverseDirection: IntermediateRepresentation = noop()

  /**
   * Generate code that performs `ir` if the cursor has a relationship, and falls through otherwise.
   *
   * @param ir the code to generate inside the if-block
   */
  protected def doIfHasRelationshipWithFallthrough(ir: IntermediateRepresentation): IntermediateRepresentation

  /**
   * Generate a boolean expression that performs a has negative has relationship check at runtime
   *   {{{
   *     if(cursor.next()) {
   *        onTrue
   *      } else if(cursor.hasRelationship == 0) {
   *        onFalse
   *      } else {
   *        true
   *   }
   * }}}
   * The cursor.hasRelationship check is only done if the transaction state has deletes
   *
   *
   * @param onTrue the code to generate inside the if-block
   * @param onFalse the code to generate inside the else-block
   */
  protected def checkIfHasRelationshipAndDoOrElse(onTrue: IntermediateRepresentation, onFalse: IntermediateRepresentation): IntermediateRepresentation

  /**
   * Generate code is invoked for new relationship read from the cursor.
   *
   * {{{
   *   while(cursor.next()) {
   *     // task.onNewRelationship
   *     ...
   *   }
   * }}}
   *
   */
  protected def onNewRelationship: IntermediateRepresentation = noop()

  /*
   * Resets the extra field of an undirected scan to its initial value before the inner loop starts
   */
  override protected def onInitializeInnerLoop: IntermediateRepresentation = block(resetExtraField, super.onInitializeInnerLoop)

  /**
   * None adds no field through genMoreFields. The undirected trait overrides this and
   * resetExtraField together, so the field it declares is also the one reset.
   */
  protected def extraFieldForUndirectedScan: Option[Field] = None

  protected def resetExtraField: IntermediateRepresentation = noop()

  /**
   * The relationship check wraps both the inner operate and genAfterInner, so a row that fails the
   * check reaches neither.
   */
  override protected def genInnerLoopBody(isHead: Boolean): IntermediateRepresentation = {
    //          while(true) {
    //              if (OUTER HAS RESULT) {
    //                PRE INNER HEAD OPERATOR OPERATE (either from upstream or queue)
    //                  while (CURSOR.next()) {
    //                    if cursor.hasRelationship() { // find cursors do this check implicitly
    //                      OPERATE
    //                    } else true
    //                  }
    //                  PRE HEAD POST-INNER OPERATE
    //              } else false

    block(
      beginInnerLoop,
      if (isHead) {
        // As head, nothing upstream in this pipeline can have fallen through, so no guard is
        // needed.
        genBeforeInner
      } else {
        // As a non-head operator, setup is skipped when the innermost template has already fallen
        // through.
        innermost.doUnlessFallthrough(genBeforeInner)
      },
      doIfHasRelationshipWithFallthrough(block(inner.genOperateWithExpressions, genAfterInner)),
      endInnerLoop
    )
  }

  /**
   * The relationship id is written before the has-relationship check. If the check fails,
   * genAdvanceAndUpdate runs instead, so the start and end slots keep stale values.
   */
  override protected def genWriteRow: IntermediateRepresentation = {
    // A fresh name keeps the local variable from clashing with another operator fused into the
    // same method.
    val localRelVar = codeGen.namer.nextVariableName("rel")
    block(
      declareAndAssign(localRelVar,
        invoke(loadField(cursorField), method[REL_CURSOR, Long]("relationshipReference"))),
      codeGen.setLongAt(relOffset, load[Long](localRelVar)),
      checkIfHasRelationshipAndDoOrElse(block(
        onNewRelationship,
        codeGen.setLongAt(startOffset, invoke(loadField(cursorField), method[REL_CURSOR, Long]("sourceNodeReference"))),
        codeGen.setLongAt(endOffset, invoke(loadField(cursorField), method[REL_CURSOR, Long]("targetNodeReference"))),
        cacheProperties), genAdvanceAndUpdate))
  }

  /**
   * The cursor advances only once the inner operator is exhausted for the current row.
   */
  override def genAfterInner: IntermediateRepresentation =
    doIfInnerCantContinue(
      block(
        inner.genOnAdvanceRow,
        advanceCursor))

  /**
   * The advance result becomes canContinue unless the limit is reached. Under fallthrough, false
   * is used instead, so the loop stops rather than calling the cursor.
   */
  def advanceCursor: IntermediateRepresentation =
    innermost.setUnlessPastLimit(canContinue,
      innermost.fallthroughSafeOperation(loadField(canContinue), genAdvanceCursor(), constant(false)))

  /**
   * Appending the Option adds the direction field only for undirected scans.
   */
  override def genMoreFields: scala.collection.Seq[Field] = super.genMoreFields ++ extraFieldForUndirectedScan

}
