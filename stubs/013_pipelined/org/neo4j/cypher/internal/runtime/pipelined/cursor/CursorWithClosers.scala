// Stand-in for the pipelined runtime's cursor with the cursors to close with it, which no served jar holds.
package org.neo4j.cypher.internal.runtime.pipelined.cursor

/** A cursor to read from, and the pooled cursors to give back when done with it. */
case class CursorWithClosers[CURSOR](cursor: CURSOR, cursorsToClose: Array[CURSOR])
