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
import org.neo4j.cypher.internal.notification.InternalNotification
import org.neo4j.cypher.internal.planner.spi.IndexComparatorFactory
import org.neo4j.cypher.internal.profiling.OperatorProfileEvent
import org.neo4j.cypher.internal.runtime.InputDataStream
import org.neo4j.cypher.internal.runtime.QueryRuntimeConfig
import org.neo4j.cypher.internal.runtime.WriteQueryContext
import org.neo4j.cypher.internal.runtime.cursors.ExpressionCursors
import org.neo4j.cypher.internal.runtime.interpreted.pipes.PipeDecorator
import org.neo4j.cypher.internal.runtime.interpreted.profiler.InterpretedProfileInformation
import org.neo4j.cypher.internal.runtime.memory.MemoryTrackerForOperatorProvider
import org.neo4j.cypher.internal.runtime.memory.QueryMemoryTracker
import org.neo4j.cypher.internal.runtime.pipelined.PipelineTask
import org.neo4j.internal.kernel.api.Locks
import org.neo4j.internal.kernel.api.SchemaRead
import org.neo4j.internal.kernel.api.TokenRead
import org.neo4j.internal.kernel.api.security.AccessMode
import org.neo4j.kernel.impl.query.QuerySubscriber
import org.neo4j.values.AnyValue

trait WorkerQueryState extends WorkerWriteQueryState with AutoCloseable {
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
  def beginTransaction(transactionalScopeId: TransactionalScopeId, errorCallback: WorkerQueryState.TransactionErrorCallback): Unit
  def commitTransaction(transactionalScopeId: TransactionalScopeId): Unit
  def rollbackTransaction(transactionalScopeId: TransactionalScopeId): Unit
  def hasTransactionalScope(transactionalScopeId: TransactionalScopeId): Boolean
  /** The query state within the inner transaction of the scope. */
  def forTransactionalScope(transactionalScopeId: TransactionalScopeId): WorkerQueryState
  /** The error of the inner transaction of the scope, if any. */
  def innerTransactionError(transactionalScopeId: TransactionalScopeId): Option[Throwable]
  def onErrorInInnerTransaction(error: Throwable): Unit
  // the members below are those a worker query state is made of (ParallelBindingState implements them all)
  def beginTransaction(transactionalScopeId: TransactionalScopeId): Unit
  def rollbackInnerTransactions(cause: Throwable): Unit
  def lineNumber: Option[ResourceLinenumber]
  def numberOfWorkers: Int
  def maxNumberOfWorkers: Int
  def workerGroupId: Int
  def workerId: Int
  /** A query state that can create and execute tasks, in place of one that can only schedule. */
  def acquireFullWorkerQueryState(): WorkerQueryState
  def isTransactionOpen: Boolean
  def assertOpen(): Unit
  def close(): Unit
  /** Whether it serves a worker only for a while. */
  def isTemporary: Boolean
  def canCreateAndExecuteTasks: Boolean
  def isBoundToExclusiveContinuation: Boolean
  /** The continuation task only this query state may run, or null. */
  def boundToExclusiveContinuation: PipelineTask
  def setBoundToExclusiveContinuation(exclusiveContinuation: PipelineTask, onCloseCallback: QueryStateReleaseCallback): Unit
  def clearBoundToExclusiveContinuation(): Unit
  /** Hands the query state back to the query. */
  def release(): Unit
  def params: Array[AnyValue]
  def cursors: ExpressionCursors
  def expressionVariables: Array[AnyValue]
  def subscriber: QuerySubscriber
  def queryMemoryTracker: QueryMemoryTracker
  def memoryTrackerForOperatorProvider: MemoryTrackerForOperatorProvider
  def indexComparatorFactory: IndexComparatorFactory
  def lenientCreateRelationship: Boolean
  def prePopulateResults: Boolean
  def input: InputDataStream
  def newRuntimeNotification(notification: InternalNotification): Unit
  def interpretedProfileInformation: InterpretedProfileInformation
  def flowControl: FlowControl
  def nExpressionSlots: Int
  def doProfile: Boolean
  def queryConfig: QueryRuntimeConfig
  /** The query state that interpreted pipes run with. */
  def forInterpretedPipe(resources: QueryResources, augmentDecorator: Option[PipeDecorator => PipeDecorator]): InterpretedAdapterQueryState
  def transientMutableState: TransientMutableQueryState
  def schemaRead: SchemaRead
  def tokenRead: TokenRead
  def dbAccess: ReadQueryContext
  def accessMode: AccessMode
  def writeQueryContext: WriteQueryContext
  def dataWriteWithProfiling(profileEvent: OperatorProfileEvent): Write
  def tokenWithProfiling(profileEvent: OperatorProfileEvent): Token
  def locks: Locks
  def workersQueryProfiler: WorkersQueryProfiler
}

object WorkerQueryState {
  /** Told when an inner transaction fails. */
  trait TransactionErrorCallback {
    def onInnerTxError(): Unit
  }
}
