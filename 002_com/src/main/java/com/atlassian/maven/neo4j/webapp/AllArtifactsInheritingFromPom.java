/*
 * Serves, as JSON, the gav strings of version nodes that inherit, directly or through further
 * inheritance, from any version of a given group and artifact. A breadth-first walk starts at the
 * group node and follows CONTAINS edges outward and INHERITS_FROM edges backward. An evaluator
 * keeps the walk on the requested artifact and reports only PRESENT nodes that were reached
 * through inheritance. The results are gathered into a set and stored under "children".
 */
package com.atlassian.maven.neo4j.webapp;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import org.codehaus.jettison.json.JSONObject;
import org.neo4j.graphdb.Direction;
import org.neo4j.graphdb.GraphDatabaseService;
import org.neo4j.graphdb.Node;
import org.neo4j.graphdb.traversal.Evaluation;
import org.neo4j.graphdb.traversal.Evaluator;
import org.neo4j.graphdb.traversal.TraversalDescription;
import org.neo4j.graphdb.traversal.Uniqueness;

@Path("descendants")
public class AllArtifactsInheritingFromPom {

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public JSONObject getAllChildsOf(@QueryParam("groupId") final String groupId, @QueryParam("artifactId") final String artifactId)
            throws Exception {
        final JSONObject toRet = new JSONObject();
        LockKeeper.performQuery(new LockKeeper.Operation() {

            @Override
            public void run(GraphDatabaseService graph) throws Exception {
                // NODE_GLOBAL visits each node at most once, so inheritance cycles cannot loop and
                // a node reachable along several paths is reported once.
                TraversalDescription td =  graph.traversalDescription().breadthFirst()
                        .uniqueness(Uniqueness.NODE_GLOBAL)
                        .relationships(Rels.CONTAINS, Direction.OUTGOING)
                        .relationships(Rels.INHERITS_FROM, Direction.INCOMING)
                        .evaluator(new Evaluator() {

                            @Override
                            public Evaluation evaluate(org.neo4j.graphdb.Path path) {
                                // The starting group node is never reported itself, but the walk
                                // continues from it.
                                if (path.length() == 0) {
                                    return Evaluation.EXCLUDE_AND_CONTINUE;
                                }
                                Node node = path.endNode();
                                // Only the artifact node whose "a" matches is expanded; sibling
                                // artifacts are pruned, so their versions are never walked.
                                if(node.hasLabel(MyLabels.ARTIFACTID)) {
                                    if(artifactId.equals(node.getProperty("a", ""))) {
                                        return Evaluation.EXCLUDE_AND_CONTINUE; 
                                    }
                                    return Evaluation.EXCLUDE_AND_PRUNE;
                                }
                                if(node.hasLabel(MyLabels.VERSION)) {
                                    return Evaluation.EXCLUDE_AND_CONTINUE; 
                                }
                                if(node.hasLabel(MyLabels.PRESENT)) {
                                    // A PRESENT node reached by CONTAINS belongs to the requested
                                    // artifact itself. It is skipped but expanded, so that nodes
                                    // inheriting from it are still found.
                                    if (path.lastRelationship().isType(Rels.CONTAINS)) {
                                        return Evaluation.EXCLUDE_AND_CONTINUE; 
                                    }
                                    // Reached by INHERITS_FROM, this is a descendant; continuing
                                    // lets its own children appear too.
                                    return Evaluation.INCLUDE_AND_CONTINUE; 
                                }
                                // Nodes with none of these labels end that branch.
                                return Evaluation.EXCLUDE_AND_PRUNE;
                            }
                        });
                final Set<String> s = new HashSet<String>();
                Node group = graph.findNode(MyLabels.GROUPID, "g", groupId);
                if (group != null) {
                    td.traverse(group).nodes().forEach(new Consumer<Node>() {
                        
                        @Override
                        public void accept(Node t) {
                            // A node lacking "gav" contributes an empty string, and the set keeps
                            // only one of each value.
                            s.add((String)t.getProperty("gav", ""));
                        }
                    });
                    // When no node matches the groupId, "children" is left out and an empty object
                    // is returned.
                    toRet.put("children", s);
                }
            }
        });

        return toRet;
    }
}
