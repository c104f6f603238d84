/*
 * Exception behind the UnacceptableInitialTerminationTimeFault SOAP fault; its base-fault bean,
 * exposed by getFaultInfo, is what JAX-WS turns into the fault detail.
 */
package fr.belmerix.gind.wsn.service.wsnproducer;

import gind.org.oasis_open.docs.wsrf.bf_2.GJaxbBaseFaultType;

import jakarta.xml.ws.WebFault;

@WebFault(name = "UnacceptableInitialTerminationTimeFault", targetNamespace = "http://docs.oasis-open.org/wsn/b-2")
public class UnacceptableInitialTerminationTimeFault extends Exception {

    /**
     * Private with no setter, so the detail can only be supplied when the exception is built.
     */
    private GJaxbBaseFaultType faultInfo;

    public UnacceptableInitialTerminationTimeFault(String message, GJaxbBaseFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public UnacceptableInitialTerminationTimeFault(String message, GJaxbBaseFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public GJaxbBaseFaultType getFaultInfo() {
        return this.faultInfo;
    }
}
