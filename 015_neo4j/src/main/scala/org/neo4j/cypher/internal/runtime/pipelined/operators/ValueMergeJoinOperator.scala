/*
 * Joins two inputs already sorted on a join value by a merge walk: each task advances whichever
 * side holds the smaller value and writes one output row per equal LHS/RHS pair. RHS morsels are
 * buffered with a mark on the first row of the current equal group, so consecutive LHS rows with
 * the same value can rewind the RHS and join against the whole group again. ValueMergeJoinOperator
 * builds a ValueMergeJoinState and an argument state map of cancellers. The state's nextTasks
 * pulls input and decides whether a single ValueMergeJoinTask can run, and that task's closeInput
 * releases only morsels the walk can no longer reach. When the LHS is done, no RHS morsel is
 * buffered, or the RHS has ended below the next LHS value, the task cancels the affected argument
 * through the canceller map.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import java.util.Comparator

import org.neo4j.cypher.internal.physicalplanning.TopLevelArgument
import org.neo4j.cypher.internal.profiling.OperatorProfileEvent
import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.interpreted.pipes.QueryState
import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapCreator
import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.execution.ArgumentSlots
import org.neo4j.cypher.internal.runtime.pipelined.execution.BubbleSchedulingPhase
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselRow
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.SchedulingPhase
import org.neo4j.cypher.internal.runtime.pipelined.execution.SchedulingState
import org.neo4j.cypher.internal.runtime.pipelined.execution.WantsInputFromLhs
import org.neo4j.cypher.internal.runtime.pipelined.execution.WantsInputFromRhs
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.operators.ValueMergeJoinOperator.LHS_INPUT
import org.neo4j.cypher.internal.runtime.pipelined.operators.ValueMergeJoinOperator.RHS_INPUT
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateFactory
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.WorkCanceller
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateOneToMany
import org.neo4j.cypher.internal.runtime.pipelined.state.Collections.singletonIndexedSeq
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer
import org.neo4j.cypher.internal.runtime.pipelined.state.StateFactory
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.cypher.internal.runtime.slotted.SlottedPipeMapper.SlotMappings
import org.neo4j.cypher.internal.runtime.slotted.pipes.NodeHashJoinSlottedPipe.SlotMapper
import org.neo4j.cypher.internal.runtime.slotted.pipes.NodeHashJoinSlottedPipe.SlotMappers
import org.neo4j.cypher.internal.runtime.slotted.pipes.NodeHashJoinSlottedPipe.copyDataFromRow
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.memory.HeapEstimator.shallowSizeOfInstance
import org.neo4j.memory.MemoryTracker
import org.neo4j.values.AnyValue

import scala.collection.IndexedSeq
import scala.collection.mutable

/**
 * Per-argument flag the join sets once no more output can come for that argument row; until then
 * remaining reports Long.MaxValue, meaning no limit, and afterwards zero.
 */
class ValueMergeJoinCanceller(override val argumentRowId: Long) extends WorkCanceller {
  private var _isCancelled = false

  override def isCancelled: Boolean = _isCancelled

  override def explicitlyCancel(): Unit = _isCancelled = true

  override def remaining: Long = if (_isCancelled) 0 else Long.MaxValue

  override def shallowSize: Long = ValueMergeJoinCanceller.SHALLOW_SIZE

  /**
   * Returns null: this canceller keeps no reducer argument ids.
   */
  override def argumentRowIdsForReducers: Array[Long] = null
}

object ValueMergeJoinCanceller {
  final private val SHALLOW_SIZE = shallowSizeOfInstance(classOf[ValueMergeJoinCanceller])

  /**
   * Creates cancellers for the argument state map; only the standard variant is built, and asking
   * for a concurrent one throws.
   */
  class Factory(stateFactory: StateFactory) extends ArgumentStateFactory[ValueMergeJoinCanceller] {
    override def newStandardArgumentState(argumentRowId: Long,
                                          argumentMorsel: MorselReadCursor,
                                          argumentRowIdsForReducers: Array[Long],
                                          memoryTracker: MemoryTracker): ValueMergeJoinCanceller =
      new ValueMergeJoinCanceller(argumentRowId)
    override def newConcurrentArgumentState(argumentRowId: Long,
                                            argumentMorsel: MorselReadCursor,
                                            argumentRowIdsForReducers: Array[Long],
                                            memoryTracker: MemoryTracker): ValueMergeJoinCanceller =
      throw new IllegalStateException("ValueMergeJoin is not supported in parallel")
  }
}

/**
  Inputs must be sorted on the join value
 */
object ValueMergeJoinOperator {
  /**
   * Input indices passed to takeDataFrom, closeDataFrom and filterCancelledArgumentsFrom to pick
   * the left or right side.
   */
  final val LHS_INPUT: Int = 0
  final val RHS_INPUT: Int = 1
}

class ValueMergeJoinOperator(val workIdentity: WorkIdentity,
                             lhsExpression: Expression,
                             rhsExpression: Expression,
                             rhsSlotMapping: SlotMappings,
                             comparator: Comparator[AnyValue],
                             workCancellerAsmId: ArgumentStateMapId,
                             argumentSlotOffset: Int
                            )(val id: Id = Id.INVALID_ID) extends Operator {

  /**
   * Built once and handed to every state created; they copy the RHS slots listed in rhsSlotMapping
   * into an output row that already holds the LHS row.
   */
  private val rhsMappers: Array[SlotMapper] = SlotMappers(rhsSlotMapping)

  override def createState(argumentStateCreator: ArgumentStateMapCreator,
                           stateFactory: StateFactory,
                           state: WorkerQueryState): OperatorState = {
    val memoryTracker = stateFactory.newMemoryTracker(id)
    // One canceller per argument row id, looked up or initiated through updateOrInitiate; the task
    // keys it by the id stored at argumentSlotOffset of the LHS row, or by TopLevelArgument.VALUE.
    val workCancellerAsm = argumentStateCreator.createArgumentStateMap(workCancellerAsmId,
      new ValueMergeJoinCanceller.Factory(stateFactory), memoryTracker, ArgumentStateOneToMany())
    new ValueMergeJoinState(workIdentity,
      lhsExpression,
      rhsExpression,
      comparator,
      rhsMappers,
      workCancellerAsm,
      argumentSlotOffset)
  }
}

class ValueMergeJoinState(workIdentity: WorkIdentity,
                          lhsExpression: Expression,
                          rhsExpression: Expression,
                          comparator: Comparator[AnyValue],
                          rhsMappers: Array[SlotMapper],
                          workCancellerAsm: ArgumentStateMap[ValueMergeJoinCanceller],
                          argumentSlotOffset: Int) extends OperatorState {

  private val rhs = new Rhs(rhsExpression)
  private val lhs = new Lhs

  /**
   * Holds the single LHS morsel being read; a new one replaces it only once its cursor is
   * exhausted (see nextLhsCursor).
   */
  private class Lhs {
    private var morsel: InputView = _
    private var cursor: MorselReadCursor = _
    var seenLastMorsel = false

    def next(): Boolean = cursor.next()

    def setToEnd(): Unit = cursor.setToEnd()

    def hasNext: Boolean = cursor.hasNext

    def onValidRow(): Boolean = cursor.onValidRow()

    def row: MorselRow = cursor

    /**
     * True while the current morsel still has a row to read, either under the cursor or later;
     * false before any morsel was set.
     */
    def hasValidCursor: Boolean = cursor != null && (cursor.onValidRow() || cursor.hasNext)

    def setMorsel(morsel: InputView): Unit = {
      this.morsel = morsel
      // The cursor starts before the first row, so the first next() lands on row 0; the task
      // relies on !onValidRow() to detect a fresh morsel.
      this.cursor = morsel.readCursor(onFirstRow = false)
    }

    def closeMorsel(operatorCloser: OperatorCloser, resources: QueryResources): Unit = {
      // Only an exhausted morsel is closed, because a morsel with rows left is still read by the
      // next task.
      if (morsel != null && !hasValidCursor) {
        operatorCloser.closeDataFrom(LHS_INPUT, morsel, resources)
        this.morsel = null
        this.cursor = null
      }
    }

    /**
     * Returns true when there is no morsel to filter.
     */
    def filterCancelledArguments(operatorCloser: OperatorCloser): Boolean = {
      var lhsFiltered = true
      if (morsel != null) {
        lhsFiltered = operatorCloser.filterCancelledArgumentsFrom(LHS_INPUT, morsel)
      }
      lhsFiltered
    }

    def estimatedHeapUsage: Long = {
      var estimation = 0L
      if (morsel != null) {
        estimation += morsel.estimatedHeapUsage
      }
      estimation
    }
  }

  /**
   * Buffers every RHS morsel from the marked group onwards, so the cursor can rewind to the mark
   * even when the group spans several morsels.
   */
  private class Rhs(expression: Expression) {
    private val morsels = new mutable.ArrayBuffer[InputView](2)
    private var cursor: MorselReadCursor = _
    private var currentMorselIndex: Int = -1

    /**
     * Mark: morsel index, row and join value of the first RHS row of the last matched group;
     * markedMorselIndex stays <= currentMorselIndex.
     */
    private var markedMorselIndex = -1
    private var markedRow: Int = -1
    private var _markedValue: AnyValue = _

    /**
     * Snapshot of the last row reached by next(), kept so the task can compare an LHS value with
     * the final RHS value after the cursor has run off the end.
     */
    private var _lastSeenRow: MorselRow = _

    var seenLastMorsel = false

    def markedValue: AnyValue = if (_markedValue == null) null else _markedValue

    def markRow(state: QueryState): Unit = {
      markedMorselIndex = currentMorselIndex
      markedRow = cursor.row
      _markedValue = currentValue(state)
    }

    /**
     * Opens a fresh cursor on the marked morsel, since the current cursor may already be in a
     * later morsel.
     */
    def restoreMarkedRow(): Unit = {
      currentMorselIndex = markedMorselIndex
      val view = morsels(currentMorselIndex)
      this.cursor = view.readCursor()
      cursor.setRow(markedRow)
    }

    def currentValue(state: QueryState): AnyValue = {
      expression(cursor, state)
    }

    def addMorsel(morsel: InputView): Unit = {
      morsels += morsel
    }

    /**
     * Steps across morsel boundaries: when the current cursor is exhausted it opens the next
     * buffered morsel before its first row and recurses, so empty morsels are skipped; returns
     * false only when no buffered morsel has a row left.
     */
    def next(): Boolean = if (cursor != null && cursor.next()) {
      _lastSeenRow = cursor.snapshot()
      true
    } else {
      // Move to the next morsel if there is any
      val nextMorselIndex = currentMorselIndex + 1
      if (nextMorselIndex < morsels.length) {
        currentMorselIndex = nextMorselIndex
        cursor = morsels(currentMorselIndex).readCursor(onFirstRow = false)
        next()
      } else {
        false
      }
    }

    def onValidRow(): Boolean = cursor != null && cursor.onValidRow()

    /**
     * True only when no more RHS input will arrive and the cursor is past the last buffered row.
     */
    def reachedEnd(): Boolean = seenLastMorsel && !onValidRow()

    /**
     * Has a side effect: when the cursor is off a valid row it tries next(), so a cursor waiting
     * at a morsel end moves into an already buffered later morsel.
     */
    def needsMorsel(): Boolean = cursor == null || (!onValidRow() && !next())

    def row: MorselRow = cursor

    def lastSeenRow: MorselRow = _lastSeenRow

    /**
     * Closes morsels strictly before the marked one, which no rewind can reach, or every morsel
     * when closeAll is set, then shifts both indices down by the closed count. Example: three
     * morsels with mark and cursor in morsel 2 close morsels 0 and 1, i = 2, and both indices
     * become 0; with closeAll the same state closes all three and currentMorselIndex becomes max(2
     * - 3, -1) = -1.
     */
    def closeMorsels(operatorCloser: OperatorCloser, resources: QueryResources, closeAll: Boolean): Unit = {
      assert(currentMorselIndex >= markedMorselIndex)
      if (closeAll) cursor = null
      var i = 0
      while (i < morsels.length && (i < markedMorselIndex || closeAll)) {
        operatorCloser.closeDataFrom(RHS_INPUT, morsels(i), resources)
        i += 1
      }
      currentMorselIndex = math.max(currentMorselIndex - i, -1)
      markedMorselIndex -= i
      morsels.remove(0, i)
    }

    def filterCancelledArguments(operatorCloser: OperatorCloser): Boolean = {
      var rhsFiltered = true
      var i = 0
      // Every morsel is filtered even after one reports false, so no buffered morsel is skipped.
      while (i < morsels.length) {
        if (!operatorCloser.filterCancelledArgumentsFrom(RHS_INPUT, morsels(i))) {
          rhsFiltered = false
        }
        i += 1
      }
      rhsFiltered
    }

    def estimatedHeapUsage: Long = {
      var estimation = 0L
      var i = 0
      while (i < morsels.length) {
        estimation += morsels(i).estimatedHeapUsage
        i += 1
      }
      estimation
    }

    def isEmpty: Boolean = morsels.isEmpty

    def nonEmpty: Boolean = !isEmpty
  }

  /**
   * Offers at most one task at a time; null means nothing can run now.
   */
  override def nextTasks(state: WorkerQueryState, operatorInput: OperatorInput with OperatorCloser, parallelism: Int, resources: QueryResources, argumentStateMaps: ArgumentStateMaps): IndexedSeq[_ <: ContinuableOperatorTask] = {
    val schedulingState = resources.schedulingState
    val phase = schedulingState.phase

    if (canWork(phase, operatorInput, schedulingState, state)) {
      singletonIndexedSeq(new ValueMergeJoinTask(operatorInput))
    } else null
  }

  private def canWork(phase: SchedulingPhase,
                      input: OperatorInput with OperatorCloser,
                      schedulingState: SchedulingState,
                      queryState: WorkerQueryState): Boolean = {
    // In the bubble phase a side that yields no input is marked as finished; work remains while
    // the LHS has a row or RHS morsels are still buffered.
    if (phase == BubbleSchedulingPhase) {
      val hasLhs = nextLhsCursor(input, queryState)
      if (!hasLhs) {
        lhs.seenLastMorsel = true
      }
      val hasRhs = nextRhsCursor(input, queryState)
      if (!hasRhs) {
        rhs.seenLastMorsel = true
      }
      hasLhs || rhs.nonEmpty
    } else {
      // Otherwise both sides must have a row; the LHS is checked first, so the RHS is only pulled,
      // or asked for, once the LHS has data.
      val hasWork =
        if (!nextLhsCursor(input, queryState)) {
          schedulingState.requestInputScheduling(WantsInputFromLhs)
          false
        } else if (!nextRhsCursor(input, queryState)) {
          schedulingState.requestInputScheduling(WantsInputFromRhs)
          false
        } else true
      hasWork
    }
  }

  /**
   * Pulls a new LHS morsel only when the current one is exhausted; an empty new morsel yields
   * false.
   */
  def nextLhsCursor(input: OperatorInput, queryState: WorkerQueryState): Boolean = if (!lhs.hasValidCursor) {
    val morselParallelizer = input.takeDataFrom(LHS_INPUT, queryState).asInstanceOf[MorselParallelizer]
    if (morselParallelizer != null) {
      val morsel = morselParallelizer.nextCopy
      lhs.setMorsel(morsel)
      if (lhs.hasNext) true
      else false
    } else false
  } else true

  /**
   * needsMorsel may already advance into a buffered morsel; a newly taken morsel is appended and
   * the cursor is moved into it through next().
   */
  def nextRhsCursor(input: OperatorInput, queryState: WorkerQueryState): Boolean = if (rhs.needsMorsel()) {
    val morselParallelizer = input.takeDataFrom(RHS_INPUT, queryState).asInstanceOf[MorselParallelizer]
    if (morselParallelizer != null) {
      val morsel = morselParallelizer.nextCopy
      rhs.addMorsel(morsel)
      if (rhs.onValidRow() || rhs.next()) true
      else false
    } else false
  } else true

  class ValueMergeJoinTask(input: OperatorInput)
    extends ContinuableOperatorTask {

    override def workIdentity: WorkIdentity = ValueMergeJoinState.this.workIdentity
    override def setExecutionEvent(event: OperatorProfileEvent): Unit = {}

    override def operate(output: Morsel,
                         state: WorkerQueryState,
                         resources: QueryResources): Unit = {

      val outputCursor = output.fullCursor(trackModifications = true)
      // LHS finished: nothing more can be produced, so the top-level argument is cancelled when
      // argumentSlotOffset is the top-level slot, and an empty output is left.
      if (lhs.seenLastMorsel) {
        if (argumentSlotOffset == TopLevelArgument.SLOT_OFFSET) {
          workCancellerAsm.updateOrInitiate(TopLevelArgument.VALUE, _.explicitlyCancel())

        }
        outputCursor.truncate()
        return
      } else if (rhs.isEmpty) {
        if (argumentSlotOffset == TopLevelArgument.SLOT_OFFSET) {
          workCancellerAsm.updateOrInitiate(TopLevelArgument.VALUE, _.explicitlyCancel())
        }
        lhs.setToEnd()
        outputCursor.truncate()
        return
      } else if (rhs.reachedEnd()) {
        if (lhs.next()) {
          val nextLhs = lhsExpression(lhs.row, state.forExpressionEvaluation())

          if (isMarkedValue(nextLhs)) {
            rhs.restoreMarkedRow()
          } else if (rhs.lastSeenRow != null && comparator.compare(nextLhs, rhsExpression(rhs.lastSeenRow, state.forExpressionEvaluation())) > 0) {
            val argumentRowId = ArgumentSlots.getArgumentAt(lhs.row, argumentSlotOffset)
            workCancellerAsm.updateOrInitiate(argumentRowId, _.explicitlyCancel())
          }
        }
      } else if (!lhs.onValidRow() && lhs.next() && isMarkedValue(lhsExpression(lhs.row, state.forExpressionEvaluation()))) {
        rhs.restoreMarkedRow()
      }

      var continueOuter = lhs.onValidRow() && rhs.onValidRow()
      // The outer loop finds the next equal pair; the inner loop emits the pairs for one LHS row
      // and, while following LHS rows share the marked value, rewinds the RHS and emits again.
      while (continueOuter) {
        continueOuter = findMatch(state)
        var continueInner = lhs.onValidRow() && rhs.onValidRow()
        while (continueInner) {
          writeToOutput(state, outputCursor)
          // The RHS ran out inside the group; a later task resumes after more RHS input, with the
          // LHS still on this row.
          if (!rhs.onValidRow()) {
            //we have exhausted it all
            continueOuter = false
            continueInner = false
          } else if (outputCursor.onValidRow() && lhs.next()) {
            if (isMarkedValue(lhsExpression(lhs.row, state.forExpressionEvaluation()))) {
              rhs.restoreMarkedRow()
            } else {
              continueInner = false
            }
          } else {
            // Output is full or the LHS morsel is exhausted; the next task continues from the
            // current cursor positions.
            continueInner = false
            continueOuter = false
          }
        }
      }

      // Shrinks the output to the rows written.
      outputCursor.truncate()
    }

    /**
      * This is a merge join on single variable, so that variable will come sorted from both sides,
      * which makes this comparison easier
      */
    private def findMatch(state: WorkerQueryState): Boolean = {
      var lhsValue = lhsExpression(lhs.row, state.forExpressionEvaluation())
      var rhsValue = rhsExpression(rhs.row, state.forExpressionEvaluation())
      var i = comparator.compare(lhsValue, rhsValue)

      // Advances the side holding the smaller value, e.g. LHS 2 and RHS 1 give i > 0 so the RHS
      // steps. A side that steps off its last row ends the loop through onValidRow with i still
      // nonzero, so no match is reported.
      while (i != 0 && lhs.onValidRow() && rhs.onValidRow()) {
        if (i < 0) {
          if (lhs.next()) {
            lhsValue = lhsExpression(lhs.row, state.forExpressionEvaluation())

            // The RHS has already passed the marked group, so a new LHS row equal to it rewinds
            // the RHS instead of comparing with the current RHS value.
            if (isMarkedValue(lhsValue)) {
              rhs.restoreMarkedRow()
              rhsValue = rhs.markedValue
              i = 0
            } else {
              i = comparator.compare(lhsValue, rhsValue)
            }
          }
        } else if (i > 0) {
          if (rhs.next()) {
            rhsValue = rhsExpression(rhs.row, state.forExpressionEvaluation())
            i = comparator.compare(lhsValue, rhsValue)
          }
        } else {
          throw new IllegalStateException("i == 0")
        }
      }

      // Marks only on entering a new group; resuming inside the marked group, for example after a
      // full output morsel, keeps the mark. Example: RHS 1,2,2,3 and LHS 2,2: the first RHS 2 is
      // marked, the first LHS 2 writes two rows leaving the RHS on 3, and the second LHS 2 rewinds
      // to the mark.
      if (i == 0 && !isMarkedValue(rhsValue)) {
        rhs.markRow(state.forExpressionEvaluation())
      }

      i == 0
    }

    private def writeToOutput(state: WorkerQueryState, outputCursor: MorselFullCursor): Unit = {
      var continueRhs = true
      val currentLhsValue = lhsExpression(lhs.row, state.forExpressionEvaluation())
      // Stops when the output is full, the RHS runs out or the RHS value changes; the RHS cursor
      // is left on the first row not yet written.
      while (continueRhs && outputCursor.onValidRow() && rhs.onValidRow()) {
        val currentRhsValue = rhsExpression(rhs.row, state.forExpressionEvaluation())
        if (comparator.compare(currentLhsValue, currentRhsValue) == 0) {
          // Each output row receives the LHS row first, then the mapped RHS slots.
          outputCursor.copyFrom(lhs.row)
          copyDataFromRow(rhsMappers, outputCursor, rhs.row, state.readQueryContext())
          outputCursor.next()
          continueRhs = rhs.next()
        } else {
          // The values were equal when we marked the row, and now it is not equal any more
          continueRhs = false
        }
      }
    }

    /**
     * False before any group was marked.
     */
    private def isMarkedValue(value: AnyValue): Boolean = {
      rhs.markedValue != null && comparator.compare(value, rhs.markedValue) == 0
    }

    /**
     * Each task makes one pass; further work comes from a new nextTasks call.
     */
    override def canContinue: Boolean = false

    /**
     * Releases the LHS morsel once exhausted and RHS morsels before the mark; every RHS morsel
     * goes once the LHS has finished.
     */
    override protected def closeInput(operatorCloser: OperatorCloser, resources: QueryResources): Unit = {
      operatorCloser.closeWorkUnit()
      lhs.closeMorsel(operatorCloser, resources)
      rhs.closeMorsels(operatorCloser, resources, lhs.seenLastMorsel)
    }

    override protected def closeCursors(resources: QueryResources): Unit = {}

    /**
     * Both sides are filtered before combining, so neither is skipped.
     */
    override def filterCancelledArguments(operatorCloser: OperatorCloser): Boolean = {
      val lhsFiltered = lhs.filterCancelledArguments(operatorCloser)
      val rhsFiltered = rhs.filterCancelledArguments(operatorCloser)
      lhsFiltered && rhsFiltered
    }

    /**
     * Counts the held LHS morsel and every buffered RHS morsel.
     */
    override def estimatedHeapUsage(): Long = {
      var estimation = 0L
      estimation += lhs.estimatedHeapUsage
      estimation += rhs.estimatedHeapUsage
      estimation
    }
  }
}
