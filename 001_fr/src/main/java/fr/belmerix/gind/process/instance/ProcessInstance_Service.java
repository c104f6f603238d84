/*
 * Client-side factory for the ProcessInstance service. It works like
 * ProcessInstanceASyncCallBack_Service: the WSDL is looked up once at class load, and a stored
 * exception is thrown only by the constructors that depend on that default location. Constructors
 * given a URL, or a URL and a service QName, skip the check. getProcessInstanceSOAP returns a
 * proxy that implements ProcessInstance, so calling runSync or runASync on it sends a SOAP
 * request.
 */
package fr.belmerix.gind.process.instance;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebEndpoint;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceException;
import jakarta.xml.ws.WebServiceFeature;

import java.net.URL;

import javax.xml.namespace.QName;

@WebServiceClient(name = "ProcessInstance", wsdlLocation = "wsdl/ProcessInstance.wsdl", targetNamespace = "http://www.gind.belmerix.fr/process/instance")
public class ProcessInstance_Service extends Service {

	private final static URL PROCESSINSTANCE_WSDL_LOCATION;
	private final static WebServiceException PROCESSINSTANCE_EXCEPTION;
	private final static QName PROCESSINSTANCE_QNAME = new QName("http://www.gind.belmerix.fr/process/instance",
			"ProcessInstance");

	static {
		// Resolved relative to this class's package, so the wsdl folder must sit inside that
		// package on the classpath.
		PROCESSINSTANCE_WSDL_LOCATION = ProcessInstance_Service.class.getResource("wsdl/ProcessInstance.wsdl");
		WebServiceException e = null;
		// Storing the exception instead of throwing keeps class initialization from failing for
		// callers that supply their own WSDL URL.
		if (PROCESSINSTANCE_WSDL_LOCATION == null) {
			e = new WebServiceException(
					"Cannot find 'wsdl/ProcessInstance.wsdl' wsdl. Place the resource correctly in the classpath.");
		}
		PROCESSINSTANCE_EXCEPTION = e;
	}

	/**
	 * Throws the stored WebServiceException when the classpath WSDL was not found.
	 */
	public ProcessInstance_Service() {
		super(__getWsdlLocation(), PROCESSINSTANCE_QNAME);
	}

	public ProcessInstance_Service(WebServiceFeature... features) {
		super(__getWsdlLocation(), PROCESSINSTANCE_QNAME, features);
	}

	public ProcessInstance_Service(URL wsdlLocation) {
		super(wsdlLocation, PROCESSINSTANCE_QNAME);
	}

	public ProcessInstance_Service(URL wsdlLocation, WebServiceFeature... features) {
		super(wsdlLocation, PROCESSINSTANCE_QNAME, features);
	}

	/**
	 * A caller-supplied service QName replaces the fixed ProcessInstance name.
	 */
	public ProcessInstance_Service(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public ProcessInstance_Service(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * 
	 * @return returns ProcessInstance
	 */
	@WebEndpoint(name = "ProcessInstanceSOAP")
	public ProcessInstance getProcessInstanceSOAP() {
		// The port QName must match the ProcessInstanceSOAP port declared in the WSDL.
		return super.getPort(new QName("http://www.gind.belmerix.fr/process/instance", "ProcessInstanceSOAP"),
				ProcessInstance.class);
	}

	/**
	 * 
	 * @param features
	 *                     A list of {@link jakarta.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the
	 *                     <code>features</code> parameter will have their default values.
	 * @return returns ProcessInstance
	 */
	@WebEndpoint(name = "ProcessInstanceSOAP")
	public ProcessInstance getProcessInstanceSOAP(WebServiceFeature... features) {
		// The given features apply to this proxy only.
		return super.getPort(new QName("http://www.gind.belmerix.fr/process/instance", "ProcessInstanceSOAP"),
				ProcessInstance.class, features);
	}

	// Fails with the exception recorded at class load when the default WSDL is missing
	private static URL __getWsdlLocation() {
		if (PROCESSINSTANCE_EXCEPTION != null) {
			throw PROCESSINSTANCE_EXCEPTION;
		}
		return PROCESSINSTANCE_WSDL_LOCATION;
	}

}
