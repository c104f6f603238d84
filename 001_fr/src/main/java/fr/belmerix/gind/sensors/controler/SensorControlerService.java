/*
 * Builds JAX-WS client proxies for the sensor controler SOAP endpoint. The static block looks up
 * the WSDL on the classpath once, when the class loads. If the WSDL is missing, it stores an
 * exception instead of failing class loading. The no-argument and features-only constructors fetch
 * the location through __getWsdlLocation, which rethrows that stored exception, so a missing
 * resource only surfaces when those constructors run. Constructors that take a URL skip this
 * check. getSensorControlerServiceSOAP turns a constructed service into a typed SensorControler
 * port.
 */
package fr.belmerix.gind.sensors.controler;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebEndpoint;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceException;
import jakarta.xml.ws.WebServiceFeature;

import java.net.URL;

import javax.xml.namespace.QName;

@WebServiceClient(name = "sensor-controler-service",
                  wsdlLocation = "wsdl/sensor-controler.wsdl",
                  targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/")
public class SensorControlerService extends Service {

    private final static URL SENSORCONTROLERSERVICE_WSDL_LOCATION;

    private final static WebServiceException SENSORCONTROLERSERVICE_EXCEPTION;
    private final static QName SENSORCONTROLERSERVICE_QNAME = new QName("http://www.gind.belmerix.fr/sensors/controler/", "sensor-controler-service");

    static {
        // The path has no leading slash, so Class.getResource resolves it inside this class's
        // package directory, fr/belmerix/gind/sensors/controler/wsdl/, not at the classpath root.
        SENSORCONTROLERSERVICE_WSDL_LOCATION = SensorControlerService.class.getResource("wsdl/sensor-controler.wsdl");
        WebServiceException e = null;
        // When the WSDL is absent, the exception is kept in a field rather than thrown here,
        // because throwing from a static initializer would make the class unusable even for
        // callers that supply their own WSDL URL.
        if (SENSORCONTROLERSERVICE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'wsdl/sensor-controler.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        SENSORCONTROLERSERVICE_EXCEPTION = e;
    }

    public SensorControlerService() {
        super(__getWsdlLocation(), SENSORCONTROLERSERVICE_QNAME);
    }

    public SensorControlerService(WebServiceFeature... features) {
        super(__getWsdlLocation(), SENSORCONTROLERSERVICE_QNAME, features);
    }

    public SensorControlerService(URL wsdlLocation) {
        super(wsdlLocation, SENSORCONTROLERSERVICE_QNAME);
    }

    public SensorControlerService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SENSORCONTROLERSERVICE_QNAME, features);
    }

    public SensorControlerService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SensorControlerService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns SensorControler
     */
    @WebEndpoint(name = "sensor-controler-serviceSOAP")
    public SensorControler getSensorControlerServiceSOAP() {
        // The local part must match the port name declared in the WSDL, or getPort cannot bind the
        // SensorControler interface.
        return super.getPort(new QName("http://www.gind.belmerix.fr/sensors/controler/", "sensor-controler-serviceSOAP"), SensorControler.class);
    }

    /**
     *
     * @param features
     *     A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SensorControler
     */
    @WebEndpoint(name = "sensor-controler-serviceSOAP")
    public SensorControler getSensorControlerServiceSOAP(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.gind.belmerix.fr/sensors/controler/", "sensor-controler-serviceSOAP"), SensorControler.class, features);
    }

    private static URL __getWsdlLocation() {
        // The same stored exception instance is thrown on every call, so each default construction
        // fails the same way until the resource is on the classpath.
        if (SENSORCONTROLERSERVICE_EXCEPTION != null) {
            throw SENSORCONTROLERSERVICE_EXCEPTION;
        }
        return SENSORCONTROLERSERVICE_WSDL_LOCATION;
    }

}
