// Stand-in for the pipelined runtime's repeat (trail) apply buffer, which no served jar holds:
// only the members that this module's files name.
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.collection.trackable.HeapTrackingArrayList
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.slotted.pipes.GroupSlot
import org.neo4j.memory.Measurable
import org.neo4j.memory.ScopedMemoryTracker
import org.neo4j.values.virtual.ListValue

object RepeatMorselApplyBuffer {
  /** The traversal mode a repeat must keep to. */
  trait PipelinedTraversalModeConstraint {
    /** The slot of the repeat state of a row. */
    def repeatStateMetadataSlot: Int
    def emptyGroupNodes(): HeapTrackingArrayList[ListValue]
    def emptyGroupRelationships(): HeapTrackingArrayList[ListValue]
    def groupNodeSlots: Array[GroupSlot]
    def groupRelationshipSlots: Array[GroupSlot]
    def nextAccumulatorSlotOffsets: Array[Int]
    def previousAccumulatorSlotOffsets: Array[Int]
  }

  /** The state of a row's repetitions so far. */
  trait PipelinedRepeatState extends Measurable {
    def repetition: Long
    def groupNodes: HeapTrackingArrayList[ListValue]
    def groupRelationships: HeapTrackingArrayList[ListValue]
    /** The state of the next repetition of the row. */
    def nextRepeatState(cursor: MorselFullCursor, memoryTracker: ScopedMemoryTracker): PipelinedRepeatState
  }
}
