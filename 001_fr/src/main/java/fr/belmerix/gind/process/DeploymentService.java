/*
 * Client-side factory for proxies to the DeploymentService SOAP port. The WSDL is looked up on the
 * classpath once, when the class is initialised. A missing resource is stored rather than thrown,
 * so the failure shows up only when a constructor without a URL runs. Constructors that take a URL
 * skip that lookup. Callers build the service, then call getDeploymentServiceSOAPport to get a
 * DeploymentServicePortType proxy.
 */
package fr.belmerix.gind.process;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebEndpoint;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceException;
import jakarta.xml.ws.WebServiceFeature;

import java.net.URL;

import javax.xml.namespace.QName;

@WebServiceClient(name = "DeploymentService", targetNamespace = "http://www.gind.belmerix.fr/process", wsdlLocation = "/wsdl/Process.wsdl")
public class DeploymentService
    extends Service
{

    private final static URL DEPLOYMENTSERVICE_WSDL_LOCATION;
    private final static WebServiceException DEPLOYMENTSERVICE_EXCEPTION;
    private final static QName DEPLOYMENTSERVICE_QNAME = new QName("http://www.gind.belmerix.fr/process", "DeploymentService");

    static {
        // getResource returns null when the resource is absent; the exception is built but kept in
        // a static field so that class initialisation itself never fails.
        DEPLOYMENTSERVICE_WSDL_LOCATION = DeploymentService.class.getResource("/wsdl/Process.wsdl");
        WebServiceException e = null;
        if (DEPLOYMENTSERVICE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find '/wsdl/Process.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        DEPLOYMENTSERVICE_EXCEPTION = e;
    }

    public DeploymentService() {
        // Goes through __getWsdlLocation, so this constructor throws the stored
        // WebServiceException when /wsdl/Process.wsdl was not found.
        super(__getWsdlLocation(), DEPLOYMENTSERVICE_QNAME);
    }

    public DeploymentService(WebServiceFeature... features) {
        super(__getWsdlLocation(), DEPLOYMENTSERVICE_QNAME, features);
    }

    /**
     * A caller-supplied URL bypasses the classpath lookup, so this works even when the bundled
     * WSDL is missing.
     */
    public DeploymentService(URL wsdlLocation) {
        super(wsdlLocation, DEPLOYMENTSERVICE_QNAME);
    }

    public DeploymentService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, DEPLOYMENTSERVICE_QNAME, features);
    }

    public DeploymentService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DeploymentService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns DeploymentServicePortType
     */
    @WebEndpoint(name = "DeploymentServiceSOAPport")
    public DeploymentServicePortType getDeploymentServiceSOAPport() {
        // The port QName has to name a port of the service in the WSDL; getPort returns a dynamic
        // proxy that turns interface calls into SOAP messages.
        return super.getPort(new QName("http://www.gind.belmerix.fr/process", "DeploymentServiceSOAPport"), DeploymentServicePortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link jakarta.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DeploymentServicePortType
     */
    @WebEndpoint(name = "DeploymentServiceSOAPport")
    public DeploymentServicePortType getDeploymentServiceSOAPport(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.gind.belmerix.fr/process", "DeploymentServiceSOAPport"), DeploymentServicePortType.class, features);
    }

    private static URL __getWsdlLocation() {
        // Throws the same stored instance on every call, so each default or features-only
        // constructor fails the same way while the WSDL is absent.
        if (DEPLOYMENTSERVICE_EXCEPTION!= null) {
            throw DEPLOYMENTSERVICE_EXCEPTION;
        }
        return DEPLOYMENTSERVICE_WSDL_LOCATION;
    }

}
