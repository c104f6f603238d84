// Stand-in for the writing part of the pipelined runtime's worker query state, which no served jar holds:
// only the members that this module's files override.
package org.neo4j.cypher.internal.runtime.pipelined.execution

import org.neo4j.cypher.internal.profiling.OperatorProfileEvent
import org.neo4j.cypher.internal.runtime.WriteQueryContext
import org.neo4j.internal.kernel.api.Locks
import org.neo4j.internal.kernel.api.Token
import org.neo4j.internal.kernel.api.Write

trait WorkerWriteQueryState {
  def dataWrite: Write
  def token: Token
  def writeQueryContext: WriteQueryContext
  def dataWriteWithProfiling(profileEvent: OperatorProfileEvent): Write
  def tokenWithProfiling(profileEvent: OperatorProfileEvent): Token
  def locks: Locks
}
