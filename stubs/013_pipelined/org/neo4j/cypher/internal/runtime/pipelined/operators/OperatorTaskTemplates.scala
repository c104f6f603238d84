// Stand-in for the pipelined runtime's operator task templates (the code generator of fused operators:
// each template gives the code of its part of a generated task), which no served jar holds: only the members
// that this module's files call or override. Where a member gives code, it gives the plainest code for it.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.block
import org.neo4j.codegen.api.IntermediateRepresentation.cast
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.invoke
import org.neo4j.codegen.api.IntermediateRepresentation.load
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.codegen.api.IntermediateRepresentation.noop
import org.neo4j.codegen.api.IntermediateRepresentation.variable
import org.neo4j.codegen.api.LocalVariable
import org.neo4j.cypher.internal.physicalplanning.LongSlot
import org.neo4j.cypher.internal.physicalplanning.RefSlot
import org.neo4j.cypher.internal.physicalplanning.Slot
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.pipelined.MutableQueryStatistics
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.Locks
import org.neo4j.internal.kernel.api.Read
import org.neo4j.internal.kernel.api.Token
import org.neo4j.internal.kernel.api.Write
import org.neo4j.values.storable.Value
import org.neo4j.values.virtual.VirtualNodeValue
import org.neo4j.values.virtual.VirtualRelationshipValue

/** The template of one operator's part of a generated task; `inner` is the part it hands on to. */
trait OperatorTaskTemplate {
  def inner: OperatorTaskTemplate
  def innermost: DelegateOperatorTaskTemplate
  def id: Id
  protected def isHead: Boolean

  def genInit: IntermediateRepresentation
  protected def genOperate: IntermediateRepresentation
  def genOperateWithExpressions: IntermediateRepresentation = genOperate
  def genSetExecutionEvent(event: IntermediateRepresentation): IntermediateRepresentation
  def genExpressions: scala.collection.Seq[IntermediateExpression]
  def genLocalVariables: scala.collection.Seq[LocalVariable]
  def genFields: scala.collection.Seq[Field] = Seq.empty
  def genCanContinue: Option[IntermediateRepresentation]
  def genCloseCursors: IntermediateRepresentation

  /** Code that counts the row for profiling the first time it is seen. */
  def profileRowIfFirstTimeSeeingRow: IntermediateRepresentation = noop()

  /** Whether the generated code profiles this operator. */
  protected var doProfile: Boolean = false

  def setProfile(doProfile: Boolean): Unit = this.doProfile = doProfile

  /** The field that holds this operator's profile event. */
  lazy val executionEventField: Field =
    IntermediateRepresentation.field[org.neo4j.cypher.internal.profiling.OperatorProfileEvent]("operatorExecutionEvent_" + id.x)

  /** Code run when the operator moves on to the next input row. */
  def genOnAdvanceRow: IntermediateRepresentation = noop()

  /** The code, run only where the inner template can't continue. */
  protected def doIfInnerCantContinue(op: IntermediateRepresentation): IntermediateRepresentation =
    inner.genCanContinue.map(innerCanContinue => IntermediateRepresentation.condition(IntermediateRepresentation.not(innerCanContinue))(op)).getOrElse(op)

  /** The code run where the inner template might continue. */
  protected def doIfInnerMightContinue(op: IntermediateRepresentation): IntermediateRepresentation =
    inner.genCanContinue.map(innerCanContinue => IntermediateRepresentation.condition(innerCanContinue)(op)).getOrElse(noop())

  /** Code that starts this operator's profile event, when profiling. */
  def genInitializeProfileEvents: IntermediateRepresentation =
    if (doProfile) IntermediateRepresentation.setField(executionEventField,
      invoke(OperatorCodeGenHelperTemplates.QUERY_PROFILER,
        method[org.neo4j.cypher.internal.profiling.QueryProfiler, org.neo4j.cypher.internal.profiling.OperatorProfileEvent, Int, Boolean]("executeOperator"),
        constant(id.x), constant(isHead)))
    else noop()

  /** Code that closes this operator's profile event, when profiling. */
  def genCloseProfileEvents: IntermediateRepresentation =
    if (doProfile) IntermediateRepresentation.invokeSideEffect(IntermediateRepresentation.loadField(executionEventField),
      method[org.neo4j.cypher.internal.profiling.OperatorProfileEvent, Unit]("close"))
    else noop()
}

/** The innermost template, which writes the output row. */
trait DelegateOperatorTaskTemplate extends OperatorTaskTemplate {
  /** Whether the fused operators hold a merge, whose cursor fields may be null. */
  def hasMerge: Boolean = false

  /** The code, unless the innermost template has fallen through (it never does here). */
  def doUnlessFallthrough(ir: IntermediateRepresentation): IntermediateRepresentation = ir

  /** Code that sets the field to the value unless the output is past its limit (there is no limit here). */
  def setUnlessPastLimit(field: Field, value: IntermediateRepresentation): IntermediateRepresentation =
    IntermediateRepresentation.setField(field, value)

  /** The operation's code, which gives false where the innermost template has fallen through (it never does here). */
  def fallthroughSafeOperation(canContinue: IntermediateRepresentation,
                               predicate: IntermediateRepresentation,
                               neededBeforeAdvance: IntermediateRepresentation): IntermediateRepresentation = predicate

  /** The condition, unless the innermost template may fall through (it never does here). */
  def allowFallthrough(cond: IntermediateRepresentation): IntermediateRepresentation = cond

  /** The nodes that a merge locks before it tries again (none here). */
  def nodesToLock: Set[org.neo4j.cypher.internal.physicalplanning.Slot] = Set.empty

  /** Code that tells the innermost template that a merge found its match (it keeps no such state here). */
  def foundMatch(): IntermediateRepresentation = noop()

  /** The operation's code, run as if there were no fallthrough (there is none here). */
  def performWithoutFallthrough(operation: () => IntermediateRepresentation): IntermediateRepresentation = operation()

  /** Code that sets up the slots a merge writes (it needs none here). */
  def initializeMergeSlots: IntermediateRepresentation = noop()

  /** The condition of a loop or branch, as the innermost template sees it (it adds nothing here). */
  def predicate(cond: IntermediateRepresentation): IntermediateRepresentation = cond

  /** Code that resets the output's limit and moves on to the next argument (there is no limit here). */
  def resetBelowLimitAndAdvanceToNextArgument: IntermediateRepresentation = noop()

  /** Code that clears the cached property variables (none are kept here). */
  def resetCachedPropertyVariables: IntermediateRepresentation = noop()
}

/** A template that writes to the graph. */
trait MutatingOperatorTaskTemplate extends OperatorTaskTemplate {
  /** The code of a mutation. */
  protected def performMutation(mutation: IntermediateRepresentation): IntermediateRepresentation = mutation
  /** The code of the steps, under operator profiling. */
  protected def blockWithOperatorProfiling(steps: IntermediateRepresentation*): IntermediateRepresentation = block(steps: _*)
  /** Code that gives the write access to the graph. */
  protected def dataWriteWithProfiling(): IntermediateRepresentation = OperatorCodeGenHelperTemplates.DATA_WRITE
  /** Code that gives the token access. */
  protected def tokenWithProfiling(): IntermediateRepresentation = OperatorCodeGenHelperTemplates.TOKEN
  protected def dataWriteWithProfilingVars: Seq[LocalVariable] = Seq(OperatorCodeGenHelperTemplates.DATA_WRITE_VAR)
  protected def tokenWithProfilingVars: Seq[LocalVariable] = Seq(OperatorCodeGenHelperTemplates.TOKEN_VAR)
  /** The fields of the generated class that this template adds. */
  protected def genMoreFields: scala.collection.Seq[Field] = Seq.empty
  override def genFields: scala.collection.Seq[Field] = genMoreFields
}

/** Variables and code pieces that generated tasks share. */
object OperatorCodeGenHelperTemplates {
  val DATA_READ_VAR: LocalVariable = variable[Read]("dataRead", constant(null))
  val DATA_WRITE_VAR: LocalVariable = variable[Write]("dataWrite", constant(null))
  val TOKEN_VAR: LocalVariable = variable[Token]("token", constant(null))
  val LOCKS_VAR: LocalVariable = variable[Locks]("locks", constant(null))
  val QUERY_STATS_TRACKER_V: LocalVariable = variable[MutableQueryStatistics]("queryStatisticsTracker", constant(null))

  val DATA_WRITE: IntermediateRepresentation = load(DATA_WRITE_VAR)
  val TOKEN: IntermediateRepresentation = load(TOKEN_VAR)
  val LOCKS: IntermediateRepresentation = load(LOCKS_VAR)
  val QUERY_STATS_TRACKER: IntermediateRepresentation = load(QUERY_STATS_TRACKER_V)

  /** Code that reads the id of the node in the slot. */
  def getNodeIdFromSlot(slot: Slot, codeGen: OperatorExpressionCompiler): IntermediateRepresentation = slot match {
    case LongSlot(offset, _, _) => codeGen.getLongAt(offset)
    case RefSlot(offset, _, _) => invoke(cast[VirtualNodeValue](codeGen.getRefAt(offset)), method[VirtualNodeValue, Long]("id"))
  }

  /** Code that reads the id of the relationship in the slot. */
  def getRelationshipIdFromSlot(slot: Slot, codeGen: OperatorExpressionCompiler): IntermediateRepresentation = slot match {
    case LongSlot(offset, _, _) => codeGen.getLongAt(offset)
    case RefSlot(offset, _, _) => invoke(cast[VirtualRelationshipValue](codeGen.getRefAt(offset)), method[VirtualRelationshipValue, Long]("id"))
  }

  /** The parameters that a generated operator is constructed with for a parallel scan. */
  val MORSEL_PARALLELIZER_CONSTRUCTOR_PARAMETER: org.neo4j.codegen.api.Parameter =
    IntermediateRepresentation.param[org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer]("inputMorsel")
  val PARALLELISM_PARAMETER: org.neo4j.codegen.api.Parameter = IntermediateRepresentation.param[Int]("parallelism")

  /** The worker query state that generated code runs with. */
  val QUERY_STATE: IntermediateRepresentation = load[org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState]("state")

  /** Code that starts a scan of all relationships into the cursor. */
  def allRelationshipsScan(cursor: IntermediateRepresentation): IntermediateRepresentation =
    IntermediateRepresentation.invokeSideEffect(load(DATA_READ_VAR),
      method[Read, Unit, org.neo4j.internal.kernel.api.RelationshipScanCursor]("allRelationshipsScan"), cursor)

  /** Code that reads the start node of the cursor's relationship. */
  def sourceFromCursor(cursor: IntermediateRepresentation): IntermediateRepresentation =
    invoke(cursor, method[org.neo4j.internal.kernel.api.RelationshipCursor, Long]("sourceNodeReference"))

  /** Code that reads the end node of the cursor's relationship. */
  def targetFromCursor(cursor: IntermediateRepresentation): IntermediateRepresentation =
    invoke(cursor, method[org.neo4j.internal.kernel.api.RelationshipCursor, Long]("targetNodeReference"))

  /** Code that counts a row in the operator's profile event where the condition holds, when profiling. */
  def conditionallyProfileRow(cond: IntermediateRepresentation, id: Id, doProfile: Boolean): IntermediateRepresentation =
    if (doProfile) {
      IntermediateRepresentation.condition(cond)(IntermediateRepresentation.invokeSideEffect(
        IntermediateRepresentation.loadField(IntermediateRepresentation.field[org.neo4j.cypher.internal.profiling.OperatorProfileEvent]("operatorExecutionEvent_" + id.x)),
        method[org.neo4j.cypher.internal.profiling.OperatorProfileEvent, Unit]("row")))
    } else noop()

  /** The data read that generated code reads with. */
  val DATA_READ: IntermediateRepresentation = load(DATA_READ_VAR)

  /** The cursor pools that generated code allocates cursors from. */
  val CURSOR_POOL_V: LocalVariable = variable[org.neo4j.cypher.internal.runtime.pipelined.execution.CursorPools]("cursorPools", constant(null))
  val CURSOR_POOL: IntermediateRepresentation = load(CURSOR_POOL_V)

  /** Code that gives the cursor context of the query. */
  val cursorContext: IntermediateRepresentation =
    invoke(QUERY_STATE, method[org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState, org.neo4j.io.pagecache.context.CursorContext]("cursorContext"))

  /** Code that gives the token read session of the relationship type index. */
  val relationshipTokenReadSession: IntermediateRepresentation =
    cast[org.neo4j.internal.kernel.api.TokenReadSession](invoke(
      invoke(QUERY_STATE, method[org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState, Option[org.neo4j.internal.kernel.api.TokenReadSession]]("relTypeTokenReadSession")),
      method[Option[org.neo4j.internal.kernel.api.TokenReadSession], Object]("get")))

  /** The name of the pool in CursorPools that holds cursors of the class. */
  private def cursorPoolName(cursorClass: Class[_]): String =
    Seq(
      classOf[org.neo4j.internal.kernel.api.NodeCursor] -> "nodeCursorPool",
      classOf[org.neo4j.internal.kernel.api.NodeLabelIndexCursor] -> "nodeLabelIndexCursorPool",
      classOf[org.neo4j.internal.kernel.api.NodeValueIndexCursor] -> "nodeValueIndexCursorPool",
      classOf[org.neo4j.internal.kernel.api.PropertyCursor] -> "propertyCursorPool",
      classOf[org.neo4j.internal.kernel.api.RelationshipScanCursor] -> "relationshipScanCursorPool",
      classOf[org.neo4j.internal.kernel.api.RelationshipTraversalCursor] -> "relationshipTraversalCursorPool",
      classOf[org.neo4j.internal.kernel.api.RelationshipTypeIndexCursor] -> "relationshipTypeIndexCursorPool",
      classOf[org.neo4j.internal.kernel.api.RelationshipValueIndexCursor] -> "relationshipValueIndexCursorPool"
    ).collectFirst { case (c, name) if c.isAssignableFrom(cursorClass) => name }
      .getOrElse(throw new IllegalArgumentException(s"no cursor pool holds $cursorClass"))

  /** Code that gives the pool of the cursor type. */
  private def cursorPool[CURSOR](implicit m: Manifest[CURSOR]): IntermediateRepresentation =
    invoke(CURSOR_POOL, method[org.neo4j.cypher.internal.runtime.pipelined.execution.CursorPools,
      org.neo4j.cypher.internal.runtime.pipelined.execution.CursorPool[_ <: AutoCloseable]](cursorPoolName(m.runtimeClass)))

  /** Code that allocates a cursor of the type from its pool. */
  def allocateCursor[CURSOR](implicit m: Manifest[CURSOR]): IntermediateRepresentation =
    cast[CURSOR](invoke(cursorPool[CURSOR], method[org.neo4j.cypher.internal.runtime.pipelined.execution.CursorPool[_ <: AutoCloseable], AutoCloseable]("allocateAndTrace")))

  val ALLOCATE_REL_TYPE_CURSOR: IntermediateRepresentation = allocateCursor[org.neo4j.internal.kernel.api.RelationshipTypeIndexCursor]

  /** Code that gives the cursor back to its pool. */
  def freeCursor[CURSOR](cursor: IntermediateRepresentation)(implicit m: Manifest[CURSOR]): IntermediateRepresentation =
    IntermediateRepresentation.invokeSideEffect(cursorPool[CURSOR],
      method[org.neo4j.cypher.internal.runtime.pipelined.execution.CursorPool[_ <: AutoCloseable], Unit, AutoCloseable]("free"), cursor)

  /** Code that hands the profile event to the cursor, when profiling. */
  def setTracerEvent[CURSOR, TRACER](doProfile: Boolean, cursor: IntermediateRepresentation, event: IntermediateRepresentation)
                                    (implicit cursorType: Manifest[CURSOR], tracerType: Manifest[TRACER]): IntermediateRepresentation =
    if (doProfile) IntermediateRepresentation.invokeSideEffect(cursor, method[CURSOR, Unit, TRACER]("setTracer"), event)
    else noop()

  /** The worker query state parameter of a generated operator's constructor. */
  val QUERY_STATE_PARAMETER: org.neo4j.codegen.api.Parameter =
    IntermediateRepresentation.param[org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState]("state")

  /** Code that gives the read session of the query's index of the number. */
  def indexReadSession(queryIndexId: Int): IntermediateRepresentation =
    IntermediateRepresentation.arrayLoad(
      invoke(QUERY_STATE, method[org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState, Array[org.neo4j.internal.kernel.api.IndexReadSession]]("queryIndexes")),
      queryIndexId)

  /** Code that gives the kernel's query context. */
  val kernelQueryContext: IntermediateRepresentation =
    invoke(QUERY_STATE, method[org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState, org.neo4j.internal.kernel.api.QueryContext]("kernelQueryContext"))

  /** Code that gives the kernel's execution context. */
  val kernelExecutionContext: IntermediateRepresentation =
    invoke(QUERY_STATE, method[org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState, org.neo4j.kernel.api.ExecutionContext]("kernelExecutionContext"))

  /** Code that gives the token read session of the node label index. */
  val nodeLabelTokenReadSession: IntermediateRepresentation =
    cast[org.neo4j.internal.kernel.api.TokenReadSession](invoke(
      invoke(QUERY_STATE, method[org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState, Option[org.neo4j.internal.kernel.api.TokenReadSession]]("nodeLabelTokenReadSession")),
      method[Option[org.neo4j.internal.kernel.api.TokenReadSession], Object]("get")))

  /** Code that allocates a cursor of the type into the field and, when profiling, hands it the profile event. */
  def allocateAndTraceCursor[CURSOR](cursorField: Field, executionEventField: Field, doProfile: Boolean)
                                    (implicit m: Manifest[CURSOR]): IntermediateRepresentation =
    block(IntermediateRepresentation.setField(cursorField, allocateCursor[CURSOR]),
      setTracerEvent[CURSOR, org.neo4j.internal.kernel.api.KernelReadTracer](doProfile, IntermediateRepresentation.loadField(cursorField),
        IntermediateRepresentation.loadField(executionEventField)))

  /** Code that gives whether the index cursor's relationship can be read from the store. */
  def relationshipIndexCursorReadFromStore(cursor: IntermediateRepresentation): IntermediateRepresentation =
    invoke(cursor, method[org.neo4j.internal.kernel.api.RelationshipIndexCursor, Boolean]("readFromStore"))

  /** Code that gives the id of the relationship type of the name. */
  def relationshipTypeId(typeName: IntermediateRepresentation): IntermediateRepresentation =
    invoke(org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation.DB_ACCESS,
      method[org.neo4j.cypher.internal.runtime.DbAccess, Int, String]("relationshipType"), typeName)

  /** Code that gives the index order. */
  def indexOrder(order: org.neo4j.internal.schema.IndexOrder): IntermediateRepresentation =
    IntermediateRepresentation.getStatic[org.neo4j.internal.schema.IndexOrder, org.neo4j.internal.schema.IndexOrder](order.name())

  /** Code that starts a scan of the relationship type index for the type into the cursor, in the order. */
  def relationshipTypeScan(typeId: IntermediateRepresentation, cursor: IntermediateRepresentation,
                           order: org.neo4j.internal.schema.IndexOrder): IntermediateRepresentation =
    IntermediateRepresentation.invokeSideEffect(DATA_READ,
      method[Read, Unit, org.neo4j.internal.kernel.api.TokenReadSession, org.neo4j.internal.kernel.api.RelationshipTypeIndexCursor,
        org.neo4j.internal.kernel.api.IndexQueryConstraints, org.neo4j.internal.kernel.api.TokenPredicate,
        org.neo4j.io.pagecache.context.CursorContext]("relationshipTypeScan"),
      relationshipTokenReadSession, cursor,
      IntermediateRepresentation.invokeStatic(method[org.neo4j.internal.kernel.api.IndexQueryConstraints,
        org.neo4j.internal.kernel.api.IndexQueryConstraints, org.neo4j.internal.schema.IndexOrder]("ordered"), indexOrder(order)),
      IntermediateRepresentation.newInstance(IntermediateRepresentation.constructor[org.neo4j.internal.kernel.api.TokenPredicate, Int], typeId),
      cursorContext)

  /** The id of no token. */
  val NO_TOKEN: IntermediateRepresentation = constant(org.neo4j.token.api.TokenConstants.NO_TOKEN)

  /** Code that starts a scan of all nodes into the cursor. */
  def allNodeScan(cursor: IntermediateRepresentation): IntermediateRepresentation =
    IntermediateRepresentation.invokeSideEffect(DATA_READ, method[Read, Unit, org.neo4j.internal.kernel.api.NodeCursor]("allNodesScan"), cursor)

  /** Code that starts a scan of the node label index for the label into the cursor, under the constraints. */
  def nodeLabelScan(labelId: IntermediateRepresentation, cursor: IntermediateRepresentation,
                    constraints: IntermediateRepresentation): IntermediateRepresentation =
    IntermediateRepresentation.invokeSideEffect(DATA_READ,
      method[Read, Unit, org.neo4j.internal.kernel.api.TokenReadSession, org.neo4j.internal.kernel.api.NodeLabelIndexCursor,
        org.neo4j.internal.kernel.api.IndexQueryConstraints, org.neo4j.internal.kernel.api.TokenPredicate,
        org.neo4j.io.pagecache.context.CursorContext]("nodeLabelScan"),
      nodeLabelTokenReadSession, cursor, constraints,
      IntermediateRepresentation.newInstance(IntermediateRepresentation.constructor[org.neo4j.internal.kernel.api.TokenPredicate, Int], labelId),
      cursorContext)

  /** Code that gives the token read session of the node label index. */
  val nodeTokenReadSession: IntermediateRepresentation = nodeLabelTokenReadSession

  val ALLOCATE_NODE_CURSOR: IntermediateRepresentation = allocateCursor[org.neo4j.internal.kernel.api.NodeCursor]
  val ALLOCATE_PROPERTY_CURSOR: IntermediateRepresentation = allocateCursor[org.neo4j.internal.kernel.api.PropertyCursor]
  val ALLOCATE_TRAVERSAL_CURSOR: IntermediateRepresentation = allocateCursor[org.neo4j.internal.kernel.api.RelationshipTraversalCursor]
  val ALLOCATE_NODE_INDEX_CURSOR: IntermediateRepresentation = allocateCursor[org.neo4j.internal.kernel.api.NodeValueIndexCursor]

  /** Code that hands the profile event to the cursor, when profiling. */
  def setTracer(doProfile: Boolean, cursor: IntermediateRepresentation, event: IntermediateRepresentation): IntermediateRepresentation =
    setTracerEvent[org.neo4j.internal.kernel.api.Cursor, org.neo4j.internal.kernel.api.KernelReadTracer](doProfile, cursor, event)

  /** Code that hands the profile event to the cursor where there is one, when profiling. */
  def conditionallySetTracer(doProfile: Boolean, cursor: IntermediateRepresentation, event: IntermediateRepresentation): IntermediateRepresentation =
    if (doProfile) IntermediateRepresentation.condition(IntermediateRepresentation.isNotNull(cursor))(setTracer(doProfile, cursor, event))
    else noop()

  /** Code that allocates a cursor into the field and hands it the profile event, when profiling. */
  def allocateAndTraceCursor(cursorField: Field, executionEventField: Field, allocate: IntermediateRepresentation, doProfile: Boolean): IntermediateRepresentation =
    block(
      IntermediateRepresentation.setField(cursorField, allocate),
      setTracer(doProfile, IntermediateRepresentation.loadField(cursorField), IntermediateRepresentation.loadField(executionEventField)))

  /** Code that counts a row in the operator's profile event, when profiling. */
  def profileRow(id: Id, doProfile: Boolean): IntermediateRepresentation = conditionallyProfileRow(constant(true), id, doProfile)

  /** Code that moves a cursor on and, when profiling, counts a row where it is on one; it gives whether it is. */
  def nextAndProfileRow(next: IntermediateRepresentation, id: Id, doProfile: Boolean,
                        namer: org.neo4j.cypher.internal.runtime.compiled.expressions.VariableNamer): IntermediateRepresentation =
    if (doProfile) {
      val hasNext = namer.nextVariableName("hasNext")
      block(
        IntermediateRepresentation.declareAndAssign(IntermediateRepresentation.typeRefOf[Boolean], hasNext, next),
        conditionallyProfileRow(load[Boolean](hasNext), id, doProfile),
        load[Boolean](hasNext))
    } else next

  /** Code that gives the served direction. */
  def directionRepresentation(direction: org.neo4j.graphdb.Direction): IntermediateRepresentation =
    IntermediateRepresentation.getStatic[org.neo4j.graphdb.Direction, org.neo4j.graphdb.Direction](direction.name())

  /** Code that gives the value as one the store can hold. */
  def asStorableValue(value: IntermediateRepresentation): IntermediateRepresentation =
    IntermediateRepresentation.invokeStatic(method[org.neo4j.cypher.operations.CypherCoercions, Value, org.neo4j.values.AnyValue]("asStorableValue"), value)

  /** The query profiler and the query resources that generated code runs with. */
  val QUERY_PROFILER: IntermediateRepresentation = load[org.neo4j.cypher.internal.profiling.QueryProfiler]("queryProfiler")
  val QUERY_RESOURCES: IntermediateRepresentation = load[org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources]("resources")

  /** No profile event and no kernel tracer. */
  val NO_OPERATOR_PROFILE_EVENT: IntermediateRepresentation = constant(null)
  val NO_KERNEL_TRACER: IntermediateRepresentation = constant(null)

  val ALLOCATE_REL_INDEX_CURSOR: IntermediateRepresentation = allocateCursor[org.neo4j.internal.kernel.api.RelationshipValueIndexCursor]

  /** Code that gives the exact index query of the property for the value. */
  def exactSeek(propertyKeyId: Int, value: IntermediateRepresentation): IntermediateRepresentation =
    IntermediateRepresentation.invokeStatic(
      method[org.neo4j.internal.kernel.api.PropertyIndexQuery, org.neo4j.internal.kernel.api.PropertyIndexQuery.ExactPredicate, Int, Object]("exact"),
      constant(propertyKeyId), value)

  /** Code that gives the value as one the store can hold, or null where it is none. */
  def asStorableValueOrNull(value: IntermediateRepresentation): IntermediateRepresentation =
    IntermediateRepresentation.invokeStatic(method[org.neo4j.cypher.operations.CypherCoercions, Value, org.neo4j.values.AnyValue]("asStorableValueOrNull"), value)

  /** Code that moves the cursor on and, when profiling, counts a row where it is on one; it gives whether it is. */
  def cursorNextAndProfileRow[CURSOR](cursor: IntermediateRepresentation, id: Id, doProfile: Boolean,
                                      namer: org.neo4j.cypher.internal.runtime.compiled.expressions.VariableNamer)
                                     (implicit cursorType: Manifest[CURSOR]): IntermediateRepresentation =
    nextAndProfileRow(invoke(cursor, method[CURSOR, Boolean]("next")), id, doProfile, namer)

  /** The input cursor of a generated task, and whether it is on a row. */
  val INPUT_CURSOR: IntermediateRepresentation = load[org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor]("inputCursor")
  val INPUT_ROW_IS_VALID: IntermediateRepresentation =
    invoke(INPUT_CURSOR, method[org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor, Boolean]("onValidRow"))

  /** The pool of CursorPools that a template's cursors come from, by the name of its member. */
  sealed abstract class CursorPoolsType(val name: String)
  case object RelTypeIndexCursorPool extends CursorPoolsType("relationshipTypeIndexCursorPool")
  case object RelValueIndexCursorPool extends CursorPoolsType("relationshipValueIndexCursorPool")

  /** The partitioned scan of the relationship type index for the type, in as many partitions as the parallelism. */
  def parallelRelationshipTypeScan(typeId: IntermediateRepresentation, parallelism: IntermediateRepresentation)
                                  (codeGen: OperatorExpressionCompiler): IntermediateExpression =
    IntermediateExpression.simple(invoke(DATA_READ,
      method[Read, org.neo4j.internal.kernel.api.PartitionedScan[org.neo4j.internal.kernel.api.RelationshipTypeIndexCursor],
        org.neo4j.internal.kernel.api.TokenReadSession, Int, org.neo4j.io.pagecache.context.CursorContext,
        org.neo4j.internal.kernel.api.TokenPredicate]("relationshipTypeScan"),
      relationshipTokenReadSession, parallelism, cursorContext,
      IntermediateRepresentation.newInstance(IntermediateRepresentation.constructor[org.neo4j.internal.kernel.api.TokenPredicate, Int], typeId)))
}

/** Holds the label names that generated code sets. */
class LabelSetter(labels: Array[String])

/** Where generated code sets properties. */
class SetOperator

object SetOperator {
  /** The id of the property key, created where there is none yet. */
  def getPropertyKey(key: String, value: Value, token: Token): Int = token.propertyKeyGetOrCreateForName(key)
}

object SetPropertyOperatorTemplate {
  /** Code that sets one property on a node or relationship: generated by the runtime, which is not here. */
  def setProperty(entity: IntermediateRepresentation,
                  entityExpression: String,
                  key: IntermediateRepresentation,
                  nodeValue: IntermediateRepresentation,
                  relationshipValue: IntermediateRepresentation,
                  codeGen: OperatorExpressionCompiler,
                  write: IntermediateRepresentation,
                  token: IntermediateRepresentation): IntermediateRepresentation =
    throw new UnsupportedOperationException("code generation of property writes is the pipelined runtime's, which is not here")
}

object SetPropertiesFromMapOperatorTemplate {
  /** Code that sets the properties of a map on an entity: generated by the runtime, which is not here. */
  def setPropertiesFromMap(shouldCheckNodeExists: Boolean,
                           entity: IntermediateRepresentation,
                           map: IntermediateRepresentation,
                           needsExclusiveLock: Boolean,
                           removeOtherProps: Boolean,
                           expression: String,
                           codeGen: OperatorExpressionCompiler,
                           write: IntermediateRepresentation,
                           token: IntermediateRepresentation): IntermediateRepresentation =
    throw new UnsupportedOperationException("code generation of property writes is the pipelined runtime's, which is not here")
}
