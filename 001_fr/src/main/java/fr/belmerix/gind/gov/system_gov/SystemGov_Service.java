/*
 * Client-side JAX-WS service factory for system_gov. A static block resolves the bundled WSDL from
 * the classpath once. If the WSDL is missing, class loading still succeeds, and only the
 * constructors that rely on the bundled copy throw the stored exception. Constructors that take a
 * URL skip that lookup. getSystemGovSOAP then returns a SystemGov proxy for the system_govSOAP
 * port.
 */
package fr.belmerix.gind.gov.system_gov;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebEndpoint;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceException;
import jakarta.xml.ws.WebServiceFeature;

import java.net.URL;

import javax.xml.namespace.QName;

@WebServiceClient(name = "system_gov", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", wsdlLocation = "wsdl/system-gov.wsdl")
public class SystemGov_Service extends Service {

    private final static URL SYSTEMGOV_WSDL_LOCATION;
    private final static WebServiceException SYSTEMGOV_EXCEPTION;
    private final static QName SYSTEMGOV_QNAME = new QName("http://www.gind.belmerix.fr/gov/system_gov/", "system_gov");

    static {
        // A relative resource name resolves against this class's package directory, so the file
        // must sit under fr/belmerix/gind/gov/system_gov/wsdl/.
        SYSTEMGOV_WSDL_LOCATION = SystemGov_Service.class.getResource("wsdl/system-gov.wsdl");
        WebServiceException e = null;
        if (SYSTEMGOV_WSDL_LOCATION == null) {
            // The exception is kept rather than thrown, so a missing file fails each default
            // construction instead of the class initialisation.
            e = new WebServiceException("Cannot find 'wsdl/system-gov.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        SYSTEMGOV_EXCEPTION = e;
    }

    public SystemGov_Service() {
        super(__getWsdlLocation(), SYSTEMGOV_QNAME);
    }

    public SystemGov_Service(WebServiceFeature... features) {
        super(__getWsdlLocation(), SYSTEMGOV_QNAME, features);
    }

    /**
     * An explicit WSDL URL never touches the bundled lookup, so it works even when the resource is
     * absent.
     */
    public SystemGov_Service(URL wsdlLocation) {
        super(wsdlLocation, SYSTEMGOV_QNAME);
    }

    public SystemGov_Service(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SYSTEMGOV_QNAME, features);
    }

    /**
     * The given service name must name a service in that WSDL, or the superclass constructor
     * fails.
     */
    public SystemGov_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SystemGov_Service(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns SystemGov
     */
    @WebEndpoint(name = "system_govSOAP")
    public SystemGov getSystemGovSOAP() {
        // The port QName must match a port declared in the WSDL.
        return super.getPort(new QName("http://www.gind.belmerix.fr/gov/system_gov/", "system_govSOAP"), SystemGov.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link jakarta.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SystemGov
     */
    @WebEndpoint(name = "system_govSOAP")
    public SystemGov getSystemGovSOAP(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.gind.belmerix.fr/gov/system_gov/", "system_govSOAP"), SystemGov.class, features);
    }

    /**
     * Static, so it can run inside the super(...) arguments before the instance exists.
     */
    private static URL __getWsdlLocation() {
        if (SYSTEMGOV_EXCEPTION!= null) {
            throw SYSTEMGOV_EXCEPTION;
        }
        return SYSTEMGOV_WSDL_LOCATION;
    }

}
