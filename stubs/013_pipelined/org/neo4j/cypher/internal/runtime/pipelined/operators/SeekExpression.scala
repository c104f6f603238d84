// Stand-in for the pipelined runtime's seek expression (the compiled values of an index seek and the index
// predicate built from them), which no served jar holds: only the members that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler

case class SeekExpression(generateSeekValues: Seq[OperatorExpressionCompiler => IntermediateExpression],
                          generatePredicate: scala.collection.Seq[IntermediateRepresentation] => IntermediateRepresentation)
