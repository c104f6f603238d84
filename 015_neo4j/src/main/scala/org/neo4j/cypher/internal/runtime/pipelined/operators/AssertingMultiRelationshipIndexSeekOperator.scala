/*
 * Checks that several relationship index seeks all agree on one relationship, and fails the query
 * with a relationship merge conflict if they do not. The first seek's parameters drive an ordinary
 * directed or undirected relationship index seek task, which writes rows as usual. Before that
 * task's inner loop starts, the mixed-in trait runs every other seek itself and records what the
 * second one found. Each relationship the first seek then produces is checked against that record
 * through the onRelationship hook, and the exit hook checks that both sides agree on whether
 * anything was found.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.ReadWriteRow
import org.neo4j.cypher.internal.runtime.pipelined.RelationshipIndexSeekParameters
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.operators.AssertingMultiRelationshipIndexSeekOperator.assertSameRelationship
import org.neo4j.cypher.internal.runtime.pipelined.operators.AssertingMultiRelationshipIndexSeekOperator.assertTrue
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.Collections.singletonIndexedSeq
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.cypher.internal.runtime.slotted.pipes.Relationships
import org.neo4j.exceptions.MergeConstraintConflictException
import org.neo4j.internal.kernel.api.IndexReadSession

import scala.collection.IndexedSeq
import scala.collection.Seq

class AssertingMultiRelationshipIndexSeekOperator(maybeRelVarName: Option[String],
                                                  directed: Boolean,
                                                  val workIdentity: WorkIdentity,
                                                  argumentSize: SlotConfiguration.Size,
                                                  relIndexSeekParameters: Seq[RelationshipIndexSeekParameters]) extends StreamingOperator {

  /**
   * Positions of the head seek's properties whose values are read from the index, e.g. properties
   * (a: getValueFromIndex false, b: true) give zipWithIndex ((a,0),(b,1)), filtered to index 1.
   */
  private val indexPropertyIndices = relIndexSeekParameters.head.slottedIndexProperties.zipWithIndex.filter(_._1.getValueFromIndex).map(_._2)
  /**
   * Cached-property slots for the head seek's properties that declare one; properties without a
   * slot add nothing.
   */
  private val indexPropertySlotOffsets = relIndexSeekParameters.head.slottedIndexProperties.flatMap(_.maybeCachedEntityPropertySlot)
  private val propertyIds: Array[Int] = relIndexSeekParameters.head.slottedIndexProperties.map(_.propertyKeyId)
  /**
   * One seeker per seek parameter set, aligned with relIndexSeekParameters; initialize reads only
   * entries from 1 on.
   */
  private val indexSeekers: Array[RelationshipIndexSeeker] = relIndexSeekParameters.map(p => new RelationshipIndexSeeker(p)).toArray
  private val numberOfSeeks = relIndexSeekParameters.length
  /**
   * Name reported in conflict exceptions when the plan carries no relationship variable.
   */
  private def relVarName = maybeRelVarName.getOrElse("<REMOVED VARIABLE>")

  override protected def nextTasks(state: WorkerQueryState,
                                   inputMorsel: MorselParallelizer,
                                   parallelism: Int,
                                   resources: QueryResources,
                                   argumentStateMaps: ArgumentStateMaps): IndexedSeq[ContinuableOperatorTaskWithMorsel] = {
    // Only the head seek's index session goes to the task; initialize looks up a session for each
    // other seek from its own queryIndex.
    val indexReadSession = state.queryIndexes(relIndexSeekParameters.head.queryIndex)
    val task =
      // The task's class fixes how the head seek's relationships and their endpoints are written,
      // while the asserting checks come from the shared trait.
      if (directed)
        new DirectedAssertingMultiRelationshipIndexSeekTask(inputMorsel.nextCopy, indexReadSession)
      else
        new UndirectedAssertingMultiRelationshipIndexSeekTask(inputMorsel.nextCopy, indexReadSession)
    singletonIndexedSeq(task)
  }

  trait AssertingMultiRelationshipIndexSeekTask {
    /**
     * Relationship id found by seek 1; every later match, on either side, must equal it.
     */
    private var relId: Long = -1
    /**
     * True while seek 1 (the first one run here) has found nothing.
     */
    private var emptyRhs = true
    /**
     * Becomes false once the head seek, run by the parent task, yields a relationship.
     */
    private var emptyLhs = true

    // Runs the remaining seeks and checks that they all find the same single relationship
    def initialize(state: WorkerQueryState,
                 resources: QueryResources,
                 initExecutionContext: ReadWriteRow): Unit = {
      val read = state.dataRead
      val kernelQueryContext = state.kernelQueryContext

      // Starts at 1 because seek 0 is the one the parent task runs.
      var i = 1
      while (i < numberOfSeeks) {
        val currentSeekParameters = relIndexSeekParameters(i)
        val indexSession = state.queryIndexes(currentSeekParameters.queryIndex)
        val pool = resources.cursorPools.relationshipValueIndexCursorPool
        // Queries are evaluated against the current input row, so each row gets its own seek
        // values.
        val indexQueries = indexSeekers(i).computeIndexQueries(state.forExpressionEvaluation, initExecutionContext)
        // Values are not requested since only relationship ids are compared.
        val cursor = DirectedRelationshipIndexSeekTask.computeCursor(indexQueries,
          indexSession,
          currentSeekParameters.indexSeekMode,
          currentSeekParameters.kernelIndexOrder,
          read,
          kernelQueryContext,
          pool,
          needsValues = false)

        val relCursor = cursor.cursor
        try {
          var hasNext = relCursor.next()

          // Seek 1 sets the reference: its emptiness and, if not empty, its first relationship id.
          if(i == 1) {
            emptyRhs = !hasNext
            if (hasNext) {
              relId = relCursor.relationshipReference()
              hasNext = relCursor.next()
            }
          }
          else if (hasNext == emptyRhs) {
            throw MergeConstraintConflictException.relationshipConflict(relVarName)
          }

          // Any further match must repeat relId, so seek 2 yielding 7 then 9 throws on 9 while
          // duplicates of 7 pass.
          while (hasNext) {
            assertSameRelationship(relId, relCursor.relationshipReference(), relVarName)
            hasNext = relCursor.next()
          }
        } finally {
          // Cursors go back to the pool even when an assertion throws.
          cursor.cursorsToClose.foreach(pool.free)
        }
        i += 1
      }
    }

    /**
     * Called for each relationship the head seek produces; the check only means something after
     * initialize has set relId.
     */
    protected def foundOne(currentRelationship: Long): Unit = {
      emptyLhs = false
      assertSameRelationship(relId, currentRelationship, relVarName)
    }

    /**
     * Both sides must agree on emptiness; the head seek finding nothing while seek 1 found a
     * relationship throws here.
     */
    protected def done(): Unit = {
      assertTrue(emptyLhs == emptyRhs, relVarName)
    }
  }

  class DirectedAssertingMultiRelationshipIndexSeekTask(inputMorsel: InputView,
                                                        indexReadSession: IndexReadSession)
                                                        extends DirectedRelationshipIndexSeekTask(inputMorsel,
                                                          workIdentity,
                                                          Relationships.compileRelationshipWriter(relIndexSeekParameters.head.relSlotOffset,
                                                            relIndexSeekParameters.head.startSlotOffset,
                                                            relIndexSeekParameters.head.endSlotOffset),
                                                          indexPropertyIndices,
                                                          indexPropertySlotOffsets,
                                                          indexReadSession,
                                                          relIndexSeekParameters.head.kernelIndexOrder,
                                                          argumentSize,
                                                          propertyIds,
                                                          relIndexSeekParameters.head.valueExpression,
                                                          relIndexSeekParameters.head.indexSeekMode)
                                                          with AssertingMultiRelationshipIndexSeekTask {
    /**
     * initialize must run before the parent's setup so relId and emptyRhs hold before any
     * onRelationship call.
     */
    override protected def initializeInnerLoop(state: WorkerQueryState,
                                               resources: QueryResources,
                                               initExecutionContext: ReadWriteRow): Boolean = {

      initialize(state, resources, initExecutionContext)
      super.initializeInnerLoop(state, resources, initExecutionContext)
    }

    override protected def onRelationship(currentRelationship: Long): Unit = foundOne(currentRelationship)

    override protected def onExitInnerLoop(): Unit = done()
  }

  class UndirectedAssertingMultiRelationshipIndexSeekTask(inputMorsel: InputView,
                                                          indexReadSession: IndexReadSession)
                                                          extends UndirectedRelationshipIndexSeekTask(inputMorsel,
                                                            workIdentity,
                                                            Relationships.compileRelationshipWriter(relIndexSeekParameters.head.relSlotOffset,
                                                              relIndexSeekParameters.head.startSlotOffset,
                                                              relIndexSeekParameters.head.endSlotOffset),
                                                            indexPropertyIndices,
                                                            indexPropertySlotOffsets,
                                                            indexReadSession,
                                                            relIndexSeekParameters.head.kernelIndexOrder,
                                                            argumentSize,
                                                            propertyIds,
                                                            relIndexSeekParameters.head.valueExpression,
                                                            relIndexSeekParameters.head.indexSeekMode)
                                                            with AssertingMultiRelationshipIndexSeekTask {

    /**
     * Same order as the directed task: other seeks first, then the head seek's cursor.
     */
    override protected def initializeInnerLoop(state: WorkerQueryState,
                                               resources: QueryResources,
                                               initExecutionContext: ReadWriteRow): Boolean = {
      initialize(state, resources, initExecutionContext)
      super.initializeInnerLoop(state, resources, initExecutionContext)
    }
    override protected def onRelationship(currentRelationship: Long): Unit = foundOne(currentRelationship)

    override protected def onExitInnerLoop(): Unit = done()
  }
}

/**
 * Both helpers report a failed check as a relationship merge conflict for the given variable name.
 */
object AssertingMultiRelationshipIndexSeekOperator {
  def assertTrue(a: Boolean, relVarName: String): Unit = {
    if(!a)
      throw MergeConstraintConflictException.relationshipConflict(relVarName)
  }

  def assertSameRelationship(a: Long, b: Long, relVarName: String): Unit = {
    if(a != b)
      throw MergeConstraintConflictException.relationshipConflict(relVarName)
  }
}
