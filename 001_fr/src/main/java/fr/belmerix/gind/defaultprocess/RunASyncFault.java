/*
 * Checked exception declared by runASync. It pairs a message, and optionally a cause, with the
 * GJaxbRunASyncFault payload bound to the runASyncFault element.
 */
package fr.belmerix.gind.defaultprocess;

import fr.belmerix.gind.defaultprocess.data.GJaxbRunASyncFault;

import jakarta.xml.ws.WebFault;

@WebFault(name = "runASyncFault", targetNamespace = "http://www.gind.belmerix.fr/DefaultProcess/data")
public class RunASyncFault extends Exception {
	/**
	 * Stored as given without a null check, so getFaultInfo can return null.
	 */
	private GJaxbRunASyncFault faultInfo;

	public RunASyncFault(String message, GJaxbRunASyncFault faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public RunASyncFault(String message, GJaxbRunASyncFault faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public GJaxbRunASyncFault getFaultInfo() {
		return this.faultInfo;
	}
}
