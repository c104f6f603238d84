/*
 * Builds a small embedded Neo4j store for the server tests and talks to a running server over HTTP
 * on the loopback address. seed opens the directory and writes every node in one transaction
 * through gav, which reuses group and artifact nodes but always adds a new version and gav node,
 * then shuts the database down. freePort, get, post and await let a test pick a port, call routes
 * under /rest/ and wait for a server that starts in another thread.
 */
package com.atlassian.maven.neo4j.webapp;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.neo4j.graphdb.GraphDatabaseService;
import org.neo4j.graphdb.Node;
import org.neo4j.graphdb.Transaction;
import org.neo4j.graphdb.factory.GraphDatabaseFactory;

/**
 * Test helper: seeds a database in the layout the routes read (group -CONTAINS-> artifact
 * -CONTAINS-> version -CONTAINS-> gav node) and sends requests to a running server.
 */
public class ArtifactGraph {

    /** Seeds: org.lib:core 1.9 and 1.10, com.app:web 1.0 (on core 1.9) and 2.0 (on core 1.10),
     *  both on the on-demand com.od:thing:1.0; on-demand com.od:other:2.5 unused;
     *  com.app:child:1 inherits from the parent pom org.lib:parent:3; plus the extra group if given. */
    public static void seed(File dir, String extraGroup) {
        // Opened here and shut down at the end of seed, so the store is closed again by the time a
        // server or the packer reads the directory.
        GraphDatabaseService db = new GraphDatabaseFactory().newEmbeddedDatabase(dir.getAbsolutePath());
        try (Transaction tx = db.beginTx()) {
            Node core19 = gav(db, "org.lib", "core", "1.9");
            Node core110 = gav(db, "org.lib", "core", "1.10");
            Node web1 = gav(db, "com.app", "web", "1.0");
            Node web2 = gav(db, "com.app", "web", "2.0");
            Node parent = gav(db, "org.lib", "parent", "3");
            parent.addLabel(MyLabels.PARENT);
            Node child = gav(db, "com.app", "child", "1");
            Node thing = gav(db, "com.od", "thing", "1.0");
            thing.addLabel(MyLabels.ON_DEMAND);
            // other gets the ON_DEMAND label but no relationship, so nothing depends on it.
            gav(db, "com.od", "other", "2.5").addLabel(MyLabels.ON_DEMAND);
            // Relationships join the gav nodes that gav returns, not the version or artifact nodes
            // above them.
            web1.createRelationshipTo(core19, Rels.DEPENDS_ON);
            web2.createRelationshipTo(core110, Rels.DEPENDS_ON);
            web1.createRelationshipTo(thing, Rels.DEPENDS_ON);
            web2.createRelationshipTo(thing, Rels.DEPENDS_ON);
            child.createRelationshipTo(parent, Rels.INHERITS_FROM);
            // A null extraGroup adds nothing; otherwise that group gets one artifact x at version
            // 1.
            if (extraGroup != null) {
                gav(db, extraGroup, "x", "1");
            }
            // Marks the transaction for commit, which happens when the try block closes it, before
            // shutdown.
            tx.success();
        }
        db.shutdown();
    }

    private static Node gav(GraphDatabaseService db, String g, String a, String v) {
        // Groups are looked up by the GROUPID label and g property, so repeated calls for one
        // group share one node.
        Node group = db.findNode(MyLabels.GROUPID, "g", g);
        if (group == null) {
            group = db.createNode(MyLabels.GROUPID);
            group.setProperty("g", g);
        }
        Node artifact = null;
        // Scans the group's CONTAINS relationships for an end node whose a property equals the
        // artifact; if several match, the last one seen is kept.
        for (org.neo4j.graphdb.Relationship rel : group.getRelationships(Rels.CONTAINS)) {
            if (a.equals(rel.getEndNode().getProperty("a"))) {
                artifact = rel.getEndNode();
            }
        }
        if (artifact == null) {
            artifact = db.createNode(MyLabels.ARTIFACTID);
            artifact.setProperty("a", a);
            group.createRelationshipTo(artifact, Rels.CONTAINS);
        }
        // Version and gav nodes are always new, so calling gav twice with the same triple creates
        // a second version node and a second gav node.
        Node version = db.createNode(MyLabels.VERSION);
        version.setProperty("v", v);
        artifact.createRelationshipTo(version, Rels.CONTAINS);
        Node pom = db.createNode(MyLabels.PRESENT);
        // For org.lib, core, 1.9 this gives gav org.lib:core:1.9, scm scm/core/1.9, ci ci/core and
        // issue issues/core; the info test reads these scm values back.
        pom.setProperty("gav", g + ":" + a + ":" + v);
        pom.setProperty("scm", "scm/" + a + "/" + v);
        pom.setProperty("ci", "ci/" + a);
        pom.setProperty("issue", "issues/" + a);
        version.createRelationshipTo(pom, Rels.CONTAINS);
        return pom;
    }

    public static int freePort() throws Exception {
        // Port 0 asks the system for any free port; the socket is closed on return, leaving the
        // port unbound for the server to take.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return s.getLocalPort();
        }
    }

    public static HttpResponse<String> get(int port, String pathAndQuery) throws Exception {
        return send(port, HttpRequest.newBuilder(uri(port, pathAndQuery)).GET());
    }

    public static HttpResponse<String> post(int port, String path, String type, String body) throws Exception {
        return send(port, HttpRequest.newBuilder(uri(port, path)).header("Content-Type", type)
                .POST(HttpRequest.BodyPublishers.ofString(body)));
    }

    private static URI uri(int port, String pathAndQuery) {
        return URI.create("http://127.0.0.1:" + port + "/rest/" + pathAndQuery);
    }

    private static HttpResponse<String> send(int port, HttpRequest.Builder request) throws Exception {
        // A new HttpClient per call; the body is read as a string whatever the status code, so
        // callers can check either.
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    /** Polls the route until its body contains the text, for up to a minute. */
    public static String await(int port, String pathAndQuery, String text) throws Exception {
        String body = "";
        // At most 240 tries 250 ms apart, sleeping before the first; the empty starting body never
        // contains a non-empty text, so at least one request is made.
        for (int i = 0; i < 240 && !body.contains(text); i++) {
            Thread.sleep(250);
            // An IOException, such as a refused connection while the server is still starting,
            // leaves the body unchanged and the loop tries again.
            try {
                body = get(port, pathAndQuery).body();
            } catch (java.io.IOException notYetListening) {
            }
        }
        // Returns the last body even if the text never appeared, so callers assert on the result
        // themselves.
        return body;
    }
}
