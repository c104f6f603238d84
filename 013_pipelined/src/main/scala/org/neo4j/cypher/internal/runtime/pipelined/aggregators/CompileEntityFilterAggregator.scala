/*
 * Aggregates non-missing input values, converted with CypherFunctions.asLong, into an entity
 * filter obtained from a query index's EntityFilterIndexReader, returning it as a
 * PreparedEntityFilterValue. The aggregator hands out either a standard reducer or a concurrent
 * reducer, and both get their builders through the shared base class's reader lookup. The standard
 * reducer is its own updater and fills one lazily created builder. The concurrent reducer lazily
 * creates one shared builder, and each of its updaters writes through its own writer from that
 * shared builder. result builds the filter, even when no value was ever added.
 */
package org.neo4j.cypher.internal.runtime.pipelined.aggregators

import org.neo4j.cypher.internal.runtime.pipelined.aggregators.CompileEntityFilterConcurrentReducer.UPDATER_SIZE
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.operations.CypherFunctions
import org.neo4j.cypher.operations.PreparedEntityFilterValue
import org.neo4j.exceptions.InternalException
import org.neo4j.internal.kernel.api.EntityFilterBuilder
import org.neo4j.internal.kernel.api.EntityFilterIndexReader
import org.neo4j.internal.kernel.api.SharedEntityFilterBuilder
import org.neo4j.memory.HeapEstimator.shallowSizeOfInstance
import org.neo4j.memory.MemoryTracker
import org.neo4j.values.AnyValue
import org.neo4j.values.storable.Values

/**
 * queryIndexId selects the entry of state.queryIndexes whose reader supplies the builders.
 */
case class CompileEntityFilterAggregator(queryIndexId: Int) extends Aggregator {

  override val standardShallowSize: Long = CompileEntityFilterStandardReducer.SHALLOW_SIZE
  override val concurrentShallowSize: Long = CompileEntityFilterConcurrentReducer.SHALLOW_SIZE

  override def newStandardReducer(memoryTracker: MemoryTracker): StandardReducer =
    new CompileEntityFilterStandardReducer(memoryTracker, queryIndexId)

  override def newConcurrentReducer(memoryTracker: MemoryTracker): Reducer =
    new CompileEntityFilterConcurrentReducer(memoryTracker, queryIndexId)
}

abstract class CompileEntityFilterReducer(memoryTracker: MemoryTracker, queryIndexId: Int) {

  protected def newEntityFilterBuilder(state: WorkerQueryState): EntityFilterBuilder = {
    entityFilterReader(state).newEntityFilterBuilder(memoryTracker)
  }

  protected def newSharedEntityFilterBuilder(state: WorkerQueryState): SharedEntityFilterBuilder = {
    entityFilterReader(state).newSharedEntityFilterBuilder(memoryTracker)
  }

  /**
   * Both builder factories go through this lookup, so a reader of any other type fails with an
   * internal error before any value is added.
   */
  private def entityFilterReader(state: WorkerQueryState): EntityFilterIndexReader = {
    state.queryIndexes(queryIndexId).reader() match {
      case entityFilterIndexReader: EntityFilterIndexReader => entityFilterIndexReader
      case reader => throw InternalException.internalError(
        "Invalid IndexReader", "Required an EntityFilterIndexReader but got " + reader.getClass.getSimpleName)
    }
  }
}

class CompileEntityFilterStandardReducer(memoryTracker: MemoryTracker,
                                         queryIndexId: Int) extends CompileEntityFilterReducer(memoryTracker, queryIndexId) with DirectStandardReducer {
  /**
   * Returning itself means every add on this reducer goes into the same builder, which is also why
   * updaterInstanceSize is zero.
   */
  override def newUpdater(): Updater = this

  /**
   * If no value was added, ensureBuilder creates the builder here, so the result comes from an
   * empty builder instead of a null one.
   */
  override def result(state: WorkerQueryState): AnyValue =  new PreparedEntityFilterValue(
    ensureBuilder(state).build())

  override def add(value: AnyValue, state: WorkerQueryState): Unit = {
    // NO_VALUE is matched by reference; it is passed to onNoValue and never reaches the builder.
    if (!(value eq Values.NO_VALUE)) {
      ensureBuilder(state).add(CypherFunctions.asLong(value))
    } else {
      onNoValue(state)
    }
  }

  /**
   * The builder stays null until the first add of a real value or the first result call.
   */
  private var builder: EntityFilterBuilder = _
  private def ensureBuilder(state: WorkerQueryState): EntityFilterBuilder = {
    if (builder == null) {
      builder = newEntityFilterBuilder(state)
    }
    builder
  }

  override def updaterInstanceSize: Long = 0L
}

object CompileEntityFilterStandardReducer {
  final val SHALLOW_SIZE = shallowSizeOfInstance(classOf[CompileEntityFilterStandardReducer])
}

object CompileEntityFilterConcurrentReducer {
  final val SHALLOW_SIZE = shallowSizeOfInstance(classOf[CompileEntityFilterConcurrentReducer])
  final val UPDATER_SIZE = shallowSizeOfInstance(classOf[CompileEntityFilterConcurrentReducer#Upd])
}

class CompileEntityFilterConcurrentReducer(memoryTracker: MemoryTracker,
                                 queryIndexId: Int) extends CompileEntityFilterReducer(memoryTracker, queryIndexId) with Reducer {

  /**
   * Each Upd owns a private writer, so updaters do not write through the same writer object.
   */
  class Upd extends Updater {

    private var writer: EntityFilterBuilder = _

    override def add(value: AnyValue, state: WorkerQueryState): Unit = {
      if (!(value eq Values.NO_VALUE)) {
        ensureWriter(state).add(CypherFunctions.asLong(value))
      } else {
        onNoValue(state)
      }
    }

    // Each writer feeds the shared builder directly, so there is nothing left to apply here.
    override def applyUpdates(state: WorkerQueryState): Unit = {}

    /**
     * An updater that only ever sees NO_VALUE never creates a writer and never forces the shared
     * builder into existence.
     */
    private def ensureWriter(state: WorkerQueryState): EntityFilterBuilder = {
      if (writer == null) {
        writer = ensureShared(state).newWriter()
      }
      writer
    }
  }
  override def newUpdater(): Updater = new Upd

  /**
   * The field is volatile because ensureShared and result read it outside the lock.
   */
  @volatile private var shared: SharedEntityFilterBuilder = _

  // Lazily creates the shared builder once, using double-checked locking.
  private def ensureShared(state: WorkerQueryState): SharedEntityFilterBuilder = {
    // Copying the field into a local means a builder that already exists costs one volatile read
    // and no locking.
    var s = shared
    if (s == null) {
      synchronized {
        if (shared == null) {
          shared = newSharedEntityFilterBuilder(state)
        }
        s = shared
      }
    }
    s
  }

  override def result(state: WorkerQueryState): AnyValue = {
    val s = shared
    // If no updater ever created the shared builder, for example because every input was NO_VALUE,
    // a fresh non-shared builder is built instead.
    val filter = if (s == null) newEntityFilterBuilder(state).build() else s.build()
    new PreparedEntityFilterValue(filter)
  }

  override def updaterInstanceSize: Long = UPDATER_SIZE
}
