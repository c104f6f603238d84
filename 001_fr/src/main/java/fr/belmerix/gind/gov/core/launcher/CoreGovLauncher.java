/*
 * Wraps a CoreGovWebService in the launcher lifecycle. startRunner builds a new service, copies
 * the configuration properties into map and starts the service with them. stopRunner stops it, and
 * getInfo lists its addresses and the copied settings. getInfo and stopRunner dereference eps, so
 * startRunner must run first.
 */
package fr.belmerix.gind.gov.core.launcher;

import fr.belmerix.gind.gov.core.CoreGovWebService;
import fr.belmerix.gind.launcher.AbstractLauncher;
import fr.belmerix.gind.launcher.Configuration;

import java.util.HashMap;
import java.util.Map;

/**
 * Launcher wrapper that starts and stops the governance web services (core, system, query and
 * their notification producer) and reports their addresses and configuration.
 */
public class CoreGovLauncher extends AbstractLauncher {

	private CoreGovWebService eps = null;
	private Map<String, Object> map = new HashMap<>();

	@Override
	public String getInfo() {
		StringBuffer res = new StringBuffer();
		res.append("Collaboration Gov Service.\n");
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
		return "Collaboration Gov Service";
	}

	@Override
	public String getPromptName() {
		return "collab-gov";
	}

	@Override
	public void startRunner(Configuration conf) throws Exception {
		eps = new CoreGovWebService();
		// Clearing first keeps a restart from merging old settings with new ones, both in what
		// getInfo reports and in what start receives.
		map.clear();
		map.putAll(conf.getProperties());
		eps.start(map);
	}

	@Override
	public void stopRunner() throws Exception {
		eps.stop();
	}
}
