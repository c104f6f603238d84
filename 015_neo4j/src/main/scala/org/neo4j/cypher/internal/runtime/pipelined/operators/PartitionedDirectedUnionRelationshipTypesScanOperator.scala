/*
 * Runs the union relationship type scan in parallel by splitting each input row's scan into
 * partitions and giving each partition its own task. With parallelism 1 it returns one plain
 * DirectedUnionRelationshipTypesScanTask with order NONE instead. Otherwise it resolves the type
 * tokens, builds one partitioned scan per input row through createScans, and creates as many tasks
 * as there are partitions, all holding the same map of scans from which each reserves its
 * partitions. When no type exists, or the scans report no partitions, one empty task is returned
 * so the input morsel is still consumed without output.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.eclipse.collections.api.map.primitive.IntObjectMap
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.interpreted.pipes.LazyTypeStatic
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.operators.DirectedUnionRelationshipTypesScanOperator.createScans
import org.neo4j.cypher.internal.runtime.pipelined.operators.Utils.getNumberOfPartitions
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.Collections.singletonIndexedSeq
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.cypher.internal.runtime.slotted.pipes.Relationships
import org.neo4j.internal.kernel.api.PartitionedScan
import org.neo4j.internal.kernel.api.helpers.UnionRelationshipTypeIndexCursor
import org.neo4j.internal.schema.IndexOrder

class PartitionedDirectedUnionRelationshipTypesScanOperator(val workIdentity: WorkIdentity,
                                                            relOffset: Option[Int],
                                                            startOffset: Option[Int],
                                                            types: Seq[LazyTypeStatic],
                                                            endOffset: Option[Int],
                                                            argumentSize: SlotConfiguration.Size
                                                           )
  extends StreamingOperator {

  override protected def nextTasks(state: WorkerQueryState,
                                   inputMorsel: MorselParallelizer,
                                   parallelism: Int,
                                   resources: QueryResources,
                                   argumentStateMaps: ArgumentStateMaps): scala.collection.IndexedSeq[ContinuableOperatorTaskWithMorsel] = {
    //single threaded scan
    if (parallelism == 1) {
      // The single-threaded path builds no partitioned scans; the task reads the index itself.
      val relWriter = Relationships.compileRelationshipWriter(relOffset, startOffset, endOffset)
      return singletonIndexedSeq(
        new DirectedUnionRelationshipTypesScanTask(inputMorsel.nextCopy,
          workIdentity,
          relWriter,
          types,
          IndexOrder.NONE,
          argumentSize
        ))
    }
    // Unresolved types, returned as -1, are dropped; for types A and B with only A existing one
    // token remains.
    val typeTokens = types.map(t => t.getId(state.readTokenContext)).filter(_ != -1)
    if (typeTokens.isEmpty) {
      // The empty task still takes its own copy of the input morsel, so the morsel is consumed
      // without output.
      singletonIndexedSeq(InputLoopTask.empty(workIdentity, inputMorsel.nextCopy)) // Will lead to no results, since a type does not exist
    } else {
      // Create one scan per row from the input morsel and store them in a map
      val scans: IntObjectMap[PartitionedScan[UnionRelationshipTypeIndexCursor]] = createScans(inputMorsel, state, parallelism, typeTokens.toArray)
      // The task count comes from the partition count of the scans; a result of 0 or less means
      // there is nothing to read.
      val numberOfPartitions = getNumberOfPartitions(scans)
      if (numberOfPartitions <= 0) {
        singletonIndexedSeq(InputLoopTask.empty(workIdentity, inputMorsel.nextCopy)) // Will lead to no results, since the scan didn't return any partitions
      } else {
        // Create the tasks
        val tasks = new Array[ContinuableOperatorTaskWithMorsel](numberOfPartitions)
        var i = 0
        while (i < numberOfPartitions) {
          // Each task gets its own morsel copy and its own compiled writer but the same scans map,
          // so 4 partitions give 4 tasks drawing from one set of scans.
          val task = new PartitionedDirectedUnionRelationshipTypesScanTask(inputMorsel.nextCopy,
            workIdentity,
            Relationships.compileRelationshipWriter(relOffset, startOffset, endOffset),
            types,
            argumentSize,
            scans)
          tasks(i) = task
          i += 1
        }
        tasks
      }
    }
  }

}
