// Stand-in for the pipelined runtime's CompiledBasePredicate (the base of the predicates that the runtime
// generates), which no served jar holds: only what CompiledRelationshipPredicate uses, the values it hands on.
package org.neo4j.cypher.internal.runtime.pipelined.operators;

import org.neo4j.cypher.internal.runtime.ReadableRow;
import org.neo4j.cypher.internal.runtime.interpreted.pipes.QueryState;
import org.neo4j.memory.MemoryTracker;

public abstract class CompiledBasePredicate {
    protected final ReadableRow context;
    protected final QueryState state;
    protected final long startNode;
    protected final long endNode;
    protected final MemoryTracker memoryTracker;

    protected CompiledBasePredicate(ReadableRow context, QueryState state, long startNode, long endNode, MemoryTracker memoryTracker) {
        this.context = context;
        this.state = state;
        this.startNode = startNode;
        this.endNode = endNode;
        this.memoryTracker = memoryTracker;
    }
}
