/*
 * Runs a SensorControlerWebService inside the launcher lifecycle. startRunner creates a fresh
 * service, copies the configuration properties into map and starts the service with them, and
 * stopRunner stops it. getInfo lists the service's exposed addresses and the copied configuration.
 * getInfo and stopRunner need startRunner to have run first, because eps stays null until then.
 */
package fr.belmerix.gind.sensors.controler.launcher;

import fr.belmerix.gind.launcher.AbstractLauncher;
import fr.belmerix.gind.launcher.Configuration;
import fr.belmerix.gind.sensors.controler.SensorControlerWebService;

import java.util.HashMap;
import java.util.Map;

public class SensorControlerLauncher extends AbstractLauncher {

	/**
	 * Set only by startRunner, which replaces it on every start.
	 */
	private SensorControlerWebService eps = null;

	private Map<String, Object> map = new HashMap<>();

	public SensorControlerLauncher() {
		super();
	}

	@Override
	public String getInfo() {
		StringBuffer res = new StringBuffer();
		res.append("Event Producers Simulator Manager Service.\n");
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
		return "Sensor Controler Service";
	}

	@Override
	public String getPromptName() {
		return "sensor-controler";
	}

	@Override
	public void startRunner(Configuration conf) throws Exception {
		eps = new SensorControlerWebService();
		// Clearing first keeps properties from an earlier start out of the next start and out of
		// getInfo.
		map.clear();
		map.putAll(conf.getProperties());
		eps.start(map);
	}

	@Override
	public void stopRunner() throws Exception {
		eps.stop();
	}

}
