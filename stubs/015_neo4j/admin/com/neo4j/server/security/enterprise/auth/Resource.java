// Stand-in for the enterprise security's privilege resource (not in any served jar): only the
// resource types whose names the grant/deny/revoke planner stores in the system graph.
package com.neo4j.server.security.enterprise.auth;

public interface Resource {
    enum Type {
        DATABASE,
        GRAPH,
        PROPERTY,
        ALL_PROPERTIES,
        LABEL,
        ALL_LABELS,
        FILE
    }
}
