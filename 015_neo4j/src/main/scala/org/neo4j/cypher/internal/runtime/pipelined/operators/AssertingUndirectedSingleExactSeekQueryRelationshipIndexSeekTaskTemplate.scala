package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.util.attribution.Id

import scala.collection.Seq

/**
 * This template extends [[AssertingDirectedSingleExactSeekQueryRelationshipIndexSeekTaskTemplate]] to behave as non-directed operator.
 */
class AssertingUndirectedSingleExactSeekQueryRelationshipIndexSeekTaskTemplate(inner: OperatorTaskTemplate,
                                                                                id: Id,
                                                                                innermost: DelegateOperatorTaskTemplate,
                                                                                relVarName: Option[String],
                                                                                relOffset: Option[Int],
                                                                                startOffset: Option[Int],
                                                                                endOffset: Option[Int],
                                                                                seekParams: Seq[AssertParams],
                                                                                argumentSize: SlotConfiguration.Size,
                                                                                isHead: Boolean,
                                                                                codeGen: OperatorExpressionCompiler)
  extends AssertingDirectedSingleExactSeekQueryRelationshipIndexSeekTaskTemplate(inner,
                                                                                  id,
                                                                                  innermost,
                                                                                  relVarName,
                                                                                  relOffset,
                                                                                  startOffset,
                                                                                  endOffset,
                                                                                  seekParams,
                                                                                  argumentSize,
                                                                                  isHead,
                                                                                  codeGen) with UndirectedRelationshipValueIndexTask
