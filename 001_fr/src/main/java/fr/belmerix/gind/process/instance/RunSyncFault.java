/*
 * Checked exception that runSync declares. WebFault names the runSyncFault element, and faultInfo
 * holds the GJaxbRunSyncFault bean that becomes the fault detail.
 */
package fr.belmerix.gind.process.instance;

import jakarta.xml.ws.WebFault;

@WebFault(name = "runSyncFault", targetNamespace = "http://www.gind.belmerix.fr/process/instance")
public class RunSyncFault extends Exception {

	public RunSyncFault(String message, GJaxbRunSyncFault faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public RunSyncFault(String message, GJaxbRunSyncFault faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public GJaxbRunSyncFault getFaultInfo() {
		return faultInfo;
	}

	private GJaxbRunSyncFault faultInfo;
}
