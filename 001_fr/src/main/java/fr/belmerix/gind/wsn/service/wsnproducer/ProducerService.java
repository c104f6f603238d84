/*
 * JAX-WS client that looks up the producer WSDL on the classpath once, when the class loads, and
 * hands out NotificationProducer SOAP proxies. The constructors without a URL go through
 * __getWsdlLocation, which rethrows the stored exception if the resource was missing. A missing
 * WSDL therefore fails only when one of those constructors is called, not when the class loads.
 * Constructors that take a URL skip this check and use the given location.
 */
package fr.belmerix.gind.wsn.service.wsnproducer;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebEndpoint;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceException;
import jakarta.xml.ws.WebServiceFeature;

import java.net.URL;

import javax.xml.namespace.QName;

@WebServiceClient(name = "producerService",
                  targetNamespace = "http://www.gind.belmerix.fr/wsn/service/WsnProducer",
                  wsdlLocation = "/wsdl/producer.wsdl")
public class ProducerService extends Service {

    /**
     * Result of the resource lookup; null when the WSDL is not on the classpath.
     */
    private final static URL PRODUCERSERVICE_WSDL_LOCATION;
    /**
     * Set in the static block only when the lookup failed; otherwise null.
     */
    private final static WebServiceException PRODUCERSERVICE_EXCEPTION;
    private final static QName PRODUCERSERVICE_QNAME = new QName("http://www.gind.belmerix.fr/wsn/service/WsnProducer", "producerService");
    static {
        // The leading slash makes the lookup start at the classpath root rather than this class's
        // package.
        PRODUCERSERVICE_WSDL_LOCATION = ProducerService.class.getResource("/wsdl/producer.wsdl");
        WebServiceException e = null;
        if (PRODUCERSERVICE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find '" + "/wsdl/producer.wsdl" + "' wsdl. Place the resource correctly in the classpath.");
        }
        PRODUCERSERVICE_EXCEPTION = e;
    }

    public ProducerService() {
        super(__getWsdlLocation(), PRODUCERSERVICE_QNAME);
    }

    public ProducerService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), PRODUCERSERVICE_QNAME, features);
    }

    public ProducerService(URL wsdlLocation) {
        super(wsdlLocation, PRODUCERSERVICE_QNAME);
    }

    public ProducerService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, PRODUCERSERVICE_QNAME, features);
    }

    /**
     * Lets the caller override the service QName as well as the WSDL location.
     */
    public ProducerService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ProducerService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns NotificationProducer
     */
    @WebEndpoint(name = "producerServiceSOAP")
    public NotificationProducer getProducerServiceSOAP() {
        // This port QName must match the endpoint name declared in the WSDL, or getPort cannot
        // resolve it.
        return super.getPort(new QName("http://www.gind.belmerix.fr/wsn/service/WsnProducer", "producerServiceSOAP"), NotificationProducer.class);
    }

    /**
     *
     * @param features
     *     A list of {@link jakarta.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns NotificationProducer
     */
    @WebEndpoint(name = "producerServiceSOAP")
    public NotificationProducer getProducerServiceSOAP(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.gind.belmerix.fr/wsn/service/WsnProducer", "producerServiceSOAP"), NotificationProducer.class, features);
    }

    /**
     * Throws the same stored exception instance on every call while the WSDL is missing.
     */
    private static URL __getWsdlLocation() {
        if (PRODUCERSERVICE_EXCEPTION != null) {
            throw PRODUCERSERVICE_EXCEPTION;
        }
        return PRODUCERSERVICE_WSDL_LOCATION;
    }

}
