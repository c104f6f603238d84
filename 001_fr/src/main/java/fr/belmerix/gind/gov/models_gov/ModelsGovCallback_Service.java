/*
 * Client-side factory for the models_gov_callback service. It finds the bundled WSDL once, when
 * the class loads, and hands out ModelsGovCallback proxies for the models_govCallBackSOAP port.
 * Each constructor either takes an explicit WSDL URL, with an optional service name and features,
 * or falls back to the bundled WSDL through __getWsdlLocation.
 */
package fr.belmerix.gind.gov.models_gov;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebEndpoint;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceException;
import jakarta.xml.ws.WebServiceFeature;

import java.net.URL;

import javax.xml.namespace.QName;

@WebServiceClient(name = "models_gov_callback",
                  wsdlLocation = "wsdl/models-gov.wsdl",
                  targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/")
public class ModelsGovCallback_Service extends Service {

    private final static URL WSDL_LOCATION;
    private final static WebServiceException WSDL_EXCEPTION;

    private final static QName SERVICE = new QName("http://www.gind.belmerix.fr/gov/models_gov/", "models_gov_callback");
    static {
        // Class.getResource resolves this relative name against this class's package on the
        // classpath, and returns null if the resource is absent.
        WSDL_LOCATION = ModelsGovCallback_Service.class.getResource("wsdl/models-gov.wsdl");
        // The error is stored rather than thrown, so class initialization still succeeds. The same
        // exception instance is rethrown by each constructor that takes no URL.
        WebServiceException e = null;
        if (WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'wsdl/models-gov.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        WSDL_EXCEPTION = e;
    }

    public ModelsGovCallback_Service(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public ModelsGovCallback_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses SERVICE with the bundled WSDL, and throws the stored WebServiceException if that
     * resource was not found.
     */
    public ModelsGovCallback_Service() {
        super(__getWsdlLocation(), SERVICE);
    }

    public ModelsGovCallback_Service(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SERVICE, features);
    }

    public ModelsGovCallback_Service(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public ModelsGovCallback_Service(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns ModelsGovCallback
     */
    @WebEndpoint(name = "models_govCallBackSOAP")
    public ModelsGovCallback getModelsGovCallBackSOAP() {
        // getPort returns a proxy implementing ModelsGovCallback, bound to the named port. That
        // port QName must exist in the service of the WSDL in use, or JAX-WS raises a
        // WebServiceException.
        return super.getPort(new QName("http://www.gind.belmerix.fr/gov/models_gov/", "models_govCallBackSOAP"), ModelsGovCallback.class);
    }

    /**
     *
     * @param features
     *            A list of {@link WebServiceFeature} to configure on the proxy. Supported features not in the
     *            <code>features</code> parameter will have their default values.
     * @return
     *     returns ModelsGovCallback
     */
    @WebEndpoint(name = "models_govCallBackSOAP")
    public ModelsGovCallback getModelsGovCallBackSOAP(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.gind.belmerix.fr/gov/models_gov/", "models_govCallBackSOAP"), ModelsGovCallback.class, features);
    }

    // Fails only when the bundled WSDL is actually needed and missing
    private static URL __getWsdlLocation() {
        if (WSDL_EXCEPTION != null) {
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
