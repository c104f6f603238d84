/*
 * Checked exception behind the learnASyncFault SOAP fault. JAX-WS turns the message into the fault
 * string and marshals faultInfo as the detail element, then rebuilds the exception on the calling
 * side.
 */
package fr.belmerix.gind.interpretationconfigs;

import fr.belmerix.gind.model.interpretation.config.GJaxbLearnASyncFault;

import jakarta.xml.ws.WebFault;

@WebFault(name = "learnASyncFault", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs")
public class LearnASyncFault
    extends Exception
{

    private GJaxbLearnASyncFault faultInfo;

    public LearnASyncFault(String message, GJaxbLearnASyncFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * The cause chains a lower-level error to this exception, while faultInfo stays the detail
     * payload.
     */
    public LearnASyncFault(String message, GJaxbLearnASyncFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: fr.belmerix.gind.model.interpretation.config.GJaxbLearnASyncFault
     */
    public GJaxbLearnASyncFault getFaultInfo() {
        return faultInfo;
    }

}
