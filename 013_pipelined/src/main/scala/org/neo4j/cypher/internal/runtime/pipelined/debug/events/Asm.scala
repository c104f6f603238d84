/*
 * Debug events for argument state maps: each names a map id and a Verb, and concerns either one
 * argument row (Action) or the whole map (GlobalEvent).
 */
package org.neo4j.cypher.internal.runtime.pipelined.debug.events

import org.neo4j.cypher.internal.runtime.debug.events.DebugCategory
import org.neo4j.cypher.internal.runtime.pipelined.ArgumentStateMapId
import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateMap.ArgumentState

enum Asm extends DebugCategory.Asm {

  /**
   * The row may be given as a Long id or as the ArgumentState itself; target and qualifier default
   * to None.
   */
  case Action(asmId: ArgumentStateMapId, verb: Asm.Verb, argumentRowId: Long | ArgumentState, target: Option[Int | Long] = None, qualifier: Option[String] = None)
  case GlobalEvent(asmId: ArgumentStateMapId, verb: Asm.Verb, qualifier: Option[String] = None) // Event that does not reference any argument row id
}

object Asm {
  enum Verb {
    case
      Init,
      Update,
      Take,
      Increment,
      Decrement,
      MarkForRemoval,
      Remove,
      RemoveCompleted,
      RemoveLast,
      Reset
  }
}
