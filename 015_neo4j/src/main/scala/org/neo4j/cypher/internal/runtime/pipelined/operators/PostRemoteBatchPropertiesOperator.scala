/*
 * Reads cached node or relationship properties from a remote sharded store in batches, writes them
 * into the rows of buffered morsels, then streams those rows out. createState must run first: it
 * evaluates the constant query parameters into evaluatedParams, which every Task reads, and it
 * registers the ordered argument state map. nextTasks wraps all incoming batches in one Task,
 * which merges them into a single batch. On its first operate call the Task does one remote read
 * per entity-property group, then yields rows over as many operate calls as canContinue allows.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import com.neo4j.api.sharded.BatchRead
import com.neo4j.sharded.query.BatchProjectionQueryTemplate
import org.neo4j.cypher.internal.profiling.OperatorProfileEvent
import org.neo4j.cypher.internal.runtime.EmptyReadableRow
import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapCreator
import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateOneToMany
import org.neo4j.cypher.internal.runtime.pipelined.state.Collections.singletonIndexedSeq
import org.neo4j.cypher.internal.runtime.pipelined.state.StateFactory
import org.neo4j.cypher.internal.runtime.pipelined.state.buffers.BatchWithIsCompleted
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.values.storable.Values

import scala.collection.IndexedSeq
import scala.jdk.CollectionConverters.MapHasAsJava

class PostRemoteBatchPropertiesOperator(val workIdentity: WorkIdentity,
                                        argumentStateMapId: ArgumentStateMapId,
                                        properties: Array[EntityProperties],
                                        spdBatchSize: Int,
                                        templates: Array[BatchProjectionQueryTemplate],
                                        constantParamExprs: Map[String, Expression],
                                        perRowArgExprs: Map[String, Expression])
                                       (id: Id) extends Operator
  with DataInputOperatorState[IndexedSeq[BatchWithIsCompleted]] {

  // Templates and properties are paired by index; performRemoteRead uses the same index i for both
  // arrays, the property selections and batch.getEntityOffsetsMapping.
  require(templates.length == properties.length)

  /**
   * Two parallel arrays are built from the same key order, so name k matches expression k; with no
   * per-row arguments both arrays are empty.
   */
  private val (perRowArgumentNamesArray, perRowArgumentExpressions): (Array[String], Array[Expression]) =
    if (perRowArgExprs.isEmpty) {
      (Array.empty[String], Array.empty[Expression])
    } else {
      val argumentNames = perRowArgExprs.keys.toArray
      // Mapping the names through the map itself keeps the expressions in the order of
      // keys.toArray.
      val argumentExpressions: Array[Expression] = argumentNames.map(perRowArgExprs)
      (argumentNames, argumentExpressions)
    }

  /**
   * If any template filters, rows the remote read does not mark as seen are dropped when yielding;
   * otherwise every row is emitted.
   */
  private val hasPredicates = templates.exists(_.hasPredicate)
  /**
   * Picks the read overload that also passes offsets and arguments, and is passed negated to the
   * state factory.
   */
  private val hasArguments = perRowArgExprs.nonEmpty
  /**
   * Null until createState runs; every Task created afterwards reads it as the template
   * parameters.
   */
  private var evaluatedParams: java.util.Map[String, AnyRef] = _

  override def createState(argumentStateCreator: ArgumentStateMapCreator, stateFactory: StateFactory, state: WorkerQueryState): OperatorState = {
    val valueMapper = state.dataRead.asInstanceOf[BatchRead].getParameterValueMapper
    // Constant parameters are evaluated once against an empty row, so they cannot use row slots;
    // each result is converted with the BatchRead parameter value mapper.
    evaluatedParams = constantParamExprs.map { case (name, e) => name -> e(EmptyReadableRow.INSTANCE, state.forExpressionEvaluation()).map(valueMapper)}.asJava
    val memoryTracker = stateFactory.newMemoryTracker(id)
    val batchIdAllocator = stateFactory.newIdAllocator()
    val factory: ArgumentStateMap.ArgumentStateFactory[RemoteBatchPropertiesState] =
      new RemoteBatchPropertiesState.Factory(batchIdAllocator, spdBatchSize, properties, !hasArguments,
        perRowArgumentNamesArray, perRowArgumentExpressions, valueMapper)
    // The operator itself is returned as its state, since it also implements
    // DataInputOperatorState.
    argumentStateCreator.createOrderedArgumentStateMap(argumentStateMapId, factory, memoryTracker, ArgumentStateOneToMany())
    this
  }

  override def nextTasks(state: WorkerQueryState,
                         batches: IndexedSeq[BatchWithIsCompleted],
                         argumentStateMaps: ArgumentStateMaps): IndexedSeq[ContinuableOperatorTask] = {

    singletonIndexedSeq(new Task(batches, state))
  }

  private def refreshPropertyTokens(state: WorkerQueryState): Unit = {
    // Runs before each remote read so property keys created after planning get real tokens; any
    // token still -1 is filtered out of the selection.
    properties.foreach(_.updateMissingPropertyTokens(state.dbAccess))
  }

  class Task(inputBatches: IndexedSeq[BatchWithIsCompleted],
             state: WorkerQueryState) extends ContinuableOperatorTask {

    /**
     * Makes the remote read run only on the first operate call, even when the output fills up and
     * the task continues later.
     */
    private var hasCompletedRemoteRead = false
    private var nextRowToYield: org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor = _
    if (inputBatches.isEmpty) {
      throw new IllegalArgumentException("RemoteBatchProperties should always be scheduled with at least one batch")
    }
    /**
     * A single batch is used as it is; otherwise empty batches are dropped and already merged
     * batches are flattened into their parts, so inputs [A, Merged(B, C), empty] become [A, B, C]
     * and merges never nest.
     */
    private val batch: Batch = if (inputBatches.size == 1) {
      inputBatches.head.batch
    } else {
      val batchesToMerge = inputBatches.map(_.batch).filter(_.nonEmpty)
        .flatMap {
          case m: BaseMergedBatch => m.batches
          case b => singletonIndexedSeq(b)
        }
        .toArray
      // If every input was empty, Batch.EMPTY is used, which operate detects by reference and then
      // skips the remote read.
      if (batchesToMerge.isEmpty) {
        Batch.EMPTY
      } else {
        // All merged parts must share one selection count, because the merge takes it from the
        // first part; this is checked only when assertions are on.
        if (org.neo4j.cypher.internal.util.AssertionRunner.ASSERTIONS_ENABLED) {
          val selectionCounts = scala.collection.mutable.Set[Int]()
          batchesToMerge foreach (b => selectionCounts += b.selectionCount)
          assert(selectionCounts.size == 1)
        }
        val selectionCount = batchesToMerge.head.selectionCount
        BaseMergedBatch(selectionCount, batchesToMerge, state.queryResources.memoryTracker)
      }
    }
    private val morsels = batch.morselsIteratorWithIndex
    private val seenRows = if(hasPredicates) batch.seenRowsTracker else SeenRowsTracker.TRUE
    /**
     * Index from morselsIteratorWithIndex of the morsel being read, used as the key into seenRows;
     * -1 until the first morsel is taken.
     */
    private var currentMorsel = -1

    override protected def closeInput(operatorCloser: OperatorCloser, resources: QueryResources): Unit = {
      operatorCloser.closeData(inputBatches, resources)
    }

    /**
     * May advance to the next morsel; true only while the current read cursor still has a row.
     */
    override def canContinue: Boolean = getMorselCursor() && nextRowToYield.hasNext

    override protected def closeCursors(resources: QueryResources): Unit = {}

    override def filterCancelledArguments(operatorCloser: OperatorCloser): Boolean = false

    override def setExecutionEvent(event: OperatorProfileEvent): Unit = {}

    override def operate(output: Morsel, state: WorkerQueryState, resources: QueryResources): Unit = {

      // The morsel size must be one that EncodedOffset supports.
      EncodedOffset.assertSupportedMorselSize(state.morselSize)

      val outputCursor = output.writeCursor()

      // Moves to a new morsel when needed, then steps the read cursor onto its next row.
      def hasNextRowToYield = getMorselCursor() && nextRowToYield.next()
      if (batch ne Batch.EMPTY) {

        if (!hasCompletedRemoteRead) {
          performRemoteRead(state, resources.memoryTracker)
          hasCompletedRemoteRead = true
        }

        // Stops when the output morsel is full or the input runs out; leftover rows are yielded in
        // a later call.
        while (outputCursor.hasNext && hasNextRowToYield) {
          // Rows filtered out by the predicates take no output space.
          if (!hasPredicates || seenRows.contains(currentMorsel, nextRowToYield.row)) {
            outputCursor.next()
            outputCursor.copyAllFrom(nextRowToYield)
          }
        }
      }
      // Moves one past the last written row so that truncate cuts off the unused tail; if nothing
      // was written, the output ends up empty.
      outputCursor.next()
      outputCursor.truncate()
    }

    /*
     * This method works a bit differently than normal cursors since it doubles as both
     * the hasNext and next calls. The reason for this is that we need to keep track of which morsel
     * we are processing as well as the actual row in the morsel. Therefore, we both get the next morsel
     * but also the next row to yield in the same loop.
     *
     * This method will try to make sure that there is always a row to yield in the current morsel,
     * if not it will exit and let the calling code fix the output morsel
     *
     */
    private def getMorselCursor(): Boolean = {

     // Takes the next morsel only when there is no cursor yet or the current one is used up.
     if ((nextRowToYield == null || !nextRowToYield.hasNext) && morsels.hasNext) {
        val (morsel, morselIndex) = morsels.next()
        currentMorsel = morselIndex
        nextRowToYield = morsel.readCursor()
      }
      // False only before any morsel is taken; an exhausted cursor still gives true, so callers
      // must also check hasNext or next.
      nextRowToYield != null
    }

    private def performRemoteRead(state: WorkerQueryState, memoryTracker: org.neo4j.memory.MemoryTracker): Unit = {
      val read = state.dataRead.asInstanceOf[BatchRead]
      val batchCursorFactory: com.neo4j.api.sharded.BatchCursorFactory = read.batchCursors()
      refreshPropertyTokens(state)
      // Outer array for every Node/Relationship Property, inner array for every property
      val propertySelections = getPropertySelections

      val propertiesToSlots: Array[Map[Int, Int]] = getPropertiesToSlots

      var i = 0
      while (i < propertySelections.length) { // O(#Node/Rel property expressions need to fetch in query)
        val propertySelection = propertySelections(i)
        // Entities of group i, plus the row offsets and argument values used when per-row
        // arguments exist.
        val entityMorselOffsets: EntityOffsetMapping = batch.getEntityOffsetsMapping(i)
        val slotOffsets = propertiesToSlots(i)
        // this is for setting null for the properties that were not returned
        val writtenTokens = WrittenTokens(slotOffsets.keySet)

        // One cursor per group, closed in the finally block even if building the query or reading
        // throws.
        val spdBatchedPropertyCursor = batchCursorFactory.allocateEntityPropertyCursor()
        try {
          // The query is built from the token selection, the constant parameters evaluated in
          // createState, and the token read.
          val query = templates(i).build(propertySelection, evaluatedParams, state.tokenRead)
          properties(i) match {
            case n: NodeProperties =>
              if (hasArguments) {
                read.batchReadNodeProperties(entityMorselOffsets.entities,
                  entityMorselOffsets.offsets,
                  entityMorselOffsets.arguments,
                  query,
                  spdBatchedPropertyCursor,
                  memoryTracker)

              } else {
                read.batchReadNodeProperties(entityMorselOffsets.entities,
                  query,
                  spdBatchedPropertyCursor,
                  memoryTracker)
              }

            case r: RelationshipProperties =>
              if (hasArguments) {
                read.batchReadRelationshipProperties(entityMorselOffsets.entities,
                  entityMorselOffsets.offsets,
                  entityMorselOffsets.arguments,
                  query,
                  spdBatchedPropertyCursor,
                  memoryTracker)
              } else {
                read.batchReadRelationshipProperties(entityMorselOffsets.entities,
                  query,
                  spdBatchedPropertyCursor,
                  memoryTracker)
              }
          }

          // Each step is one entity returned by the remote read, with its own property cursor.
          while (spdBatchedPropertyCursor.next()) {
            val entityId = spdBatchedPropertyCursor.entityId()
            val propertyCursor= spdBatchedPropertyCursor.properties()
            // ROW WITH ENTITY, WRITE TO MORSEL
            if (propertyCursor.next()) {
              do {
                val propertyKeyToken = propertyCursor.propertyKey()
                writtenTokens.setWritten(propertyKeyToken)
                // slotOffsets is keyed by the requested tokens, so a returned key outside the
                // selection would throw NoSuchElementException.
                val cachedPropertySlotOffset = slotOffsets(propertyKeyToken)
                batch.writeResultInMorsel(entityId,
                  i,
                  cachedPropertySlotOffset,
                  seenRows,
                  hasPredicates,
                  propertyCursor.propertyValue())
              } while (propertyCursor.next())
            } else {
              // An entity with no returned properties is still marked as seen, so predicate
              // filtering keeps its row.
              batch.writeSeenRowWithoutValue(entityId, i, seenRows)
            }
            // set the properties that were not returned to NO_VALUE
            writtenTokens.forEachUnwritten{propertyKeyToken =>
              val cachedPropertySlotOffset = slotOffsets(propertyKeyToken)
              batch.writeResultInMorsel(entityId,
                i,
                cachedPropertySlotOffset,
                seenRows,
                hasPredicates,
                Values.NO_VALUE)
            }
            // Clears the marks before the next entity.
            writtenTokens.reset()
          }
        } finally {
          spdBatchedPropertyCursor.close()
        }
        i += 1
      }
    }

    private def getPropertySelections: Array[org.neo4j.storageengine.api.PropertySelection] = {
      properties.map {
        propertyCall =>
          // Tokens still -1 after the refresh are left out of the selection, so only resolved keys
          // are requested.
          org.neo4j.storageengine.api.PropertySelection.selection(propertyCall.propertyInfos.map(_.token).filter(_ != -1): _*)
      }
    }

    private def getPropertiesToSlots: Array[Map[Int, Int]] = {
      // Token to cached slot offset for each group; an unresolved -1 token stays a key, so its
      // slot is filled with NO_VALUE for each returned entity.
      properties.map(_.propertyInfos.map(p => p.token -> p.cachedOffset).toMap)
    }

    override def workIdentity: WorkIdentity = PostRemoteBatchPropertiesOperator.this.workIdentity

    /**
     * The estimate is taken from the single or merged batch.
     */
    override def estimatedHeapUsage(): Long = batch.estimatedHeapUsage()

  }

}
