package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.InstanceField
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.block
import org.neo4j.codegen.api.IntermediateRepresentation.condition
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.constructor
import org.neo4j.codegen.api.IntermediateRepresentation.field
import org.neo4j.codegen.api.IntermediateRepresentation.ifElse
import org.neo4j.codegen.api.IntermediateRepresentation.invokeLocalSideEffect
import org.neo4j.codegen.api.IntermediateRepresentation.invokeSideEffect
import org.neo4j.codegen.api.IntermediateRepresentation.isNotNull
import org.neo4j.codegen.api.IntermediateRepresentation.isNull
import org.neo4j.codegen.api.IntermediateRepresentation.load
import org.neo4j.codegen.api.IntermediateRepresentation.loadField
import org.neo4j.codegen.api.IntermediateRepresentation.loop
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.codegen.api.IntermediateRepresentation.newInstance
import org.neo4j.codegen.api.IntermediateRepresentation.noop
import org.neo4j.codegen.api.IntermediateRepresentation.not
import org.neo4j.codegen.api.IntermediateRepresentation.privateMethod
import org.neo4j.codegen.api.IntermediateRepresentation.setField
import org.neo4j.codegen.api.IntermediateRepresentation.typeRefOf
import org.neo4j.codegen.api.LocalVariable
import org.neo4j.codegen.api.NewInstance
import org.neo4j.codegen.api.Parameter
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.pipelined.execution.CursorPools
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselReadCursor
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.CURSOR_POOL
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.CURSOR_POOL_V
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.DATA_READ
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.DATA_READ_VAR
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.INPUT_CURSOR
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.INPUT_ROW_IS_VALID
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.QUERY_STATE
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.QUERY_STATE_PARAMETER
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.cursorNextAndProfileRow
import org.neo4j.cypher.internal.runtime.pipelined.operators.OperatorCodeGenHelperTemplates.kernelExecutionContext
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.exceptions.KernelException
import org.neo4j.internal.kernel.api.Cursor
import org.neo4j.internal.kernel.api.KernelReadTracer
import org.neo4j.internal.kernel.api.PartitionedScan
import org.neo4j.internal.kernel.api.Read
import org.neo4j.kernel.api.ExecutionContext

/**
 * Intended template for all leaf operators who leverage partitioning for parallelism.
 *
 * A core assumption is that the underlying cursor can be reused across input rows
 *
 * This template is really a hybrid which collapses the [[InputLoopTaskTemplate]] into the leaf loop. It certainly
 * would be possible to split it out into two separate templates, but having the [[InputLoopTaskTemplate]] be the
 * tip of the chain is complicated, since it has to run initialization logic after the whole chain has been generated.
 * Splitting it would result in this template being quite a bit uglier, so for the time being it remains as it is.
 *
 * We have two specializations of the template, selected by `isLeftMost`
 *
 * Single row -
 *   In this implementation we use a [[SingleRowInputParallelScanCursor]] which is a simple delegating wrapper of
 *   the underlying cursor, but adapted to be run in the context of a morsel (checking if the row is valid / cancelled).
 *
 * Many row -
 *   Here we are forwarded to the [[StandardParallelScanCursor]] which handles not marked as cancelled or invalid rows
 *   itself by leveraging the input [[MorselReadCursor]]. Upon exhaustion of the underlying parallel cursor, it will
 *   handle reserving the next partition if present and then continue running on the new cursor.
 *
 * @param inner the inner [[OperatorTaskTemplate]]
 * @param id the id of the "innermost" plan, i.e. the plan this operator represents
 * @param innermost the [[DelegateOperatorTaskTemplate]] of this pipeline
 * @param isLeftMost whether or not the generated operator is part of the left most pipeline i.e. does this "lead" the query
 * @param typ the [[Manifest]] of the [[Cursor]] type
 * @tparam CURSOR the type of the [[Cursor]]
 */
abstract class AbstractPartitionedScanTaskTemplate[CURSOR <: Cursor](val inner: OperatorTaskTemplate,
                                                                     val id: Id,
                                                                     innermost: DelegateOperatorTaskTemplate,
                                                                     isLeftMost: Boolean)
                                                                    (implicit private[this] val typ: Manifest[CURSOR]) extends ContinuableOperatorTaskWithMorselTemplate {
  import OperatorCodeGenHelperTemplates.conditionallySetTracer

  /**
   * The name is derived from scopeId so the flag is unique per fused operator scope.
   */
  protected val canContinue: InstanceField = field[Boolean](scopeId + "CanContinue")
  protected val scanCursor: InstanceField = field[CURSOR](codeGen.namer.nextVariableName("scanCursor"))

  private val parallelCursor: InstanceField = field[ParallelScanCursor](codeGen.namer.nextVariableName("parallelCursor"))

  /**
   * The initializer loads the constructor parameter named "scan", which
   * genAdditionalConstructorParameters declares under this field's own name.
   */
  protected val scanField: InstanceField = field[PartitionedScan[CURSOR]]("scan", load[PartitionedScan[CURSOR]]("scan"))

  protected def genMoreFields: Seq[Field]
  protected def writeRowAndContinue(continuation: => IntermediateRepresentation): IntermediateRepresentation
  protected def initCursor: IntermediateRepresentation
  /**
   * The Boolean returned by reservePartition is not inspected. Whether rows exist is decided by
   * the first next on the parallel cursor.
   */
  protected def reservePartition: IntermediateRepresentation = invokeSideEffect(loadField(scanField),
    method[PartitionedScan[Cursor], Boolean, Cursor, ExecutionContext]("reservePartition"), loadField(scanCursor), kernelExecutionContext)

  /**
   * By default the cursor advances unconditionally. Subclasses can wrap the advance in an extra
   * guard.
   */
  protected def conditionallyAdvanceCursor(advance: => IntermediateRepresentation): IntermediateRepresentation = advance

  protected def freeCursors: IntermediateRepresentation

  /**
   * This runs before the cursor is created or the partition reserved, and only when the scan is
   * being initialized.
   */
  protected def initHook: IntermediateRepresentation = noop()

  override def genFields: Seq[Field] = {
    Seq(parallelCursor, scanField, scanCursor, canContinue) ++ genMoreFields
  }

  override def genLocalVariables: Seq[LocalVariable] = {
    Seq(
      DATA_READ_VAR,
      CURSOR_POOL_V
    )
  }

  override def genExpressions: Seq[IntermediateExpression] = Seq.empty
  /**
   * Name and type come from scanField so the generated constructor exposes exactly the "scan"
   * parameter that the field initializer loads.
   */
  override protected def genAdditionalConstructorParameters: Seq[Parameter] = Seq(new Parameter(scanField.typ, scanField.name))

  override def genInit: IntermediateRepresentation = inner.genInit

  override protected def genOperateHead: IntermediateRepresentation = {
    // Outside the left most pipeline the scan is only initialized for valid input rows
    def initialize(ir: IntermediateRepresentation): IntermediateRepresentation =
      // For the leftmost pipeline every call initializes. Elsewhere cancelled rows are skipped
      // first, and an invalid input row leaves canContinue false, so the loop is skipped and
      // cursors are closed.
      if (isLeftMost) ir
      else block(
        genAdvanceOnCancelledRow,
        ifElse(INPUT_ROW_IS_VALID)(ir)(setField(canContinue, constant(false)))
      )

    block(
      initialize(
        condition(innermost.predicate(isNull(loadField(parallelCursor))))(
          block(
            initHook,
            initializeInnerLoop
        ))),
      loop(innermost.predicate(loadField(canContinue)))(
        block(
          innermost.resetBelowLimitAndAdvanceToNextArgument,
          writeRowAndContinue(
            block(
              inner.genOperateWithExpressions
            )
          ),
          doIfInnerCantContinue(
            block(
              inner.genOnAdvanceRow,
              conditionallySetTracer(doProfile, loadField(scanCursor), loadField(executionEventField)),
              conditionallyAdvanceCursor(
                innermost.setUnlessPastLimit(canContinue,
                  innermost.fallthroughSafeOperation(loadField(canContinue),
                                                     cursorNextAndProfileRow[ParallelScanCursor](loadField(parallelCursor), id, doProfile, codeGen.namer),
                                                     constant(false)))))),
          innermost.resetCachedPropertyVariables
          )),
      condition(not(loadField(canContinue))) {
        // Closing nulls parallelCursor, so the next operate call starts from a fresh partition
        // reservation.
        genCloseCursors
      }
    )
  }

  private def createParallelScanCursor: NewInstance = {
    // The leftmost pipeline wraps the cursor for a single input row. Otherwise the standard
    // wrapper walks the input morsel and reserves further partitions on exhaustion.
    if (isLeftMost) {
      newInstance(constructor[SingleRowInputParallelScanCursor[CURSOR], MorselReadCursor, Cursor],
        INPUT_CURSOR,
        loadField(scanCursor))
    } else {
      newInstance(constructor[StandardParallelScanCursor[CURSOR], MorselReadCursor, Cursor],
        INPUT_CURSOR,
        loadField(scanCursor))
    }
  }

  /**
   * Order matters here. initCursor must create scanCursor before reservePartition hands it to the
   * scan. The wrapper must exist before its first next sets canContinue.
   */
  private def initializeInnerLoop: IntermediateRepresentation = {
    val body = block(
      initCursor,
      reservePartition,
      setField(parallelCursor, createParallelScanCursor),
      setField(canContinue, cursorNextAndProfileRow[ParallelScanCursor](loadField(parallelCursor), id, doProfile, codeGen.namer))
    )

    // The plan id is part of the name so several such operators fused into one class get distinct
    // private methods. The method declares KernelException because partition reservation may throw
    // it.
    val initMethod = privateMethod[Unit, CursorPools, Read, WorkerQueryState](s"initializeParallelScan${id.x}")

    registerPrivateMethod(initMethod, body, Some(typeRefOf[KernelException]),
      CURSOR_POOL_V.name, DATA_READ_VAR.name, QUERY_STATE_PARAMETER.name)

    invokeLocalSideEffect(initMethod, CURSOR_POOL, DATA_READ, QUERY_STATE)
  }

  /**
   * isHead is true, so only genOperateHead is ever generated for this template.
   */
  override def genOperateMiddle: IntermediateRepresentation = throw new IllegalStateException()

  override def isHead: Boolean = true

  override def genCanContinue: Option[IntermediateRepresentation] = {
    // The task can continue while either the inner operators or this scan still have work. If the
    // inner operators report nothing, only canContinue decides.
    inner.genCanContinue.map(IntermediateRepresentation.or(_, loadField(canContinue))) orElse Some(loadField(canContinue))
  }

  override def genCloseCursors: IntermediateRepresentation = {
    val body = block(
      inner.genCloseCursors,
      condition(isNotNull(loadField(parallelCursor))) {
        block(
          setField(parallelCursor, constant(null)),
          freeCursors
        )
      }
    )

    val closeMethod = privateMethod[Unit, CursorPools](s"closeInnerLoop${id.x}")

    registerPrivateMethod(closeMethod, body, CURSOR_POOL_V.name)

    invokeLocalSideEffect(closeMethod, CURSOR_POOL)
  }

  /**
   * scanCursor is null until the first initialization, so the tracer can only be set once it
   * exists. Later events reach it through conditionallySetTracer in the loop.
   */
  override def genSetExecutionEvent(event: IntermediateRepresentation): IntermediateRepresentation =
    block(
      condition(isNotNull(loadField(scanCursor)))(
        invokeSideEffect(loadField(scanCursor), method[CURSOR, Unit, KernelReadTracer]("setTracer"), event)),
      inner.genSetExecutionEvent(event))

  /**
   * Cancelled rows are already skipped by genAdvanceOnCancelledRow or by the parallel cursor
   * wrapper, so there is no state to clear here.
   */
  override def genClearStateOnCancelledRow: IntermediateRepresentation = noop()
}
