/*
 * Replaces each Merge plan with a FusedMerge when fusion is enabled and the Merge's whole read
 * side passes a fusability check. The tree is rewritten bottom-up. For every Merge, the read
 * subtree is folded with an Acc that tracks whether fusion is still possible, whether a leaf has
 * been seen, an estimated byte code size and a pipeline count. Expressions are sized by compiling
 * them with a read-only expression compiler, and each plan adds a fixed size. Once a check fails,
 * the fold stops descending.
 */
package org.neo4j.cypher.internal.runtime.pipelined.rewriters

import org.neo4j.codegen.api.SizeEstimation
import org.neo4j.cypher.internal.CypherVersion
import org.neo4j.cypher.internal.expressions.ASTCachedProperty
import org.neo4j.cypher.internal.expressions.Expression
import org.neo4j.cypher.internal.expressions.Parameter
import org.neo4j.cypher.internal.logical.plans.FusedMerge
import org.neo4j.cypher.internal.logical.plans.LogicalPlan
import org.neo4j.cypher.internal.logical.plans.Merge
import org.neo4j.cypher.internal.logical.plans.MultiEntityLogicalLeafPlan
import org.neo4j.cypher.internal.logical.plans.Selection
import org.neo4j.cypher.internal.physicalplanning.SlotConfigurationBuilder
import org.neo4j.cypher.internal.physicalplanning.ast.SlottedCachedPropertyWithoutPropertyToken
import org.neo4j.cypher.internal.planner.spi.ReadTokenContext
import org.neo4j.cypher.internal.runtime.SelectivityTrackerRegistrator
import org.neo4j.cypher.internal.runtime.ast.ParameterFromSlot
import org.neo4j.cypher.internal.runtime.compiled.expressions.DefaultExpressionCompilerFront
import org.neo4j.cypher.internal.runtime.compiled.expressions.IntermediateExpression
import org.neo4j.cypher.internal.runtime.compiled.expressions.VariableNamer
import org.neo4j.cypher.internal.runtime.pipelined.OperatorFusionPolicy
import org.neo4j.cypher.internal.runtime.pipelined.TemplateOperators.NewTemplate
import org.neo4j.cypher.internal.util.CancellationChecker
import org.neo4j.cypher.internal.util.Foldable.FoldableAny
import org.neo4j.cypher.internal.util.Foldable.SkipChildren
import org.neo4j.cypher.internal.util.Foldable.TraverseChildren
import org.neo4j.cypher.internal.util.Rewriter
import org.neo4j.cypher.internal.util.RewriterStopper
import org.neo4j.cypher.internal.util.StepSequencer
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.cypher.internal.util.bottomUp

/**
 * Rewrites any trees of (fusable) Merge into FusedMerge.
 */
case class fusedMergeRewriter(stopper: RewriterStopper, cancellationChecker: CancellationChecker, fusionPolicy: OperatorFusionPolicy[NewTemplate]) extends PipelinedRuntimeRewriterStep(fusedMergeRewriter) {
  /**
   * This step runs only after assertSameEntityRewriter has rewritten the plan.
   */
  override def preConditions: Set[StepSequencer.Condition] = Set(assertSameEntityRewriter.rewritten)

  /**
   * Expression compiler used to estimate the byte code size of expressions. For an unsupported expression it returns None instead of throwing.
   */
  lazy private val expressionCompiler =
    // The compiler is built with an empty slot configuration because only the size of the
    // generated code matters here. Being lazy, it is created only when a Merge is actually
    // checked.
    new DefaultExpressionCompilerFront(SlotConfigurationBuilder.empty.build(),
                                       readOnly = true,
                                       false,
                                       new VariableNamer,
                                       new SelectivityTrackerRegistrator,
                                       ReadTokenContext.EMPTY,
                                       () => cancellationChecker.throwIfCancelled(),
                                       CypherVersion.Cypher25) {

      override def onUnsupportedExpression(expression: Expression): Option[IntermediateExpression] = {
        // Handle parameters and cached properties by compiling slotted stand-ins
        expression match {
          // Parameters are read from slot 0 so that they compile and get sized even though no
          // slots exist.
          case p: Parameter => compileExpression(ParameterFromSlot(0, p.name, p.parameterType), Id.INVALID_ID)
          case p: ASTCachedProperty => compileExpression(SlottedCachedPropertyWithoutPropertyToken(p.entityName, p.propertyKey, offset = 0, offsetIsForLongSlot = true, p.entityName, cachedPropertyOffset = 0, p.entityType, true, true), Id.INVALID_ID)
          // None makes withExpression mark the Merge as not fusable.
          case _ => None // return failure
        }
      }
    }

  /**
   * With fusion disabled, every plan comes back unchanged, including any Merge.
   */
  override def apply(input: AnyRef): AnyRef = if (fusionPolicy.fusionEnabled) {
    instance.apply(input)
  } else {
    input
  }

  private val instance: Rewriter = Rewriter.fromFunction(
    bottomUp(
      rewriter = Rewriter.lift {

        // Merges that fail the check stay as plain Merge.
        case merge: Merge if canBeFullyFused(merge) =>

          FusedMerge(merge)

      },
      stopper = stopper))

  private def canBeFullyFused(merge: Merge): Boolean = {
    // Fold over the read side, skipping children once fusion is ruled out
    merge.read.folder(cancellationChecker).treeFold(Acc.EMPTY) {
      // This case must come before the LogicalPlan case, because a multi-entity leaf is itself a
      // LogicalPlan and would otherwise be matched there.
      case leaf: MultiEntityLogicalLeafPlan =>
        // A multi-entity leaf is checked like any other plan, but its children are never visited.
        acc => SkipChildren(if (acc.canFuse) acc.withPlan(leaf) else acc)

      case lp: LogicalPlan =>
        acc =>
          if(!acc.canFuse) {
            SkipChildren(acc)
          }else{
            val next = acc.withPlan(lp)
            if(next.canFuse) {
              // Children are visited only while fusion is still possible, so their plans and
              // expressions are counted too.
              TraverseChildren(next)
            } else {
              SkipChildren(next)
            }
          }
      case expression: Expression =>
        acc =>
          if(!acc.canFuse) {
            SkipChildren(acc)
          } else {
            // The expression is compiled as a whole, and skipping its children keeps
            // sub-expressions from being counted again. The Merge's id is used for compilation.
            SkipChildren(acc.withExpression(expression, merge.id))
          }
    }.canFuse
  }

  /**
   * Fold state: canFuse becomes false and stays false; singleLeaf records that a leaf has been
   * seen; byteSize and pipelines are running totals.
   */
  case class Acc(canFuse: Boolean, singleLeaf: Boolean, byteSize: Int, pipelines: Int) {

    def withExpression(expression: Expression, id: Id): Acc = {
      expressionCompiler.compileExpression(expression, id) match {
        case Some(compiled) =>
          // For example, with byteSize at 7900, an expression estimated at 150 brings the total to
          // 8050, which is over 8000, so canFuse becomes false.
          val newSize = byteSize + SizeEstimation.estimateByteCodeSize(compiled.ir, 0)
          this.copy(canFuse = this.canFuse && newSize <= fusedMergeRewriter.MAX_BYTE_CODE_SIZE, byteSize = newSize)
        case None =>
          this.copy(canFuse = false)
      }
    }

    def withPlan(lp: LogicalPlan): Acc = {
      // Any plan the fusion policy rejects disables fusion for the whole Merge.
      if (!fusionPolicy.canFuse(lp, Id.INVALID_ID)) {
        this.copy(canFuse = false)
      } else if(lp.lhs.isEmpty && lp.rhs.isEmpty) {
        // Allow exactly zero or one leaf plan
        if(singleLeaf) {
          // A second leaf means the read side has more than one leaf, which rules out fusion.
          this.copy(canFuse = false, singleLeaf = false)
        } else {
          fusePlan(lp).copy(singleLeaf = true)
        }
      } else {
        fusePlan(lp)
      }
    }

    private def fusePlan(lp: LogicalPlan): Acc = {
      // A Selection adds no pipeline. If fusionOverPipelineLimit is 3, the third plan that is not
      // a Selection brings the count to 3, which is not below the limit, so fusion fails.
      val newPipelineCount = pipelines + (lp match {
        case _: Selection => 0
        case _ => 1
      })
      // At 220 per plan, 36 plans total 7920 and still fit, while a 37th brings the total to 8140,
      // which exceeds the maximum.
      val newSize = byteSize + fusedMergeRewriter.SIZE_PER_PLAN
      this.copy(
        canFuse = this.canFuse && newSize <= fusedMergeRewriter.MAX_BYTE_CODE_SIZE && newPipelineCount < fusionPolicy.fusionOverPipelineLimit,
        byteSize = newSize,
        pipelines = newPipelineCount)
    }
  }

  private object Acc {
    /**
     * The fold starts fusable, with no leaf seen and both totals at zero.
     */
    val EMPTY: Acc = Acc(canFuse = true, singleLeaf = false, byteSize = 0, pipelines = 0)
  }
}

object fusedMergeRewriter extends PipelinedRuntimeRewriterStepCompanion {
  /**
   * The maximum estimated size of the generated byte code for a single Merge.
   */
  val MAX_BYTE_CODE_SIZE = 8000

  /**
   * Estimated byte code size per fused plan.
   */
  val SIZE_PER_PLAN = 220
}
