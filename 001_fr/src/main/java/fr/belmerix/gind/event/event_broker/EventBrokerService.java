/*
 * Creates client proxies for the EventBroker SOAP contract through the JAX-WS Service API. When
 * the class loads, it looks up the bundled WSDL next to this class and, if the file is absent,
 * keeps an exception instead of failing. Constructors without a URL then throw that exception,
 * while constructors given a URL use that URL and skip the check. Each getEventBrokerServiceSOAP
 * call asks the base Service for a proxy on one fixed port name.
 */
package fr.belmerix.gind.event.event_broker;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebEndpoint;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceException;
import jakarta.xml.ws.WebServiceFeature;

import java.net.URL;

import javax.xml.namespace.QName;

@WebServiceClient(name = "event-broker-service", 
                  wsdlLocation = "wsdl/event-broker.wsdl",
                  targetNamespace = "http://www.gind.belmerix.fr/event/event_broker/") 
public class EventBrokerService extends Service {

    private final static URL EVENTBROKERSERVICE_WSDL_LOCATION;
    private final static WebServiceException EVENTBROKERSERVICE_EXCEPTION;
    private final static QName EVENTBROKERSERVICE_QNAME = new QName("http://www.gind.belmerix.fr/event/event_broker/", "event-broker-service");

    static {
        // A relative name resolves against this class's package, so the file must sit under
        // fr/belmerix/gind/event/event_broker/wsdl; getResource gives null if it is not found.
        EVENTBROKERSERVICE_WSDL_LOCATION = EventBrokerService.class.getResource("wsdl/event-broker.wsdl");
        WebServiceException e = null;
        if (EVENTBROKERSERVICE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'wsdl/event-broker.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        // Storing the exception instead of throwing it keeps class initialisation from failing,
        // which would make even the URL constructors unusable.
        EVENTBROKERSERVICE_EXCEPTION = e;
    }

    public EventBrokerService(URL wsdlLocation) {
        super(wsdlLocation, EVENTBROKERSERVICE_QNAME);
    }

    public EventBrokerService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * __getWsdlLocation runs before the base constructor, so a missing bundled WSDL surfaces here
     * as the stored WebServiceException.
     */
    public EventBrokerService() {
        super(__getWsdlLocation(), EVENTBROKERSERVICE_QNAME);
    }
    
    public EventBrokerService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), EVENTBROKERSERVICE_QNAME, features);
    }

    public EventBrokerService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, EVENTBROKERSERVICE_QNAME, features);
    }

    public EventBrokerService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }




	/**
	 * 
	 * @return returns EventBroker
	 */
    @WebEndpoint(name = "event-broker-serviceSOAP")
    public EventBroker getEventBrokerServiceSOAP() {
        // The port name must match a port in the WSDL the service was built from, or getPort
        // fails.
        return super.getPort(new QName("http://www.gind.belmerix.fr/event/event_broker/", "event-broker-serviceSOAP"), EventBroker.class);
    }

    /**
     * 
     * @param features A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns EventBroker
     */
    @WebEndpoint(name = "event-broker-serviceSOAP")
    public EventBroker getEventBrokerServiceSOAP(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.gind.belmerix.fr/event/event_broker/", "event-broker-serviceSOAP"), EventBroker.class, features);
    }

    // Fails if the bundled WSDL resource could not be found on the classpath
    private static URL __getWsdlLocation() {
        if (EVENTBROKERSERVICE_EXCEPTION != null) {
            throw EVENTBROKERSERVICE_EXCEPTION;
        }
        return EVENTBROKERSERVICE_WSDL_LOCATION;
    }

}
