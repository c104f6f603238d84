package fr.belmerix.gind.gov.core.service;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.neo4j.dbms.api.DatabaseManagementService;
import org.neo4j.dbms.api.DatabaseManagementServiceBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The graph database run inside the governance process, reached by the driver through its Bolt
 * connector. Its settings are those of the embedded configuration file that CoreGovImpl reads.
 */
public class Neo4JEmbeddedServer {

	private static final Logger LOG = LoggerFactory.getLogger(Neo4JEmbeddedServer.class.getName());

	public static final String HOME_KEY = "dbms.directories.neo4j_home";

	private DatabaseManagementService managementService = null;

	public void start() throws Exception {
		Properties props = CoreGovImpl.loadNeo4jProperties(true);
		Map<String, String> settings = new HashMap<>();
		for (String key : props.stringPropertyNames()) {
			settings.put(key, props.getProperty(key).trim());
		}
		Path home = Path.of(settings.getOrDefault(HOME_KEY, "neo4j-data")).toAbsolutePath();
		settings.put(HOME_KEY, home.toString());
		LOG.info("Start embedded graph database in " + home);
		managementService = new DatabaseManagementServiceBuilder(home).setConfigRaw(settings).build();
	}

	public void stop() {
		if (managementService != null) {
			managementService.shutdown();
			managementService = null;
		}
	}
}
