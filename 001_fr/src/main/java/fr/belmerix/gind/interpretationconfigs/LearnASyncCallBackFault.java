/*
 * Checked exception that JAX-WS maps to the learnASyncCallBackFault SOAP fault. The message
 * becomes the fault string and the held bean becomes the fault detail. A client runtime rebuilds
 * this exception from a received fault of that name.
 */
package fr.belmerix.gind.interpretationconfigs;

import fr.belmerix.gind.model.interpretation.config.GJaxbLearnASyncCallBackFault;

import jakarta.xml.ws.WebFault;

@WebFault(name = "learnASyncCallBackFault", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs")
public class LearnASyncCallBackFault
    extends Exception
{

    /**
     * Stored as given with no null check; getFaultInfo hands back this same reference.
     */
    private GJaxbLearnASyncCallBackFault faultInfo;

    public LearnASyncCallBackFault(String message, GJaxbLearnASyncCallBackFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public LearnASyncCallBackFault(String message, GJaxbLearnASyncCallBackFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: fr.belmerix.gind.model.interpretation.config.GJaxbLearnASyncCallBackFault
     */
    public GJaxbLearnASyncCallBackFault getFaultInfo() {
        return faultInfo;
    }

}
