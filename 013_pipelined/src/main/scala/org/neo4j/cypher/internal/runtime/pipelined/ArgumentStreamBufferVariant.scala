/*
 * Buffer variant pairing an argument state map id with its stream variant type.
 */
package org.neo4j.cypher.internal.runtime.pipelined

case class ArgumentStreamBufferVariant(argumentStateMapId: ArgumentStateMapId, bufferVariantType: ArgumentStreamBufferVariantType) extends BufferVariant
