// Stand-in for the pipelined runtime's argument tracking buffer that is handed the input morsels of completed
// arguments, which no served jar holds: only what this module's files name.
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

trait ArgumentTrackingForwardedMorselBuffer extends ArgumentTrackingBuffer with MorselForwarding
