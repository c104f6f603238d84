/*
 * Checked exception tied to the updateInterpretationConfigFault SOAP fault. When thrown from an
 * endpoint method, JAX-WS sends the message as the fault string and marshals faultInfo into the
 * detail. A client receiving that fault gets it back as this exception.
 */
package fr.belmerix.gind.interpretationconfigs;

import fr.belmerix.gind.model.interpretation.config.GJaxbUpdateInterpretationConfigFault;

import jakarta.xml.ws.WebFault;

@WebFault(name = "updateInterpretationConfigFault", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs")
public class UpdateInterpretationConfigFault
    extends Exception
{

    private GJaxbUpdateInterpretationConfigFault faultInfo;

    public UpdateInterpretationConfigFault(String message, GJaxbUpdateInterpretationConfigFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Use this form to keep the underlying error as the cause while still sending faultInfo as the
     * detail.
     */
    public UpdateInterpretationConfigFault(String message, GJaxbUpdateInterpretationConfigFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: fr.belmerix.gind.model.interpretation.config.GJaxbUpdateInterpretationConfigFault
     */
    public GJaxbUpdateInterpretationConfigFault getFaultInfo() {
        // Returns the bean exactly as passed to the constructor, including null.
        return faultInfo;
    }

}
