/*
 * Debug events for the pipelines category, each case carrying the task, morsel or work identity it
 * concerns.
 */
package org.neo4j.cypher.internal.runtime.pipelined.debug.events

import org.neo4j.cypher.internal.runtime.debug.events.DebugCategory
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.operators.ContinuableOperatorTask
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity

enum Pipelines extends DebugCategory.Pipelines:
  case StartTask(startTask: ContinuableOperatorTask, workIdentity: WorkIdentity) extends Pipelines
  /**
   * Unlike StartTask, this event carries no work identity, only the task.
   */
  case PostStartTask(startTask: ContinuableOperatorTask) extends Pipelines
  case Work(morsel: Morsel, workIdentity: WorkIdentity) extends Pipelines
  /**
   * Having no parameters, this case is a single shared value.
   */
  case WorkDone extends Pipelines
