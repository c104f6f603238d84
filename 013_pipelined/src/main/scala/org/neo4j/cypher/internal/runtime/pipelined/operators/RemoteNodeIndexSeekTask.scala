/*
 * Runs one input morsel through a batched node index seek on a remote store and writes the
 * matching nodes into output morsels, possibly across several operate calls. On the first call it
 * reads every input row once, recording each row's argument id and evaluating the per-row seek
 * expressions, then builds one batch query from the template and starts the read into a result
 * cursor. Later steps walk the result cursor one argument group at a time, move the input cursor
 * to the row with the same argument id, and emit one output row per returned record with the node
 * id and cached index values. The cursors, the onArgument flag and the drained flag persist
 * between calls, so a full output morsel can stop and resume where it left off; closeCursors
 * releases the cursor, the tracked lists and the row source.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import java.util

import com.neo4j.api.sharded.BatchRead
import com.neo4j.api.sharded.EntityIndexResultCursor
import com.neo4j.sharded.query.BatchIndexQueryTemplate
import org.neo4j.collection.trackable.HeapTrackingArrayList
import org.neo4j.collection.trackable.HeapTrackingCollections
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration.Size
import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.pipelined.execution.ArgumentSlots
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.io.IOUtils
import org.neo4j.memory.Measurable
import org.neo4j.memory.MemoryTracker
import org.neo4j.values.AnyValue

class RemoteNodeIndexSeekTask(override val inputMorsel: InputView,
                              override val workIdentity: WorkIdentity,
                              nodeOffset: Int,
                              indexPropertyIndices: Array[Int],
                              cachedPropertySlotOffsets: Array[Int],
                              indexedPropertyCount: Int,
                              argumentSize: Size,
                              argumentSlotOffset: Int,
                              template: BatchIndexQueryTemplate,
                              queryIndexId: Int,
                              evaluatedConstantParams: util.Map[String, AnyValue],
                              perRowArgumentNames: Array[String],
                              perRowArgumentExpressions: Array[Expression],
                              slots: SlotConfiguration,
                              perRowSeekValuesContainCachedProps: Boolean,
                              memoryTracker: MemoryTracker) extends OperatorTask
    with Measurable
    with ContinuableOperatorTask
    with ContinuableOperatorTaskWithMorsel {

  /**
   * Remote result cursor; null until the batch read starts, stays null when the input has no rows,
   * and is reset to null by closeCursors.
   */
  private var spdResultCursor: EntityIndexResultCursor = _
  /**
   * Ensures the input scan and the remote query happen once, on the first operate call.
   */
  private var hasCompletedRemoteRead: Boolean = false
  /**
   * Set when either cursor is used up or the input is empty; canContinue reports its inverse.
   */
  private var drained: Boolean = false

  /**
   * Created lazily by alignNextArgument and kept across operate calls, so emission resumes on the
   * row last matched.
   */
  private var inputCursor: MorselReadCursor = _
  /**
   * True while records of the current argument group are being emitted for the aligned input row.
   */
  private var onArgument: Boolean = false

  /**
   * Argument id of each input row, in input order, handed to the template to build the batch
   * query.
   */
  private var argumentIds: HeapTrackingArrayList[java.lang.Long] = _
  /**
   * One list per per-row argument name, each holding that expression's value for every input row;
   * kept so the lists can be closed.
   */
  private var perRowSeekLists: Array[HeapTrackingArrayList[AnyValue]] = _

  /**
   * When per-row seek values contain cached properties, expressions run on a scratch morsel whose
   * full row is later copied to output; otherwise they read the input row directly.
   */
  private var evalRows: SeekEvalRowSource = if (perRowSeekValuesContainCachedProps) {
    new ScratchMorselRowSource(
      slots,
      argumentSize,
      inputMorsel,
      memoryTracker
    )
  } else {
    new PassthroughRowSource(argumentSize)
  }

  override def canContinue: Boolean = !drained

  /**
   * Collects each non-null resource and nulls its field, so a repeated call closes nothing twice,
   * then closes them all through IOUtils.closeAllUnchecked.
   */
  override def closeCursors(resources: QueryResources): Unit = {
    val toClose = new util.ArrayList[AutoCloseable]()
    if (spdResultCursor != null) {
      toClose.add(spdResultCursor)
      spdResultCursor = null
    }
    if (argumentIds != null) {
      toClose.add(argumentIds)
      argumentIds = null
    }
    if (perRowSeekLists != null) {
      var i = 0
      while (i < perRowSeekLists.length) {
        if (perRowSeekLists(i) != null) {
          toClose.add(perRowSeekLists(i))
        }
        i += 1
      }
      perRowSeekLists = null
    }
    if (evalRows != null) {
      toClose.add(evalRows)
      evalRows = null
    }
    IOUtils.closeAllUnchecked(toClose)
  }

  /**
   * Passes the profiling event to the result cursor; before the remote read starts there is no
   * cursor, and the call does nothing.
   */
  override def setExecutionEvent(event: org.neo4j.cypher.internal.profiling.OperatorProfileEvent): Unit = {
    if (spdResultCursor != null) {
      spdResultCursor.setTracer(event)
    }
  }

  override def operate(output: Morsel, state: WorkerQueryState, resources: QueryResources): Unit = {
    val outputCursor = output.fullCursor(true)

    if (!hasCompletedRemoteRead) {
      performRemoteRead(state)
      hasCompletedRemoteRead = true
    }

    // With no cursor (empty input) or once drained, nothing is written and the output is truncated
    // to zero rows.
    if (spdResultCursor != null && !drained) {
      // Each pass does one step: align to the next argument group, drop the group, or emit one
      // record; it stops when output is full or both sides are done.
      while (outputCursor.onValidRow && !drained) {
        if (!onArgument) {
          alignNextArgument() match {
            case Matched       => onArgument = true
            // The input passed this group's id, so the group has no input row; the next pass
            // aligns with the following group.
            case RowCanceled   => // skip to keep looking
            case BatchExhausted => drained = true
            case InputExhausted => drained = true
          }
        } else if (!inputCursor.onValidRow()) {
          onArgument = false
        } else {
          val record = spdResultCursor.next()
          // A null record ends the current argument group, and the next pass aligns the next one.
          if (record == null) {
            onArgument = false
          } else {
            // The row is copied first, so the node id and cached properties written next are not
            // overwritten by the copy.
            evalRows.copyRowToOutput(outputCursor, inputCursor)
            outputCursor.setLongAt(nodeOffset, record.id())

            val values = record.values()
            assertIndexValueCount(values)
            var i = 0
            // indexPropertyIndices(i) picks which returned value feeds cached slot
            // cachedPropertySlotOffsets(i); e.g. indices [1] and offsets [4] put values(1) into
            // cached slot 4.
            while (i < indexPropertyIndices.length) {
              outputCursor.setCachedPropertyAt(cachedPropertySlotOffsets(i), values(indexPropertyIndices(i)))
              i += 1
            }
            outputCursor.next()
          }
        }
      }
    }

    // Drops the unused rows at the end, e.g. 3 rows written into a 10-row morsel leaves 3.
    outputCursor.truncate()
  }

  /**
   * Moves the result cursor to its next argument group, then moves the input cursor forward until
   * its argument id is no longer below the group's. Both sides are compared as ascending ids with
   * forward-only movement: with result ids 1,2,3 and input ids 1,3, group 2 moves the input to id
   * 3 and returns RowCanceled, and group 3 then returns Matched on that same row.
   */
  private def alignNextArgument(): AlignResult = {
    if (!spdResultCursor.nextArgument()) {
      return BatchExhausted
    }
    val resultArgId = spdResultCursor.argumentId()

    // The first alignment creates the read cursor and steps onto its first row; an empty input
    // ends the task.
    if (inputCursor == null) {
      inputCursor = inputMorsel.readCursor()
      if (!inputCursor.next()) {
        return InputExhausted
      }
    } else if (!inputCursor.onValidRow) {
      if (!inputCursor.next()) {
        return InputExhausted
      }
    }

    var inputArgId = ArgumentSlots.getArgumentAt(inputCursor, argumentSlotOffset)
    // Input rows whose argument id is below the group's produce no output and are skipped.
    while (inputArgId < resultArgId) {
      if (!inputCursor.next()) {
        return InputExhausted
      }
      inputArgId = ArgumentSlots.getArgumentAt(inputCursor, argumentSlotOffset)
    }

    if (inputArgId == resultArgId) Matched else RowCanceled
  }

  /**
   * Fails when index values must be cached and the record carries null or a count other than
   * indexedPropertyCount; with no cached properties the values go unchecked.
   */
  private def assertIndexValueCount(values: Array[org.neo4j.values.storable.Value]): Unit = {
    if (indexPropertyIndices.nonEmpty && (values == null || values.length != indexedPropertyCount)) {
      val actual = if (values == null) "null" else values.length.toString
      throw new IllegalStateException(
        s"SPD batch index cursor returned $actual entries. Expected $indexedPropertyCount."
      )
    }
  }

  private def performRemoteRead(state: WorkerQueryState): Unit = {
    // The cast throws ClassCastException unless the data read is a BatchRead.
    val read = state.dataRead.asInstanceOf[BatchRead]
    val valueMapper = read.getParameterValueMapper
    val indexSession = state.queryIndexes(queryIndexId)
    val indexDescriptor = indexSession.reference()

    // Sized to the morsel's row count and charged to memoryTracker, like each per-row list below.
    argumentIds = HeapTrackingCollections.newArrayList[java.lang.Long](
      inputMorsel.numberOfRows,
      memoryTracker
    )
    perRowSeekLists = new Array[HeapTrackingArrayList[AnyValue]](perRowArgumentNames.length)
    // The same lists as perRowSeekLists, keyed by argument name for the template.
    val perRowSeekValues = new util.HashMap[String, HeapTrackingArrayList[AnyValue]](perRowArgumentNames.length)
    var j = 0
    while (j < perRowArgumentNames.length) {
      val lst = HeapTrackingCollections.newArrayList[AnyValue](inputMorsel.numberOfRows, memoryTracker)
      perRowSeekLists(j) = lst
      perRowSeekValues.put(perRowArgumentNames(j), lst)
      j += 1
    }

    val expressionEvalState = state.forExpressionEvaluation()
    val readCursor = inputMorsel.readCursor()
    while (readCursor.next()) {
      argumentIds.add(ArgumentSlots.getArgumentAt(readCursor, argumentSlotOffset))
      // Per-row expressions see either the input row itself or a scratch copy of its argument
      // slots, depending on evalRows.
      val evalRow = evalRows.prepare(readCursor)
      var i = 0
      while (i < perRowArgumentNames.length) {
        perRowSeekLists(i).add(perRowArgumentExpressions(i).apply(evalRow, expressionEvalState))
        i += 1
      }
    }

    // No input rows: mark the task drained without a remote read, leaving spdResultCursor null.
    if (argumentIds.isEmpty) {
      drained = true
      return
    }

    val query = template.build(indexDescriptor, argumentIds, evaluatedConstantParams, perRowSeekValues, valueMapper, null)
    // The cursor is allocated before the read call, which takes it as its target; closeCursors
    // closes it later.
    spdResultCursor = read.batchCursors().allocateEntityIndexResultCursor()
    read.batchReadNodeIndex(indexDescriptor, query, spdResultCursor, memoryTracker, state.cursorContext)
  }
}
