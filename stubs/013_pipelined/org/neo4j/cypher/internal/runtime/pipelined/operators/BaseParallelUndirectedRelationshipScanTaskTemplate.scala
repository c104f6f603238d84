// Stand-in for the pipelined runtime's base of the undirected relationship scan templates that read partitions of
// a parallel scan, which no served jar holds: only what this module's files call or override; it writes each
// relationship as the directed base does (writing the reversed rows too is the runtime's and is not here).
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.RelationshipIndexCursor

abstract class BaseParallelUndirectedRelationshipScanTaskTemplate[CURSOR <: RelationshipIndexCursor](inner: OperatorTaskTemplate,
                                                                                                   id: Id,
                                                                                                   innermost: DelegateOperatorTaskTemplate,
                                                                                                   relName: String,
                                                                                                   relOffset: Int,
                                                                                                   startOffset: Int,
                                                                                                   endOffset: Int,
                                                                                                   argumentSize: SlotConfiguration.Size,
                                                                                                   codeGenerator: OperatorExpressionCompiler,
                                                                                                   isLeftMost: Boolean)
                                                                                                  (implicit cursorType: Manifest[CURSOR])
  extends BaseParallelDirectedRelationshipScanTaskTemplate[CURSOR](inner, id, innermost, relName, relOffset, startOffset, endOffset,
    argumentSize, codeGenerator, isLeftMost)
