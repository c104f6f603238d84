// Stand-in for the pipelined runtime's report of a crashed worker, which no served jar holds.
package org.neo4j.cypher.internal.runtime.pipelined

case class CrashReport(error: Throwable, threadId: Long, threadName: String, timestamp: Long, queryId: Option[String])
