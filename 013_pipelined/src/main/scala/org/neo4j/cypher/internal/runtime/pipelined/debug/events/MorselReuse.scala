/*
 * Debug events tracing how a pipeline obtains and gives back morsels, each carrying the pipeline
 * and a remainingState string.
 */
package org.neo4j.cypher.internal.runtime.pipelined.debug.events

import org.neo4j.cypher.internal.runtime.debug.events.DebugCategory
import org.neo4j.cypher.internal.runtime.pipelined.ExecutablePipeline
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel

enum MorselReuse extends DebugCategory.MorselReuse {
  case AllocateRemaining(pipeline: ExecutablePipeline, morsel: Morsel, remainingState: String)
  case AllocateReclaimed(pipeline: ExecutablePipeline, morsel: Morsel, remainingState: String)
  /**
   * Carries no morsel; couldNotReclaimLast records whether reclaiming the last morsel failed
   * before allocating.
   */
  case AllocateNew(pipeline: ExecutablePipeline, couldNotReclaimLast: Boolean, remainingState: String)
  /**
   * hasData marks whether the released morsel still held rows.
   */
  case ReleaseRemaining(pipeline: ExecutablePipeline, hasData: Boolean, morsel: Morsel, remainingState: String)
}
