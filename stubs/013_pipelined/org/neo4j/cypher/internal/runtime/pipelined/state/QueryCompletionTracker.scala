// Stand-in for the pipelined runtime's query completion tracker (counts the work still pending in a query),
// which no served jar holds: only the members that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.state

trait QueryCompletionTracker {
  def increment(key: QueryTrackerKey): Unit
  def decrement(key: QueryTrackerKey): Unit
  def decrementBy(key: QueryTrackerKey, n: Long): Unit
}
