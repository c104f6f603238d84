/*
 * Holds one relationship index cursor at a time, obtained from a
 * RelationshipIndexSeekCursorFactory. resetCursor returns the previous cursors to the pool and
 * creates fresh ones. It must run before next, relationshipReference or relationshipPropertyValue,
 * which all delegate to currentCursor. close frees the cursors without creating new ones.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

import org.neo4j.cypher.internal.profiling.OperatorProfileEvent
import org.neo4j.cypher.internal.runtime.pipelined.execution.CursorPool
import org.neo4j.cypher.internal.runtime.pipelined.execution.QueryResources
import org.neo4j.internal.kernel.api.RelationshipValueIndexCursor
import org.neo4j.values.storable.Value

class ResettableRelationshipIndexSeekCursor(cursorFactory: RelationshipIndexSeekCursorFactory,
                                            private var cursorPool: CursorPool[RelationshipValueIndexCursor]) {

  private var currentCursor: RelationshipValueIndexCursor = _
  private var cursorsToClose: Array[RelationshipValueIndexCursor] = _

  {
    this.cursorsToClose = Array.empty
  }

  def relationshipReference(): Long = currentCursor.relationshipReference()

  def relationshipPropertyValue(offset: Int): Value = currentCursor.propertyValue(offset)

  def next(): Boolean = currentCursor.next()

  /**
   * Old cursors go back to the pool before new ones are created; the factory's cursorsToClose
   * array then replaces the one freed on the next reset or close.
   */
  def resetCursor(): Unit = {
    freeCursors()
    val newCursors = cursorFactory.createCursor()
    currentCursor = newCursors.cursor
    cursorsToClose = newCursors.cursorsToClose
  }

  /**
   * Emptying the array after freeing keeps a second close or a later reset from freeing the same
   * cursors again.
   */
  def close(): Unit = {
    currentCursor = null
    freeCursors()
    cursorsToClose = Array.empty
  }

  def setExecutionEvent(event: OperatorProfileEvent): Unit = {
    if (currentCursor != null) {
      currentCursor.setTracer(event)
    }
  }

  /**
   * Set the query resources to be used by this cursor.
   */
  def setQueryResources(resources: QueryResources): Unit = {
    // The factory and this wrapper both switch to the new resources' pool, so later cursors are
    // taken from and freed to the same pool.
    cursorFactory.setQueryResources(resources)
    cursorPool = resources.cursorPools.relationshipValueIndexCursorPool
  }

  private def freeCursors(): Unit = {
    var i = 0
    while (i < cursorsToClose.length) {
      cursorPool.free(cursorsToClose(i))
      i += 1
    }
  }
}
