/*
 * Client-side JAX-WS Service that locates the bundled InterpretationApi.wsdl and hands out proxies
 * implementing InterpretationCommand for the InterpretationConfigsCommandSOAP port. The static
 * initializer resolves the resource once. If the resource is missing, it stores an exception
 * instead of failing class loading, and only the constructors that rely on the bundled WSDL throw
 * it. Constructors that take a URL skip that lookup entirely.
 */
package fr.belmerix.gind.interpretationconfigs;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebEndpoint;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceException;
import jakarta.xml.ws.WebServiceFeature;

import java.net.URL;

import javax.xml.namespace.QName;

@WebServiceClient(name = "InterpretationConfigsCommandService",
        wsdlLocation = "wsdl/InterpretationApi.wsdl",
        targetNamespace = "http://www.gind.belmerix.fr/InterpretationConfigs")
public class InterpretationConfigsCommandService extends Service {

    private final static URL INTERPRETATIONCONFIGSCOMMANDSERVICE_WSDL_LOCATION;
    private final static WebServiceException INTERPRETATIONCONFIGSCOMMANDSERVICE_EXCEPTION;

    /**
     * Must name a service in the WSDL; the constructors without an explicit service name use it.
     */
    private final static QName INTERPRETATIONCONFIGSCOMMANDSERVICE_QNAME = new QName("http://www.gind.belmerix.fr/InterpretationConfigs", "InterpretationConfigsCommandService");

    static {
        // A relative name resolves against this class's package, so the file must sit at
        // fr/belmerix/gind/interpretationconfigs/wsdl/InterpretationApi.wsdl on the classpath.
        INTERPRETATIONCONFIGSCOMMANDSERVICE_WSDL_LOCATION = InterpretationConfigsCommandService.class.getResource("wsdl/InterpretationApi.wsdl");
        WebServiceException e = null;
        // Creating the exception here instead of throwing keeps the class loadable when callers
        // plan to supply their own WSDL URL.
        if (INTERPRETATIONCONFIGSCOMMANDSERVICE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'wsdl/InterpretationApi.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        INTERPRETATIONCONFIGSCOMMANDSERVICE_EXCEPTION = e;
    }

    public InterpretationConfigsCommandService() {
        // Throws the stored WebServiceException at construction if the bundled WSDL was not found.
        super(__getWsdlLocation(), INTERPRETATIONCONFIGSCOMMANDSERVICE_QNAME);
    }

    public InterpretationConfigsCommandService(WebServiceFeature... features) {
        super(__getWsdlLocation(), INTERPRETATIONCONFIGSCOMMANDSERVICE_QNAME, features);
    }

    /**
     * Bypasses the bundled resource, so this works even when the classpath WSDL is missing.
     */
    public InterpretationConfigsCommandService(URL wsdlLocation) {
        super(wsdlLocation, INTERPRETATIONCONFIGSCOMMANDSERVICE_QNAME);
    }

    public InterpretationConfigsCommandService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, INTERPRETATIONCONFIGSCOMMANDSERVICE_QNAME, features);
    }

    /**
     * The given service name must exist in the given WSDL, otherwise the Service superclass
     * rejects it.
     */
    public InterpretationConfigsCommandService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public InterpretationConfigsCommandService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * @return returns InterpretationCommand
     */
    @WebEndpoint(name = "InterpretationConfigsCommandSOAP")
    public InterpretationCommand getInterpretationConfigsCommandSOAP() {
        // The port QName must match a port in the WSDL so the runtime can find its binding and
        // endpoint address.
        return super.getPort(new QName("http://www.gind.belmerix.fr/InterpretationConfigs", "InterpretationConfigsCommandSOAP"), InterpretationCommand.class);
    }

    /**
     * @param features A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter
     *                 will have their default values.
     * @return returns InterpretationCommand
     */
    @WebEndpoint(name = "InterpretationConfigsCommandSOAP")
    public InterpretationCommand getInterpretationConfigsCommandSOAP(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.gind.belmerix.fr/InterpretationConfigs", "InterpretationConfigsCommandSOAP"), InterpretationCommand.class, features);
    }

    // Fails when the bundled WSDL resource could not be found on the classpath
    private static URL __getWsdlLocation() {
        // The same exception instance is rethrown on every call.
        if (INTERPRETATIONCONFIGSCOMMANDSERVICE_EXCEPTION != null) {
            throw INTERPRETATIONCONFIGSCOMMANDSERVICE_EXCEPTION;
        }
        return INTERPRETATIONCONFIGSCOMMANDSERVICE_WSDL_LOCATION;
    }

}
