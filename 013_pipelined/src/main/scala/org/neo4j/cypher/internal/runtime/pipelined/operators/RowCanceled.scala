package org.neo4j.cypher.internal.runtime.pipelined.operators

/**
 * No input row carries the result argument id, so its records are skipped.
 */
private case object RowCanceled extends AlignResult
