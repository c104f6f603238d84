// Stand-in for the pipelined runtime's morsel parallelizer (hands a morsel to the tasks that share it),
// which no served jar holds: only the members that this module's files call or override.
package org.neo4j.cypher.internal.runtime.pipelined.state

import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView

trait MorselParallelizer {
  /** The input to close once all tasks are done with it. */
  def originalForClosing: InputView
  /** A view of the input for one more task. */
  def nextCopy: InputView
}
