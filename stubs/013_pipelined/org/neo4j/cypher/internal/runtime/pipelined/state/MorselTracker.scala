// Stand-in for the pipelined runtime's morsel tracker (follows a morsel until it is released), which no served jar
// holds: only the type that this module's files name.
package org.neo4j.cypher.internal.runtime.pipelined.state

trait MorselTracker
