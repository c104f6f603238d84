// Stand-in for the pipelined runtime's base of the union label scan operators (nodes with any of the labels),
// which no served jar holds: only what the module's files name. How the scan runs comes from the mixin.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.physicalplanning.SlotConfiguration.Size
import org.neo4j.cypher.internal.runtime.interpreted.pipes.LazyLabel
import org.neo4j.cypher.internal.runtime.scheduling.WorkIdentity
import org.neo4j.internal.schema.IndexOrder

abstract class BaseUnionLabelScanOperator(workIdentity: WorkIdentity,
                                          offset: Int,
                                          labels: Seq[LazyLabel],
                                          argumentSize: Size,
                                          indexOrder: IndexOrder)
  extends BaseCompositeLabelScanOperator(workIdentity, offset, labels, argumentSize, indexOrder)
