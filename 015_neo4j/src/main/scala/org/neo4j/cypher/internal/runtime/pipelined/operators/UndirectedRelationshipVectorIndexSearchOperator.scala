/*
 * Supplies the undirected variant. Arguments pass unchanged to
 * RelationshipVectorIndexSearchOperator, and task returns
 * UndirectedRelationshipVectorIndexSearchTask, which writes each non-loop hit twice. For example,
 * a relationship from node 1 to node 2 is written as (1, 2) and then (2, 1), while a loop from
 * node 3 to itself gives only (3, 3); both rows of a pair carry the same score.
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

final class UndirectedRelationshipVectorIndexSearchOperator(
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

  override protected def task(
    inputMorsel: InputView,
    relationshipWriter: RelationshipWriter
  ): CursorInputLoopTask[RelationshipValueIndexCursor] = {
    // Creating a new task on each call gives each task its own forwardDirection flag, so a pending
    // reverse row never carries over into another task.
    new UndirectedRelationshipVectorIndexSearchTask(inputMorsel, relationshipWriter)
  }
}
