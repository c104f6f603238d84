package org.neo4j.cypher.internal.runtime.pipelined.operators

import java.util

import org.eclipse.collections.api.LongIterable

/**
 * A read view in which entities and offsets are index-aligned: the k-th offset belongs to the k-th
 * entity.
 */
trait EntityOffsetMapping {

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
}
