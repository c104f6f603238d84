/*
 * Identifies a unit of work by plan id and a description built from a prefix and buffer number,
 * and acts as its own work identity.
 */
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.runtime.scheduling.HasWorkIdentity
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.cypher.internal.util.attribution.Id

case class WorkIdentityWithBufferId(override val workId: Id,
                                    prefix: String,
                                    bufferId: BufferId)
  extends WorkIdentity with HasWorkIdentity with MirroredDupRewritable[WorkIdentityWithBufferId] {
  override def workIdentity: WorkIdentity = this
  /**
   * Built once, on first access; for example, prefix "Apply" with buffer 3 gives "Apply
   * Buffer(3)".
   */
  override lazy val workDescription: String = s"$prefix Buffer(${bufferId.x})"
}
