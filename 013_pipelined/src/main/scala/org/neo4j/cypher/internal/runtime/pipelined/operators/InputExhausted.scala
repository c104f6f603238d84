/*
 * Outcome when the input morsel runs out of rows during alignment.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

private case object InputExhausted extends AlignResult
