// Stand-in for the companion trait of the pipelined runtime's rewriter steps, which no served jar holds:
// the condition that a step establishes.
package org.neo4j.cypher.internal.runtime.pipelined.rewriters

import org.neo4j.cypher.internal.util.StepSequencer

trait PipelinedRuntimeRewriterStepCompanion {
  case object rewritten extends StepSequencer.Condition
}
