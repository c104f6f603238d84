package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.eclipse.collections.api.map.primitive.IntObjectMap
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.physicalplanning.SlottedIndexedProperty
import org.neo4j.cypher.internal.profiling.OperatorProfileEvent
import org.neo4j.cypher.internal.runtime.ReadWriteRow
import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.interpreted.pipes.MergePropertySets
import org.neo4j.cypher.internal.runtime.interpreted.pipes.MergeUniqueNodePipe
import org.neo4j.cypher.internal.runtime.pipelined.MutableQueryStatistics
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.Collections.singletonIndexedSeq
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.cypher.internal.runtime.slotted.pipes.MergeUniqueNodeSlottedPipe
import org.neo4j.internal.kernel.api.IndexReadSession
import org.neo4j.internal.kernel.api.NodeValueIndexCursor
import org.neo4j.internal.kernel.api.PropertyIndexQuery
import org.neo4j.internal.kernel.api.Token
import org.neo4j.internal.kernel.api.Write
import org.neo4j.values.storable.Value
import org.neo4j.exceptions.CypherExecutionException
import org.neo4j.exceptions.KernelException
import org.neo4j.graphdb.ConstraintViolationException
import org.neo4j.kernel.api.exceptions.ResourceCloseFailureException

/**
 * This operator implements `MERGE` for the case where we are matching a single node with a
 * label and properties
 */
class MergeUniqueNodeOperator(val workIdentity: WorkIdentity,
                              offset: Int,
                              labelName: String,
                              indexedProperties: Array[SlottedIndexedProperty],
                              seekExpressions: Array[Expression],
                              queryIndexId: Int,
                              argumentSize: SlotConfiguration.Size,
                              onMatchProperties: MergePropertySets,
                              onCreateProperties: MergePropertySets
                             ) extends StreamingOperator {

  private val properties = indexedProperties.map(_.propertyKeyId)
  /**
   * Holds -1 for properties with no cached slot, and stays index-aligned with indexedProperties
   * and with the predicates built from them.
   */
  private val cachedPropsKeys: Array[Int] = indexedProperties.map(_.maybeCachedEntityPropertySlot.getOrElse(-1))
  /**
   * Properties are copied into cached slots only when at least one indexed property is read from
   * the index. This skips the work when none is.
   */
  private val shouldCacheProperties = indexedProperties.exists(_.getValueFromIndex)
  override protected def nextTasks(state: WorkerQueryState,
                                   inputMorsel: MorselParallelizer,
                                   parallelism: Int,
                                   resources: QueryResources,
                                   argumentStateMaps: ArgumentStateMaps): scala.collection.IndexedSeq[ContinuableOperatorTaskWithMorsel] = {
    val indexSession = state.queryIndexes(queryIndexId)
    // One task covers the whole morsel, so merges on it run in sequence and are never split across
    // workers.
    singletonIndexedSeq(new MergeUniqueNodeTask(inputMorsel.nextCopy, indexSession))
  }

  /*
   * The merge operator matches a single node with a label and properties, or creates it if it is missing.
   * Both the match and the create part can also perform updates based on ON MATCH/CREATE SET clauses.
   */
  private class MergeUniqueNodeTask(inputMorsel: InputView,
                                    indexSession: IndexReadSession) extends InputLoopTask(inputMorsel) {
    override def toString: String = "MergeUniqueNodeTask"

    override def workIdentity: WorkIdentity = MergeUniqueNodeOperator.this.workIdentity

    private var hasWritten = false
    private var cursor: NodeValueIndexCursor = _

    override protected def initializeInnerLoop(state: WorkerQueryState, resources: QueryResources, initExecutionContext: ReadWriteRow): Boolean = {
      initExecutionContext.copyFrom(inputCursor, argumentSize.nLongs, argumentSize.nReferences)

      cursor = resources.cursorPools.nodeValueIndexCursorPool.allocateAndTrace()
      hasWritten = false
      true
    }

    override protected def innerLoop(outputRow: MorselFullCursor, resources: QueryResources, state: WorkerQueryState): Unit = {
      val write = state.dataWrite
      // Each input row produces exactly one output row. If the output morsel fills first,
      // hasWritten stays false and the same input row is retried on the next call.
      while (outputRow.onValidRow && !hasWritten) {
        // Arguments are copied into the output row first, because the seek and ON MATCH/ON CREATE
        // expressions are evaluated against that row.
        outputRow.copyFrom(inputCursor, argumentSize.nLongs, argumentSize.nReferences)

        val predicates = MergeUniqueNodePipe.computePredicates(labelName,
          outputRow,
          state.forExpressionEvaluation(),
          properties,
          seekExpressions)

        // Both the ON MATCH and ON CREATE maps are evaluated before the merge, whichever branch
        // the merge then takes.
        outputRow.setLongAt(offset, MergeUniqueNodeOperator.safeUniqueNodeMerge(
          write,
          state.token,
          indexSession,
          cursor,
          predicates,
          onMatchProperties.compute(outputRow, state.forExpressionEvaluation()),
          onCreateProperties.compute(outputRow, state.forExpressionEvaluation()),
          resources.queryStatisticsTracker))
        if(shouldCacheProperties) {
          // The cached slots are filled from the predicate values used for the seek, not from a
          // fresh property read.
          MergeUniqueNodeSlottedPipe.cacheProperties(outputRow, cachedPropsKeys, predicates)
        }
        outputRow.next()
        hasWritten = true
      }
    }

    override protected def closeInnerLoop(resources: QueryResources): Unit = {
      if (cursor != null) {
        resources.cursorPools.nodeValueIndexCursorPool.free(cursor)
        // hasWritten is reset here as well, so a later initializeInnerLoop starts from a clean
        // state.
        hasWritten = false
        cursor = null
      }
    }

    override def setExecutionEvent(event: OperatorProfileEvent): Unit = {
      // The cursor is null before initializeInnerLoop and after closeInnerLoop. The tracer is
      // attached only while a cursor is held.
      if (cursor != null)
        cursor.setTracer(event)
    }
  }
}

object MergeUniqueNodeOperator {
  def safeUniqueNodeMerge(write: Write,
                          token: Token,
                          indexSession: IndexReadSession,
                          cursor: NodeValueIndexCursor,
                          predicates: Array[PropertyIndexQuery.ExactPredicate],
                          onMatch: IntObjectMap[Value],
                          onCreate: IntObjectMap[Value],
                          queryStatisticsTracker: MutableQueryStatistics): Long = {
    try {
      write.uniqueNodeMerge(indexSession, cursor, predicates, onMatch, onCreate, queryStatisticsTracker)
    } catch {
      // Kernel and graph-level failures are rethrown as Cypher exceptions, so callers only need to
      // handle the org.neo4j.exceptions types.
      case e: KernelException => throw CypherExecutionException.wrapKernelException(e.getUserMessage(token), e)
      case e: ConstraintViolationException => throw new org.neo4j.exceptions.ConstraintViolationException(e.getMessage, e)
      case e: ResourceCloseFailureException => throw new CypherExecutionException(e.getMessage, e)
      case e: ArithmeticException => throw org.neo4j.exceptions.ArithmeticException.wrappedArithmeticException("", "", e)
    }
  }
}
