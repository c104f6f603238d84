/*
 * Enumerates lock debug events under the Locks debug category, where cases with a threadId also
 * record which thread acted.
 */
package org.neo4j.cypher.internal.runtime.pipelined.debug.events

import org.neo4j.cypher.internal.runtime.debug.events.DebugCategory

enum Locks extends DebugCategory.Locks {
  case AlreadyLocked(lockName: String)
  case Locked(lockName: String)
  case Unlocked(lockName: String)
  /**
   * A single case covers both outcomes through the success flag, while the other cases each stand
   * for one fixed outcome.
   */
  case TryLockOutcome(threadId: Long, lockName: String, success: Boolean)
  case TryLockAlreadyOwned(threadId: Long, lockName: String)
  case AcquiredFirst(threadId: Long)
  case UnlockedByThread(threadId: Long, lockName: String)
}
