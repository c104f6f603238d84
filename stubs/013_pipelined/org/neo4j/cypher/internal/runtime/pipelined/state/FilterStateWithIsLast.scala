// Stand-in for the pipelined runtime's filter state of an argument, with whether the argument is done after it,
// which no served jar holds: only what this module's files match.
package org.neo4j.cypher.internal.runtime.pipelined.state

case class FilterStateWithIsLast[FILTER_STATE](filterState: FILTER_STATE, isLast: Boolean)
