/*
 * Generates code for a MERGE operator in the pipelined runtime, steered by one integer state held
 * in a generated field named mergeState. The input template loops over input rows and runs the
 * inner search. When the search finds no match, it moves the state from INIT to DO_UPDATE, either
 * directly or by way of RETRY, where the nodes to lock are locked and the search runs again. The
 * operate template then runs the create ops on DO_UPDATE and the on-match ops otherwise. The
 * companion object holds the state codes, the guarded transition snippets and the locking helper
 * that both templates share.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.InstanceField
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.arrayOf
import org.neo4j.codegen.api.IntermediateRepresentation.block
import org.neo4j.codegen.api.IntermediateRepresentation.condition
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.equal
import org.neo4j.codegen.api.IntermediateRepresentation.field
import org.neo4j.codegen.api.IntermediateRepresentation.greaterThanOrEqual
import org.neo4j.codegen.api.IntermediateRepresentation.ifElse
import org.neo4j.codegen.api.IntermediateRepresentation.invoke
import org.neo4j.codegen.api.IntermediateRepresentation.invokeSideEffect
import org.neo4j.codegen.api.IntermediateRepresentation.invokeStatic
import org.neo4j.codegen.api.IntermediateRepresentation.loadField
import org.neo4j.codegen.api.IntermediateRepresentation.loop
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.codegen.api.IntermediateRepresentation.noop
import org.neo4j.codegen.api.IntermediateRepresentation.or
import org.neo4j.codegen.api.IntermediateRepresentation.setField
import org.neo4j.codegen.api.LocalVariable
import org.neo4j.cypher.internal.physicalplanning.Slot
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.profiling.OperatorProfileEvent
import org.neo4j.cypher.internal.profiling.QueryProfiler
import org.neo4j.cypher.internal.runtime.CastSupport
import org.neo4j.cypher.internal.runtime.IsNoValue
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.operators.MergeOperatorTemplate.HAS_WRITTEN
import org.neo4j.cypher.internal.runtime.pipelined.operators.MergeOperatorTemplate.MERGE_STATE
import org.neo4j.cypher.internal.runtime.pipelined.operators.MergeOperatorTemplate.callLockNodes
import org.neo4j.cypher.internal.runtime.pipelined.operators.MergeOperatorTemplate.hasWrittenContinuation
import org.neo4j.cypher.internal.runtime.pipelined.operators.MergeOperatorTemplate.hasWrittenContinuationToHasWritten
import org.neo4j.cypher.internal.runtime.pipelined.operators.MergeOperatorTemplate.hasWrittenToHasWrittenContinuation
import org.neo4j.cypher.internal.runtime.pipelined.operators.MergeOperatorTemplate.initToDoUpdate
import org.neo4j.cypher.internal.runtime.pipelined.operators.MergeOperatorTemplate.initToRetry
import org.neo4j.cypher.internal.runtime.pipelined.operators.MergeOperatorTemplate.resetState
import org.neo4j.cypher.internal.runtime.pipelined.operators.MergeOperatorTemplate.retryToDoUpdate
import org.neo4j.cypher.internal.runtime.pipelined.operators.MergeOperatorTemplate.setState
import org.neo4j.cypher.internal.runtime.pipelined.operators.MergeOperatorTemplate.shouldRetry
import org.neo4j.cypher.internal.runtime.pipelined.operators.MergeOperatorTemplate.shouldUpdate
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.LOCKS
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.LOCKS_VAR
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.NO_KERNEL_TRACER
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.NO_OPERATOR_PROFILE_EVENT
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.QUERY_PROFILER
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.QUERY_RESOURCES
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.KernelReadTracer
import org.neo4j.internal.kernel.api.Locks
import org.neo4j.values.AnyValue
import org.neo4j.values.virtual.VirtualNodeValue

import scala.annotation.threadUnsafe
import scala.collection.mutable.ArrayBuffer

/**
 * Operate-side half of the merge. It reads and writes the same mergeState field that
 * MergeOperatorInputTaskTemplate drives, so the two must be compiled into one generated class.
 */
class MergeOperatorTemplate(val inner: OperatorTaskTemplate,
                            val id: Id,
                            override val innermost: DelegateOperatorTaskTemplate,
                            genCreateAndSetOps: scala.collection.Seq[() => (IntermediateExpression, IntermediateExpression)],
                            genOnMatchOps: scala.collection.Seq[() => IntermediateExpression],
                            argumentSize: SlotConfiguration.Size)
                           (protected val codeGen: OperatorExpressionCompiler)
  extends OperatorTaskTemplate {

  /**
   * Each pair from genCreateAndSetOps is split into a create op and a set op at the same index.
   * The lazy vals make sure the generator functions run once, so genExpressions and genOperate see
   * the same compiled expressions.
   */
  @threadUnsafe private lazy val (createOps, setOps) = genCreateAndSetOps.map(f => f()).unzip
  @threadUnsafe private lazy val onMatchOps = genOnMatchOps.map(f => f())

  /**
   * Every compiled expression must be listed here so that its fields and locals are declared in
   * the generated class; genOperate uses all three groups.
   */
  override def genExpressions: scala.collection.Seq[IntermediateExpression] = createOps ++ onMatchOps ++ setOps

  override def genInit: IntermediateRepresentation = inner.genInit

  override def genOperate: IntermediateRepresentation = {
    // State DO_UPDATE copies the argument slots from input, runs the create ops and marks
    // HAS_WRITTEN. Any other state runs the on-match ops instead. Set ops run only in
    // HAS_WRITTEN_CONTINUATION. After the inner operator runs, an exhausted inner sets DONE, while
    // one that can continue turns HAS_WRITTEN_CONTINUATION back into HAS_WRITTEN.
    block(
      innermost.foundMatch(),
      ifElse(shouldUpdate)(
        block((
          codeGen.copyFromInput(argumentSize.nLongs, argumentSize.nReferences) +:
            (createOps.map(_.ir) :+ setState(HAS_WRITTEN))).toSeq: _*
        ))(block(onMatchOps.map(_.ir).toSeq: _*)),
      condition(hasWrittenContinuation) {
        // The input template's genInitializeInnerLoop moves HAS_WRITTEN to
        // HAS_WRITTEN_CONTINUATION, so this branch fires on the pass after the one that ran the
        // create ops.
        block(setOps.map(_.ir).toSeq: _*)
      },
      innermost.performWithoutFallthrough(() => inner.genOperateWithExpressions),
      profileRowIfFirstTimeSeeingRow,
      doIfInnerCantContinue(setState(MergeOperatorTemplate.DONE)),
      doIfInnerMightContinue(hasWrittenContinuationToHasWritten())
      )
  }

  override def genLocalVariables: scala.collection.Seq[LocalVariable] = Seq.empty

  /**
   * Declares the shared state field, which starts at INIT through its initializer.
   */
  override def genFields: scala.collection.Seq[Field] = Seq(MERGE_STATE)

  override def genCanContinue: Option[IntermediateRepresentation] = inner.genCanContinue

  override def genCloseCursors: IntermediateRepresentation = inner.genCloseCursors

  override def genSetExecutionEvent(event: IntermediateRepresentation): IntermediateRepresentation = {
    inner.genSetExecutionEvent(event)
  }

  override protected def isHead: Boolean = false
}

object MergeOperatorTemplate {

  /**
   * The codes are compared with equal and with greaterThanOrEqual, so their numeric order matters:
   * shouldFallthrough depends on DO_UPDATE and HAS_WRITTEN_CONTINUATION being the two largest.
   */
  type MergeState = Int
  private val INIT: MergeState = 0
  private val DONE: MergeState = 1
  private val HAS_WRITTEN: MergeState = 2
  private val RETRY: MergeState = 3
  private val DO_UPDATE: MergeState = 4
  private val HAS_WRITTEN_CONTINUATION: MergeState = 5

  val MERGE_STATE: InstanceField = field[MergeState]("mergeState", constant(INIT))

  /**
   * Unconditional write, unlike the guarded transition helpers below.
   */
  private def setState(state: MergeState) = {
    setField(MERGE_STATE, constant(state))
  }

  def setHasWrittenContinuation(): IntermediateRepresentation = setState(HAS_WRITTEN_CONTINUATION)
  def resetState(): IntermediateRepresentation = setState(INIT)

  def shouldUpdate: IntermediateRepresentation = equal(loadField(MERGE_STATE), constant(DO_UPDATE))
  /**
   * True for DO_UPDATE (4) and HAS_WRITTEN_CONTINUATION (5), false for 0 to 3.
   */
  def shouldFallthrough: IntermediateRepresentation = greaterThanOrEqual(loadField(MERGE_STATE), constant(DO_UPDATE))
  def shouldRetry: IntermediateRepresentation = equal(loadField(MERGE_STATE), constant(RETRY))
  def hasWrittenContinuation: IntermediateRepresentation =
    equal(loadField(MERGE_STATE), constant(HAS_WRITTEN_CONTINUATION))

  /**
   * Each transition helper writes the new state only if the field holds the expected source state,
   * so emitting it in any other state has no effect.
   */
  def initToDone(): IntermediateRepresentation = condition(equal(loadField(MERGE_STATE), constant(INIT))) {
    setField(MERGE_STATE, constant(DONE))
  }
  def retryToDone(): IntermediateRepresentation = condition(equal(loadField(MERGE_STATE), constant(RETRY))) {
    setField(MERGE_STATE, constant(DONE))
  }

  def initToDoUpdate(): IntermediateRepresentation = condition(equal(loadField(MERGE_STATE), constant(INIT))) {
    setField(MERGE_STATE, constant(DO_UPDATE))
  }

  def initToRetry(): IntermediateRepresentation = condition(equal(loadField(MERGE_STATE), constant(INIT))) {
    setField(MERGE_STATE, constant(RETRY))
  }

  def retryToDoUpdate(): IntermediateRepresentation = condition(equal(loadField(MERGE_STATE), constant(RETRY))) {
    setField(MERGE_STATE, constant(DO_UPDATE))
  }

  /**
   * Applied by the input template when its inner loop starts.
   */
  def hasWrittenToHasWrittenContinuation(): IntermediateRepresentation =
    condition(equal(loadField(MERGE_STATE), constant(HAS_WRITTEN))) {
      setField(MERGE_STATE, constant(HAS_WRITTEN_CONTINUATION))
    }
  /**
   * Applied by genOperate when the inner operator can still continue, which keeps set ops from
   * rerunning on the next output row.
   */
  def hasWrittenContinuationToHasWritten(): IntermediateRepresentation =
    condition(equal(loadField(MERGE_STATE), constant(HAS_WRITTEN_CONTINUATION))) {
      setField(MERGE_STATE, constant(HAS_WRITTEN))
    }

  /**
   * An empty set emits no code at all. Otherwise the slot values are read when the generated code
   * runs, and the locks are taken only while the state is RETRY.
   */
  def callLockNodes(nodesToLock: Set[Slot],
                    codeGen: OperatorExpressionCompiler): IntermediateRepresentation = {
    if (nodesToLock.isEmpty) {
      noop()
    } else {
      // Long slots hold raw node ids and ref slots hold node values, so the two kinds are passed
      // to lockNodes as separate arrays.
      val (nodesFromLongSlots, nodesFromRefsSlots) = nodesToLock.toSeq.partition(_.isLongSlot)
      condition(shouldRetry) {
        // The method is declared on the companion object. Scala gives the class
        // MergeOperatorTemplate a static forwarder for it, so a static call on the class reaches
        // it.
        invokeStatic(
          method[MergeOperatorTemplate, Unit, Locks, Array[Long], Array[AnyValue]]("lockNodes"),
          LOCKS,
          arrayOf[Long](nodesFromLongSlots.map(_.offset).map(codeGen.getLongAt): _*),
          arrayOf[AnyValue](nodesFromRefsSlots.map(_.offset).map(codeGen.getRefAt): _*)
         )
      }
    }
  }

  /**
   * Gathers the node ids, then takes exclusive locks in ascending order. For example, long slots
   * [7, -1] and a ref slot holding node 3 give ids [7, 3], which are locked as 3 and then 7.
   */
  def lockNodes(locks: Locks, nodesFromLongSlot: Array[Long], nodesFromRefSlots: Array[AnyValue]): Unit = {
    val ids = ArrayBuffer.empty[Long]
    var i = 0
    while (i < nodesFromLongSlot.length) {
      // A long slot holding -1 is skipped rather than locked.
      if (nodesFromLongSlot(i) != -1)
        ids += nodesFromLongSlot(i)
      i += 1
    }
    i = 0
    while (i < nodesFromRefSlots.length) {
      nodesFromRefSlots(i) match {
        case value: VirtualNodeValue =>
          ids += value.id()
        // Null refs are skipped, just like -1 long slots.
        case IsNoValue() =>
        // Any other value fails the query with a type error before any lock is taken.
        case x: AnyValue => throw CastSupport.typeError[VirtualNodeValue](x)
      }
      i += 1
    }
    // lock in sorted id order
    ids.sorted.foreach(id => locks.acquireExclusiveNodeLock(id))
  }
}

/**
 * Input-side half of the merge, acting as head. It repeats the inner search for each row until the
 * state settles.
 */
class MergeOperatorInputTaskTemplate(inner: OperatorTaskTemplate,
                                     innermost: DelegateOperatorTaskTemplate)
                                    (codeGen: OperatorExpressionCompiler)
  extends InputLoopTaskTemplate(inner, inner.id, innermost, codeGen, isHead = true) {

  /**
   * Profiling is passed to the inner merge template, which shares this template's id.
   */
  override def setProfile(doProfile: Boolean): Unit = {
    super.setProfile(doProfile)
    inner.setProfile(doProfile)
  }

  /**
   * A single profile event is created for this id and handed to the inner template. Profile events
   * are then initialised from inner.inner, which skips the merge template so it gets no second
   * event.
   */
  override def genInitializeProfileEvents: IntermediateRepresentation = {
    block(
      setField(executionEventField,
               invoke(QUERY_PROFILER,
                      method[QueryProfiler, OperatorProfileEvent, Int, Boolean]("executeOperator"),
                      constant(id.x), constant(isHead))),
      genSetExecutionEvent(loadField(executionEventField)),
      inner.inner.genInitializeProfileEvents
    )
  }

  /**
   * Clears the event and the kernel tracer before the inner templates close theirs.
   */
  override def genCloseProfileEvents: IntermediateRepresentation = {
    block(
      genSetExecutionEvent(NO_OPERATOR_PROFILE_EVENT),
      invokeSideEffect(QUERY_RESOURCES, method[QueryResources, Unit, KernelReadTracer]("setKernelTracer"), NO_KERNEL_TRACER),
      inner.genCloseProfileEvents
    )
  }

  /**
   * Declares the same field as MergeOperatorTemplate.genFields.
   */
  override def genMoreFields: scala.collection.Seq[Field] = Seq(MERGE_STATE)
  override def genLocalVariables: scala.collection.Seq[LocalVariable] = Seq(LOCKS_VAR)
  override def genSetExecutionEvent(event: IntermediateRepresentation): IntermediateRepresentation = {
    inner.genSetExecutionEvent(event)
  }
  override def genExpressions: scala.collection.Seq[IntermediateExpression] = Seq.empty

  /**
   * When the inner operator is exhausted, the state goes back to INIT for the new row. A pending
   * HAS_WRITTEN becomes HAS_WRITTEN_CONTINUATION. The trailing true is the block's result.
   */
  override protected def genInitializeInnerLoop: IntermediateRepresentation =
    block(
      setField(canContinue, constant(true)),
      doIfInnerCantContinue(resetState()),
      hasWrittenToHasWrittenContinuation(),
      constant(true)
    )

  /**
   * The loop runs on the canContinue field, which genAfterInner recomputes from the state after
   * every pass.
   */
  override def genLoop(body: IntermediateRepresentation): IntermediateRepresentation = loop(loadField(canContinue))(body)

  /**
   * Does something only in RETRY, so the first search runs without locks.
   */
  override protected def beginInnerLoop: IntermediateRepresentation = {
    callLockNodes(innermost.nodesToLock, codeGen)
  }
  override def genBeforeInner: IntermediateRepresentation = innermost.initializeMergeSlots

  /**
   * An exhausted inner operator means no match was found on this pass, so the state advances and
   * the inner row is advanced.
   */
  override def genAfterInner: IntermediateRepresentation = {
    block(
      doIfInnerCantContinue(block(onNoMatchFound, inner.genOnAdvanceRow)),
      setField(canContinue, computeCanContinue)
    )
  }

  protected override def genCloseInnerLoop: IntermediateRepresentation = noop()

  /**
   * With no nodes to lock, INIT goes straight to DO_UPDATE.
   */
  private def onNoMatchFound: IntermediateRepresentation = {
    //If we have no nodes to lock this method will set the state to DO_UPDATE,
    // otherwise we first go through RETRY
    if (innermost.nodesToLock.isEmpty) {
      initToDoUpdate()
    } else {
      // retryToDoUpdate must come first. In the other order, INIT would become RETRY and then
      // DO_UPDATE in the same pass, skipping the locked second search. In this order, INIT becomes
      // RETRY, and only a second miss leads to DO_UPDATE.
      block(
        retryToDoUpdate(),
        initToRetry())
    }
  }

  //Keep looping while an update is pending, or a retry when there are nodes to lock
  private def computeCanContinue: IntermediateRepresentation = {
    // Without locks RETRY is never reached, so only DO_UPDATE keeps the loop running.
    if (innermost.nodesToLock.isEmpty) {
      shouldUpdate
    } else {
      or(shouldRetry, shouldUpdate)
    }
  }
}
