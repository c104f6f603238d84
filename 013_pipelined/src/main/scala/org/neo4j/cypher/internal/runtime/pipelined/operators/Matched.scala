/*
 * Outcome when the current input row's argument id equals the result group's.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

private case object Matched extends AlignResult
