/*
 * Wraps a kernel Write so that writes made through it record db hits on the current operator
 * profile event, then hands each call to the wrapped Write. Creates, property set and remove, and
 * apply-changes count one hit before delegating. Deletes and label add or remove count one hit
 * only when the inner call returns true. Detach delete counts the deleted relationships plus one.
 * Merges, vector store creation and setOntology delegate without counting.
 */
package org.neo4j.cypher.internal.runtime.pipelined.profile

import org.eclipse.collections.api.map.primitive.IntObjectMap
import org.eclipse.collections.api.set.primitive.IntSet
import org.neo4j.cypher.internal.profiling.OperatorProfileEvent
import org.neo4j.graphdb.Direction
import org.neo4j.graphdb.Vector.CoordinateType
import org.neo4j.internal.kernel.api.IndexReadSession
import org.neo4j.internal.kernel.api.MutatingEntityCursor
import org.neo4j.internal.kernel.api.MutationCallback
import org.neo4j.internal.kernel.api.NodeCursor
import org.neo4j.internal.kernel.api.NodeValueIndexCursor
import org.neo4j.internal.kernel.api.PropertyCursor
import org.neo4j.internal.kernel.api.PropertyIndexQuery.ExactPredicate
import org.neo4j.internal.kernel.api.RelationshipTraversalCursor
import org.neo4j.internal.kernel.api.Write
import org.neo4j.values.storable.Value

/**
 * profileEvent is mutable, so the event that hits land on can change between calls on the same
 * wrapper.
 */
class ProfilingWrite(inner: Write, private var profileEvent: OperatorProfileEvent) extends Write {

  /**
   * Hits recorded after this call go to the new event; hits already recorded stay on the old one.
   */
  def setExecutionEvent(event: OperatorProfileEvent): Unit = {
    profileEvent = event
  }

  override def nodeCreate(): Long = {
    // The hit is counted before delegating, so a create that throws still counts one hit.
    profileEvent.dbHit()
    inner.nodeCreate()
  }

  /**
   * Delegated without recording any db hit, whether the merge matches or creates.
   */
  override def uniqueNodeMerge(index: IndexReadSession, cursor: NodeValueIndexCursor, predicates: Array[ExactPredicate], onMatchProperties: IntObjectMap[Value], onCreateProperties: IntObjectMap[Value],
                               onMutation: MutationCallback): Long = inner.uniqueNodeMerge(index, cursor, predicates, onMatchProperties, onCreateProperties, onMutation)

  override def nodeCreateWithLabels(labels: Array[Int]): Long = {
    profileEvent.dbHit()
    inner.nodeCreateWithLabels(labels)
  }

  override def nodeDelete(node: Long): Boolean =
    // A false result records nothing, so only successful deletes are counted.
    if (inner.nodeDelete(node)) {
      profileEvent.dbHit()
      true
    } else false

  override def nodeDetachDelete(node: Long): Int = {
    val deletedRelationshipCount = inner.nodeDetachDelete(node)
    // Counts one hit per deleted relationship plus one for the node: 3 relationships returned
    // gives 4 hits. If the inner call throws, nothing is recorded.
    profileEvent.dbHits(deletedRelationshipCount + 1)
    deletedRelationshipCount
  }

  override def relationshipCreate(sourceNode: Long, relationshipType: Int, targetNode: Long): Long = {
    profileEvent.dbHit()
    inner.relationshipCreate(sourceNode, relationshipType, targetNode)
  }

  override def relationshipDelete(relationship: Long): Boolean = {
    if (inner.relationshipDelete(relationship)) {
      profileEvent.dbHit()
      true
    } else false
  }

  /**
   * Delegated with no db hit, like uniqueNodeMerge.
   */
  override def relationshipMergeInto(nodeCursor: NodeCursor, traversalCursor: RelationshipTraversalCursor, propertyCursor: PropertyCursor, sourceNode: Long, relType: Int, direction: Direction, targetNode: Long, onMatchProperties: IntObjectMap[Value], onCreateProperties: IntObjectMap[Value]): MutatingEntityCursor = inner.relationshipMergeInto(nodeCursor, traversalCursor, propertyCursor, sourceNode, relType, direction, targetNode, onMatchProperties, onCreateProperties)

  override def nodeAddLabel(node: Long, nodeLabel: Int): Boolean =
    // Counted only when the inner call returns true.
    if (inner.nodeAddLabel(node, nodeLabel)) {
      profileEvent.dbHit()
      true
    } else false

  override def nodeRemoveLabel(node: Long, nodeLabel: Int): Boolean =
    if (inner.nodeRemoveLabel(node, nodeLabel)) {
      profileEvent.dbHit()
      true
    } else false

  override def nodeSetProperty(node: Long, propertyKey: Int, value: Value): Unit = {
    profileEvent.dbHit()
    inner.nodeSetProperty(node, propertyKey, value)
  }

  override def nodeApplyChanges(node: Long,
                                addedLabels: IntSet,
                                removedLabels: IntSet,
                                properties: IntObjectMap[Value]): Unit = {
    // One hit for the whole change set, however large: 2 added labels and 5 properties still count
    // 1.
    profileEvent.dbHit()
    inner.nodeApplyChanges(node, addedLabels, removedLabels, properties)
  }

  override def relationshipApplyChanges(relationship: Long,
                                        properties: IntObjectMap[Value]): Unit = {
    // Also one hit per call, regardless of how many properties the map holds.
    profileEvent.dbHit()
    inner.relationshipApplyChanges(relationship, properties)
  }

  override def nodeRemoveProperty(node: Long, propertyKey: Int): Value = {
    profileEvent.dbHit()
    inner.nodeRemoveProperty(node, propertyKey)
  }

  override def relationshipSetProperty(relationship: Long, propertyKey: Int, value: Value): Unit = {
    profileEvent.dbHit()
    inner.relationshipSetProperty(relationship, propertyKey, value)
  }

  override def relationshipRemoveProperty(relationship: Long, propertyKey: Int): Value = {
    profileEvent.dbHit()
    inner.relationshipRemoveProperty(relationship, propertyKey)
  }

  /**
   * Delegated without any db hit.
   */
  override def createVectorStore(
    coordinateType: CoordinateType,
    dimensions: Int
  ): Unit = inner.createVectorStore(coordinateType, dimensions)

  /**
   * Delegated without any db hit.
   */
  override def setOntology(value: String): Unit = inner.setOntology(value)
}
