// Stand-in for the pipelined runtime's base of the parallel directed relationship index seek templates, which no
// served jar holds: only what this module's files call or override; the partitioned seeks that generated code
// calls are the served kernel's. Where a member gives code, it gives the plainest code for it.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.noop
import org.neo4j.codegen.api.LocalVariable
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.physicalplanning.SlottedIndexedProperty
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.CursorPoolsType
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.RelValueIndexCursorPool
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.IndexReadSession
import org.neo4j.internal.kernel.api.PartitionedScan
import org.neo4j.internal.kernel.api.PropertyIndexQuery
import org.neo4j.internal.kernel.api.QueryContext
import org.neo4j.internal.kernel.api.Read
import org.neo4j.internal.kernel.api.RelationshipValueIndexCursor
import org.neo4j.values.storable.Value

abstract class ParallelDirectedRelationshipIndexSeekTaskTemplate(inner: OperatorTaskTemplate,
                                                                 id: Id,
                                                                 innermost: DelegateOperatorTaskTemplate,
                                                                 relName: String,
                                                                 relOffset: Int,
                                                                 startOffset: Int,
                                                                 endOffset: Int,
                                                                 property: SlottedIndexedProperty,
                                                                 queryIndexId: Int,
                                                                 argumentSize: SlotConfiguration.Size,
                                                                 codeGenerator: OperatorExpressionCompiler,
                                                                 isLeftMost: Boolean)
  extends BaseParallelDirectedRelationshipScanTaskTemplate[RelationshipValueIndexCursor](inner, id, innermost, relName, relOffset,
    startOffset, endOffset, argumentSize, codeGenerator, isLeftMost) {

  /** Code that gives the value of the property to cache. */
  protected def getValue: IntermediateRepresentation

  /** The variables that the partitioned seek's code reads. */
  protected def additionalVariables: Seq[LocalVariable] = Seq(OperatorCodeGenHelperTemplates.DATA_READ_VAR)

  override def cacheProperties: IntermediateRepresentation =
    property.maybeCachedEntityPropertySlot.map(slot => codeGen.setCachedPropertyAt(slot, getValue)).getOrElse(noop())

  override def pool: CursorPoolsType = RelValueIndexCursorPool
}

/** The partitioned seeks that generated code calls. */
object ParallelDirectedRelationshipIndexSeekTaskTemplate {
  def exactRelationshipIndexSeek(read: Read, session: IndexReadSession, parallelism: Int, context: QueryContext,
                                 propertyKeyId: Int, value: Value): PartitionedScan[RelationshipValueIndexCursor] =
    read.relationshipIndexSeek(session, parallelism, context, PropertyIndexQuery.exact(propertyKeyId, value))

  def rangeRelationshipIndexSeek(read: Read, session: IndexReadSession, parallelism: Int, context: QueryContext,
                                 predicate: PropertyIndexQuery): PartitionedScan[RelationshipValueIndexCursor] =
    read.relationshipIndexSeek(session, parallelism, context, predicate)
}
