/*
 * Checked exception for the storage service that carries a GJaxbFault as the SOAP fault detail and
 * returns it through getFaultInfo.
 */
package fr.belmerix.gind.storage;

import jakarta.xml.ws.WebFault;

@WebFault(name = "fault", targetNamespace = "http://www.gind.belmerix.fr/storage/")
public class Fault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private GJaxbFault faultInfo;

    public Fault(String message, GJaxbFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * StorageClient and EventStorageImpl always pass null here, so the error is kept only in the
     * message and the cause.
     */
    public Fault(String message, GJaxbFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: fr.belmerix.gind.storage.GJaxbFault
     */
    public GJaxbFault getFaultInfo() {
        return faultInfo;
    }

}
