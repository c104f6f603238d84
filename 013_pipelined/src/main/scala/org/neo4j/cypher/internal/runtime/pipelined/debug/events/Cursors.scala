/*
 * Cursor debug events: a payload-free allocation marker, and a release event holding the freed
 * cursor.
 */
package org.neo4j.cypher.internal.runtime.pipelined.debug.events

import org.neo4j.cypher.internal.runtime.debug.events.DebugCategory
import org.neo4j.internal.kernel.api.Cursor

enum Cursors extends DebugCategory.Cursors {
  case Allocated
  case Freed(cursor: Cursor)
}
