// Stand-in for the pipelined runtime's mixin that makes a relationship index task template undirected, which no
// served jar holds: the undirected scan of the module's own UndirectedRelationshipScanTask, with the variable
// that says a relationship was found.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.variable
import org.neo4j.codegen.api.LocalVariable
import org.neo4j.internal.kernel.api.RelationshipIndexCursor

trait UndirectedRelationshipIndexTask[CURSOR <: RelationshipIndexCursor] extends UndirectedRelationshipScanTask[CURSOR] {
  self: BaseRelationshipIndexTaskTemplate[CURSOR] =>

  /** The local variable that says the index gave a relationship. */
  lazy val hasRelVariable: Option[LocalVariable] = Some(variable[Boolean](codeGen.namer.nextVariableName("hasRel"), constant(false)))
}
