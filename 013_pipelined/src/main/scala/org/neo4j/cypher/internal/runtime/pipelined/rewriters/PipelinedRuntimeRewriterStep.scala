/*
 * Base for the pipelined runtime's rewriting steps, which gives the step sequencer each step's
 * conditions and names the step by its class.
 */
package org.neo4j.cypher.internal.runtime.pipelined.rewriters

import org.neo4j.cypher.internal.util.Rewriter
import org.neo4j.cypher.internal.util.StepSequencer

abstract class PipelinedRuntimeRewriterStep(companion: PipelinedRuntimeRewriterStepCompanion) extends StepSequencer.Step with Rewriter {

  /**
   * Running any subclass establishes its companion's rewritten condition, and no other conditions
   * are required or invalidated.
   */
  override def postConditions: Set[StepSequencer.Condition] = Set(companion.rewritten)

  override def preConditions: Set[StepSequencer.Condition] = Set.empty

  override def invalidatedConditions: Set[StepSequencer.Condition] = Set.empty

  override def toString(): String = this.getClass.getSimpleName
}
