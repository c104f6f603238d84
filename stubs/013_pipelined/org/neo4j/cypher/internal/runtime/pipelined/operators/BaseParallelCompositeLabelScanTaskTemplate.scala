// Stand-in for the pipelined runtime's base of the label scan templates that read partitions of a parallel scan of
// several labels through one composite cursor, which no served jar holds: only what this module's files call or
// override. Where a member gives code, it gives the plainest code for it.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.codegen.api.Field
import org.neo4j.codegen.api.IntermediateRepresentation
import org.neo4j.codegen.api.IntermediateRepresentation.arrayLength
import org.neo4j.codegen.api.IntermediateRepresentation.arrayLoad
import org.neo4j.codegen.api.IntermediateRepresentation.arrayOf
import org.neo4j.codegen.api.IntermediateRepresentation.block
import org.neo4j.codegen.api.IntermediateRepresentation.cast
import org.neo4j.codegen.api.IntermediateRepresentation.condition
import org.neo4j.codegen.api.IntermediateRepresentation.constant
import org.neo4j.codegen.api.IntermediateRepresentation.declareAndAssign
import org.neo4j.codegen.api.IntermediateRepresentation.field
import org.neo4j.codegen.api.IntermediateRepresentation.increment
import org.neo4j.codegen.api.IntermediateRepresentation.invoke
import org.neo4j.codegen.api.IntermediateRepresentation.invokeSideEffect
import org.neo4j.codegen.api.IntermediateRepresentation.isNotNull
import org.neo4j.codegen.api.IntermediateRepresentation.lessThan
import org.neo4j.codegen.api.IntermediateRepresentation.load
import org.neo4j.codegen.api.IntermediateRepresentation.loadField
import org.neo4j.codegen.api.IntermediateRepresentation.loop
import org.neo4j.codegen.api.IntermediateRepresentation.method
import org.neo4j.codegen.api.IntermediateRepresentation.setField
import org.neo4j.codegen.api.IntermediateRepresentation.typeRefOf
import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration
import org.neo4j.cypher.internal.runtime.pipelined.OperatorExpressionCompiler
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.internal.kernel.api.Cursor
import org.neo4j.internal.kernel.api.NodeLabelIndexCursor
import org.neo4j.internal.kernel.api.SkippableCursor
import org.neo4j.internal.kernel.api.helpers.PartitionedMultiScan
import org.neo4j.kernel.api.ExecutionContext

/**
 * Generates the code of a parallel scan over several labels. initCursor allocates one label index
 * cursor per label and stores the composite cursor that a subclass builds. reservePartition casts
 * the scan to PartitionedMultiScan and reserves the partition into that cursor array, so it must
 * run after initCursor. freeCursors frees each cursor and nulls both fields, and its null check
 * makes a second call do nothing. Each row copies the argument slots and writes the composite
 * cursor's reference into the node's long slot at offset.
 */
abstract class BaseParallelCompositeLabelScanTaskTemplate(inner: OperatorTaskTemplate,
                                                          id: Id,
                                                          innermostTemplate: DelegateOperatorTaskTemplate,
                                                          nodeVarName: String,
                                                          offset: Int,
                                                          labels: Seq[String],
                                                          argumentSize: SlotConfiguration.Size,
                                                          isLeftMost: Boolean)
                                                         (codeGenerator: OperatorExpressionCompiler)
  extends AbstractPartitionedScanTaskTemplate[SkippableCursor](inner, id, innermostTemplate, isLeftMost) {

  override def innermost: DelegateOperatorTaskTemplate = innermostTemplate

  /** Holds one label index cursor per label, under the composite cursor. */
  protected val internalCursors: Field = field[Array[NodeLabelIndexCursor]](codeGenerator.namer.nextVariableName("labelCursors"))

  /** Code that gives the composite cursor over the label cursors. */
  protected def createCompositeCursor: IntermediateRepresentation

  override protected def genMoreFields: Seq[Field] = Seq(internalCursors)

  override protected def initCursor: IntermediateRepresentation =
    block(
      setField(internalCursors, arrayOf[NodeLabelIndexCursor](labels.map(_ => OperatorCodeGenHelperTemplates.allocateCursor[NodeLabelIndexCursor]): _*)),
      setField(scanCursor, createCompositeCursor))

  /** The partition is reserved into the label cursors, one for each scan of the multi scan. */
  override protected def reservePartition: IntermediateRepresentation =
    invokeSideEffect(cast[PartitionedMultiScan[Cursor, Cursor]](loadField(scanField)),
      method[PartitionedMultiScan[Cursor, Cursor], Unit, Array[Cursor], ExecutionContext]("reservePartition"),
      loadField(internalCursors), OperatorCodeGenHelperTemplates.kernelExecutionContext)

  override protected def freeCursors: IntermediateRepresentation =
    condition(isNotNull(loadField(internalCursors)))(block(
      declareAndAssign(typeRefOf[Int], "i", constant(0)),
      loop(lessThan(load[Int]("i"), arrayLength(loadField(internalCursors))))(block(
        OperatorCodeGenHelperTemplates.freeCursor[NodeLabelIndexCursor](arrayLoad(loadField(internalCursors), load[Int]("i"))),
        increment("i"))),
      setField(internalCursors, constant(null)),
      setField(scanCursor, constant(null))))

  override protected def writeRowAndContinue(continuation: => IntermediateRepresentation): IntermediateRepresentation =
    block(
      codeGen.copyFromInput(argumentSize.nLongs, argumentSize.nReferences),
      codeGen.setLongAt(offset, invoke(loadField(scanCursor), method[SkippableCursor, Long]("reference"))),
      continuation)
}
