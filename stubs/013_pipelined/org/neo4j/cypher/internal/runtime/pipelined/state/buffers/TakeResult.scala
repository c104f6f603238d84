// Stand-in for the outcome of taking the next row in the pipelined runtime's single row buffers, which no served
// jar holds: only the cases that this module's files name.
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

sealed trait TakeResult
/** The row is the first of its argument. */
case object SuccessFirst extends TakeResult
/** The row is taken. */
case object Success extends TakeResult
/** The batch must be taken again. */
case class Retry() extends TakeResult
