package fr.belmerix.gind.interpretationconfigs;

import fr.belmerix.gind.model.interpretation.config.GJaxbDeployFault;

import jakarta.xml.ws.WebFault;

/**
 * The name and namespace must match the fault element in the contract, or the fault detail will
 * not map to this exception.
 */
@WebFault(name = "deployFault", targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs")
public class DeployFault
        extends Exception {

    /**
     * Identify a specific fault about the operation performed.
     */
    private GJaxbDeployFault faultInfo;

    /**
     * faultInfo is stored as given; a null argument makes getFaultInfo return null.
     */
    public DeployFault(String message, GJaxbDeployFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public DeployFault(String message, GJaxbDeployFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Identify a specific fault about the operation performed.
     *
     * @return possible object is
     * {@link GJaxbDeployFault }
     */
    public GJaxbDeployFault getFaultInfo() {
        return faultInfo;
    }

}
