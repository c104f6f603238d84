/*
 * Argument state cardinality where one argument maps to many rows, defaulting to a per-argument
 * row estimate.
 */
package org.neo4j.cypher.internal.runtime.pipelined.state

import org.neo4j.cypher.internal.runtime.pipelined.state.ArgumentStateCardinality.ROWS_PER_ARGUMENT_ESTIMATE

case class ArgumentStateOneToMany(rowsPerArgument: Int = ROWS_PER_ARGUMENT_ESTIMATE) extends ArgumentStateCardinality
