/*
 * Starts the web server once for the whole class on a freshly seeded temporary database and checks
 * each REST route against the seed data of ArtifactGraph. The static port and db set in start are
 * shared by every test, and the tests only read from the server, so their order does not matter.
 * Error cases read status codes through get, because the json helper expects a JSON object body.
 */
package com.atlassian.maven.neo4j.webapp;

import static com.atlassian.maven.neo4j.webapp.ArtifactGraph.get;
import static com.atlassian.maven.neo4j.webapp.ArtifactGraph.post;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Every route of the server started by JettyServer.main on a seeded database. */
class JettyServerTest {

    static int port;
    static File db;

    @BeforeAll
    static void start() throws Exception {
        // A new temporary directory per run, seeded with no extra group, so the group list holds
        // exactly com.app, com.od and org.lib.
        db = Files.createTempDirectory("graph-db").toFile();
        ArtifactGraph.seed(db, null);
        port = ArtifactGraph.freePort();
        Thread server = new Thread(() -> {
            try {
                // main receives the database path and the port as its two arguments; a checked
                // exception is rethrown unchecked because the Runnable lambda cannot throw it.
                JettyServer.main(new String[] { db.getPath(), String.valueOf(port) });
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // A daemon thread does not keep the JVM alive, so the server needs no explicit stop when
        // the tests end.
        server.setDaemon(true);
        server.start();
        // Blocks until the groupIds route answers with its key, so no test runs before the server
        // is listening.
        ArtifactGraph.await(port, "search/groupIds", "groupIds");
    }

    static JSONObject json(String pathAndQuery) throws Exception {
        // Parses the body whatever the status, so it is used only for routes expected to return a
        // JSON object.
        return new JSONObject(get(port, pathAndQuery).body());
    }

    @Test
    void theDocsComponentVersionIsListedInTheDatabaseLog() throws Exception {
        // The database writes messages.log into its own directory, here the seeded temporary one.
        assertTrue(Files.readString(new File(db, "messages.log").toPath()).contains("  neo4j-cypher-docs, version: 2.2.7"));
    }

    @Test
    void healthcheck() throws Exception {
        assertEquals(200, get(port, "healthcheck").statusCode());
    }

    @Test
    void search() throws Exception {
        // The expected group order is alphabetical.
        assertEquals("[\"com.app\",\"com.od\",\"org.lib\"]", json("search/groupIds").get("groupIds").toString());
        assertEquals("[\"core\",\"parent\"]", json("search/artifactIds?groupId=org.lib").get("artifactIds").toString());
        // Versions are ordered as strings, not numbers: 1.10 precedes 1.9 because the character 1
        // sorts before 9.
        assertEquals("[\"1.10\",\"1.9\"]", json("search/versions?groupId=org.lib&artifactId=core").get("versions").toString());
        String list = post(port, "search/list", "application/json", "{\"gavs\":[\"org.lib:core:1.9\",\"no:such:1\"]}").body();
        // Listing core 1.9 returns it together with web 1.0, which depends on it, while the
        // unknown no:such:1 adds nothing.
        assertEquals("[\"com.app:web:1.0\",\"org.lib:core:1.9\"]", new JSONObject(list).get("gavs").toString());
        String files = post(port, "search/filelist2gav", "text/plain", "./org/foo/bar/3.2.1/bar-3.2.1.jar\nbar/3/bar-3.jar\n").body();
        // The first path maps to org.foo:bar:3.2.1 and the second, shorter path contributes
        // nothing.
        assertEquals("[\"org.foo:bar:3.2.1\"]", new JSONObject(files).get("gavs").toString());
    }

    @Test
    void searchRejectsUnknownOrMissingInput() throws Exception {
        // An unknown group or artifact gives 404, while a list request without gavs gives 400.
        assertEquals(404, get(port, "search/artifactIds?groupId=no.such").statusCode());
        assertEquals(404, get(port, "search/versions?groupId=no.such&artifactId=core").statusCode());
        assertEquals(404, get(port, "search/versions?groupId=org.lib&artifactId=nope").statusCode());
        assertEquals(400, post(port, "search/list", "application/json", "{}").statusCode());
    }

    @Test
    void graph() throws Exception {
        JSONObject nodes = json("graph/nodes?groupId=org.lib&artifactId=core&version=1.10");
        JSONArray found = nodes.getJSONArray("nodes");
        // core 1.10 has one dependant, web 2.0, so the graph has two nodes joined by one edge.
        assertEquals(2, found.length());
        assertEquals(1, nodes.getJSONArray("edges").length());
        // The root is picked by its root key rather than by position, since the array order is not
        // asserted.
        JSONObject root = found.getJSONObject(0).has("root") ? found.getJSONObject(0) : found.getJSONObject(1);
        assertEquals("org.lib:core:1.10", root.getString("caption"));
        // childCount 1 counts web 2.0, the single node depending on the root.
        assertEquals(1, root.getInt("childCount"));

        JSONArray usages = json("graph/usages?groupId=org.lib&artifactId=core").getJSONArray("versions");
        // core 1.9 is used only by web 1.0, not the newest web version, so its latest list is
        // empty; core 1.10 is used by web 2.0, the newest.
        assertEquals("1.9", usages.getJSONObject(0).getString("version"));
        assertEquals(0, usages.getJSONObject(0).getJSONArray("latest").length());
        assertEquals("com.app:web:2.0", usages.getJSONObject(1).getJSONArray("latest").getJSONObject(0).getString("gav"));

        // com.od:thing:1.0 has a dependant of the same version (red), com.od:other:2.5 none (green)
        assertEquals(2, json("graph/usages/OD").getJSONArray("versions").length());
        // With a status filter the route returns a single versions object instead of an array.
        JSONObject red = json("graph/usages/OD?status=red").getJSONObject("versions");
        assertEquals("1.0", red.getString("v"));
        assertEquals("com.app:web:1.0", red.getJSONObject("artifacts").getString("dep"));
        assertEquals("2.5", json("graph/usages/OD?status=green").getJSONObject("versions").getString("v"));

        // last pairs the on-demand thing 1.0 with the newest web version that depends on it.
        JSONObject last = json("graph/usages/OD/last").getJSONArray("versions").getJSONObject(0);
        assertEquals("com.od:thing:1.0", last.getString("OD"));
        assertEquals("com.app:web:2.0", last.getString("latestGAVs"));
    }

    @Test
    void graphRejectsUnknownOrMissingInput() throws Exception {
        // A missing version gives 400 and an unknown one 404, while usages of an unknown group
        // answer with an empty object rather than an error code.
        assertEquals(400, get(port, "graph/nodes?groupId=org.lib&artifactId=core").statusCode());
        assertEquals(404, get(port, "graph/nodes?groupId=org.lib&artifactId=core&version=9").statusCode());
        assertEquals("{}", get(port, "graph/usages?groupId=no.such&artifactId=core").body());
    }

    @Test
    void infoAndDescendants() throws Exception {
        JSONObject info = json("info?groupId=com.app&artifactId=web&version=1.0");
        // current is the scm property of web 1.0 and latest that of web 2.0, as gav set them.
        assertEquals("scm/web/1.0", info.getJSONObject("scm").getString("current"));
        assertEquals("scm/web/2.0", info.getJSONObject("scm").getString("latest"));
        // Outgoing dependencies are grouped by groupId:artifactId with their versions, in name
        // order.
        assertEquals("[{\"ga\":\"com.od:thing\",\"v\":[\"1.0\"]},{\"ga\":\"org.lib:core\",\"v\":[\"1.9\"]}]",
                info.getJSONArray("outgoingDeps").toString());
        // child 1 is the only node with INHERITS_FROM to parent 3; an unknown group gives an empty
        // object.
        assertEquals("[\"com.app:child:1\"]", json("descendants?groupId=org.lib&artifactId=parent").get("children").toString());
        assertEquals("{}", get(port, "descendants?groupId=no.such&artifactId=parent").body());
    }
}
