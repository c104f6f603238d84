/*
 * Checked exception that a JAX-WS runtime maps to and from the getInterpretationConfig SOAP fault,
 * carrying the JAXB fault body next to the message and an optional cause.
 */
package fr.belmerix.gind.interpretationconfigs;

import fr.belmerix.gind.model.interpretation.config.GJaxbGetInterpretationConfigFault;

import jakarta.xml.ws.WebFault;

/**
 * The fault name differs from getInterpretationConfigsFault only by the trailing s, so keep the
 * two distinct when editing.
 */
@WebFault(name = "getInterpretationConfigFault", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs")
public class GetInterpretationConfigFault
        extends Exception {

    /**
     * Identifie un fait spécifique à l'opération.
     */
    private GJaxbGetInterpretationConfigFault faultInfo;

    /**
     * The fault body is stored as given, with no null check.
     */
    public GetInterpretationConfigFault(String message, GJaxbGetInterpretationConfigFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public GetInterpretationConfigFault(String message, GJaxbGetInterpretationConfigFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Identifie un fait spécifique à l'opération.
     *
     * @return possible object is
     * {@link GJaxbGetInterpretationConfigFault }
     */
    public GJaxbGetInterpretationConfigFault getFaultInfo() {
        return faultInfo;
    }

}
