// Stand-in for the runtime's expression compiler front (compiled expressions), which no served jar holds:
// the compiled expression it yields, its variable namer, and a front that compiles no expression itself
// but hands each one to onUnsupportedExpression, as the compiler does with those it doesn't support.
package org.neo4j.cypher.internal.runtime.compiled.expressions

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.LocalVariable
import org.neo4j.cypher.internal.CypherVersion
import org.neo4j.cypher.internal.expressions.Expression
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.planner.spi.ReadTokenContext
import org.neo4j.cypher.internal.runtime.SelectivityTrackerRegistrator
import org.neo4j.cypher.internal.util.attribution.Id

/** Code computing an expression, with the fields and local variables it needs. */
case class IntermediateExpression(ir: IntermediateRepresentation,
                                  fields: Seq[Field],
                                  variables: Seq[LocalVariable],
                                  nullChecks: Set[IntermediateRepresentation],
                                  requireNullCheck: Boolean = true)

object IntermediateExpression {
  def simple(ir: IntermediateRepresentation): IntermediateExpression = IntermediateExpression(ir, Seq.empty, Seq.empty, Set.empty)

  val EMPTY: IntermediateExpression = simple(IntermediateRepresentation.noop())
}

/** Hands out the names of generated variables. */
class VariableNamer

class DefaultExpressionCompilerFront(slots: SlotConfiguration,
                                     readOnly: Boolean,
                                     compiledExpressionsAllowed: Boolean,
                                     namer: VariableNamer,
                                     selectivityTrackerRegistrator: SelectivityTrackerRegistrator,
                                     tokenContext: ReadTokenContext,
                                     checkForCancellation: () => Unit,
                                     cypherVersion: CypherVersion) {

  def compileExpression(expression: Expression, id: Id): Option[IntermediateExpression] = onUnsupportedExpression(expression)

  def onUnsupportedExpression(expression: Expression): Option[IntermediateExpression] = None
}
