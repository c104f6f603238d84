/*
 * Client-side JAX-WS Service for the callback port, giving proxies that implement
 * InterpretationCommandCallBack for InterpretationConfigsCommandCallbackSOAP. It reads the same
 * InterpretationApi.wsdl as InterpretationConfigsCommandService but resolves and caches it in its
 * own static fields, and names a different service in that file. If the resource is missing at
 * class load, the error is stored and thrown only by the constructors that depend on the bundled
 * WSDL. The other constructors take a caller-supplied URL and never consult it.
 */
package fr.belmerix.gind.interpretationconfigs;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebEndpoint;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceException;
import jakarta.xml.ws.WebServiceFeature;

import java.net.URL;

import javax.xml.namespace.QName;

@WebServiceClient(name = "InterpretationConfigsCommandServiceCallbackService",
        wsdlLocation = "wsdl/InterpretationApi.wsdl",
        targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs")
public class InterpretationConfigsCommandServiceCallbackService extends Service {

    private final static URL INTERPRETATIONCONFIGSCOMMANDSERVICECALLBACKSERVICE_WSDL_LOCATION;
    private final static WebServiceException INTERPRETATIONCONFIGSCOMMANDSERVICECALLBACKSERVICE_EXCEPTION;

    /**
     * Must match the callback service element in the WSDL; it differs from the command service
     * name, although both come from the same file.
     */
    private final static QName INTERPRETATIONCONFIGSCOMMANDSERVICECALLBACKSERVICE_QNAME = new QName("http://www.gind.belmerix.fr/InterpretationConfigs", "InterpretationConfigsCommandServiceCallbackService");

    static {
        // Resolved relative to this class's package, the same location the command service uses,
        // so moving the file breaks both clients.
        INTERPRETATIONCONFIGSCOMMANDSERVICECALLBACKSERVICE_WSDL_LOCATION = InterpretationConfigsCommandServiceCallbackService.class.getResource("wsdl/InterpretationApi.wsdl");
        WebServiceException e = null;
        // The check runs once per class load; a null here means no default-WSDL constructor of
        // this class can ever succeed in this class loader.
        if (INTERPRETATIONCONFIGSCOMMANDSERVICECALLBACKSERVICE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'wsdl/InterpretationApi.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        // Assigned exactly once, so both static finals are set whether or not the lookup
        // succeeded.
        INTERPRETATIONCONFIGSCOMMANDSERVICECALLBACKSERVICE_EXCEPTION = e;
    }

    /**
     * Fails with the stored WebServiceException before the superclass sees a null location.
     */
    public InterpretationConfigsCommandServiceCallbackService() {
        super(__getWsdlLocation(), INTERPRETATIONCONFIGSCOMMANDSERVICECALLBACKSERVICE_QNAME);
    }

    /**
     * The same as the no-argument form, plus features such as addressing applied to the whole
     * service.
     */
    public InterpretationConfigsCommandServiceCallbackService(WebServiceFeature... features) {
        super(__getWsdlLocation(), INTERPRETATIONCONFIGSCOMMANDSERVICECALLBACKSERVICE_QNAME, features);
    }

    /**
     * A caller-supplied WSDL avoids the classpath lookup; it still has to contain the callback
     * service under the default name.
     */
    public InterpretationConfigsCommandServiceCallbackService(URL wsdlLocation) {
        super(wsdlLocation, INTERPRETATIONCONFIGSCOMMANDSERVICECALLBACKSERVICE_QNAME);
    }

    public InterpretationConfigsCommandServiceCallbackService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, INTERPRETATIONCONFIGSCOMMANDSERVICECALLBACKSERVICE_QNAME, features);
    }

    /**
     * Lets the caller point at a differently named service; that service must exist in the given
     * WSDL.
     */
    public InterpretationConfigsCommandServiceCallbackService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public InterpretationConfigsCommandServiceCallbackService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * @return returns InterpretationCommandCallBack
     */
    @WebEndpoint(name = "InterpretationConfigsCommandCallbackSOAP")
    public InterpretationCommandCallBack getInterpretationConfigsCommandCallbackSOAP() {
        // The port name must match the callback port in the WSDL; a new QName is built on each
        // call.
        return super.getPort(new QName("http://www.gind.belmerix.fr/InterpretationConfigs", "InterpretationConfigsCommandCallbackSOAP"), InterpretationCommandCallBack.class);
    }

    /**
     * @param features A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter
     *                 will have their default values.
     * @return returns InterpretationCommandCallBack
     */
    @WebEndpoint(name = "InterpretationConfigsCommandCallbackSOAP")
    public InterpretationCommandCallBack getInterpretationConfigsCommandCallbackSOAP(WebServiceFeature... features) {
        // Features passed here apply only to this proxy and override the service-level defaults.
        return super.getPort(new QName("http://www.gind.belmerix.fr/InterpretationConfigs", "InterpretationConfigsCommandCallbackSOAP"), InterpretationCommandCallBack.class, features);
    }

    // Fails when the bundled WSDL resource could not be found on the classpath
    private static URL __getWsdlLocation() {
        // Rethrows the one cached exception instance, so repeated failures share the same stack
        // trace from class initialization.
        if (INTERPRETATIONCONFIGSCOMMANDSERVICECALLBACKSERVICE_EXCEPTION != null) {
            throw INTERPRETATIONCONFIGSCOMMANDSERVICECALLBACKSERVICE_EXCEPTION;
        }
        return INTERPRETATIONCONFIGSCOMMANDSERVICECALLBACKSERVICE_WSDL_LOCATION;
    }

}
