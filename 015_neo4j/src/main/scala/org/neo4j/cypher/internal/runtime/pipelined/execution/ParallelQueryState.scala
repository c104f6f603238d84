/*
 * Hands out per-worker query states to the threads of a parallel query and keeps the memory they
 * account in one shared pool. A worker claims a numbered slot by compare-and-set in a padded int
 * array, gets the state cached for that id (created on first use), and gives the slot back through
 * releaseWorkerQueryState. When no id is free it may get a temporary state numbered above
 * maxNumberOfWorkers, which is closed on release; a separate state with id maxNumberOfWorkers
 * serves set-up and tear-down. Each new worker state draws its initial heap from localHeapPool,
 * which refills from a memory tracker. close() shuts down pooled and temporary states, then the
 * query context, then drains the pool.
 */
package org.neo4j.cypher.internal.runtime.pipelined.execution

import java.util
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicIntegerArray
import java.util.concurrent.atomic.AtomicLong

import org.neo4j.cypher.internal.notification.InternalNotification
import org.neo4j.cypher.internal.planner.spi.IndexComparatorFactory
import org.neo4j.cypher.internal.profiling.OperatorProfileEvent
import org.neo4j.cypher.internal.runtime.InputDataStream
import org.neo4j.cypher.internal.runtime.QueryContext
import org.neo4j.cypher.internal.runtime.QueryIndexes
import org.neo4j.cypher.internal.runtime.QuerySelectivityTrackers
import org.neo4j.cypher.internal.runtime.WriteQueryContext
import org.neo4j.cypher.internal.runtime.debug.DebugSupport
import org.neo4j.cypher.internal.runtime.interpreted.pipes.ExternalCSVResource
import org.neo4j.cypher.internal.runtime.memory.MemoryTrackerForOperatorProvider
import org.neo4j.cypher.internal.runtime.memory.QueryMemoryTracker
import org.neo4j.cypher.internal.runtime.pipelined.PipelineTask
import org.neo4j.cypher.internal.runtime.pipelined.TransactionalScopeId
import org.neo4j.cypher.internal.runtime.pipelined.execution.ParallelQueryState.DEBUG_ACQUIRE_RELEASE
import org.neo4j.cypher.internal.runtime.pipelined.execution.ParallelQueryState.LOCAL_HEAP_POOL_NOT_INITIALIZED
import org.neo4j.cypher.internal.runtime.pipelined.execution.ParallelQueryState.workerIdIntShiftAmount
import org.neo4j.cypher.internal.runtime.pipelined.execution.ParallelQueryState.workerIdRefShiftAmount
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState.TransactionErrorCallback
import org.neo4j.cypher.internal.runtime.pipelined.state.ConcurrentChunkedArrayBuffer
import org.neo4j.cypher.internal.runtime.pipelined.state.MemoryTrackerTransactionBinder
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryCompletionTracker
import org.neo4j.cypher.internal.util.AssertionRunner
import org.neo4j.internal.kernel.api
import org.neo4j.internal.kernel.api.Locks
import org.neo4j.io.IOUtils
import org.neo4j.kernel.impl.query.QuerySubscriber
import org.neo4j.memory.MemoryTracker
import org.neo4j.util.VisibleForTesting
import org.neo4j.values.AnyValue

/**
 * Shared constants for slot padding and heap-pool sizing, plus a write-state trait whose accessors
 * throw.
 */
object ParallelQueryState {

  // ------------------------------------------------------------------------------------------------------------------
  // Per-worker resources (QueryContext, QueryState, QueryResources, ...) are stored in arrays with a size of
  // the total number of workers (`maxNumberOfWorkers`).
  //
  // To prevent false sharing between threads, we split these structures into cache-line sized chunks,
  // to avoid that arrays holds multiple elements for the same cache line.
  // assuming cache lines on x86-64 of 128 bytes
  // ------------------------------------------------------------------------------------------------------------------

  private final val ESTIMATED_CACHE_LINE_SIZE: Int = 128
  /**
   * Slots per id in reference arrays, as a shift. If references take 4 bytes, 128 / 4 = 32, and
   * numberOfTrailingZeros(32) = 5, so id n sits at index n << 5 = 32n. It equals log2 only because
   * both sizes are powers of two.
   */
  final val workerIdRefShiftAmount: Int = Integer.numberOfTrailingZeros(ESTIMATED_CACHE_LINE_SIZE / org.neo4j.memory.HeapEstimator.OBJECT_REFERENCE_BYTES)
  /**
   * Integers are 4 bytes, so 128 / 4 = 32 and the shift is 5: worker id 3 uses int index 96, and
   * the 31 ints after it stay unused.
   */
  final val workerIdIntShiftAmount: Int = Integer.numberOfTrailingZeros(ESTIMATED_CACHE_LINE_SIZE / java.lang.Integer.BYTES)

  /**
   * Compile-time switch; when false, the debug map is null and no debug hooks run.
   */
  final val DEBUG_ACQUIRE_RELEASE = false
  /**
   * Records where and on which thread a state was acquired, so unreleased states can be traced at
   * close.
   */
  final case class DebugReleaseInfo(throwable: Throwable, threadName: String) {
    /**
     * Prints the thread name and the full stack trace of the throwable made at acquire time.
     */
    override def toString: String = s"[$threadName] ${org.apache.commons.lang3.exception.ExceptionUtils.getStackTrace(throwable)}"
  }

  // ------------------------------------------------------------------------------------------------------------------
  // The initial amount of heap memory to account to a new ParallelWorkerQueryState.
  // It will be refilled with REFILL_SIZE growth steps, when it is running low.
  // ------------------------------------------------------------------------------------------------------------------
  final val PARALLEL_WORKER_QUERY_STATE_INITIAL_HEAP_MEMORY: Long = 8 * 1024

  /**
   * 8 * 8192 = 65536 bytes taken from the memory tracker at each refill, and also the ceiling the
   * pool may hold after one.
   */
  final val LOCAL_HEAP_POOL_REFILL_SIZE: Long = 8 * PARALLEL_WORKER_QUERY_STATE_INITIAL_HEAP_MEMORY
  /**
   * Sentinel meaning no heap was reserved yet; while it is set, new worker contexts get 0 initial
   * heap and the next refill check reserves the starting pool instead.
   */
  final val LOCAL_HEAP_POOL_NOT_INITIALIZED = Long.MinValue

  /**
   * Mixed into the parallel query state so any write, token or lock access fails at once with
   * UnsupportedOperationException.
   */
  sealed trait UnsupportedWorkerWriteQueryState extends WorkerWriteQueryState {
    override def dataWrite: api.Write = unsupported()

    override def token: api.Token = unsupported()

    override def writeQueryContext: WriteQueryContext = unsupported()

    override def dataWriteWithProfiling(profileEvent: OperatorProfileEvent): api.Write = unsupported()

    override def tokenWithProfiling(profileEvent: OperatorProfileEvent): api.Token = unsupported()

    override def locks: Locks = unsupported()
  }

  /**
   * Returns Nothing, so it can serve as the body of an override of any return type.
   */
  private[execution] def unsupported(): Nothing = {
    throw new UnsupportedOperationException("Not supported in parallel runtime.")
  }
}

/**
 * Query state containing the original [[QueryContext]] and other state used for the duration of the query. Since it
 * contains the [[QueryContext]] it should not be retained outside the scope of a transaction.
 * This class can be used by multiple threads executing the same query.
 *
 * @param doProfile            whether profiling is enabled or not
 * @param workersQueryProfiler an helper object allowing to create worker-specific profilers
 */
class ParallelQueryState(queryContext: QueryContext,
                         params: Array[AnyValue],
                         queryIndexes: QueryIndexes,
                         subscriber: QuerySubscriber,
                         queryMemoryTracker: QueryMemoryTracker,
                         memoryTrackerForOperatorProvider: MemoryTrackerForOperatorProvider,
                         indexComparatorFactory: IndexComparatorFactory,
                         lenientCreateRelationship: Boolean,
                         prePopulateResults: Boolean,
                         input: InputDataStream,
                         querySelectivityTrackers: QuerySelectivityTrackers,
                         warnOnAggregationSkipNull: Boolean,
                         flowControl: QueryCompletionTracker,
                         morselSize: Int,
                         numberOfWorkers: Int,
                         maxNumberOfWorkers: Int,
                         nExpressionSlots: Int,
                         doProfile: Boolean,
                         workersQueryProfiler: WorkersQueryProfiler
                        ) extends PipelinedQueryState(queryContext,
  // NOTE: Parallel queryState currently do not support external resources like LOAD CSV
  null,
  params,
  // NOTE: Providing 0 as numberOfTransactionalScopes (parameter below) means that
  //       callers may not use this field directly but must read the concrete field of the ParallelWorkerQueryState.
  null,
  null,
  null,
  null,
  null,
  subscriber,
  queryMemoryTracker,
  memoryTrackerForOperatorProvider,
  null,
  null,
  indexComparatorFactory,
  lenientCreateRelationship,
  prePopulateResults,
  input,
  null,
  null,
  warnOnAggregationSkipNull,
  ConcurrentHashMap.newKeySet[InternalNotification](),
  flowControl,
  morselSize,
  numberOfWorkers: Int,
  maxNumberOfWorkers: Int,
  nExpressionSlots,
  doProfile,
  0,
  workersQueryProfiler) with ParallelQueryState.UnsupportedWorkerWriteQueryState {

  /**
   * WorkerQueryState instance for set-up and tear-down of the query.
   */
  private var initializationQueryState: WorkerQueryState = _

  // we use 1 out of the integers in each cache-line sized slot
  private val availableWorkerIds = new AtomicIntegerArray((maxNumberOfWorkers + 1) << workerIdIntShiftAmount)
  /**
   * Cached worker states indexed by workerId << workerIdRefShiftAmount, sized for
   * maxNumberOfWorkers + 1 padded ids. A slot is written only by the thread holding that id's flag
   * in availableWorkerIds, so no lock is needed.
   */
  private val _workerQueryStates = new Array[ParallelWorkerQueryState]((maxNumberOfWorkers + 1) << workerIdRefShiftAmount)
  /**
   * Temporary states; the index returned by add becomes part of the worker id and is given back to
   * remove on release.
   */
  private val _temporaryWorkerQueryStates = new ConcurrentChunkedArrayBuffer[ParallelWorkerQueryState]()

  /**
   * Used only in close when temporary states remain; threadUnsafe drops synchronization of the
   * lazy initialization.
   */
  @scala.annotation.threadUnsafe
  private lazy val debugLog = queryContext.logProvider.getLog(getClass)

  /**
   * Create or obtain a cached [[WorkerQueryState]] instance for the initialization and tear-down of the query.
   * Life-cycle of this state is handled inside this object.
   *
   * NOTE: This method is unsafe to call from several threads at the same time.
   */
  def acquireQueryStateForInitialization(): WorkerQueryState = {
    // Created once and reused; tear-down in resetLocalHeapPool calls this again and gets the same
    // instance.
    if (initializationQueryState == null) {
      // Use the number of maxConcurrency as "magic number id" to indicate the special initialization/close WorkerQueryState.
      val magicIdOfInitializationResources = super.maxNumberOfWorkers
      // Built like any worker state, so it also takes initial heap from the pool.
      val workerQueryState = createWorkerQueryState()
      // Id maxNumberOfWorkers lies outside 0..maxNumberOfWorkers-1 and below any temporary id, so
      // debug code and toString can recognise it.
      workerQueryState.setWorkerId(magicIdOfInitializationResources)
      initializationQueryState = workerQueryState
    }
    initializationQueryState
  }

  /**
   * Obtain a [[WorkerQueryState]] for an available workerId, or a temporary one if no workerId is available.
   * Returns null if no workerId is available and temporary states are not allowed.
   *
   * @param workerGroupId the preferred workerGroupId of the worker
   * @param allowCreateTemporary allow creation of a temporary worker outside the pre-allocated amount
   */
  override def acquireQueryStateForWorker(workerGroupId: Int, allowCreateTemporary: Boolean): WorkerQueryState = {
    // Returns an id in 0..maxNumberOfWorkers-1 with its flag set, or -1.
    val workerId = acquireWorkerId(workerGroupId)
    // A real id reuses the cached state for it; on -1 the caller either gets a fresh temporary
    // state or null.
    val queryState: ParallelWorkerQueryState = if (workerId >= 0 && workerId < super.maxNumberOfWorkers)
      getOrCreateWorkerQueryState(workerId)
    else if (allowCreateTemporary)
      createTemporaryWorkerQueryState()
    else
      null

    // Debug bookkeeping sees the null too and ignores it.
    if (DEBUG_ACQUIRE_RELEASE) {
      debugAcquire(queryState)
    }

    queryState
  }

  /**
   * Only called while the current thread owns workerId, so the check-then-store on the slot cannot
   * race with another thread.
   */
  private def getOrCreateWorkerQueryState(workerId: Int): ParallelWorkerQueryState = {
    var workerQueryState = _workerQueryStates(workerId << workerIdRefShiftAmount)
    // First use of this id: the state is created lazily and kept for every later acquire of the
    // same id until close().
    if (workerQueryState == null) {
      workerQueryState = createWorkerQueryState()
      _workerQueryStates(workerId << workerIdRefShiftAmount) = workerQueryState
      workerQueryState.setWorkerId(workerId)

      if (workerResourceStatistics != null) {
        workerResourceStatistics.addStatisticsOfWorkerResourcesCreated(workerQueryState)
      }
    }
    workerQueryState
  }

  /**
   * Temporary ids start at maxNumberOfWorkers + 1; with 8 max workers, buffer index 0 gives id 9
   * and index 3 gives id 12.
   */
  private def createTemporaryWorkerQueryState(): ParallelWorkerQueryState = {
    val workerQueryState = createWorkerQueryState()
    // The + 1 keeps clear of the initialization id maxNumberOfWorkers.
    val newTemporaryWorkerId = _temporaryWorkerQueryStates.add(workerQueryState) + super.maxNumberOfWorkers + 1
    workerQueryState.setWorkerId(newTemporaryWorkerId)

    if (workerResourceStatistics != null) {
      workerResourceStatistics.addStatisticsOfWorkerResourcesCreated(workerQueryState)
    }
    workerQueryState
  }

  /**
   * Finds an available workerId, assuming that `maxNumberOfWorkers` is a multiple of `numberOfWorkers`.
   * An available workerId has its slot marked as in use when this method returns.
   */
  private def acquireWorkerId(workerGroupId: Int): Int = {
    // The group arithmetic below assumes groups of equal size; with assertions on, a remainder
    // fails fast.
    if (AssertionRunner.ASSERTIONS_ENABLED && super.maxNumberOfWorkers % super.numberOfWorkers != 0) {
      throw new AssertionError("maxNumberOfWorkers must be an even multiple of numberOfWorkers")
    }

    // First try to acquire preferred workerId
    val groupSize = super.maxNumberOfWorkers / super.numberOfWorkers
    // Scans only this group's ids first, stepping one padded slot at a time. With max 8, 4 workers
    // and group 1: groupSize 2, i starts at 64, limit 128, step 32, so ids 2 and 3 are tried.
    var i = (workerGroupId * groupSize) << workerIdIntShiftAmount
    val limit = (workerGroupId * groupSize + groupSize) << workerIdIntShiftAmount
    val groupIncrement = 1 << workerIdIntShiftAmount
    while (i < limit) {
      // A plain read first skips taken slots without a compare-and-set; the CAS from 0 to 1 makes
      // only one thread win a free slot.
      if (availableWorkerIds.get(i) == 0 && availableWorkerIds.compareAndSet(i, 0, 1)) {
        // Shifts back from int index to id, e.g. 96 >> 5 = 3.
        return i >> workerIdIntShiftAmount
      }
      i = i + groupIncrement
    }

    // If no preferred workerId was available, acquire any available workerId
    i = 0
    // Fallback over all ids in order, skipping the preferred group already tried; here i is an id
    // and is shifted only for the array access.
    val maxLimit = super.maxNumberOfWorkers
    while (i < maxLimit) {
      if (i / groupSize != workerGroupId) {
        val i_ints = i << workerIdIntShiftAmount
        if (availableWorkerIds.get(i_ints) == 0 && availableWorkerIds.compareAndSet(i_ints, 0, 1)) {
          return i
        }
      }
      i = i + 1
    }
    // Every id is held; the caller decides between a temporary state and null.
    -1 // This means "no workerId available"
  }

  /**
   * Routes by id: ids up to maxNumberOfWorkers clear their slot flag and keep the cached state for
   * reuse, higher ids are temporary and are removed and closed.
   */
  def releaseWorkerQueryState(workerQueryState: WorkerQueryState): Unit = {
    if (DEBUG_ACQUIRE_RELEASE) {
      debugRelease(workerQueryState)
    }

    val workerId = workerQueryState.workerId
    if (workerId <= super.maxNumberOfWorkers) {
      releaseWorkerId(workerId)
    } else {
      releaseTemporaryWorkerQueryState(workerQueryState)
    }
  }

  /**
   * A pooled state stays open in _workerQueryStates; only its id flag returns to 0 so another
   * worker can claim it.
   */
  private def releaseWorkerId(workerId: Int): Unit = {
    if (AssertionRunner.ASSERTIONS_ENABLED && (workerId < 0 || workerId >= super.maxNumberOfWorkers)) {
      throw new AssertionError("assertion failed")
    }
    // CAS from 1 to 0 fails if the id is not held, e.g. a second release of the same state; the
    // exception reports the flag value read afterwards.
    if (!availableWorkerIds.compareAndSet(workerId << workerIdIntShiftAmount, 1, 0)) {
      val workerIdState = availableWorkerIds.get(workerId << workerIdIntShiftAmount)
      throw new IllegalStateException(s"Failed to release workerId=$workerId on thread=${Thread.currentThread().getName} state of worker id: $workerIdState")
    }
  }

  /**
   * Maps the id back to its buffer index, e.g. id 12 with max 8 gives 12 - 9 = 3.
   */
  private def releaseTemporaryWorkerQueryState(workerQueryState: WorkerQueryState): Unit = {
    val workerId = workerQueryState.workerId
    val slot = workerId - (super.maxNumberOfWorkers + 1)
    val temporaryWorkerQueryState = _temporaryWorkerQueryStates.remove(slot)
    if (AssertionRunner.ASSERTIONS_ENABLED && temporaryWorkerQueryState == null) {
      throw new AssertionError(s"Tried to release a temporary worker $workerId that has already been released.")
    }
    if (AssertionRunner.ASSERTIONS_ENABLED && (temporaryWorkerQueryState ne workerQueryState)) {
      throw new AssertionError(s"Tried to release a temporary worker $workerId, but there was a mismatch. $workerQueryState != $temporaryWorkerQueryState")
    }
    // With assertions off, an id that was already removed gives null and nothing is closed.
    if (temporaryWorkerQueryState != null) {
      temporaryWorkerQueryState.close()
    }
  }

  /**
   * Order matters: initial heap is taken from the pool before the context exists, and the refill
   * check runs on the new context's tracker.
   */
  private def createWorkerQueryState(): ParallelWorkerQueryState = {
    // On the very first call the pool is still uninitialized, so this yields 0.
    val initialHeapMemory = allocateInitialHeapMemory()
    val parallelQueryContext = queryContext.createParallelQueryContext(initialHeapMemory)
    // The first call finds the sentinel and reserves the starting pool on this context's tracker;
    // later calls top the pool up when it runs low.
    maybeRefillLocalHeapPool(parallelQueryContext.transactionalContext.memoryTracker)
    val transactionBoundQueryResources = QueryResources.createTransactionBoundQueryResources(
      parallelQueryContext,
      queryIndexes
    )
    // Profiling information is created per state only when profiling is on; the parent is passed
    // so close and release can call back into it.
    new ParallelWorkerQueryState(
      parallelQueryContext,
      new org.neo4j.cypher.internal.runtime.interpreted.CSVResources(parallelQueryContext.resources),
      params,
      subscriber,
      queryMemoryTracker,
      memoryTrackerForOperatorProvider,
      indexComparatorFactory,
      lenientCreateRelationship,
      prePopulateResults,
      input,
      if (super.doProfile) new org.neo4j.cypher.internal.runtime.interpreted.profiler.InterpretedProfileInformation else null,
      querySelectivityTrackers,
      warnOnAggregationSkipNull,
      flowControl,
      super.morselSize,
      super.numberOfWorkers,
      super.maxNumberOfWorkers,
      super.nExpressionSlots,
      super.doProfile,
      numberOfTransactionalScopes,
      super.workersQueryProfiler,
      MemoryTrackerTransactionBinder.EMPTY) (this)(transactionBoundQueryResources)
  }

  /**
   * The CAS from the sentinel to 0 lets only one thread reserve the starting pool, even if several
   * see it uninitialized.
   */
  private def initializeLocalHeapPool(memoryTracker: MemoryTracker): Unit = {
    if (localHeapPool.get() == ParallelQueryState.LOCAL_HEAP_POOL_NOT_INITIALIZED &&
      localHeapPool.compareAndSet(ParallelQueryState.LOCAL_HEAP_POOL_NOT_INITIALIZED, 0L)) {

      // Pre-reserve memory for number of concurrent workers
      val initialPoolSize = ParallelQueryState.PARALLEL_WORKER_QUERY_STATE_INITIAL_HEAP_MEMORY * super.numberOfWorkers

      // E.g. with 4 workers, 8192 * 4 = 32768 bytes are allocated on the tracker and then credited
      // to the pool.
      memoryTracker.allocateHeap(initialPoolSize)
      localHeapPool.addAndGet(initialPoolSize)
    }
  }

  /**
   * Drains the pool to 0 at close: positive balances go back to a tracker, negative ones are
   * cancelled.
   */
  private def resetLocalHeapPool(): Unit = {
    var localHeapPoolSnapshot = localHeapPool.get()
    // Nothing to do if the pool was never reserved or is already exactly 0.
    if (localHeapPoolSnapshot != LOCAL_HEAP_POOL_NOT_INITIALIZED && localHeapPoolSnapshot != 0) {
      // Getting this state may create it, which takes heap from the pool and may refill it, so the
      // balance is read again below.
      val initializationQueryState = acquireQueryStateForInitialization()
      val memoryTracker = initializationQueryState.transactionalContext.memoryTracker
      localHeapPoolSnapshot = localHeapPool.get()
      // Loops until the pool reads 0. With assertions on, a non-zero reread after one pass throws,
      // since no other thread should touch the pool now.
      while ({
        if (localHeapPoolSnapshot > 0) {
          localHeapPool.addAndGet(-localHeapPoolSnapshot)
          memoryTracker.releaseHeap(localHeapPoolSnapshot)
        } else if (localHeapPoolSnapshot < 0) {
          //DebugSupport.MEMORY_TRACKING.log("[%s] ParallelQueryState.resetLocalHeapPool() - NEGATIVE LOCAL HEAP POOL: %s", Thread.currentThread().getName, localHeapPoolSnapshot)
          localHeapPool.addAndGet(-localHeapPoolSnapshot)
          // A deficit is zeroed without releasing memory; with assertions on, one beyond -16384
          // (two initial grants) is treated as an error.
          if (AssertionRunner.ASSERTIONS_ENABLED) {
            if (localHeapPoolSnapshot < -(ParallelQueryState.PARALLEL_WORKER_QUERY_STATE_INITIAL_HEAP_MEMORY * 2)) {
              throw new AssertionError("ParallelQueryState.resetLocalHeapPool() - Negative local heap pool snapshot: " + localHeapPoolSnapshot)
            }
          }
        }
        localHeapPoolSnapshot = localHeapPool.get()
        if (AssertionRunner.ASSERTIONS_ENABLED && localHeapPoolSnapshot != 0) {
          throw new AssertionError("Should not use local heap pool concurrently with resetLocalHeapPool()")
        }
        localHeapPoolSnapshot != 0
      }) ()
    }
  }

  /**
   * Takes 8192 bytes from the pool for a new worker context without checking the balance, so the
   * pool can go negative until the next refill.
   */
  private def allocateInitialHeapMemory(): Long = {
    if (localHeapPool.get() == ParallelQueryState.LOCAL_HEAP_POOL_NOT_INITIALIZED) {
      // The query heap allocation will not be tracked by the global query memory pool
      0L
    } else {
      // The query heap allocation will be tracked by the global query memory pool
      localHeapPool.addAndGet(-ParallelQueryState.PARALLEL_WORKER_QUERY_STATE_INITIAL_HEAP_MEMORY)
      ParallelQueryState.PARALLEL_WORKER_QUERY_STATE_INITIAL_HEAP_MEMORY
    }
  }

  /**
   * Refills only when the balance is below one initial grant of 8192 bytes.
   */
  private def maybeRefillLocalHeapPool(memoryTracker: MemoryTracker): Unit = {
    val localHeapPoolSnapshot = localHeapPool.get()
    if (localHeapPoolSnapshot < ParallelQueryState.PARALLEL_WORKER_QUERY_STATE_INITIAL_HEAP_MEMORY) {
      if (localHeapPoolSnapshot == ParallelQueryState.LOCAL_HEAP_POOL_NOT_INITIALIZED) {
        initializeLocalHeapPool(memoryTracker)
      } else {
        var refillBytes = ParallelQueryState.LOCAL_HEAP_POOL_REFILL_SIZE
        // A deficit is added to the refill, so from -1000 the refill is 66536 bytes and the pool
        // ends at 65536.
        if (localHeapPoolSnapshot < 0) {
          refillBytes = refillBytes - localHeapPoolSnapshot
        }
        memoryTracker.allocateHeap(refillBytes)
        val newLocalHeapPoolSize = localHeapPool.addAndGet(refillBytes)
        // If the pool ends above 65536 after adding, the same bytes are taken back out and
        // released to the tracker again.
        if (newLocalHeapPoolSize > ParallelQueryState.LOCAL_HEAP_POOL_REFILL_SIZE) {
          // We got too much - release it again.
          localHeapPool.addAndGet(-refillBytes)
          memoryTracker.releaseHeap(refillBytes)
        }
      }
    }
  }

  /**
   * Each worker state merges its notifications into the query's shared concurrent set when it
   * closes.
   */
  def mergeRuntimeNotifications(otherNotifications: util.Set[InternalNotification]): Unit = {
    notifications.addAll(otherNotifications)
  }

  /**
   * Closes pooled states, remaining temporary states, the query context, then drains the pool and
   * closes the initialization state last.
   */
  override def close(): Unit = {
    val numberOfRemainingTemporaryWorkerQueryStates = _temporaryWorkerQueryStates.size()
    val closeables = new scala.collection.mutable.ArrayBuilder.ofRef[AutoCloseable]
    // Only a size hint; the builder grows if more closeables are added.
    closeables.sizeHint(super.numberOfWorkers + numberOfRemainingTemporaryWorkerQueryStates + 2)
    var workerId = 0
    while (workerId < super.maxNumberOfWorkers) {
      val workerQueryState = _workerQueryStates(workerId << workerIdRefShiftAmount)
      if (workerQueryState != null) {
        closeables.addOne(workerQueryState)
      }
      workerId = workerId + 1
    }
    if (numberOfRemainingTemporaryWorkerQueryStates > 0) {
      _temporaryWorkerQueryStates.foreach { temporaryState =>
        closeables.addOne(temporaryState)
      }
      debugLog.info(_temporaryWorkerQueryStates.size() + " temporary worker query states remaining when closing parallel query state")
    }
    // Closed after every worker state whose context it created.
    closeables.addOne(queryContext)
    // Appended after the worker states and the query context, so the pool is drained only after
    // them.
    closeables.addOne(() => resetLocalHeapPool())
    // The lambda reads the field when it runs, so a state first created by resetLocalHeapPool just
    // before is closed too.
    closeables.addOne(() => if (initializationQueryState != null) initializationQueryState.close())

    if (DEBUG_ACQUIRE_RELEASE) {
      debugAcquireReleaseOnClose()
    }

    // Everything is closed in the order added.
    IOUtils.closeAll(closeables.result():_*)
  }

  /**
   * Optional collector; when set, each pooled or temporary state it creates is counted, but the
   * initialization state is not.
   */
  private var workerResourceStatistics: WorkerResourceStatistics = _
  override def setWorkerResourceStatisticsCollector(workerResourceStatistics: WorkerResourceStatistics): Unit = {
    this.workerResourceStatistics = workerResourceStatistics
  }

  // ==================== MEMORY TRACKING ====================

  private val localHeapPool = new AtomicLong(ParallelQueryState.LOCAL_HEAP_POOL_NOT_INITIALIZED)

  /**
   * Moves heap counted on the given tracker into the pool by lowering the pool balance, then
   * resets the tracker so the bytes are no longer counted on it.
   */
  override def transferTrackedMemory(memoryTracker: MemoryTracker): Unit = {
    // Transfer heap
    val allocatedHeap = memoryTracker.estimatedHeapMemory()
    // The tracker is reset only when heap was moved, so a tracker with no heap is left as is.
    var needReset = false
    if (allocatedHeap != 0) {
      localHeapPool.addAndGet(-allocatedHeap)
      // Only reset the memory tracker if we have modified the localHeapPool
      needReset = true
    }

    // Transfer native
    val allocatedNative = memoryTracker.usedNativeMemory()
    // Native memory cannot be moved into the pool; any non-zero amount throws.
    if (allocatedNative != 0) {
      throw new UnsupportedOperationException("Transferring native memory allocation is not supported")
    }

    if (needReset) {
      memoryTracker.reset()
    }
  }

  /**
   * Exposes the raw balance, which may be the sentinel or negative.
   */
  @VisibleForTesting
  def localHeapPoolSizeSnapshot: Long = localHeapPool.get()

  // ==================== DEBUGGING INTERFACE ====================

  private val debugReleaseMap: ConcurrentHashMap[ParallelWorkerQueryState, ParallelQueryState.DebugReleaseInfo] =
    // Allocated only when the debug switch is on; all debug hooks are guarded by the same switch.
    if (ParallelQueryState.DEBUG_ACQUIRE_RELEASE) {
      new ConcurrentHashMap[ParallelWorkerQueryState, ParallelQueryState.DebugReleaseInfo]()
    } else {
      null
    }

  /**
   * Records an acquire; null results and the initialization state are ignored.
   */
  private def debugAcquire(queryState: ParallelWorkerQueryState): Unit = {
    if (queryState != null) {
      if (queryState.workerId != super.maxNumberOfWorkers) {
        // putIfAbsent returning a value means this state was acquired again without a release in
        // between.
        val previous = debugReleaseMap.putIfAbsent(queryState, ParallelQueryState.DebugReleaseInfo(new Throwable(), Thread.currentThread().getName))
        if (AssertionRunner.ASSERTIONS_ENABLED && previous != null) {
          throw new AssertionError(s"[${Thread.currentThread().getName}] Should NOT already have WorkerQueryState $queryState in debug map on acquire: $previous")
        }
      }
    }
  }

  /**
   * Removes the acquire record; with assertions on, a missing record means a release without a
   * matching acquire.
   */
  private def debugRelease(workerQueryState: WorkerQueryState): Unit = {
    if (workerQueryState.workerId != super.maxNumberOfWorkers) {
      val acquired = debugReleaseMap.remove(workerQueryState)
      if (AssertionRunner.ASSERTIONS_ENABLED && acquired == null) {
        throw new AssertionError(s"[${Thread.currentThread().getName}] Should have WorkerQueryState in debug map on release: $workerQueryState")
      }
    }
  }

  /**
   * Prints the acquire stack of each state still held at close to standard output.
   */
  private def debugAcquireReleaseOnClose(): Unit = {
    if (!debugReleaseMap.isEmpty) {
      printf("WorkerQueryStates NOT RELEASED on ParallelQueryState.close():\n")
      var i = 1
      val size = debugReleaseMap.size()
      debugReleaseMap.forEach((k, v) => {
        print(s"  $i of $size: $k $v\n")
        i += 1
      })
    }
  }

  // ==================== UNSUPPORTED INTERFACE ====================

  override def kernelQueryContext: api.QueryContext = ParallelQueryState.unsupported()
  /**
   * Transactional scopes are not handled here; every transaction call throws.
   */
  override def beginTransaction(transactionalScopeId: TransactionalScopeId): Unit = ParallelQueryState.unsupported()
  override def beginTransaction(scopeId: TransactionalScopeId, callback: TransactionErrorCallback): Unit = ParallelQueryState.unsupported()
  override def commitTransaction(transactionalScopeId: TransactionalScopeId): Unit = ParallelQueryState.unsupported()
  override def rollbackTransaction(transactionalScopeId: TransactionalScopeId): Unit = ParallelQueryState.unsupported()
  override def onErrorInInnerTransaction(cause: Throwable): Unit = ParallelQueryState.unsupported()
  override def innerTransactionError(transactionalScopeId: TransactionalScopeId): Option[Throwable] = ParallelQueryState.unsupported()
  override def rollbackInnerTransactions(cause: Throwable): Unit = ParallelQueryState.unsupported()

}

/**
 * Special [[WorkerQueryState]] for the Parallel runtime.
 *
 * NOTE: We use @Contended to make sure per-worker state do not share cache lines, so that we do not get false sharing.
 */
//@jdk.internal.vm.annotation.Contended
class ParallelWorkerQueryState(
                                queryContext: QueryContext,
                                externalCsvResources: ExternalCSVResource,
                                params: Array[AnyValue],
                                subscriber: QuerySubscriber,
                                queryMemoryTracker: QueryMemoryTracker,
                                memoryTrackerForOperatorProvider: MemoryTrackerForOperatorProvider,
                                indexComparatorFactory: IndexComparatorFactory,
                                lenientCreateRelationship: Boolean,
                                prePopulateResults: Boolean,
                                input: InputDataStream,
                                profileInformation: org.neo4j.cypher.internal.runtime.interpreted.profiler.InterpretedProfileInformation,
                                querySelectivityTrackers: QuerySelectivityTrackers,
                                warnOnAggregationSkipNull: Boolean,
                                queryCompletionTracker: QueryCompletionTracker,
                                morselSize: Int,
                                numberOfWorkers: Int,
                                maxNumberOfWorkers: Int,
                                nExpressionSlots: Int,
                                doProfile: Boolean,
                                numberOfTransactionalScopes: Int,
                                workersQueryProfiler: WorkersQueryProfiler,
                                rebinder: MemoryTrackerTransactionBinder)
                              (parallelQueryState: ParallelQueryState)
                              (_queryResources: QueryResources
                     ) extends SingleThreadedWorkerQueryState(
  queryContext,
  externalCsvResources,
  params,
  subscriber,
  queryMemoryTracker,
  memoryTrackerForOperatorProvider,
  indexComparatorFactory,
  lenientCreateRelationship,
  prePopulateResults,
  input,
  profileInformation,
  querySelectivityTrackers,
  warnOnAggregationSkipNull,
  queryCompletionTracker,
  morselSize,
  numberOfWorkers,
  maxNumberOfWorkers,
  nExpressionSlots,
  doProfile,
  numberOfTransactionalScopes,
  workersQueryProfiler,
  rebinder,
  _queryResources) {

  /**
   * -1 until the parent assigns an id; workerGroupId then also reports -1.
   */
  private var _workerId: Int = -1
  /**
   * Non-null while this state is bound to one task; release clears it.
   */
  private var _boundToExclusiveContinuation: PipelineTask = _
  /**
   * One-shot callback that release runs in place of returning the state to the parent.
   */
  private var _onCloseCallback: QueryStateReleaseCallback = _

  final override def workerId: Int = _workerId
  /**
   * E.g. workerId 6 with 4 workers gives group 2; with no id yet it gives -1.
   */
  override def workerGroupId: Int = if (_workerId >= 0) _workerId % numberOfWorkers else -1
  /**
   * Called only by the parent right after creating the state.
   */
  private[execution] def setWorkerId(workerId: Int): Unit = {
    this._workerId = workerId
  }

  /**
   * This state is already a complete worker state, so it returns itself.
   */
  override def acquireFullWorkerQueryState(): WorkerQueryState = this

  /**
   * The callback is stored together with the task, and release uses it in place of the normal
   * return to the parent.
   */
  override def setBoundToExclusiveContinuation(exclusiveContinuation: PipelineTask,
                                               onCloseCallback: QueryStateReleaseCallback): Unit = {
    this._onCloseCallback = onCloseCallback
    this._boundToExclusiveContinuation = exclusiveContinuation
  }

  /**
   * Drops both the task and the callback, so a later release goes back to the parent.
   */
  override def clearBoundToExclusiveContinuation(): Unit = {
    this._onCloseCallback = null
    this._boundToExclusiveContinuation = null
  }

  override def isBoundToExclusiveContinuation: Boolean = this._boundToExclusiveContinuation != null

  /**
   * Returns the task to which this query state is bound or null.
   */
  override def boundToExclusiveContinuation: PipelineTask = this._boundToExclusiveContinuation

  /**
   * Merges notifications after the superclass close has run.
   */
  override def close(): Unit = {
    super.close()
    parallelQueryState.mergeRuntimeNotifications(notifications)
  }

  /**
   * Release this state. This should be called after query execution has finished,
   * or a temporary worker resource is not needed anymore.
   */
  override def release(): Unit = {
    // The task binding is dropped on every release.
    _boundToExclusiveContinuation = null
    // The callback is cleared before it runs, so it fires once per binding and a nested release
    // goes to the parent instead.
    if (_onCloseCallback != null) {
      val callback = _onCloseCallback
      _onCloseCallback = null
      callback.onRelease(this)
    } else {
      // Without a callback the parent either frees the id slot or removes and closes a temporary
      // state.
      parallelQueryState.releaseWorkerQueryState(this)
    }
  }

  /**
   * Ids above maxNumberOfWorkers are given only to temporary states.
   */
  override def isTemporary: Boolean = workerId > maxNumberOfWorkers

  override def canCreateAndExecuteTasks: Boolean = true

  override def toString: String = {
    val bound = if (_boundToExclusiveContinuation != null) s" boundTo=${_boundToExclusiveContinuation.toStringCompact}" else ""
    // Labels temporary states, and the state whose id equals maxNumberOfWorkers as the
    // initialization state.
    val temporary = if (this.isTemporary) " TEMPORARY" else if (this.workerId == this.maxNumberOfWorkers) " INITIALIZATION" else ""
    s"${this.getClass.getSimpleName}(workerId=${_workerId} workerGroupId=$workerGroupId$temporary$bound)"
  }
}
