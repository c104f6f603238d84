package org.neo4j.cypher.internal.runtime.pipelined

/**
  * Expresses that an operator uses buffer with bufferId for input.
  */
trait BufferUsage extends AsmUsage {

  /**
   * Id of the buffer this operator reads its input from.
   */
  def bufferId: BufferId
}
