package fr.belmerix.gind.gov.core_gov;

import jakarta.xml.ws.WebFault;

/**
 * Fault of the core governance service; the fault info may be null.
 */
@WebFault(name = "Fault", targetNamespace = "http://www.gind.belmerix.fr/gov/core_gov/")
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

	public GJaxbFault getFaultInfo() {
		return faultInfo;
	}
}
