/*
 * Tracks which tokens of a fixed selection have been marked written since the last reset, and
 * reports the ones that have not. Tokens below the array size live in an int array holding one of
 * three states. Larger tokens go in a primitive int-to-boolean map, which is allocated only when
 * such tokens exist. A typical pass calls setWritten for each token written, then
 * forEachUnwritten, then reset before the next pass.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.eclipse.collections.api.block.procedure.primitive.IntBooleanProcedure
import org.eclipse.collections.impl.map.mutable.primitive.IntBooleanHashMap
import org.neo4j.cypher.internal.runtime.pipelined.operators.WrittenTokens.NOT_WRITTEN
import org.neo4j.cypher.internal.runtime.pipelined.operators.WrittenTokens.UNUSED
import org.neo4j.cypher.internal.runtime.pipelined.operators.WrittenTokens.WRITTEN

/**
 * Utility that keeps track of which tokens has been written to and which not. See [[forEachUnwritten]].
 * Will optimize memory and performance depending on available tokens.
 */
private[operators] object WrittenTokens {

  /**
   * UNUSED marks array slots whose index is not in the selection. Both setWritten and
   * forEachUnwritten skip these slots.
   */
  private final val UNUSED:Int = 0
  private final val NOT_WRITTEN:Int = 1
  private final val WRITTEN:Int = 2

  private final val MAX_ARRAY_SIZE = 128

  def apply(allSelectionTokens: Set[Int]): WrittenTokens = {
    // Needs a non-empty set, since max throws on an empty one. For example, tokens {3, 200} give
    // min(201, 128) = 128, so 3 is kept in the array and 200 in the map.
    val arraySize = math.min(allSelectionTokens.max + 1, MAX_ARRAY_SIZE)
    new WrittenTokens(arraySize, allSelectionTokens)
  }
}

/**
 * Create with [[WrittenTokens.apply]].
 */
private[operators] class WrittenTokens(arraySize: Int, allSelectionTokens: Set[Int]) {
  /**
   * These are the tokens too large to index the array. They are the only keys the map will ever
   * hold.
   */
  private val highWrittenTokens: Array[Int] = allSelectionTokens.filter(_ >= arraySize).toArray
  private val written: Array[Int] =
    Array.tabulate(arraySize) { i =>
      if (allSelectionTokens.contains(i)) NOT_WRITTEN else UNUSED
    }
  private val highWritten: IntBooleanHashMap =
    if (highWrittenTokens.nonEmpty) {
      val highWritten = new IntBooleanHashMap
      var i = 0
      while (i < highWrittenTokens.length) {
        highWritten.put(highWrittenTokens(i), false)
        i += 1
      }
      highWritten
    } else {
      null // Should be no need to allocate map if all tokens fit into array
    }

  /**
   * Only WRITTEN slots go back to NOT_WRITTEN, so UNUSED slots stay excluded. Every map entry is
   * set back to false.
   */
  def reset(): Unit = {
    var i = 0
    while (i < written.length) {
      if (written(i) == WRITTEN) {
        written(i) = NOT_WRITTEN
      }
      i += 1
    }
    if (highWritten != null) {
      highWritten.updateValues((_, _) => false)
    }
  }

  /**
   * A token outside the selection is ignored on both paths. An UNUSED array slot or a missing map
   * key leaves all state unchanged.
   */
  def setWritten(token: Int): Unit = {
    if (token < arraySize) {
      if (written(token) != UNUSED) {
        written(token) = WRITTEN
      }
    } else if (highWritten != null && highWritten.containsKey(token)) {
      highWritten.put(token, true)
    }
  }

  /**
   * Array tokens are visited in ascending order first. Map tokens follow in the map's own
   * iteration order.
   */
  def forEachUnwritten(tokenConsumer: Int => Unit): Unit = {
    var i = 0
    while (i < written.length) {
      if (written(i) == NOT_WRITTEN) {
        tokenConsumer(i)
      }
      i += 1
    }
    if (highWritten != null) {
      highWritten.forEachKeyValue(new IntBooleanProcedure {
        override def value(token: Int, wasWritten: Boolean): Unit = {
          if (!wasWritten) {
            tokenConsumer(token)
          }
        }
      })
    }
  }
}
