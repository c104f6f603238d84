/*
 * Answers a GET under "info" with a JSON object about one group:artifact:version node in the
 * graph. Inside LockKeeper.performQuery it finds the present node by its "gav" key and copies its
 * scm, issue and ci properties as "current". It then lists the artifacts that depend on it and the
 * ones it depends on. Last, it fills the same three properties as "latest" from the newest version
 * that GraphRestService reports for that group and artifact.
 */
package com.atlassian.maven.neo4j.webapp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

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

	@Produces("application/json")
	@GET
	public JSONObject getAll(@QueryParam("groupId") final String groupId, @QueryParam("artifactId") final String artifactId, @QueryParam("version") final String version) throws Exception {
		final JSONObject toRet = new JSONObject();
		LockKeeper.performQuery(new LockKeeper.Operation() {

			@Override
			public void run(GraphDatabaseService graph) throws Exception {
				String gav = groupId + ":" + artifactId + ":" + version;
				Node current = graph.findNode(MyLabels.PRESENT, "gav", gav);
				JSONObject scm = new JSONObject();
				JSONObject ci = new JSONObject();
				JSONObject issue = new JSONObject();

				// The three objects are attached before they are filled, so the response carries
				// "ci", "issue" and "scm" even when no node matches, as empty objects.
				toRet.put("ci", ci);
				toRet.put("issue", issue);
				toRet.put("scm", scm);

				if (current != null) {
					scm.put("current", current.getProperty("scm", ""));
					issue.put("current", current.getProperty("issue", ""));
					ci.put("current", current.getProperty("ci", ""));

					// INCOMING DEPENDS_ON edges come from artifacts that depend on this one, and
					// OUTGOING edges lead to its own dependencies. A key is added only when its
					// edges exist.
					createDependencies(toRet, "incomingDeps", current.getRelationships(Rels.DEPENDS_ON, Direction.INCOMING), current);
					createDependencies(toRet, "outgoingDeps", current.getRelationships(Rels.DEPENDS_ON, Direction.OUTGOING), current);
				}
				String latestVer = GraphRestService.getLastVersionForGA(graph, groupId, artifactId);
				String latestGav = groupId + ":" + artifactId + ":" + latestVer;
				// When the newest version is the one requested, the node found above is reused and
				// no second lookup is made.
				Node latest = latestGav.equals(gav) ? current : graph.findNode(MyLabels.PRESENT, "gav", latestGav);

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
	 * Groups the far end of each relationship by "group:artifact". The TreeMap sorts the keys
	 * alphabetically, and the versions are sorted in ComparableVersion order. For example, edges
	 * to a:b:1.10 and a:b:1.9 give one entry with ga "a:b" and versions ordered 1.9 then 1.10.
	 * With no relationships, depKey is not written at all.
	 */
	private void createDependencies(JSONObject parent, String depKey, Iterable<Relationship> relationships, Node origin) throws JSONException {
		Map<String, List<ComparableVersion>> results = new TreeMap<>();
		for (Relationship rel : relationships) {
			Node nd = rel.getOtherNode(origin);
			PomGAV gav = GraphRestService.toGAV(nd);
			String ga = gav.groupId + ":" + gav.artifactId;
			List<ComparableVersion> vers = results.get(ga);
			if (vers == null) {
				vers = new ArrayList<>();
				results.put(ga, vers);
			}
			vers.add(new ComparableVersion(gav.version));
		}
		if (!results.isEmpty()) {
			JSONArray arr = new JSONArray();
			for (Map.Entry<String, List<ComparableVersion>> ent : results.entrySet()) {
				JSONObject obj = new JSONObject();
				obj.put("ga", ent.getKey());
				Collections.sort(ent.getValue());
				obj.put("v", new JSONArray(ent.getValue()));
				arr.put(obj);
			}
			parent.put(depKey, arr);
		}
	}
}
