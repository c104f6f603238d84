/*
 * Gives JAX-WS clients a Service for the sensor manager, bound to a WSDL resource bundled next to
 * this class and to the service's qualified name. The WSDL URL is resolved once when the class
 * loads. If it is missing, the failure is stored and raised only when a constructor that relies on
 * the bundled WSDL runs. getSensorManagerServiceSOAP then hands out a SensorManager proxy for the
 * single SOAP port.
 */
package fr.belmerix.gind.sensors.manager;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebEndpoint;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceException;
import jakarta.xml.ws.WebServiceFeature;

import java.net.URL;

import javax.xml.namespace.QName;

@WebServiceClient(name = "sensor-manager-service", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/", wsdlLocation = "wsdl/sensor-manager.wsdl")
public class SensorManagerService extends Service {

    /**
     * Resolved relative to this class's package by Class.getResource; it is null when the resource
     * is not on the classpath.
     */
    private final static URL SENSORMANAGERSERVICE_WSDL_LOCATION;
    /**
     * Non-null only when the WSDL lookup failed; it is kept rather than thrown, so loading the
     * class still succeeds.
     */
    private final static WebServiceException SENSORMANAGERSERVICE_EXCEPTION;
    private final static QName SENSORMANAGERSERVICE_QNAME = new QName("http://www.gind.belmerix.fr/sensors/manager/", "sensor-manager-service");

    static {
        SENSORMANAGERSERVICE_WSDL_LOCATION = SensorManagerService.class.getResource("wsdl/sensor-manager.wsdl");
        WebServiceException e = null;
        if (SENSORMANAGERSERVICE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'wsdl/sensor-manager.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        SENSORMANAGERSERVICE_EXCEPTION = e;
    }

    /**
     * Uses the bundled WSDL, so it throws the stored WebServiceException when that resource was
     * not found.
     */
    public SensorManagerService() {
        super(__getWsdlLocation(), SENSORMANAGERSERVICE_QNAME);
    }

    public SensorManagerService(WebServiceFeature... features) {
        super(__getWsdlLocation(), SENSORMANAGERSERVICE_QNAME, features);
    }

    /**
     * The constructors that take a URL skip the bundled-WSDL check entirely and work even when the
     * resource is missing.
     */
    public SensorManagerService(URL wsdlLocation) {
        super(wsdlLocation, SENSORMANAGERSERVICE_QNAME);
    }

    public SensorManagerService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SENSORMANAGERSERVICE_QNAME, features);
    }

    public SensorManagerService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SensorManagerService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * @return returns SensorManager
     */
    @WebEndpoint(name = "sensor-manager-serviceSOAP")
    public SensorManager getSensorManagerServiceSOAP() {
        // The port QName has to match the port name declared in the WSDL, since getPort builds the
        // SensorManager proxy from it.
        return super.getPort(new QName("http://www.gind.belmerix.fr/sensors/manager/", "sensor-manager-serviceSOAP"), SensorManager.class);
    }

    /**
     * @param features A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns SensorManager
     */
    @WebEndpoint(name = "sensor-manager-serviceSOAP")
    public SensorManager getSensorManagerServiceSOAP(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.gind.belmerix.fr/sensors/manager/", "sensor-manager-serviceSOAP"), SensorManager.class, features);
    }

    /**
     * Throws the same stored exception instance on every call while the WSDL is missing, and
     * otherwise returns the resolved URL.
     */
    private static URL __getWsdlLocation() {
        if (SENSORMANAGERSERVICE_EXCEPTION != null) {
            throw SENSORMANAGERSERVICE_EXCEPTION;
        }
        return SENSORMANAGERSERVICE_WSDL_LOCATION;
    }

}
