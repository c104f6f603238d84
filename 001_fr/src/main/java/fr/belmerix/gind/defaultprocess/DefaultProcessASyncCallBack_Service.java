/*
 * Builds JAX-WS client proxies for the DefaultProcessASyncCallBack interface, whose
 * sendASyncResponse operation is then called through the returned proxy. A static initializer
 * looks up the bundled WSDL once per class load and keeps any failure. The constructors pass a
 * WSDL location and service QName to the Service base class. The getDefaultProcessASyncSOAP
 * methods ask that base class for a typed proxy bound to the DefaultProcessASyncSOAP port.
 */
package fr.belmerix.gind.defaultprocess;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebEndpoint;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceException;
import jakarta.xml.ws.WebServiceFeature;

import java.net.URL;

import javax.xml.namespace.QName;

@WebServiceClient(name = "DefaultProcessASyncCallBack",
                  wsdlLocation = "wsdl/DefaultProcess.wsdl",
                  targetNamespace = "http://www.gind.belmerix.fr/DefaultProcess/")
                  
public class DefaultProcessASyncCallBack_Service extends Service {

    private final static URL DEFAULTPROCESSASYNCCALLBACK_WSDL_LOCATION;
    /**
     * Holds the lookup failure instead of throwing it during static initialization, so the class
     * still loads when the WSDL is absent. The error only appears when a constructor that relies
     * on the bundled location runs.
     */
    private final static WebServiceException DEFAULTPROCESSASYNCCALLBACK_EXCEPTION;
    private final static QName DEFAULTPROCESSASYNCCALLBACK_QNAME = new QName("http://www.gind.belmerix.fr/DefaultProcess/", "DefaultProcessASyncCallBack");

    static {
        // Class.getResource resolves this relative name against the class's own package, so the
        // file must be on the classpath under fr/belmerix/gind/defaultprocess/wsdl/. A missing
        // file yields null, not an exception.
        DEFAULTPROCESSASYNCCALLBACK_WSDL_LOCATION = DefaultProcessASyncCallBack_Service.class.getResource("wsdl/DefaultProcess.wsdl");
        WebServiceException e = null;
        if (DEFAULTPROCESSASYNCCALLBACK_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'wsdl/DefaultProcess.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        DEFAULTPROCESSASYNCCALLBACK_EXCEPTION = e;
    }

    /**
     * Uses the bundled WSDL and the DefaultProcessASyncCallBack service name. It throws the stored
     * WebServiceException if the WSDL was not found at class load.
     */
    public DefaultProcessASyncCallBack_Service() {
        super(__getWsdlLocation(), DEFAULTPROCESSASYNCCALLBACK_QNAME);
    }

    public DefaultProcessASyncCallBack_Service(WebServiceFeature... features) {
        super(__getWsdlLocation(), DEFAULTPROCESSASYNCCALLBACK_QNAME, features);
    }

    /**
     * Constructors that take a URL skip the bundled-WSDL check, so they still work when the
     * classpath resource is missing.
     */
    public DefaultProcessASyncCallBack_Service(URL wsdlLocation) {
        super(wsdlLocation, DEFAULTPROCESSASYNCCALLBACK_QNAME);
    }

    public DefaultProcessASyncCallBack_Service(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, DEFAULTPROCESSASYNCCALLBACK_QNAME, features);
    }

    public DefaultProcessASyncCallBack_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DefaultProcessASyncCallBack_Service(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns DefaultProcessASyncCallBack
     */
    @WebEndpoint(name = "DefaultProcessASyncSOAP")
    public DefaultProcessASyncCallBack getDefaultProcessASyncSOAP() {
        // The port QName has to name a port of this service in the WSDL in use, or the base class
        // cannot create the proxy.
        return super.getPort(new QName("http://www.gind.belmerix.fr/DefaultProcess/", "DefaultProcessASyncSOAP"), DefaultProcessASyncCallBack.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link jakarta.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DefaultProcessASyncCallBack
     */
    @WebEndpoint(name = "DefaultProcessASyncSOAP")
    public DefaultProcessASyncCallBack getDefaultProcessASyncSOAP(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.gind.belmerix.fr/DefaultProcess/", "DefaultProcessASyncSOAP"), DefaultProcessASyncCallBack.class, features);
    }

    private static URL __getWsdlLocation() {
        // Rethrows the same exception instance on every call, so repeated constructions fail the
        // same way without looking the resource up again.
        if (DEFAULTPROCESSASYNCCALLBACK_EXCEPTION != null) {
            throw DEFAULTPROCESSASYNCCALLBACK_EXCEPTION;
        }
        return DEFAULTPROCESSASYNCCALLBACK_WSDL_LOCATION;
    }

}
