/*
 * Relationship types traversed by the queries: containment, plugin use, dependency, inheritance.
 */
package com.atlassian.maven.neo4j.webapp;

import org.neo4j.graphdb.RelationshipType;

public enum Rels implements RelationshipType {
    CONTAINS, USED_BY, DEPENDS_ON, INHERITS_FROM
}
