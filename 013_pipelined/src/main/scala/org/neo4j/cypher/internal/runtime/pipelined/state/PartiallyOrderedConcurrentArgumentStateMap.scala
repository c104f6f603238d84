/*
 * Stores per-argument state controllers for concurrent use, grouped into fixed-size power-of-two
 * batches keyed by argument id, and hands states out in ascending argument order. initiate places
 * a controller at its batch and offset, increment and decrement drive its count, and the take,
 * peek and remove paths walk the batches starting from the first batch not yet fully cleared.
 * Finished slots are overwritten with a shared tombstone. vacuum, run under a batch's lock, clears
 * leading tombstones, advances the volatile lastCompletedArgumentId and drops a batch once all its
 * slots are done. Scans stop at the first uninitialized slot, and canInitiate limits new arguments
 * to a window past lastCompletedArgumentId.
 */
package org.neo4j.cypher.internal.runtime.pipelined.state

import java.util
import java.util.Spliterator
import java.util.Spliterators
import java.util.function.BiPredicate
import java.util.function.Consumer
import java.util.function.Predicate
import java.util.stream.Collectors
import java.util.stream.StreamSupport

import org.neo4j.collection.trackable.HeapTrackingConcurrentLongObjectHashMap
import org.neo4j.cypher.internal.runtime.ReadWriteRow
import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.state.AbstractArgumentStateMap.NeedsToBeReleased
import org.neo4j.cypher.internal.runtime.pipelined.state.AbstractArgumentStateMap.NoState
import org.neo4j.cypher.internal.runtime.pipelined.state.AbstractArgumentStateMap.SomeState
import org.neo4j.cypher.internal.runtime.pipelined.state.AbstractArgumentStateMap.StateController
import org.neo4j.cypher.internal.runtime.pipelined.state.AbstractArgumentStateMap.TrackedPeekResult
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateFactory
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateWithCompleted
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.{skip => argumentStateMapSkip}
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.{filter => argumentStateMapFilter}
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.cypher.internal.runtime.pipelined.state.PartiallyOrderedConcurrentArgumentStateMap.OffsetCalculator
import org.neo4j.cypher.internal.runtime.pipelined.state.PartiallyOrderedConcurrentArgumentStateMap.TOMBSTONE_STATE_CONTROLLER
import org.neo4j.cypher.internal.util.AssertionRunner
import org.neo4j.exceptions.InternalException
import org.neo4j.internal.helpers.Numbers
import org.neo4j.memory.HeapEstimator.shallowSizeOfInstance
import org.neo4j.memory.MemoryTracker

import scala.collection.mutable.ArrayBuffer

class PartiallyOrderedConcurrentArgumentStateMap[STATE <: ArgumentState](override val argumentStateMapId: ArgumentStateMapId,
                                                                         override val argumentSlotOffset: Int,
                                                                         factory: ArgumentStateFactory[STATE],
                                                                         memoryTracker: MemoryTracker,
                                                                         morselSize: Int,
                                                                         argumentWindowSize: Int,
                                                                         argumentStateCardinality: ArgumentStateCardinality) extends ArgumentStateMap[STATE] {

  /**
   * Rounded up to a power of two so OffsetCalculator can use shifts and masks. One-to-one with
   * morselSize 100 gives 128. One-to-many with 10 rows per argument gives 100 / 10 = 10, rounded
   * to 16. A rowsPerArgument of 0 is treated as 1, and more rows per argument than morselSize
   * gives 0, which is raised to 1.
   */
  private val batchSize: Int = argumentStateCardinality match {
    case ArgumentStateOneToOne => Numbers.ceilingPowerOfTwo(morselSize)
    case ArgumentStateOneToMany(rowsPerArgument) => Numbers.ceilingPowerOfTwo(math.max(1, morselSize / math.max(1, rowsPerArgument)))
  }
  /**
   * Shared by all batches; every argument-to-slot mapping in this map goes through it.
   */
  private val offsetCalculator = new OffsetCalculator(batchSize)

  /**
   * Batch holding the argument right after lastCompletedArgumentId, i.e. the first batch still in
   * use. With the initial -1 this is batch 0; with 127 and batch size 128 it is batch 1. A
   * negative result is reported as an internal error.
   */
  private def firstBatchId(): Long = {
    val _firstBatchId = firstBatchId(lastCompletedArgumentId)
    if (_firstBatchId < 0) throw InternalException.internalError(getClass.getSimpleName, "First Batch ID should not be < 0 but was " + _firstBatchId)
    _firstBatchId
  }

  /**
   * Takes a snapshot value, so a caller that compares against the same read of
   * lastCompletedArgumentId gets a first batch consistent with it.
   */
  private def firstBatchId(lastCompletedArgumentIdSnapshot: Long): Long =
    offsetCalculator.argumentToBatchId(lastCompletedArgumentIdSnapshot + 1)

  private object Batch {
    /**
     * Heap charged to the memory tracker when initiate creates a batch and given back in
     * Batch.remove.
     */
    val shallowSize: Long = shallowSizeOfInstance(classOf[Batch])
  }
  // NOTE: Batch instances can be accessed concurrently
  private case class Batch(batchId: Long) {
    /**
     * Argument id stored at offset 0: with batch size 128, batch 2 starts at argument 256. In the
     * slot array, null means not yet initiated, the tombstone means taken or removed, and anything
     * else is a live controller.
     */
    private val zeroOffsetArgumentId: Long = offsetCalculator.batchToArgument(batchId)
    /**
     * Flag taken by tryLock. vacuum and remove expect it to be held, and the take retrievers hold
     * it for the whole time they work in this batch.
     */
    private val lock = new util.concurrent.atomic.AtomicBoolean()
    private val array = new util.concurrent.atomic.AtomicReferenceArray[StateController[STATE]](batchSize)
    /**
     * Advanced only by vacuum. Offsets up to it have been cleared back to null, so every scan
     * starts at lastCompletedBatchOffset + 1.
     */
    @volatile var lastCompletedBatchOffset: Int = -1 // inclusive. I.e. -1 means "no completed offsets"
    /**
     * Set by remove so that tryLock fails for any thread still holding a reference to a batch that
     * has left the map.
     */
    @volatile private var isRemoved = false
    /**
     * States in this batch that completed but were not yet taken. It is raised by initiate and
     * decrement. It is lowered one by one on removal, or in bulk when a take retriever releases
     * the batch. Scans read it to skip batches with nothing completed.
     */
    val completed = new util.concurrent.atomic.AtomicInteger(0)

    /**
     * Debug dump of every slot, printing tombstones by name.
     */
    private[PartiallyOrderedConcurrentArgumentStateMap] def slowToString: String = {
      val controllers = (0 until batchSize).map(i => array.get(i)).map {
        case null => null
        case c if c eq TOMBSTONE_STATE_CONTROLLER => "Tombstone"
        case c => c
      } mkString("[", ",", "]")
      s"$batchId:Lock:${lock.get()},Zero:$zeroOffsetArgumentId :: $controllers"
    }

    def get(offset: Int): StateController[STATE] = array.get(offset)
    /**
     * Publishes the controller with a volatile array write, so a reader that sees it also sees it
     * fully built.
     */
    def insert(offset: Int, controller: StateController[STATE]): Unit = array.set(offset, controller)

    // Tombstone this offset, indicating that the state has been completed and removed.
    private def tombstoneElement(offset: Int): Unit = array.set(offset, tombstone)

    private def removeElement(offset: Int): Unit = array.set(offset, null)

    def argumentAtOffset(offset: Int): Long = zeroOffsetArgumentId + offset

    /**
     * Used by the remove paths. The take retrievers instead use tombstoneOffset and subtract their
     * take count in one step when they release the batch.
     */
    def tombstoneOffsetAndDecrementCompleted(offset: Int): Int = {
      tombstoneElement(offset)
      completed.decrementAndGet()
    }

    def tombstoneOffset(offset: Int): Unit = tombstoneElement(offset)

    /**
     * Garbage collect tombstoned offsets.
     * Remove the Batch if all offsets are tombstoned and lastCompleted indicates so.
     *
     * It is only valid to call this method, if you have the lock,
     * otherwise you might remove data that was added by someone who gained the lock just after you.
     *
     * @return the last completed offset in this batch inclusive, after vacuum
     */
    def vacuum(): Int = {
      if (AssertionRunner.ASSERTIONS_ENABLED && !innerIsLocked()) {
        throw new AssertionError(s"Tried to remove batch $batchId, which was not locked")
      }

      val previousLastCompletedOffset = lastCompletedBatchOffset
      var nextOffsetToRemove = previousLastCompletedOffset + 1

      // Reached when an earlier vacuum cleared every slot while this batch was not the first. For
      // example, batch 1 is fully cleared while batch 0 is still live. Once batch 0 is removed,
      // batch 1 becomes first and this path removes it.
      if (nextOffsetToRemove == batchSize) {
        // Everything is already removed from this Batch
        if (batchId == firstBatchId()) {
          remove()
        }
        return previousLastCompletedOffset
      }

      // Try to advance lastCompletedOffset as long as there are tombstones
      while (nextOffsetToRemove < batchSize && (get(nextOffsetToRemove) eq tombstone)) {
        removeElement(nextOffsetToRemove)
        nextOffsetToRemove += 1
      }
      val newLastCompletedOffset = nextOffsetToRemove - 1
      if (newLastCompletedOffset > previousLastCompletedOffset) {
        lastCompletedBatchOffset = newLastCompletedOffset
      }
      // If nothing was cleared in a fresh batch, newLastCompletedOffset is -1 and this is the
      // argument just before the batch. For the first batch that never exceeds
      // lastCompletedArgumentId, so nothing is published.
      val lastCompletedArgumentInBatch = argumentAtOffset(newLastCompletedOffset)

      // NOTE: Elements are removed from left to right, and lastCompletedArgumentId is advanced before
      //       removing the Batch.
      //       @see PartiallyOrderedConcurrentArgumentStateMap.firstBatchId

      val _lastCompletedArgumentId = lastCompletedArgumentId
      // Only the first batch may publish progress, since a later batch would jump over arguments
      // of earlier batches that are still live. A fully cleared batch goes through remove, which
      // sets the id to its last argument. Otherwise, in the [T, T, C, null] example for batch 0,
      // lastCompletedArgumentId becomes 1.
      if (lastCompletedArgumentInBatch > _lastCompletedArgumentId && batchId == firstBatchId(_lastCompletedArgumentId)) {
        if (newLastCompletedOffset == batchSize - 1) {
          remove() // no need to lock anymore, as we will remove this batch
        } else {
          lastCompletedArgumentId = lastCompletedArgumentInBatch
        }
      }

      // Returned so that canInitiate can measure its window from this batch's progress.
      newLastCompletedOffset
    }

    /**
     * Caller is not allowed to touch batch afterwards.
     */
    private def remove(): Unit = {
      if (AssertionRunner.ASSERTIONS_ENABLED && !innerIsLocked()) {
        throw new AssertionError("Tried to remove a batch that was not locked")
      }
      if (AssertionRunner.ASSERTIONS_ENABLED && lastCompletedBatchOffset != batchSize - 1) {
        throw new AssertionError("Offset not at end of batch")
      }
      // lastCompletedArgumentId moves to the batch's last argument before the map entry goes. By
      // the time a lookup can miss this batch, firstBatchId already points past it.
      lastCompletedArgumentId = argumentAtOffset(batchSize - 1)
      isRemoved = true
      controllers.remove(batchId)
      // Matches the allocateHeap done when initiate created this batch.
      memoryTracker.releaseHeap(Batch.shallowSize)
    }

    /**
     * False for any batch but the first. For the first batch it is true when the batch is fully
     * cleared and waits for removal, or when its local progress is ahead of
     * lastCompletedArgumentId (cleared while it was not first), or when the slot after the cleared
     * range is a tombstone. The check against batchSize - 1 comes first, so the get never reads
     * past the array.
     */
    def needsVacuum: Boolean = {
      val _lastCompletedArgumentId = lastCompletedArgumentId
      val _firstBatchId = firstBatchId(_lastCompletedArgumentId)
      if (_firstBatchId == batchId) {
        val _lastCompletedOffset = lastCompletedBatchOffset
        _lastCompletedOffset == batchSize - 1 || argumentAtOffset(_lastCompletedOffset) > _lastCompletedArgumentId || (get(_lastCompletedOffset + 1) eq tombstone)
      } else {
        false
      }
    }

    /**
     * True when the slot after the cleared range holds a controller or a tombstone. False when
     * that slot is null or the batch is fully cleared.
     */
    def nextOffsetIsInitialized: Boolean = {
      val nextOffset = lastCompletedBatchOffset + 1
      nextOffset < batchSize &&
        array.get(nextOffset) != null
    }

    /**
     * Reading isRemoved and the flag first lets a removed or held batch fail without a
     * compare-and-set. The compare-and-set then settles races between threads that both saw the
     * lock free.
     */
    def tryLock(): Boolean = !isRemoved && !innerIsLocked() && innerTryLock()

    /**
     * Does not check isRemoved, so a thread that locked a batch which its own vacuum then removed
     * still unlocks it here.
     */
    def release(): Unit = {
      if (AssertionRunner.ASSERTIONS_ENABLED && !innerIsLocked()) {
        throw new AssertionError("Tried to release a batch that was not locked")
      }
      innerRelease()
    }

    private def innerTryLock(): Boolean = lock.compareAndSet(false, true)

    private def innerRelease(): Unit = lock.set(false)

    private def innerIsLocked(): Boolean = lock.get()

    override def toString: String = s"Batch[$batchId](locked:${innerIsLocked()},completed:${completed.get()},zeroOffsetArgumentId:$zeroOffsetArgumentId,lastCompletedOffset:$lastCompletedBatchOffset)"
  }
  /**
   * Live batches by batch id. Only initiate adds entries and only Batch.remove deletes them.
   */
  private val controllers = HeapTrackingConcurrentLongObjectHashMap.newMap[Batch](memoryTracker)
  /**
   * The single tombstone cast to this map's type. It is only compared by reference, since all its
   * methods throw.
   */
  private val tombstone: StateController[STATE] = TOMBSTONE_STATE_CONTROLLER.asInstanceOf[StateController[STATE]]

  private def slowToString: String = {
    val batches = StreamSupport.stream(Spliterators.spliteratorUnknownSize(controllers.values(), Spliterator.ORDERED), false)
      .sorted((a: Batch, b: Batch) => a.batchId.compare(b.batchId))
      .map[String]((b: Batch) => b.slowToString)
      .collect(Collectors.joining("\n"))
    s"""
       |lastCompletedArgumentId=$lastCompletedArgumentId
       |firstBatchId=${firstBatchId()}
       |$batches
       |""".stripMargin
  }

  /**
   * The cheap check comes first. With argumentWindowSize 256 and lastCompletedArgumentId 99, ids
   * up to 354 pass. Otherwise the first batch is vacuumed, if it has pending work and its lock is
   * free, and the window is measured from that batch's last cleared argument. If the lock is busy
   * or nothing is pending, the answer stays false.
   */
  override def canInitiate(argumentRowId: Long): Boolean = {
    val _lastCompletedArgumentId = lastCompletedArgumentId
    var _canInitiate = argumentRowId < _lastCompletedArgumentId + argumentWindowSize
    if (!_canInitiate) {
      // Try to make room by vacuuming the first batch
      val batchId = firstBatchId(_lastCompletedArgumentId)
      val batch = controllers.get(batchId)
      if (batch != null && batch.needsVacuum && batch.tryLock()) {
        try {
          val lastCompletedBatchOffset = batch.vacuum()
          _canInitiate = argumentRowId < batch.argumentAtOffset(lastCompletedBatchOffset) + argumentWindowSize
        } finally {
          batch.release()
        }
      }
    }
    _canInitiate
  }

  override def initiate(argument: Long,
                        argumentMorsel: MorselReadCursor,
                        argumentRowIdsForReducers: Array[Long],
                        initialCount: Int): Unit = {
    // The plain get avoids computeIfAbsent when the batch already exists. Heap for a new batch is
    // charged inside the compute function, next to the creation of the Batch.
    val batchId = offsetCalculator.argumentToBatchId(argument)
    val batch = controllers.get(batchId) match {
      case null => controllers.computeIfAbsent(batchId, (_: Long) => {
        val newBatch = Batch(batchId)
        memoryTracker.allocateHeap(Batch.shallowSize)
        newBatch
      })
      case b => b
    }
    val offset = offsetCalculator.argumentToBatchOffset(argument)
    val controller = newStateController(argument, argumentMorsel, argumentRowIdsForReducers, initialCount, memoryTracker)
    // A state that is complete at construction never gets a decrement to zero, so it is counted as
    // completed here. Scans that see this count before the controller is stored still stop at its
    // null slot.
    if (factory.completeOnConstruction) {
      batch.completed.incrementAndGet()
    }
    batch.insert(offset, controller)
  }

  private def getBatchOrNull(argument: Long): Batch = {
    val batchId = offsetCalculator.argumentToBatchId(argument)
    controllers.get(batchId)
  }

  /**
   * The argument must have been initiated. The consumer gets the current state and no counts
   * change.
   */
  override def update(argument: Long, onState: Consumer[STATE]): Unit = {
    val batch = getBatchOrNull(argument)
    if (AssertionRunner.ASSERTIONS_ENABLED && batch == null) {
      throw new AssertionError("Tried to update a non-existent argument")
    }
    val offset = offsetCalculator.argumentToBatchOffset(argument)
    val controller = batch.get(offset)
    onState.accept(controller.peek())
  }

  override def updateOrInitiate(argumentRowId: Long, onState: Consumer[STATE]): Unit = unsupported()

  override def removeAndCloseUntil(argument: Long): Unit = unsupported()

  /**
   * The slot is tombstoned first so that a vacuum can clear it. If the lock is busy, the current
   * holder's vacuum or the next vacuum of this batch deals with it. Memory for the controller and
   * state is given back whether or not the vacuum ran here.
   */
  private def tombstoneAndReleaseWithoutLock(batch: Batch, batchOffset: Int, state: STATE, controller: StateController[STATE]): Unit = {
    batch.tombstoneOffsetAndDecrementCompleted(batchOffset)

    // If we can get the lock, do the removal, otherwise somebody else holds the lock and will remove the batch for us
    if (batch.needsVacuum) {
      if (batch.tryLock()) {
        try {
          batch.vacuum()
        } finally {
          batch.release()
        }
      }
    }
    releaseMemory(controller, state)
  }

  /**
   * Full removal: tombstone, vacuum attempt, memory release and finally close of the state.
   */
  private def innerRemoveWithoutLock(batch: Batch, offset: Int, state: STATE, controller: StateController[STATE]): Unit = {
    tombstoneAndReleaseWithoutLock(batch, offset, state, controller)
    state.close()
  }

  /**
   * Used by trackedPeekCompleted. NoState gives null and SomeState gives the state.
   * NeedsToBeReleased makes this caller remove and close the state, and null is reported.
   */
  private def trackedPeekIfCompletedWithRemoval(controller: StateController[STATE], batch: Batch, offset: Int): STATE = {
    controller.trackedPeekIfCompleted() match {
      case NoState =>
        null.asInstanceOf[STATE]
      case NeedsToBeReleased(state: STATE) =>
        innerRemoveWithoutLock(batch, offset, state, controller)
        null.asInstanceOf[STATE]
      case SomeState(state: STATE) =>
        state
    }
  }

  /**
   * Same three-way handling for a result the caller already has; used by trackedPeek and
   * takeIfCompletedOrElseTrackedPeek.
   */
  private def handleTrackedPeekResult(trackedPeekResult: TrackedPeekResult[STATE], controller: StateController[STATE], batch: Batch, offset: Int): STATE =
    trackedPeekResult match {
      case NoState => null.asInstanceOf[STATE]
      case NeedsToBeReleased(state: STATE) =>
        innerRemoveWithoutLock(batch, offset, state, controller)
        null.asInstanceOf[STATE]
      case SomeState(state: STATE) => state
    }

  /**
   * Returns the controller's shallow size plus the state's, counting 0 for a null state.
   */
  private def releaseMemory(controller: StateController[STATE], state: STATE): Unit = {
    memoryTracker.releaseHeap(
      controller.shallowSize() + (if (state != null) state.shallowSize else 0L))
  }

  /**
   * Expects the argument's batch and controller to exist; the count change itself is done by the
   * controller.
   */
  override def increment(argument: Long, count: Int): Unit = {
    val batch = getBatchOrNull(argument)
    val offset = offsetCalculator.argumentToBatchOffset(argument)
    val controller = batch.get(offset)
    controller.increment(count)
  }

  /**
   * The state is read before the decrement, because once the count reaches zero a retriever may
   * take it at once. Only the call that brings the count to 0 raises completed and gets the state;
   * other calls get null. For example, with count 3, decrement(2) returns null and decrement(1)
   * returns the state.
   */
  override def decrement(argument: Long, count: Int): STATE = {
    val batch = getBatchOrNull(argument)
    val offset = offsetCalculator.argumentToBatchOffset(argument)
    val controller = batch.get(offset)
    val statePeek = controller.peek()
    val newCount = controller.decrement(count)
    if (newCount == 0) {
      batch.completed.incrementAndGet()
      statePeek
    } else null.asInstanceOf[STATE]
  }

  override def remove(argumentId: Long): Unit = remove(argumentId, c => c.take())

  override def markForRemoval(argumentId: Long): Unit = remove(argumentId, c => c.markForRemoval())

  override def untrackPeek(argumentId: Long): Unit = remove(argumentId, c => c.untrackPeek())

  /**
   * Each controller function returns a state or null, and only a non-null result leads to
   * tombstoning, memory release and close. Absent batches, null slots and tombstones are ignored,
   * so removing an argument that is already tombstoned does nothing.
   */
  private def remove(argumentId: Long, exclusiveStateRemove: StateController[STATE] => STATE): Unit = {
    val batch = getBatchOrNull(argumentId)
    if (batch != null) {
      val offset = offsetCalculator.argumentToBatchOffset(argumentId)
      val controller = batch.get(offset)
      // Remove if it exists
      if (controller != null && !(controller eq tombstone)) {
        val state = exclusiveStateRemove(controller)
        if (state != null) {
          innerRemoveWithoutLock(batch, offset, state, controller)
        }
      }
    }
  }

  override def skip(morsel: Morsel, reserve: ObjectIntToIntFunction[STATE]): Unit = {
    // Each run of rows sharing an argument id gives reserve the current state and the run's row
    // count. The state is null when the argument has no live controller.
    argumentStateMapSkip(argumentSlotOffset, morsel, (argumentRowId, nRows) => {
      val state = peek(argumentRowId)
      reserve(state, nRows)
    })
  }

  override def skipInitiateAndRemove(morsel: Morsel, reserve: ObjectIntToIntFunction[STATE]): Unit = unsupported()

  override def filterWithSideEffect[FILTER_STATE](morsel: Morsel,
                                                  createState: ObjectIntToObjectFunction[STATE, FilterStateWithIsLast[FILTER_STATE]],
                                                  predicate: BiPredicate[FILTER_STATE, ReadWriteRow],
                                                  allowInitiateAndRemove: Boolean): Unit = {
    if (allowInitiateAndRemove) {
      throw InternalException.internalError(getClass.getSimpleName, "Parallel runtime and concurrent ASMs do not support allowInitiateAndRemove")
    }

    // Builds one filter state per argument run. A missing state gives a null filter state, and the
    // isLast flag from createState is dropped.
    def innerCreateState(argumentRowId: Long, nRows: Int): FILTER_STATE = {
      val state = peek(argumentRowId)
      if (state == null) {
        null.asInstanceOf[FILTER_STATE]
      } else {
        createState(state, nRows) match {
          case FilterStateWithIsLast(filterState, _) => filterState
        }
      }
    }

    argumentStateMapFilter(argumentSlotOffset, morsel, innerCreateState, predicate)
  }

  override def filterAndInitAndRemoveWithSideEffect[FILTER_STATE](morsel: Morsel,
                                                                  createState: ObjectIntToObjectFunction[STATE, FilterStateWithIsLast[FILTER_STATE]],
                                                                  predicate: BiPredicate[FILTER_STATE, ReadWriteRow]
                                                                  ): Long = unsupported()

  private def newStateController(argument: Long,
                                 argumentMorsel: MorselReadCursor,
                                 argumentRowIdsForReducers: Array[Long],
                                 initialCount: Int,
                                 memoryTracker: MemoryTracker): StateController[STATE] = {
    ConcurrentArgumentStateMap.newStateController(argument, argumentMorsel, argumentRowIdsForReducers, initialCount, memoryTracker, factory, argumentStateMapId)
  }

  /**
   * Highest argument id up to which every state has been removed; it starts at -1. It is written
   * only by vacuum and remove, which expect the first batch's lock to be held, and read without
   * locks everywhere else.
   */
  @volatile private var lastCompletedArgumentId: Long = -1L

  override def takeOneCompleted(): STATE = {
    val retriever = new TakeRetriever
    try {
      // close must run even on failure, because the retriever may hold a batch lock and owes that
      // batch a vacuum and a completed-count update.
      innerTakeOneCompleted(retriever, mustContinue = false)
    } finally {
      retriever.close()
    }
  }

  /**
   * Takes up to n states in argument order, all from one batch, since TakeRetriever enters at most
   * one batch. Returns null rather than an empty buffer when nothing was completed.
   */
  override def takeCompleted(n: Int): scala.collection.IndexedSeq[STATE] = {
    val retriever = new TakeRetriever
    var builder: ArrayBuffer[STATE] = null

    try {
      var nextIsComplete = true
      while (nextIsComplete && (builder == null || builder.size < n)) {
        val state = innerTakeOneCompleted(retriever, mustContinue = false)
        if (state != null) {
          if (builder == null) {
            // Allocate lazily to avoid an extra allocation when nothing is completed
            builder = new ArrayBuffer[STATE]
          }
          builder += state
        } else {
          nextIsComplete = false
        }
      }
    } finally {
      retriever.close()
    }

    builder
  }

  private def innerTakeOneCompleted(retriever: TakeRetriever, mustContinue: Boolean): STATE = {
    // Memory is released right after the take, using the controller the retriever stopped at.
    val state = retriever.takeNext(mustContinue)
    if (state != null) {
      releaseMemory(retriever.getController, state)
      state
    } else {
      null.asInstanceOf[STATE]
    }
  }

  /**
   * mustContinue lets the retriever move past a batch it vacuumed completely, instead of ending
   * the scan there.
   */
  override def takeCompletedWhile(predicate: TakePredicate[STATE]): Unit = {
    val retriever = new TakeRetriever()
    try {
      var nextIsComplete = true
      while (nextIsComplete && predicate.continue) {
        val state = innerTakeOneCompleted(retriever, predicate.mustContinue)
        if (state != null) {
          predicate.register(state, true)
        } else {
          nextIsComplete = false
        }
      }
    } finally {
      retriever.close()
    }
  }

  /**
   * Peeked states stay in the map, so memory is released only for completed ones, and isCompleted
   * is passed on to the predicate.
   */
  override def takeCompletedOrPeekWhile(predicate: TakePredicate[STATE]): Unit = {
    val retriever = new TakeOrPeekRetriever()
    try {
      var nextIsComplete = true
      while (nextIsComplete && predicate.continue) {
        val stateWithCompleted = retriever.takeOrPeekNext(predicate.mustContinue)
        if (stateWithCompleted != null) {
          if (stateWithCompleted.isCompleted) {
            releaseMemory(retriever.getController, stateWithCompleted.argumentState)
          }
          predicate.register(stateWithCompleted.argumentState, stateWithCompleted.isCompleted)
        } else {
          nextIsComplete = false
        }
      }
    } finally {
      retriever.close()
    }
  }

  /**
   * A completed state is taken and tombstoned at once; otherwise a tracked peek is tried. Returns
   * null when the argument is absent or tombstoned, or when neither the take nor the peek yields a
   * state.
   */
  override def takeIfCompletedOrElseTrackedPeek(argumentId: Long): ArgumentStateWithCompleted[STATE] = {
    val batch = getBatchOrNull(argumentId)
    if (batch != null) {
      val offset = offsetCalculator.argumentToBatchOffset(argumentId)
      val controller = batch.get(offset)
      // Ignore already tombstoned controllers
      if (controller != null && !(controller eq tombstone)) {
        // Take completed first, that way we don't have to bother about peeked counts
        val state = controller.takeCompleted()
        if (state != null) {
          tombstoneAndReleaseWithoutLock(batch, offset, state, controller)
          return ArgumentStateWithCompleted(state, isCompleted = true)
        } else {
          val peekedState = handleTrackedPeekResult(controller.trackedPeekIfNotCompleted(), controller, batch, offset)
          if (peekedState != null) {
            return ArgumentStateWithCompleted(peekedState, isCompleted = false)
          }
        }
      }
    }
    null
  }

  /**
   * Single-step version of takeCompletedOrPeekWhile; memory is released only when the result was
   * taken.
   */
  override def takeOneIfCompletedOrElsePeek(): ArgumentStateWithCompleted[STATE] = {
    val retriever = new TakeOrPeekRetriever
    var result: ArgumentStateWithCompleted[STATE] = null
    try {
      val requireRetrieverToKeepAdvancing = false
      result = retriever.takeOrPeekNext(requireRetrieverToKeepAdvancing)
      if (result != null) {
        val controller = retriever.getController
        if (result.isCompleted) {
          releaseMemory(controller, result.argumentState)
        }
      }
    } finally {
      retriever.close()
    }
    result
  }

  /**
   * The scan runs from the first batch and stops at the first uninitialized slot. The map counts
   * as empty when the first non-tombstone slot in argument order is null, even if later batches
   * hold controllers.
   */
  override def isEmpty: Boolean = {
    val retriever = new PeekRetriever()
    try {
      !retriever.nextController()
    } finally {
      retriever.close()
    }
  }

  /**
   * Looks only at the first live controller in argument order.
   */
  override def isNextCompleted: Boolean = {
    val retriever = new PeekRetriever()
    try {
      retriever.nextController() && retriever.getController.hasCompleted
    } finally {
      retriever.close()
    }
  }

  /**
   * Scans from the first batch. It returns true at the first batch with a positive completed count
   * and an uncleared offset. If this call vacuums a batch with no completed states, the scan ends
   * with false.
   */
  override def hasCompleted: Boolean = {
    val retriever = new PeekCompletedRetriever()
    try {
      retriever.hasCompleted
    } finally {
      retriever.close()
    }
  }

  /**
   * Tombstones are excluded before hasCompleted is called, since every tombstone method throws.
   */
  override def hasCompleted(argument: Long): Boolean = {
    val batch = getBatchOrNull(argument)
    if (batch != null) {
      val offset = offsetCalculator.argumentToBatchOffset(argument)
      val controller = batch.get(offset)
      controller != null && !(controller eq tombstone) && controller.hasCompleted
    } else {
      false
    }
  }

  /**
   * Lock-free: true if a batch reached before the first uninitialized slot has completed states,
   * or if a peeked state there passes the predicate.
   */
  override def someArgumentStateIsCompletedOr(statePredicate: Predicate[STATE]): Boolean = {
    val retriever = new PeekRetriever()
    try {
      retriever.hasCompletedOr(statePredicate)
    } finally {
      retriever.close()
    }
  }

  /**
   * Peeks each live controller in argument order, up to the first uninitialized slot, and takes no
   * locks.
   */
  override def exists(statePredicate: Predicate[STATE]): Boolean = {
    val retriever = new PeekRetriever()
    try {
      retriever.exists(statePredicate)
    } finally {
      retriever.close()
    }
  }

  /**
   * Iterators over completed states in argument order. The tracked variant also removes states
   * whose tracked peek reports NeedsToBeReleased.
   */
  override def peekCompleted(): Iterator[STATE] = new PeekCompletedIterator((controller, _, _) => controller.peekCompleted())

  override def trackedPeekCompleted(): Iterator[STATE] = new PeekCompletedIterator(trackedPeekIfCompletedWithRemoval)

  /**
   * Lists only controllers whose state is non-null, visited in argument order up to the first
   * uninitialized slot.
   */
  override def argumentsIds: scala.collection.Seq[Long] = {
    val argumentRowIds = new ArrayBuffer[Long]()

    def consumer(argumentRowId: Long, controller: StateController[STATE]): Unit = {
      if (controller.peek() != null) {
        argumentRowIds += argumentRowId
      }
    }

    forEach(consumer)
    argumentRowIds
  }

  override def toString: String = {
    val sb = new StringBuilder()
    sb ++= s"${getClass.getSimpleName}[${argumentStateMapId.x}]\n"

    def printForEach(argumentRowId: Long, controller: StateController[STATE]): Unit = {
      sb ++= s"    $argumentRowId -> $controller\n"
    }

    forEach(printForEach)
    sb.result()
  }

  /**
   * Visits live controllers in argument order without locking, stopping at the first uninitialized
   * slot.
   */
  private def forEach(consumer: (Long, StateController[STATE]) => Unit): Unit = {
    val retriever = new PeekRetriever
    try {
      while (retriever.nextController()) {
        val controller = retriever.getController
        val argumentRowId = retriever.getArgument
        consumer(argumentRowId, controller)
      }
    } finally {
      retriever.close()
    }
  }

  override def peek(argumentId: Long): STATE = {
    peek(argumentId, (controller, _, _) => controller.peek())
  }

  override def peekOrInitiate(argumentId: Long): STATE = unsupported()

  override def peekOrInitiateIfLast(argumentId: Long): STATE = unsupported()

  override def trackedPeek(argumentId: Long): STATE =
    peek(argumentId, (controller, batch, offset) => {
      val trackedPeekResult = controller.trackedPeek()
      handleTrackedPeekResult(trackedPeekResult, controller, batch, offset)
    })

  /**
   * Null slots and tombstones give null without calling peekFun, and so does a null result from
   * peekFun.
   */
  private def peek(argumentId: Long, peekFun: (StateController[STATE], Batch, Int) => STATE): STATE = {
    val batch = getBatchOrNull(argumentId)
    if (batch != null) {
      val offset = offsetCalculator.argumentToBatchOffset(argumentId)
      val controller = batch.get(offset)
      // Do not peek tombstones
      if (controller != null && !(controller eq tombstone)) {
        val state = peekFun(controller, batch, offset)
        if (state != null) return state
      }
    }
    null.asInstanceOf[STATE]
  }

  /**
   * Lock-free cursor over live controllers in argument order. It starts one batch before the first
   * batch so the first advanceBatch lands on it, and at offset -1 so advance steps to 0. close
   * does nothing because no lock is ever taken.
   */
  private class PeekRetriever extends AutoCloseable {
    private var batch: Batch = _
    private var batchId: Long = firstBatchId() - 1
    private var batchOffset: Int = -1
    private var controller: StateController[STATE] = _

    def getController: StateController[STATE] = controller

    /**
     * Argument of the slot the cursor stands on; only valid after a successful advance.
     */
    def getArgument: Long = {
      if (batch != null) {
        batch.argumentAtOffset(batchOffset)
      } else throw InternalException.internalError(getClass.getSimpleName, "No argument available")
    }

    // Checks completed states first, then goes through states and checks whether any state matches given predicate.
    // Returns as soon as either a state is completed or matches the predicate.
    def hasCompletedOr(statePredicate: Predicate[STATE]): Boolean = {
      // Each batch's completed count is read once, on entering the batch, before any of its states
      // are peeked.
      var currentBatchId = -1L
      while (advance()) {
        if (currentBatchId != batchId) {
          currentBatchId = batchId;
          // If we have completed states in this batch, we know the state map has completed states
          if (batch.completed.get() > 0) {
            return true;
          }
        }
        val peekedState = controller.peek()
        if (peekedState != null && statePredicate.test(peekedState)) {
          return true;
        }
      }
      false
    }

    def exists(statePredicate: Predicate[STATE]): Boolean = {
      while (advance()) {
        val peek = controller.peek()
        if (peek != null && statePredicate.test(peek)) {
          return true
        }
      }
      false
    }

    def nextController(): Boolean = advance()

    override def close(): Unit = {}

    /**
     * The loop condition groups as (current batch still in range) or (a next batch was found). A
     * null slot ends the scan instead of being skipped, so no argument past an uninitialized one
     * is reported. With batch size 4 and [T, C, null, C], the first call returns offset 1, the
     * next returns false, and offset 3 is never reached.
     */
    private def advance(): Boolean = {
      batchOffset += 1
      while (batch != null && batchOffset < batchSize || advanceBatch()) {
        controller = batch.get(batchOffset)
        if (controller == null) {
          return false
        } else if (!(controller eq tombstone)) {
          // Found a controller
          return true
        } else {
          // We saw a tombstone, keep advancing the offset
          batchOffset += 1
        }
      }
      false
    }

    /**
     * Moves to the next batch id and starts at its first uncleared offset. A fully cleared batch
     * is passed over, and a missing batch id ends the scan.
     */
    private def advanceBatch(): Boolean = {
      while (true) {
        batch = null
        batchId += 1
        batch = controllers.get(batchId)
        // Start at next uninitialized offset
        if (batch != null) {
          batchOffset = batch.lastCompletedBatchOffset + 1
          if (batchOffset < batchSize) {
            // BatchOffset is in range, schedule this batch
            return true
          }
        }
        // We just advanced into non-existent batch, no more elements to see
        if (batch == null) {
          return false
        }
      }
      false
    }
  }

  /**
   * hasNext prefetches one state, and next throws if none was prefetched. When hasNext finds
   * nothing it closes the retriever; a further hasNext call after that is an internal error.
   */
  private class PeekCompletedIterator(peekFun: (StateController[STATE], Batch, Int) => STATE) extends Iterator[STATE] with AutoCloseable {
    private val retriever = new PeekCompletedRetriever()
    private var isFinished = false
    private var _next: STATE = _

    override def hasNext: Boolean = {
      if (isFinished) {
        // Calling hasNext after the iterator is finished is probably an error
        throw InternalException.internalError(getClass.getSimpleName, "Should not call hasNext after iterator is finished")
      }

      if (_next == null) {
        _next = getNext
      }
      val _hasNext = _next != null
      if (!_hasNext) {
        close()
      }
      _hasNext
    }

    override def next(): STATE = {
      if (_next == null) {
        throw new NoSuchElementException("No more elements")
      }
      val result = _next
      _next = null.asInstanceOf[STATE]
      result
    }

    override def close(): Unit = {
      if (!isFinished) {
        retriever.close()
        isFinished = true
      }
    }

    private def getNext: STATE = {
      retriever.peekCompletedNext(peekFun)
    }
  }

  /**
   * Cursor over completed states that reads without holding a lock and only locks a batch briefly
   * to vacuum it. shouldVacuumBatch records that tombstones were skipped in the current batch, so
   * leaving that batch triggers a vacuum attempt.
   */
  private class PeekCompletedRetriever extends AutoCloseable {
    private var batch: Batch = _
    private var batchId: Long = firstBatchId() - 1
    private var batchOffset: Int = -1
    private var controller: StateController[STATE] = _
    private var shouldVacuumBatch = false

    def hasCompleted: Boolean = advanceBatch()

    def peekCompletedNext(peekCompletedFun: (StateController[STATE], Batch, Int) => STATE): STATE = {
      while (advance()) {
        val completedState = peekCompletedFun(controller, batch, batchOffset)
        if (completedState != null) {
          return completedState
        }
      }
      null.asInstanceOf[STATE]
    }

    override def close(): Unit = releasePreviousBatch()

    /**
     * Same walk as PeekRetriever, but every skipped tombstone marks the batch for vacuuming.
     */
    private def advance(): Boolean = {
      batchOffset += 1
      while (batch != null && batchOffset < batchSize || advanceBatch()) {
        controller = batch.get(batchOffset)
        if (controller == null) {
          return false
        } else if (!(controller eq tombstone)) {
          // Found a controller
          return true
        } else {
          // We saw a tombstone, keep advancing the offset
          shouldVacuumBatch = true
          batchOffset += 1
        }
      }
      false
    }

    /**
     * The previous batch is vacuumed first if it needs it. Batches with no completed states are
     * passed over, except that vacuuming one here ends the scan. A batch with completed states is
     * chosen if it still has an uncleared offset.
     */
    private def advanceBatch(): Boolean = {
      releasePreviousBatch()
      while (true) {
        batchId += 1
        batch = controllers.get(batchId)
        if (batch != null) {
          // Start at next uninitialized offset
          if (batch.completed.get() > 0) {
            batchOffset = batch.lastCompletedBatchOffset + 1
            if (batchOffset < batchSize) {
              // BatchOffset is in range, schedule this batch
              return true
            }
          } else if (batch.needsVacuum && batch.tryLock()) {
            try {
              batch.vacuum()
            } finally {
              batch.release()
              batch = null
            }
          }
        }
        // We just advanced into non-existent batch, no more elements to see
        if (batch == null) {
          return false
        }
      }
      false
    }

    /**
     * The lock is only tried, never waited for. If another thread holds it, the cleanup is left to
     * that thread's vacuum.
     */
    private def releasePreviousBatch(): Unit = {
      // If we possibly created tombstones in the previous batch, try to vacuum it
      if (batch != null) {
        if (shouldVacuumBatch || batch.needsVacuum) {
          shouldVacuumBatch = false
          if (batch.tryLock()) {
            try {
              batch.vacuum()
            } finally {
              batch.release()
            }
          }
        }
        batch = null
      }
    }
  }

  /**
   * Cursor that locks each batch it works in and, in argument order, takes completed states and
   * peeks the others. Taken slots are tombstoned at once, but completed is lowered by takeCount
   * only when the batch is released. At most one batch is locked at a time, because advanceBatch
   * releases the previous batch first.
   */
  private class TakeOrPeekRetriever extends AutoCloseable {
    private var batch: Batch = _
    private var batchId: Long = firstBatchId() - 1
    private var batchOffset: Int = -1
    private var controller: StateController[STATE] = _
    private var shouldVacuumBatch = false
    private var takeCount = 0

    def getController: StateController[STATE] = controller

    /**
     * Each live controller is first offered takeCompleted. If it is not completed, its peeked
     * state is returned with isCompleted false, and a controller with no state is passed over.
     */
    def takeOrPeekNext(requireAdvance: Boolean): ArgumentStateWithCompleted[STATE] = {
      while (advance(requireAdvance)) {
        val completedState = controller.takeCompleted()
        if (completedState != null) {
          takeCount += 1
          batch.tombstoneOffset(batchOffset)
          return ArgumentStateWithCompleted(completedState, isCompleted = true)
        }
        val state = controller.peek()
        if (state != null) {
          return ArgumentStateWithCompleted(state, isCompleted = false)
        }
      }
      null
    }

    override def close(): Unit = releasePreviousBatch()

    private def advance(requireAdvance: Boolean): Boolean = {
      batchOffset += 1
      while (batch != null && batchOffset < batchSize || advanceBatch(requireAdvance)) {
        controller = batch.get(batchOffset)
        if (controller == null) {
          return false
        } else if (!(controller eq tombstone)) {
          // Found a controller
          return true
        } else {
          // We saw a tombstone, keep advancing the offset
          shouldVacuumBatch = true
          batchOffset += 1
        }
      }
      false
    }

    /**
     * A batch whose lock is busy is passed over. A locked batch whose next slot is filled is
     * scheduled without vacuuming. Otherwise the batch is vacuumed if needed and unlocked, and the
     * scan ends unless requireAdvance is set, in which case it goes on to the next batch id.
     */
    private def advanceBatch(requireAdvance: Boolean): Boolean = {
      releasePreviousBatch()
      while (true) {
        batchId += 1
        batch = controllers.get(batchId)
        if (batch != null) {
          if (batch.tryLock()) {
            if (batch.nextOffsetIsInitialized) {
              // The next offset is initialized, schedule this batch without vacuuming
              batchOffset = batch.lastCompletedBatchOffset + 1
              return true
            } else {
              try {
                if (batch.needsVacuum) {
                  batch.vacuum()
                }
              } finally {
                batch.release()
                if (!requireAdvance) {
                  batch = null
                }
              }
            }
          }
        }
        // We just advanced into non-existent batch, no more elements to see
        if (batch == null) {
          return false
        }
      }
      false
    }

    /**
     * This retriever holds the lock here, so vacuum is called directly. release is in finally so
     * the lock is freed even if vacuum throws.
     */
    private def releasePreviousBatch(): Unit = {
      // If we possibly created tombstones in the previous batch, try to vacuum it
      // Decrement number of completed
      if (batch != null) {
        try {
          if (shouldVacuumBatch || takeCount > 0 || batch.needsVacuum) {
            shouldVacuumBatch = false
            batch.vacuum()
            if (takeCount > 0) {
              batch.completed.addAndGet(-takeCount)
              takeCount = 0
            }
          }
        } finally {
          batch.release()
          batch = null
        }
      }
    }
  }

  /**
   * Takes completed states in argument order from at most one batch per instance, which
   * hasSeenBatch enforces. It holds the batch lock while taking and settles the completed count
   * when it releases the batch.
   */
  private class TakeRetriever extends AutoCloseable {
    private var batch: Batch = _
    private var batchId: Long = firstBatchId() - 1
    private var batchOffset: Int = -1
    private var controller: StateController[STATE] = _

    private var hasSeenBatch = false
    private var takeCount = 0
    private var shouldVacuumBatch = false

    def getController: StateController[STATE] = controller

    /**
     * Stops at the first live controller that is not completed and returns null. The batch stays
     * locked until close, so later arguments are never taken ahead of it.
     */
    def takeNext(requireAdvance: Boolean): STATE = {
      if (advance(requireAdvance)) {
        val state = controller.takeCompleted()
        if (state != null) {
          shouldVacuumBatch = true
          takeCount += 1
          batch.tombstoneOffset(batchOffset)
          return state
        }
      }
      null.asInstanceOf[STATE]
    }

    override def close(): Unit = releasePreviousBatch()

    private def advance(requireAdvance: Boolean): Boolean = {
      batchOffset += 1
      while (batch != null && batchOffset < batchSize || advanceBatch(requireAdvance)) {
        controller = batch.get(batchOffset)
        if (controller == null) {
          return false
        } else if (!(controller eq tombstone)) {
          // Found a controller
          return true
        } else {
          // We saw a tombstone, keep advancing the offset
          shouldVacuumBatch = true
          batchOffset += 1
        }
      }
      false
    }

    /**
     * For a batch with completed 0, vacuum is tried when it is needed. If slots remain after
     * vacuum, the scan stops, because an uncompleted argument comes before anything later. A batch
     * that needed no vacuum also stops the scan. For a batch with completed above 0 whose lock is
     * won, the batch is scheduled if it has an uncleared offset. A batch whose lock is busy is
     * passed over.
     */
    private def advanceBatch(requireAdvance: Boolean): Boolean = {
      // We have already advanced to a batch with completed elements, cannot advance to second batch
      if (hasSeenBatch) {
        return false
      }

      releasePreviousBatch()
      while (true) {
        batchId += 1
        batch = controllers.get(batchId)
        if (batch != null) {
          val completedCount = batch.completed.get()
          // If batch has no completed perform vacuum if needed and advance
          if (completedCount == 0) {
            if (batch.needsVacuum) {
              if (batch.tryLock()) {
                // batch is set to null on the early return inside the try, so the locked batch is
                // kept here for the release in finally.
                val lockedBatch = batch
                try {
                  val offsetAfterVacuum = batch.vacuum()
                  // With batch size 4, vacuum returning 3 means every slot was cleared, so the
                  // next batch may be examined when requireAdvance is set. Returning 1 means
                  // offset 2 is still live.
                  if (offsetAfterVacuum + 1 < batchSize) {
                    // We did not vacuum the whole batch, so no elements are completed in this batch. Stop search here.
                    batch = null
                    return false
                  }
                } finally {
                  lockedBatch.release()
                  if (!requireAdvance) {
                    // We are not required to go to the next batch, just bail
                    batch = null
                  }
                }
              }
            } else {
              // No need to vacuum. Stop search here and reset batch.
              batch = null
              return false
            }
          } else if (completedCount > 0) {
            // Batch has completed elements, try to lock
            if (batch.tryLock()) {
              batchOffset = batch.lastCompletedBatchOffset + 1
              if (batchOffset < batchSize) {
                // There are completed elements to take, schedule this batch.
                hasSeenBatch = true
                return true
              } else {
                // No offsets left in this batch. Unlock and return
                batch.release()
                batch = null
                return false
              }
            }
          }
        }
        // We just advanced into non-existent batch, no more elements to see
        if (batch == null) {
          return false
        }
      }
      batch = null
      false
    }

    /**
     * takeCount is only settled inside the vacuum branch. Each take sets shouldVacuumBatch, so
     * that branch runs whenever takeCount is above 0.
     */
    private def releasePreviousBatch(): Unit = {
      // If we possibly created tombstones in the previous batch, try to vacuum it
      // Decrement number of completed
      if (batch != null) {
        try {
          if (shouldVacuumBatch || batch.needsVacuum) {
            shouldVacuumBatch = false
            batch.vacuum()
            if (takeCount > 0) {
              batch.completed.addAndGet(-takeCount)
              takeCount = 0
            }
          }
        } finally {
          batch.release()
          batch = null
        }
      }
    }
  }

  /**
   * Throws for the operations this map rejects: updateOrInitiate, removeAndCloseUntil,
   * skipInitiateAndRemove, filterAndInitAndRemoveWithSideEffect, peekOrInitiate and
   * peekOrInitiateIfLast.
   */
  private def unsupported[T](): T =
    throw InternalException.internalError(getClass.getSimpleName, s"Method not supported by ${getClass.getSimpleName}")

}

object PartiallyOrderedConcurrentArgumentStateMap {

  /**
   * Single marker for taken or removed slots. Every method except toString throws, so callers
   * compare against it by reference before using a controller.
   */
  final val TOMBSTONE_STATE_CONTROLLER: StateController[ArgumentState] = new StateController[ArgumentState] {
    override def increment(count: Int): Long = unsupported

    override def decrement(count: Int): Long = unsupported

    override def take(): ArgumentState = unsupported

    override def trackedPeekIfNotCompleted(): TrackedPeekResult[ArgumentState] = unsupported

    override def trackedPeekIfCompleted(): TrackedPeekResult[ArgumentState] = unsupported

    override def takeCompleted(): ArgumentState = unsupported

    override def peek(): ArgumentState = unsupported

    override def trackedPeek(): TrackedPeekResult[ArgumentState] = unsupported

    override def untrackPeek(): ArgumentState = unsupported

    override def peekCompleted(): ArgumentState = unsupported

    override def hasCompleted: Boolean = unsupported

    override def shallowSize(): Long = unsupported

    override def markForRemoval(): ArgumentState = unsupported

    override def toString: String = "TOMBSTONE_STATE_CONTROLLER"

    private def unsupported[T]: T =
      throw InternalException.internalError(getClass.getSimpleName, "Method not supported by Tombstone state controller")
  }

  // Maps arguments to batch ids and to offsets within a batch, using bit operations on a power-of-two batch size
  private class OffsetCalculator(batchSize: Int) {
    private val batchSizeMinus1 = batchSize - 1
    /**
     * log2 of the batch size, taken as its count of trailing zero bits.
     */
    private val batchSizeBase = Integer.numberOfTrailingZeros(batchSize)

    // The check runs after the fields are computed. Only for a power of two do the shift and mask
    // match division and remainder.
    if (!Numbers.isPowerOfTwo(batchSize)) {
      throw new IllegalArgumentException(s"Batch size must be a power of two, but was $batchSize")
    }

    /**
     * With batch size 128, batchSizeBase is 7. Argument 300 maps to batch 2 (300 >> 7) and offset
     * 44 (300 & 127), and batchToArgument(2) gives 256, so 256 + 44 gives back 300.
     */
    def argumentToBatchId(argument: Long): Long = argument >> batchSizeBase
    def argumentToBatchOffset(argument: Long): Int = (argument & batchSizeMinus1).asInstanceOf[Int]
    def batchToArgument(batch: Long): Long = batch << batchSizeBase
  }
}
