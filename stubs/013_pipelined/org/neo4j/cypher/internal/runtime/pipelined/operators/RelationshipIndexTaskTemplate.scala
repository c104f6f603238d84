// Stand-in for the pipelined runtime's mixin of the relationship scan task templates that read a relationship
// index cursor (whose relationship may be gone from the store), which no served jar holds: only what this module's
// files use.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.variable
import org.neo4j.codegen.api.LocalVariable
import org.neo4j.internal.kernel.api.RelationshipCursor

trait RelationshipIndexTaskTemplate[CURSOR <: RelationshipCursor] {
  self: BaseRelationshipScanTaskTemplate[CURSOR] =>

  /** The local variable that says the index gave a relationship. */
  lazy val hasRelVariable: Option[LocalVariable] = Some(variable[Boolean](codeGen.namer.nextVariableName("hasRel"), constant(false)))
}
