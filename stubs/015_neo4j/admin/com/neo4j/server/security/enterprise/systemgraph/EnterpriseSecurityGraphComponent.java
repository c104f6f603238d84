// Stand-in for the enterprise security graph component (not in any served jar), which the DBMS hands
// to the planner. Plain: it accepts every privilege update.
package com.neo4j.server.security.enterprise.systemgraph;

import org.neo4j.graphdb.Transaction;
import org.neo4j.internal.kernel.api.security.PrivilegeAction;
import org.neo4j.internal.kernel.api.security.Segment;

public class EnterpriseSecurityGraphComponent {
    public void assertUpdateWithAction(Transaction tx, PrivilegeAction action, Segment segment) {}
}
