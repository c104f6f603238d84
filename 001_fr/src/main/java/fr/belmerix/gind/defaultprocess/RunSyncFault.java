/*
 * Checked exception declared by runSync. It carries a message, and optionally a cause, with the
 * GJaxbRunSyncFault payload mapped to the runSyncFault element.
 */
package fr.belmerix.gind.defaultprocess;

import fr.belmerix.gind.defaultprocess.data.GJaxbRunSyncFault;

import jakarta.xml.ws.WebFault;

@WebFault(name = "runSyncFault", targetNamespace = "http://www.gind.belmerix.fr/DefaultProcess/data")
public class RunSyncFault extends Exception {
	/**
	 * Assigned once in a constructor and returned unchanged, possibly null.
	 */
	private GJaxbRunSyncFault faultInfo;

	public RunSyncFault(String message, GJaxbRunSyncFault faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public RunSyncFault(String message, GJaxbRunSyncFault faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public GJaxbRunSyncFault getFaultInfo() {
		return this.faultInfo;
	}
}
