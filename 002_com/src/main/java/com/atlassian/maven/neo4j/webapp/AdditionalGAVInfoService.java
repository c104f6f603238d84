/*
 * Serves a JSON summary of one Maven coordinate from the graph, inside a LockKeeper query
 * callback. It reads the scm, issue and ci properties of both the requested version node and the
 * node of the newest version that GraphRestService reports for the same group and artifact. It
 * also lists the incoming and outgoing DEPENDS_ON neighbours of the requested node, grouped by
 * "group:artifact" with each group's versions sorted.
 */
package com.atlassian.maven.neo4j.webapp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import org.apache.maven.artifact.versioning.ComparableVersion;
import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;
import org.neo4j.graphdb.Direction;
import org.neo4j.graphdb.GraphDatabaseService;
import org.neo4j.graphdb.Node;
import org.neo4j.graphdb.Relationship;

@Path("info")
public class AdditionalGAVInfoService {

    @GET
    @Produces({ MediaType.APPLICATION_JSON })
    public JSONObject getAll(@QueryParam("groupId") final String groupId, @QueryParam("artifactId") final String artifactId,
            @QueryParam("version") final String version) throws Exception {
        // Declared outside the callback and filled inside it, so the object returned below holds
        // whatever the callback put in before it finished.
        final JSONObject toRet = new JSONObject();
        LockKeeper.performQuery(new LockKeeper.Operation() {

            @Override
            public void run(GraphDatabaseService graph) throws Exception {
                String gav = groupId +":"+artifactId+":"+version;
                final Node current = graph.findNode(MyLabels.PRESENT, "gav", gav);
                JSONObject scm = new JSONObject();
                JSONObject ci = new JSONObject();
                JSONObject issue = new JSONObject();
                // Attached before the node lookup, so the response has ci, issue and scm keys even
                // for an unknown coordinate; they are then empty objects or hold only "latest".
                toRet.put("ci", ci);
                toRet.put("issue", issue);
                toRet.put("scm", scm);
                if (current != null) {
                    // A node without the property yields an empty string rather than an absent
                    // key.
                    scm.put("current", current.getProperty("scm", ""));
                    issue.put("current", current.getProperty("issue", ""));
                    ci.put("current", current.getProperty("ci", ""));
                    // Dependency arrays appear only when the requested node exists; otherwise
                    // incomingDeps and outgoingDeps are missing from the response.
                    createDependencies(toRet, "incomingDeps", current.getRelationships(Rels.DEPENDS_ON,Direction.INCOMING), current);
                    createDependencies(toRet, "outgoingDeps", current.getRelationships(Rels.DEPENDS_ON,Direction.OUTGOING), current);
                }
                String latestVer = GraphRestService.getLastVersionForGA(graph, groupId, artifactId);
                String latestGav = groupId +":"+artifactId+":"+latestVer;
                // When the requested version is already the latest, the node found above is reused
                // instead of being looked up a second time.
                final Node latest = latestGav.equals(gav) ? current : graph.findNode(MyLabels.PRESENT, "gav", latestGav);
                if (latest != null) {
                    scm.put("latest", latest.getProperty("scm", ""));
                    issue.put("latest", latest.getProperty("issue", ""));
                    ci.put("latest", latest.getProperty("ci", ""));
                }
            }
        });

        return toRet;
    }

    /**
     * Collects the node at the far end of each relationship and groups them by "group:artifact".
     * The TreeMap orders groups alphabetically, and repeated versions are kept. For example,
     * neighbours a:b:1.10 and a:b:1.9 become one entry {"ga":"a:b","v":[1.9, 1.10]}.
     */
    private void createDependencies(JSONObject parent, String depKey, Iterable<Relationship> relationships, Node origin)
            throws JSONException {
        Map<String, List<ComparableVersion>> results = new TreeMap<String, List<ComparableVersion>>();
        for (Relationship rel : relationships) {
            Node nd = rel.getOtherNode(origin);
            PomGAV gav = GraphRestService.toGAV(nd);
            String ga = gav.groupId + ":" + gav.artifactId;
            List<ComparableVersion> vers = results.get(ga);
            if (vers == null) {
                vers = new ArrayList<ComparableVersion>();
                results.put(ga, vers);
            }
            vers.add(new ComparableVersion(gav.version));
        }
        JSONArray arr =new JSONArray();
        for (Entry<String, List<ComparableVersion>> ent : results.entrySet()) {
            JSONObject obj = new JSONObject();
            obj.put("ga", ent.getKey());
            // ComparableVersion ordering puts 1.9 before 1.10, where plain string order would
            // reverse them.
            Collections.sort(ent.getValue());
            obj.put("v", new JSONArray(ent.getValue()));
            arr.put(obj);
        }
        parent.put(depKey, arr);
    }

}
