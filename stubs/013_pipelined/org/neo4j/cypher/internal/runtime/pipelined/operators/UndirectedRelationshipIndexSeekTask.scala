// Stand-in for the pipelined runtime's undirected relationship index seek task, which no served jar holds:
// the directed task's stand-in, whose seek is the runtime's and is not here.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.logical.plans.QueryExpression
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.interpreted.pipes.IndexSeekMode
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.cypher.internal.runtime.slotted.pipes.Relationships.RelationshipWriter
import org.neo4j.internal.kernel.api.IndexReadSession
import org.neo4j.internal.schema.IndexOrder

/**
 * This stub adds nothing to the directed task, unlike the runtime's undirected seek, which gives
 * each relationship it finds in both directions.
 */
class UndirectedRelationshipIndexSeekTask(inputMorsel: InputView,
                                          workIdentity: WorkIdentity,
                                          relationshipWriter: RelationshipWriter,
                                          indexPropertyIndices: Array[Int],
                                          indexPropertySlotOffsets: Array[Int],
                                          indexReadSession: IndexReadSession,
                                          indexOrder: IndexOrder,
                                          argumentSize: SlotConfiguration.Size,
                                          propertyIds: Array[Int],
                                          valueExpression: QueryExpression[Expression],
                                          indexMode: IndexSeekMode)
  extends DirectedRelationshipIndexSeekTask(inputMorsel, workIdentity, relationshipWriter, indexPropertyIndices, indexPropertySlotOffsets,
    indexReadSession, indexOrder, argumentSize, propertyIds, valueExpression, indexMode)
