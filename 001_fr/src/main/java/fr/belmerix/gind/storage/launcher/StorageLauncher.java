/*
 * Runs the storage web service under the generic launcher. startRunner copies the configuration's
 * properties into a map and starts a new service with it, and stopRunner stops that service.
 * getInfo reports the service's addresses and the kept settings. getInfo and stopRunner both
 * dereference the service, so startRunner must run first.
 */
package fr.belmerix.gind.storage.launcher;

import fr.belmerix.gind.launcher.AbstractLauncher;
import fr.belmerix.gind.launcher.Configuration;
import fr.belmerix.gind.storage.mongodb.StorageWebService;

import java.util.HashMap;
import java.util.Map;

/**
 * Launcher wrapper that starts and stops the document storage web service and reports its
 * addresses and configuration.
 */
public class StorageLauncher extends AbstractLauncher {

	private StorageWebService eps = null;
	/**
	 * Copy of the last configuration; it is cleared on each start so that keys from an earlier run
	 * do not linger, and getInfo prints it.
	 */
	private Map<String, Object> map = new HashMap<>();

	@Override
	public String getInfo() {
		StringBuffer res = new StringBuffer();
		res.append("Storage Service.\n");
		// Both this line and the loop below ask the running service for its endpoint addresses, so
		// eps must already be set.
		res.append("Number of services exposed: " + eps.getAllAddresses().size() + "\n");
		res.append("\nList of services:\n");
		for (String address : eps.getAllAddresses()) {
			res.append("\t- " + address + "\n");
		}
		if (!map.isEmpty()) {
			res.append("\nConfiguration:\n");
			for (Map.Entry<String, Object> entry : map.entrySet()) {
				res.append("\t" + entry.getKey() + " = " + entry.getValue() + "\n");
			}
		}
		return res.toString();
	}

	@Override
	public String getName() {
		return "Storage Service";
	}

	@Override
	public String getPromptName() {
		return "storage";
	}

	@Override
	public void startRunner(Configuration conf) throws Exception {
		eps = new StorageWebService();
		map.clear();
		map.putAll(conf.getProperties());
		eps.start(map);
	}

	@Override
	public void stopRunner() throws Exception {
		eps.stop();
	}
}
