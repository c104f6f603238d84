/*
 * Writes one output row per relationship that the inherited dynamic relationship-type scan
 * produces, for directed patterns. The base class drives the cursor and calls
 * writeCursorAndAdvanceOutput once per relationship it finds. Each row gets the current input
 * row's argument columns, then the relationship with its source and target nodes as stored.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.logical.plans.DynamicElement.SetOperator
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.cypher.internal.runtime.slotted.pipes.Relationships.RelationshipWriter
import org.neo4j.internal.kernel.api.RelationshipCursor
import org.neo4j.internal.kernel.api.RelationshipTypeIndexCursor
import org.neo4j.internal.schema.IndexOrder

/**
  * Task for a directed relationship type scan where the relationship types are given by an expression.
  *
  * @param inputMorsel           input morsel
  * @param workIdentity          work identity
  * @param relationshipWriter    relationship writer
  * @param relTypeExpr           the relationship types
  * @param argumentSize          size of the argument
  */
class DynamicDirectedRelationshipTypeScanTask(inputMorsel: InputView,
                                       override val workIdentity: WorkIdentity,
                                       relationshipWriter: RelationshipWriter,
                                       relTypeExpr: Expression,
                                       operator: SetOperator,
                                       indexOrder: IndexOrder,
                                       argumentSize: SlotConfiguration.Size)
  extends BaseDynamicRelationshipTypeScanTask(
    inputMorsel,
    relTypeExpr,
    operator,
    indexOrder,
    argumentSize) {

  /**
   * A fixed name, so every instance of this task prints the same.
   */
  override def toString: String = "DynamicDirectedRelationshipTypeScanTask"

  override protected def writeCursorAndAdvanceOutput(outputRow: MorselFullCursor, cursor: RelationshipCursor): Unit = {
    // Index cursors must read from the store to confirm the relationship exists; other cursors are written directly
    cursor match {
      case indexCursor: RelationshipTypeIndexCursor =>
        if (indexCursor.readFromStore()) doWriteAndAdvance(outputRow, cursor)
      case _ => doWriteAndAdvance(outputRow, cursor)
    }
  }

  /**
   * The argument columns go first so that the leading long and reference slots of the output row
   * repeat the input row. The writer then fills the relationship and node slots.
   */
  private def doWriteAndAdvance(outputRow: MorselFullCursor, cursor: RelationshipCursor): Unit = {

    // Copy argument columns
    outputRow.copyFrom(inputCursor, argumentSize.nLongs, argumentSize.nReferences)

    // Source and target are passed in the order the cursor reports them, because this task handles
    // only directed patterns.
    relationshipWriter.writeRow(
      outputRow,
      cursor.relationshipReference(),
      cursor.sourceNodeReference(),
      cursor.targetNodeReference())

    // Moving to the next output row keeps the following relationship from overwriting the row just
    // written.
    outputRow.next()
  }
}
