/*
 * Scans relationships by a type computed at runtime and writes each one, with its start and end
 * nodes, into the output rows. The operator builds a relationship writer from the three optional
 * slot offsets and hands it, with a copy of the input morsel, to one single-threaded task per
 * `nextTasks` call. The task inherits the scanning loop from `BaseDynamicRelationshipTypeScanTask`
 * and only decides how a found relationship becomes an output row.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.logical.plans.DynamicElement.SetOperator
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.Collections.singletonIndexedSeq
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.cypher.internal.runtime.slotted.pipes.Relationships
import org.neo4j.cypher.internal.runtime.slotted.pipes.Relationships.RelationshipWriter
import org.neo4j.internal.kernel.api.RelationshipCursor
import org.neo4j.internal.kernel.api.RelationshipTypeIndexCursor
import org.neo4j.internal.schema.IndexOrder

import scala.collection.IndexedSeq

/**
 * The offsets are optional, so the writer compiled from them fills only the relationship, start
 * and end slots that were given offsets.
 */
class DynamicDirectedRelationshipTypeScanOperator(val workIdentity: WorkIdentity,
                                                  relOffset: Option[Int],
                                                  startOffset: Option[Int],
                                                  relTypeExpr: Expression,
                                                  endOffset: Option[Int],
                                                  operator: SetOperator,
                                                  indexOrder: IndexOrder,
                                                  argumentSize: SlotConfiguration.Size)
  extends StreamingOperator {

  /**
   * Ignores `parallelism`, so the scan is never split: exactly one task is returned, working on
   * `inputMorsel.nextCopy`.
   */
  override protected def nextTasks(state: WorkerQueryState,
                                   inputMorsel: MorselParallelizer,
                                   parallelism: Int,
                                   resources: QueryResources,
                                   argumentStateMaps: ArgumentStateMaps): IndexedSeq[ContinuableOperatorTaskWithMorsel] = {

    singletonIndexedSeq(new SingleThreadedDynamicDirectedTypeScanTask(inputMorsel.nextCopy,
      workIdentity,
      Relationships.compileRelationshipWriter(relOffset, startOffset, endOffset),
      relTypeExpr,
      operator,
      indexOrder,
      argumentSize))
  }
}

class SingleThreadedDynamicDirectedTypeScanTask(inputMorsel: InputView,
                                                val workIdentity: WorkIdentity,
                                                relationshipWriter: RelationshipWriter,
                                                relTypeExpr: Expression,
                                                operator: SetOperator,
                                                indexOrder: IndexOrder,
                                                argumentSize: SlotConfiguration.Size)
  extends BaseDynamicRelationshipTypeScanTask(inputMorsel, relTypeExpr, operator, indexOrder, argumentSize) {

  override def toString: String = "DynamicDirectedRelationshipTypeScanTask"

  /**
   * The match only looks at the cursor's runtime type, so cursors other than
   * `RelationshipTypeIndexCursor` produce a row for every relationship they yield.
   */
  override protected def writeCursorAndAdvanceOutput(outputRow: MorselFullCursor, cursor: RelationshipCursor): Unit = {
    // index cursors are only written when the relationship can still be read from store
    cursor match {
      case c: RelationshipTypeIndexCursor =>
        // When `readFromStore()` returns false the output row is not advanced, so no row is
        // written for that relationship.
        if (c.readFromStore()) {
          doWriteAndAdvance(outputRow, cursor)
        }
      case _ =>
        doWriteAndAdvance(outputRow, cursor)
    }
  }

  /**
   * Writes one output row: it copies the argument slots, then writes the relationship id, source
   * node id and target node id, and then moves to the next output row.
   */
  private def doWriteAndAdvance(outputRow: MorselFullCursor, cursor: RelationshipCursor): Unit = {
    // Copying `argumentSize.nLongs` and `nReferences` from `inputCursor` keeps the incoming row's
    // values in front of the scanned ones.
    outputRow.copyFrom(inputCursor, argumentSize.nLongs, argumentSize.nReferences)
    // Source and target are passed in that order, so the writer's start offset gets the source
    // node and its end offset gets the target.
    relationshipWriter.writeRow(outputRow, cursor.relationshipReference(), cursor.sourceNodeReference(), cursor.targetNodeReference())
    outputRow.next()
  }
}
