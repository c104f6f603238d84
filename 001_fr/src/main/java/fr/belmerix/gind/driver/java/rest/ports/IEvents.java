package fr.belmerix.gind.driver.java.rest.ports;

/**
 * Port of the platform's events API, as seen by the driver.
 */
public interface IEvents {

	/**
	 * Sensor protocols, named after a sensor's "protocol" property with its spaces turned into
	 * underscores ("JSON Connector" gives JSON_Connector).
	 */
	public enum Protocol {
		WSN, TWITTER, JSON_Connector, UNDEFINED
	}

}
