// Stand-in for the pipelined runtime's mixin of the relationship scan templates that may read from a relationship
// index cursor, which no served jar holds: the variable that says the cursor's relationship can be read, which
// guards the rows of the inner loop.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.condition
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.load
import org.neo4j.codegen.api.IntermediateRepresentation.variable
import org.neo4j.codegen.api.LocalVariable
import org.neo4j.internal.kernel.api.RelationshipCursor

trait RelationshipIndexTaskTemplate[CURSOR <: RelationshipCursor] {
  self: BaseRelationshipScanTaskTemplate[CURSOR] =>

  /** The local variable that says the index gave a relationship that can be read. */
  lazy val hasRelVariable: Option[LocalVariable] = Some(variable[Boolean](codeGen.namer.nextVariableName("hasRel"), constant(false)))

  protected def doIfHasRelationshipWithFallthrough(ir: IntermediateRepresentation): IntermediateRepresentation =
    hasRelVariable.map(hasRel => condition(load(hasRel))(ir)).getOrElse(ir)
}
