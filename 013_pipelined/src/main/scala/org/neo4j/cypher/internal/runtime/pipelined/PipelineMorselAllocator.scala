/*
 * Picks and implements the strategy by which a pipeline gets morsels and gives them back. The
 * companion's `apply` looks at the pipeline's morsel factory, its optional work limiter, the reuse
 * config and the pool count, and returns one allocator. Fresh morsels are sized by
 * `computeMorselSize`, which uses the rows the limiter still allows. The single-reuse allocator
 * keeps mutable bookkeeping about one full morsel and the views made from its remaining rows, and
 * its assertions expect each released view to be the one last handed out. The parallel allocator
 * keeps lazily created pools indexed by worker id and reuses any pooled morsel whose `reclaim`
 * succeeds.
 */
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.physicalplanning.TopLevelArgument
import org.neo4j.cypher.internal.runtime.MorselReuseConfig
import org.neo4j.cypher.internal.runtime.pipelined.PipelineMorselAllocator.computeMorselSize
import org.neo4j.cypher.internal.runtime.pipelined.PipelineMorselAllocator.remainingRows
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFactory
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.WorkCanceller
import org.neo4j.cypher.internal.util.AssertionRunner

/**
 * Allocates morsels for a pipeline.
 */
sealed trait PipelineMorselAllocator {

  /**
   * Tries to either allocate a new, or reclaim an old, [[Morsel]].
   *
   * @param state the worker's [[WorkerQueryState]]
   * @return the allocated [[Morsel]]
   */
  def allocateMorsel(state: WorkerQueryState): Morsel

  /**
   * Releases a morsel after a pipeline is done with it.
   *
   * Either the whole morsel was fully processed ([[releaseMorselFull()]])
   * or just a fraction of its rows ([[releaseMorselRemainingRows()]]).
   * In the latter case some other mechanism will take care of the remaining rows.
   *
   * @param morsel the morsel
   * @param state  the worker's [[WorkerQueryState]]
   */
  def releaseMorselFull(morsel: Morsel, state: WorkerQueryState): Unit

  /**
   * @see `releaseMorselFull`
   *
   * @param morsel the morsel
   * @param state  the worker's [[WorkerQueryState]]
   */
  def releaseMorselRemainingRows(morsel: Morsel, state: WorkerQueryState): Unit
}

object PipelineMorselAllocator {

  /**
   * Smallest size a fresh morsel gets, unless the configured size is smaller still.
   */
  final val MIN_MORSEL_SIZE = 10

  /**
   * Clamps the size between the lower and upper bounds. Example: 3 remaining rows with a
   * configured size of 100 gives upper 3 and lower 10, so the result is 10. With 500 remaining
   * rows the result is 100. With a configured size of 4 the lower bound drops to 4. The `toInt`
   * cannot overflow, because the `min` against the configured Int comes first, even when
   * `remainingRows` is `Long.MaxValue`.
   */
  def computeMorselSize(remainingRows: Long, configuredMorselSize: Int): Int = {
    val lowerBound = math.min(MIN_MORSEL_SIZE, configuredMorselSize)
    val upperBound = math.min(remainingRows, configuredMorselSize.toLong).toInt
    math.max(upperBound, lowerBound)
  }

  /**
   * Returning 1 makes `apply` pick the single-reuse allocator under full reuse. Any larger value
   * gives one pool per possible worker.
   */
  def computeNumPerWorkerMorselReusePools(queryState: WorkerQueryState, isSerialPipelineWithNoOutput: Boolean): Int =
    if (queryState.maxNumberOfWorkers <= 1 || isSerialPipelineWithNoOutput) {
      // Heuristic for when to only use a single instance, instead of one per worker.
      1
    } else {
      queryState.maxNumberOfWorkers
    }

  /**
   * Half the current worker count, but never below one. For example, 8 workers give 4 slots per
   * pool, and 1 worker gives 0, which is raised to 1.
   */
  def computePerWorkerMorselReusePoolSize(queryState: WorkerQueryState, isSerialPipelineWithNoOutput: Boolean): Int =
    if (isSerialPipelineWithNoOutput) {
      1
    } else {
      math.max(1, queryState.numberOfWorkers / 2)
    }

  /**
   * @return the number of remaining rows according to the limit in the work canceller,
   *         or [[Long.MaxValue]] if no limit is active.
   */
  def remainingRows(workLimiterAsmOrNull: state.ArgumentStateMap[WorkCanceller], parallelExecution: Boolean): Long = {
    if (workLimiterAsmOrNull != null) {
      val state =
        // Parallel execution only peeks, so it never creates the limiter state. Serial execution
        // creates it on first use.
        if (parallelExecution) workLimiterAsmOrNull.peek(TopLevelArgument.VALUE)
        else workLimiterAsmOrNull.peekOrInitiate(TopLevelArgument.VALUE)
      // With no state yet there is no limit, so `Long.MaxValue` lets the configured morsel size
      // win in `computeMorselSize`.
      if (state != null) {
        state.remaining
      } else {
        Long.MaxValue
      }
    } else {
      Long.MaxValue
    }
  }

  def apply(pipeline: ExecutablePipeline,
            executionState: ExecutionState,
            numPerWorkerMorselReusePools: Int,
            perWorkerMorselReusePoolSize: Int,
            parallelExecution: Boolean,
            morselReuseConfig: MorselReuseConfig): PipelineMorselAllocator = {
    pipeline.morselFactory match {
      // A pipeline without a morsel factory allocates nothing of its own.
      case None =>
        EmptyMorselAllocator
      case Some(morselFactory) =>
        // Null stands for "no limiter" and is passed on to `remainingRows`.
        val workLimiterAsmOrNull: state.ArgumentStateMap[WorkCanceller] = pipeline.workLimiter match {
          case None => null
          case Some(id) =>
            val workLimiterASM = executionState.argumentStateMaps(id).asInstanceOf[state.ArgumentStateMap[WorkCanceller]]
            // The limiter's state map must already exist in the execution state when the allocator
            // is built.
            if (workLimiterASM == null) {
              throw new IllegalStateException(s"Failed to find Work Canceller ASM(${id.x}). This may be because is has not been initialized yet.")
            }
            workLimiterASM
        }

        // The config is compared by reference. Zero pools turns off pooled reuse even under
        // `FullReuse`.
        if (numPerWorkerMorselReusePools != 0 && (morselReuseConfig eq MorselReuseConfig.FullReuse)) {
          if (numPerWorkerMorselReusePools == 1) {
            new PipelineSingleReuseMorselAllocator(
              workLimiterAsmOrNull,
              morselFactory,
              pipeline.slots,
              parallelExecution,
              pipeline)
          } else {
            new PipelineParallelReuseMorselAllocator(
              workLimiterAsmOrNull,
              morselFactory,
              pipeline.slots,
              numPerWorkerMorselReusePools,
              perWorkerMorselReusePoolSize,
              parallelExecution)
          }
        } else if (!parallelExecution && (morselReuseConfig ne MorselReuseConfig.NeverReuse)) {
          // Only serial execution gets an allocator that reuses remaining rows, unless the config
          // forbids all reuse.
          new PipelineReuseRemainingOnlyMorselAllocator(
            workLimiterAsmOrNull,
            morselFactory,
            pipeline.slots,
            parallelExecution
          )
        } else {
          new PipelineNoReuseMorselAllocator(
            workLimiterAsmOrNull,
            morselFactory,
            pipeline.slots,
            parallelExecution)
        }
    }
  }
}

/**
 * Allocator that uses a given [[MorselFactory]] for making morsels.
 */
final class PipelineSingleReuseMorselAllocator(workLimiterAsmOrNull: state.ArgumentStateMap[WorkCanceller],
                                               morselFactory: MorselFactory,
                                               slots: SlotConfiguration,
                                               parallelExecution: Boolean,
                                               pipeline: ExecutablePipeline) extends PipelineMorselAllocator {

  /**
   * The last freshly allocated full morsel, kept so it can be reclaimed on a later allocation.
   */
  private var morselToReuse: Morsel = _
  /**
   * A view over the remaining rows of a released morsel. It is handed out on the next allocation
   * before anything else.
   */
  private var remainingMorselToReuse: Morsel = _

  private var remainingMorselOriginal: Morsel = _ // The original morsel that the remaining morsel is a view of
  /**
   * The view handed out most recently. It is used to check that releases match allocations.
   */
  private var lastAllocatedRemainingMorsel: Morsel = _

  /**
   * The latest view that came back with rows still in it. It must be reclaimed before the original
   * morsel can be reused.
   */
  private var lastPutNonEmptyRemainingMorsel: Morsel = _
  private var remainingMorselCount: Int = _ // the number of fresh remain morsels since the last original

  /**
   * Order of preference: a pending remaining-rows view, then a reclaimed full morsel, then a new
   * one from the factory.
   */
  override def allocateMorsel(state: WorkerQueryState): Morsel = {

    if (remainingMorselToReuse != null) {
      val remainingMorsel = remainingMorselToReuse

      updateRemainingMorselStateOnAllocate()

      remainingMorsel
    } else {
      val reclaimedMorsel: Morsel = morselToReuse
      var couldNotReclaimLast = false

      // Once views of the current original have been handed out and a non-empty one was put back,
      // that view shares the original's data. So it must be reclaimed first. Otherwise resetting
      // the original could overwrite rows still being used.
      def canSafelyReuseFullMorsel(): Boolean = {
        if (remainingMorselOriginal != null && (remainingMorselOriginal eq reclaimedMorsel) && remainingMorselCount >= 1 && lastPutNonEmptyRemainingMorsel != null) {
          val reclaimedLast = lastPutNonEmptyRemainingMorsel.reclaim()
          if (!reclaimedLast) {
            couldNotReclaimLast = true
            false
          } else {
            true
          }
        } else true
      }

      // Short-circuit order matters: the original is reclaimed only after any outstanding view has
      // been reclaimed.
      if (reclaimedMorsel != null && canSafelyReuseFullMorsel() && reclaimedMorsel.reclaim()) {
        reclaimedMorsel.reset()

        resetRemainingMorselState()

        reclaimedMorsel
      } else {
        // Tracking of views is dropped here because it described the morsel that is being
        // replaced.
        resetRemainingMorselState()

        val morselSize = computeMorselSize(remainingRows(workLimiterAsmOrNull, parallelExecution), state.morselSize)
        val newMorsel = morselFactory.allocateMorsel(slots, morselSize)
        // The new morsel replaces the old candidate, which is no longer tracked for reuse.
        morselToReuse = newMorsel

        newMorsel
      }
    }
  }

  override def releaseMorselFull(morsel: Morsel, state: WorkerQueryState): Unit = {
    if (AssertionRunner.ASSERTIONS_ENABLED) assert(!(morsel eq Morsel.empty))
    morsel.release()
  }

  override def releaseMorselRemainingRows(morsel: Morsel, state: WorkerQueryState): Unit = {
    if (AssertionRunner.ASSERTIONS_ENABLED) assert(!(morsel eq Morsel.empty))

    // Bookkeeping runs before the view is created, so it sees the morsel as it was returned.
    updateRemainingMorselStateOnReleaseBefore(morsel)

    // Stores the view for the next `allocateMorsel` call instead of discarding the rows.
    remainingMorselToReuse = morsel.createReusableViewFromRemainingRows()

    updateRemainingMorselStateOnReleaseAfter()
  }

  /**
   * Counts views handed out since the original was recorded, as `canSafelyReuseFullMorsel`
   * requires at least one.
   */
  private def updateRemainingMorselStateOnAllocate(): Unit = {
    lastAllocatedRemainingMorsel = remainingMorselToReuse
    remainingMorselToReuse = null
    remainingMorselCount += 1
  }

  private def updateRemainingMorselStateOnReleaseBefore(morsel: Morsel): Unit = {
    if (AssertionRunner.ASSERTIONS_ENABLED) {
      assert(remainingMorselOriginal == null || (morsel eq lastAllocatedRemainingMorsel))
    }

    // A returned morsel with no rows left is released at once if it is the reuse candidate. A
    // non-empty view is remembered so that it can be reclaimed later.
    val hasData = morsel.numberOfRows > 0

    if (!hasData && (morsel eq morselToReuse)) {
      morsel.release()
    }

    if (hasData && (morsel eq lastAllocatedRemainingMorsel)) {
      lastPutNonEmptyRemainingMorsel = morsel
    }
  }

  private def updateRemainingMorselStateOnReleaseAfter(): Unit = {
    // Only the first remaining-rows release since a reset records the original. Later views keep
    // the same original and counter.
    if (remainingMorselToReuse != null && remainingMorselOriginal == null) {
      // This means that we just released the first morsel with remaining rows
      remainingMorselOriginal = morselToReuse
      remainingMorselCount = 0
    }
  }

  private def resetRemainingMorselState(): Unit = {
    remainingMorselOriginal = null
    lastAllocatedRemainingMorsel = null
    lastPutNonEmptyRemainingMorsel = null
    remainingMorselCount = 0
  }
  private def remainingMorselStateString: String = {
    s"remainingMorselCount: $remainingMorselCount, remainingMorselToReuse: $remainingMorselToReuse, " +
      s"remainingMorselOriginal: $remainingMorselOriginal, lastAllocatedRemainingMorsel: $lastAllocatedRemainingMorsel, " +
      s"lastPutNonEmptyRemainingMorsel: $lastPutNonEmptyRemainingMorsel"
  }
}

/**
 * Allocator that uses any of the free [[Morsel]]s, or creates a new one with the given [[MorselFactory]],
 * if there was no free.
 * Freed [[Morsel]]s will be kept in per-worker pools, so that each worker only reuses the same [[Morsel]]s.
 */
final class PipelineParallelReuseMorselAllocator(workLimiterAsmOrNull: state.ArgumentStateMap[WorkCanceller],
                                                 morselFactory: MorselFactory,
                                                 slots: SlotConfiguration,
                                                 numPerWorkerMorselReusePools: Int,
                                                 perWorkerMorselReusePoolSize: Int,
                                                 parallelExecution: Boolean) extends PipelineMorselAllocator {

  // Each worker id is checked against the pool count. At least one pool must exist.
  require(numPerWorkerMorselReusePools >= 1)

  /**
   * Pools start as null and are created the first time a worker allocates.
   */
  private val perWorkerMorselReusePools: Array[Array[Morsel]] = new Array(numPerWorkerMorselReusePools)

  override def allocateMorsel(state: WorkerQueryState): Morsel = {
    val workerId = state.workerId

    // A reclaimed morsel is reset before reuse. Otherwise a fresh one is made and offered to the
    // worker's pool.
    val reclaimedMorsel = tryReclaimMorsel(workerId)
    if (reclaimedMorsel != null) {

      reclaimedMorsel.reset()
      reclaimedMorsel
    } else {
      val morselSize = computeMorselSize(remainingRows(workLimiterAsmOrNull, parallelExecution), state.morselSize)
      val newMorsel = morselFactory.allocateMorsel(slots, morselSize)
      tryAddingMorselToReusePool(workerId, newMorsel)
      newMorsel
    }
  }

  /**
   * Places the morsel in the first empty slot or in a slot whose morsel can never be reused again.
   * It returns false when the worker id has no pool or every slot is taken. In that case the
   * morsel still works but is never reused. Slots are never set back to null, so empty slots only
   * ever sit at the end.
   */
  private def tryAddingMorselToReusePool(workerId: Int, morsel: Morsel): Boolean = {
    if (workerId < numPerWorkerMorselReusePools) {
      val pools = perWorkerMorselReusePools
      val pool = pools(workerId)
      if (null != pool) {
        var i = 0
        while (i < pool.length) {
          if (null == pool(i) || pool(i).isNeverAvailableForReuse) {
            pool(i) = morsel
            return true
          }
          i += 1
        }
        false
      } else {
        val newPool = new Array[Morsel](perWorkerMorselReusePoolSize)
        newPool(0) = morsel
        pools(workerId) = newPool
        true
      }
    } else {
      false
    }
  }

  /**
   * Stops at the first null slot, because slots fill from the front. It returns the first pooled
   * morsel whose `reclaim` succeeds, or null.
   */
  private def tryReclaimMorsel(workerId: Int): Morsel = {
    if (workerId < numPerWorkerMorselReusePools) {
      val pool = perWorkerMorselReusePools(workerId)
      if (null != pool) {
        var i = 0
        while (i < pool.length) {
          val candidate = pool(i)
          if (null == candidate) {
            return null
          } else if (candidate.reclaim()) {
            return candidate
          }
          i += 1
        }
        null
      } else {
        null
      }
    } else {
      null
    }
  }

  override def releaseMorselFull(morsel: Morsel, state: WorkerQueryState): Unit = {
    if (AssertionRunner.ASSERTIONS_ENABLED) assert(!(morsel eq Morsel.empty))
    morsel.release()
  }

  /**
   * This allocator keeps no view of the leftover rows and does not release the morsel here.
   */
  override def releaseMorselRemainingRows(morsel: Morsel, state: WorkerQueryState): Unit = {
    // Remaining rows are not reused by this allocator
  }
}
