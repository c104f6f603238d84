/*
 * Holds the planned settings of a remote node index seek: the slot for the found node id, the
 * indexed properties, the argument size and the slot holding each row's argument id, the batch
 * query template and index number, and the parameter expressions, split into constant ones and
 * ones evaluated per row.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import com.neo4j.sharded.query.BatchIndexQueryTemplate
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration.Size
import org.neo4j.cypher.internal.physicalplanning.SlottedIndexedProperty
import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.cypher.internal.util.attribution.Id

/**
 * The id sits in a second parameter list, so it takes no part in case-class equality and defaults
 * to Id.INVALID_ID when omitted.
 */
case class RemoteNodeIndexSeekOperator(workIdentity: WorkIdentity,
                                       nodeOffset: Int,
                                       properties: Array[SlottedIndexedProperty],
                                       argumentSize: Size,
                                       argumentSlotOffset: Int,
                                       template: BatchIndexQueryTemplate,
                                       queryIndexId: Int,
                                       constantParamExprs: Map[String, Expression],
                                       perRowArgExprs: Map[String, Expression],
                                       slots: SlotConfiguration)(id: Id = Id.INVALID_ID)
