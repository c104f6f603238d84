// Stand-in for the pipelined runtime's task (a unit of work a worker takes from a query), which no served jar
// holds: only the type that this module's files name.
package org.neo4j.cypher.internal.runtime.pipelined

trait Task[RESOURCES]
