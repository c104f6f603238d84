/*
 * Provides the single-threaded union label scan operator, built from BaseUnionLabelScanOperator
 * and SingleThreadedCompositeLabelScanOperator.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration.Size
import org.neo4j.cypher.internal.runtime.interpreted.pipes.LazyLabel
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.internal.schema.IndexOrder

/**
 * Unlike the partitioned template, this operator forwards the caller's indexOrder unchanged.
 */
class UnionLabelScanOperator(workIdentity: WorkIdentity,
                             offset: Int,
                             labels: Seq[LazyLabel],
                             argumentSize: Size,
                             indexOrder: IndexOrder)
  extends BaseUnionLabelScanOperator(workIdentity, offset, labels, argumentSize, indexOrder)
  with SingleThreadedCompositeLabelScanOperator
