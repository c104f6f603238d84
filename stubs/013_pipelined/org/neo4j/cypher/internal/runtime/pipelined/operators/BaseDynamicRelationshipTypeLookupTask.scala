// Stand-in for the pipelined runtime's base of the tasks that look relationships up by a type computed per row,
// which no served jar holds: the lookup is the runtime's, which is not here.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.expressions.PropertyKeyToken
import org.neo4j.cypher.internal.logical.plans.DynamicElement.SetOperator
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.ReadWriteRow
import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.internal.kernel.api.RelationshipCursor

abstract class BaseDynamicRelationshipTypeLookupTask(inputMorsel: InputView,
                                                     relTypeExpr: Expression,
                                                     operator: SetOperator,
                                                     propertyPredicates: Map[PropertyKeyToken, Expression],
                                                     argumentSize: SlotConfiguration.Size,
                                                     readOnly: Boolean)
  extends CursorInputLoopTask[RelationshipCursor](inputMorsel, argumentSize) {

  override protected def initializeCursor(state: WorkerQueryState, resources: QueryResources, initExecutionContext: ReadWriteRow): Boolean =
    throw new UnsupportedOperationException("dynamic relationship type lookups are run by the pipelined runtime, which is not here")

  /** No cursor is ever set up here, so there is none to free. */
  override protected def freeCursor(cursor: RelationshipCursor, resources: QueryResources): Unit = {}
}
