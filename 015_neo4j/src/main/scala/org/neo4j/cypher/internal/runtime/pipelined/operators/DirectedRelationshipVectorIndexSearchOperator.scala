/*
 * Supplies the directed variant of the pipelined relationship vector index search. Every
 * constructor argument passes unchanged to RelationshipVectorIndexSearchOperator. The only added
 * behaviour is the task factory, which yields DirectedRelationshipVectorIndexSearchTask, so each
 * index hit is written once, in stored direction, with its score when a score slot is given.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.logical.plans.EntityFilterQueryExpression
import org.neo4j.cypher.internal.logical.plans.QueryExpression
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.cypher.internal.runtime.slotted.pipes.Relationships.RelationshipWriter
import org.neo4j.internal.kernel.api.RelationshipValueIndexCursor

final class DirectedRelationshipVectorIndexSearchOperator(
  workIdentity: WorkIdentity,
  relOffset: Option[Int],
  fromOffset: Option[Int],
  toOffset: Option[Int],
  score: Option[Int],
  properties: Array[Int],
  vectorExpression: Expression,
  limitExpression: Expression,
  queryIndexId: Int,
  entityFilter: EntityFilterQueryExpression[Expression],
  filterExpression: Option[QueryExpression[Expression]],
  argumentSize: SlotConfiguration.Size
) extends RelationshipVectorIndexSearchOperator(
    workIdentity,
    relOffset,
    fromOffset,
    toOffset,
    score,
    properties,
    vectorExpression,
    limitExpression,
    queryIndexId,
    entityFilter,
    filterExpression,
    argumentSize
  ) {

  /**
   * The base operator's nextTasks calls this with a copied input view and a writer compiled from
   * relOffset, fromOffset and toOffset.
   */
  override protected def task(
    inputMorsel: InputView,
    relationshipWriter: RelationshipWriter
  ): CursorInputLoopTask[RelationshipValueIndexCursor] = {
    // Creating a new task on each call keeps cursor state separate between tasks.
    new DirectedRelationshipVectorIndexSearchTask(inputMorsel, relationshipWriter)
  }
}
