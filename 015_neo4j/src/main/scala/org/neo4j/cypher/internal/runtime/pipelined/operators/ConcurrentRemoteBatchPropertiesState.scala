/*
 * Manages remote-property batches for many threads at once. getWriters reserves rows in the one
 * active batch through ConcurrentActiveBatchManager, creating a new batch when the current one is
 * full. closeWriters releases the rows; the thread that completes a batch prepares it, queues it
 * as completed and removes it from the active map. completedCount mirrors the queue size so
 * completedBatchCount need not scan the queue.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.collection.trackable.HeapTrackingConcurrentLongObjectHashMap
import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.operators.RemoteBatchPropertiesState.CONCURRENT_SHALLOW_SIZE
import org.neo4j.cypher.internal.runtime.pipelined.state.IdAllocator
import org.neo4j.cypher.internal.runtime.pipelined.state.RetryUntilStrategy.RetryOperationUntilConditionMet
import org.neo4j.memory.MemoryTracker
import org.neo4j.values.ValueMapper

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

private[operators] class ConcurrentRemoteBatchPropertiesState(batchIdAllocator: IdAllocator,
                                                              override val argumentRowId: Long,
                                                              val argumentRowIdsForReducers: Array[Long],
                                                              spdBatchSize: Int,
                                                              memoryTracker: MemoryTracker,
                                                              properties: Array[EntityProperties],
                                                              withDeduplication: Boolean,
                                                              argumentNames: Array[String],
                                                              argumentExpressions: Array[Expression],
                                                              valueMapper: ValueMapper[AnyRef]
                                                             ) extends RemoteBatchPropertiesState(properties) {

  private val activeBatchManager = new ConcurrentActiveBatchManager(memoryTracker, withDeduplication)
  /**
   * Prepared batches waiting for takeCompleted; each batch is added once, by the thread whose
   * release completed it.
   */
  private val completed = new ConcurrentLinkedQueue[Batch]()
  private val completedCount = new AtomicInteger(0)

  override protected def takeActive: Batch = activeBatchManager.takeActive

  /**
   * Decrements only on a successful poll, keeping the counter equal to the queue size.
   */
  override protected def takeCompleted(): Batch = {
    val batch = completed.poll()
    if (batch != null) {
      completedCount.decrementAndGet()
    }
    batch
  }

  override def hasCompletedBatch: Boolean = !completed.isEmpty

  override def completedBatchCount: Int = completedCount.get()

  /**
   * Rows are reserved before writers are created, so the batch cannot complete while this morsel
   * is still being written.
   */
  override def getWriters(morsel: Morsel, memoryTracker: MemoryTracker): BatchWriters = {
    val aBatch = activeBatchManager.reserveBatch(morsel.numberOfRows, selectionCount, memoryTracker)
    BatchWriters(aBatch, aBatch.getWritersForNewMorsel(morsel), morsel.numberOfRows)
  }

  /**
   * Writers are closed first so their offset maps return to the pool before any merge in prepare.
   */
  override def closeWriters(writers: BatchWriters): Unit = {
    writers.close()
    val aBatch = writers.batch
    if (aBatch.release(writers.rows)) {
      // Prepared before being queued, so a thread taking it from completed always sees merged maps
      // and built cursors.
      aBatch.prepare()
      completed.add(aBatch)
      completedCount.incrementAndGet()
      // The batch leaves the active map by its own id; finding another batch or none means the
      // bookkeeping has broken, so it throws.
      val taken = activeBatchManager.take(aBatch)
      if (taken == null || (taken ne aBatch)) {
        throw new IllegalStateException(
          s"""
             |Expected thread to free same batch as it reserved.
             |Reserved: $aBatch
             |Freed: $taken
             |""".stripMargin)
      }
    }
  }

  override def shallowSize: Long = CONCURRENT_SHALLOW_SIZE

  override def close(): Unit = {
    activeBatchManager.close()
  }

  /**
   * This is used to manage the active Batch. It should contain at most one active Batch where new rows are reserved from.
   * Essentially matching the behaviour from [[StandardRemoteBatchPropertiesState]] but allowing for concurrent use.
   */
  private class ConcurrentActiveBatchManager(memoryTracker: MemoryTracker, withDeduplication: Boolean) {
    /**
     * Id of the newest active batch; volatile so readers outside the lock see a published batch.
     */
    @volatile private var activeId: Long = 0
    private val actives = HeapTrackingConcurrentLongObjectHashMap.newMap[BaseConcurrentBatch](memoryTracker)
    /**
     * Simple spin flag: only its holder may create and publish a new batch.
     */
    private val updateLock: AtomicBoolean = new AtomicBoolean(false)

    def takeActive: BaseConcurrentBatch = actives.remove(activeId)

    def take(batch: Batch): BaseConcurrentBatch = actives.remove(batch.id)

    /**
     * Loops because the batch found may fill before tryReserve; prevBatchId stops the same full
     * batch from being offered again. Example: batch 7 rejects, so getOrCreate must return a batch
     * whose id is not 7.
     */
    def reserveBatch(newRows: Int, selectionCount: Int, memoryTracker: MemoryTracker): Batch = {
      var prevBatchId: Long = -1L
      var batch = getOrCreate(selectionCount, memoryTracker, prevBatchId)
      while (batch != null) {
        if (batch.id == prevBatchId) {
          throw new IllegalStateException("Should never try reserving the same batch again")
        }
        prevBatchId = batch.id
        val reserveResult = batch.tryReserve(newRows)
        if (reserveResult) {
          return batch
        }
        batch = getOrCreate(selectionCount, memoryTracker, prevBatchId)
      }
      throw new IllegalStateException("Should never fail to reserve a batch")
    }

    /**
     * Fast path returns the current active batch unless it is the one just rejected; otherwise the
     * caller either waits for another thread to publish a new batch or takes the lock and creates
     * one.
     */
    private def getOrCreate(selectionCount: Int, memoryTracker: MemoryTracker, prevReservedId: Long): Batch = {
      var id = activeId
      var batch: BaseConcurrentBatch = null

      if (id != prevReservedId) {
        batch = actives.get(id)
        if (batch != null) {
          return batch
        }
      }

      var retry = true
      var hasAcquiredLock = updateLock.compareAndSet(false, true)

      // Keeps polling until a batch other than the rejected one appears or this thread wins the
      // lock.
      RetryOperationUntilConditionMet.retryOperationUntilConditionMet(!retry || hasAcquiredLock) {
        id = activeId
        if (id != prevReservedId) {
          batch = actives.get(id)
          if (batch != null) {
            retry = false
          } else {
            hasAcquiredLock = updateLock.compareAndSet(false, true)
          }
        } else {
          hasAcquiredLock = updateLock.compareAndSet(false, true)
        }
      }("Batch to be acquired")

      if (hasAcquiredLock) {
        id = activeId
        // Check again in case a batch has been inserted between our first check and acquiring the lock.
        if (batch == null && prevReservedId != id) {
          batch = actives.get(id)
        }

        if (batch == null) {
          id = activeId
          id = batchIdAllocator.allocateIdBatch(1)
          // The batch type follows withDeduplication: map-based ConcurrentBatch or arrays-based
          // ConcurrentNoDedupBatch.
          batch = if (withDeduplication) new ConcurrentBatch(selectionCount, memoryTracker, spdBatchSize, id)
                  else new ConcurrentNoDedupBatch(selectionCount, memoryTracker, spdBatchSize, id, argumentNames, argumentExpressions, valueMapper)
          // Put into the map before activeId changes, so any reader that sees the new id also
          // finds the batch.
          actives.put(id, batch)
          activeId = id
        }

        updateLock.set(false)
      }

      if (batch == null) {
        throw new IllegalStateException("A batch should have been acquired by this point")
      }

      batch
    }

    /**
     * At close every batch must have been taken and the lock released; anything else throws.
     */
    def close(): Unit = {
      if (actives.isEmpty == false) {
        throw new IllegalStateException(s"All batches should have been released at this point")
      }
      if (updateLock.get() == true) {
        throw new IllegalStateException(s"Lock should have been released at this point")
      }
    }
  }
}
