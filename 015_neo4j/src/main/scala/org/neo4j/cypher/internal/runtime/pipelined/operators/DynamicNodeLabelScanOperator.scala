/*
 * Finds nodes whose labels match a list of label names computed at runtime for each input row.
 * `SetOperator` and the evaluated labels pick the cursor: an all-nodes scan, a single label index
 * scan, or a union or intersection of several label index cursors. The operator turns the index
 * order into query constraints once and gives them to one single-threaded task per `nextTasks`
 * call. In the task, `initializeCursor` opens the cursor, `writeCursorAndAdvanceOutput` emits one
 * row per node reference, and `freeCursor` must give back every pooled cursor, including the
 * per-label cursors behind a union or intersection.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.logical.plans.DynamicElement.All
import org.neo4j.cypher.internal.logical.plans.DynamicElement.Any
import org.neo4j.cypher.internal.logical.plans.DynamicElement.SetOperator
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.ReadWriteRow
import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.interpreted.pipes.LazyLabel
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.Collections.singletonIndexedSeq
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.cypher.operations.CypherFunctions
import org.neo4j.internal.kernel.api.IndexQueryConstraints
import org.neo4j.internal.kernel.api.NodeCursor
import org.neo4j.internal.kernel.api.NodeLabelIndexCursor
import org.neo4j.internal.kernel.api.ReferenceCursor
import org.neo4j.internal.kernel.api.TokenPredicate
import org.neo4j.internal.kernel.api.helpers.IntersectionNodeLabelIndexCursor
import org.neo4j.internal.kernel.api.helpers.UnionNodeLabelIndexCursor
import org.neo4j.internal.schema.IndexOrder

import scala.collection.IndexedSeq

class DynamicNodeLabelScanOperator(val workIdentity: WorkIdentity,
                                   offset: Int,
                                   labelExpr: Expression,
                                   operator: SetOperator,
                                   argumentSize: SlotConfiguration.Size,
                                   indexOrder: IndexOrder) extends StreamingOperator {

  /**
   * Computed once here because the same constraints are passed to every task this operator
   * creates.
   */
  private val indexQueryConstraints: IndexQueryConstraints = IndexQueryConstraints.ordered(indexOrder)

  /**
   * Ignores `parallelism` and returns exactly one task over a copy of the input morsel.
   */
  override protected def nextTasks(state: WorkerQueryState, inputMorsel: MorselParallelizer, parallelism: Int, resources: QueryResources, argumentStateMaps: ArgumentStateMaps): IndexedSeq[ContinuableOperatorTaskWithMorsel] = {
    singletonIndexedSeq(new SingleThreadedDynamicLabelScanTask(
      inputMorsel = inputMorsel.nextCopy,
      argumentSize = argumentSize,
      workIdentity = workIdentity,
      offset = offset,
      labelExpr = labelExpr,
      operator = operator,
      indexOrder = indexOrder,
      indexQueryConstraints = indexQueryConstraints))
  }
}

class SingleThreadedDynamicLabelScanTask(inputMorsel: InputView,
                                         argumentSize: SlotConfiguration.Size,
                                         val workIdentity: WorkIdentity,
                                         offset: Int,
                                         labelExpr: Expression,
                                         operator: SetOperator,
                                         indexOrder: IndexOrder,
                                         indexQueryConstraints: IndexQueryConstraints)
  extends CursorInputLoopTask[ReferenceCursor](inputMorsel, argumentSize) {

  /**
   * Per-label index cursors that back a union or intersection cursor; null unless the last
   * `initializeCursor` took the several-labels branch, and reset to null by `freeCursor`.
   */
  private var nodeLabelIndexCursors: Array[NodeLabelIndexCursor] = _

  override def toString: String = "DynamicLabelsScanSerialTask"

  override protected def initializeCursor(state: WorkerQueryState, resources: QueryResources, initExecutionContext: ReadWriteRow): Boolean = {
    // The argument slots are copied first so that the label expression can read values from the
    // incoming row.
    initExecutionContext.copyFrom(inputCursor, argumentSize.nLongs, argumentSize.nReferences)
    // Find the label ids of all the labels in the expression, labels that do not currently exist map to LazyLabel.UNKNOWN
    val labels: Array[Int] = CypherFunctions.getDynamicLabels(labelExpr.apply(initExecutionContext, state.forExpressionEvaluation))
      .map(labelName => state.readTokenContext.getOptLabelId(labelName).getOrElse(LazyLabel.UNKNOWN))

    // Examples: no labels with `All` gives every node, since any node has all of zero labels; no
    // labels with `Any` gives no node, since none can match one of zero labels.
    labels match {
      case Array() =>
        operator match {
          case All =>
            val nodeCursor = resources.cursorPools.nodeCursorPool.allocateAndTrace()
            this.cursor = nodeCursor
            state.dataRead.allNodesScan(nodeCursor)
            true
          case Any =>
            // Returns false without opening a cursor, so this input row gets no output.
            false
        }
      // A single label that does not exist yet cannot match any node, so no cursor is opened.
      case Array(LazyLabel.UNKNOWN) =>
        false
      // One known label id is a plain label index scan with the ordering constraints.
      case Array(id) =>
        val nodeCursor = resources.cursorPools.nodeLabelIndexCursorPool.allocateAndTrace()
        this.cursor = nodeCursor
        state.dataRead.nodeLabelScan(state.nodeLabelTokenReadSession.get, nodeCursor, indexQueryConstraints, new TokenPredicate(id), state.transactionalContext.cursorContext)
        true
      // Two or more labels, which may include `UNKNOWN` ids: one pooled index cursor is allocated
      // per label and then combined.
      case someLabels =>
        nodeLabelIndexCursors = someLabels.map(_ =>  resources.cursorPools.nodeLabelIndexCursorPool.allocateAndTrace())
        (operator, indexOrder) match {
          case (Any, IndexOrder.ASCENDING) | (Any, IndexOrder.NONE) =>
            this.cursor = UnionNodeLabelIndexCursor.ascendingUnionNodeLabelIndexCursor(state.dataRead, state.nodeLabelTokenReadSession.get, state.transactionalContext.cursorContext, someLabels, nodeLabelIndexCursors, true)
            true
          case (Any, IndexOrder.DESCENDING) =>
            this.cursor = UnionNodeLabelIndexCursor.descendingUnionNodeLabelIndexCursor(state.dataRead, state.nodeLabelTokenReadSession.get, state.transactionalContext.cursorContext, someLabels, nodeLabelIndexCursors, true)
            true
          case (All, IndexOrder.ASCENDING) | (All, IndexOrder.NONE) =>
            this.cursor = IntersectionNodeLabelIndexCursor.ascendingIntersectionNodeLabelIndexCursor(state.dataRead, state.nodeLabelTokenReadSession.get, state.transactionalContext.cursorContext, someLabels, nodeLabelIndexCursors, true)
            true
          case (All, IndexOrder.DESCENDING) =>
            this.cursor = IntersectionNodeLabelIndexCursor.descendingIntersectionNodeLabelIndexCursor(state.dataRead, state.nodeLabelTokenReadSession.get, state.transactionalContext.cursorContext, someLabels, nodeLabelIndexCursors, true)
            true
        }
    }
  }

  override protected def freeCursor(cursor: ReferenceCursor, resources: QueryResources): Unit = {
    // Each cursor goes back to the pool it came from: a label index cursor, a node cursor from the
    // all-nodes branch, or the per-label cursors behind a composite cursor.
    cursor match {
      case c: NodeLabelIndexCursor =>
        resources.cursorPools.nodeLabelIndexCursorPool.free(c)
      case c: NodeCursor =>
        resources.cursorPools.nodeCursorPool.free(c)
      case _: IntersectionNodeLabelIndexCursor | _: UnionNodeLabelIndexCursor =>
        // The null check guards against freeing the per-label cursors twice, since the array is
        // cleared once they are returned.
        if (nodeLabelIndexCursors != null) {
          var i = 0
          while (i < nodeLabelIndexCursors.length) {
            resources.cursorPools.nodeLabelIndexCursorPool.free(nodeLabelIndexCursors(i))
            i += 1
          }
        }
        nodeLabelIndexCursors = null
      case _ =>
        // Any other cursor type means `initializeCursor` set a cursor this method cannot free, so
        // it fails rather than leaking it.
        throw new NotImplementedError("Unrecognised cursor type '" + cursor.getClass.getSimpleName)
    }
  }

  /**
   * Every node reference the cursor yields becomes one row: the argument slots are copied, then
   * the node id is stored as a long at `offset`.
   */
  override protected def writeCursorAndAdvanceOutput(outputRow: MorselFullCursor, cursor: ReferenceCursor): Unit = {
    outputRow.copyFrom(inputCursor, argumentSize.nLongs, argumentSize.nReferences)
    outputRow.setLongAt(offset, cursor.reference())
    outputRow.next()
  }
}

object SingleThreadedDynamicLabelScanTask {
  /**
   * Allocates `n` label index cursors from the given pools, each traced through
   * `allocateAndTrace`; the caller must free each one.
   */
  def allocateNodeIndexCursors(pools: org.neo4j.cypher.internal.runtime.pipelined.execution.CursorPools, n: Int): Array[NodeLabelIndexCursor] =
    Array.fill(n)(pools.nodeLabelIndexCursorPool.allocateAndTrace())
}
