/*
 * Decides whether an apply plan needs row-by-row semantics, choosing by the kind of its right-hand
 * plan.
 */
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.logical.plans.ApplyPlan
import org.neo4j.cypher.internal.logical.plans.FusedMerge
import org.neo4j.cypher.internal.logical.plans.MergeInto
import org.neo4j.cypher.internal.logical.plans.MergeUniqueNode

object needsRowByRowSemantics extends Function2[ApplyPlan, Boolean, Boolean] {
  override def apply(apply: ApplyPlan, needsRowByRowSemanticsForMerge: Boolean): Boolean =
    apply.right match {
      case _: FusedMerge => false
      // These merge kinds defer to the caller's merge flag.
      case _: MergeInto | _: MergeUniqueNode => needsRowByRowSemanticsForMerge
      // Other right sides need it only when they update.
      case _ => apply.hasUpdatingRhs
    }
}
