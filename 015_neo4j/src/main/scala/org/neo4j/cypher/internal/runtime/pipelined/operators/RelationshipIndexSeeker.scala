/*
 * Wraps RelationshipIndexSeekParameters for the pipelined runtime. It exposes the index order,
 * seek mode, query index and value expression, and derives property-key ids and which properties
 * read values from the index. Query computation is delegated to one EntityIndexSeeker built at
 * construction.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.logical.plans.QueryExpression
import org.neo4j.cypher.internal.runtime.ReadableRow
import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.interpreted.pipes.EntityIndexSeeker
import org.neo4j.cypher.internal.runtime.interpreted.pipes.IndexSeekMode
import org.neo4j.cypher.internal.runtime.interpreted.pipes.QueryState
import org.neo4j.cypher.internal.runtime.pipelined.RelationshipIndexSeekParameters
import org.neo4j.internal.kernel.api.PropertyIndexQuery
import org.neo4j.internal.schema.IndexOrder

class RelationshipIndexSeeker(
  parameters: RelationshipIndexSeekParameters
) {

  def indexOrder: IndexOrder = parameters.kernelIndexOrder
  val indexMode: IndexSeekMode = parameters.indexSeekMode
  def queryIndex: Int = parameters.queryIndex
  val valueExpr: QueryExpression[Expression] = parameters.valueExpression

  val propertyIds: Array[Int] = parameters.slottedIndexProperties.map(_.propertyKeyId)

  /**
   * Positions of properties whose values come from the index; properties [a (no value), b (value)]
   * give [1], and needsValues is true only when this list is non-empty.
   */
  val indexPropertyIndices: Array[Int] = parameters.slottedIndexProperties.zipWithIndex.filter(_._1.getValueFromIndex).map(_._2)
  val indexPropertySlotOffsets: Array[Int] = parameters.slottedIndexProperties.flatMap(_.maybeCachedEntityPropertySlot)
  val needsValues: Boolean = indexPropertyIndices.nonEmpty

  private val entityIndexSeeker = new EntityIndexSeeker(indexMode, valueExpr, propertyIds)

  def computeIndexQueries(
    state: QueryState,
    row: ReadableRow
  ): scala.collection.Seq[Seq[PropertyIndexQuery]] = {
    entityIndexSeeker.computeIndexQueries(state, row)
  }
}
