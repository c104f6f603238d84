/*
 * Creates JAX-WS client proxies for the DefaultProcess interface, whose runSync and runASync
 * operations are invoked through the returned object. The WSDL is found once in a static
 * initializer. Each no-URL constructor goes through __getWsdlLocation, which either returns that
 * location or throws the recorded error. getDefaultProcessSOAP then asks the Service base class
 * for a proxy on the DefaultProcessSOAP port.
 */
package fr.belmerix.gind.defaultprocess;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebEndpoint;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceException;
import jakarta.xml.ws.WebServiceFeature;

import java.net.URL;

import javax.xml.namespace.QName;

@WebServiceClient(name = "DefaultProcess",
                  wsdlLocation = "wsdl/DefaultProcess.wsdl",
                  targetNamespace = "http://www.gind.belmerix.fr/DefaultProcess/")
                  
public class DefaultProcess_Service extends Service {

    private final static URL DEFAULTPROCESS_WSDL_LOCATION;
    /**
     * Stays null when the WSDL was found. Otherwise it holds the exception that __getWsdlLocation
     * throws to every constructor that uses the bundled location.
     */
    private final static WebServiceException DEFAULTPROCESS_EXCEPTION;
    private final static QName DEFAULTPROCESS_QNAME = new QName("http://www.gind.belmerix.fr/DefaultProcess/", "DefaultProcess");

    static {
        // The name is relative, so it is looked up beside this class's package on the classpath
        // rather than at the classpath root.
        DEFAULTPROCESS_WSDL_LOCATION = DefaultProcess_Service.class.getResource("wsdl/DefaultProcess.wsdl");
        WebServiceException e = null;
        if (DEFAULTPROCESS_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'wsdl/DefaultProcess.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        DEFAULTPROCESS_EXCEPTION = e;
    }

    /**
     * Fails with a WebServiceException when the bundled WSDL is missing. The URL-taking
     * constructors below avoid that dependency.
     */
    public DefaultProcess_Service() {
        super(__getWsdlLocation(), DEFAULTPROCESS_QNAME);
    }

    public DefaultProcess_Service(WebServiceFeature... features) {
        super(__getWsdlLocation(), DEFAULTPROCESS_QNAME, features);
    }

    public DefaultProcess_Service(URL wsdlLocation) {
        super(wsdlLocation, DEFAULTPROCESS_QNAME);
    }

    public DefaultProcess_Service(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, DEFAULTPROCESS_QNAME, features);
    }

    /**
     * Lets the caller replace both the WSDL and the service QName, for example to target a
     * differently named service in another WSDL.
     */
    public DefaultProcess_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DefaultProcess_Service(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns DefaultProcess
     */
    @WebEndpoint(name = "DefaultProcessSOAP")
    public DefaultProcess getDefaultProcessSOAP() {
        return super.getPort(new QName("http://www.gind.belmerix.fr/DefaultProcess/", "DefaultProcessSOAP"), DefaultProcess.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link jakarta.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DefaultProcess
     */
    @WebEndpoint(name = "DefaultProcessSOAP")
    public DefaultProcess getDefaultProcessSOAP(WebServiceFeature... features) {
        // Features passed here configure only this proxy. Supported features left out keep their
        // default values.
        return super.getPort(new QName("http://www.gind.belmerix.fr/DefaultProcess/", "DefaultProcessSOAP"), DefaultProcess.class, features);
    }

    private static URL __getWsdlLocation() {
        if (DEFAULTPROCESS_EXCEPTION != null) {
            throw DEFAULTPROCESS_EXCEPTION;
        }
        return DEFAULTPROCESS_WSDL_LOCATION;
    }

}
