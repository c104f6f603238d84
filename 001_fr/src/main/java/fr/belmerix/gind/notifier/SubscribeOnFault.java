/*
 * Checked exception mapped to the SubscribeOnFault SOAP fault; NotifierClient.subscribeOn throws
 * it, and the fault detail travels as a GJaxbSubscribeOnFault returned by getFaultInfo.
 */
package fr.belmerix.gind.notifier;

import gind.notifier.data.GJaxbSubscribeOnFault;

import jakarta.xml.ws.WebFault;

@WebFault(name = "SubscribeOnFault", targetNamespace = "http://www.gind.belmerix.fr/notifier/data")
public class SubscribeOnFault extends Exception {

    private GJaxbSubscribeOnFault faultInfo;

    public SubscribeOnFault(String message, GJaxbSubscribeOnFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public SubscribeOnFault(String message, GJaxbSubscribeOnFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public GJaxbSubscribeOnFault getFaultInfo() {
        return this.faultInfo;
    }
}
