/*
 * Starts the embedded web server on port 8080 over an emptied graph-db directory under the system
 * temp dir. It also passes a callback that runs a ReloadDb reload.
 */
package com.atlassian.maven.neo4j.micros;

import com.atlassian.maven.neo4j.webapp.JettyServer;
import com.atlassian.maven.neo4j.webapp.micros.ReloadDb;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.codehaus.plexus.util.FileUtils;

public class MicrosMain {

	public static void main(String[] args) {
		try {
			String env = System.getenv("NEO4J_DB_LOCATION");
			// Stops startup when the variable is unset, because the reload reads this same
			// variable as its download URL.
			if (env == null)
				throw new IllegalStateException();

			File tempDir = new File(System.getProperty("java.io.tmpdir"));
			File dbDir = new File(tempDir, "graph-db");
			// Deleting and then recreating the directory gives the server an empty database
			// directory on every start.
			FileUtils.deleteDirectory(dbDir);
			dbDir.mkdirs();

			JettyServer.startServer(dbDir, 8080, () -> new ReloadDb().reload());
		} catch (IOException ex) {
			Logger.getLogger(MicrosMain.class.getName()).log(Level.SEVERE, null, ex);
		} catch (Exception ex) {
			Logger.getLogger(MicrosMain.class.getName()).log(Level.SEVERE, null, ex);
		}
	}

}
