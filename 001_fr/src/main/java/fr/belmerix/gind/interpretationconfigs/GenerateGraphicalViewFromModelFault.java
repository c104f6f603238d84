/*
 * Checked exception that a JAX-WS runtime maps to and from the generateGraphicalViewFromModel SOAP
 * fault, carrying the JAXB fault body next to the message and an optional cause.
 */
package fr.belmerix.gind.interpretationconfigs;

import fr.belmerix.gind.model.interpretation.config.GJaxbGenerateGraphicalViewFromModelFault;

import jakarta.xml.ws.WebFault;

/**
 * Name and namespace must match the WSDL fault element exactly for the runtime to pick this class
 * when unmarshalling a fault.
 */
@WebFault(name = "generateGraphicalViewFromModelFault", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs")
public class GenerateGraphicalViewFromModelFault
        extends Exception {

    /**
     * Identifie un fait spécifique à l'opération.
     */
    private GJaxbGenerateGraphicalViewFromModelFault faultInfo;

    /**
     * The fault body is stored as given, with no null check.
     */
    public GenerateGraphicalViewFromModelFault(String message, GJaxbGenerateGraphicalViewFromModelFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public GenerateGraphicalViewFromModelFault(String message, GJaxbGenerateGraphicalViewFromModelFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Identifie un fait spécifique à l'opération.
     *
     * @return possible object is
     * {@link GJaxbGenerateGraphicalViewFromModelFault }
     */
    public GJaxbGenerateGraphicalViewFromModelFault getFaultInfo() {
        return faultInfo;
    }

}
