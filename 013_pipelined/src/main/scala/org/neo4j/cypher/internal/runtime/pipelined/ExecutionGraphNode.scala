package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.util.Foldable
import org.neo4j.cypher.internal.util.Foldable.TreeAny
import org.neo4j.cypher.internal.util.Rewritable
import org.neo4j.cypher.internal.util.Rewritable.IteratorEq

/**
 * Base trait for nodes in the graph of executable tasks held by the [[ExecutionGraphDefinition]].
 */
trait ExecutionGraphNode extends Product with Foldable with Rewritable {
  self =>

  def dup(children: Seq[AnyRef]): this.type = {
    // If the new children match the current ones element by element, the same instance is
    // returned; otherwise a copy is built through the companion.
    if (children.iterator.eqElements(this.treeChildren)) {
      this
    } else {
      DupSupport.dupViaCompanionMirror(this, children)
    }
  }
}
