package fr.belmerix.gind.process;

import jakarta.xml.ws.WebFault;

/**
 * The name and namespace tie this exception to the subscribeOnDeploymentServiceFault detail
 * element of the process namespace.
 */
@WebFault(name = "subscribeOnDeploymentServiceFault", targetNamespace = "http://www.gind.belmerix.fr/process")
public class SubscribeOnDeploymentServiceFault extends Exception {

	/**
	 * Java type that goes as soapenv:Fault detail element.
	 * 
	 */
	private GJaxbSubscribeOnDeploymentServiceFault faultInfo;

	/**
	 * 
	 * @param faultInfo
	 * @param message
	 */
	public SubscribeOnDeploymentServiceFault(String message, GJaxbSubscribeOnDeploymentServiceFault faultInfo) {
		super(message);
		// faultInfo may be null; getFaultInfo then returns null.
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @param faultInfo
	 * @param cause
	 * @param message
	 */
	public SubscribeOnDeploymentServiceFault(String message, GJaxbSubscribeOnDeploymentServiceFault faultInfo,
			Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @return returns fault bean: fr.belmerix.gind.process.GJaxbSubscribeOnDeploymentServiceFault
	 */
	public GJaxbSubscribeOnDeploymentServiceFault getFaultInfo() {
		return faultInfo;
	}

}
