/*
 * Outcome when the remote result cursor has no further argument group.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

private case object BatchExhausted extends AlignResult
