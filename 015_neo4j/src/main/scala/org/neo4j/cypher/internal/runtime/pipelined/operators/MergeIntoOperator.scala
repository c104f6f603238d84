/*
 * Pipelined, interpreted form of a merge of one relationship between two nodes that are already
 * bound in the input row. For each input row, the task reads the start and end node ids from their
 * slots. If both are present, it resolves the relationship type and the ON MATCH and ON CREATE
 * property maps, then asks the kernel write API for a mutating cursor. The inner loop drains that
 * cursor, writing one output row per relationship it yields. The pooled cursors live only from
 * setupCursors until closeInnerLoop frees them.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import java.util.function.ToLongFunction

import org.eclipse.collections.api.map.primitive.IntObjectMap
import org.neo4j.cypher.internal.physicalplanning.Slot
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.physicalplanning.SlotConfigurationUtils
import org.neo4j.cypher.internal.profiling.OperatorProfileEvent
import org.neo4j.cypher.internal.runtime.ReadWriteRow
import org.neo4j.cypher.internal.runtime.ReadableRow
import org.neo4j.cypher.internal.runtime.interpreted.pipes.LazyType
import org.neo4j.cypher.internal.runtime.interpreted.pipes.MergePropertySets
import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapCreator
import org.neo4j.cypher.internal.runtime.pipelined.execution.CursorPools
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap
import org.neo4j.cypher.internal.runtime.pipelined.state.Collections.singletonIndexedSeq
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer
import org.neo4j.cypher.internal.runtime.pipelined.state.StateFactory
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.cypher.internal.runtime.slotted.helpers.NullChecker
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.graphdb.Direction
import org.neo4j.internal.kernel.api.MutatingEntityCursor
import org.neo4j.internal.kernel.api.NodeCursor
import org.neo4j.internal.kernel.api.PropertyCursor
import org.neo4j.internal.kernel.api.RelationshipTraversalCursor
import org.neo4j.memory.MemoryTracker
import org.neo4j.values.storable.Value

/**
 * fromSlot and toSlot hold the two node ids, and relOffset is the long slot that receives the
 * relationship id. argumentSize is the prefix copied into the per-row context before the type and
 * property expressions run.
 */
class MergeIntoOperator(val workIdentity: WorkIdentity,
                        fromSlot: Slot,
                        relOffset: Int,
                        direction: Direction,
                        lazyType: LazyType,
                        toSlot: Slot,
                        argumentSize: SlotConfiguration.Size,
                        onMatchProperties: MergePropertySets,
                        onCreateProperties: MergePropertySets)
                       (val id: Id = Id.INVALID_ID)
  extends StreamingOperator {

  /**
   * Built once per operator from the slot, so each row only calls applyAsLong instead of
   * re-inspecting the slot.
   */
  private val getFromNodeFunction: ToLongFunction[ReadableRow] = SlotConfigurationUtils.makeGetPrimitiveNodeFromSlotFunctionFor(fromSlot)
  private val getToNodeFunction: ToLongFunction[ReadableRow] = SlotConfigurationUtils.makeGetPrimitiveNodeFromSlotFunctionFor(toSlot)
  override def toString: String = "MergeInto"

  override def createState(argumentStateCreator: ArgumentStateMapCreator,
                          stateFactory: StateFactory,
                          state: WorkerQueryState): OperatorState = new MemoryTrackingOperatorState(this, id, stateFactory)

  override protected def nextTasks(state: WorkerQueryState,
                                   inputMorsel: MorselParallelizer,
                                   parallelism: Int,
                                   resources: QueryResources,
                                   argumentStateMaps: ArgumentStateMap.ArgumentStateMaps): scala.collection.IndexedSeq[ContinuableOperatorTaskWithMorsel] = {
    // Always exactly one task, over a copy of the incoming morsel; parallelism is not used.
    singletonIndexedSeq(new MergeIntoTask(inputMorsel.nextCopy, resources.memoryTracker))
  }

  class MergeIntoTask(inputMorsel: InputView,
                      memoryTracker: MemoryTracker) extends InputLoopTask(inputMorsel) {

    /**
     * These cursor fields are null between rows. setupCursors sets them and closeInnerLoop clears
     * them, which is why innerLoop and setExecutionEvent test for null first.
     */
    private var nodeCursor: NodeCursor = _
    private var traversalCursor: RelationshipTraversalCursor = _
    private var propertyCursor: PropertyCursor = _
    private var mutatingCursor: MutatingEntityCursor = _

    override def toString: String = "MergeIntoTask"

    override protected def initializeInnerLoop(state: WorkerQueryState,
                                               resources: QueryResources,
                                               initExecutionContext: ReadWriteRow): Boolean = {

      // The type and property expressions are evaluated against initExecutionContext, so the
      // argument columns must be copied in before they run.
      initExecutionContext.copyFrom(inputCursor, argumentSize.nLongs, argumentSize.nReferences)

      val fromNode = getFromNodeFunction.applyAsLong(inputCursor)
      val toNode = getToNodeFunction.applyAsLong(inputCursor)

      // nothing is merged when either node is null
      if (NullChecker.entityIsNull(fromNode) || NullChecker.entityIsNull(toNode)) {
        // Returning false before setupCursors means no cursor is allocated, so this input row
        // yields no output.
        false
      } else {
        //find and build REL
        setupCursors(state.dataWrite, resources, fromNode, lazyType.getOrCreateType(initExecutionContext, state.forExpressionEvaluation), toNode,
          onMatchProperties.compute(initExecutionContext, state.forExpressionEvaluation),
          onCreateProperties.compute(initExecutionContext, state.forExpressionEvaluation))
        true
      }
    }

    private def setupCursors(write: org.neo4j.internal.kernel.api.Write,
                             resources: QueryResources,
                             fromNode: Long,
                             relType: Int,
                             toNode: Long,
                             onMatchProperties: IntObjectMap[Value],
                             onCreateProperties: IntObjectMap[Value]): Unit = {
      val pools: CursorPools = resources.cursorPools
      // Each cursor comes from a pool with tracing and must go back to that same pool in
      // closeInnerLoop.
      nodeCursor = pools.nodeCursorPool.allocateAndTrace()
      traversalCursor = pools.relationshipTraversalCursorPool.allocateAndTrace()
      propertyCursor = pools.propertyCursorPool.allocateAndTrace()
      // The mutating cursor is built on the three pooled cursors, so they must stay allocated for
      // as long as it is iterated.
      mutatingCursor = write.relationshipMergeInto(nodeCursor, traversalCursor, propertyCursor, fromNode, relType, direction, toNode,
        onMatchProperties, onCreateProperties)
    }

    override protected def innerLoop(outputRow: MorselFullCursor, resources: QueryResources, state: WorkerQueryState): Unit = {
      // The loop stops when the output morsel is full, when there is no cursor, or when next
      // returns false. The cursor field survives a full morsel, so a later call resumes where this
      // one stopped.
      while (outputRow.onValidRow() && mutatingCursor != null && mutatingCursor.next(resources.queryStatisticsTracker)) {
        // The whole input row is copied first and only relOffset is then overwritten. For example,
        // a cursor yielding two relationships gives two rows that differ only in that slot.
        outputRow.copyFrom(inputCursor)
        outputRow.setLongAt(relOffset, mutatingCursor.reference())
        outputRow.next()
      }
    }

    override def setExecutionEvent(event: OperatorProfileEvent): Unit = {
      // Only the pooled cursors get the tracer; the mutating cursor is not traced here.
      if (nodeCursor != null) nodeCursor.setTracer(event)
      if (propertyCursor != null) propertyCursor.setTracer(event)
      if (traversalCursor != null) traversalCursor.setTracer(event)
    }

    override protected def closeInnerLoop(resources: QueryResources): Unit = {
      val pools = resources.cursorPools
      if (nodeCursor != null) {
        pools.nodeCursorPool.free(nodeCursor)
        nodeCursor = null
      }

      if (propertyCursor != null) {
        pools.propertyCursorPool.free(propertyCursor)
        propertyCursor = null
      }

      if (traversalCursor != null) {
        pools.relationshipTraversalCursorPool.free(traversalCursor)
        traversalCursor = null
      }

      // The mutating cursor did not come from a pool, so its reference is only dropped.
      mutatingCursor = null
    }

    override def canSplit: Boolean = true

    /**
     * The split task gets the same memory tracker and allocates its own cursors for the remaining
     * rows.
     */
    override def createSplitTask(remainingView: Morsel): InputLoopTask = new MergeIntoTask(remainingView, memoryTracker)

    override def workIdentity: WorkIdentity = MergeIntoOperator.this.workIdentity
  }
}
