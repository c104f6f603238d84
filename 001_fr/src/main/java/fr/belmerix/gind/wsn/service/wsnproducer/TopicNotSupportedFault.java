/*
 * Exception for the TopicNotSupportedFault SOAP fault, following the JAX-WS fault layout of a
 * message, a detail bean, a getFaultInfo accessor and an optional cause.
 */
package fr.belmerix.gind.wsn.service.wsnproducer;

import gind.org.oasis_open.docs.wsrf.bf_2.GJaxbBaseFaultType;

import jakarta.xml.ws.WebFault;

@WebFault(name = "TopicNotSupportedFault", targetNamespace = "http://docs.oasis-open.org/wsn/b-2")
public class TopicNotSupportedFault extends Exception {

    private GJaxbBaseFaultType faultInfo;

    /**
     * Neither argument is checked, so a null detail bean is stored as given.
     */
    public TopicNotSupportedFault(String message, GJaxbBaseFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public TopicNotSupportedFault(String message, GJaxbBaseFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public GJaxbBaseFaultType getFaultInfo() {
        return this.faultInfo;
    }
}
