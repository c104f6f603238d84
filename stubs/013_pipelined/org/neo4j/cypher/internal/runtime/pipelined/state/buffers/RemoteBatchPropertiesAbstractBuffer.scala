// Stand-in for the base of the pipelined runtime's buffers that batch rows for remote property reads, which no served
// jar holds: only the members that this module's files call or override.
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.BufferId
import org.neo4j.cypher.internal.runtime.pipelined.operators.RemoteBatchPropertiesState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentCountUpdater
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.util.attribution.Id

import scala.collection.IndexedSeq

abstract class RemoteBatchPropertiesAbstractBuffer[T <: AnyRef](planId: Id,
                                                                id: BufferId,
                                                                val argumentStateMaps: ArgumentStateMaps,
                                                                argumentStateMapId: ArgumentStateMapId)
  extends ArgumentCountUpdater with Buffers.AccumulatingBuffer with Sink[T] with Source[IndexedSeq[BatchWithIsCompleted]] {

  protected val asm: ArgumentStateMap[RemoteBatchPropertiesState] = argumentStateMaps[RemoteBatchPropertiesState](argumentStateMapId)
  override val argumentSlotOffset: Int = asm.argumentSlotOffset
  /** Whether an argument must be initiated before its rows are put. */
  def requiresInitiate: Boolean = true
  /** Closes the batches taken from this buffer. */
  def close(results: IndexedSeq[BatchWithIsCompleted]): Unit
  override def increment(argumentRowId: Long, count: Int): Unit = asm.increment(argumentRowId, count)
  override def decrement(argumentRowId: Long, count: Int): Boolean = asm.decrement(argumentRowId, count) != null
  override def onNewCompleted(): Unit = {}
  override def assertEmpty(): Unit = Buffer.assertAsmEmpty(this, planId, id, asm)
  override def close(): Unit = {}
}
