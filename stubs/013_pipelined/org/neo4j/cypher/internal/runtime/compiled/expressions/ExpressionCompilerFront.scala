// Stand-in for the runtime's expression compiler front (compiled expressions), which no served jar holds:
// the compiled expression it yields, its variable namer, the variables compiled expressions share, and a front that compiles no expression itself
// but hands each one to onUnsupportedExpression, as the compiler does with those it doesn't support.
package org.neo4j.cypher.internal.runtime.compiled.expressions

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.noValue
import org.neo4j.codegen.api.IntermediateRepresentation.or
import org.neo4j.codegen.api.IntermediateRepresentation.ternary
import org.neo4j.codegen.api.IntermediateRepresentation.variable
import org.neo4j.codegen.api.LocalVariable
import org.neo4j.cypher.internal.CypherVersion
import org.neo4j.cypher.internal.expressions.Expression
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.planner.spi.ReadTokenContext
import org.neo4j.cypher.internal.runtime.cursors.ExpressionCursors
import org.neo4j.cypher.internal.runtime.SelectivityTrackerRegistrator
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.NodeCursor
import org.neo4j.internal.kernel.api.PropertyCursor
import org.neo4j.internal.kernel.api.RelationshipScanCursor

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

/** Hands out the names of generated variables, each one new. */
class VariableNamer {
  private var count = 0

  def nextVariableName(prefix: String): String = {
    count += 1
    s"$prefix$count"
  }

  def nextVariableName(): String = nextVariableName("v")
}

/** The variables that compiled expressions share, and the null check of a compiled expression. */
object ExpressionCompilation {
  val vNODE_CURSOR: LocalVariable = variable[NodeCursor]("nodeCursor", constant(null))
  val vRELATIONSHIP_CURSOR: LocalVariable = variable[RelationshipScanCursor]("relationshipScanCursor", constant(null))
  val vPROPERTY_CURSOR: LocalVariable = variable[PropertyCursor]("propertyCursor", constant(null))
  val vEXPRESSION_CURSORS: LocalVariable = variable[ExpressionCursors]("expressionCursors", constant(null))

  /** The expression's code, giving NO_VALUE where one of its null checks holds. */
  def nullCheckIfRequired(expression: IntermediateExpression): IntermediateRepresentation =
    if (expression.requireNullCheck && expression.nullChecks.nonEmpty) ternary(or(expression.nullChecks.toSeq), noValue, expression.ir)
    else expression.ir

  /** The query context that compiled expressions reach the database through. */
  val vDB_ACCESS: LocalVariable = variable[org.neo4j.cypher.internal.runtime.QueryContext]("dbAccess", constant(null))
  val DB_ACCESS: org.neo4j.codegen.api.Load = org.neo4j.codegen.api.IntermediateRepresentation.load(vDB_ACCESS)
}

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
