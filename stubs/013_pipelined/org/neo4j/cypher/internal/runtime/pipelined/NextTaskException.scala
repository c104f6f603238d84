// Stand-in for the pipelined runtime's failure to get the next task of a pipeline, which no served jar holds.
package org.neo4j.cypher.internal.runtime.pipelined

case class NextTaskException(pipeline: ExecutablePipeline, cause: Throwable) extends Exception(cause)
