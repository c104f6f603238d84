/*
 * Checked exception that carries a GJaxbDeployFault payload, so a failing deploy call travels as a
 * SOAP fault whose element name and namespace match deployFault.
 */
package fr.belmerix.gind.process;

import jakarta.xml.ws.WebFault;

@WebFault(name = "deployFault", targetNamespace = "http://www.gind.belmerix.fr/process")
public class DeployFault
    extends Exception
{

	private GJaxbDeployFault faultInfo;

	public DeployFault(String message, GJaxbDeployFault faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public DeployFault(String message, GJaxbDeployFault faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public GJaxbDeployFault getFaultInfo() {
		return faultInfo;
	}

}
