/*
 * Carries a work id and description as a plain WorkIdentity value, with no other state or
 * behaviour.
 */
package org.neo4j.cypher.internal.runtime.pipelined.tracing

import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.cypher.internal.util.attribution.Id

case class ShallowWorkIdentity(workId: Id, workDescription: String) extends WorkIdentity
