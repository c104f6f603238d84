// Stand-in for the pipelined runtime's representation of a node index cursor that an entity variable is read
// from, which no served jar holds.
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.codegen.api.IntermediateRepresentation

/** A node index cursor. */
case class NodeIndexCursorRepresentation(target: IntermediateRepresentation) extends BaseCursorRepresentation
