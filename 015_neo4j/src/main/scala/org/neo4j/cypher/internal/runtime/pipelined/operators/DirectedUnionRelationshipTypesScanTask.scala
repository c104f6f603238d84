/*
 * For each input row, reads every relationship of the requested types from the relationship type
 * index and emits one output row per relationship, carrying the input row's argument slots plus
 * the relationship and its source and target node. initializeCursor resolves the types to token
 * ids, borrows one type-index cursor per resolved id from the pool, and merges them into a union
 * cursor that ascends or descends by relationship id. writeCursorAndAdvanceOutput is then called
 * for each position of that union cursor, and freeCursor returns the borrowed cursors. The
 * relTypeIndexCursors array is the state these three share, and the partitioned subclass reuses
 * it.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.ReadWriteRow
import org.neo4j.cypher.internal.runtime.interpreted.pipes.LazyLabel
import org.neo4j.cypher.internal.runtime.interpreted.pipes.LazyTypeStatic
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.cypher.internal.runtime.slotted.pipes.Relationships.RelationshipWriter
import org.neo4j.internal.kernel.api.RelationshipTypeIndexCursor
import org.neo4j.internal.kernel.api.helpers.UnionRelationshipTypeIndexCursor
import org.neo4j.internal.kernel.api.helpers.UnionRelationshipTypeIndexCursor.ascendingUnionRelationshipTypeIndexCursor
import org.neo4j.internal.kernel.api.helpers.UnionRelationshipTypeIndexCursor.descendingUnionRelationshipTypeIndexCursor
import org.neo4j.internal.schema.IndexOrder

class DirectedUnionRelationshipTypesScanTask(inputMorsel: InputView,
                                             val workIdentity: WorkIdentity,
                                             relationshipWriter: RelationshipWriter,
                                             types: Seq[LazyTypeStatic],
                                             indexOrder: IndexOrder,
                                             argumentSize: SlotConfiguration.Size)
  extends CursorInputLoopTask[UnionRelationshipTypeIndexCursor](inputMorsel, argumentSize) {

  override def toString: String = "DirectedUnionRelationshipTypesScanTask"

  /**
   * Per-type cursors borrowed from the pool, in the same order as the resolved ids; null whenever
   * none are held. It is protected so the partitioned subclass can hand these cursors to its scan.
   */
  protected var relTypeIndexCursors: Array[RelationshipTypeIndexCursor] = _

  override protected def initializeCursor(state: WorkerQueryState,
                                          resources: QueryResources,
                                          initExecutionContext: ReadWriteRow): Boolean = {
    // Types that do not exist in the database resolve to UNKNOWN and are dropped; for types A, B,
    // C where only A and C exist, ids holds two tokens.
    val ids = types.map(t => t.getId(state.readTokenContext)).filter(_ != LazyLabel.UNKNOWN).toArray
    // Returning before any cursor is borrowed means an all-unknown type list holds no pool
    // cursors.
    if (ids.isEmpty) return false // No need to continue, we will not find anything

    // One cursor per id, in id order, because the union cursor factory pairs each id with the
    // cursor at the same position.
    relTypeIndexCursors = ids.map(_ => resources.cursorPools.relationshipTypeIndexCursorPool.allocateAndTrace())
    // NONE is served by the ascending cursor, since any order is acceptable when none is
    // requested.
    cursor = indexOrder match {
      case IndexOrder.ASCENDING | IndexOrder.NONE =>
        ascendingUnionRelationshipTypeIndexCursor(state.dataRead,
          state.relTypeTokenReadSession.get,
          state.transactionalContext.cursorContext,
          ids,
          relTypeIndexCursors, true)
      case IndexOrder.DESCENDING =>
        descendingUnionRelationshipTypeIndexCursor(state.dataRead,
          state.relTypeTokenReadSession.get,
          state.transactionalContext.cursorContext,
          ids,
          relTypeIndexCursors, true)
    }
    true
  }

  override protected def writeCursorAndAdvanceOutput(outputRow: MorselFullCursor, cursor: UnionRelationshipTypeIndexCursor): Unit = {
    // When the writer's store read fails, nothing is written and the output row is not advanced,
    // so that relationship is skipped.
    if (relationshipWriter.readFromStore(cursor)) {
      // The argument slots, nLongs longs and nReferences references, are copied first so writeRow
      // fills only the relationship, start and end slots on top of them.
      outputRow.copyFrom(inputCursor, argumentSize.nLongs, argumentSize.nReferences)
      relationshipWriter.writeRow(outputRow, cursor.reference(), cursor.sourceNodeReference(), cursor.targetNodeReference())
      // Output advances only after a complete row has been written.
      outputRow.next()
    }
  }

  override protected def freeCursor(cursor: UnionRelationshipTypeIndexCursor, resources: QueryResources): Unit = {
    // The null check makes a call with no cursors held do nothing. The union cursor passed in is
    // not freed here; only the per-type cursors are returned to the pool.
    if (relTypeIndexCursors != null) {
      relTypeIndexCursors.foreach(resources.cursorPools.relationshipTypeIndexCursorPool.free)
    }
    // Clearing the field stops a repeated call from returning the same cursors to the pool twice.
    relTypeIndexCursors = null
  }
}
