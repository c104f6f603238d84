/*
 * Node labels the queries use to find and classify graph nodes.
 */
package com.atlassian.maven.neo4j.webapp;

import org.neo4j.graphdb.Label;

public enum MyLabels implements Label {
    GROUPID, ARTIFACTID, VERSION, PLUGIN, PARENT, ON_DEMAND, PRESENT, UNKNOWN
}
