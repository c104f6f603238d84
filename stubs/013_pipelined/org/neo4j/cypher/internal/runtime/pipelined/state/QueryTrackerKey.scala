// Stand-in for the pipelined runtime's query tracker key (names what a count of the query completion tracker is for),
// which no served jar holds: only what this module's files use.
package org.neo4j.cypher.internal.runtime.pipelined.state

class QueryTrackerKey(val key: String) {
  override def toString: String = key
}
