/*
 * Buffer variant that carries a flow probe for a morsel buffer.
 */
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.logical.plans.Prober.FlowProbe

case class FlowProbeMorselBufferVariant(flowProbe: FlowProbe) extends BufferVariant
