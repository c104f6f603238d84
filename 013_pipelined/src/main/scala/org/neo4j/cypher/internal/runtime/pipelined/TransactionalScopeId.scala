package org.neo4j.cypher.internal.runtime.pipelined

/** A unique identifier of a transactional scope. I.e. a scope of a `CALL IN TRANSACTIONS` query. */
case class TransactionalScopeId(x: Int) {}

/**
 * OUTER_SCOPE takes -1, so no real transactional scope may be given that id.
 */
object TransactionalScopeId {
  /** The scope ID of all work that is not inside `CALL IN TRANSACTIONS` */
  val OUTER_SCOPE: TransactionalScopeId = TransactionalScopeId(-1)
}
