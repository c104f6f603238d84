/*
 * Scans the relationship type index for relationships of any of several types and writes each one,
 * with its start and end node, into output rows. nextTasks compiles a RelationshipWriter from the
 * optional slot offsets and gives it, with the types, index order and argument size, to a single
 * DirectedUnionRelationshipTypesScanTask over a copy of the input morsel. The companion object
 * serves parallel execution. createScans walks every row of the input morsel and maps its row
 * index to a separate partitioned scan over the same type tokens, which relationshipTypeScan
 * builds by combining one kernel scan per type into a PartitionedMultiScan.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.eclipse.collections.api.map.primitive.IntObjectMap
import org.eclipse.collections.impl.factory.primitive.IntObjectMaps
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.interpreted.pipes.LazyTypeStatic
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.Collections.singletonIndexedSeq
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.cypher.internal.runtime.slotted.pipes.Relationships
import org.neo4j.internal.kernel.api.PartitionedScan
import org.neo4j.internal.kernel.api.RelationshipTypeIndexCursor
import org.neo4j.internal.kernel.api.helpers.PartitionedMultiScan
import org.neo4j.internal.kernel.api.helpers.UnionRelationshipTypeIndexCursor
import org.neo4j.internal.schema.IndexOrder

class DirectedUnionRelationshipTypesScanOperator(val workIdentity: WorkIdentity,
                                                 relOffset: Option[Int],
                                                 startOffset: Option[Int],
                                                 types: Seq[LazyTypeStatic],
                                                 endOffset: Option[Int],
                                                 indexOrder: IndexOrder,
                                                 argumentSize: SlotConfiguration.Size)
  extends StreamingOperator {

  override protected def nextTasks(state: WorkerQueryState,
                                   inputMorsel: MorselParallelizer,
                                   parallelism: Int,
                                   resources: QueryResources,
                                   argumentStateMaps: ArgumentStateMaps): scala.collection.IndexedSeq[ContinuableOperatorTaskWithMorsel] = {
    // The writer is compiled again on each call, so every task built here gets its own writer.
    val relWriter = Relationships.compileRelationshipWriter(relOffset, startOffset, endOffset)
    // Exactly one task is returned per morsel, whatever the parallelism; parallelism and
    // argumentStateMaps are not used on this path.
    singletonIndexedSeq(new DirectedUnionRelationshipTypesScanTask(inputMorsel.nextCopy,
      workIdentity,
      relWriter,
      types,
      indexOrder,
      argumentSize
    ))
  }
}

object DirectedUnionRelationshipTypesScanOperator {

  def createScans(inputMorsel: MorselParallelizer,
                  state: WorkerQueryState,
                  parallelism: Int,
                  typeTokens: Array[Int]): IntObjectMap[PartitionedScan[UnionRelationshipTypeIndexCursor]] = {
    // Rows are read from the original view rather than through nextCopy, so building scans draws
    // none of the copies that are later handed to tasks.
    val inputView = inputMorsel.originalForClosing
    val cursor = inputView.readCursor()
    // Capacity is sized to the row count because exactly one entry is put per row.
    val scans = IntObjectMaps.mutable.ofInitialCapacity[PartitionedScan[UnionRelationshipTypeIndexCursor]](inputView.numberOfRows)
    // For all input rows, create a scan and store it in the map
    while (cursor.next()) {
      // Keys are row indexes, so each row gets its own independent scan over the same tokens; a
      // morsel of 3 rows yields 3 entries holding 3 distinct scans.
      scans.put(cursor.row, relationshipTypeScan(state, parallelism, typeTokens))
    }
    scans
  }

  def relationshipTypeScan(state: WorkerQueryState, parallelism: Int, typeTokens: Array[Int]): PartitionedMultiScan[RelationshipTypeIndexCursor, UnionRelationshipTypeIndexCursor] = {
    val read = state.dataRead
    // The session is an Option and get throws when it is empty, so a token read session must
    // already be set on the state before scans are built.
    val session = state.relTypeTokenReadSession.get
    val context = state.cursorContext
    // One TokenPredicate is made per type token, and the kernel is asked for partitioned scans at
    // the given parallelism; for tokens [5, 9] two per-type scans are combined, and their cursors
    // surface as one UnionRelationshipTypeIndexCursor.
    new org.neo4j.internal.kernel.api.helpers.PartitionedMultiScan(read.relationshipTypeScans(session, parallelism, context, typeTokens.map(t => new org.neo4j.internal.kernel.api.TokenPredicate(t)): _*))
  }
}
