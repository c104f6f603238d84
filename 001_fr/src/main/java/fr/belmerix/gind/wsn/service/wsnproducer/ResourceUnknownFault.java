/*
 * Exception bound to the ResourceUnknownFault element, which, unlike its notification siblings, is
 * qualified in the WS-Resource namespace; its detail is the shared base-fault bean.
 */
package fr.belmerix.gind.wsn.service.wsnproducer;

import gind.org.oasis_open.docs.wsrf.bf_2.GJaxbBaseFaultType;

import jakarta.xml.ws.WebFault;

@WebFault(name = "ResourceUnknownFault", targetNamespace = "http://docs.oasis-open.org/wsrf/r-2")
public class ResourceUnknownFault extends Exception {

    private GJaxbBaseFaultType faultInfo;

    public ResourceUnknownFault(String message, GJaxbBaseFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Also chains an underlying cause, reachable through getCause.
     */
    public ResourceUnknownFault(String message, GJaxbBaseFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public GJaxbBaseFaultType getFaultInfo() {
        return this.faultInfo;
    }
}
