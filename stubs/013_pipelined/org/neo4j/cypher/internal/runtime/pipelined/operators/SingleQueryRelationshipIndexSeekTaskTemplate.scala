// Stand-in for the pipelined runtime's task template of a relationship index seek with one query (generated code
// that seeks the served relationship index with the query and reads the relationships it finds), which no served
// jar holds: only what this module's files call or override. Where a member gives code, it gives the plainest
// code for it.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.arrayOf
import org.neo4j.codegen.api.IntermediateRepresentation.block
import org.neo4j.codegen.api.IntermediateRepresentation.condition
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.invoke
import org.neo4j.codegen.api.IntermediateRepresentation.invokeSideEffect
import org.neo4j.codegen.api.IntermediateRepresentation.invokeStatic
import org.neo4j.codegen.api.IntermediateRepresentation.isNotNull
import org.neo4j.codegen.api.IntermediateRepresentation.loadField
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.codegen.api.IntermediateRepresentation.noop
import org.neo4j.codegen.api.IntermediateRepresentation.setField
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.physicalplanning.SlottedIndexedProperty
import org.neo4j.cypher.internal.runtime.compiled.expressions.VariableNamer
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.execution.CursorPools
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.IndexQueryConstraints
import org.neo4j.internal.kernel.api.IndexReadSession
import org.neo4j.internal.kernel.api.PropertyIndexQuery
import org.neo4j.internal.kernel.api.PropertyIndexQuery.ExactPredicate
import org.neo4j.internal.kernel.api.QueryContext
import org.neo4j.internal.kernel.api.Read
import org.neo4j.internal.kernel.api.RelationshipValueIndexCursor
import org.neo4j.internal.schema.IndexOrder
import org.neo4j.util.CalledFromGeneratedCode
import org.neo4j.values.storable.Value

abstract class SingleQueryRelationshipIndexSeekTaskTemplate(inner: OperatorTaskTemplate,
                                                            id: Id,
                                                            innermost: DelegateOperatorTaskTemplate,
                                                            relName: Option[String],
                                                            relOffset: Option[Int],
                                                            startOffset: Option[Int],
                                                            endOffset: Option[Int],
                                                            property: SlottedIndexedProperty,
                                                            order: IndexOrder,
                                                            needsValues: Boolean,
                                                            queryIndexId: Int,
                                                            argumentSize: SlotConfiguration.Size,
                                                            needsLockingUnique: Boolean,
                                                            codeGen: OperatorExpressionCompiler,
                                                            isHead: Boolean)
  extends BaseRelationshipIndexTaskTemplate[RelationshipValueIndexCursor](inner, id, innermost, relName, relOffset, startOffset, endOffset,
    argumentSize, codeGen, isHead) {

  /** Code that gives the value that the seek looks for. */
  protected def getPropertyValue: IntermediateRepresentation

  /** Code that gives the index query. */
  protected def predicate: IntermediateRepresentation =
    invokeStatic(method[PropertyIndexQuery, ExactPredicate, Int, Object]("exact"), constant(property.propertyKeyId), getPropertyValue)

  /** Code that gives whether the query can find anything. */
  protected def isPredicatePossible: IntermediateRepresentation = isNotNull(getPropertyValue)

  override protected def genAllocateCursor: IntermediateRepresentation =
    OperatorCodeGenHelperTemplates.allocateAndTraceCursor(cursorField, executionEventField, OperatorCodeGenHelperTemplates.ALLOCATE_REL_INDEX_CURSOR, doProfile)

  override protected def genScan: IntermediateRepresentation =
    SingleQueryRelationshipIndexSeekTaskTemplate.genSetupCursor(cursorField, needsLockingUnique, queryIndexId, predicate, codeGen.namer,
      doProfile, executionEventField, order, needsValues)

  override protected def genInitCursor(allocate: IntermediateRepresentation,
                                       scan: IntermediateRepresentation,
                                       advance: IntermediateRepresentation): IntermediateRepresentation =
    block(
      setField(canContinue, constant(false)),
      condition(isPredicatePossible)(block(allocate, scan, advance)),
      loadField(canContinue))

  override protected def cacheProperties: IntermediateRepresentation =
    property.maybeCachedEntityPropertySlot.filter(_ => needsValues).map(offset =>
      codeGen.setCachedPropertyAt(offset, invoke(loadField(cursorField), method[RelationshipValueIndexCursor, Value, Int]("propertyValue"), constant(0))))
      .getOrElse(noop())
}

object SingleQueryRelationshipIndexSeekTaskTemplate {

  /** Code that seeks the relationship index with the query into the cursor; a locking seek where the index must stay unique. */
  def genSetupCursor(cursorField: Field,
                     needsLockingUnique: Boolean,
                     queryIndexId: Int,
                     predicate: IntermediateRepresentation,
                     namer: VariableNamer,
                     doProfile: Boolean,
                     executionEventField: Field,
                     order: IndexOrder,
                     needsValues: Boolean): IntermediateRepresentation =
    if (needsLockingUnique) {
      invokeSideEffect(OperatorCodeGenHelperTemplates.DATA_READ,
        method[Read, Long, IndexReadSession, RelationshipValueIndexCursor, Array[ExactPredicate]]("lockingRelationshipUniqueIndexSeek"),
        OperatorCodeGenHelperTemplates.indexReadSession(queryIndexId), loadField(cursorField), arrayOf[ExactPredicate](predicate))
    } else {
      invokeSideEffect(OperatorCodeGenHelperTemplates.DATA_READ,
        method[Read, Unit, QueryContext, IndexReadSession, RelationshipValueIndexCursor, IndexQueryConstraints, Array[PropertyIndexQuery]]("relationshipIndexSeek"),
        OperatorCodeGenHelperTemplates.kernelQueryContext, OperatorCodeGenHelperTemplates.indexReadSession(queryIndexId), loadField(cursorField),
        invokeStatic(method[IndexQueryConstraints, IndexQueryConstraints, IndexOrder, Boolean]("constrained"),
          IntermediateRepresentation.getStatic[IndexOrder, IndexOrder](order.name()), constant(needsValues)),
        arrayOf[PropertyIndexQuery](predicate))
    }

  /** Gives the cursor of a locking seek back to its pool. */
  @CalledFromGeneratedCode
  def freeCursor(cursor: RelationshipValueIndexCursor, cursorPools: CursorPools): Unit =
    cursorPools.relationshipValueIndexCursorPool.free(cursor)
}
