package fr.belmerix.gind.sensors.controler;

import jakarta.xml.ws.WebFault;

/**
 * The fault of every sensor controler operation; the JAX-WS runtime carries faultInfo as the SOAP
 * Fault detail element named Fault in the sensor controler namespace.
 */
@WebFault(name = "Fault", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/")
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
