/*
 * Scans every relationship for the pipelined runtime and writes each one found into output rows in
 * both orientations, except self-loops, which are written once. Two interpreted operators build
 * tasks: one always makes a single task per input morsel, and the other, when parallelism exceeds
 * one, creates partitioned scans and gives one task per partition, all sharing the same scan map.
 * The task keeps a direction flag between calls, so the cursor only moves on after the reversed
 * row of a non-loop relationship has been written. Two code-generation templates reuse the
 * directed scan template with an undirected mixin, and the partitioned one calls the same
 * createScans as the interpreted path.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.eclipse.collections.api.map.primitive.IntObjectMap
import org.neo4j.codegen.api.IntermediateRepresentation.invokeStatic
import org.neo4j.codegen.api.IntermediateRepresentation.load
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.ReadWriteRow
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.operators.DirectedAllRelationshipsScanOperator.createScans
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.MORSEL_PARALLELIZER_CONSTRUCTOR_PARAMETER
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.PARALLELISM_PARAMETER
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.QUERY_STATE
import org.neo4j.cypher.internal.runtime.pipelined.operators.Utils.getNumberOfPartitions
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.Collections.singletonIndexedSeq
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.cypher.internal.runtime.slotted.pipes.Relationships.RelationshipWriter
import org.neo4j.cypher.internal.runtime.slotted.pipes.Relationships.compileRelationshipWriter
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.PartitionedScan
import org.neo4j.internal.kernel.api.RelationshipScanCursor

/**
 * Scans all relationships and emits each non-loop relationship once in each direction.
 */
class UndirectedAllRelationshipsScanOperator(val workIdentity: WorkIdentity,
                                             relOffset: Option[Int],
                                             startOffset: Option[Int],
                                             endOffset: Option[Int],
                                             argumentSize: SlotConfiguration.Size)
  extends StreamingOperator {
  /**
   * Ignores parallelism and argument state maps, so one input morsel always yields exactly one
   * task that scans the whole store itself.
   */
  override protected def nextTasks(state: WorkerQueryState,
                                   inputMorsel: MorselParallelizer,
                                   parallelism: Int,
                                   resources: QueryResources,
                                   argumentStateMaps: ArgumentStateMaps): IndexedSeq[ContinuableOperatorTaskWithMorsel] = {

    // The writer compiled from the three optional offsets decides which slots receive the
    // relationship, start and end references.
    singletonIndexedSeq(new SingleThreadedUndirectedScanTask(inputMorsel.nextCopy,
      workIdentity,
      compileRelationshipWriter(relOffset, startOffset, endOffset),
      argumentSize))
  }
}

// -----------------------------
// Parallel with PartitionedScan
// -----------------------------

class PartitionedUndirectedAllRelationshipsScanOperator(val workIdentity: WorkIdentity,
                                                        relOffset: Option[Int],
                                                        startOffset: Option[Int],
                                                        endOffset: Option[Int],
                                                        argumentSize: SlotConfiguration.Size)
  extends StreamingOperator {

  /**
   * Returns one task when parallelism is 1, otherwise one task per partition reported for the
   * created scans.
   */
  override protected def nextTasks(state: WorkerQueryState,
                                   inputMorsel: MorselParallelizer,
                                   parallelism: Int,
                                   resources: QueryResources,
                                   argumentStateMaps: ArgumentStateMaps): IndexedSeq[ContinuableOperatorTaskWithMorsel] = {

    // With a single worker no partitioned scans are built, and the task starts its own full
    // allRelationshipsScan in initializeCursor.
    if (parallelism == 1) {
      singletonIndexedSeq(new SingleThreadedUndirectedScanTask(inputMorsel.nextCopy,
        workIdentity,
        compileRelationshipWriter(relOffset, startOffset, endOffset),
        argumentSize))
    } else {

      // The scans are built once here from the input, the query state and the parallelism, keyed
      // by an int, and the same map object is handed to every task below.
      val scans = createScans(inputMorsel, state, parallelism)
      // The partition count, not the parallelism, sets the number of tasks; for example, if it
      // returns 4, four tasks are created.
      val numberOfPartitions = getNumberOfPartitions(scans)

      val tasks = new Array[ContinuableOperatorTaskWithMorsel](numberOfPartitions)
      var i = 0
      while (i < numberOfPartitions) {
        // Each task gets its own input copy and its own compiled writer, but all share the same
        // scans map.
        tasks(i) = new PartitionedUndirectedScanTask(inputMorsel.nextCopy,
          workIdentity,
          compileRelationshipWriter(relOffset, startOffset, endOffset),
          argumentSize,
          scans)
        i += 1
      }
      tasks
    }
  }
}

// SINGLETHREADED TASK
class SingleThreadedUndirectedScanTask(inputMorsel: InputView,
                                       val workIdentity: WorkIdentity,
                                       relationshipWriter: RelationshipWriter,
                                       argumentSize: SlotConfiguration.Size)
  extends CursorInputLoopTask[RelationshipScanCursor](inputMorsel, argumentSize) {

  override def toString: String = "UndirectedAllRelationshipsScanTask"

  // true when the next row is the forward direction of a new relationship, false when the backward direction is pending
  private var forwardDirection: Boolean = true

  /**
   * Returning true tells the input loop that the cursor is ready to be advanced for this input
   * row.
   */
  override protected def initializeCursor(state: WorkerQueryState,
                                          resources: QueryResources,
                                          initExecutionContext: ReadWriteRow): Boolean = {
    // The cursor comes from the shared pool and must go back through freeCursor.
    cursor = resources.cursorPools.relationshipScanCursorPool.allocateAndTrace()
    state.dataRead.allRelationshipsScan(cursor)
    true
  }

  /**
   * While a reversed row is pending the cursor stays on the same relationship and true is returned
   * without reading. For relationship r from a to b, the sequence is next() giving r, then write
   * (r,a,b), then no move, then write (r,b,a), then next() again.
   */
  override protected def advanceCursor(cursor: RelationshipScanCursor): Boolean = !forwardDirection || cursor.next()

  /**
   * Writes one output row per call, and the direction flag decides which orientation that row
   * gets.
   */
  override protected def writeCursorAndAdvanceOutput(outputRow: MorselFullCursor, cursor: RelationshipScanCursor): Unit = {
    val currentRel = cursor.relationshipReference()
    // Argument columns are copied first, so both the forward and the reversed row repeat the same
    // argument values before the relationship slots are written.
    outputRow.copyFrom(inputCursor, argumentSize.nLongs, argumentSize.nReferences)
    // If the relationship is a loop we do not want to emit it twice as we would in the backward direction
    if (forwardDirection) {
      val start = cursor.sourceNodeReference()
      val end = cursor.targetNodeReference()
      relationshipWriter.writeRow(outputRow, currentRel, start, end)
      // For a loop from a to a, start equals end, so the flag stays true and the next advance
      // moves the cursor. For a to b it becomes false, which makes advanceCursor hold the cursor
      // for the reversed row.
      forwardDirection = start == end
    } else {
      // Reads the same cursor position again with target and source swapped, because advanceCursor
      // did not move it.
      relationshipWriter.writeRow(outputRow, currentRel, cursor.targetNodeReference(), cursor.sourceNodeReference())
      // Resetting to true makes the following advance read the next relationship.
      forwardDirection = true
    }
    // Each orientation is a separate output row, so the output cursor advances after every write.
    outputRow.next()
  }

  /**
   * Returns the cursor to the pool it was allocated from in initializeCursor.
   */
  override protected def freeCursor(cursor: RelationshipScanCursor, resources: QueryResources): Unit =
    resources.cursorPools.relationshipScanCursorPool.free(cursor)
}

// PARALLEL TASK

class PartitionedUndirectedScanTask(inputMorsel: InputView,
                                    workIdentity: WorkIdentity,
                                    relationshipWriter: RelationshipWriter,
                                    argumentSize: SlotConfiguration.Size,
                                    override val scans: IntObjectMap[PartitionedScan[RelationshipScanCursor]])
  extends SingleThreadedUndirectedScanTask(inputMorsel,
    workIdentity,
    relationshipWriter,
    argumentSize)
    with PartitionedScanCursorInputLoopTask[RelationshipScanCursor] {

  override def toString: String = "UndirectedAllRelationshipsParallelTask"

  /**
   * Unlike the parent, this does not call allRelationshipsScan, so the cursor is allocated but
   * left unpositioned. The shared scans map reaches the mixed-in partitioned trait through the
   * overridden scans field.
   */
  override protected def initializeCursor(state: WorkerQueryState,
                                          resources: QueryResources,
                                          initExecutionContext: ReadWriteRow): Boolean = {
    cursor = resources.cursorPools.relationshipScanCursorPool.allocateAndTrace()
    true
  }

}

// TEMPLATE

class UndirectedAllRelationshipsScanTaskTemplate(inner: OperatorTaskTemplate,
                                                 id: Id,
                                                 innermost: DelegateOperatorTaskTemplate,
                                                 relName: Option[String],
                                                 relOffset: Option[Int],
                                                 startOffset: Option[Int],
                                                 endOffset: Option[Int],
                                                 argumentSize: SlotConfiguration.Size,
                                                 codeGen: OperatorExpressionCompiler,
                                                 isHead: Boolean)
  extends DirectedAllRelationshipsScanTaskTemplate(inner, id, innermost, relName, relOffset, startOffset, endOffset, argumentSize, codeGen, isHead)
    with UndirectedRelationshipScanTask[RelationshipScanCursor]

/**
 * Fixes isHead to true and adds a partitioned scan expression on top of the undirected template,
 * so the compiled operator splits its work the same way the interpreted partitioned operator does.
 */
class PartitionedUndirectedAllRelationshipsScanTaskTemplate(inner: OperatorTaskTemplate,
                                                            id: Id,
                                                            innermost: DelegateOperatorTaskTemplate,
                                                            relName: Option[String],
                                                            relOffset: Option[Int],
                                                            startOffset: Option[Int],
                                                            endOffset: Option[Int],
                                                            argumentSize: SlotConfiguration.Size,
                                                            codeGen: OperatorExpressionCompiler)
  extends UndirectedAllRelationshipsScanTaskTemplate(inner, id, innermost, relName, relOffset, startOffset, endOffset, argumentSize, codeGen, isHead = true)
    with PartitionedScansTemplate {

  /**
   * Generated code builds the scan map by statically calling
   * DirectedAllRelationshipsScanOperator.createScans. It passes the morsel parallelizer and
   * parallelism constructor parameters plus the query state, which mirrors the interpreted call in
   * nextTasks.
   */
  override def partitionedScan: Option[IntermediateExpression] =
    Some(IntermediateExpression.simple(
      invokeStatic(
        method[DirectedAllRelationshipsScanOperator, IntObjectMap[PartitionedScan[RelationshipScanCursor]],
          MorselParallelizer, WorkerQueryState, Int]("createScans"),
        load(MORSEL_PARALLELIZER_CONSTRUCTOR_PARAMETER), QUERY_STATE, load(PARALLELISM_PARAMETER))))
}
