// Stand-in for the pipelined runtime's operator tasks (the work units that turn input rows into output rows),
// which no served jar holds: only the members that this module's files call or override. Scheduling tasks is the
// runtime's and is not here; an input loop task writes, for each input row, the rows of its inner loop, and one
// over a kernel cursor reads the cursor row by row.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.eclipse.collections.api.map.primitive.IntObjectMap
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.profiling.OperatorProfileEvent
import org.neo4j.cypher.internal.runtime.ReadWriteRow
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.internal.kernel.api.Cursor
import org.neo4j.internal.kernel.api.PartitionedScan

/** A task that may need more than one call to finish its input. */
trait ContinuableOperatorTask {
  def workIdentity: WorkIdentity
  /** Whether the task has more to do. */
  def canContinue: Boolean
  def setExecutionEvent(event: OperatorProfileEvent): Unit
  /** Writes output rows into the output morsel. */
  def operate(output: Morsel, state: WorkerQueryState, resources: QueryResources): Unit
  protected def closeInput(operatorCloser: OperatorCloser, resources: QueryResources): Unit
  protected def closeCursors(resources: QueryResources): Unit
  def filterCancelledArguments(operatorCloser: OperatorCloser): Boolean
  def estimatedHeapUsage(): Long
}

/** A task over one input morsel. */
trait ContinuableOperatorTaskWithMorsel extends ContinuableOperatorTask {
  def inputMorsel: InputView

  override protected def closeInput(operatorCloser: OperatorCloser, resources: QueryResources): Unit =
    operatorCloser.closeData(inputMorsel, resources)

  override def filterCancelledArguments(operatorCloser: OperatorCloser): Boolean =
    operatorCloser.filterCancelledArgumentsFrom(0, inputMorsel)

  override def estimatedHeapUsage(): Long = inputMorsel.estimatedHeapUsage
}

/** A task that loops over the rows of its input morsel. */
abstract class InputLoopTask(val inputMorsel: InputView) extends ContinuableOperatorTaskWithMorsel {
  protected val inputCursor: MorselReadCursor = inputMorsel.readCursor()

  /** Sets up the inner loop for the current input row; false where the row gives no output. */
  protected def initializeInnerLoop(state: WorkerQueryState, resources: QueryResources, initExecutionContext: ReadWriteRow): Boolean

  /** Writes output rows for the current input row while there is room. */
  protected def innerLoop(outputRow: MorselFullCursor, resources: QueryResources, state: WorkerQueryState): Unit

  protected def closeInnerLoop(resources: QueryResources): Unit

  private var innerLoopActive = false

  override def canContinue: Boolean = innerLoopActive || inputCursor.hasNext

  /** For each input row, sets up the inner loop and writes its rows, while the output has room. */
  override def operate(output: Morsel, state: WorkerQueryState, resources: QueryResources): Unit = {
    val outputRow = output.fullCursor(onFirstRow = true)
    while (outputRow.onValidRow() && (innerLoopActive || inputCursor.next())) {
      if (!innerLoopActive) {
        innerLoopActive = initializeInnerLoop(state, resources, outputRow)
      }
      if (innerLoopActive) {
        innerLoop(outputRow, resources, state)
        if (outputRow.onValidRow()) {
          closeInnerLoop(resources)
          innerLoopActive = false
        }
      }
    }
    outputRow.truncate()
  }

  override protected def closeCursors(resources: QueryResources): Unit = closeInnerLoop(resources)

  /** Whether the rest of the input can be handed to a task of its own. */
  def canSplit: Boolean = false

  /** A task for the rest of the input. */
  def createSplitTask(remainingView: Morsel): InputLoopTask =
    throw new UnsupportedOperationException(s"$this can not be split")
}

object InputLoopTask {
  /** A task over the input that gives no rows. */
  def empty(identity: WorkIdentity, input: InputView): ContinuableOperatorTaskWithMorsel = new ContinuableOperatorTaskWithMorsel {
    override def workIdentity: WorkIdentity = identity
    override def inputMorsel: InputView = input
    override def canContinue: Boolean = false
    override def setExecutionEvent(event: OperatorProfileEvent): Unit = {}
    override def operate(output: Morsel, state: WorkerQueryState, resources: QueryResources): Unit = output.fullCursor(onFirstRow = true).truncate()
    override protected def closeCursors(resources: QueryResources): Unit = {}
  }
}

/** An input loop task that reads a kernel cursor for each input row. */
abstract class CursorInputLoopTask[CURSOR <: Cursor](inputMorsel: InputView, argumentSize: SlotConfiguration.Size)
  extends InputLoopTask(inputMorsel) {

  protected var cursor: CURSOR = _

  /** Sets up the cursor for the current input row; false where the row gives no output. */
  protected def initializeCursor(state: WorkerQueryState, resources: QueryResources, initExecutionContext: ReadWriteRow): Boolean

  protected def freeCursor(cursor: CURSOR, resources: QueryResources): Unit

  /** Moves the cursor on; false where it has no more. */
  protected def advanceCursor(cursor: CURSOR): Boolean = cursor.next()

  override protected def initializeInnerLoop(state: WorkerQueryState, resources: QueryResources, initExecutionContext: ReadWriteRow): Boolean =
    initializeCursor(state, resources, initExecutionContext)

  override protected def innerLoop(outputRow: MorselFullCursor, resources: QueryResources, state: WorkerQueryState): Unit =
    while (outputRow.onValidRow() && advanceCursor(cursor)) {
      writeCursorAndAdvanceOutput(outputRow, cursor)
    }

  override protected def closeInnerLoop(resources: QueryResources): Unit = {
    if (cursor != null) {
      freeCursor(cursor, resources)
      cursor = null.asInstanceOf[CURSOR]
    }
  }

  override def setExecutionEvent(event: OperatorProfileEvent): Unit =
    if (cursor != null) cursor.setTracer(event)

  protected def writeCursorAndAdvanceOutput(outputRow: MorselFullCursor, cursor: CURSOR): Unit
}

/** A cursor input loop task that reads partitions of a parallel scan. */
trait PartitionedScanCursorInputLoopTask[CURSOR <: Cursor] extends CursorInputLoopTask[CURSOR] {
  def scans: IntObjectMap[PartitionedScan[CURSOR]]

  /** Reserves the next partition of the scan into the cursor. */
  protected def reservePartition(scan: PartitionedScan[CURSOR], state: WorkerQueryState): Unit =
    scan.reservePartition(cursor, state.kernelExecutionContext)
}
