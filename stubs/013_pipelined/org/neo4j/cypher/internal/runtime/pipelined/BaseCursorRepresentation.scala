// Stand-in for the pipelined runtime's cursor representation (how generated code reaches the cursor that an
// entity variable is read from), which no served jar holds.
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.codegen.api.IntermediateRepresentation

/** Code that gives a cursor to read an entity from. */
trait BaseCursorRepresentation {
  def target: IntermediateRepresentation
}
