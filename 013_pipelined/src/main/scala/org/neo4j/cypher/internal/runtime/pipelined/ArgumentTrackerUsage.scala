/*
 * Records that a buffer is used for argument tracking, marked primary unless stated otherwise.
 */
package org.neo4j.cypher.internal.runtime.pipelined

case class ArgumentTrackerUsage(override val bufferId: BufferId, isPrimary: Boolean = true) extends BufferUsage
