package fr.belmerix.gind.process;

import jakarta.xml.ws.WebFault;

/**
 * Links this exception to the undeployFault detail element, whose bean is GJaxbUndeployFault.
 */
@WebFault(name = "undeployFault", targetNamespace = "http://www.gind.belmerix.fr/process")
public class UndeployFault extends Exception {

	/**
	 * Java type that goes as soapenv:Fault detail element.
	 * 
	 */
	private GJaxbUndeployFault faultInfo;

	/**
	 * 
	 * @param faultInfo
	 * @param message
	 */
	public UndeployFault(String message, GJaxbUndeployFault faultInfo) {
		super(message);
		// Kept by reference, not copied.
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @param faultInfo
	 * @param cause
	 * @param message
	 */
	public UndeployFault(String message, GJaxbUndeployFault faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @return returns fault bean: fr.belmerix.gind.process.GJaxbUndeployFault
	 */
	public GJaxbUndeployFault getFaultInfo() {
		return faultInfo;
	}

}
