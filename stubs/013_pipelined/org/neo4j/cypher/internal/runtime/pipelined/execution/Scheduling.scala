// Stand-in for the pipelined runtime's scheduling state of a worker (the phase it schedules in, and the input
// an operator asks for), and for its argument slots, which no served jar holds: only the members that this
// module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.execution

import org.neo4j.cypher.internal.physicalplanning.TopLevelArgument
import org.neo4j.cypher.internal.runtime.ReadableRow
import org.neo4j.cypher.internal.runtime.WritableRow

/** A phase of scheduling. */
trait SchedulingPhase

/** The phase in which the scheduler drains what is left. */
case object BubbleSchedulingPhase extends SchedulingPhase

/** The input an operator asks to be scheduled. */
trait RequestedInput
case object WantsInputFromLhs extends RequestedInput
case object WantsInputFromRhs extends RequestedInput

trait SchedulingState {
  def phase: SchedulingPhase
  def requestInputScheduling(input: RequestedInput): Unit
}

/** The argument row id of a row, held in a long slot; the top level has one argument of its own. */
object ArgumentSlots {
  def getArgumentAt(row: ReadableRow, offset: Int): Long =
    if (offset == TopLevelArgument.SLOT_OFFSET) TopLevelArgument.VALUE else row.getLongAt(offset)

  def setArgumentAt(row: WritableRow, offset: Int, argumentRowId: Long): Unit =
    if (offset != TopLevelArgument.SLOT_OFFSET) row.setLongAt(offset, argumentRowId)
}
