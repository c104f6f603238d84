// Stand-in for the pipelined runtime's mixin that makes a relationship value index task template undirected,
// which no served jar holds: the undirected relationship index task over a relationship value index cursor.
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.internal.kernel.api.RelationshipValueIndexCursor

trait UndirectedRelationshipValueIndexTask extends UndirectedRelationshipIndexTask[RelationshipValueIndexCursor] {
  self: BaseRelationshipIndexTaskTemplate[RelationshipValueIndexCursor] =>
}
