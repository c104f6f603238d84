package fr.belmerix.gind.sensors.manager;

import fr.belmerix.gind.sensors.controler.Fault;

import jakarta.xml.ws.WebFault;

/**
 * Fault of the sensor manager service; the fault info may be null, as every caller gives it.
 */
@WebFault(name = "Fault", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data")
public class FaultMessage extends Exception {

	private Fault faultInfo;

	public FaultMessage(String message, Fault faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public FaultMessage(String message, Fault faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public Fault getFaultInfo() {
		return faultInfo;
	}
}
