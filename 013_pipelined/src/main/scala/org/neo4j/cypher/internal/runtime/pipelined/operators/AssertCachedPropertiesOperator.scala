/*
 * Declares an operator-named singleton object that has no members.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators

object AssertCachedPropertiesOperator
