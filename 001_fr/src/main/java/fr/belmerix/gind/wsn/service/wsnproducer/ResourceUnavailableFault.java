/*
 * Checked exception bound to the WS-RF ResourceUnavailableFault, carrying the fault detail bean
 * along with the message.
 */
package fr.belmerix.gind.wsn.service.wsnproducer;

import gind.org.oasis_open.docs.wsrf.r_2.GJaxbResourceUnavailableFaultType;

import jakarta.xml.ws.WebFault;

@WebFault(name = "ResourceUnavailableFault", targetNamespace = "http://docs.oasis-open.org/wsrf/r-2")
public class ResourceUnavailableFault extends Exception {

    /**
     * Fault detail bean; null if the constructor was given null.
     */
    private GJaxbResourceUnavailableFaultType faultInfo;

    public ResourceUnavailableFault(String message, GJaxbResourceUnavailableFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Also keeps the underlying cause for chained stack traces.
     */
    public ResourceUnavailableFault(String message, GJaxbResourceUnavailableFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public GJaxbResourceUnavailableFaultType getFaultInfo() {
        return this.faultInfo;
    }
}
