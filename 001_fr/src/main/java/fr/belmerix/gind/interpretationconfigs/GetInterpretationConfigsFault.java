/*
 * Checked exception that a JAX-WS runtime maps to and from the getInterpretationConfigsFault SOAP
 * fault, carrying the JAXB fault body next to the message and an optional cause.
 */
package fr.belmerix.gind.interpretationconfigs;

import fr.belmerix.gind.model.interpretation.config.GJaxbGetInterpretationConfigsFault;

import jakarta.xml.ws.WebFault;

/**
 * Differs from the getInterpretationConfigFault element only by the trailing s; a slip binds the
 * other fault.
 */
@WebFault(name = "getInterpretationConfigsFault", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs")
public class GetInterpretationConfigsFault
        extends Exception {

    /**
     * Identifie un fait spécifique à l'opération.
     */
    private GJaxbGetInterpretationConfigsFault faultInfo;

    /**
     * The fault body is stored as given, with no null check.
     */
    public GetInterpretationConfigsFault(String message, GJaxbGetInterpretationConfigsFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public GetInterpretationConfigsFault(String message, GJaxbGetInterpretationConfigsFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Identifie un fait spécifique à l'opération.
     *
     * @return possible object is
     * {@link GJaxbGetInterpretationConfigsFault }
     */
    public GJaxbGetInterpretationConfigsFault getFaultInfo() {
        return faultInfo;
    }

}
