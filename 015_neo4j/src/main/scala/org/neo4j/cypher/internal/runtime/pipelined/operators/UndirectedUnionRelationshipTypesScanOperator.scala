/*
 * Scans the relationship type index for relationships that have any of several types and emits
 * each relationship in both directions, as one row from source to target and one from target to
 * source, except a self-loop, which gets one row. The operators build tasks. The plain task reads
 * a single ascending or descending union cursor, and the partitioned task reads partitions
 * reserved from scans that all its sibling tasks share. Both tasks share one state machine.
 * `initializeCursor` allocates one pooled index cursor per resolved type and resets
 * `forwardDirection`. `advanceCursor` and `writeCursorAndAdvanceOutput` then alternate through
 * that flag, and `freeCursor` returns the pooled cursors. The two templates generate code for the
 * same scans.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.eclipse.collections.api.map.primitive.IntObjectMap
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.arrayOf
import org.neo4j.codegen.api.IntermediateRepresentation.invoke
import org.neo4j.codegen.api.IntermediateRepresentation.invokeStatic
import org.neo4j.codegen.api.IntermediateRepresentation.load
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.codegen.api.IntermediateRepresentation.variable
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.QueryContext
import org.neo4j.cypher.internal.runtime.ReadWriteRow
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.interpreted.pipes.LazyLabel
import org.neo4j.cypher.internal.runtime.interpreted.pipes.LazyTypeStatic
import org.neo4j.cypher.internal.runtime.interpreted.pipes.QueryState
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.operators.DirectedUnionRelationshipTypesScanOperator.createScans
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.MORSEL_PARALLELIZER_CONSTRUCTOR_PARAMETER
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.PARALLELISM_PARAMETER
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.QUERY_STATE
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.QUERY_STATE_PARAMETER
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.kernelExecutionContext
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.Collections.singletonIndexedSeq
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.cypher.internal.runtime.slotted.pipes.Relationships.RelationshipWriter
import org.neo4j.cypher.internal.runtime.slotted.pipes.Relationships.compileRelationshipWriter
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.Cursor
import org.neo4j.internal.kernel.api.PartitionedScan
import org.neo4j.internal.kernel.api.RelationshipTypeIndexCursor
import org.neo4j.internal.kernel.api.helpers.PartitionedMultiScan
import org.neo4j.internal.kernel.api.helpers.UnionRelationshipTypeIndexCursor
import org.neo4j.internal.kernel.api.helpers.UnionRelationshipTypeIndexCursor.ascendingUnionRelationshipTypeIndexCursor
import org.neo4j.internal.kernel.api.helpers.UnionRelationshipTypeIndexCursor.descendingUnionRelationshipTypeIndexCursor
import org.neo4j.internal.kernel.api.helpers.UnionRelationshipTypeIndexCursor.unionRelationshipTypeIndexCursor
import org.neo4j.internal.schema.IndexOrder
import org.neo4j.kernel.api.ExecutionContext

import scala.collection.IndexedSeq

/**
 * Scan for relationships with any of a list of relationship types
 *
 * Each relationship is produced in both directions:
 * a relationship between two different nodes will appear twice,
 * while a self-loop will appear once.
 */
class UndirectedUnionRelationshipTypesScanOperator(val workIdentity: WorkIdentity,
                                                   relOffset: Option[Int],
                                                   startOffset: Option[Int],
                                                   types: Seq[LazyTypeStatic],
                                                   endOffset: Option[Int],
                                                   indexOrder: IndexOrder,
                                                   argumentSize: SlotConfiguration.Size
                                                  ) extends StreamingOperator {

  /**
   * Produces exactly one task, whatever the parallelism, working on a fresh copy of the input
   * morsel.
   */
  override protected def nextTasks(state: WorkerQueryState,
                                   inputMorsel: MorselParallelizer,
                                   parallelism: Int,
                                   resources: QueryResources,
                                   argumentStateMaps: ArgumentStateMaps): IndexedSeq[ContinuableOperatorTaskWithMorsel] = {

    // The relationship writer is compiled from the three optional slot offsets, so only the slots
    // that are present get written.
    singletonIndexedSeq(
      new UndirectedUnionRelationshipTypesScanTask(inputMorsel.nextCopy,
        workIdentity,
        compileRelationshipWriter(relOffset, startOffset, endOffset),
        types, indexOrder, argumentSize))
  }
}

/**
 * Scan for relationships with any of a list of relationship types
 *
 * Each relationship is produced in both directions:
 * a relationship between two different nodes will appear twice,
 * while a self-loop will appear once.
 */
class PartitionedUndirectedUnionRelationshipTypesScanOperator(val workIdentity: WorkIdentity,
                                                              relOffset: Option[Int],
                                                              startOffset: Option[Int],
                                                              types: Seq[LazyTypeStatic],
                                                              endOffset: Option[Int],
                                                              argumentSize: SlotConfiguration.Size
                                                             ) extends StreamingOperator {

  /**
   * Splits the scan into one task per index partition when more than one worker may run it;
   * otherwise it behaves like the plain operator.
   */
  override protected def nextTasks(state: WorkerQueryState,
                                   inputMorsel: MorselParallelizer,
                                   parallelism: Int,
                                   resources: QueryResources,
                                   argumentStateMaps: ArgumentStateMaps): IndexedSeq[ContinuableOperatorTaskWithMorsel] = {

    // With a single worker there is nothing to split, so the plain task runs with IndexOrder.NONE,
    // which its `initializeCursor` treats like an ascending scan.
    if (parallelism == 1) {
      singletonIndexedSeq(
        new UndirectedUnionRelationshipTypesScanTask(inputMorsel.nextCopy,
          workIdentity,
          compileRelationshipWriter(relOffset, startOffset, endOffset),
          types, IndexOrder.NONE, argumentSize))
    }
    else {
      // Type names are resolved against the token read context, and a type that does not exist
      // resolves to -1 and is dropped. For example, with types A and B where only A exists, one
      // token remains.
      val typeTokens = types.map(_.getId(state.readTokenContext)).filter(_ != -1)

      // When none of the types exist, no relationship can match, so one empty task consumes the
      // input and writes nothing.
      if (typeTokens.isEmpty) {
        singletonIndexedSeq(InputLoopTask.empty(workIdentity, inputMorsel.nextCopy))
      } else {

        // The partitioned scans are built once here and then shared by every task created below.
        val scans = createScans(inputMorsel, state, parallelism, typeTokens.toArray)
        // The partition count comes from the scans just created, and it decides how many tasks are
        // made.
        val numberOfPartitions = Utils.getNumberOfPartitions(scans)

        // A count of zero or less leaves nothing to scan, so the empty task is used again.
        if (numberOfPartitions <= 0) {
          singletonIndexedSeq(InputLoopTask.empty(workIdentity, inputMorsel.nextCopy))
        } else {
          // There is one task per partition. For example, four partitions give four tasks.
          val tasks = new Array[ContinuableOperatorTaskWithMorsel](numberOfPartitions)
          var i = 0
          while (i < numberOfPartitions) {
            // Each task gets its own input copy and its own compiled writer, but all of them hold
            // the same `scans` map and reserve partitions from it at run time.
            tasks(i) = new PartitionedUndirectedUnionRelationshipTypesScanTask(inputMorsel.nextCopy,
              workIdentity,
              compileRelationshipWriter(relOffset, startOffset, endOffset),
              types,
              argumentSize,
              scans)
            i += 1
          }
          tasks
        }
      }
    }
  }
}

/**
 * The plain scan task. It runs the union cursor once per input row and writes up to two rows per
 * relationship, using `forwardDirection` to remember that the flipped row is still owed.
 */
class UndirectedUnionRelationshipTypesScanTask(inputMorsel: InputView,
                                               val workIdentity: WorkIdentity,
                                               relationshipWriter: RelationshipWriter,
                                               types: Seq[LazyTypeStatic],
                                               indexOrder: IndexOrder,
                                               argumentSize: SlotConfiguration.Size
                                            ) extends CursorInputLoopTask[UnionRelationshipTypeIndexCursor](inputMorsel, argumentSize) {

  override def toString: String = "DirectedUnionRelationshipTypesScanTask"

  /**
   * Holds one index cursor per resolved type, taken from the pool in `initializeCursor`. It is
   * null whenever no pooled cursors are held, which `freeCursor` relies on.
   */
  protected var relTypeIndexCursors: Array[RelationshipTypeIndexCursor] = _
  // false while the flipped row of the current relationship is still to be written
  protected var forwardDirection: Boolean = true

  /**
   * Runs for each input row. Returning false tells the input loop that this row yields no output.
   */
  override protected def initializeCursor(state: WorkerQueryState,
                                          resources: QueryResources,
                                          initExecutionContext: ReadWriteRow): Boolean = {
    // Types are resolved again for each row, and unresolved ones are dropped, so a type created
    // after planning can still be found.
    val types = this.types.map(_.getId(state.readTokenContext)).filter(_ != LazyLabel.UNKNOWN).toArray
    if (types.isEmpty) {
      false
    } else {
      // Starts each input row in the forward state, so the first relationship is written as source
      // to target.
      forwardDirection = true
      // The cursor array lines up position by position with the resolved type tokens, and
      // `freeCursor` releases it.
      relTypeIndexCursors = types.map(_ => resources.cursorPools.relationshipTypeIndexCursorPool.allocateAndTrace())
      // The union cursor merges the per-type cursors in the requested index order.
      cursor = indexOrder match {
        case IndexOrder.ASCENDING =>
          ascendingUnionRelationshipTypeIndexCursor(
            state.dataRead,
            state.relTypeTokenReadSession.get,
            state.transactionalContext.cursorContext,
            types,
            relTypeIndexCursors, true)
        // No required order is served by the ascending union cursor.
        case IndexOrder.NONE =>
          ascendingUnionRelationshipTypeIndexCursor(state.dataRead,
            state.relTypeTokenReadSession.get,
            state.transactionalContext.cursorContext,types,
            relTypeIndexCursors, true)
        case IndexOrder.DESCENDING =>
          descendingUnionRelationshipTypeIndexCursor(state.dataRead,
            state.relTypeTokenReadSession.get,
            state.transactionalContext.cursorContext,types,
            relTypeIndexCursors, true)
      }
      true
    }
  }

  /**
   * While a flipped row is pending, this returns true without moving the cursor, so the write step
   * runs again on the same relationship. For a relationship r from node 3 to node 7, the sequence
   * is next() then write 3→7, then no next() and write 7→3, then next() for the following
   * relationship.
   */
  override protected def advanceCursor(cursor: UnionRelationshipTypeIndexCursor): Boolean = {
    !forwardDirection || cursor.next()
  }

  override protected def writeCursorAndAdvanceOutput(outputRow: MorselFullCursor,
                                                     cursor: UnionRelationshipTypeIndexCursor): Unit = {
    if (forwardDirection) {
      // When readFromStore() returns false, no row is written and `forwardDirection` stays true,
      // so the loop moves on to the next relationship.
      if (cursor.readFromStore()) {
        // we will output a row for start -> end
        //           and a row for end   -> start, if start != end
        val start = cursor.sourceNodeReference()
        val end = cursor.targetNodeReference()
        // The argument slots are copied from the input row first, and then the writer fills the
        // relationship, start and end slots.
        outputRow.copyFrom(inputCursor, argumentSize.nLongs, argumentSize.nReferences)
        relationshipWriter.writeRow(outputRow, cursor.relationshipReference(), start, end)
        // The flipped row is owed only when the ends differ. A self-loop from node 5 to node 5
        // leaves the flag true, so it yields one row.
        forwardDirection = start == end
        outputRow.next()
      }
    }
    else {
      // write flipped direction
      outputRow.copyFrom(inputCursor, argumentSize.nLongs, argumentSize.nReferences)
      // Source and target are swapped. The cursor has not moved since the forward row, so it still
      // points at the same relationship.
      relationshipWriter.writeRow(outputRow, cursor.relationshipReference(), cursor.targetNodeReference(), cursor.sourceNodeReference())
      // Setting the flag back to true lets the next `advanceCursor` call actually advance the
      // union cursor.
      forwardDirection = true
      outputRow.next()
    }
  }

  /**
   * Returns every per-type cursor to the pool. Resetting the array to null makes a second call do
   * nothing.
   */
  override protected def freeCursor(cursor: UnionRelationshipTypeIndexCursor,
                                    resources: QueryResources): Unit = {
    if (relTypeIndexCursors != null) {
      var i = 0
      while (i < relTypeIndexCursors.length) {
        resources.cursorPools.relationshipTypeIndexCursorPool.free(relTypeIndexCursors(i))
        i += 1
      }
      relTypeIndexCursors = null
    }
  }
}

/**
 * The partitioned task reuses the same state machine, but the union cursor is positioned by
 * reserving partitions of the shared scans instead of by a full index read.
 */
class PartitionedUndirectedUnionRelationshipTypesScanTask(inputMorsel: InputView,
                                                          workIdentity: WorkIdentity,
                                                          relationshipWriter: RelationshipWriter,
                                                          types: Seq[LazyTypeStatic],
                                                          argumentSize: SlotConfiguration.Size,
                                                          val scans: IntObjectMap[PartitionedScan[UnionRelationshipTypeIndexCursor]])
  extends UndirectedUnionRelationshipTypesScanTask(inputMorsel,
    workIdentity,
    relationshipWriter,
    types, IndexOrder.NONE, argumentSize) with PartitionedScanCursorInputLoopTask[UnionRelationshipTypeIndexCursor] {

  /**
   * This is the name that shows for the task in debugging and profiling output.
   */
  override def toString: String = "UndirectedUnionRelationshipTypeScanParallelTask"

  /**
   * This only allocates the cursors. Unlike the plain task, it starts no index read here, because
   * the data comes from `reservePartition`.
   */
  override protected def initializeCursor(state: WorkerQueryState,
                                          resources: QueryResources,
                                          initExecutionContext: ReadWriteRow): Boolean = {
    // Types are resolved the same way as in the plain task. If none exist, this row produces
    // nothing and no partition is reserved.
    val types = this.types.map(_.getId(state.readTokenContext)).filter(_ != LazyLabel.UNKNOWN).toArray
    if (types.isEmpty) {
      false
    } else {
      forwardDirection = true
      relTypeIndexCursors = types.map(_ => resources.cursorPools.relationshipTypeIndexCursorPool.allocateAndTrace())
      // The union cursor is built over the per-type cursors alone. They are filled when a
      // partition is reserved into them.
      cursor = unionRelationshipTypeIndexCursor(relTypeIndexCursors)
      true
    }
  }

  /**
   * The cast assumes every scan in the map is a PartitionedMultiScan; any other kind would throw
   * ClassCastException. `relTypeIndexCursors` must already be allocated, so this has to run after
   * `initializeCursor`.
   */
  override protected def reservePartition(scan: PartitionedScan[UnionRelationshipTypeIndexCursor],
                                          state: WorkerQueryState): Unit = {
    val castScan = scan.asInstanceOf[PartitionedMultiScan[RelationshipTypeIndexCursor, UnionRelationshipTypeIndexCursor]]
    castScan.reservePartition(relTypeIndexCursors, state.kernelExecutionContext)
  }
}

/**
 * A code-generation template that takes all of its scan code from the directed template. The
 * UndirectedRelationshipIndexTask mixin is the only addition, and the class body adds nothing.
 */
class UndirectedUnionRelationshipTypesScanTaskTemplate(inner: OperatorTaskTemplate,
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
  extends DirectedUnionRelationshipTypesScanTaskTemplate(inner, id, innermost, relName, relOffset, startOffset, endOffset, types, argumentSize, order, isHead, codeGen)
  with UndirectedRelationshipIndexTask[UnionRelationshipTypeIndexCursor]

/**
 * The generated form of the partitioned scan. It fixes the order to IndexOrder.NONE and always
 * acts as the head of its pipeline.
 */
class PartitionedUndirectedUnionTypeScanTaskTemplate(inner: OperatorTaskTemplate,
                                                     id: Id,
                                                     innermost: DelegateOperatorTaskTemplate,
                                                     relName: Option[String],
                                                     relOffset: Option[Int],
                                                     startOffset: Option[Int],
                                                     endOffset: Option[Int],
                                                     types: Seq[String],
                                                     argumentSize: SlotConfiguration.Size,
                                                     codeGen: OperatorExpressionCompiler
                                                    ) extends UndirectedUnionRelationshipTypesScanTaskTemplate(inner,
                                                                                                               id,
                                                                                                               innermost,
                                                                                                               relName,
                                                                                                               relOffset,
                                                                                                               startOffset,
                                                                                                               endOffset,
                                                                                                               types,
                                                                                                               argumentSize,
                                                                                                               IndexOrder.NONE,
                                                                                                               isHead = true,
                                                                                                               codeGen) with PartitionedScansTemplate {

  /**
   * Generates the same call as the task's `reservePartition`: the scan is cast to
   * PartitionedMultiScan and fills the cursor array held in `relTypeCursorField`, using the kernel
   * execution context.
   */
  override protected def reservePartition(scan: IntermediateRepresentation): IntermediateRepresentation =
    IntermediateRepresentation.invokeSideEffect(
      IntermediateRepresentation.cast[PartitionedMultiScan[_, _]](scan),
      method[PartitionedMultiScan[Cursor, Cursor], Unit, Array[Cursor], ExecutionContext]("reservePartition"),
      IntermediateRepresentation.loadField(relTypeCursorField),
      kernelExecutionContext)

  /**
   * Generates a call to the static `createScans` with the morsel parallelizer, query state and
   * parallelism taken from the constructor parameters. Type ids are computed through
   * `codeGen.relationshipType`, which is why the token manager field and a DB_ACCESS variable,
   * taken from `forExpressionEvaluation().query()`, are declared with the expression.
   */
  override def partitionedScan: Option[IntermediateExpression] = Some(IntermediateExpression.EMPTY.copy(
    ir = invokeStatic(method[DirectedUnionRelationshipTypesScanOperator, IntObjectMap[PartitionedScan[UnionRelationshipTypeIndexCursor]], MorselParallelizer, WorkerQueryState, Int, Array[Int]]("createScans"),
      load(MORSEL_PARALLELIZER_CONSTRUCTOR_PARAMETER),
      load(QUERY_STATE_PARAMETER),
      load(PARALLELISM_PARAMETER),
      arrayOf[Int](types.map(codeGen.relationshipType): _*)),
    fields = codeGen.tokenManager :: Nil,
    variables = variable[QueryContext](ExpressionCompilation.DB_ACCESS.variable,
      invoke(invoke(QUERY_STATE, method[WorkerQueryState, QueryState]("forExpressionEvaluation")),
        method[QueryState, QueryContext]("query"))) :: Nil))
}
