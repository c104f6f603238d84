/*
 * Defines a non-eager output definition that reports its bufferId through maybeId and always needs
 * an alarm sink, carrying the plan, properties and argument state map id with it.
 */
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.expressions.LogicalProperty
import org.neo4j.cypher.internal.logical.plans.LogicalPlan

case class RemoteBatchPropertiesOutput(bufferId: BufferId,
                                       plan: LogicalPlan,
                                       properties: Set[LogicalProperty],
                                       argumentStateMapId: ArgumentStateMapId,
                                       isUnderBatchingApply: Boolean) extends OutputDefinition {

  override def eager: Boolean = false

  /**
   * Always Some, so any caller reading maybeId gets the bufferId.
   */
  override def maybeId: Option[BufferId] = Some(bufferId)

  def needsAlarmSink: Boolean = true
}
