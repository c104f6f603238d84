/*
 * Checked exception raised by the models_gov operations: it keeps a GJaxbFault as the fault
 * detail, and the WebFault name and namespace let JAX-WS map it to and from a SOAP fault.
 */
package fr.belmerix.gind.gov.models_gov;

import jakarta.xml.ws.WebFault;

@WebFault(name = "Fault", targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/")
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
        return this.faultInfo;
    }
}
