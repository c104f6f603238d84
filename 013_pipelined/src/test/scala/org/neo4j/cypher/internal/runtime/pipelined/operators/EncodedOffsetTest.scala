/*
 * Checks that EncodedOffset packs a batch id, a morsel offset within the batch and a row within
 * the morsel into one long, and decodes each part back. The fixed expected long for (2, 3, 5) pins
 * the exact packing. Negative or oversized parts are refused when encoding.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class EncodedOffsetTest {

  @Test
  def packsAndUnpacksAnOffset(): Unit = {
    val encoded = EncodedOffset.encode(2, 3, 5)
    assertEquals(8589983749L, encoded)
    assertEquals(2L, EncodedOffset.decodeBatchId(encoded))
    assertEquals(3, EncodedOffset.decodeMorselsOffset(encoded))
    assertEquals(5, EncodedOffset.decodeMorselRow(encoded))

    // With every part at its maximum, the result is Long.MaxValue and decodes back unchanged, so
    // the packed parts fill the positive range without reaching the sign bit.
    val max = EncodedOffset.encode(EncodedOffset.MAX_BATCH_ID, EncodedOffset.MAX_MORSELS_PER_BATCH, EncodedOffset.MAX_MORSEL_SIZE)
    assertEquals(Long.MaxValue, max)
    assertEquals(EncodedOffset.MAX_BATCH_ID.toLong, EncodedOffset.decodeBatchId(max))
    assertEquals(EncodedOffset.MAX_MORSELS_PER_BATCH, EncodedOffset.decodeMorselsOffset(max))
    assertEquals(EncodedOffset.MAX_MORSEL_SIZE, EncodedOffset.decodeMorselRow(max))
  }

  @Test
  def refusesComponentsOutOfRange(): Unit = {
    // Encoding refuses a negative batch id, or an offset or row one above its maximum, with
    // IllegalArgumentException. assertSupportedMorselSize accepts the maximum but refuses one more
    // with IllegalStateException.
    assertThrows(classOf[IllegalArgumentException], () => EncodedOffset.encode(-1, 0, 0))
    assertThrows(classOf[IllegalArgumentException], () => EncodedOffset.encode(0, EncodedOffset.MAX_MORSELS_PER_BATCH + 1L, 0))
    assertThrows(classOf[IllegalArgumentException], () => EncodedOffset.encode(0, 0, EncodedOffset.MAX_MORSEL_SIZE + 1L))
    EncodedOffset.assertSupportedMorselSize(EncodedOffset.MAX_MORSEL_SIZE)
    assertThrows(classOf[IllegalStateException], () => EncodedOffset.assertSupportedMorselSize(EncodedOffset.MAX_MORSEL_SIZE + 1))
  }
}
