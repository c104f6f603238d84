/*
 * Checks how a batch records which rows it has written or seen, and writes cached values into its
 * morsels. A test morsel answers only the calls a batch makes and captures setCachedPropertyAt per
 * row. The batch helper adds entity 7 on rows 1 and 2 and entity 8 on row 0 through one writer,
 * then prepares the batch. The tests then check that a seen-rows tracker records rows only for
 * writes with predicates or for explicit seen writes. They also check that a merged batch shifts
 * the morsel indices of its second inner batch by one, and that the TRUE tracker reports every row
 * as seen.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

import java.lang.reflect.Method
import java.lang.reflect.Proxy
import org.neo4j.cypher.internal.runtime.pipelined.execution.Morsel
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.memory.EmptyMemoryTracker
import org.neo4j.values.storable.Value
import org.neo4j.values.storable.Values

class SeenRowsTrackerTest {

  /** A morsel whose rows hold one cached property each, which its cursor writes; it answers only what batches ask. */
  class TestMorsel(rows: Int) {
    val cached = new Array[Value](rows)
    val morsel: Morsel = proxy(classOf[Morsel]) {
      case ("numberOfRows", _) => Int.box(rows)
      case ("estimatedHeapUsage", _) => Long.box(0L)
      case (name, _) if name.startsWith("fullCursor$default$") => java.lang.Boolean.FALSE // the batch moves its cursors to rows itself
      case ("fullCursor", _) =>
        // Each full cursor keeps its own row, starting at 0, and setCachedPropertyAt writes into
        // the row last set on that cursor.
        var row = 0
        proxy(classOf[MorselFullCursor]) {
          case ("setRow", args) => row = args(0).asInstanceOf[Int]; null
          case ("row", _) => Int.box(row)
          case ("setCachedPropertyAt", args) => cached(row) = args(1).asInstanceOf[Value]; null
        }
    }
    def fullCursor(): MorselFullCursor = morsel.fullCursor()
  }

  /**
   * There is no fallback: any unscripted call throws MatchError, so a new morsel or cursor call
   * made by a batch fails these tests until it is scripted here.
   */
  private def proxy[T](t: Class[T])(answer: PartialFunction[(String, Array[AnyRef]), AnyRef]): T =
    Proxy.newProxyInstance(getClass.getClassLoader, Array[Class[_]](t), (_: AnyRef, m: Method, args: Array[AnyRef]) => answer((m.getName, args))).asInstanceOf[T]

  /** A batch of one selection over one morsel, where entity 7 stands on rows 1 and 2 and entity 8 on row 0. */
  private def batch(morsel: TestMorsel): StandardBatch = {
    val batch = new StandardBatch(1, EmptyMemoryTracker.INSTANCE, 100, 0)
    val writer = batch.getWritersForNewMorsel(morsel.morsel)(0)
    val cursor = morsel.fullCursor()
    // The writer is given the entity and positioned cursor for each row; the second argument stays
    // null.
    for ((entity, row) <- Seq(7L -> 1, 7L -> 2, 8L -> 0)) {
      cursor.setRow(row)
      writer.add(entity, null, cursor)
    }
    // All adds are made before prepare, and the batch is read only after it.
    batch.prepare()
    batch
  }

  @Test
  def tracksTheRowsABatchWritesOrSees(): Unit = {
    val morsel = new TestMorsel(3)
    val b = batch(morsel)
    val seen = b.seenRowsTracker
    // Entity 7's rows 1 and 2 of morsel 0 are marked seen; row 0 belongs to entity 8 and stays
    // unmarked.
    b.writeSeenRowWithoutValue(7L, 0, seen)
    assertTrue(seen.contains(0, 1))
    assertTrue(seen.contains(0, 2))
    assertFalse(seen.contains(0, 0))

    val fresh = b.seenRowsTracker
    // Without predicates the value is written to entity 8's row 0, but the tracker records
    // nothing.
    b.writeResultInMorsel(8L, 0, 0, fresh, hasPredicates = false, Values.intValue(42))
    assertEquals(Values.intValue(42), morsel.cached(0))
    assertFalse(fresh.contains(0, 0)) // rows are recorded only where there are predicates
    // With predicates, entity 7's rows are recorded and receive the value, and row 2 holds 43.
    b.writeResultInMorsel(7L, 0, 0, fresh, hasPredicates = true, Values.intValue(43))
    assertTrue(fresh.contains(0, 1))
    assertFalse(fresh.contains(0, 0))
    assertEquals(Values.intValue(43), morsel.cached(2))

    // An entity with no rows leaves no trace: the call does not fail, and the offset map has no
    // entry for it.
    b.writeSeenRowWithoutValue(9L, 0, fresh) // an entity that no row holds
    assertNull(b.getOffsetMap(0).getOffsetsForEntityOrNull(9L))
  }

  @Test
  def aMergedBatchShiftsTheMorselsOfEachInnerBatch(): Unit = {
    val first = batch(new TestMorsel(3))
    val secondMorsel = new TestMorsel(3)
    val second = batch(secondMorsel)
    // The second batch's single morsel becomes morsel 1 of the merged batch, so the merged batch
    // counts two morsels.
    val merged = BaseMergedBatch(1, Array[Batch](first, second), EmptyMemoryTracker.INSTANCE)
    assertTrue(merged.isInstanceOf[MergedBatch])
    assertEquals(2, merged.getMorselCount)

    val seen = merged.seenRowsTracker
    // Entity 8 stands on row 0 in both inner batches, so row 0 is recorded in morsels 0 and 1,
    // while row 1 of morsel 1, which holds entity 7, is not.
    merged.writeResultInMorsel(8L, 0, 0, seen, hasPredicates = true, Values.intValue(1))
    assertTrue(seen.contains(0, 0))
    assertTrue(seen.contains(1, 0))
    assertFalse(seen.contains(1, 1))
    assertEquals(Values.intValue(1), secondMorsel.cached(0))
  }

  @Test
  def theTrueTrackerSeesEveryRow(): Unit = {
    // Adding to the TRUE tracker changes nothing, and it reports any morsel and row, such as (5,
    // 9), as contained.
    SeenRowsTracker.TRUE.add(0, 0)
    assertTrue(SeenRowsTracker.TRUE.contains(5, 9))
  }
}
