/*
 * Serves JSON views of a dependency graph held in the embedded graph database under the graph
 * path. Each endpoint passes an anonymous Operation to LockKeeper.performQuery, which runs it
 * under the read lock inside a transaction. The operation fills maps captured from the enclosing
 * method, and those maps become the response after it returns. The nodes endpoint walks incoming
 * DEPENDS_ON edges transitively from one gav. The usages endpoint walks the CONTAINS tree from a
 * group node down to versions and gathers their users. The two usages/OD endpoints look one hop
 * outward from every ON_DEMAND node and share the static helpers toGAV and getLastVersionForGA.
 */
package com.atlassian.maven.neo4j.webapp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Consumer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.BadRequestException;
import javax.ws.rs.GET;
import javax.ws.rs.NotFoundException;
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
import org.neo4j.graphdb.ResourceIterator;
import org.neo4j.graphdb.traversal.Evaluation;
import org.neo4j.graphdb.traversal.Evaluator;
import org.neo4j.graphdb.traversal.TraversalDescription;
import org.neo4j.graphdb.traversal.Traverser;

@Path("graph")
public class GraphRestService {
    
    /**
     * Returns every node that reaches the given groupId:artifactId:version over incoming
     * DEPENDS_ON edges, as a nodes array and an edges array. Each of the three parameters is
     * required, and a missing one gives a 400 response. A gav with no PRESENT node gives a 404
     * response.
     */
    @GET
    @Path("nodes")
    @Produces("application/json")
    public JSONObject getGroupIds(@QueryParam("groupId") final String groupId, @QueryParam("artifactId") final String artifactId,
            @QueryParam("version") final String version) throws Exception {
        final JSONObject toRet = new JSONObject();
        if (artifactId == null) {
            throw new BadRequestException("artifactId missing");
        }
        if (groupId == null) {
            throw new BadRequestException("groupId missing");
        }
        if (version == null) {
            throw new BadRequestException("version missing");
        }
        // These are shared by the callbacks below: node JSON keyed by database id so each node
        // appears once, the edge set, and a per-request map from group id to cluster number.
        final Map<Long, JSONObject> nodes = new HashMap<>();
        final Set<JSONObject> edges = new HashSet<>();
        final Map<String, Integer> groupIdCluster = new HashMap<>();
        LockKeeper.performQuery(new LockKeeper.Operation() {
            @Override
            public void run(GraphDatabaseService graph) throws Exception {
                // The lookup key joins the three parts with colons, in the same form as the gav
                // property, e.g. org.x:core:1.0.
                Node nd = graph.findNode(MyLabels.PRESENT, "gav", groupId + ":" + artifactId + ":" + version);
                if (nd != null) {
                    JSONObject root = createNodeJSON(nd, 0, groupIdCluster);
                    // The root is stored before the traversal, so the zero-length starting path
                    // finds it already present and does not replace it, which keeps the root flag.
                    root.put("root", true);
                    root.put("depth", 0);
                    nodes.put(nd.getId(), root);
                    // Breadth-first order visits every node on a path before the path's end, which
                    // increaseCounts relies on when it looks up ancestors in nodes. The depth
                    // recorded for a node is the length of the first, and so shortest, path found
                    // to it.
                    TraversalDescription td = graph.traversalDescription()
                            .breadthFirst()
                            .relationships(Rels.DEPENDS_ON, Direction.INCOMING);
                    Traverser traversal = td.traverse(nd);
                    traversal.forEach(new Consumer<org.neo4j.graphdb.Path>() {
                        @Override
                        public void accept(org.neo4j.graphdb.Path t) {
                            try {
                                Node nd = t.endNode();
                                if (!nodes.containsKey(nd.getId())) {
                                    nodes.put(nd.getId(), createNodeJSON(nd, t.length(), groupIdCluster));
                                }
                                // The starting path has no relationship and adds no edge, and
                                // every later path contributes only its final hop.
                                if (t.lastRelationship() != null) {
                                    edges.add(createEdgeJSON(t.lastRelationship()));
                                }
                                increaseCounts(t);
                            } catch (JSONException ex) {
                                Logger.getLogger(GraphRestService.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }
                        
                        // every node on the path except its end gains one more child
                        private void increaseCounts(org.neo4j.graphdb.Path t) {
                            // reverseNodes runs from the end node back to the root, so skipping
                            // its first element leaves only the ancestors. As a result childCount
                            // counts all nodes reached through a node, not only its direct
                            // children: root to A to B gives A a count of 1 and root a count of 2.
                            Iterator<Node> reverseNodes = t.reverseNodes().iterator();
                            reverseNodes.next();
                            reverseNodes.forEachRemaining(new Consumer<Node>() {
                                @Override
                                public void accept(Node t) {
                                    JSONObject json = nodes.get(t.getId());
                                    int count = json.optInt("childCount", 0);
                                    count++;
                                    try {
                                        json.put("childCount", count);
                                    } catch (JSONException ex) {
                                        Logger.getLogger(GraphRestService.class.getName()).log(Level.SEVERE, null, ex);
                                    }
                                }
                            });
                        }
                    });
                } else {
                    // The NotFoundException leaves performQuery after the transaction is closed
                    // and the read lock released, and JAX-RS turns it into a 404 response.
                    throw new NotFoundException("Not in database.");
                }
            }
        });
        // Both collections are read only after performQuery has returned, so the traversal has
        // finished filling them.
        toRet.put("nodes", nodes.values());
        toRet.put("edges", edges);
        return toRet;
    }
    
    /**
     * Builds one node's JSON from its id, its gav as caption, and its depth. The group is the gav
     * text before the first colon, and each group gets a cluster number in order of first
     * appearance within the request. Example: org.a:x:1 seen first makes org.a cluster 0, a later
     * org.b:y:2 gets 1, and org.a:z:3 reuses 0.
     */
    private JSONObject createNodeJSON(Node nd, int depth, Map<String, Integer> groupidcluster) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("id", nd.getId());
        String gav = (String) nd.getProperty("gav", "<none>");
        obj.put("caption", gav);
        obj.put("depth", depth);
        String gr = gav.substring(0, gav.indexOf(":"));
        Integer cluster = groupidcluster.get(gr);
        if (cluster == null) {
            cluster = groupidcluster.size();
            groupidcluster.put(gr, cluster);
        }
        obj.put("cluster", cluster);
        return obj;
    }
    
    /**
     * The edge runs from the relationship's start node to its end node. For the incoming
     * DEPENDS_ON walk, that is from the newly reached node to the node the traversal came from.
     */
    private JSONObject createEdgeJSON(Relationship lastRelationship) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("source", lastRelationship.getStartNode().getId());
        obj.put("target", lastRelationship.getEndNode().getId());
        return obj;
    }
    
    /**
     * Lists each version of groupId:artifactId in ascending version order. Each version carries a
     * latest array of the using artifacts whose highest seen version uses it. When no group node
     * matches, the response is an empty object.
     */
    @GET
    @Path("usages")
    @Produces("application/json")
    public JSONObject getVersions(@QueryParam("groupId") final String groupId, @QueryParam("artifactId") final String artifactId)
            throws Exception {
        final JSONObject toRet = new JSONObject();
        LockKeeper.performQuery(new LockKeeper.Operation() {
            @Override
            public void run(GraphDatabaseService graph) throws Exception {
                Node grnd = graph.findNode(MyLabels.GROUPID, "g", groupId);
                if (grnd != null) {
                    
                    // The walk runs group to artifact to version over outgoing CONTAINS edges.
                    // Group nodes are passed through, only the artifact whose a property matches
                    // is entered, and versions are returned without going deeper. Any other label
                    // throws IllegalStateException, which fails the request.
                    TraversalDescription td = graph.traversalDescription()
                            .breadthFirst()
                            .relationships(Rels.CONTAINS, Direction.OUTGOING)
                            .evaluator(new Evaluator() {
                                @Override
                                public Evaluation evaluate(org.neo4j.graphdb.Path path) {
                                    Node node = path.endNode();
                                    if (node.hasLabel(MyLabels.GROUPID)) {
                                        return Evaluation.EXCLUDE_AND_CONTINUE;
                                    }
                                    if (node.hasLabel(MyLabels.ARTIFACTID)) {
                                        return node.getProperty("a", "")
                                                .equals(artifactId) ? Evaluation.EXCLUDE_AND_CONTINUE : Evaluation.EXCLUDE_AND_PRUNE;
                                    }
                                    if (node.hasLabel(MyLabels.VERSION)) {
                                        return Evaluation.INCLUDE_AND_PRUNE;
                                    }
                                    throw new IllegalStateException();
                                }
                            });
                    // versions is sorted by ComparableVersion, so 1.9 comes before 1.10, and
                    // version strings that compare equal keep only the later JSON. latestForGA
                    // holds the highest version seen for each using group:artifact, and
                    // usageGAV2JSON holds the usage object for each full using gav.
                    Map<ComparableVersion, JSONObject> versions = new TreeMap<>();
                    final Map<String, ComparableVersion> latestForGA = new HashMap<>();
                    final Map<String, JSONObject> usageGAV2JSON = new HashMap<>();
                    Traverser traversal = td.traverse(grnd);
                    traversal.forEach(new Consumer<org.neo4j.graphdb.Path>() {
                        
                        @Override
                        public void accept(org.neo4j.graphdb.Path t) {
                            try {
                                Node versionNode = t.endNode();
                                // The version node's single outgoing CONTAINS edge leads to the
                                // node whose users are listed; a version without one is left out
                                // of the result.
                                Relationship rel = versionNode.getSingleRelationship(Rels.CONTAINS, Direction.OUTGOING);
                                if (rel != null) {
                                    String version = (String) versionNode.getProperty("v", "");
                                    JSONObject json = new JSONObject();
                                    json.put("version", version);
                                    json.put("latest", new JSONArray());
                                    Node artNode = rel.getOtherNode(versionNode);
                                    boolean isPlugin = artNode.hasLabel(MyLabels.PLUGIN);
                                    boolean isPom = artNode.hasLabel(MyLabels.PARENT);
                                    // The label decides which edge counts as use: PLUGIN checks
                                    // USED_BY, PARENT checks INHERITS_FROM, and anything else
                                    // checks DEPENDS_ON. PLUGIN wins when a node has both labels.
                                    Rels relType = isPlugin ? Rels.USED_BY : isPom ? Rels.INHERITS_FROM : Rels.DEPENDS_ON;
                                    Iterable<Relationship> rels = artNode.getRelationships(relType, Direction.INCOMING);
                                    rels.forEach(new Consumer<Relationship>() {
                                        @Override
                                        public void accept(Relationship t) {
                                            Node usageNode = t.getOtherNode(artNode);
                                            String gav = (String) usageNode.getProperty("gav", "");
                                            
                                            String[] split = gav.split(":");
                                            // A user whose gav does not split into exactly three
                                            // parts is ignored completely: it is neither counted
                                            // for latest nor listed.
                                            if (split.length == 3) {
                                                try {
                                                    String ga = split[0] + ":" + split[1];
                                                    String ver = split[2];
                                                    ComparableVersion cv = new ComparableVersion(ver);
                                                    ComparableVersion oldcv = latestForGA.get(ga);
                                                    // The maximum is kept per group:artifact across all
                                                    // versions of the target, not per version.
                                                    if (oldcv == null || oldcv.compareTo(cv) < 0) {
                                                        latestForGA.put(ga, cv);
                                                    }
                                                    JSONObject usage = new JSONObject();
                                                    usage.put("gav", gav);
                                                    // The parent entry is a temporary back-reference to
                                                    // the version JSON. If the same using gav appears
                                                    // under two versions, the later one visited replaces
                                                    // the earlier.
                                                    usageGAV2JSON.put(gav, usage);
                                                    usage.put("parent", json);
                                                } catch (JSONException ex) {
                                                    Logger.getLogger(GraphRestService.class.getName())
                                                            .log(Level.SEVERE, null, ex);
                                                }
                                            }
                                            
                                        }
                                    });
                                    
                                    versions.put(new ComparableVersion(version), json);
                                }
                            } catch (JSONException ex) {
                                Logger.getLogger(GraphRestService.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }
                    });
                    // attach only the newest version of each using artifact to the version it uses
                    for (Map.Entry<String, ComparableVersion> ent : latestForGA.entrySet()) {
                        // The full gav is rebuilt from the stored version's text to find its usage
                        // object. Example: x:y at 1.0 uses version 2 and x:y at 1.2 uses version
                        // 3, so only x:y:1.2 is listed, under version 3.
                        String gav = ent.getKey() + ":" + ent.getValue().toString();
                        JSONObject json = usageGAV2JSON.get(gav);
                        if (json != null) {
                            JSONObject parent = (JSONObject) json.get("parent");
                            // The back-reference is removed before the usage goes into its parent,
                            // so the output does not nest the version inside its own usage.
                            json.remove("parent");
                            // accumulate appends to the array seeded when the version JSON was
                            // made, and a version with no latest user keeps an empty array.
                            parent.accumulate("latest", json);
                        }
                    }
                    toRet.put("versions", versions.values());
                }
            }
        });
        return toRet;
    }
    
    /**
     * Groups every ON_DEMAND node by its version string. A version is marked red when any of its
     * nodes has a direct dependent at that same version, and green otherwise. A non-null status
     * keeps only versions whose status equals it, so a value other than green or red returns no
     * versions.
     */
    @GET
    @Path("usages/OD")
    @Produces("application/json")
    public JSONObject getODVersionsUsage(@QueryParam("status") final String status) throws Exception {
        final JSONObject toRet = new JSONObject();
        LockKeeper.performQuery(new LockKeeper.Operation() {
            @Override
            public void run(GraphDatabaseService graph) throws Exception {
                ResourceIterator<Node> nodes = graph.findNodes(MyLabels.ON_DEMAND);
                // ver2GAVs groups the ON_DEMAND nodes by version string, and gav2json holds the
                // JSON built for each of them.
                final Map<String, List<PomGAV>> ver2GAVs = new HashMap<>();
                final Map<PomGAV, JSONObject> gav2json = new HashMap<>();
                nodes.forEachRemaining(new Consumer<Node>() {
                    
                    @Override
                    public void accept(Node odNode) {
                        final PomGAV odGAV = toGAV(odNode);
                        JSONObject json = new JSONObject();
                        try {
                            json.put("g", odGAV.groupId);
                            json.put("a", odGAV.artifactId);
                        } catch (JSONException e) {
                            // silently do nothing
                        }
                        gav2json.put(odGAV, json);
                        List<PomGAV> lst = ver2GAVs.get(odGAV.version);
                        if (lst == null) {
                            lst = new ArrayList<>();
                            ver2GAVs.put(odGAV.version, lst);
                        }
                        lst.add(odGAV);
                        // Only one-hop paths are ever returned or extended. The start is passed
                        // through, and each direct dependent is included if its gav version equals
                        // this node's version; either way it is pruned.
                        TraversalDescription td = graph.traversalDescription()
                                .breadthFirst()
                                .relationships(Rels.DEPENDS_ON, Direction.INCOMING)
                                .evaluator(new Evaluator() {
                                    
                                    @Override
                                    public Evaluation evaluate(org.neo4j.graphdb.Path path) {
                                        if (path.length() == 0) {
                                            return Evaluation.EXCLUDE_AND_CONTINUE;
                                        }
                                        Node node = path.endNode();
                                        PomGAV gav = toGAV(node);
                                        if (gav != null && odGAV.version.equals(gav.version)) {
                                            return Evaluation.INCLUDE_AND_PRUNE;
                                        }
                                        return Evaluation.EXCLUDE_AND_PRUNE;
                                    }
                                });
                        Traverser traverser = td.traverse(odNode);
                        
                        // relationships() yields the last hop of each included path, so each
                        // relationship here leads to one same-version dependent, whose id() is
                        // added to dep.
                        traverser.relationships().forEach(new Consumer<Relationship>() {
                            @Override
                            public void accept(Relationship t) {
                                Node nonOd = t.getStartNode();
                                Node od = t.getOtherNode(nonOd);
                                PomGAV depGAV = toGAV(nonOd);
                                if (depGAV != null) {
                                    try {
                                        JSONObject json = gav2json.get(odGAV);
                                        // accumulate stores a single value bare and switches to an
                                        // array from the second value on. So dep, artifacts and
                                        // versions hold a plain value when they have one entry and
                                        // an array when they have more.
                                        json.accumulate("dep", depGAV.id());
                                    } catch (JSONException e) {
                                    }
                                } else {
                                    Logger.getLogger(GraphRestService.class.getName())
                                            .log(java.util.logging.Level.SEVERE,
                                                    "OD:" + od.getPropertyKeys() + od.getLabels() + " => "
                                                            + nonOd.getPropertyKeys() + nonOd.getLabels());
                                }
                            }
                        });
                    }
                });
                // Statuses are decided only after every ON_DEMAND node has been traversed, since
                // one version's members come from many nodes, and versions are emitted in no set
                // order. Example: version 5 with members p and q, where only q has a dep, is red
                // and is dropped when status=green.
                for (Map.Entry<String, List<PomGAV>> ent : ver2GAVs.entrySet()) {
                    JSONObject ver = new JSONObject();
                    ver.put("v", ent.getKey());
                    boolean green = true;
                    for (PomGAV gav : ent.getValue()) {
                        JSONObject get = gav2json.get(gav);
                        if (get.has("dep")) {
                            green = false;
                        }
                        ver.accumulate("artifacts", get);
                    }
                    if (green) {
                        ver.put("status", "green");
                    } else {
                        ver.put("status", "red");
                    }
                    if (status != null) {
                        if ((green && "green".equals(status)) || (!green && "red".equals(status))) {
                            toRet.accumulate("versions", ver);
                        }
                    } else {
                        toRet.accumulate("versions", ver);
                    }
                }
            }
        });
        return toRet;
    }
    
    /**
     * Splits a node's gav property on colons into group, artifact and version, e.g.
     * org.x:core:1.0. It returns null when the property is missing, because the empty default
     * splits into one part, or when the split does not give exactly three parts, as with
     * org.x:core:jar:1.0.
     */
    static PomGAV toGAV(Node nd) {
        String depGAV = (String) nd.getProperty("gav", "");
        String[] split = depGAV.split(":");
        if (split.length == 3) {
            return new PomGAV(split[0], split[1], split[2]);
        }
        return null;
    }
    
    /**
     * For each ON_DEMAND node, finds the direct dependents that lack that label and sit at the
     * highest version of their own group:artifact. These are listed under the ON_DEMAND gav,
     * sorted by that gav, with their gavs in latestGAVs and their scm values in repos.
     */
    @GET
    @Path("usages/OD/last")
    @Produces("application/json")
    public JSONObject getODVersions() throws Exception {
        final JSONObject toRet = new JSONObject();
        LockKeeper.performQuery(new LockKeeper.Operation() {
            @Override
            public void run(final GraphDatabaseService graph) throws Exception {
                ResourceIterator<Node> nodes = graph.findNodes(MyLabels.ON_DEMAND);
                // One description is built once and reused for every start node. It returns only
                // direct dependents without the ON_DEMAND label and never goes past one hop.
                TraversalDescription td = graph.traversalDescription()
                        .breadthFirst()
                        .relationships(Rels.DEPENDS_ON, Direction.INCOMING)
                        .evaluator(new Evaluator() {
                            
                            @Override
                            public Evaluation evaluate(org.neo4j.graphdb.Path path) {
                                if (path.length() == 0) {
                                    return Evaluation.EXCLUDE_AND_CONTINUE;
                                }
                                Node node = path.endNode();
                                if (!node.hasLabel(MyLabels.ON_DEMAND)) {
                                    return Evaluation.INCLUDE_AND_PRUNE;
                                }
                                return Evaluation.EXCLUDE_AND_PRUNE;
                            }
                        });
                // dependencyLastVersion caches the highest version per group:artifact for the
                // whole request, so a dependent shared by many ON_DEMAND nodes is looked up once.
                // matches is a TreeMap, which orders the output by ON_DEMAND gav.
                final Map<String, String> dependencyLastVersion = new HashMap<>();
                final Map<String, JSONObject> matches = new TreeMap<>();
                
                nodes.forEachRemaining(new Consumer<Node>() {
                    
                    @Override
                    public void accept(final Node odNode) {
                        Traverser traverser = td.traverse(odNode);
                        traverser.relationships().forEach(new Consumer<Relationship>() {
                            @Override
                            public void accept(Relationship t) {
                                Node nonOd = t.getStartNode();
                                Node od = t.getOtherNode(nonOd);
                                String depGAV = (String) nonOd.getProperty("gav", "");
                                String[] split = depGAV.split(":");
                                if (split.length == 3) {
                                    String ga = split[0] + ":" + split[1];
                                    String v = split[2];
                                    String lastVer = dependencyLastVersion.get(ga);
                                    if (lastVer == null) {
                                        lastVer = getLastVersionForGA(graph, split[0], split[1]);
                                        dependencyLastVersion.put(ga, lastVer);
                                    }
                                    // This is a string comparison, so a dependent counts only when
                                    // its version text equals the text getLastVersionForGA
                                    // returned. Example: with versions 1.9 and 1.10 present, a
                                    // dependent at 1.10 is listed and one at 1.9 is not.
                                    if (v.equals(lastVer)) {
                                        try {
                                            String odGAV = (String) od.getProperty("gav", "");
                                            JSONObject json = matches.get(odGAV);
                                            if (json == null) {
                                                json = new JSONObject();
                                                json.put("OD", odGAV);
                                                
                                                matches.put(odGAV, json);
                                            }
                                            json.accumulate("latestGAVs", depGAV);
                                            // scm defaults to an empty string, so repos gains one
                                            // entry for every entry added to latestGAVs and the
                                            // two stay aligned.
                                            json.accumulate("repos", nonOd.getProperty("scm", ""));
                                        } catch (JSONException ex) {
                                            Logger.getLogger(GraphRestService.class.getName())
                                                    .log(Level.SEVERE, null, ex);
                                        }
                                    }
                                } else {
                                    // A dependent whose gav lacks three parts is logged with its
                                    // property keys and labels and then skipped.
                                    Logger.getLogger(GraphRestService.class.getName())
                                            .log(java.util.logging.Level.SEVERE,
                                                    "OD:" + od.getPropertyKeys() + od.getLabels() + " => "
                                                            + nonOd.getPropertyKeys() + nonOd.getLabels());
                                }
                            }
                        });
                        
                    }
                });
                toRet.put("versions", matches.values());
                
            }
        });
        return toRet;
        
    }
    
    /**
     * Returns the highest version string under groupId and artifactId, or null when the artifact
     * has no version nodes. It walks the same group, artifact and version path as getVersions, and
     * an unexpected label throws IllegalStateException.
     */
    static String getLastVersionForGA(final GraphDatabaseService graph, final String groupId, String artifactId) {
        TraversalDescription td = graph.traversalDescription()
                .breadthFirst()
                .relationships(Rels.CONTAINS, Direction.OUTGOING)
                .evaluator(new Evaluator() {
                    @Override
                    public Evaluation evaluate(org.neo4j.graphdb.Path path) {
                        Node node = path.endNode();
                        if (node.hasLabel(MyLabels.GROUPID)) {
                            return Evaluation.EXCLUDE_AND_CONTINUE;
                        }
                        if (node.hasLabel(MyLabels.ARTIFACTID)) {
                            return node.getProperty("a", "").equals(artifactId) ? Evaluation.EXCLUDE_AND_CONTINUE
                                    : Evaluation.EXCLUDE_AND_PRUNE;
                        }
                        if (node.hasLabel(MyLabels.VERSION)) {
                            return Evaluation.INCLUDE_AND_PRUNE;
                        }
                        throw new IllegalStateException();
                    }
                });
        // The TreeSet drops versions that compare equal and keeps the highest last, so pollLast
        // picks 1.10 over 1.9 and 2.0 over 2.0-SNAPSHOT.
        TreeSet<ComparableVersion> versions = new TreeSet<>();
        Iterable<Node> traverser = td.traverse(graph.findNode(MyLabels.GROUPID, "g", groupId)).nodes();
        traverser.forEach(new Consumer<Node>() {
            
            @Override
            public void accept(Node t) {
                versions.add(new ComparableVersion((String) t.getProperty("v", "")));
                
            }
        });
        ComparableVersion last = versions.pollLast();
        // toString returns the version text as it was parsed, which is what getODVersions compares
        // with each dependent's version.
        return last != null ? last.toString() : null;
    }
    
}
