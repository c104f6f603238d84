// Stand-in for the pipelined runtime's per-worker query state, which no served jar holds:
// only the members that this module's files call.
package org.neo4j.cypher.internal.runtime.pipelined.execution

import org.neo4j.cypher.internal.runtime.interpreted.pipes.QueryState
import org.neo4j.cypher.internal.planner.spi.ReadTokenContext
import org.neo4j.cypher.internal.runtime.QueryTransactionalContext
import org.neo4j.cypher.internal.runtime.ReadQueryContext
import org.neo4j.cypher.internal.runtime.ResourceLinenumber
import org.neo4j.internal.kernel.api.IndexReadSession
import org.neo4j.internal.kernel.api.Token
import org.neo4j.internal.kernel.api.TokenReadSession
import org.neo4j.internal.kernel.api.Write
import org.neo4j.io.pagecache.context.CursorContext
import org.neo4j.kernel.api.ExecutionContext
import org.neo4j.internal.kernel.api.QueryContext
import org.neo4j.internal.kernel.api.Read
import org.neo4j.cypher.internal.runtime.pipelined.TransactionalScopeId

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
  def queryResources: QueryResources
  /** The line of the CSV file that is read. */
  def setLineNumber(lineNumber: Option[ResourceLinenumber]): Unit
  /** Begins an inner transaction of the scope, telling the callback of its errors. */
  def beginTransaction(transactionalScopeId: TransactionalScopeId, errorCallback: WorkerQueryState.TransactionErrorCallback = null): Unit
  def commitTransaction(transactionalScopeId: TransactionalScopeId): Unit
  def rollbackTransaction(transactionalScopeId: TransactionalScopeId): Unit
  def hasTransactionalScope(transactionalScopeId: TransactionalScopeId): Boolean
  /** The query state within the inner transaction of the scope. */
  def forTransactionalScope(transactionalScopeId: TransactionalScopeId): WorkerQueryState
  /** The error of the inner transaction of the scope, if any. */
  def innerTransactionError(transactionalScopeId: TransactionalScopeId): Option[Throwable]
  def onErrorInInnerTransaction(error: Throwable): Unit
}

object WorkerQueryState {
  /** Told when an inner transaction fails. */
  trait TransactionErrorCallback {
    def onInnerTxError(): Unit
  }
}
