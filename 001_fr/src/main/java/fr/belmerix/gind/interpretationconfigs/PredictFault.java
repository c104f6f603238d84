/*
 * Checked exception for the predictFault SOAP fault. The runtime sends the message as the fault
 * string and the faultInfo bean as the detail, and recreates this exception for a client that
 * receives such a fault.
 */
package fr.belmerix.gind.interpretationconfigs;

import fr.belmerix.gind.model.interpretation.config.GJaxbPredictFault;

import jakarta.xml.ws.WebFault;

@WebFault(name = "predictFault", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs")
public class PredictFault
    extends Exception
{

    /**
     * Set only by the constructors and never null-checked, so the detail may be null.
     */
    private GJaxbPredictFault faultInfo;

    public PredictFault(String message, GJaxbPredictFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public PredictFault(String message, GJaxbPredictFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: fr.belmerix.gind.model.interpretation.config.GJaxbPredictFault
     */
    public GJaxbPredictFault getFaultInfo() {
        return faultInfo;
    }

}
