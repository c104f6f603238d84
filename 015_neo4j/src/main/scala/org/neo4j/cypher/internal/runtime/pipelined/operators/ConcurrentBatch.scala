/*
 * Deduplicating concurrent batch whose offset maps are keyed by entity id, so one entity can point
 * at several morsel rows. After prepare, writeResultInMorsel and writeSeenRowWithoutValue look the
 * entity up in the merged map for the selection and visit each encoded offset. The companion holds
 * the per-thread updater and OffsetMapPool, where updaters take maps with acquire and return them
 * with release, and mergeAll folds them into one before reads start.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.cypher.internal.runtime.pipelined.operators.Batch.OffsetMap
import org.neo4j.cypher.internal.runtime.pipelined.operators.Batch.OffsetMapFactory
import org.neo4j.cypher.internal.util.AssertionRunner
import org.neo4j.memory.MemoryTracker
import org.neo4j.values.storable.Value

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * [[Batch]] implementation where each selection offset maps to an [[Batch.OffsetMap]] of offsets in morsels.
 * It supports several threads concurrently adding morsels of results.
 */
private[operators] class ConcurrentBatch(selectionCount: Int, memoryTracker: MemoryTracker, spdBatchSize: Int, id: Long) extends BaseConcurrentBatch(selectionCount, spdBatchSize, id) {

  /**
   * Map-based offset maps group every offset under its entity id, which is what gives
   * deduplication.
   */
  override protected def offsetMapFactory: OffsetMapFactory = Batch.MapOffsetMapFactory(id, memoryTracker)

  /**
   * Reads the merged map, so it needs prepare to have run; an entity absent from the map writes
   * nothing. Each encoded offset is decoded into a morsel index and a row, the cursor for that
   * morsel is moved to the row and the property value cached there.
   */
  override def writeResultInMorsel(entityId: Long, selectionOffset: Int, cachedPropertySlotOffset: Int, seenRowsTracker: SeenRowsTracker, hasPredicates: Boolean, value: Value): Unit = {
    val offsetsForSelection = perSelectionOffsetMaps(selectionOffset).getMerged
    val offsetsForEntity = offsetsForSelection.getOffsetsForEntityOrNull(entityId)
    if (null != offsetsForEntity) {
      val itr = offsetsForEntity.longIterator()
      while (itr.hasNext) {
        val encodedOffset = itr.next()
        val morselRow = EncodedOffset.decodeMorselRow(encodedOffset)
        val morsel = EncodedOffset.decodeMorselsOffset(encodedOffset)
        val morselCursor = morselCursors(morsel)
        morselCursor.setRow(morselRow)
        morselCursor.setCachedPropertyAt(cachedPropertySlotOffset, value)
        if (hasPredicates) {
          seenRowsTracker.add(morsel, morselRow)
        }
      }
    }
  }

  /**
   * Same lookup as writeResultInMorsel but only marks the rows as seen, with no value written.
   */
  override def writeSeenRowWithoutValue(entityId: Long, selectionOffset: Int, seenRowsTracker: SeenRowsTracker): Unit = {
    val offsetsForSelection = perSelectionOffsetMaps(selectionOffset).getMerged
    val offsetsForEntity = offsetsForSelection.getOffsetsForEntityOrNull(entityId)
    if (null != offsetsForEntity) {
      val itr = offsetsForEntity.longIterator()
      while (itr.hasNext) {
        val encodedOffset = itr.next()
        val morselRow = EncodedOffset.decodeMorselRow(encodedOffset)
        val morsel = EncodedOffset.decodeMorselsOffset(encodedOffset)
        seenRowsTracker.add(morsel, morselRow)
      }
    }
  }
}

private[operators] object ConcurrentBatch {
  val EMPTY_MORSELS_ARRAY: Array[Morsel] = Array.empty
  val EMPTY_CURSORS_ARRAY: Array[MorselFullCursor] = Array.empty

  /**
   * Takes a map from the pool at construction and keeps it private to this updater, so addOffset
   * needs no synchronisation.
   */
  class ConcurrentEntityOffsetUpdater(mappingsPool: OffsetMapPool) extends EntityOffsetUpdater {
    private val localMapping = mappingsPool.acquire()
    override def addOffset(entityId: Long,
                           morsel: Int,
                           queryStateForExpressionEvaluation: org.neo4j.cypher.internal.runtime.interpreted.pipes.QueryState,
                           cursor: MorselReadCursor): Unit = {
      localMapping.addOffset(entityId, morsel, queryStateForExpressionEvaluation, cursor)
    }

    /**
     * Returning the map to the pool is what makes its offsets visible to mergeAll; an updater left
     * open keeps its offsets out of the merge.
     */
    override def close(): Unit = {
      mappingsPool.release(localMapping)
    }
  }

  /**
   * Keeps the maps that updaters are not using; merged is set once by mergeAll, and toClose keeps
   * the maps absorbed while merging.
   */
  class OffsetMapPool(offsetMapFactory: OffsetMapFactory) {
    private val pool = new ConcurrentLinkedQueue[OffsetMap]()
    @volatile private var merged: OffsetMap = _
    @volatile private var toClose: Array[OffsetMap] = _

    /**
     * Reuses a returned map when there is one, otherwise creates a new map; with assertions
     * enabled, acquiring after the merge fails.
     */
    def acquire(): OffsetMap = {
      if (AssertionRunner.ASSERTIONS_ENABLED && merged != null) {
        throw new AssertionError(s"Expected offset maps to not yet be merged at this point")
      }
      val fromPool = pool.poll()
      if (fromPool != null) {
        fromPool
      } else {
        offsetMapFactory.create()
      }
    }

    /**
     * Example with pooled maps A(5 entries), B(2), C(8): B is merged into A and kept for closing;
     * if A then holds 7 entries, A is merged into C, so C becomes merged and toClose holds B and
     * A. With no pooled map, the shared empty map is used and toClose stays null.
     */
    def mergeAll(): Unit = {
      if (merged != null) {
        throw new IllegalStateException("Expected offset maps to not yet be merged at this point")
      }
      var mergedMap = pool.poll()
      if (mergedMap == null) {
        merged = OffsetMapFactory.EMPTY
        return
      }
      var mapsToClose: scala.collection.mutable.ArrayBuilder[OffsetMap] = null
      var map: OffsetMap = pool.poll()
      while (map != null) {
        if (mapsToClose == null) {
          mapsToClose = scala.collection.mutable.ArrayBuilder.make[OffsetMap]
        }
        mergedMap = mergeAndRememberToCloseSmaller(mergedMap, map, mapsToClose)
        map = pool.poll()
      }
      merged = mergedMap
      if (mapsToClose != null) {
        toClose = mapsToClose.result()
      }
    }

    /**
     * Always copies the smaller map into the larger one to reduce work; on equal sizes map1 goes
     * into map2.
     */
    private def mergeAndRememberToCloseSmaller(map1: OffsetMap, map2: OffsetMap, mapsToClose: scala.collection.mutable.ArrayBuilder[OffsetMap]): OffsetMap = {
      val (fromMap, toMap) = if (map1.size > map2.size) (map2, map1) else (map1, map2)
      if (fromMap.nonEmpty) {
        toMap.merge(fromMap)
      }
      mapsToClose.addOne(fromMap)
      toMap
    }

    def getMerged: OffsetMap = {
      val mergedMap = merged
      if (mergedMap == null) {
        throw new IllegalStateException("Expected offset maps to be merged at this point")
      } else {
        mergedMap
      }
    }

    def release(releasedMap: OffsetMap): Unit = {
      pool.offer(releasedMap)
    }

    /**
     * Closes the merged map and every absorbed map, then clears both fields so a repeated close
     * does nothing.
     */
    def close(): Unit = {
      val mergedMap = merged
      if (mergedMap != null) {
        mergedMap.close()
        merged = null
      }

      val toCloseMaps = toClose
      if (toCloseMaps != null) {
        var i = 0
        while (i < toCloseMaps.length) {
          toCloseMaps(i).close()
          i += 1
        }
        toClose = null
      }
    }
  }
}
