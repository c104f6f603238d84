/*
 * Scans every relationship in the store once per input row and writes the relationship and its
 * source and target node references into output rows, after copying the row's argument slots. The
 * interpreted operators build tasks: the plain operator always makes one task that opens its own
 * full scan, while the partitioned operator, when parallelism is above one, calls createScans once
 * per input morsel and gives every task the same map of partitioned scans. The template classes
 * generate the same scan as compiled code. The partitioned template emits a static call to
 * createScans, so compiled tasks get their scan map the same way as the interpreted ones.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.eclipse.collections.api.map.primitive.IntObjectMap
import org.eclipse.collections.impl.factory.primitive.IntObjectMaps
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.ReadWriteRow
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.MORSEL_PARALLELIZER_CONSTRUCTOR_PARAMETER
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.PARALLELISM_PARAMETER
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.QUERY_STATE
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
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
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.PartitionedScan
import org.neo4j.internal.kernel.api.RelationshipScanCursor

import scala.collection.IndexedSeq

/**
 * Operator that always returns exactly one task per call; the parallelism argument is ignored, and
 * the three optional offsets go unchanged to compileRelationshipWriter.
 */
class DirectedAllRelationshipsScanOperator(val workIdentity: WorkIdentity,
                                           relOffset: Option[Int],
                                           startOffset: Option[Int],
                                           endOffset: Option[Int],
                                           argumentSize: SlotConfiguration.Size)
  extends StreamingOperator {

  override protected def nextTasks(state: WorkerQueryState,
                                   inputMorsel: MorselParallelizer,
                                   parallelism: Int,
                                   resources: QueryResources,
                                   argumentStateMaps: ArgumentStateMaps): IndexedSeq[ContinuableOperatorTaskWithMorsel] = {

    // The task works on its own copy of the input morsel from nextCopy and opens a fresh full scan
    // for each input row.
    singletonIndexedSeq(new SingleThreadedDirectedScanTask(inputMorsel.nextCopy,
      workIdentity,
      compileRelationshipWriter(relOffset, startOffset, endOffset),
      argumentSize))
  }
}

class PartitionedDirectedAllRelationshipsScanOperator(val workIdentity: WorkIdentity,
                                                      relOffset: Option[Int],
                                                      startOffset: Option[Int],
                                                      endOffset: Option[Int],
                                                      argumentSize: SlotConfiguration.Size)
  extends StreamingOperator {

  override protected def nextTasks(state: WorkerQueryState,
                                   inputMorsel: MorselParallelizer,
                                   parallelism: Int,
                                   resources: QueryResources,
                                   argumentStateMaps: ArgumentStateMaps): IndexedSeq[ContinuableOperatorTaskWithMorsel] = {

    // With a single worker, partitioning would only add overhead, so this falls back to the same
    // single-threaded task as the plain operator and never calls createScans.
    if (parallelism == 1) {
      return singletonIndexedSeq(new SingleThreadedDirectedScanTask(inputMorsel.nextCopy,
        workIdentity,
        compileRelationshipWriter(relOffset, startOffset, endOffset),
        argumentSize))
    }

    // Opens one partitioned scan per input row before any task runs, asking the kernel for
    // `parallelism` partitions each, so that every task built below can reach the same scans.
    val scans = DirectedAllRelationshipsScanOperator.createScans(inputMorsel, state, parallelism)
    // The task count comes from the scans themselves rather than from `parallelism`, so it can
    // differ from the requested worker count.
    val numberOfPartitions = Utils.getNumberOfPartitions(scans)
    val tasks = new Array[ContinuableOperatorTaskWithMorsel](numberOfPartitions)
    var i = 0
    while (i < numberOfPartitions) {
      // Each task gets its own input copy and its own compiled writer, but all tasks share the one
      // `scans` map; which partition a task reads is decided in
      // PartitionedScanCursorInputLoopTask.
      tasks(i) = new PartitionedDirectedScanTask(inputMorsel.nextCopy,
        workIdentity,
        compileRelationshipWriter(relOffset, startOffset, endOffset),
        argumentSize,
        scans)
      i += 1
    }
    tasks
  }
}

/**
 * Task that plugs into the CursorInputLoopTask input loop by defining how the relationship cursor
 * is opened, how each cursor position becomes an output row, and how the cursor is released.
 */
class SingleThreadedDirectedScanTask(inputMorsel: InputView,
                                     val workIdentity: WorkIdentity,
                                     relationshipWriter: RelationshipWriter,
                                     argumentSize: SlotConfiguration.Size)
  extends CursorInputLoopTask[RelationshipScanCursor](inputMorsel, argumentSize) {

  override def toString: String = "DirectedAllRelationshipsScanTask"

  override protected def initializeCursor(state: WorkerQueryState,
                                          resources: QueryResources,
                                          initExecutionContext: ReadWriteRow): Boolean = {
    // A new cursor is taken from the query's pool on every initialization and must be handed back
    // through freeCursor, which returns it to this same pool.
    cursor = resources.cursorPools.relationshipScanCursorPool.allocateAndTrace()
    // Starts an unfiltered scan over all relationships. It returns true unconditionally because
    // the scan is always opened, whatever the input row holds.
    state.dataRead.allRelationshipsScan(cursor)
    true
  }

  override protected def writeCursorAndAdvanceOutput(outputRow: MorselFullCursor,
                                                     cursor: RelationshipScanCursor): Unit = {
    // Copies only the argument prefix (nLongs long slots and nReferences reference slots) from the
    // current input row, so each output row carries the outer values it was produced from.
    outputRow.copyFrom(inputCursor, argumentSize.nLongs, argumentSize.nReferences)
    // The writer puts the three references into whichever of the optional relationship, start and
    // end slots were configured.
    relationshipWriter.writeRow(outputRow, cursor.relationshipReference(), cursor.sourceNodeReference(), cursor.targetNodeReference())
    // Advancing here makes each relationship from the cursor fill a new output row instead of
    // overwriting the previous one.
    outputRow.next()
  }

  override protected def freeCursor(cursor: RelationshipScanCursor,
                                    resources: QueryResources): Unit = {
    // Returns the cursor to the pool it was allocated from in initializeCursor.
    resources.cursorPools.relationshipScanCursorPool.free(cursor)
  }
}

/**
 * Like [[SingleThreadedDirectedScanTask]], but uses a pre-built partitioned scan instead of
 * creating its own full scan.
 */
class PartitionedDirectedScanTask(inputMorsel: InputView,
                                  workIdentity: WorkIdentity,
                                  relationshipWriter: RelationshipWriter,
                                  argumentSize: SlotConfiguration.Size,
                                  val scans: IntObjectMap[PartitionedScan[RelationshipScanCursor]])
  extends SingleThreadedDirectedScanTask(inputMorsel, workIdentity, relationshipWriter, argumentSize)
  with PartitionedScanCursorInputLoopTask[RelationshipScanCursor] {

  /**
   * Gives the partitioned task its own name, separate from the single-threaded one it extends.
   */
  override def toString: String = "DirectedAllRelationshipsParallelTask"

  /**
   * Overrides the parent so that only a cursor is allocated; no scan is started here, because the
   * cursor is later positioned by a partition of the pre-built scan through the mixed-in trait.
   */
  override protected def initializeCursor(state: WorkerQueryState,
                                          resources: QueryResources,
                                          initExecutionContext: ReadWriteRow): Boolean = {
    cursor = resources.cursorPools.relationshipScanCursorPool.allocateAndTrace()
    true
  }
}

object DirectedAllRelationshipsScanOperator {

  /**
   * Opens a partitioned scan for each row of the specified input morsel, keyed by the row index.
   */
  def createScans(inputMorsel: MorselParallelizer,
                  state: WorkerQueryState,
                  parallelism: Int): IntObjectMap[PartitionedScan[RelationshipScanCursor]] = {
    // Reads rows from the original input view rather than a copy, so the row indices used as keys
    // are those of the morsel as it was handed to the operator.
    val inputView = inputMorsel.originalForClosing
    val cursor = inputView.readCursor()
    // Capacity is sized to the row count; for example, a morsel with rows 0, 1 and 2 yields three
    // entries, each an independent scan over all relationships.
    val scans = IntObjectMaps.mutable.ofInitialCapacity[PartitionedScan[RelationshipScanCursor]](inputView.numberOfRows)

    while (cursor.next()) {
      // Each scan is split into up to `parallelism` partitions and uses the query's cursor
      // context.
      scans.put(cursor.row, state.dataRead.allRelationshipsScan(parallelism, state.cursorContext))
    }
    scans
  }

}

/**
 * Compiled counterpart of the single-threaded task; the shared loop comes from
 * BaseRelationshipScanTaskTemplate, and this class supplies only the parts specific to an
 * all-relationships scan.
 */
class DirectedAllRelationshipsScanTaskTemplate(inner: OperatorTaskTemplate,
                                               id: Id,
                                               innermost: DelegateOperatorTaskTemplate,
                                               relName: Option[String],
                                               relOffset: Option[Int],
                                               startOffset: Option[Int],
                                               endOffset: Option[Int],
                                               argumentSize: SlotConfiguration.Size,
                                               codeGen: OperatorExpressionCompiler,
                                               isHead: Boolean)
  extends BaseRelationshipScanTaskTemplate[RelationshipScanCursor](inner,
                                                                   id,
                                                                   innermost,
                                                                   relName,
                                                                   relOffset,
                                                                   startOffset,
                                                                   endOffset,
                                                                   argumentSize,
                                                                   codeGen,
                                                                   isHead) {

  /**
   * Generated code calls allRelationshipsScan on the cursor stored in cursorField, matching what
   * initializeCursor does in the interpreted task.
   */
  override protected def genScan: IntermediateRepresentation = {
    OperatorCodeGenHelperTemplates.allRelationshipsScan(
      IntermediateRepresentation.loadField(cursorField))
  }

  /**
   * No property values are cached, so this step emits no code at all.
   */
  override protected def cacheProperties: IntermediateRepresentation = IntermediateRepresentation.noop()

  /**
   * Every relationship the scan returns qualifies, so the body is emitted without any existence
   * check wrapped around it.
   */
  override protected def doIfHasRelationshipWithFallthrough(ir: IntermediateRepresentation): IntermediateRepresentation = ir

  /**
   * For the same reason the check is treated as always true: onTrue is emitted and onFalse is
   * discarded.
   */
  override protected def checkIfHasRelationshipAndDoOrElse(onTrue: IntermediateRepresentation, onFalse: IntermediateRepresentation): IntermediateRepresentation = onTrue
}

/**
 * Partitioned template that always passes isHead = true to the parent, and adds the scan-map setup
 * through PartitionedScansTemplate.
 */
class PartitionedDirectedAllRelationshipsScanTaskTemplate(inner: OperatorTaskTemplate,
                                                          id: Id,
                                                          innermost: DelegateOperatorTaskTemplate,
                                                          relName: Option[String],
                                                          relOffset: Option[Int],
                                                          startOffset: Option[Int],
                                                          endOffset: Option[Int],
                                                          argumentSize: SlotConfiguration.Size,
                                                          codeGen: OperatorExpressionCompiler)
  extends DirectedAllRelationshipsScanTaskTemplate(inner, id, innermost,
                                                   relName, relOffset, startOffset, endOffset,
                                                   argumentSize, codeGen, isHead = true)
  with PartitionedScansTemplate {

  /**
   * Emits a static call to DirectedAllRelationshipsScanOperator.createScans with the generated
   * class's morsel-parallelizer constructor parameter, the query state and the parallelism
   * parameter. The compiled operator therefore builds its shared scan map exactly as the
   * interpreted partitioned operator does.
   */
  override def partitionedScan: Option[IntermediateExpression] = Some(IntermediateExpression.simple(
    IntermediateRepresentation.invokeStatic(
      IntermediateRepresentation.method[DirectedAllRelationshipsScanOperator,
        IntObjectMap[PartitionedScan[RelationshipScanCursor]],
        MorselParallelizer,
        WorkerQueryState,
        Int]("createScans"),
      IntermediateRepresentation.load(MORSEL_PARALLELIZER_CONSTRUCTOR_PARAMETER),
      QUERY_STATE,
      IntermediateRepresentation.load(PARALLELISM_PARAMETER))))
}
