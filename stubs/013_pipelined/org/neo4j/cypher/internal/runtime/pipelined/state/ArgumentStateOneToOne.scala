// Stand-in for the pipelined runtime's argument state cardinality of one row per argument, which no served jar holds.
package org.neo4j.cypher.internal.runtime.pipelined.state

case object ArgumentStateOneToOne extends ArgumentStateCardinality
