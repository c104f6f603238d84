/*
 * Debug events in the memory-tracking category; each enum case carries the values recorded when a
 * local heap pool goes negative, is refilled, has a refill undone, or receives tracked heap.
 */
package org.neo4j.cypher.internal.runtime.pipelined.debug.events

import org.neo4j.cypher.internal.runtime.debug.events.DebugCategory
import org.neo4j.cypher.internal.runtime.pipelined.WorkerRunner
import org.neo4j.memory.MemoryTracker

enum MemoryTracking extends DebugCategory.MemoryTracking {

  case NegativeLocalHeapPool(snapshot: Long)

  case RefillLocalHeapPool(refillBytes: Long, newSize: Long)

  /**
   * Carries the same two fields as a refill event.
   */
  case UndoRefillLocalHeapPool(refillBytes: Long, newSize: Long)

  case TransferTrackedHeapToPool(allocatedHeap: Long, memoryTracker: MemoryTracker)

  /**
   * Carries the worker runner and the tracked heap amount that was not transferred.
   */
  case CouldNotTransferTrackedHeap(workerRunner: WorkerRunner, trackedHeap: Long)
}
