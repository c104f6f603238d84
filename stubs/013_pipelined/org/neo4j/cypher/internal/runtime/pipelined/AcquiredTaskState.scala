// Stand-in for the pipelined runtime's kinds of task a worker acquires, by the query state it is bound to,
// which no served jar holds: only the cases that this module's files match.
package org.neo4j.cypher.internal.runtime.pipelined

sealed trait AcquiredTaskState
case object NoTask extends AcquiredTaskState
/** Bound to the query state of another worker. */
case object DifferentBoundTask extends AcquiredTaskState
case object SameBoundTask extends AcquiredTaskState
case object NewUnboundTask extends AcquiredTaskState
