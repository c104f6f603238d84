package fr.belmerix.gind.gov.system_gov;

import jakarta.xml.ws.WebFault;

/**
 * Fault of the system governance service; the fault info may be null.
 */
@WebFault(name = "Fault", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/")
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
