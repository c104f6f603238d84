/*
 * Emits each relationship from a type lookup as undirected rows: a relationship with distinct
 * endpoints yields two rows, first source to target and then target to source, while a
 * self-relationship yields one. The mutable forwardDirection flag links the two overridden hooks.
 * After a forward write of a non-loop relationship it becomes false, so advanceCursor reports
 * another row without moving the cursor. The next write then emits the reversed row and sets the
 * flag back.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.logical.plans.DynamicElement
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.cypher.internal.runtime.slotted.pipes.Relationships.RelationshipWriter
import org.neo4j.internal.kernel.api.RelationshipCursor
import org.neo4j.internal.kernel.api.RelationshipTypeIndexCursor
import org.neo4j.internal.schema.IndexOrder

class DynamicUndirectedTypeLookupTask(inputMorsel: InputView,
                                 val workIdentity: WorkIdentity,
                                 relationshipWriter: RelationshipWriter,
                                 relTypeExpr: Expression,
                                 operator: DynamicElement.SetOperator,
                                 indexOrder: IndexOrder,
                                 argumentSize: SlotConfiguration.Size)
  extends BaseDynamicRelationshipTypeScanTask(inputMorsel, relTypeExpr, operator, indexOrder, argumentSize) {

  override def toString: String = "DynamicUndirectedRelationshipTypeLookupTask"

  /**
   * True when the next write is a fresh forward row; false while the reversed row of the current
   * relationship is still owed.
   */
  private var forwardDirection = true

  override protected def writeCursorAndAdvanceOutput(outputRow: MorselFullCursor, cursor: RelationshipCursor): Unit = {
    val currentRel = cursor.relationshipReference()
    if (forwardDirection) {
      // index entries whose relationship could not be read from the store are skipped
      cursor match {
        case c: RelationshipTypeIndexCursor =>
          // When the store read fails nothing is written and the flag stays true, so the next
          // advance moves the cursor past this entry.
          if (c.readFromStore()) {
            doForwardWriteAndAdvance(outputRow, c, currentRel)
          }
        case _ => doForwardWriteAndAdvance(outputRow, cursor, currentRel)
      }
    } else {
      // Copies the argument slots of the input row before the relationship columns are written, as
      // in the forward case.
      outputRow.copyFrom(inputCursor, argumentSize.nLongs, argumentSize.nReferences)
      relationshipWriter.writeRow(
        outputRow,
        currentRel,
        cursor.targetNodeReference(),
        cursor.sourceNodeReference()
      )
      // Resetting here makes the next advanceCursor call cursor.next() and move on to a new
      // relationship.
      forwardDirection = true
      outputRow.next()
    }
  }

  private def doForwardWriteAndAdvance(outputRow: MorselFullCursor, cursor: RelationshipCursor, currentRel: Long): Unit = {
    outputRow.copyFrom(inputCursor, argumentSize.nLongs, argumentSize.nReferences)
    val start = cursor.sourceNodeReference()
    val end = cursor.targetNodeReference()
    relationshipWriter.writeRow(
      outputRow,
      currentRel,
      start,
      end
    )

    // Example: relationship 5 from node 1 to 2 writes (5, 1, 2) and sets the flag false, so the
    // next pass writes (5, 2, 1). Relationship 7 from node 3 to 3 leaves the flag true and is
    // written once.
    forwardDirection = start == end // Move over self-relationships
    outputRow.next()
  }

  /**
   * Short-circuits, so cursor.next() is only called in the forward state.
   */
  override protected def advanceCursor(cursor: RelationshipCursor): Boolean = !forwardDirection || cursor.next()
}
