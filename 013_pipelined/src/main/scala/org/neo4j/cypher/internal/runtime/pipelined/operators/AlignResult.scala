/*
 * Common result type for matching a remote result argument against input rows.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

private trait AlignResult
