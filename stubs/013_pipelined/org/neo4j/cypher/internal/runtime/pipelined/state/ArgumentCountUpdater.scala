// Stand-in for the pipelined runtime's argument count updater (the base of buffers that count the rows of each
// argument in the argument state maps), which no served jar holds: only the members that this module's files use.
package org.neo4j.cypher.internal.runtime.pipelined.state

import org.neo4j.cypher.internal.runtime.pipelined.Initialization
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentCountUpdater.ReducerUpdate
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.Buffers.AccumulatingBuffer

abstract class ArgumentCountUpdater {
  def argumentStateMaps: ArgumentStateMaps

  /** Counts the rows of the morsel in the reducers, by argument; the counting is the runtime's, which is not here. */
  def incrementArgumentCounts(reducers: Array[Initialization[AccumulatingBuffer]], morsel: InputView): Unit = notHere
  def decrementArgumentCounts(reducers: Array[Initialization[AccumulatingBuffer]], morsel: InputView): Unit = notHere
  /** Initiates the reducers for the argument of the row. */
  def initiateArgumentReducersHere(reducers: Array[Initialization[AccumulatingBuffer]], argumentRowId: Long, row: MorselReadCursor): Unit = notHere
  /** Applies the update to each reducer, for the argument row id of each. */
  def forAllArgumentReducers(reducers: Array[Initialization[AccumulatingBuffer]], argumentRowIds: Array[Long], update: ReducerUpdate): Unit = notHere
  /** Applies the update to each reducer, for the argument of the row; the argument row ids of the reducers. */
  def forAllArgumentReducersAndGetArgumentRowIds(reducers: Array[Initialization[AccumulatingBuffer]], argumentMorsel: MorselReadCursor, update: ReducerUpdate): Array[Long] = notHere

  private def notHere: Nothing = throw new UnsupportedOperationException("arguments are counted by the pipelined runtime, which is not here")
}

object ArgumentCountUpdater {
  /** An update of a reducer's count. */
  sealed trait ReducerUpdate
  case object IncReducer extends ReducerUpdate
  case object DecReducer extends ReducerUpdate
}
