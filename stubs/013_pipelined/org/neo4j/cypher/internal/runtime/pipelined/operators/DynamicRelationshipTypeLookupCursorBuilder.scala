// Stand-in for the pipelined runtime's builder of the cursor that generated code reads relationships of a type
// computed per row from, which no served jar holds: the lookup is the runtime's, which is not here.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.logical.plans.DynamicElement.SetOperator
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.internal.kernel.api.KernelReadTracer
import org.neo4j.internal.kernel.api.PropertyIndexQuery
import org.neo4j.internal.kernel.api.RelationshipCursor
import org.neo4j.values.AnyValue

class DynamicRelationshipTypeLookupCursorBuilder(state: WorkerQueryState,
                                                 resources: QueryResources,
                                                 relationshipTypes: AnyValue,
                                                 propertyPredicates: Array[PropertyIndexQuery.ExactPredicate],
                                                 operator: SetOperator,
                                                 tracer: KernelReadTracer,
                                                 readOnly: Boolean) {
  /** The cursor over the relationships found. */
  def cursor: RelationshipCursor =
    throw new UnsupportedOperationException("dynamic relationship type lookups are run by the pipelined runtime, which is not here")

  /** The cursors to give back to the pools once the cursor is read (none here). */
  def cursorsToFree: Array[RelationshipCursor] = Array.empty
}
