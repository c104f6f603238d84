/*
 * Defines three histogram bucketing strategies as Scala enumeration values.
 */
package org.neo4j.cypher.internal.planner.spi.histogram

object BucketingStrategy extends Enumeration {
  type BucketingStrategy = Value

  /**
   * Each string is what toString returns and withName looks up.
   */
  val MAX_DIFF: Value = Value("MaxDiff")
  val EQUI_HEIGHT: Value = Value("EquiHeight")
  val EQUI_WIDTH: Value = Value("EquiWidth")
}
