/*
 * Checked exception that a JAX-WS runtime maps to and from the getAllPredefinedLabelMethods SOAP
 * fault, carrying the JAXB fault body next to the message and an optional cause.
 */
package fr.belmerix.gind.interpretationconfigs;

import fr.belmerix.gind.model.interpretation.config.GJaxbGetAllPredefinedLabelMethodsFault;

import jakarta.xml.ws.WebFault;

/**
 * Name and namespace must match the WSDL fault element exactly, or the runtime cannot map the
 * fault to this class.
 */
@WebFault(name = "getAllPredefinedLabelMethodsFault", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs")
public class GetAllPredefinedLabelMethodsFault
        extends Exception {

    /**
     * Identifie un fait spécifique à l'opération.
     */
    private GJaxbGetAllPredefinedLabelMethodsFault faultInfo;

    public GetAllPredefinedLabelMethodsFault(String message, GJaxbGetAllPredefinedLabelMethodsFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * The cause is kept for stack traces; the fault body is stored unchecked.
     */
    public GetAllPredefinedLabelMethodsFault(String message, GJaxbGetAllPredefinedLabelMethodsFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Identifie un fait spécifique à l'opération.
     *
     * @return possible object is
     * {@link GJaxbGetAllPredefinedLabelMethodsFault }
     */
    public GJaxbGetAllPredefinedLabelMethodsFault getFaultInfo() {
        return faultInfo;
    }

}
