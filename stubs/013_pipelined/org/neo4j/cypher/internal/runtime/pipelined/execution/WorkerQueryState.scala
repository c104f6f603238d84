// Stand-in for the pipelined runtime's per-worker query state, which no served jar holds:
// only the members that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.execution

import org.neo4j.cypher.internal.runtime.interpreted.pipes.QueryState
import org.neo4j.cypher.internal.planner.spi.ReadTokenContext
import org.neo4j.cypher.internal.runtime.QueryTransactionalContext
import org.neo4j.cypher.internal.runtime.ReadQueryContext
import org.neo4j.internal.kernel.api.IndexReadSession
import org.neo4j.internal.kernel.api.Token
import org.neo4j.internal.kernel.api.TokenReadSession
import org.neo4j.internal.kernel.api.Write
import org.neo4j.io.pagecache.context.CursorContext
import org.neo4j.kernel.api.ExecutionContext
import org.neo4j.internal.kernel.api.QueryContext
import org.neo4j.internal.kernel.api.Read

trait WorkerQueryState {
  /** The query state that interpreted expressions are evaluated with. */
  def forExpressionEvaluation(): QueryState
  def queryIndexes: Array[IndexReadSession]
  def dataRead: Read
  def kernelQueryContext: QueryContext
  def kernelExecutionContext: ExecutionContext
  def readTokenContext: ReadTokenContext
  def relTypeTokenReadSession: Option[TokenReadSession]
  def cursorContext: CursorContext
  def transactionalContext: QueryTransactionalContext
  def nodeLabelTokenReadSession: Option[TokenReadSession]
  def dataWrite: Write
  def token: Token
  def readQueryContext(): ReadQueryContext
  /** The number of rows of a morsel. */
  def morselSize: Int
}

object WorkerQueryState {
  /** Told when an inner transaction fails. */
  trait TransactionErrorCallback {
    def onInnerTxError(): Unit
  }
}
