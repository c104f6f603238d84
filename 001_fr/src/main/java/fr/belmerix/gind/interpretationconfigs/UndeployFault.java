/*
 * Checked exception matching the undeployFault SOAP fault. JAX-WS uses its message as the fault
 * string and marshals the held bean as the fault detail; clients receive it rebuilt as this type.
 */
package fr.belmerix.gind.interpretationconfigs;

import fr.belmerix.gind.model.interpretation.config.GJaxbUndeployFault;

import jakarta.xml.ws.WebFault;

@WebFault(name = "undeployFault", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs")
public class UndeployFault
    extends Exception
{

    /**
     * Set once by a constructor; there is no setter.
     */
    private GJaxbUndeployFault faultInfo;

    public UndeployFault(String message, GJaxbUndeployFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public UndeployFault(String message, GJaxbUndeployFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: fr.belmerix.gind.model.interpretation.config.GJaxbUndeployFault
     */
    public GJaxbUndeployFault getFaultInfo() {
        return faultInfo;
    }

}
