/*
 * Bundles what a relationship index seek needs: optional slot offsets for the relationship and its
 * start and end nodes, the slotted indexed properties, a query index, the kernel index order, the
 * value expression and the seek mode. It only holds these values and defines no behaviour of its
 * own.
 */
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.logical.plans.QueryExpression
import org.neo4j.cypher.internal.physicalplanning.SlottedIndexedProperty
import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.interpreted.pipes.IndexSeekMode
import org.neo4j.internal.schema.IndexOrder

/**
 * Each slot offset is an Option, so any of them can be left out. Because slottedIndexProperties is
 * an Array, the generated equals and hashCode compare it by reference, so instances built from
 * separate arrays with equal contents are not equal.
 */
case class RelationshipIndexSeekParameters(relSlotOffset: Option[Int],
                                           startSlotOffset: Option[Int],
                                           endSlotOffset: Option[Int],
                                           slottedIndexProperties: Array[SlottedIndexedProperty],
                                           queryIndex: Int,
                                           kernelIndexOrder: IndexOrder,
                                           valueExpression: QueryExpression[Expression],
                                           indexSeekMode: IndexSeekMode)
