// Stand-in for the pipelined runtime's flow control of a query (how much output is asked for), which no served jar
// holds: only the type that this module's files name.
package org.neo4j.cypher.internal.runtime.pipelined.execution

trait FlowControl
