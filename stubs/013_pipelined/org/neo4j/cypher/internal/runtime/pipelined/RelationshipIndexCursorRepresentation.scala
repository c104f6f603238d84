// Stand-in for the pipelined runtime's representation of a relationship index cursor that an entity variable is read from,
// which no served jar holds.
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.codegen.api.IntermediateRepresentation

/** A relationship index cursor; `canBeNull` where the field may hold no cursor. */
case class RelationshipIndexCursorRepresentation(target: IntermediateRepresentation, canBeNull: Boolean) extends BaseCursorRepresentation
