/*
 * Serves a JAX-RS "search" resource that answers lookups over a Neo4j graph of Maven coordinates.
 * Each graph read runs inside LockKeeper.performQuery through an anonymous Operation, which fills
 * a TreeSet declared in the enclosing method. The method then returns that sorted, deduplicated
 * set in a JSONObject. Group nodes (label GROUPID, property g) reach artifact nodes (property a)
 * through CONTAINS edges, and artifact nodes reach version nodes (property v) the same way. The
 * list endpoint walks DEPENDS_ON edges backwards from PRESENT nodes, while filelist2gav only
 * parses file paths and never reads the graph.
 */
package com.atlassian.maven.neo4j.webapp;

import com.google.common.base.Splitter;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Consumer;

import javax.ws.rs.BadRequestException;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;
import org.neo4j.graphdb.Direction;
import org.neo4j.graphdb.GraphDatabaseService;
import org.neo4j.graphdb.Node;
import org.neo4j.graphdb.Relationship;
import org.neo4j.graphdb.ResourceIterator;
import org.neo4j.graphdb.traversal.TraversalDescription;
import org.neo4j.graphdb.traversal.Traverser;

@Path("search")
public class RestService {

	@GET
	@Path("groupIds")
	@Produces(MediaType.APPLICATION_JSON)
	public JSONObject getGroupIds() throws Exception {
		JSONObject toRet = new JSONObject();
		// The set is final because the callback writes into it, and a TreeSet makes the JSON
		// output sorted and free of duplicates.
		final Set<String> groupids = new TreeSet<String>();
		LockKeeper.performQuery(new LockKeeper.Operation() {
			public void run(GraphDatabaseService graph) {
				try (ResourceIterator<Node> nodes = graph.findNodes(MyLabels.GROUPID)) {
					while (nodes.hasNext()) {
						Node nd = nodes.next();
						String groupId = (String) nd.getProperty("g");
						groupids.add(groupId);
					}
				}
			}
		});

		toRet.put("groupIds", groupids);
		return toRet;
	}

	@GET
	@Path("artifactIds")
	@Produces(MediaType.APPLICATION_JSON)
	public JSONObject getArtifactIds(@QueryParam(value = "groupId") final String groupId) throws Exception {
		JSONObject toRet = new JSONObject();
		final Set<String> artifactids = new TreeSet<String>();
		LockKeeper.performQuery(new LockKeeper.Operation() {
			public void run(GraphDatabaseService graph) {
				// A group that is not in the graph is reported by throwing NotFoundException from
				// inside the operation.
				Node groupidNode = graph.findNode(MyLabels.GROUPID, "g", groupId);
				if (groupidNode == null) {
					throw new NotFoundException("GroupId " + groupId + " not present");				
				}
				// No direction is given here, so CONTAINS edges are followed both ways, while
				// getVersions restricts itself to OUTGOING edges.
				Iterator<Relationship> rels = groupidNode.getRelationships(Rels.CONTAINS).iterator();
				while (rels.hasNext()) {
					Relationship rel = rels.next();
					Node artNode = rel.getOtherNode(groupidNode);
					String artId = (String) artNode.getProperty("a");
					artifactids.add(artId);
				}
			}
		});
		toRet.put("artifactIds", artifactids);
		return toRet;				
	}

	@GET
	@Path("versions")
	@Produces(MediaType.APPLICATION_JSON)
	public JSONObject getVersions(@QueryParam(value = "groupId") final String groupId, @QueryParam(value = "artifactId") final String artifactId) throws Exception {
		JSONObject toRet = new JSONObject();
		final Set<String> versions = new TreeSet<String>();
		LockKeeper.performQuery(new LockKeeper.Operation() {
			public void run(GraphDatabaseService graph) {
				Node groupidNode = graph.findNode(MyLabels.GROUPID, "g", groupId);
				if (groupidNode == null) {
					throw new NotFoundException("GroupId " + groupId + " not present");				
				}
				// Scans the group's outgoing CONTAINS edges one by one for the artifact, and the
				// first node whose property a matches wins.
				Iterator<Relationship> rels = groupidNode.getRelationships(Rels.CONTAINS, Direction.OUTGOING).iterator();
				Node artifactNode = null;
				while (rels.hasNext()) {
					Relationship rel = rels.next();
					Node artNode = rel.getOtherNode(groupidNode);
					String artId = (String) artNode.getProperty("a");
					if (artifactId.equals(artId)) {
						artifactNode = artNode;
						break;
					}
				}
				if (artifactNode == null) {
					throw new NotFoundException("ArtifactId " + artifactId + " not present");				
				}
				// The same iterator variable is reused for the second hop, from the artifact to
				// its version nodes.
				rels = artifactNode.getRelationships(Rels.CONTAINS, Direction.OUTGOING).iterator();
				while (rels.hasNext()) {
					Relationship rel = rels.next();
					Node verNode = rel.getOtherNode(artifactNode);
					String version = (String) verNode.getProperty("v");
					versions.add(version);
				}
			}
		});
		
		toRet.put("versions", versions);
		return toRet;						
	}

	@POST
	@Path("list")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public JSONObject getList(String json) throws Exception {
		JSONObject source = new JSONObject(json);
		// opt returns null when the key is absent, so a body without "gavs" is rejected with a 400
		// before any graph work starts.
		final JSONArray arr = (JSONArray) source.opt("gavs");
		if (arr == null) {
			throw new BadRequestException("no 'gavs' array");
		}
		
		final Set<String> nodes = new TreeSet<String>();
		LockKeeper.performQuery(new LockKeeper.Operation() {
			public void run(GraphDatabaseService graph) throws Exception {
				for (int i = 0; i < arr.length(); ++i) {
					String gav = arr.getString(i);
					Node nd = graph.findNode(MyLabels.PRESENT, "gav", gav);
					// will only be connected if present
					if (nd != null) {
						nodes.add(gav);
						// A breadth-first walk along incoming DEPENDS_ON edges reaches every node
						// that depends on this one, directly or through intermediate nodes. Nodes
						// reached by several paths land in the set once.
						TraversalDescription td = graph.traversalDescription().breadthFirst().relationships(Rels.DEPENDS_ON, Direction.INCOMING);
						Traverser traversal = td.traverse(nd);
						traversal.forEach(new Consumer<org.neo4j.graphdb.Path>() {
							public void accept(org.neo4j.graphdb.Path t) {
								Node nd = t.endNode();
								nodes.add((String) nd.getProperty("gav"));
							}
						});
					}
				}
			}});
		
		JSONObject toRet = new JSONObject();
		toRet.put("gavs", nodes);
		return toRet;
	}

	@POST
	@Path("filelist2gav")
	@Consumes(MediaType.TEXT_PLAIN)
	@Produces(MediaType.APPLICATION_JSON)
	public JSONObject getListPaths(String text) throws JSONException {
		Set<String> nodes = new TreeSet<String>();
		// Each line is handled on its own, and a trailing newline yields an empty last entry,
		// which toGav turns into null.
		List<String> arr = Splitter.on('\n').splitToList(text);
		for (String val : arr) {
			String gav = toGav(val);
			if (gav == null) {
				continue;
			}
			nodes.add(gav);
		}
		JSONObject toRet = new JSONObject();
		toRet.put("gavs", nodes);
		return toRet;
	}

	private String toGav(String path) {
		// starts with ./
		if (path.startsWith("./")) {
			// Strips the leading "./" that a find-style listing adds, so it does not become part
			// of the group id.
			path = path.substring(2);
		}
		String[] paths = path.split("/");
		// At least four segments are needed: one or more for the group, then the artifact, the
		// version and the file name. Shorter paths return null and are skipped by the caller.
		if (paths.length > 3) {
			// foo/bar/3.2.1/foo-bar-3.2.1.jar
			String file = paths[paths.length-1];
			String version = paths[paths.length-2];
			String artifactId = paths[paths.length-3]; 
			String end = "/"+artifactId+"/"+version+"/"+file;
			// Cuts the artifact/version/file suffix off the full path. For example,
			// "org/foo/bar/1.0/bar-1.0.jar" leaves "org/foo", and the method returns
			// "org.foo:bar:1.0".
			String groupId = path.substring(0, path.length() - end.length());
			return groupId.replace("/", ".") +":"+artifactId+":"+version;
		}
		return null;
	}

}
