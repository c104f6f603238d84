/*
 * Launcher plugin that runs a SensorManagerWebService. startRunner creates the service and hands
 * it a copy of the configuration properties, stopRunner stops it, and getInfo lists the service
 * addresses and the copied settings. getInfo and stopRunner both read the service field that
 * startRunner sets, so startRunner has to run first.
 */
package fr.belmerix.gind.sensors.manager.launcher;

import fr.belmerix.gind.launcher.AbstractLauncher;
import fr.belmerix.gind.launcher.Configuration;
import fr.belmerix.gind.sensors.manager.SensorManagerWebService;

import java.util.HashMap;
import java.util.Map;

public class SensorManagerLauncher extends AbstractLauncher {

    private SensorManagerWebService eps = null;
    private Map<String, Object> map = new HashMap<>();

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
        return "Sensor Manager Service";
    }

    @Override
    public String getPromptName() {
        return "sensor-manager";
    }

    @Override
    public void startRunner(Configuration conf) throws Exception {
        eps = new SensorManagerWebService();
        // Cleared before copying so that keys from an earlier start do not carry over; the same
        // map is passed to the service and later printed by getInfo.
        map.clear();
        map.putAll(conf.getProperties());
        eps.start(map);
    }

    @Override
    public void stopRunner() throws Exception {
        eps.stop();
    }
}
