/*
 * Runs MicrosMain in a daemon thread against a database tarball that pack writes at the file URL
 * named by NEO4J_DB_LOCATION, then checks both startup and reload. pack seeds a fresh database
 * with one extra group and gzips its content into the tarball; the test waits for that group on
 * port 8080, checks component versions in the served database's log, repacks with a second group
 * and calls reload. The test is skipped rather than failed when 8080 is already bound.
 */
package com.atlassian.maven.neo4j.micros;

import static com.atlassian.maven.neo4j.webapp.ArtifactGraph.await;
import static com.atlassian.maven.neo4j.webapp.ArtifactGraph.get;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.atlassian.maven.neo4j.webapp.ArtifactGraph;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.junit.jupiter.api.Test;

/** MicrosMain with the environment the pom sets: serves the tarball's database on port 8080, and /rest/reload reloads it. */
class MicrosMainTest {

    @Test
    void startsOn8080AndReloads() throws Exception {
        String location = System.getenv("NEO4J_DB_LOCATION");
        // The location is a URL; converting it to a URI lets Paths.get turn a file URL into a
        // local path.
        Path tarball = Paths.get(new URL(location).toURI());
        Files.createDirectories(tarball.getParent());
        pack("com.first", tarball);
        // isFree only probes the port and releases it at once, before MicrosMain binds it.
        assumeTrue(isFree(8080), "port 8080 is taken");
        Thread main = new Thread(() -> MicrosMain.main(new String[0]));
        main.setDaemon(true);
        main.start();
        assertTrue(await(8080, "search/groupIds", "com.first").contains("com.first"));
        // The log is expected in graph-db under java.io.tmpdir, each component line indented by
        // two spaces.
        String log = Files.readString(Paths.get(System.getProperty("java.io.tmpdir"), "graph-db", "messages.log"));
        for (String component : List.of("neo4j-cypher-docs, version: 2.2.7", "neo4j-cypher, version: 2.2.3", "neo4j-consistency-check, version: 2.2.3")) {
            assertTrue(log.contains("  " + component), component);
        }

        // Overwrites the tarball at the same location with a database holding com.second instead
        // of com.first.
        pack("com.second", tarball);
        // The reload reply echoes the URL; the reloaded data is then awaited rather than expected
        // at once.
        assertEquals("Reloading db from url:" + location, get(8080, "reload").body());
        assertTrue(await(8080, "search/groupIds", "com.second").contains("com.second"));
    }

    /** Seeds a database holding the extra group and packs it as a .tar.gz of the database folder's content. */
    private static void pack(String group, Path tarball) throws IOException {
        // A fresh seed directory beside the tarball on each call, so the two packs share no files.
        Path db = Files.createTempDirectory(tarball.getParent(), "seed");
        ArtifactGraph.seed(db.toFile(), group);
        List<Path> paths;
        try (Stream<Path> walk = Files.walk(db)) {
            // skip(1) drops db itself, so entries are the folder's content with no enclosing
            // folder; Files.walk lists each folder before what it contains.
            paths = walk.skip(1).collect(Collectors.toList());
        }
        // folders come before their files, as the reload unpacks into existing folders only
        try (TarArchiveOutputStream tar = new TarArchiveOutputStream(new GZIPOutputStream(Files.newOutputStream(tarball)))) {
            for (Path path : paths) {
                // Entries are named relative to db; directories get a header entry but no data.
                tar.putArchiveEntry(new TarArchiveEntry(path.toFile(), db.relativize(path).toString()));
                if (Files.isRegularFile(path)) {
                    Files.copy(path, tar);
                }
                tar.closeArchiveEntry();
            }
        }
    }

    private static boolean isFree(int port) {
        // Binding 8080 on loopback succeeds only if nothing holds it; the socket is closed again
        // on return.
        try (ServerSocket s = new ServerSocket(port, 1, InetAddress.getLoopbackAddress())) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
