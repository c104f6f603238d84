// Stand-in for the enterprise security's resource privilege (not in any served jar): whether a
// privilege is granted or denied, with the system-graph relationship type that records it and the
// word that names it.
package com.neo4j.server.security.enterprise.auth;

public interface ResourcePrivilege {
    enum PrivilegeType {
        GRANT("GRANTED", "GRANT"),
        DENY("DENIED", "DENY");

        public final String relType;
        public final String prefix;

        PrivilegeType(String relType, String prefix) {
            this.relType = relType;
            this.prefix = prefix;
        }
    }
}
