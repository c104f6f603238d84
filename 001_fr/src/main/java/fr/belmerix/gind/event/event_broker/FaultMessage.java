/*
 * Checked exception that the EventBroker operations throw for a SOAP fault; it pairs a message and
 * an optional cause with a GJaxbFault holding the fault's message and stacktrace strings.
 */
package fr.belmerix.gind.event.event_broker;

import fr.belmerix.gind.event.event_broker.data.GJaxbFault;

import jakarta.xml.ws.WebFault;

@WebFault(name = "Fault", targetNamespace = "http://www.gind.belmerix.fr/event/event_broker/data")

public class FaultMessage extends Exception {

	private GJaxbFault faultInfo;

	public FaultMessage(String message, GJaxbFault faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public FaultMessage(String message, GJaxbFault faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @return returns fr.belmerix.gind.event.event_broker.data.GJaxbFault
	 */
	public GJaxbFault getFaultInfo() {
		return faultInfo;
	}

}
