/*
 * Client-side factory for the models_gov service. It works the same way as
 * ModelsGovCallback_Service over the same bundled WSDL, but uses the models_gov service name and
 * the models_govSOAP port. Callers get a ModelsGov proxy from getModelsGovSOAP and call the
 * operations on it.
 */
package fr.belmerix.gind.gov.models_gov;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebEndpoint;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceException;
import jakarta.xml.ws.WebServiceFeature;

import java.net.URL;

import javax.xml.namespace.QName;

@WebServiceClient(name = "models_gov",
                  wsdlLocation = "wsdl/models-gov.wsdl",
                  targetNamespace = "http://www.gind.belmerix.fr/gov/models_gov/")
public class ModelsGov_Service extends Service {

    private final static URL WSDL_LOCATION;
    private final static WebServiceException WSDL_EXCEPTION;

    private final static QName SERVICE = new QName("http://www.gind.belmerix.fr/gov/models_gov/", "models_gov");
    static {
        // The path is relative, so it is looked up under this class's package. A null result means
        // the resource is absent, and the error is recorded below rather than thrown.
        WSDL_LOCATION = ModelsGov_Service.class.getResource("wsdl/models-gov.wsdl");
        WebServiceException e = null;
        if (WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'wsdl/models-gov.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        WSDL_EXCEPTION = e;
    }

    public ModelsGov_Service(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    /**
     * The serviceName given here replaces SERVICE, while the getModelsGovSOAP methods still ask
     * for the models_govSOAP port. That service in the given WSDL must therefore contain a port of
     * that name.
     */
    public ModelsGov_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ModelsGov_Service() {
        super(__getWsdlLocation(), SERVICE);
    }

    public ModelsGov_Service(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SERVICE, features);
    }

    public ModelsGov_Service(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public ModelsGov_Service(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns ModelsGov
     */
    @WebEndpoint(name = "models_govSOAP")
    public ModelsGov getModelsGovSOAP() {
        return super.getPort(new QName("http://www.gind.belmerix.fr/gov/models_gov/", "models_govSOAP"), ModelsGov.class);
    }

    /**
     *
     * @param features
     *            A list of {@link WebServiceFeature} to configure on the proxy. Supported features not in the
     *            <code>features</code> parameter will have their default values.
     * @return
     *     returns ModelsGov
     */
    @WebEndpoint(name = "models_govSOAP")
    public ModelsGov getModelsGovSOAP(WebServiceFeature... features) {
        // The features apply to the returned proxy, and the port name is the same as in the
        // variant without features.
        return super.getPort(new QName("http://www.gind.belmerix.fr/gov/models_gov/", "models_govSOAP"), ModelsGov.class, features);
    }

    // Fails only when the bundled WSDL is actually needed and missing
    private static URL __getWsdlLocation() {
        if (WSDL_EXCEPTION != null) {
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
