/*
 * Checked exception that runASync declares. WebFault names the runASyncFault element, and
 * faultInfo holds the GJaxbRunASyncFault bean that becomes the fault detail.
 */
package fr.belmerix.gind.process.instance;

import jakarta.xml.ws.WebFault;

@WebFault(name = "runASyncFault", targetNamespace = "http://www.gind.belmerix.fr/process/instance")
public class RunASyncFault extends Exception {

	public RunASyncFault(String message, GJaxbRunASyncFault faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public RunASyncFault(String message, GJaxbRunASyncFault faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public GJaxbRunASyncFault getFaultInfo() {
		return faultInfo;
	}

	private GJaxbRunASyncFault faultInfo;
}
