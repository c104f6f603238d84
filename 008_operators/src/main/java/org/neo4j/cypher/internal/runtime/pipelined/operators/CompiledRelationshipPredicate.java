/*
 * Adapts a generated relationship filter to Java's Predicate interface so traversal code can call
 * it with just a cursor. The single-argument test fills in the start node, end node, row and query
 * state held by the base class, and subclasses supply the five-argument test.
 */
package org.neo4j.cypher.internal.runtime.pipelined.operators;

import java.util.function.Predicate;

import org.neo4j.cypher.internal.runtime.ReadableRow;
import org.neo4j.cypher.internal.runtime.interpreted.pipes.QueryState;
import org.neo4j.function.Predicates;
import org.neo4j.internal.kernel.api.RelationshipTraversalEntities;
import org.neo4j.memory.MemoryTracker;

public abstract class CompiledRelationshipPredicate extends CompiledBasePredicate implements Predicate<RelationshipTraversalEntities> {

    public static final Predicate<RelationshipTraversalEntities> ALWAYS_TRUE = Predicates.alwaysTrue();

    /**
     * Passes -1 as the end node when only a start node is bound.
     */
    protected CompiledRelationshipPredicate(ReadableRow context, QueryState state, long startNode, MemoryTracker memoryTracker) {
        super(context, state, startNode, -1, memoryTracker);
    }

    protected CompiledRelationshipPredicate(ReadableRow context, QueryState state, long startNode, long endNode, MemoryTracker memoryTracker) {
        super(context, state, startNode, endNode, memoryTracker);
    }

    public abstract boolean test(RelationshipTraversalEntities cursor, long startNode, long endNode, ReadableRow context, QueryState state);

    @Override
    public boolean test(RelationshipTraversalEntities cursorToTest) {
        // Adds the inherited start node, end node, row and query state to the cursor.
        return test(cursorToTest, startNode, endNode, context, state);
    }
}
