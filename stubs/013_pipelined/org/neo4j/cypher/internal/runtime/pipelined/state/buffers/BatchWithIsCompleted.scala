// Stand-in for the pipelined runtime's batch of remote properties taken from a buffer, with whether its argument is
// completed, which no served jar holds: only what this module's files use.
package org.neo4j.cypher.internal.runtime.pipelined.state.buffers

import org.neo4j.cypher.internal.runtime.pipelined.operators.Batch

case class BatchWithIsCompleted(batch: Batch, isCompleted: Boolean, argumentRowIdsForReducers: Array[Long])
