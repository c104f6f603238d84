/*
 * Turns an index seek into work tasks for the pipelined runtime: either one single-threaded task,
 * or one task per partition of a partitioned index scan. nextTasks picks partitioning only when
 * parallelism is not 1 and checkIfPartitionedScan allows it. The seek predicates are then
 * evaluated with no input row, impossible ones are dropped, and the index session must report
 * support for them. Subclasses build the scans and both kinds of task for a concrete entity cursor
 * type T, and all parallel tasks share one scans map.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.eclipse.collections.api.map.primitive.IntObjectMap
import org.neo4j.cypher.internal.logical.plans.{QueryExpression, RangeQueryExpression, SingleQueryExpression}
import org.neo4j.cypher.internal.physicalplanning.SlottedIndexedProperty
import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.interpreted.pipes.{EntityIndexSeeker, IndexSeekMode, NonLockingSeek}
import org.neo4j.cypher.internal.runtime.pipelined.execution.{InputView, QueryResources, WorkerQueryState}
import org.neo4j.cypher.internal.runtime.pipelined.operators.Utils.getNumberOfPartitions
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.{Collections, MorselParallelizer}
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.cypher.internal.runtime.{EmptyReadableRow, KernelAPISupport}
import org.neo4j.internal.kernel.api._

/**
 * Index seek operator, used by the pipelined runtime.
 */
abstract class EntityIndexSeekOperator[T <: Cursor](val workIdentity: WorkIdentity,
                                                    properties: Array[SlottedIndexedProperty],
                                                    queryIndexId: Int,
                                                    val valueExpr: QueryExpression[Expression],
                                                    usePartitionedScan: Boolean,
                                                    val indexMode: IndexSeekMode) extends StreamingOperator {

  /**
   * Positions within properties, not slot offsets, of properties whose values come from the index;
   * if only the second and third do, this is Array(1, 2).
   */
  protected val indexPropertyIndices: Array[Int] = properties.zipWithIndex.filter(_._1.getValueFromIndex).map(_._2)
  /**
   * Properties without a cached slot add nothing here, so this array can be shorter than
   * properties.
   */
  protected val indexPropertySlotOffsets: Array[Int] = properties.flatMap(_.maybeCachedEntityPropertySlot)
  val propertyIds: Array[Int] = properties.map(_.propertyKeyId)

  /**
   * Built once per operator and reused by computeIndexQuery on every call to nextTasks.
   */
  private val entityIndexSeeker = new EntityIndexSeeker(indexMode, valueExpr, propertyIds)

  override protected def nextTasks(state: WorkerQueryState,
                                   inputMorsel: MorselParallelizer,
                                   parallelism: Int,
                                   resources: QueryResources,
                                   argumentStateMaps: ArgumentStateMaps): scala.collection.IndexedSeq[ContinuableOperatorTaskWithMorsel] = {

    // Resolved before branching because every non-empty path hands this session to a task or to
    // createScans.
    val indexSession: IndexReadSession = state.queryIndexes(queryIndexId)
    if (parallelism != 1 && checkIfPartitionedScan) {
      // Compute index query, dropping queries that can never match
      val indexQuery = computeIndexQuery(state.forExpressionEvaluation()).filterNot(KernelAPISupport.isImpossibleIndexQuery).toArray

      // No predicate can match (or none are left), so one empty task still consumes the input
      // copy.
      if (indexQuery.isEmpty) {
        Collections.singletonIndexedSeq(InputLoopTask.empty(workIdentity, inputMorsel.nextCopy))
      } else {
        // The index itself decides whether these exact predicates can be partitioned.
        if (!indexSession.reference().getCapability.supportPartitionedScan(indexQuery: _*)) {
          // fall back to single-threaded execution
          Collections.singletonIndexedSeq(singleThreadedTask(inputMorsel.nextCopy, indexSession))
        } else {
          val scans: IntObjectMap[PartitionedScan[T]] = createScans(inputMorsel, state, indexSession, parallelism, indexQuery)
          val numberOfPartitions = getNumberOfPartitions(scans)

          // A partition count of zero or less means nothing to scan, so one empty task is
          // produced.
          if (numberOfPartitions <= 0) {
            Collections.singletonIndexedSeq(InputLoopTask.empty(workIdentity, inputMorsel.nextCopy))
          } else {
            val tasks = new Array[ContinuableOperatorTaskWithMorsel](numberOfPartitions)
            var i = 0
            while (i < numberOfPartitions) {
              // Each task gets its own input copy but the same scans map.
              tasks(i) = parallelTask(inputMorsel.nextCopy, indexSession, scans)
              i += 1
            }
            tasks
          }
        }
      }
    } else {
      // fall back to single-threaded execution
      Collections.singletonIndexedSeq(singleThreadedTask(inputMorsel.nextCopy, indexSession))
    }
  }

  protected def createScans(inputMorsel: MorselParallelizer,
                            state: WorkerQueryState,
                            indexSession: IndexReadSession,
                            parallelism: Int,
                            indexQuery: Array[PropertyIndexQuery]): IntObjectMap[PartitionedScan[T]]

  protected def singleThreadedTask(input: InputView, indexSession: IndexReadSession): ContinuableOperatorTaskWithMorsel

  protected def parallelTask(input: InputView,
                             indexSession: IndexReadSession,
                             scans: IntObjectMap[PartitionedScan[T]]): ContinuableOperatorTaskWithMorsel

  /**
   * Evaluated against EmptyReadableRow, so the seek values cannot depend on an incoming row; other
   * expression kinds throw, and checkIfPartitionedScan keeps them from reaching this method.
   */
  private def computeIndexQuery(state: org.neo4j.cypher.internal.runtime.interpreted.pipes.QueryState): scala.collection.Seq[PropertyIndexQuery] = {
    valueExpr match {
      case _:SingleQueryExpression[_] | _: RangeQueryExpression[_] =>
        entityIndexSeeker.computeIndexQueries(state, EmptyReadableRow.INSTANCE).flatten
      case _ => throw new IllegalStateException(s"should not try to use a partitioned scan for $valueExpr")
    }
  }

  /**
   * Single-value seeks partition only in NonLockingSeek mode, range seeks always, and any other
   * query expression never; usePartitionedScan must also be set.
   */
  private def checkIfPartitionedScan: Boolean = {
    usePartitionedScan && (valueExpr match {
      case _:SingleQueryExpression[_] => indexMode == NonLockingSeek
      case _:RangeQueryExpression[_] => true
      case _ => false
    })
  }
}
