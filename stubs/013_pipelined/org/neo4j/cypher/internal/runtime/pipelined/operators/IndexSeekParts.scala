// Stand-in for parts of the pipelined runtime's index seek operators (the seeker that computes index queries,
// the seek of a relationship index, the check for queries that can't match), which no served jar holds:
// only the members that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.runtime.KernelAPISupport
import org.neo4j.cypher.internal.runtime.ReadableRow
import org.neo4j.cypher.internal.runtime.interpreted.pipes.IndexSeekMode
import org.neo4j.cypher.internal.runtime.interpreted.pipes.QueryState
import org.neo4j.cypher.internal.runtime.pipelined.cursor.CursorWithClosers
import org.neo4j.cypher.internal.runtime.pipelined.execution.CursorPool
import org.neo4j.internal.kernel.api.IndexReadSession
import org.neo4j.internal.kernel.api.PropertyIndexQuery
import org.neo4j.internal.kernel.api.QueryContext
import org.neo4j.internal.kernel.api.Read
import org.neo4j.internal.kernel.api.RelationshipValueIndexCursor
import org.neo4j.internal.schema.IndexOrder

/** Computes the index queries of a seek from a row. */
trait IndexSeeker {
  def queryIndex: Int
  def indexMode: IndexSeekMode
  def indexOrder: IndexOrder
  def needsValues: Boolean
  def computeIndexQueries(state: QueryState, row: ReadableRow): scala.collection.Seq[Seq[PropertyIndexQuery]]
}

object ManyQueriesNodeIndexSeekTaskTemplate {
  /** A composite query that no entry can match. */
  def isImpossible(query: Seq[PropertyIndexQuery]): Boolean = query.exists(KernelAPISupport.isImpossibleIndexQuery)
}

object DirectedRelationshipIndexSeekTask {
  /** Opens a relationship index cursor over the queries: the kernel seek of the runtime, which is not here. */
  def computeCursor(indexQueries: scala.collection.Seq[Seq[PropertyIndexQuery]],
                    indexSession: IndexReadSession,
                    indexMode: IndexSeekMode,
                    indexOrder: IndexOrder,
                    read: Read,
                    queryContext: QueryContext,
                    pool: CursorPool[RelationshipValueIndexCursor],
                    needsValues: Boolean): CursorWithClosers[RelationshipValueIndexCursor] =
    throw new UnsupportedOperationException("relationship index seeks are run by the pipelined runtime, which is not here")
}

/** A task that seeks a relationship index for each input row: the seek is the runtime's, which is not here. */
class DirectedRelationshipIndexSeekTask(inputMorsel: org.neo4j.cypher.internal.runtime.pipelined.execution.InputView,
                                        val workIdentity: org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity,
                                        relationshipWriter: org.neo4j.cypher.internal.runtime.slotted.pipes.Relationships.RelationshipWriter,
                                        indexPropertyIndices: Array[Int],
                                        indexPropertySlotOffsets: Array[Int],
                                        indexReadSession: IndexReadSession,
                                        indexOrder: IndexOrder,
                                        argumentSize: org.neo4j.cypher.internal.physicalplanning.SlotConfiguration.Size,
                                        propertyIds: Array[Int],
                                        valueExpression: org.neo4j.cypher.internal.logical.plans.QueryExpression[org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression],
                                        indexMode: IndexSeekMode)
  extends InputLoopTask(inputMorsel) {

  override protected def initializeInnerLoop(state: org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState,
                                             resources: org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources,
                                             initExecutionContext: org.neo4j.cypher.internal.runtime.ReadWriteRow): Boolean =
    throw new UnsupportedOperationException("relationship index seeks are run by the pipelined runtime, which is not here")

  override protected def innerLoop(outputRow: org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor,
                                   resources: org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources,
                                   state: org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState): Unit = {}

  override protected def closeInnerLoop(resources: org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources): Unit = {}

  override def setExecutionEvent(event: org.neo4j.cypher.internal.profiling.OperatorProfileEvent): Unit = {}

  /** Told of each relationship the seek finds. */
  protected def onRelationship(relationship: Long): Unit = {}

  /** Told when the seek of an input row is done. */
  protected def onExitInnerLoop(): Unit = {}
}
