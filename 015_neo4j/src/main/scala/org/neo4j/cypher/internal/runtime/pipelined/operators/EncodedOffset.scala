package org.neo4j.cypher.internal.runtime.pipelined.operators

/**
 * We pack batch, morsel, and row in this order from left to right into a Long.
 *
 * Batch Id is kept at 31 bit, because we want to always keep it positive.
 */
object EncodedOffset {
  // BIT LAYOUT
  private val MORSEL_SIZE_BITS = 14     /* = row */
  /**
   * 14 + 18 + 31 = 63 bits, so the sign bit stays clear and every encoded offset is non-negative.
   */
  private val MORSELS_PER_BATCH_BITS = 18 /* = morsel */

  /* Bits used for the batch id. */
  private val BATCH_ID_BITS = 31

  /**
   * A morsel with more than MAX_MORSEL_SIZE (16383) rows cannot have all its rows encoded.
   */
  def assertSupportedMorselSize(morselSize: Int): Unit = {
    if (morselSize > MAX_MORSEL_SIZE) {
      throw new IllegalStateException(s"Expected morsel size <= $MAX_MORSEL_SIZE but was $morselSize")
    }
  }

  // (1 << n) - 1 gives a positive Int mask only for n below 32; with 31 it is Int.MaxValue.
  require(MORSEL_SIZE_BITS < 32, "Must result in positive integer number")
  require(MORSELS_PER_BATCH_BITS < 32, "Must result in positive integer number")
  require(BATCH_ID_BITS < 32, "Must result in positive integer number")

  /*
   * BIT MASKS
   */
  val MAX_MORSEL_SIZE: Int = (1 << MORSEL_SIZE_BITS) - 1
  val MAX_MORSELS_PER_BATCH: Int = (1 << MORSELS_PER_BATCH_BITS) - 1
  val MAX_BATCH_ID: Int = (1 << BATCH_ID_BITS) - 1

  /*
   * POINTER SHIFTS
   */
  private val BATCH_ID_SHIFT = MORSEL_SIZE_BITS + MORSELS_PER_BATCH_BITS

  /* Decode from encoded offset to component */
  def decodeMorselRow(encodedOffset: Long): Int = (encodedOffset & MAX_MORSEL_SIZE).toInt

  /**
   * Example: encode(2, 3, 5) = (2 << 32) | (3 << 14) | 5 = 8589983749, which decodes to row 5,
   * morsel 3 and batch 2.
   */
  def decodeMorselsOffset(encodedOffset: Long): Int = ((encodedOffset >> MORSEL_SIZE_BITS) & MAX_MORSELS_PER_BATCH).toInt

  /**
   * No mask is needed, because encode leaves nothing above the batch id bits.
   */
  def decodeBatchId(encodedOffset: Long): Long = encodedOffset >>> BATCH_ID_SHIFT

  /* Encode from component to encoded offset */
  def encode(batchId: Long, morselsOffset: Long, morselRow: Long): Long = {
    // Any component out of range throws, so no field can spill into its neighbour.
    if (batchId < 0 | batchId > MAX_BATCH_ID
      || morselsOffset < 0 | morselsOffset > MAX_MORSELS_PER_BATCH
      || morselRow < 0 |  morselRow > MAX_MORSEL_SIZE) {
      val msg =
        s"""
           | Expected the following:
           | * 0 <= batchId <= ${MAX_BATCH_ID}
           | * 0 <= morselsOffset <= ${MAX_MORSELS_PER_BATCH}
           | * 0 <= morselRow <= ${MAX_MORSEL_SIZE}
           |
           | But found:
           | * batchId=$batchId
           | * morselsOffset=$morselsOffset
           | * morselRow=$morselRow
           |""".stripMargin
      throw new IllegalArgumentException(msg)
    }

    (batchId.toLong << BATCH_ID_SHIFT) | (morselsOffset.toLong << MORSEL_SIZE_BITS) | morselRow.toLong
  }
}
