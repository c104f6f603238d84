/*
 * Checked exception mapped to the UnSubscribeOnFault SOAP fault; NotifierClient.unSubscribeOn
 * throws it, and the fault detail travels as a GJaxbUnSubscribeOnFault returned by getFaultInfo.
 */
package fr.belmerix.gind.notifier;

import gind.notifier.data.GJaxbUnSubscribeOnFault;

import jakarta.xml.ws.WebFault;

@WebFault(name = "UnSubscribeOnFault", targetNamespace = "http://www.gind.belmerix.fr/notifier/data")
public class UnSubscribeOnFault extends Exception {

    private GJaxbUnSubscribeOnFault faultInfo;

    public UnSubscribeOnFault(String message, GJaxbUnSubscribeOnFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public UnSubscribeOnFault(String message, GJaxbUnSubscribeOnFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public GJaxbUnSubscribeOnFault getFaultInfo() {
        return this.faultInfo;
    }
}
