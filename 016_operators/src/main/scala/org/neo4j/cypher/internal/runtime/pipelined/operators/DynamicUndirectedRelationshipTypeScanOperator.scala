/*
 * Declares a code-generating task template for a relationship type scan whose type set comes from
 * a runtime expression, reusing the directed template and adding undirected behaviour through a
 * mixed-in trait.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.logical.plans.DynamicElement
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration.Size
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.RelationshipCursor
import org.neo4j.internal.schema.IndexOrder

/**
 * Every constructor argument is forwarded unchanged, in the same order, to the directed parent.
 * The relationship, start and end offsets are Options, so any of them may be absent.
 */
class DynamicUndirectedRelationshipTypeScanTaskTemplate(inner: OperatorTaskTemplate,
                                                        id: Id,
                                                        innermost: DelegateOperatorTaskTemplate,
                                                        relName: Option[String],
                                                        relOffset: Option[Int],
                                                        startOffset: Option[Int],
                                                        endOffset: Option[Int],
                                                        relTypeExpr: () => IntermediateExpression,
                                                        operator: DynamicElement.SetOperator,
                                                        argumentSize: Size,
                                                        indexOrder: IndexOrder,
                                                        codeGen: OperatorExpressionCompiler,
                                                        isHead: Boolean)
  extends DynamicDirectedRelationshipTypeScanTaskTemplate(inner, id, innermost, relName, relOffset, startOffset,
    endOffset, relTypeExpr, operator, argumentSize, indexOrder, codeGen, isHead) with
    // The trait comes after the parent class in the linearization, so any member it defines with a
    // matching signature overrides the parent's version.
    UndirectedRelationshipIndexTask[RelationshipCursor]
