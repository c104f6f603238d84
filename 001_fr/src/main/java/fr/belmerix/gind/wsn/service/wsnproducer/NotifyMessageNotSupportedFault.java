/*
 * Checked exception that JAX-WS maps to the NotifyMessageNotSupportedFault SOAP fault, pairing a
 * readable message with a base-fault bean that becomes the fault detail.
 */
package fr.belmerix.gind.wsn.service.wsnproducer;

import gind.org.oasis_open.docs.wsrf.bf_2.GJaxbBaseFaultType;

import jakarta.xml.ws.WebFault;

@WebFault(name = "NotifyMessageNotSupportedFault", targetNamespace = "http://docs.oasis-open.org/wsn/b-2")
public class NotifyMessageNotSupportedFault extends Exception {

    private GJaxbBaseFaultType faultInfo;

    public NotifyMessageNotSupportedFault(String message, GJaxbBaseFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public NotifyMessageNotSupportedFault(String message, GJaxbBaseFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * JAX-WS reads the detail through this getter; it returns the bean given to the constructor,
     * null included.
     */
    public GJaxbBaseFaultType getFaultInfo() {
        return this.faultInfo;
    }
}
