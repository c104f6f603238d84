// Stand-in for the pipelined runtime's binding of a worker to a query state, which no served jar holds:
// only the cases that this module's files match.
package org.neo4j.cypher.internal.runtime.pipelined

sealed trait BoundState
/** Bound to a query state that is bound to a continuation of its own. */
case object BoundToExclusive extends BoundState
case object Bound extends BoundState
case object Unbound extends BoundState
