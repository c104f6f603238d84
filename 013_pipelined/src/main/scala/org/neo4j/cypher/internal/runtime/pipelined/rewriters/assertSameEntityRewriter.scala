/*
 * Folds AssertSameNode and AssertSameRelationship operators whose children are single-label or
 * single-type index seeks into one asserting multi-seek leaf, and grows that leaf's seek list as
 * further asserts are met. A partial-function rewriter is run bottom-up until a fixed point, so
 * nested asserts collapse from the inside out. Relationship seeks under a Selection of two
 * variable equalities are matched through the Rename extractor. They are merged with their end
 * nodes unified, and an equivalent Selection is rebuilt on top. Ids of replaced plans are merged
 * via fixIdReferences.combineIds, and the rebuilt Selection copies the physical attributes of the
 * seek beneath it.
 */
package org.neo4j.cypher.internal.runtime.pipelined.rewriters

import org.neo4j.cypher.internal.compiler.planner.logical.steps.FixIdReferences
import org.neo4j.cypher.internal.expressions.Ands
import org.neo4j.cypher.internal.expressions.Equals
import org.neo4j.cypher.internal.expressions.LogicalVariable
import org.neo4j.cypher.internal.expressions.Variable
import org.neo4j.cypher.internal.logical.plans.AssertingMultiNodeIndexSeek
import org.neo4j.cypher.internal.logical.plans.AssertingMultiRelationshipIndexSeek
import org.neo4j.cypher.internal.logical.plans.AssertSameNode
import org.neo4j.cypher.internal.logical.plans.AssertSameRelationship
import org.neo4j.cypher.internal.logical.plans.NodeIndexSeekSingleLabelLeafPlan
import org.neo4j.cypher.internal.logical.plans.RelationshipIndexSeekLeafPlan
import org.neo4j.cypher.internal.logical.plans.RelationshipLogicalLeafPlan
import org.neo4j.cypher.internal.logical.plans.RelationshipSingleTypeIndexSeekLeafPlan
import org.neo4j.cypher.internal.logical.plans.Selection
import org.neo4j.cypher.internal.physicalplanning.PhysicalPlanAttributes
import org.neo4j.cypher.internal.util.attribution.Id
import org.neo4j.cypher.internal.util.attribution.IdGen
import org.neo4j.cypher.internal.util.CancellationChecker
import org.neo4j.cypher.internal.util.InputPosition
import org.neo4j.cypher.internal.util.Rewriter
import org.neo4j.cypher.internal.util.RewriterStopper
import org.neo4j.cypher.internal.util.bottomUp
import org.neo4j.cypher.internal.util.helpers.fixedPoint

case class assertSameEntityRewriter(attributes: PhysicalPlanAttributes,
                                    idGen: IdGen,
                                    stopper: RewriterStopper,
                                    fixIdReferences: FixIdReferences,
                                    cancellationChecker: CancellationChecker) extends PipelinedRuntimeRewriterStep(assertSameEntityRewriter) {

  /**
   * Delegates to the fixed-point rewriter built once per instance below; apply is only called
   * after construction, so instance is initialised by then.
   */
  override def apply(input: AnyRef): AnyRef = instance.apply(input)

  private val instance: Rewriter = {

    val rewriter = Rewriter.lift {

      // two index seeks asserting the same node
      case asn@AssertSameNode(node,
      lhs: NodeIndexSeekSingleLabelLeafPlan,
      rhs: NodeIndexSeekSingleLabelLeafPlan) =>
        // The three replaced plans' ids are combined into the new plan's id, so references to any
        // of them stay valid.
        AssertingMultiNodeIndexSeek(node, Seq(lhs, rhs))(fixIdReferences.combineIds(asn.id, lhs.id, rhs.id))

      // extend an existing asserting node seek with a further index seek on its right
      case asn@AssertSameNode(node,
      assertingSeek: AssertingMultiNodeIndexSeek,
      rhs: NodeIndexSeekSingleLabelLeafPlan)
        // Merging is allowed only when the existing asserting seek and the new seek both bind the
        // asserted node.
        if node == assertingSeek.node && node == rhs.idName =>
        // Appending keeps left-to-right order: AssertSameNode(n, Asserting(n, [s1, s2]), s3)
        // becomes Asserting(n, [s1, s2, s3]).
        AssertingMultiNodeIndexSeek(node, assertingSeek.nodeIndexSeeks :+ rhs)(fixIdReferences.combineIds(asn.id, assertingSeek.id, rhs.id))

      // extend an existing asserting node seek with a further index seek on its left
      case asn@AssertSameNode(node,
      lhs: NodeIndexSeekSingleLabelLeafPlan,
      assertingSeek: AssertingMultiNodeIndexSeek)
        if node == assertingSeek.node && node == lhs.idName =>
        AssertingMultiNodeIndexSeek(node, lhs +: assertingSeek.nodeIndexSeeks)(fixIdReferences.combineIds(asn.id, lhs.id, assertingSeek.id))

      // two index seeks asserting the same relationship
      case asr@AssertSameRelationship(variable,
      lhs: RelationshipSingleTypeIndexSeekLeafPlan,
      rhs: RelationshipSingleTypeIndexSeekLeafPlan)
        // Both seeks must bind the same relationship variable, end nodes and direction, so taking
        // end nodes from rhs below gives the same result as taking them from lhs.
        if validate(lhs, rhs) =>
        AssertingMultiRelationshipIndexSeek(Some(variable), rhs.leftNode, rhs.rightNode, rhs.directed, Seq(lhs, rhs))(fixIdReferences.combineIds(asr.id, lhs.id, rhs.id))

      // extend an existing asserting relationship seek with a further index seek on its right
      case asr@AssertSameRelationship(variable,
      assertingSeek: AssertingMultiRelationshipIndexSeek,
      rhs: RelationshipSingleTypeIndexSeekLeafPlan)
        // relationship is an Option, so contains also rejects an asserting seek without a
        // relationship variable.
        if assertingSeek.relationship.contains(variable) && validate(assertingSeek, rhs) =>
        AssertingMultiRelationshipIndexSeek(Some(variable), assertingSeek.leftNode, assertingSeek.rightNode, assertingSeek.directed, assertingSeek.relIndexSeeks :+ rhs)(fixIdReferences.combineIds(asr.id, assertingSeek.id, rhs.id))

      // extend an existing asserting relationship seek with a further index seek on its left
      case asr@AssertSameRelationship(variable,
      lhs: RelationshipSingleTypeIndexSeekLeafPlan,
      assertingSeek: AssertingMultiRelationshipIndexSeek)
        if assertingSeek.relationship.contains(variable) && validate(assertingSeek, lhs) =>
        AssertingMultiRelationshipIndexSeek(Some(variable), lhs.leftNode, lhs.rightNode, lhs.directed, lhs +: assertingSeek.relIndexSeeks)(fixIdReferences.combineIds(asr.id, lhs.id, assertingSeek.id))

      // two relationship index seeks whose end nodes are renamed by selections
      case asr@AssertSameRelationship(variable,
      Rename(leftRenamed, l1, rightRenamed, r1, lhs: RelationshipSingleTypeIndexSeekLeafPlan, leftId),
      Rename(_, l2, _, r2, rhs: RelationshipSingleTypeIndexSeekLeafPlan, rightId))
        // Example: Selection(a = x AND b = y, seek (a)-[r]-(b)) and Selection(c = x AND d = y,
        // seek (c)-[r]-(d)) yield (a, x, b, y) and (c, x, d, y). The outer variables x, y agree,
        // both seeks bind r, and their directions match.
        if validate(variable, l1, l2, lhs, r1, r2, rhs) =>
        // Both seeks are made to use the left side's end-node names. In the example the second
        // seek becomes (a)-[r]-(b).
        val assertingSeek = AssertingMultiRelationshipIndexSeek(Some(variable), Some(leftRenamed), Some(rightRenamed), rhs.directed, Seq(
          lhs.updateVariables(leftNode = Some(leftRenamed), rightNode = Some(rightRenamed)),
          rhs.updateVariables(leftNode = Some(leftRenamed), rightNode = Some(rightRenamed))
        ))(fixIdReferences.combineIds(asr.id, lhs.id, rhs.id))
        // The rebuilt Selection gets a fresh id merged with both old Selection ids. The result is
        // Selection(a = x AND b = y, Asserting(r, a, b, [seek1, seek2])).
        rename(leftRenamed,l1, rightRenamed, r1, assertingSeek, fixIdReferences.combineIds(idGen.id(), leftId, rightId))

      // renamed asserting relationship seek extended with a renamed index seek on its right
      case asr@AssertSameRelationship(variable,
      Rename(leftRenamed, l1, rightRenamed, r1, lhs: AssertingMultiRelationshipIndexSeek, leftId),
      Rename(_, l2, _, r2, rhs: RelationshipSingleTypeIndexSeekLeafPlan, rightId))
        if validate(variable, l1, l2, lhs, r1, r2, rhs) =>
        // r2 is passed where r1 might be expected; validate has already required r1 == r2, so
        // either gives the same predicate.
        copyAndRename(leftRenamed, l1, rightRenamed, r2, lhs, rhs, fixIdReferences.combineIds(asr.id, lhs.id, rhs.id),
          fixIdReferences.combineIds(idGen.id(), leftId, rightId))

      // renamed asserting relationship seek extended with a renamed index seek on its left
      case asr@AssertSameRelationship(variable,
      Rename(_, l1, _, r1, lhs: RelationshipSingleTypeIndexSeekLeafPlan, leftId),
      Rename(leftRenamed, l2, rightRenamed, r2, rhs: AssertingMultiRelationshipIndexSeek, rightId))
        if validate(variable, l1, l2, lhs, r1, r2, rhs) =>
        // Here the asserting seek is on the right, so its end-node names are kept; l1 equals l2 by
        // validate. newSeekFirst places the new seek before the existing ones.
        copyAndRename(leftRenamed, l1, rightRenamed, r2, rhs, lhs, fixIdReferences.combineIds(asr.id, lhs.id, rhs.id),
          fixIdReferences.combineIds(idGen.id(), leftId, rightId), newSeekFirst = true)
    }

    // bottomUp rewrites children first, so an inner assert is already an asserting seek when its
    // parent is matched by an extension case. fixedPoint repeats whole passes until nothing
    // changes, checking for cancellation between passes.
    Rewriter.fromFunction(fixedPoint(cancellationChecker)(bottomUp(rewriter, stopper)))
  }

  private def copyAndRename(leftRenamed: Variable, left: Variable,
                            rightRenamed: Variable, right: Variable,
                            existingAssertingSeek: AssertingMultiRelationshipIndexSeek, newSeek: RelationshipSingleTypeIndexSeekLeafPlan,
                            newIdGen: IdGen, newSelectionIdGen: IdGen, newSeekFirst: Boolean = false) = {
    // The new seek adopts the end-node names of the existing asserting seek so all seeks in the
    // list agree.
    val renamedSeek = newSeek.updateVariables(leftNode = Some(leftRenamed), rightNode = Some(rightRenamed))
    // Only the seek list changes; relationship, end nodes and direction are kept from the existing
    // asserting seek.
    val assertingSeek = existingAssertingSeek.copy(relIndexSeeks =
      if (newSeekFirst) renamedSeek +: existingAssertingSeek.relIndexSeeks else existingAssertingSeek.relIndexSeeks :+ renamedSeek)(newIdGen)
    rename(leftRenamed, left, rightRenamed, right, assertingSeek, newSelectionIdGen)
  }

  private def rename(leftRenamed: Variable, left: Variable,
                     rightRenamed: Variable, right: Variable,
                     assertingSeek: AssertingMultiRelationshipIndexSeek,
                     newIdGen: IdGen) = {
    // Re-applies the two equalities dropped when the renaming Selections were absorbed, now above
    // the merged seek.
    val sel = Selection(Seq(
      Equals(leftRenamed, left)(InputPosition.NONE),
      Equals(rightRenamed, right)(InputPosition.NONE)), assertingSeek)(newIdGen)
    // The new Selection carries the same physical plan attributes as the asserting seek it wraps.
    attributes.copyAll(assertingSeek.id, sel.id)
    sel
  }

  // A selection of two variable equalities on top of a relationship leaf plan,
  // where one side of each equality is the leaf's left or right node
  object Rename {
    /**
     * Tries four variable pairings, but always looks for the leaf's left node in the first
     * equality and its right node in the second, comparing by name only. The first pairing that
     * matches wins. The result is (leaf left, its partner, leaf right, its partner, plan,
     * selection id). Example: Ands(x = a, b = y) over (a)-(b) fails (x, b), then matches (a, b),
     * giving (a, x, b, y).
     */
    def unapply(v: AnyRef): Option[(Variable, Variable, Variable, Variable, RelationshipLogicalLeafPlan, Id)] = {
      v match {
        case sel@Selection(RenamePredicate(p1, p2, p3, p4), plan) if plan.isInstanceOf[RelationshipLogicalLeafPlan] =>
          val relationshipPlan = plan.asInstanceOf[RelationshipLogicalLeafPlan]
          def matches(left: Variable, right: Variable) = {
            relationshipPlan.leftNode.exists(e => e.name == left.name) &&
              relationshipPlan.rightNode.exists(e => e.name == right.name) }
          // Rebuilds the Selection's id from its raw value so later ids can be combined with it.
          val id = Id(sel.id.x)
          if (matches(p1, p3)) Some((p1, p2, p3, p4, relationshipPlan,id))
          else {
            if (matches(p2, p3)) Some((p2, p1, p3, p4, relationshipPlan, id))
            else {
              if (matches(p1, p4)) Some((p1, p2, p4, p3, relationshipPlan,id))
              else {
                if (matches(p2, p4)) Some((p2, p1, p4, p3, relationshipPlan, id))
                else None
              }
            }
          }
        case _ => None
      }
    }
  }

  object RenamePredicate {

    def unapply(v: AnyRef): Option[(Variable, Variable, Variable, Variable)] = {
      v match {
        // Only a conjunction of exactly two predicates, each an equality between plain variables,
        // is accepted. Anything else yields None.
        case Ands(pred) if pred.size == 2 =>
          (pred.head, pred.tail.head) match {
            case (Equals(l1: Variable, l2: Variable), Equals(r1: Variable, r2: Variable)) =>
              Some((l1, l2, r1, r2))
            case _ => None
          }
        case _ => None
      }
    }
  }

  private def validate(rel: LogicalVariable, l1: Variable, l2: Variable, lhs: RelationshipLogicalLeafPlan,
                       r1: Variable, r2: Variable, rhs: RelationshipLogicalLeafPlan) = {
    // Both Selections must rename to the same outer variables, both leaves must bind a
    // relationship named like rel, and their directions must agree.
    l1 == l2 && r1 == r2 && lhs.idName.exists(_.name == rel.name) &&
      rhs.idName.exists(_.name == rel.name) && lhs.directed == rhs.directed
  }

  private def validate(l: RelationshipIndexSeekLeafPlan, r: RelationshipIndexSeekLeafPlan): Boolean = {
    // Requires identical relationship variable, end nodes and direction, compared as Options.
    l.idName == r.idName && l.leftNode == r.leftNode && l.rightNode == r.rightNode && l.directed == r.directed
  }

  private def validate(a: AssertingMultiRelationshipIndexSeek, leaf: RelationshipIndexSeekLeafPlan): Boolean = {
    // Same check as above, against the asserting seek's relationship Option and end nodes.
    a.relationship == leaf.idName && a.leftNode == leaf.leftNode && a.rightNode == leaf.rightNode && a.directed == leaf.directed
  }
}

/**
 * Companion passed to PipelinedRuntimeRewriterStep to identify this rewriter step.
 */
object assertSameEntityRewriter extends PipelinedRuntimeRewriterStepCompanion
