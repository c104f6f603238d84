/*
 * Pairs an expression with exactly one onTrue and one onFalse buffer id as a BufferVariant.
 */
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression

case class ConditionalBufferVariant(onTrue: BufferId, onFalse: BufferId, expression: Expression)
  extends BufferVariant
