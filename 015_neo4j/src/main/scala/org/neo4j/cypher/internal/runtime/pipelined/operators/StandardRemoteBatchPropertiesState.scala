/*
 * Single-threaded manager of remote-property batches: getWriters lazily creates the active batch
 * and reserves the morsel's rows in it. closeWriters releases them, and when the batch reports
 * full it is prepared, queued as completed and cleared, so the next getWriters starts a fresh
 * batch.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.collection.trackable.HeapTrackingArrayDeque
import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.state.IdAllocator
import org.neo4j.memory.MemoryTracker
import org.neo4j.values.ValueMapper

private[operators] class StandardRemoteBatchPropertiesState(batchIdAllocator: IdAllocator,
                                                            override val argumentRowId: Long,
                                                            val argumentRowIdsForReducers: Array[Long],
                                                            spdBatchSize: Int,
                                                            memoryTracker: MemoryTracker,
                                                            properties: Array[EntityProperties],
                                                            withDeduplication: Boolean,
                                                            argumentNames: Array[String],
                                                            argumentExpressions: Array[Expression],
                                                            valueMapper: ValueMapper[AnyRef]) extends RemoteBatchPropertiesState(properties) {

  /**
   * active is null between batches; takeActive also clears it.
   */
  private var activeId: Long = -1
  private var active: Batch = _
  private val completed: HeapTrackingArrayDeque[Batch] = HeapTrackingArrayDeque.newArrayDeque(memoryTracker)

  override protected def takeActive: Batch = {
    val aBatch = active
    active = null
    aBatch
  }

  override protected def takeCompleted(): Batch = completed.poll()

  override def hasCompletedBatch: Boolean = !completed.isEmpty

  override def completedBatchCount: Int = completed.size()

  /**
   * A full batch is always moved out in closeWriters, so reserving in a non-null active batch is
   * expected to succeed.
   */
  override def getWriters(morsel: Morsel, memoryTracker: MemoryTracker): BatchWriters = {
    if (active == null) {
      activeId = batchIdAllocator.allocateIdBatch(1)
      active = if (withDeduplication) new StandardBatch(selectionCount, memoryTracker, spdBatchSize, activeId)
               else new StandardNonDedupBatch(selectionCount, memoryTracker, spdBatchSize, activeId, argumentNames, argumentExpressions, valueMapper)
    }
    val reserved = active.tryReserve(morsel.numberOfRows)
    if (!reserved) {
      throw new IllegalStateException("In pipelined reserving a batch should always succeed")
    }
    BatchWriters(active, active.getWritersForNewMorsel(morsel), morsel.numberOfRows)
  }

  /**
   * Prepared before queuing so consumers of takeCompleted get built cursors; clearing active makes
   * the next getWriters allocate a new id.
   */
  override def closeWriters(writers: BatchWriters): Unit = {
    writers.close()
    if (writers.batch ne active) {
      throw new IllegalStateException("In pipelined tasks should always be working on the active batch")
    }
    if (active.release(writers.rows)) {
      active.prepare()
      completed.add(active)
      active = null
    }
  }

  override def shallowSize: Long = RemoteBatchPropertiesState.STANDARD_SHALLOW_SIZE
}
