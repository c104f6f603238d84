/*
 * Reads one properties file once, at construction, into a map of trimmed string values;
 * AbstractLauncher.launch builds it and hands it to startRunner, so later edits to the file are
 * not seen.
 */
package fr.belmerix.gind.launcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The settings of one launcher, read from its properties file (key = value lines).
 */
public class Configuration {

	private final Map<String, Object> properties = new HashMap<String, Object>();

	public Configuration(File settingsFile) throws Exception {
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(settingsFile)) {
			p.load(in);
		}
		for (String key : p.stringPropertyNames()) {
			// Properties already drops leading blanks, so trim removes trailing ones: "port = 8080
			// " gives "8080".
			this.properties.put(key, p.getProperty(key).trim());
		}
	}

	public Map<String, Object> getProperties() {
		return this.properties;
	}
}
