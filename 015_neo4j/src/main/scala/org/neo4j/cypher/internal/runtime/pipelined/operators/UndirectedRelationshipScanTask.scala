/*
 * Generates code that emits each relationship from a cursor twice, first source-to-target and then
 * reversed, while the base template emits it once. A generated boolean field records which pass
 * comes next. The row writer reads it to pick the node order, and the after-inner step flips it
 * and advances the cursor only after the reverse pass. The field is reset to true whenever the
 * inner loop starts, so each input row begins with the forward pass.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.and
import org.neo4j.codegen.api.IntermediateRepresentation.block
import org.neo4j.codegen.api.IntermediateRepresentation.condition
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.declareAndAssign
import org.neo4j.codegen.api.IntermediateRepresentation.field
import org.neo4j.codegen.api.IntermediateRepresentation.ifElse
import org.neo4j.codegen.api.IntermediateRepresentation.invoke
import org.neo4j.codegen.api.IntermediateRepresentation.isNotNull
import org.neo4j.codegen.api.IntermediateRepresentation.load
import org.neo4j.codegen.api.IntermediateRepresentation.loadField
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.codegen.api.IntermediateRepresentation.not
import org.neo4j.codegen.api.IntermediateRepresentation.notEqual
import org.neo4j.codegen.api.IntermediateRepresentation.setField
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.conditionallyProfileRow
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.sourceFromCursor
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.targetFromCursor
import org.neo4j.internal.kernel.api.RelationshipCursor

/**
 * This trait overrides the genWriteRow, genAfterInner, resetExtraField and extraFieldForUndirectedScan methods in order
 * to produce an undirected relationship scan on a given cursor. The trait adds an additional field, `forward`, that
 * keeps track of which direction the relationship is scanned.
 */
trait UndirectedRelationshipScanTask[REL_CURSOR <: RelationshipCursor] {
  // The self type gives this trait the base template's cursor field, canContinue flag, slot
  // offsets and hooks.
  self: BaseRelationshipScanTaskTemplate[REL_CURSOR] =>

  //true = From start to end node
  //false = From end to start node
  protected val forwardDirection: Field = field[Boolean](codeGen.namer.nextVariableName("forward"), constant(true))

  /**
   * Returned through genMoreFields, so the direction flag becomes a field of the generated class.
   */
  override def extraFieldForUndirectedScan: Option[Field] = Some(forwardDirection)

  override protected def resetExtraField: IntermediateRepresentation = setField(forwardDirection, constant(true))

  /**
   * Both passes write the relationship id. Only the forward pass checks that the cursor still
   * holds a relationship, and on failure it clears canContinue. The reverse pass swaps the node
   * offsets and runs onReverseDirection.
   */
  override def genWriteRow: IntermediateRepresentation = {
    val localRelVar = codeGen.namer.nextVariableName("rel")
    block(
      declareAndAssign(localRelVar,
        invoke(loadField(cursorField), method[RelationshipCursor, Long]("relationshipReference"))),
      codeGen.setLongAt(relOffset, load[Long](localRelVar)),
      ifElse(loadField(forwardDirection))(
        block(
          checkIfHasRelationshipAndDoOrElse(
            block(
              onNewRelationship,
              codeGen.setLongAt(startOffset, sourceFromCursor(loadField(cursorField))),
              codeGen.setLongAt(endOffset, targetFromCursor(loadField(cursorField))),
              cacheProperties
            ),
            setField(canContinue, constant(false)))
        )
      )(
        block( // reverse direction
          codeGen.setLongAt(startOffset, targetFromCursor(loadField(cursorField))),
          codeGen.setLongAt(endOffset,sourceFromCursor(loadField(cursorField))),
          onReverseDirection,
          cacheProperties
        )
      )
    )
  }

  /**
   * The flag becomes !(forward && source != target). Example: with source 3 and target 7, the
   * forward pass writes 3→7, the flag turns false and the cursor stays; the next pass writes 7→3,
   * the flag turns true and the cursor advances. A self-loop keeps the flag true, so it is written
   * once.
   */
  override def genAfterInner: IntermediateRepresentation = block(
    doIfInnerCantContinue(
      block(
        inner.genOnAdvanceRow,
        ifCursorNotNull(
          setField(forwardDirection, not(and(loadField(forwardDirection),
            notEqual(sourceFromCursor(loadField(cursorField)),
              targetFromCursor(loadField(cursorField))))))
        ),
        condition(loadField(forwardDirection))(
          advanceCursor),
        conditionallyProfileRow(not(loadField(forwardDirection)), id, doProfile)
      )
    ))

  /**
   * Only when the innermost template has a merge is the flip guarded by a null check, and a null
   * cursor leaves the flag unchanged.
   */
  private def ifCursorNotNull(ir: IntermediateRepresentation): IntermediateRepresentation = {
    if (innermost.hasMerge) {
      condition(isNotNull(loadField(cursorField)))(
        ir
      )
    } else {
      ir
    }
  }
}
