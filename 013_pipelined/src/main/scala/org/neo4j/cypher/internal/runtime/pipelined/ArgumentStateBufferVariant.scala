/*
 * Records, as a BufferVariant, the one argument state map a buffer is bound to.
 */
package org.neo4j.cypher.internal.runtime.pipelined

case class ArgumentStateBufferVariant(argumentStateMapId: ArgumentStateMapId) extends BufferVariant
