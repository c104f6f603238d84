// Stand-in for the pipelined runtime's executable pipeline, which no served jar holds:
// only the members that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined

trait ExecutablePipeline {
  /** Whether its tasks run one at a time. */
  def serial: Boolean
  def transactionalScopeId: TransactionalScopeId
}
