// Stand-in for the pipelined runtime's mixin that makes a relationship index task template undirected, which no
// served jar holds: the undirected scan of the module's own UndirectedRelationshipScanTask, with the variable
// that says a relationship was found (of RelationshipIndexTaskTemplate).
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.internal.kernel.api.RelationshipCursor

trait UndirectedRelationshipIndexTask[CURSOR <: RelationshipCursor] extends UndirectedRelationshipScanTask[CURSOR] {
  self: BaseRelationshipScanTaskTemplate[CURSOR] with RelationshipIndexTaskTemplate[CURSOR] =>
}
