/*
 * Runs a nearest-neighbour vector index search for each input row in the pipelined runtime, in
 * both an interpreted form and a code-generated form. The operator creates one task per input
 * morsel. For each row the task evaluates the limit and the query vector against the row's
 * argument slots, builds the index predicates, and seeks a pooled node index cursor. Each hit is
 * written as a node reference plus an optional float score. The trait and the template emit
 * equivalent code: they compute the vector, the limit and the predicate array into locals, then
 * allocate, scan and advance only when the guards pass, with the companion object supplying static
 * helpers called from that code.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.and
import org.neo4j.codegen.api.IntermediateRepresentation.arrayOf
import org.neo4j.codegen.api.IntermediateRepresentation.assign
import org.neo4j.codegen.api.IntermediateRepresentation.block
import org.neo4j.codegen.api.IntermediateRepresentation.condition
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.declareAndAssign
import org.neo4j.codegen.api.IntermediateRepresentation.greaterThan
import org.neo4j.codegen.api.IntermediateRepresentation.invoke
import org.neo4j.codegen.api.IntermediateRepresentation.invokeStatic
import org.neo4j.codegen.api.IntermediateRepresentation.invokeStaticSideEffect
import org.neo4j.codegen.api.IntermediateRepresentation.load
import org.neo4j.codegen.api.IntermediateRepresentation.loadField
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.codegen.api.IntermediateRepresentation.noValue
import org.neo4j.codegen.api.IntermediateRepresentation.notEqual
import org.neo4j.codegen.api.IntermediateRepresentation.typeRefOf
import org.neo4j.cypher.internal.logical.plans.EntityFilterQueryExpression
import org.neo4j.cypher.internal.logical.plans.QueryExpression
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.IsNoValue
import org.neo4j.cypher.internal.runtime.ReadWriteRow
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation
import org.neo4j.cypher.internal.runtime.compiled.expressions.ExpressionCompilation.nullCheckIfRequired
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.interpreted.commands.expressions.Expression
import org.neo4j.cypher.internal.runtime.interpreted.pipes.NodeVectorIndexSearchPipe
import org.neo4j.cypher.internal.runtime.pipelined.NodeIndexCursorRepresentation
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.runtime.pipelined.execution.InputView
import org.neo4j.cypher.internal.runtime.pipelined.execution.MorselFullCursor
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.cypher.internal.runtime.pipelined.execution.WorkerQueryState
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentStateMaps
import org.neo4j.cypher.internal.runtime.pipelined.state.Collections.singletonIndexedSeq
import org.neo4j.cypher.internal.runtime.pipelined.state.MorselParallelizer
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.cypher.operations.CypherCoercions
import org.neo4j.cypher.operations.CypherFunctions
import org.neo4j.internal.kernel.api.IndexQueryConstraints.unconstrained
import org.neo4j.internal.kernel.api.IndexReadSession
import org.neo4j.internal.kernel.api.NodeValueIndexCursor
import org.neo4j.internal.kernel.api.PropertyIndexQuery
import org.neo4j.internal.kernel.api.PropertyIndexQuery.ExactPredicate
import org.neo4j.internal.kernel.api.PropertyIndexQuery.RangePredicate
import org.neo4j.internal.kernel.api.QueryContext
import org.neo4j.internal.kernel.api.Read
import org.neo4j.values.AnyValue
import org.neo4j.values.storable.FloatValue
import org.neo4j.values.storable.Value
import org.neo4j.values.storable.Values

import scala.annotation.threadUnsafe

/**
 * Holds the plan-time settings (node slot offset, optional score slot, index id, filters) and
 * passes them unchanged to each task it creates.
 */
class NodeVectorIndexSearchOperator(
  val workIdentity: WorkIdentity,
  offset: Int,
  score: Option[Int],
  properties: Array[Int],
  vector: Expression,
  limit: Expression,
  queryIndexId: Int,
  entityFilter: EntityFilterQueryExpression[Expression],
  propertyFilterExpression: Option[QueryExpression[Expression]],
  argumentSize: SlotConfiguration.Size
) extends StreamingOperator {

  override protected def nextTasks(
    state: WorkerQueryState,
    inputMorsel: MorselParallelizer,
    parallelism: Int,
    resources: QueryResources,
    argumentStateMaps: ArgumentStateMaps
  ): scala.collection.IndexedSeq[ContinuableOperatorTaskWithMorsel] = {
    // Ignores parallelism and returns exactly one task, which works on the next copy of the input
    // morsel.
    singletonIndexedSeq(new NodeVectorIndexSearchTask(
      inputMorsel.nextCopy,
      argumentSize,
      workIdentity,
      offset,
      score,
      properties,
      vector,
      limit,
      queryIndexId,
      entityFilter,
      propertyFilterExpression
    ))
  }

}

/**
 * For each input row, initializeCursor either seeks a cursor and returns true or reports no inner
 * loop; writeCursorAndAdvanceOutput emits one output row per cursor hit.
 */
class NodeVectorIndexSearchTask(
  inputMorsel: InputView,
  argumentSize: SlotConfiguration.Size,
  val workIdentity: WorkIdentity,
  offset: Int,
  score: Option[Int],
  properties: Array[Int],
  vectorExpression: Expression,
  limitExpression: Expression,
  queryIndexId: Int,
  entityFilter: EntityFilterQueryExpression[Expression],
  propertyFilterExpression: Option[QueryExpression[Expression]]
) extends CursorInputLoopTask[NodeValueIndexCursor](inputMorsel, argumentSize) {

  override protected def initializeCursor(
    state: WorkerQueryState,
    resources: QueryResources,
    initExecutionContext: ReadWriteRow
  ): Boolean = {
    // The argument slots must be copied into the row before the limit and vector expressions are
    // evaluated, because those expressions may read argument variables.
    initExecutionContext.copyFrom(inputCursor, argumentSize.nLongs, argumentSize.nReferences)

    val forExpressionEvaluation = state.forExpressionEvaluation
    // The limit must evaluate to a non-negative integer value; for example, a limit expression
    // yielding 10 becomes the Int 10 passed to the predicate builder.
    val limit = CypherFunctions.asNonNegativeIntExact(limitExpression
      .apply(initExecutionContext, forExpressionEvaluation))
    val vector = vectorExpression
      .apply(initExecutionContext, forExpressionEvaluation)

    // A limit of 0 or a null vector ends the row with no results, before any cursor is taken from
    // the pool or the index is read.
    if (limit != 0 && vector != Values.NO_VALUE) {
      val read = state.dataRead
      val index = state.queryIndexes(queryIndexId)
      cursor = resources.cursorPools.nodeValueIndexCursorPool.allocateAndTrace()
      // The vector is validated and converted against the index reference, then combined with the
      // limit, the entity filter and any property filters into the seek predicates.
      val queries = NodeVectorIndexSearchPipe.predicate(limit, CypherCoercions.validateAndConvertVectorIndexQuery(index.reference, vector), entityFilter,
        propertyFilterExpression, properties, initExecutionContext, forExpressionEvaluation)
      // Here the cursor has already been allocated but no seek is run, so it is returned to the
      // pool. Returning false ends this input row with no results.
      if (queries.nonEmpty) {
        read.nodeIndexSeek(state.kernelQueryContext, index, cursor, unconstrained, queries: _*)
        true
      } else {
        resources.cursorPools.nodeValueIndexCursorPool.free(cursor)
        // Clearing the field means the task does not keep a reference to a cursor that is back in
        // the pool.
        cursor = null
        false
      }
    } else {
      false
    }
  }

  /**
   * Returns the cursor to the same pool that initializeCursor allocated it from.
   */
  override protected def freeCursor(
    cursor: NodeValueIndexCursor,
    resources: QueryResources
  ): Unit = resources.cursorPools.nodeValueIndexCursorPool.free(cursor)

  override protected def writeCursorAndAdvanceOutput(
    outputRow: MorselFullCursor,
    cursor: NodeValueIndexCursor
  ): Unit = {
    // Each output row repeats the input row's arguments, then gets the node id at offset, and gets
    // the score as a FloatValue only when a score slot is configured.
    outputRow.copyFrom(inputCursor, argumentSize.nLongs, argumentSize.nReferences)
    outputRow.setLongAt(offset, cursor.nodeReference)
    score.foreach(s => outputRow.setRefAt(s, Values.floatValue(cursor.score())))
    outputRow.next()
  }
}

/**
 * Code-generation counterpart of initializeCursor. The self-type gives access to codeGen,
 * canContinue and the cursor-loop hooks of CursorInputLoopTaskTemplate.
 */
trait VectorIndexSearch {
  self: CursorInputLoopTaskTemplate[_] =>

  def vectorGen: () => IntermediateExpression
  def limitGen: () => IntermediateExpression
  def queryIndexId: Int
  def entityFilterGen: () => IntermediateExpression
  def maybeSeekExpression: Option[Seq[SeekExpression]]

  // Individual fields are private as they should not be accessed outside this trait
  @threadUnsafe private lazy val vector: IntermediateExpression = vectorGen()
  @threadUnsafe private lazy val limit: IntermediateExpression = limitGen()
  @threadUnsafe private lazy val entityFilter: IntermediateExpression = entityFilterGen()
  /**
   * Holds one inner sequence per SeekExpression, with every generated value wrapped in a null
   * check when required; it is empty when there are no seek expressions.
   */
  @threadUnsafe private lazy val seekValues: Seq[scala.collection.Seq[IntermediateExpression]] =
    maybeSeekExpression.map(_.map(seekExpression => seekExpression.generateSeekValues
      .map(f => f(codeGen))
      .map(v => v.copy(ir = ExpressionCompilation.nullCheckIfRequired(v))))).getOrElse(Seq.empty)

  /**
   * Local variable names are taken from the namer once per instance, so the names used in
   * genInitCursor, predicates and getFilterPredicates agree.
   */
  private val vectorVar = codeGen.namer.nextVariableName("vector")
  private val limitVar = codeGen.namer.nextVariableName("limit")
  private val filterPredicateVar = codeGen.namer.nextVariableName("filterPredicate")

  /**
   * Emits the initialization code inline rather than in a separate generated method.
   */
  override def genInitializeInnerLoopInExternalMethod = false

  /**
   * Reports every expression the generated code uses, including the flattened seek values,
   * alongside the vector, limit and entity filter.
   */
  override def genExpressions: scala.collection.Seq[IntermediateExpression] =
    Seq(vector, limit, entityFilter) ++ seekValues.flatten

  /**
   * Reads the local declared in genInitCursor, so the code it produces is valid only inside that
   * block, after the declaration.
   */
  protected def getFilterPredicates: IntermediateRepresentation = {
    load[Array[PropertyIndexQuery]](filterPredicateVar)
  }

  protected override def genInitCursor(
    allocate: IntermediateRepresentation,
    scan: IntermediateRepresentation,
    advance: IntermediateRepresentation
  ): IntermediateRepresentation = {
    // The generated block yields false unless the search runs; when it does, the result is
    // canContinue after the first advance.
    val hasInnerLoop = codeGen.namer.nextVariableName()
    // Order matters: vectorVar and limitVar must be assigned before the predicate array, because
    // predicates loads both of them. The array is also built before the guard, so nearest can
    // receive NO_VALUE.
    block(
      declareAndAssign(typeRefOf[Boolean], hasInnerLoop, constant(false)),
      declareAndAssign(typeRefOf[AnyValue], vectorVar, nullCheckIfRequired(vector)),
      declareAndAssign(typeRefOf[Int], limitVar,
        invokeStatic(method[CypherFunctions, Int, AnyValue]("asNonNegativeIntExact"),
          nullCheckIfRequired(limit))),
      declareAndAssign(typeRefOf[Array[PropertyIndexQuery]], filterPredicateVar, predicates),
      condition(and(Seq(
        greaterThan(load[Int](limitVar), constant(0)),
        notEqual(load[AnyValue](vectorVar), noValue)) ++ checkIfPossible))(
        block(
          allocate,
          scan,
          advance,
          assign(hasInnerLoop, loadField(canContinue)))
      ),
      load[Boolean](hasInnerLoop)
    )
  }

  /**
   * Builds the array [nearest, entityFilter, one predicate per seek expression]; for example, two
   * seek expressions give an array of length four.
   */
  private def predicates: IntermediateRepresentation = {
    val nearest = invokeStatic(method[NodeVectorIndexSearchTaskTemplate, PropertyIndexQuery,
      IndexReadSession, Int, AnyValue]("nearest"), OperatorCodeGenHelperTemplates.indexReadSession(queryIndexId),
      load[Int](limitVar), load[AnyValue](vectorVar))
    maybeSeekExpression match {
      case None => arrayOf[PropertyIndexQuery](nearest, nullCheckIfRequired(entityFilter))
      case Some(seekExpression) =>
        // Pairs each seek expression's generated values with its own predicate builder, keeping
        // them in the same order as maybeSeekExpression.
        val filterExpressions = seekValues.zip(seekExpression.map(_.generatePredicate)).map {
          case (vs, p) => p(vs.map(_.ir))
        }
        arrayOf[PropertyIndexQuery]((nearest :: nullCheckIfRequired(entityFilter) :: Nil) ++ filterExpressions: _*)
    }
  }

  /**
   * Adds a guard only when seek expressions exist. With it, any impossible or null predicate in
   * the array prevents allocate, scan and advance.
   */
  private def checkIfPossible: Option[IntermediateRepresentation] = {
    maybeSeekExpression.map(_ =>
      invokeStatic(method[NodeVectorIndexSearchTaskTemplate, Boolean, Array[PropertyIndexQuery]]("isPredicatePossible"), load[Array[PropertyIndexQuery]](filterPredicateVar)))
  }
}

class NodeVectorIndexSearchTaskTemplate(
  inner: OperatorTaskTemplate,
  id: Id,
  innermost: DelegateOperatorTaskTemplate,
  nodeVarName: String,
  offset: Int,
  score: Option[Int],
  override val vectorGen: () => IntermediateExpression,
  override val limitGen: () => IntermediateExpression,
  override val queryIndexId: Int,
  override val entityFilterGen: () => IntermediateExpression,
  override val maybeSeekExpression: Option[Seq[SeekExpression]],
  argumentSize: SlotConfiguration.Size,
  isHead: Boolean,
  codeGen: OperatorExpressionCompiler
) extends CursorInputLoopTaskTemplate[NodeValueIndexCursor](inner, id, innermost, codeGen, isHead, argumentSize)
  with VectorIndexSearch {

  // Registers the cursor field as the representation of nodeVarName for the generated code.
  codeGen.registerCursor(nodeVarName, NodeIndexCursorRepresentation(loadField(cursorField)))

  /**
   * Emits a call to search with the data read, the kernel query context, this index's read
   * session, the cursor field and the predicate array prepared in genInitCursor.
   */
  override def genScan: IntermediateRepresentation = {
    invokeStaticSideEffect(method[NodeVectorIndexSearchTaskTemplate, Unit, Read, QueryContext,
      IndexReadSession, NodeValueIndexCursor, Array[PropertyIndexQuery]]("search"),
      OperatorCodeGenHelperTemplates.DATA_READ, OperatorCodeGenHelperTemplates.kernelQueryContext,
      OperatorCodeGenHelperTemplates.indexReadSession(queryIndexId), loadField(cursorField), getFilterPredicates)
  }

  /**
   * Writes the node reference at offset and the cursor's score, boxed as a FloatValue, to the
   * optional score slot.
   */
  override protected def genWriteRow: IntermediateRepresentation = {
    block(
      codeGen.setLongAt(offset, invoke(loadField(cursorField), method[NodeValueIndexCursor, Long]("nodeReference"))),
      codeGen.setRefAt(score, invokeStatic(method[Values, FloatValue, Float]("floatValue"),
        invoke(loadField(cursorField), method[NodeValueIndexCursor, Float]("score")))))
  }
}

object NodeVectorIndexSearchTaskTemplate {
  /**
   * Returns null for NO_VALUE instead of converting it, because generated code builds this
   * predicate before checking the vector; isPredicatePossible treats that null as impossible.
   */
  def nearest(index: IndexReadSession, limit: Int, vector: AnyValue): PropertyIndexQuery = {
    vector match {
      case noValueVector if noValueVector eq Values.NO_VALUE => null
      case list => PropertyIndexQuery.nearestNeighbors(limit, CypherCoercions.validateAndConvertVectorIndexQuery(index.reference, list))
    }
  }

  /**
   * Thin static wrapper so generated code can run an unconstrained node index seek with the given
   * predicates.
   */
  def search(read: Read, context: QueryContext, index: IndexReadSession, cursor: NodeValueIndexCursor,
             predicates: Array[PropertyIndexQuery]): Unit = {
    read.nodeIndexSeek(context, index, cursor, unconstrained, predicates: _*)
  }

  /**
   * Every predicate must be possible; an empty array yields true.
   */
  def isPredicatePossible(predicates: Array[PropertyIndexQuery]): Boolean =
    predicates.forall(isPredicatePossible)

  /**
   * An exact predicate needs a usable value. A range predicate needs at least one usable bound: a
   * range from NaN to 5.0 passes, while a range with both bounds null fails. Any other predicate
   * type, such as nearest neighbours, passes.
   */
  def isPredicatePossible(predicate: PropertyIndexQuery): Boolean = {
    predicate match {
      case null => false
      case exact: ExactPredicate => possible(exact.value())
      case range: RangePredicate[_] => possible(range.fromValue()) || possible(range.toValue())
      case _ => true
    }
  }

  /**
   * A value is unusable when it is null, NO_VALUE, or a float NaN; any other value, including a
   * non-NaN float, is usable.
   */
  private def possible(value: Value): Boolean = value match {
    case null => false
    case IsNoValue() => false
    case number: FloatValue => !number.isNaN
    case _ => true
  }
}
