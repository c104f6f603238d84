/*
 * Collects morsels into a batch and records, for each selection, the rows where each entity id was
 * seen, packed into one long by EncodedOffset together with the batch id and the morsel's index.
 * getWritersForNewMorsel registers a morsel and hands out one BatchWriter per selection, and those
 * writers feed an OffsetMap through getEntityOffsetsUpdater. There are two OffsetMap kinds.
 * MapOffsetMap groups offsets under each distinct entity id. ArraysOffsetMap keeps parallel
 * columns of entity, offset and evaluated argument values. Each kind has a MergedOffsetMapsBuilder
 * that can only combine maps of its own kind, and prepare is meant to run once the morsels are
 * done.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import java.util
import java.util.Collections

import org.eclipse.collections.api.LongIterable
import org.eclipse.collections.api.factory.primitive.LongLists
import org.neo4j.collection.trackable.HeapTrackingArrayList
import org.neo4j.collection.trackable.HeapTrackingLongArrayList
import org.neo4j.collection.trackable.HeapTrackingLongHashSet
import org.neo4j.collection.trackable.HeapTrackingLongObjectHashMap
import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.interpreted.pipes.QueryState
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.memory.EmptyMemoryTracker
import org.neo4j.memory.MemoryTracker
import org.neo4j.values.AnyValue
import org.neo4j.values.ValueMapper
import org.neo4j.values.storable.Value

import java.util.BitSet

/**
 * A batch of morsels together with the entity offsets collected per selection.
 *
 * @param selectionCount the number of separate selections
 */
abstract class Batch(val selectionCount: Int, val id: Long) {

  /**
   * Cached result of [[estimatedHeapUsage]].
   */
  @volatile private var cachedEstimatedHeapUsage: Long = Batch.NOT_MEMOIZED

  /**
   * Write a result value into a Morsel slot.
   */
  def writeResultInMorsel(entityId: Long, selectionOffset: Int,
                          cachedPropertySlotOffset: Int,
                          seenRowsTracker: SeenRowsTracker,
                          hasPredicates: Boolean, value: Value): Unit

  def writeSeenRowWithoutValue(entityId: Long,
                               selectionOffset: Int,
                               seenRowsTracker: SeenRowsTracker): Unit

  /**
   * Return the estimated heap usage. Once this method is called, the result is cached and returned for subsequent calls.
   */
  final def estimatedHeapUsage(): Long = {
    // NOT_MEMOIZED (-1) marks an empty cache. The sum is computed only on the first call and then
    // kept, so morsels added after that call are never counted. Two threads racing here may both
    // compute it, since the volatile field is read and written without a lock.
    if (cachedEstimatedHeapUsage == Batch.NOT_MEMOIZED) {
      var usage = 0L
      // The total is built by adding each morsel's own estimatedHeapUsage, read from the live
      // morsels without copying them.
      val iter = morselsIterator
      while (iter.hasNext) {
        usage += iter.next().estimatedHeapUsage
      }
      cachedEstimatedHeapUsage = usage
    }
    cachedEstimatedHeapUsage
  }

  /**
   * This method should be called once per Morsel, and the returned [[BatchWriter]]s used for all writing of that Morsel.
   */
  def getWritersForNewMorsel(morsel: Morsel): Array[BatchWriter] = {
    // addMorsel has to run before the writers are built, because the index it returns is fixed
    // into every writer. That index becomes the morsel part of each encoded offset the writers
    // produce, so it must match the position used later to look the morsel up.
    val morselsOffset = addMorsel(morsel)
    // Writer i serves selection i. Callers such as addMorselToBatch rely on this when they pair
    // writers(i) with the i-th entity property. With a selectionCount of 0 the array is empty but
    // the morsel is still added.
    val result = new Array[BatchWriter](selectionCount)
    var selectionOffset = 0
    while (selectionOffset < selectionCount) {
      val entityOffsets = getEntityOffsetsUpdater(selectionOffset)
      result(selectionOffset) = new BatchWriter(entityOffsets, morselsOffset)
      selectionOffset += 1
    }
    result
  }

  /**
   * A mapping of requested entity ids to all offset in which they occurred.
   */
  def getEntityOffsetsMapping(selectionOffset: Int): EntityOffsetMapping

  def getOffsetMap(selectionOffset: Int): Batch.OffsetMap

  protected def getEntityOffsetsUpdater(selectionOffset: Int): EntityOffsetUpdater

  /**
   * The [[MorselFullCursor]]s of the rows included in this Batch.
   */
  def morselCursors: Array[MorselFullCursor]

  /**
   * Add a morsel to this Batch.
   *
   * @return the index of the added morsel.
   */
  protected def addMorsel(morsel: Morsel): Int

  /**
   * The number of morsels in this batch.
   */
  def getMorselCount: Int

  /**
   * An iterator over the morsels, does not copy the morsels.
   */
  def morselsIterator: Iterator[Morsel]

  /**
   * An iterator over the morsels with their index (same as when [[addMorsel]] was called), does not copy the morsels.
   */
  def morselsIteratorWithIndex: Iterator[(Morsel, Int)] = morselsIterator.zipWithIndex

  /**
   * Creates a new [[SeenRowsTracker]].
   */
  def seenRowsTracker: SeenRowsTracker = {

    // One bitset per morsel
    class SeenRowOffsetsImpl() extends SeenRowsTracker {
      /**
       * Bitsets are built from morselsIterator when the tracker is created, so bitset k belongs to
       * the morsel at index k. A morsel added after the tracker exists has no bitset, and add or
       * contains with its index throws ArrayIndexOutOfBoundsException.
       */
      val seenRows: Array[BitSet] =
        morselsIterator.map{ x => new util.BitSet(x.numberOfRows) }.toArray

      override def add(morsel: Int, row: Int): Unit = {
        // java.util.BitSet grows on demand, so the initial size of numberOfRows is only a capacity
        // hint and a larger row index still works.
        seenRows(morsel).set(row)
      }

      override def contains(morsel: Int, row: Int): Boolean = {
        // Rows that were never added read as false, including indexes past the bitset's current
        // size.
        seenRows(morsel).get(row)
      }
    }

    // Each access to seenRowsTracker builds a fresh tracker with every bit clear. Callers must
    // keep the instance they got if they want to share state between add and contains.
    new SeenRowOffsetsImpl()
  }

  /**
   * The number of input rows in this [[Batch]]. Calls to value retrieval methods should be
   * within said rows.
   */
  def getRows: Int

  /**
   * Whether getRows is > 0.
   */
  final def nonEmpty: Boolean = getRows > 0

  def tryReserve(rows: Int): Boolean

  def release(rows: Int): Boolean

  /**
   * Call this method after morsels are done.
   */
  def prepare(): Unit

  def close(): Unit

}

/**
 * Holds the OffsetMap implementations, their factories and merge builders, the NOT_MEMOIZED
 * sentinel and a shared empty Batch.
 */
object Batch {

  object OffsetMapFactory {
    /**
     * Empty map: read methods give empty iterables and a size of 0, while merge, addOffset,
     * arguments and getMergedOffsetMapsBuilder throw UnsupportedOperationException.
     * getOffsetsForEntityOrNull returns an empty iterable here, not null.
     */
    private case class ImmutableEmptyOffsetMap() extends Batch.OffsetMap {
      override def getMergedOffsetMapsBuilder(memoryTracker: MemoryTracker): MergedOffsetMapsBuilder = unsupported()

      override def entities: LongIterable = LongLists.immutable.empty()

      override def offsets: LongIterable = LongLists.immutable.empty()

      override def arguments: java.util.Map[String, util.List[AnyRef]] = unsupported()

      override def getOffsetsForEntityOrNull(entity: Long): LongIterable = LongLists.immutable.empty()

      override def addOffset(entityId: Long,
                             morsel: Int,
                             queryStateForExpressionEvaluation: QueryState,
                             cursor: MorselReadCursor): Unit = unsupported()

      override def merge(other: Batch.OffsetMap): Unit = unsupported()

      override def size: Int = 0

      override def close(): Unit = {}

      /**
       * The type parameter T lets this one throwing helper stand in for any return type, whether
       * LongIterable, Map or Unit.
       */
      private def unsupported[T](): T = throw new UnsupportedOperationException("Empty offset map does not support method")
    }

    /**
     * A single shared instance, which works because the object holds no state and rejects every
     * mutation.
     */
    val EMPTY: Batch.OffsetMap = ImmutableEmptyOffsetMap()
  }

  /**
   * A factory for [[Batch.OffsetMap]]s.
   */
  sealed trait OffsetMapFactory {
    def create(): Batch.OffsetMap
  }

  /**
   * Each create call returns a new MapOffsetMap carrying batchId, which goes into every offset it
   * encodes.
   */
  case class MapOffsetMapFactory(batchId: Long, memoryTracker: MemoryTracker) extends OffsetMapFactory {
    override def create(): Batch.OffsetMap = MapOffsetMap(batchId, memoryTracker)
  }

  /**
   * Like the map factory, but it also passes the argument names, the expressions evaluated per row
   * and the mapper that turns their results into Java objects.
   */
  case class ArraysOffsetMapFactory(batchId: Long,
                                    memoryTracker: MemoryTracker,
                                    argumentNames: Array[String],
                                    argumentExpressions: Array[Expression],
                                    valueMapper: ValueMapper[AnyRef]) extends OffsetMapFactory {
    override def create(): Batch.OffsetMap = ArraysOffsetMap(batchId, argumentNames, argumentExpressions, valueMapper, memoryTracker)
  }

  trait MergedOffsetMapsBuilder {
    /**
     * Adds another [[Batch.OffsetMap]] to the merge.
     */
    def addAllFrom(mapping: Batch.OffsetMap): Unit

    /**
     * The merged entities.
     */
    def mergedEntities: LongIterable

    /**
     * The merged offsets.
     */
    def mergedOffsets: LongIterable

    /**
     * The merged arguments.
     */
    def mergedArguments: java.util.Map[String, util.List[AnyRef]]
  }

  /**
   * Unions only the entity ids of MapOffsetMaps, so offsets and arguments are unsupported. The
   * cast in addAllFrom means any other OffsetMap kind fails with a ClassCastException.
   */
  private case class MapMergedEntitiesBuilder(memoryTracker: MemoryTracker) extends MergedOffsetMapsBuilder {
    private var entities: HeapTrackingLongHashSet = _

    override def addAllFrom(mapping: Batch.OffsetMap): Unit = {
      val other = mapping.asInstanceOf[Batch.MapOffsetMap].mapping.keySet()
      // Empty inputs are skipped, and the set is created on the first non-empty one. A builder
      // that only ever sees empty maps allocates nothing and reports an empty list.
      if (other.notEmpty) {
        if (entities == null) {
          entities = HeapTrackingLongHashSet.createLongHashSet(memoryTracker)
        }
        // Ids that occur in more than one map collapse. For example, keys {1,2} and {2,3} merge to
        // {1,2,3}.
        entities.addAll(other)
      }
    }

    override def mergedEntities: LongIterable = if (entities == null) LongLists.immutable.empty() else entities

    override def mergedOffsets: LongIterable = unsupported()

    override def mergedArguments: java.util.Map[String, util.List[AnyRef]] = unsupported()

    private def unsupported[T](): T = throw new UnsupportedOperationException("Method not supported by map offsets map")
  }

  /**
   * Concatenates ArraysOffsetMaps column by column and keeps duplicates. For example, entities
   * [5,7] and [7] become [5,7,7], and offsets and argument values line up at the same indexes.
   */
  private case class ArraysMergedEntitiesBuilder(memoryTracker: MemoryTracker) extends MergedOffsetMapsBuilder {
    // Lazily initiated on the first non-empty mapping
    private var entities: HeapTrackingLongArrayList = _
    private var offsets: HeapTrackingLongArrayList = _
    private var argumentLists: Array[HeapTrackingArrayList[AnyRef]] = _
    private var argumentNames: Array[String] = _

    override def addAllFrom(mapping: Batch.OffsetMap): Unit = {
      val otherMapping = mapping.asInstanceOf[ArraysOffsetMap]
      val otherEntities = otherMapping.entitiesList
      val otherOffsets = otherMapping.offsetsList
      val otherArgumentLists = otherMapping.argumentLists
      // The first non-empty map sets the number of argument lists and their names. Every later map
      // is read at those same indexes, so it must have at least as many argument lists.
      if (otherEntities.notEmpty()) {
        if (entities == null) {
          entities = HeapTrackingLongArrayList.newLongArrayList(memoryTracker)
          offsets = HeapTrackingLongArrayList.newLongArrayList(memoryTracker)
          argumentLists = Array.fill(otherArgumentLists.length)(HeapTrackingArrayList.newArrayList[AnyRef](memoryTracker))
          argumentNames = otherMapping.argumentNames
        }
        // Offsets and entities are appended as whole blocks from the same map, so index i in each
        // merged column still refers to the same original row.
        offsets.addAll(otherOffsets)
        entities.addAll(otherEntities)

        var i = 0
        while (i < argumentLists.length) {
          argumentLists(i).addAll(otherArgumentLists(i))
          i += 1
        }
      }
    }

    override def mergedEntities: LongIterable = if (entities == null) LongLists.immutable.empty() else entities

    override def mergedOffsets: LongIterable = if (offsets == null) LongLists.immutable.empty() else offsets

    /**
     * A new HashMap is built on each call, but its values are the builder's own lists, so changes
     * to them show through the returned map.
     */
    override def mergedArguments: java.util.Map[String, util.List[AnyRef]] = {
      if (argumentLists == null) {
        Collections.emptyMap[String, util.List[AnyRef]]()
      } else {
        val x: java.util.Map[String, util.List[AnyRef]] = new util.HashMap[String, java.util.List[AnyRef]]()
        var i = 0
        while (i < argumentNames.length) {
          x.put(argumentNames(i), argumentLists(i))
          i += 1
        }
        x
      }
    }
  }

  // -------------------------------------------------------------------

  sealed trait OffsetMap extends AutoCloseable {

    /**
     * Creates a new [[MergedOffsetMapsBuilder]] for this type of [[Batch.OffsetMap]].
     */
    def getMergedOffsetMapsBuilder(memoryTracker: MemoryTracker): MergedOffsetMapsBuilder

    /**
     * All encountered entity ids
     */
    def entities: LongIterable

    /**
     * The offsets for each entity in [[entities]] at the same index.
     */
    def offsets: LongIterable

    /**
     * The extra arguments which were saved when context offsets were saved.
     * Map from externalised name to saved values.
     */
    def arguments: java.util.Map[String, util.List[AnyRef]]

    /**
     * The encoded offsets where an entity id was seen.
     * Will be null if the entity was not seen.
     */
    def getOffsetsForEntityOrNull(entity: Long): LongIterable

    /**
     * Add an encoded offset where an entity id was seen.
     */
    def addOffset(entityId: Long,
                  morsel: Int,
                  queryStateForExpressionEvaluation: QueryState,
                  cursor: MorselReadCursor): Unit

    /**
     * Both implementations cast the argument to their own class, so merging maps of different
     * kinds throws a ClassCastException.
     */
    def merge(other: OffsetMap): Unit

    def size: Int

    final def nonEmpty: Boolean = size > 0
  }

  /**
   * Maps each distinct entity id to the list of encoded offsets where it was seen. entities are
   * the keys, and size counts distinct entities, not rows.
   */
  private case class MapOffsetMap(batchId: Long, memoryTracker: MemoryTracker) extends OffsetMap {
    val mapping: HeapTrackingLongObjectHashMap[HeapTrackingLongArrayList] =
      HeapTrackingLongObjectHashMap.createLongObjectHashMap[HeapTrackingLongArrayList](memoryTracker)

    override def getMergedOffsetMapsBuilder(memoryTracker: MemoryTracker): MergedOffsetMapsBuilder = {
      MapMergedEntitiesBuilder(memoryTracker)
    }

    override def entities: LongIterable = mapping.keySet()

    override def offsets: LongIterable = unsupported()

    override def arguments: java.util.Map[String, util.List[AnyRef]] = unsupported()

    private def unsupported[T](): T = throw new UnsupportedOperationException("Map offset mapping does not support method")

    /**
     * Returns the stored list object itself, or null if addOffset never saw the entity.
     */
    override def getOffsetsForEntityOrNull(entity: Long): LongIterable = {
      val offsetsOrNull = mapping.get(entity)
      if (offsetsOrNull == null) {
        null
      } else {
        offsetsOrNull
      }
    }

    override def addOffset(entityId: Long,
                           morsel: Int,
                           queryStateForExpressionEvaluation: QueryState,
                           cursor: MorselReadCursor): Unit = {
      // Example: batchId 1, morsel 2, row 3 encodes to (1 << 32) | (2 << 14) | 3 = 4295000067.
      // encode throws IllegalArgumentException if any part is negative or above its bit range. The
      // query state is not used by this implementation.
      val encodedOffset = EncodedOffset.encode(batchId, morsel, cursor.row)
      // The first sighting of an entity creates its list, and later sightings append to the same
      // list in call order.
      val offsets = mapping.getIfAbsentPut(entityId, newOffsetsArrayList)
      offsets.add(encodedOffset)
    }

    /**
     * When a key exists only in `from`, its list object is adopted as is, not copied. When the key
     * exists in both maps, the offsets from `from` are appended. For example, this {1:[a]} merged
     * with {1:[b],2:[c]} gives {1:[a,b],2:[c]}.
     */
    override def merge(from: OffsetMap): Unit = {
      val fromMapping = from.asInstanceOf[MapOffsetMap].mapping
      if (fromMapping.notEmpty()) {
        fromMapping.forEachKeyValue((fromKey: Long, fromValue: HeapTrackingLongArrayList) => {
          val toValue = mapping.get(fromKey)
          if (toValue == null) {
            mapping.put(fromKey, fromValue)
          } else {
            toValue.addAll(fromValue)
          }
        })
      }
    }

    override def size: Int = mapping.size()

    private def newOffsetsArrayList: HeapTrackingLongArrayList = HeapTrackingLongArrayList.newLongArrayList(memoryTracker)

    /**
     * Each per-entity list is closed before the map itself, so the heap-tracked memory of both the
     * values and the table is released.
     */
    override def close(): Unit = {
      mapping.forEachValue((v: HeapTrackingLongArrayList) => v.close())
      mapping.close()
    }
  }

  /**
   * Stores rows as parallel columns: entity id, encoded offset and one value list per argument.
   * The same entity can appear many times, and there is no lookup by entity.
   */
  private case class ArraysOffsetMap(batchId: Long,
                                     argumentNames: Array[String],
                                     argumentExpressions: Array[Expression],
                                     valueMapper: ValueMapper[java.lang.Object],
                                     memoryTracker: MemoryTracker
                                    ) extends OffsetMap {
    /**
     * There is one list per argument name, while addOffset writes list i for each expression i. So
     * there must not be more argumentExpressions than argumentNames.
     */
    val argumentLists: Array[HeapTrackingArrayList[AnyRef]] = Array.fill(argumentNames.length)(HeapTrackingArrayList.newArrayList(memoryTracker))
    val entitiesList: HeapTrackingLongArrayList = HeapTrackingLongArrayList.newLongArrayList(memoryTracker)
    val offsetsList: HeapTrackingLongArrayList = HeapTrackingLongArrayList.newLongArrayList(memoryTracker)

    override def getMergedOffsetMapsBuilder(memoryTracker: MemoryTracker): MergedOffsetMapsBuilder = {
      ArraysMergedEntitiesBuilder(memoryTracker)
    }

    override def entities: LongIterable = entitiesList

    override def offsets: LongIterable = offsetsList

    /**
     * Builds a new name-to-list map on every call, and it exposes the live column lists.
     */
    override def arguments: java.util.Map[String, util.List[AnyRef]] = {
      val x: java.util.Map[String, util.List[AnyRef]] = new util.HashMap[String, java.util.List[AnyRef]]()
      var i = 0
      while (i < argumentNames.length) {
        x.put(argumentNames(i), argumentLists(i))
        i += 1
      }
      x
    }

    override def getOffsetsForEntityOrNull(entity: Long): LongIterable =
      throw new UnsupportedOperationException("Arrays offset mapping does not support retrieval of offsets for entity")

    /**
     * Each call adds exactly one element to the entity column, the offset column and every
     * argument column, which keeps index i aligned across all of them.
     */
    override def addOffset(entityId: Long, morsel: Int, queryStateForExpressionEvaluation: QueryState, cursor: MorselReadCursor): Unit = {
      val encodedOffset = EncodedOffset.encode(batchId, morsel, cursor.row)
      entitiesList.add(entityId)
      offsetsList.add(encodedOffset)
      var i = 0
      while (i < argumentExpressions.length) {
        // Evaluate each argument for this row and store it as a Java value
        val value: AnyValue = argumentExpressions(i).apply(cursor, queryStateForExpressionEvaluation)
        // The evaluated AnyValue is turned into a plain Java object by the supplied ValueMapper
        // before it is stored.
        val javaValue = value.map(valueMapper)
        argumentLists(i).add(javaValue)
        i += 1
      }
    }

    /**
     * Appends the columns of `from` after this map's own, in the same column order. This map's
     * argument count sets how many of the lists in `from` are read.
     */
    override def merge(from: OffsetMap): Unit = {
      val fromMapping = from.asInstanceOf[ArraysOffsetMap]
      val fromEntities = fromMapping.entitiesList
      val fromOffsets = fromMapping.offsetsList
      val fromArgumentLists = fromMapping.argumentLists
      if (fromEntities.notEmpty()) {
        entitiesList.addAll(fromEntities)
        offsetsList.addAll(fromOffsets)

        var i = 0
        while (i < argumentLists.length) {
          argumentLists(i).addAll(fromArgumentLists(i))
          i += 1
        }
      }
    }

    /**
     * Counts rows, duplicates included, unlike MapOffsetMap, which counts distinct entities.
     */
    override def size: Int = entitiesList.size()

    /**
     * Closes every column list, which releases their tracked memory.
     */
    override def close(): Unit = {
      entitiesList.close()
      offsetsList.close()
      var i = 0
      while (i < argumentLists.length) {
        argumentLists(i).close()
        i += 1
      }
    }
  }

  /**
   * Sentinel for an estimate that has not been computed yet.
   */
  val NOT_MEMOIZED: Long = -1L

  /**
   * Shared empty batch with no selections, a no-op memory tracker and id -1. That id is one that
   * EncodedOffset.encode would reject.
   */
  val EMPTY: Batch = new StandardBatch(0, EmptyMemoryTracker.INSTANCE, 0, -1L)
}
