/*
 * Checked exception that a JAX-WS runtime maps to and from the applyPredefinedLabelMethod SOAP
 * fault, carrying the JAXB fault body next to the usual message and optional cause.
 */
package fr.belmerix.gind.interpretationconfigs;

import fr.belmerix.gind.model.interpretation.config.GJaxbApplyPredefinedLabelMethodFault;

import jakarta.xml.ws.WebFault;

/**
 * The name and namespace bind this class to the fault element in the InterpretationConfigs WSDL,
 * so changing either breaks the mapping.
 */
@WebFault(name = "applyPredefinedLabelMethodFault", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs")
public class ApplyPredefinedLabelMethodFault
        extends Exception {

    /**
     * Identifie un fait spécifique à l'opération.
     */
    private GJaxbApplyPredefinedLabelMethodFault faultInfo;

    /**
     * Keeps the given reference without a null check, so getFaultInfo may return null.
     */
    public ApplyPredefinedLabelMethodFault(String message, GJaxbApplyPredefinedLabelMethodFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ApplyPredefinedLabelMethodFault(String message, GJaxbApplyPredefinedLabelMethodFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Identifie un fait spécifique à l'opération.
     *
     * @return possible object is
     * {@link GJaxbApplyPredefinedLabelMethodFault }
     */
    public GJaxbApplyPredefinedLabelMethodFault getFaultInfo() {
        return faultInfo;
    }

}
