/*
 * Replaces the embedded graph database with a tar.gz snapshot downloaded from the URL in
 * NEO4J_DB_LOCATION. A GET on "reload" queues the work on a background thread and answers at once.
 * The download is unpacked into graph-db-new under the temp dir. Only then, holding JettyServer's
 * write lock, is the running database shut down, graph-db swapped for the new directory, and a
 * fresh embedded database opened on it.
 */
package com.atlassian.maven.neo4j.webapp.micros;

import com.atlassian.maven.neo4j.webapp.JettyServer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.GZIPInputStream;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.core.Response;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.codehaus.plexus.util.FileUtils;
import org.neo4j.graphdb.factory.GraphDatabaseFactory;

@Path("reload")
public class ReloadDb {

	/**
	 * A single worker thread makes overlapping reload requests run one after another instead of
	 * working on the same directories at once.
	 */
	private static final ExecutorService executor = Executors.newSingleThreadExecutor();

	private final static int BUFFER_SIZE = 4096;

	@GET
	public Response reload() {
		final String env = System.getenv("NEO4J_DB_LOCATION");
		executor.submit(new Runnable() {
			@Override
			public void run() {
				try {
					// Only runtime exceptions reach this catch, because doReload logs its own URL
					// and I/O failures.
					doReload(env);
				} catch (RuntimeException ex) {
					Logger.getLogger(ReloadDb.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
		});
		// The response only confirms that the reload was queued, not that it finished or
		// succeeded.
		return Response.ok("Reloading db from url:" + env).build();
	}

	private void doReload(String env) {
		try {
			URL url = new URL(env);
			URLConnection conn = url.openConnection();
			// The Referer header chosen from MICROS_ENV is set before the connection is opened by
			// getInputStream.
			conn.addRequestProperty("Referer", getReferer());
			File tempDir = new File(System.getProperty("java.io.tmpdir"));
			File tempDbDir = new File(tempDir, "graph-db-new");
			FileUtils.deleteDirectory(tempDbDir);
			tempDbDir.mkdirs();
			// The snapshot is fully extracted before the lock is taken, so queries keep using the
			// old database during the download.
			try (InputStream source = conn.getInputStream()) {
				unzip(source, tempDbDir);
			}
			Lock lock = JettyServer.graphDbLock.writeLock();
			lock.lock();
			try {
				File dbDir = new File(tempDir, "graph-db");
				// The running database is shut down before its files are deleted and replaced.
				JettyServer.graphDb.shutdown();
				try {
					FileUtils.deleteDirectory(dbDir);
					Files.move(tempDbDir.toPath(), dbDir.toPath());
				} finally {
					// Placed in finally so JettyServer.graphDb is reassigned even when the delete
					// or the move throws.
					JettyServer.graphDb = new GraphDatabaseFactory().newEmbeddedDatabase(dbDir.getAbsolutePath());
				}
			} finally {
				lock.unlock();
			}

		} catch (MalformedURLException ex) {
			Logger.getLogger(ReloadDb.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IOException ex) {
			Logger.getLogger(ReloadDb.class.getName()).log(Level.SEVERE, null, ex);
		}
	}

	/**
	 * Unpacks a gzip-compressed tar stream into destDirectory, one entry at a time. Each entry's
	 * canonical path must equal destDirectory or lie inside it. An entry named ../x resolves
	 * outside and stops extraction with an IOException, and entries already written stay on disk.
	 * Directories are made with mkdir, one level only, so a parent must come before its children
	 * in the archive.
	 */
	public static void unzip(InputStream stream, File destDirectory) throws IOException {
		try (TarArchiveInputStream zipIn = new TarArchiveInputStream(new GZIPInputStream(new BufferedInputStream(stream)))) {
			TarArchiveEntry entry = zipIn.getNextTarEntry();
			String destPath = destDirectory.getCanonicalPath();
			// iterates over entries in the tar.gz archive
			while (entry != null) {
				File filePath = new File(destDirectory, entry.getName());
				String entryPath = filePath.getCanonicalPath();
				// Appending the separator keeps a sibling such as graph-db-new2 from passing the
				// prefix test against graph-db-new.
				if (!entryPath.equals(destPath) && !entryPath.startsWith(destPath + File.separator)) {
					throw new IOException("Entry is outside of the target directory: " + entry.getName());
				}
				if (!entry.isDirectory()) {
					// if the entry is a file, extracts it
					extractFile(zipIn, filePath);
				} else {
					// if the entry is a directory, make the directory
					filePath.mkdir();
				}
				entry = zipIn.getNextTarEntry();
			}
		}
	}

	/**
	 * Extracts the current tar entry (file entry) to the given file.
	 */
	private static void extractFile(TarArchiveInputStream zipIn, File filePath) throws IOException {
		try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filePath))) {
			byte[] bytesIn = new byte[BUFFER_SIZE];
			int read = 0;
			// The tar stream reports end of data at the end of the current entry, so only that
			// entry's bytes are copied.
			while ((read = zipIn.read(bytesIn)) != -1) {
				bos.write(bytesIn, 0, read);
			}
		}
	}

	/**
	 * Maps MICROS_ENV to the Referer value sent with the download. Any name not listed falls back
	 * to the default value.
	 */
	String getReferer() {
		switch (System.getenv("MICROS_ENV")) {
			case "pdev":
				return "https://graph-db.platform-dev.example/";
			case "ddev":
				return "https://graph-db.domain-dev.example/";
			case "adev":
				return "https://graph-db.app-dev.example/";
			case "stg-east":
				return "https://graph-db.useast-staging.example/";
			case "stg-west":
				return "https://graph-db.uswest-staging.example/";
			case "prod-east":
				return "https://graph-db.useast.example/";
			case "prod-west":
				return "https://graph-db.uswest.example/";
		}
		return "https://graph-db.internal.example/";
	}
}
