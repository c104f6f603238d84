package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.logical.plans.EntityFilterQueryExpression
import org.neo4j.cypher.internal.logical.plans.QueryExpression
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.ReadWriteRow
import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.Collections.singletonIndexedSeq
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.cypher.internal.runtime.slotted.pipes.Relationships.RelationshipWriter
import org.neo4j.cypher.internal.runtime.slotted.pipes.Relationships.compileRelationshipWriter
import org.neo4j.cypher.operations.CypherCoercions.validateAndConvertVectorIndexQuery
import org.neo4j.cypher.operations.CypherFunctions.asNonNegativeIntExact
import org.neo4j.internal.kernel.api.IndexQueryConstraints
import org.neo4j.internal.kernel.api.RelationshipValueIndexCursor
import org.neo4j.values.storable.Values

import scala.collection.IndexedSeq

/**
 * Abstract base for relationship vector index search. Subclasses only choose the task through
 * task(). A None offset means that slot is not written.
 */
abstract class RelationshipVectorIndexSearchOperator(
  val workIdentity: WorkIdentity,
  relOffset: Option[Int],
  fromOffset: Option[Int],
  toOffset: Option[Int],
  score: Option[Int],
  properties: Array[Int],
  vectorExpression: Expression,
  limitExpression: Expression,
  queryIndexId: Int,
  entityFilter: EntityFilterQueryExpression[Expression],
  filterExpression: Option[QueryExpression[Expression]],
  argumentSize: SlotConfiguration.Size
) extends StreamingOperator {
  override protected def nextTasks(
    state: WorkerQueryState,
    inputMorsel: MorselParallelizer,
    parallelism: Int,
    resources: QueryResources,
    argumentStateMaps: ArgumentStateMaps
  ): IndexedSeq[ContinuableOperatorTaskWithMorsel] = {
    // Each input morsel gets exactly one task. The relationship writer is compiled here from the
    // optional rel, from and to slots and is shared by every row of that task.
    singletonIndexedSeq(task(inputMorsel.nextCopy, compileRelationshipWriter(relOffset, fromOffset, toOffset)))
  }

  protected def task(
    inputMorsel: InputView,
    relationshipWriter: RelationshipWriter
  ): CursorInputLoopTask[RelationshipValueIndexCursor]

  protected class DirectedRelationshipVectorIndexSearchTask(
    inputMorsel: InputView,
    relationshipWriter: RelationshipWriter
  ) extends CursorInputLoopTask[RelationshipValueIndexCursor](inputMorsel, argumentSize) {

    override def workIdentity: WorkIdentity = RelationshipVectorIndexSearchOperator.this.workIdentity

    override protected def initializeCursor(
      state: WorkerQueryState,
      resources: QueryResources,
      initExecutionContext: ReadWriteRow
    ): Boolean = {
      // The arguments are copied into the init row before evaluation because the limit and vector
      // expressions are evaluated against this row and may read argument slots.
      initExecutionContext.copyFrom(inputCursor, argumentSize.nLongs, argumentSize.nReferences)

      val queryState = state.forExpressionEvaluation
      val limit = asNonNegativeIntExact(limitExpression.apply(initExecutionContext, queryState))
      val vector = vectorExpression.apply(initExecutionContext, queryState)

      // A zero limit or a null vector gives no rows for this input row. The check runs before a
      // cursor is allocated, so there is nothing to free.
      if (limit == 0 || vector == Values.NO_VALUE) return false

      val read = state.dataRead
      val index = state.queryIndexes(queryIndexId)

      // The cursor comes from the pool and goes back through freeCursor.
      cursor = resources.cursorPools.relationshipValueIndexCursorPool.allocateAndTrace()

      val queries = org.neo4j.cypher.internal.runtime.interpreted.pipes.NodeVectorIndexSearchPipe.predicate(
        limit,
        validateAndConvertVectorIndexQuery(index.reference(), vector),
        entityFilter,
        filterExpression,
        properties,
        initExecutionContext,
        queryState
      )

      // If the predicate list is empty, no seek is issued and this input row produces no output.
      if (queries.isEmpty) {
        resources.cursorPools.relationshipValueIndexCursorPool.free(cursor)
        cursor = null
        return false
      }

      read.relationshipIndexSeek(
        state.kernelQueryContext,
        index,
        cursor,
        IndexQueryConstraints.unconstrained(),
        queries: _*
      )
      true
    }

    override protected def freeCursor(
      cursor: RelationshipValueIndexCursor,
      resources: QueryResources
    ): Unit = {
      resources.cursorPools.relationshipValueIndexCursorPool.free(cursor)
    }

    override protected def writeCursorAndAdvanceOutput(
      outputRow: MorselFullCursor,
      cursor: RelationshipValueIndexCursor
    ): Unit = {
      // If the relationship cannot be read from the store, the row is skipped and the output is
      // not advanced.
      if (relationshipWriter.readFromStore(cursor)) {
        outputRow.copyFrom(inputCursor, argumentSize.nLongs, argumentSize.nReferences)
        relationshipWriter.writeRow(outputRow, cursor)
        score.foreach(s => outputRow.setRefAt(s, Values.floatValue(cursor.score())))
        outputRow.next()
      }
    }
  }

  // Play back undirected relationships with a given relationship at most once per direction
  protected class UndirectedRelationshipVectorIndexSearchTask(
    inputMorsel: InputView,
    relationshipWriter: RelationshipWriter
  ) extends DirectedRelationshipVectorIndexSearchTask(
      inputMorsel,
      relationshipWriter
    ) {
    /**
     * True means the current cursor row still needs its forward row. False means only the reversed
     * row is left.
     */
    private var forwardDirection = true

    override protected def advanceCursor(cursor: RelationshipValueIndexCursor): Boolean = {
      // Not(forwardDirection) means: the previous relationship was not a loop, so its reverse direction still has to be written.
      // Thus we stay on the current cursor row
      (!forwardDirection || cursor.next())
    }

    /**
     * Given that there was at least one row available in the cursor, what does copyToOutput do?
     * directed case: on first call: copy the row (for the relationship)
     *   on subsequent calls advance the input (assuming it is non-Nil)
     * undirected case: on first call: copy the row (for the relationship)
     *   on second call: if the relationship start and end id coincide, advance the input (assuming it is non-Nil)
     *   on second call: if the relationship start and end id are distinct, write the row again but with start and end reversed
     *   on subsequent calls advance the input (assuming it is non-Nil)
     */
    override protected def writeCursorAndAdvanceOutput(
      outputRow: MorselFullCursor,
      cursor: RelationshipValueIndexCursor
    ): Unit = {
      // The reference is read up front because both the forward and the reversed row use it.
      val currentRel = cursor.relationshipReference()

      if (forwardDirection) {
        // If the read fails, forwardDirection stays true, so advanceCursor moves on to the next
        // hit.
        if (cursor.readFromStore()) {
          // Try to read full relationship from cursor.
          outputRow.copyFrom(inputCursor, argumentSize.nLongs, argumentSize.nReferences)
          // A loop is written once. A relationship from 5 to 5 gives one row, while one from 5 to
          // 7 gives (5, 7) and then (7, 5).
          val start = cursor.sourceNodeReference()
          val end = cursor.targetNodeReference()

          relationshipWriter.writeRow(outputRow, currentRel, start, end)
          score.foreach(s => outputRow.setRefAt(s, Values.floatValue(cursor.score())))

          // Save if this was a loop for the next call
          forwardDirection = start == end
          // Advance done by advanceCursor
          outputRow.next()
        }
      } else {
        // Second time around we write the reversed direction
        outputRow.copyFrom(inputCursor, argumentSize.nLongs, argumentSize.nReferences)
        // The reversed row is not read from the store again. It uses the source and target still
        // held by the cursor, which has not moved.
        relationshipWriter.writeRow(
          outputRow,
          currentRel,
          cursor.targetNodeReference(),
          cursor.sourceNodeReference()
        )
        score.foreach(s => outputRow.setRefAt(s, Values.floatValue(cursor.score())))
        // Resetting this lets advanceCursor call cursor.next() on the next round.
        forwardDirection = true

        // Advance done by advanceCursor
        outputRow.next()
      }
    }
  }
}
