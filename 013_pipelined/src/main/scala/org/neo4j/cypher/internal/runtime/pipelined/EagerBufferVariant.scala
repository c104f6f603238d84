/*
 * Declares a buffer variant whose only data is an argument state map id.
 */
package org.neo4j.cypher.internal.runtime.pipelined

case class EagerBufferVariant(argumentStateMapId: ArgumentStateMapId) extends BufferVariant
