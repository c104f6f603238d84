/*
 * Per-argument state that routes each morsel's rows into batches. For every row and every entity
 * property, it passes the entity id to that property's writer unless the id is -1. takeOneBatch is
 * the read side. If the argument is not complete, it returns one completed batch or null. If the
 * argument is complete, it drains every completed batch and the active one, which is prepared
 * first, and returns them as a single merged batch, the lone batch itself, or Batch.EMPTY.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.interpreted.pipes.QueryState
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateFactory
import org.neo4j.cypher.internal.runtime.pipelined.state.IdAllocator
import org.neo4j.memory.HeapEstimator.shallowSizeOfInstance
import org.neo4j.memory.MemoryTracker
import org.neo4j.values.ValueMapper

object RemoteBatchPropertiesState {
  /**
   * Shallow instance sizes of the two state classes, computed once, for heap accounting.
   */
  val STANDARD_SHALLOW_SIZE: Long = shallowSizeOfInstance(classOf[StandardRemoteBatchPropertiesState])
  val CONCURRENT_SHALLOW_SIZE: Long = shallowSizeOfInstance(classOf[ConcurrentRemoteBatchPropertiesState])

  /**
   * Builds the standard or concurrent state, passing the same configuration to both. The argument
   * row cursor is not used.
   */
  class Factory(batchIdAllocator: IdAllocator,
                spdBatchSize: Int,
                properties: Array[EntityProperties],
                withDeduplication: Boolean,
                argumentNames: Array[String],
                argumentExpressions: Array[Expression],
                valueMapper: ValueMapper[java.lang.Object]) extends ArgumentStateFactory[RemoteBatchPropertiesState] {
    override def newStandardArgumentState(argumentRowId: Long,
                                          argumentMorsel: MorselReadCursor,
                                          argumentRowIdsForReducers: Array[Long],
                                          memoryTracker: MemoryTracker): RemoteBatchPropertiesState = {
      new StandardRemoteBatchPropertiesState(batchIdAllocator, argumentRowId, argumentRowIdsForReducers, spdBatchSize, memoryTracker, properties,
        withDeduplication, argumentNames, argumentExpressions, valueMapper)
    }

    override def newConcurrentArgumentState(argumentRowId: Long,
                                            argumentMorsel: MorselReadCursor,
                                            argumentRowIdsForReducers: Array[Long],
                                            memoryTracker: MemoryTracker): RemoteBatchPropertiesState = {
      new ConcurrentRemoteBatchPropertiesState(batchIdAllocator, argumentRowId, argumentRowIdsForReducers, spdBatchSize, memoryTracker, properties,
        withDeduplication, argumentNames, argumentExpressions, valueMapper)
    }
  }
}

abstract class RemoteBatchPropertiesState(properties: Array[EntityProperties]) extends ArgumentState {

  protected val selectionCount: Int = properties.length

  def getWriters(morsel: Morsel, memoryTracker: MemoryTracker): BatchWriters

  def closeWriters(writers: BatchWriters): Unit

  protected def takeActive: Batch

  protected def takeCompleted(): Batch

  def hasCompletedBatch: Boolean

  def completedBatchCount: Int

  final def addMorselToBatch(morsel: Morsel,
                             memoryTracker: MemoryTracker,
                             queryStateForExpressionEvaluation: QueryState
                            ): Unit = {
    val batchWriters = getWriters(morsel, memoryTracker)
    val writers = batchWriters.writers

    val cursor = morsel.readCursor()
    while (cursor.next()) {
      // Index i selects both the property and the writer, which depends on getWriters returning
      // one writer per property in the same order.
      for (i <- 0 until properties.length) {
        val entityProperties = properties(i)
        val entityId = entityProperties.getId(cursor)
        // An id of -1 means the row has no entity for this property, so nothing is recorded and
        // the row is not part of that selection.
        if (entityId != -1) {
          writers(i).add(entityId, queryStateForExpressionEvaluation, cursor)
        }
      }
    }

    // Writers are closed only after every row of the morsel has been handled.
    closeWriters(batchWriters)
  }

  def takeOneBatch(argumentIsCompleted: Boolean, resources: QueryResources): Batch = {
    if (argumentIsCompleted) {
      // single holds the first batch, merged is only created once a second batch shows up
      var single: Batch = null
      var merged: scala.collection.mutable.ArrayBuilder[Batch] = null

      // single keeps the first batch, and the builder is created only when a second batch arrives.
      // So the usual single-batch case allocates no array and returns that batch unwrapped.
      @inline
      def addBatch(next: Batch): Unit = {
        if (single == null) {
          single = next
        } else {
          if (merged == null) {
            merged = scala.collection.mutable.ArrayBuilder.make[Batch]
            merged.addOne(single)
          }
          merged.addOne(next)
        }
      }

      def mergeAll(): Batch = {
        // Completed batches are drained until takeCompleted returns null. The active batch is
        // taken last and prepared before it is added, since it may still be open.
        var next = takeCompleted()
        while (next != null) {
          addBatch(next)
          next = takeCompleted()
        }
        val active = takeActive
        if (active != null) {
          active.prepare()
          addBatch(active)
        }

        if (merged != null) {
          // Two or more batches are wrapped in BaseMergedBatch, charged to the query's memory
          // tracker. For example, two completed batches plus an active one give a merged batch of
          // three.
          BaseMergedBatch(selectionCount, merged.result(), resources.memoryTracker)
        } else if (single != null) {
          single
        } else {
          // With nothing completed and no active batch, the shared empty batch is returned instead
          // of null.
          Batch.EMPTY
        }
      }

      mergeAll()
    } else {
      // If the argument is still running, only finished batches are handed out. This returns null
      // when none is ready.
      takeCompleted()
    }
  }
}
