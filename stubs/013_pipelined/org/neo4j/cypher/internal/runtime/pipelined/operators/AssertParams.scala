// Stand-in for the pipelined runtime's parameters of one exact seek of an asserting relationship index seek,
// which no served jar holds: only the members that this module's files read.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.physicalplanning.SlottedIndexedProperty
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression

case class AssertParams(property: SlottedIndexedProperty,
                        queryIndexId: Int,
                        needsLockingUnique: Boolean,
                        generateSeekValue: () => IntermediateExpression)
