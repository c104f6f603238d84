/*
 * JAX-WS client factory for the notifier service: it looks up the bundled WSDL once, at class
 * load, then hands out NotifierClient proxies for the NotifierClientEndpoint port. The
 * constructors without a URL go through __getWsdlLocation, which rethrows any stored lookup
 * failure, whereas constructors given a URL use that WSDL and ignore the lookup result.
 */
package fr.belmerix.gind.notifier;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebEndpoint;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceException;
import jakarta.xml.ws.WebServiceFeature;

import java.net.URL;

import javax.xml.namespace.QName;

@WebServiceClient(name = "NotifierClientService",
                  targetNamespace = "http://www.gind.belmerix.fr/notifier",
                  wsdlLocation = "/wsdl/notifier.wsdl")
public class NotifierClientService extends Service {

    private final static URL NOTIFIERCLIENTSERVICE_WSDL_LOCATION;

    /**
     * Keeps the lookup failure for later rather than throwing it, so class loading succeeds and
     * the constructors taking a URL stay usable.
     */
    private final static WebServiceException NOTIFIERCLIENTSERVICE_EXCEPTION;

    private final static QName NOTIFIERCLIENTSERVICE_QNAME = new QName("http://www.gind.belmerix.fr/notifier", "NotifierClientService");

    static {
        URL url = null;
        WebServiceException e = null;
        // The leading slash makes the lookup start at the classpath root, not at the
        // fr/belmerix/gind/notifier package directory.
        url = NotifierClientService.class.getResource("/wsdl/notifier.wsdl");
        if (url == null) {
            e = new WebServiceException("Cannot find '/wsdl/notifier.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        NOTIFIERCLIENTSERVICE_WSDL_LOCATION = url;
        NOTIFIERCLIENTSERVICE_EXCEPTION = e;
    }

    public NotifierClientService() {
    super(__getWsdlLocation(), NOTIFIERCLIENTSERVICE_QNAME);
    }

    public NotifierClientService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), NOTIFIERCLIENTSERVICE_QNAME, features);
    }

    /**
     * Uses the caller's WSDL and skips the stored lookup result.
     */
    public NotifierClientService(URL wsdlLocation) {
        super(wsdlLocation, NOTIFIERCLIENTSERVICE_QNAME);
    }

    public NotifierClientService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, NOTIFIERCLIENTSERVICE_QNAME, features);
    }

    public NotifierClientService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public NotifierClientService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns NotifierClient
     */
    @WebEndpoint(name = "NotifierClientEndpoint")
    public NotifierClient getNotifierClientEndpoint() {
        // Asks the Service base for a NotifierClient proxy bound to the NotifierClientEndpoint
        // port.
        return super.getPort(new QName("http://www.gind.belmerix.fr/notifier", "NotifierClientEndpoint"), NotifierClient.class);
    }

    /**
     *
     * @param features
     *     A list of {@link jakarta.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns NotifierClient
     */
    @WebEndpoint(name = "NotifierClientEndpoint")
    public NotifierClient getNotifierClientEndpoint(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.gind.belmerix.fr/notifier", "NotifierClientEndpoint"), NotifierClient.class, features);
    }

    private static URL __getWsdlLocation() {
        if (NOTIFIERCLIENTSERVICE_EXCEPTION != null) {
            // Reached only from the two constructors without a URL; the same instance is thrown
            // each time, with a stack trace from class initialization.
            throw NOTIFIERCLIENTSERVICE_EXCEPTION;
        }
        return NOTIFIERCLIENTSERVICE_WSDL_LOCATION;
    }

}
