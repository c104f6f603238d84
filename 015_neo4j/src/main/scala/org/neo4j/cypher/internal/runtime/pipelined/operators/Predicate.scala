package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.ast.prettifier.ExpressionStringifier
import org.neo4j.cypher.internal.expressions.Ands
import org.neo4j.cypher.internal.expressions.Expression
import org.neo4j.cypher.internal.expressions.LogicalProperty
import org.neo4j.cypher.internal.expressions.UnPositionedVariable
import org.neo4j.cypher.internal.physicalplanning.ast.ReferenceFromSlot
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.physicalplanning.ast.prettifier.RuntimeExpressionStringifier
import org.neo4j.cypher.internal.runtime.ast.ParameterFromSlot
import org.neo4j.cypher.internal.runtime.interpreted.commands.convert.ExpressionConverters
import org.neo4j.cypher.internal.runtime.interpreted.commands.{expressions => commandExpressions}
import org.neo4j.cypher.internal.util.Rewritable.RewritableAny
import org.neo4j.cypher.internal.util.Rewriter
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.cypher.internal.util.helpers.NameDeduplicator.removeGeneratedNamesAndParams
import org.neo4j.cypher.internal.util.topDown

/**
 * A predicate, consisting of a predicate stringified from the combined logical plan predicate
 * expressions to be evaluated, the entity/variable name in the predicate, and a map of required parameters
 * and per row argument variables to solve the predicate.
 */
case class Predicate(predicate: String,
                     predicateEntityName: String,
                     params: Map[String, commandExpressions.Expression],
                     arguments: Map[String, commandExpressions.Expression])

object Predicate {
  /**
   * Obtain the entity/variable name in a predicate
   * @param entities entity/variable name that can occur in a predicate
   * @param stringifier stringifier to convert a slotted expression to a string
   * @param slots slot configuration
   */
  def getPredicateVariable(entities: Set[String], stringifier: ExpressionStringifier, slots: SlotConfiguration): String = {
    // Mapping into a Set means distinct entities that resolve to the same stripped name count
    // once.
    val predicateVariable = entities.map(e => slots.get(e) match {
        case Some(s: org.neo4j.cypher.internal.physicalplanning.LongSlot) => RuntimeExpressionStringifier.nameFromLongSlot(slots, s.offset, stringifier)
        case Some(s: org.neo4j.cypher.internal.physicalplanning.RefSlot) => RuntimeExpressionStringifier.nameFromRefSlot(slots, s.offset, stringifier)
        case _ => e
      })
      .map(removeGeneratedNamesAndParams)
    // Throws on an empty entity set as well as on more than one distinct name.
    if (predicateVariable.size != 1)
      throw new IllegalArgumentException(s"Expected exactly 1 predicate variable, found [${predicateVariable.mkString(",")}]")

    predicateVariable.head
  }

  /**
   * Determine the query parameters used in predicates
   * @param predicates expressions to be evaluated to solve a predicate
   * @param id logical plan id owning the predicates
   * @param converters expression converters for conversion to a commands expression
   */
  def getQueryParameters(predicates: Set[Expression], id: Id, converters: ExpressionConverters): Map[String, commandExpressions.Expression] = {
    // If two parameters strip to the same name, toMap keeps only one of them.
    predicates.flatMap(p => p.subExpressions.collect {
      case s: ParameterFromSlot => s.name -> converters.toCommandExpression(id, s) //needs to be evaluated
    }).map {
      // strip generated names from the variable name
      case (variableName, expression) => removeGeneratedNamesAndParams(variableName) -> expression
    }.toMap
  }

  /**
   * Find arguments, these can be variables or properties that have been solved by earlier operators.
   * @param predicates expressions to be evaluated to solve a predicate
   * @param entities variable names to be assigned to predicate entities
   * @param id logical plan id owning the predicates
   * @param converters expression converters for conversion to a commands expression
   */
  def getPerRowArguments(predicates: Set[Expression], entities: Set[String], id: Id, converters: ExpressionConverters): Map[String, commandExpressions.Expression] = {
    predicates.flatMap(p => p.subExpressions.collect {
      // Must stay in step with the rewriter below: a property is an argument only when its owner
      // is not a predicate entity and contains no parameter, and the key built here must equal the
      // variable name the rewriter gives it.
      case l: LogicalProperty if !entities.contains(l.map.asCanonicalStringVal) && !l.subExpressions.exists(_.isInstanceOf[ParameterFromSlot]) =>
        l.map.asCanonicalStringVal + "." + l.propertyKey.name -> converters.toCommandExpression(id, l) //needs to be solved per row
      case s: ReferenceFromSlot if !entities.contains(s.name) =>
        s.name -> converters.toCommandExpression(id, s) //needs to be solved per row
    }).map {
      // strip generated names from the variable name
      case (variableName, expression) => removeGeneratedNamesAndParams(variableName) -> expression
    }.toMap
  }

  /**
   * Rewrite the logical plan predicates to replace arguments by variables
   * @param predicates expressions to be evaluated to solve a predicate
   * @param entities variable names to be assigned to predicate entities
   */
  def rewriteArgumentsToVariables(predicates: Set[Expression], entities: Set[String]): Set[Expression] = {
    // A matched property becomes a plain variable, so what lies beneath it is not rewritten
    // separately.
    val argumentVariableRewriter: Rewriter = topDown(Rewriter.lift {
      // Same conditions and name as getPerRowArguments, so each variable introduced here has a
      // matching key in the arguments map, e.g. a.name.
      case l: LogicalProperty if !entities.contains(l.map.asCanonicalStringVal) && !l.subExpressions.exists(_.isInstanceOf[ParameterFromSlot]) =>
        UnPositionedVariable.varFor(l.map.asCanonicalStringVal + "." + l.propertyKey.name)
      case s: ReferenceFromSlot if !entities.contains(s.name) =>
        UnPositionedVariable.varFor(s.name)
    })

    predicates.endoRewrite(argumentVariableRewriter)
  }

  /**
   * Stringify the combined logical plan predicate expressions
   * @param predicates expressions to be evaluated to solve a predicate
   * @param stringifier stringifier to convert a slotted expression to a string
   */
  def stringifyPredicate(predicates: Set[Expression], stringifier: ExpressionStringifier): String = {
    // All predicates are joined into one conjunction, so the result is a single predicate string.
    val predicate = Ands.create(predicates)
    // Names are stripped after stringifying so they match the stripped keys of the params and
    // arguments maps.
    removeGeneratedNamesAndParams(stringifier(predicate))
  }
}
