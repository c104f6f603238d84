// Stand-in for the pipelined runtime's query state kept while a query runs, which no served jar holds:
// only the type that this module's files name.
package org.neo4j.cypher.internal.runtime.pipelined.execution

trait TransientMutableQueryState
