/*
 * Defines the debug events that record buffer activity in the pipelined runtime, as cases of the
 * buffers debug category. Most cases carry the buffer as an untyped reference plus the payload
 * that was put, taken or closed. Other cases record argument-state setup, morsel compaction, slot
 * discarding, and task continuations handed to and from workers. ContinuationKind labels those
 * continuation events with readable text.
 */
package org.neo4j.cypher.internal.runtime.pipelined.debug.events

import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.debug.events.DebugCategory
import org.neo4j.cypher.internal.runtime.pipelined.PipelineTask
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.MorselAccumulator

enum Buffers extends DebugCategory.Buffers {
  /**
   * The payload is a preformatted string here, whereas the cases below carry the morsel itself.
   */
  case Put(buffer: AnyRef, data: String)
  case PutInDelegate(buffer: AnyRef, data: Morsel)
  case PutIgnored(buffer: AnyRef, data: Morsel)
  case PutLhs(buffer: AnyRef, data: Morsel)
  case Take(buffer: AnyRef, data: AnyRef)
  case TakeAccumulatorAndMorsel(buffer: AnyRef, accumulator: MorselAccumulator[_], morsel: Morsel)
  case Close(buffer: AnyRef, data: String)
  case CloseAccumulatorAndMorsel(buffer: AnyRef, accumulator: MorselAccumulator[_], morsel: Morsel)
  case CloseOne(buffer: AnyRef, data: String)

  case Init(buffer: AnyRef, argumentRowId: Long, argumentMorsel: MorselReadCursor, initialCount: Int)
  case ReadyForTake(buffer: AnyRef)
  case Retry(buffer: AnyRef)
  case Compact(morsel: Morsel)
  case DiscardingSlots(slots: SlotConfiguration, discardedRefSlots: Iterable[Int])
  case ResetDelegateForRetry(currentMorsel: String, retryingLastBatch: Boolean)

  case TakeContinuation(kind: ContinuationKind, workerId: Int, task: PipelineTask)
  /**
   * wakeUp records whether putting the continuation was flagged to wake a worker.
   */
  case PutContinuation(kind: ContinuationKind, workerId: Int, wakeUp: Boolean, task: PipelineTask)

  case BufferState(index: Int, buffer: AutoCloseable)
}

object Buffers {

  enum ContinuationKind {
    case ExclusiveTask, BoundTask, NewTask

    /**
     * Logs show phrases such as "bound task" instead of the case names.
     */
    override def toString: String = this match {
      case ContinuationKind.ExclusiveTask => "exclusive task"
      case ContinuationKind.BoundTask => "bound task"
      case ContinuationKind.NewTask => "new task"
    }
  }
}
