package com.atlassian.maven.neo4j.webapp;

import java.util.Objects;

/**
 * A groupId:artifactId:version triple, as split from a node's "gav" property; equal triples are
 * one map key.
 */
final class PomGAV {

    final String groupId;
    final String artifactId;
    final String version;

    PomGAV(String groupId, String artifactId, String version) {
        this.groupId = groupId;
        this.artifactId = artifactId;
        this.version = version;
    }

    String id() {
        return groupId + ":" + artifactId + ":" + version;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PomGAV)) {
            return false;
        }
        PomGAV other = (PomGAV) o;
        return id().equals(other.id());
    }

    @Override
    public int hashCode() {
        return id().hashCode();
    }
}
