// Stand-in for the pipelined runtime's query state of a whole query (it hands out the worker query states and is one
// itself), which no served jar holds: the constructor and members that this module's files call or override. It gives
// back what it was made with; the rest is the runtime's, which is not here. The arguments that the files pass as null
// are typed AnyRef: their types are not known from the files.
package org.neo4j.cypher.internal.runtime.pipelined.execution

import org.neo4j.cypher.internal.notification.InternalNotification
import org.neo4j.cypher.internal.planner.spi.IndexComparatorFactory
import org.neo4j.cypher.internal.planner.spi.ReadTokenContext
import org.neo4j.cypher.internal.profiling.OperatorProfileEvent
import org.neo4j.cypher.internal.runtime.InputDataStream
import org.neo4j.cypher.internal.runtime.QueryContext
import org.neo4j.cypher.internal.runtime.QueryRuntimeConfig
import org.neo4j.cypher.internal.runtime.QueryTransactionalContext
import org.neo4j.cypher.internal.runtime.ReadQueryContext
import org.neo4j.cypher.internal.runtime.ResourceLinenumber
import org.neo4j.cypher.internal.runtime.WriteQueryContext
import org.neo4j.cypher.internal.runtime.cursors.ExpressionCursors
import org.neo4j.cypher.internal.runtime.interpreted.pipes.PipeDecorator
import org.neo4j.cypher.internal.runtime.interpreted.pipes.QueryState
import org.neo4j.cypher.internal.runtime.interpreted.profiler.InterpretedProfileInformation
import org.neo4j.cypher.internal.runtime.memory.MemoryTrackerForOperatorProvider
import org.neo4j.cypher.internal.runtime.memory.QueryMemoryTracker
import org.neo4j.cypher.internal.runtime.pipelined.PipelineTask
import org.neo4j.cypher.internal.runtime.pipelined.TransactionalScopeId
import org.neo4j.internal.kernel.api
import org.neo4j.internal.kernel.api.IndexReadSession
import org.neo4j.internal.kernel.api.Locks
import org.neo4j.internal.kernel.api.Read
import org.neo4j.internal.kernel.api.SchemaRead
import org.neo4j.internal.kernel.api.Token
import org.neo4j.internal.kernel.api.TokenRead
import org.neo4j.internal.kernel.api.TokenReadSession
import org.neo4j.internal.kernel.api.Write
import org.neo4j.internal.kernel.api.security.AccessMode
import org.neo4j.io.pagecache.context.CursorContext
import org.neo4j.kernel.api.ExecutionContext
import org.neo4j.kernel.impl.query.QuerySubscriber
import org.neo4j.values.AnyValue
import org.neo4j.cypher.internal.runtime.pipelined.state.QueryCompletionTracker
import org.neo4j.memory.MemoryTracker

abstract class PipelinedQueryState(_queryContext: QueryContext,
                                     unknown2: AnyRef,
                                     _params: Array[AnyValue],
                                     unknown4: AnyRef,
                                     unknown5: AnyRef,
                                     unknown6: AnyRef,
                                     unknown7: AnyRef,
                                     unknown8: AnyRef,
                                     _subscriber: QuerySubscriber,
                                     _queryMemoryTracker: QueryMemoryTracker,
                                     _memoryTrackerForOperatorProvider: MemoryTrackerForOperatorProvider,
                                     unknown12: AnyRef,
                                     unknown13: AnyRef,
                                     _indexComparatorFactory: IndexComparatorFactory,
                                     _lenientCreateRelationship: Boolean,
                                     _prePopulateResults: Boolean,
                                     _input: InputDataStream,
                                     unknown18: AnyRef,
                                     unknown19: AnyRef,
                                     _warnOnAggregationSkipNull: Boolean,
                                     protected val notifications: java.util.Set[InternalNotification],
                                     _flowControl: QueryCompletionTracker,
                                     _morselSize: Int,
                                     _numberOfWorkers: Int,
                                     _maxNumberOfWorkers: Int,
                                     _nExpressionSlots: Int,
                                     _doProfile: Boolean,
                                     protected val numberOfTransactionalScopes: Int,
                                     _workersQueryProfiler: WorkersQueryProfiler) extends WorkerQueryState {

  /** A worker query state of the group, or null where none is free and no temporary one may be made. */
  def acquireQueryStateForWorker(workerGroupId: Int, allowCreateTemporary: Boolean): WorkerQueryState
  /** Takes over the memory the tracker counted. */
  def transferTrackedMemory(memoryTracker: MemoryTracker): Unit
  def setWorkerResourceStatisticsCollector(workerResourceStatistics: WorkerResourceStatistics): Unit

  /**
   * Each override here either hands back the constructor argument of the same name or calls
   * notHere. Calling notHere throws UnsupportedOperationException in this stub, whereas the
   * runtime's own query state answers these calls.
   */
  override def forExpressionEvaluation(): QueryState = notHere
  override def queryIndexes: Array[IndexReadSession] = notHere
  override def dataRead: Read = notHere
  override def kernelQueryContext: api.QueryContext = notHere
  override def kernelExecutionContext: ExecutionContext = notHere
  override def readTokenContext: ReadTokenContext = notHere
  override def relTypeTokenReadSession: Option[TokenReadSession] = notHere
  override def cursorContext: CursorContext = notHere
  override def transactionalContext: QueryTransactionalContext = notHere
  override def nodeLabelTokenReadSession: Option[TokenReadSession] = notHere
  override def dataWrite: Write = notHere
  override def token: Token = notHere
  override def readQueryContext(): ReadQueryContext = notHere
  override def morselSize: Int = _morselSize
  override def queryResources: QueryResources = notHere
  override def setLineNumber(lineNumber: Option[ResourceLinenumber]): Unit = notHere
  override def beginTransaction(transactionalScopeId: TransactionalScopeId, errorCallback: WorkerQueryState.TransactionErrorCallback): Unit = notHere
  override def commitTransaction(transactionalScopeId: TransactionalScopeId): Unit = notHere
  override def rollbackTransaction(transactionalScopeId: TransactionalScopeId): Unit = notHere
  override def hasTransactionalScope(transactionalScopeId: TransactionalScopeId): Boolean = notHere
  override def forTransactionalScope(transactionalScopeId: TransactionalScopeId): WorkerQueryState = notHere
  override def innerTransactionError(transactionalScopeId: TransactionalScopeId): Option[Throwable] = notHere
  override def onErrorInInnerTransaction(error: Throwable): Unit = notHere
  override def beginTransaction(transactionalScopeId: TransactionalScopeId): Unit = notHere
  override def rollbackInnerTransactions(cause: Throwable): Unit = notHere
  override def lineNumber: Option[ResourceLinenumber] = notHere
  override def numberOfWorkers: Int = _numberOfWorkers
  override def maxNumberOfWorkers: Int = _maxNumberOfWorkers
  override def workerGroupId: Int = notHere
  override def workerId: Int = notHere
  override def acquireFullWorkerQueryState(): WorkerQueryState = notHere
  override def isTransactionOpen: Boolean = notHere
  override def assertOpen(): Unit = notHere
  override def close(): Unit = notHere
  override def isTemporary: Boolean = notHere
  override def canCreateAndExecuteTasks: Boolean = notHere
  override def isBoundToExclusiveContinuation: Boolean = notHere
  override def boundToExclusiveContinuation: PipelineTask = notHere
  override def setBoundToExclusiveContinuation(exclusiveContinuation: PipelineTask, onCloseCallback: QueryStateReleaseCallback): Unit = notHere
  override def clearBoundToExclusiveContinuation(): Unit = notHere
  override def release(): Unit = notHere
  override def params: Array[AnyValue] = _params
  override def cursors: ExpressionCursors = notHere
  override def expressionVariables: Array[AnyValue] = notHere
  override def subscriber: QuerySubscriber = _subscriber
  override def queryMemoryTracker: QueryMemoryTracker = _queryMemoryTracker
  override def memoryTrackerForOperatorProvider: MemoryTrackerForOperatorProvider = _memoryTrackerForOperatorProvider
  override def indexComparatorFactory: IndexComparatorFactory = _indexComparatorFactory
  override def lenientCreateRelationship: Boolean = _lenientCreateRelationship
  override def prePopulateResults: Boolean = _prePopulateResults
  override def input: InputDataStream = _input
  override def newRuntimeNotification(notification: InternalNotification): Unit = notHere
  override def interpretedProfileInformation: InterpretedProfileInformation = notHere
  override def flowControl: FlowControl = notHere
  override def nExpressionSlots: Int = _nExpressionSlots
  override def doProfile: Boolean = _doProfile
  override def queryConfig: QueryRuntimeConfig = notHere
  override def forInterpretedPipe(resources: QueryResources, augmentDecorator: Option[PipeDecorator => PipeDecorator]): InterpretedAdapterQueryState = notHere
  override def transientMutableState: TransientMutableQueryState = notHere
  override def schemaRead: SchemaRead = notHere
  override def tokenRead: TokenRead = notHere
  override def dbAccess: ReadQueryContext = notHere
  override def accessMode: AccessMode = notHere
  override def writeQueryContext: WriteQueryContext = notHere
  override def dataWriteWithProfiling(profileEvent: OperatorProfileEvent): Write = notHere
  override def tokenWithProfiling(profileEvent: OperatorProfileEvent): Token = notHere
  override def locks: Locks = notHere
  override def workersQueryProfiler: WorkersQueryProfiler = _workersQueryProfiler

  private def notHere: Nothing = throw new UnsupportedOperationException("query states are the pipelined runtime's, which is not here")
}
