/*
 * Client-side factory for the callback service. A static initializer looks up the WSDL on the
 * classpath once and stores an exception instead of throwing when the WSDL is missing.
 * Constructors without a URL call __getWsdlLocation, which throws that stored exception, so a
 * missing WSDL shows up only when one of them is used. Constructors that take a URL skip the
 * check. The getProcessInstanceASyncSOAP methods ask the inherited Service for a proxy that
 * implements ProcessInstanceASyncCallBack.
 */
package fr.belmerix.gind.process.instance;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebEndpoint;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceException;
import jakarta.xml.ws.WebServiceFeature;

import java.net.URL;

import javax.xml.namespace.QName;

@WebServiceClient(name = "ProcessInstanceASyncCallBack", wsdlLocation = "wsdl/ProcessInstance.wsdl", targetNamespace = "http://www.gind.belmerix.fr/process/instance")
public class ProcessInstanceASyncCallBack_Service extends Service {

	/**
	 * Null when the resource was not found, and in that case the exception field below is set.
	 */
	private final static URL PROCESSINSTANCEASYNCCALLBACK_WSDL_LOCATION;
	private final static WebServiceException PROCESSINSTANCEASYNCCALLBACK_EXCEPTION;
	private final static QName PROCESSINSTANCEASYNCCALLBACK_QNAME = new QName("http://www.gind.belmerix.fr/process/instance",
			"ProcessInstanceASyncCallBack");

	static {
		// A relative name given to getResource resolves against this class's package directory, so
		// the WSDL must sit in a wsdl folder inside that package on the classpath.
		PROCESSINSTANCEASYNCCALLBACK_WSDL_LOCATION = ProcessInstanceASyncCallBack_Service.class
				.getResource("wsdl/ProcessInstance.wsdl");
		WebServiceException e = null;
		// Throwing here would fail class initialization and make the class unusable even for
		// constructors that pass their own URL, so the exception is only stored.
		if (PROCESSINSTANCEASYNCCALLBACK_WSDL_LOCATION == null) {
			e = new WebServiceException(
					"Cannot find 'wsdl/ProcessInstance.wsdl' wsdl. Place the resource correctly in the classpath.");
		}
		PROCESSINSTANCEASYNCCALLBACK_EXCEPTION = e;
	}

	public ProcessInstanceASyncCallBack_Service() {
		super(__getWsdlLocation(), PROCESSINSTANCEASYNCCALLBACK_QNAME);
	}

	public ProcessInstanceASyncCallBack_Service(WebServiceFeature... features) {
		super(__getWsdlLocation(), PROCESSINSTANCEASYNCCALLBACK_QNAME, features);
	}

	/**
	 * The caller's URL is used as is, with no missing-resource check, while the service QName
	 * stays fixed.
	 */
	public ProcessInstanceASyncCallBack_Service(URL wsdlLocation) {
		super(wsdlLocation, PROCESSINSTANCEASYNCCALLBACK_QNAME);
	}

	public ProcessInstanceASyncCallBack_Service(URL wsdlLocation, WebServiceFeature... features) {
		super(wsdlLocation, PROCESSINSTANCEASYNCCALLBACK_QNAME, features);
	}

	/**
	 * Both the WSDL and the service QName come from the caller, so the same class can bind to a
	 * different service entry.
	 */
	public ProcessInstanceASyncCallBack_Service(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public ProcessInstanceASyncCallBack_Service(URL wsdlLocation, QName serviceName,
			WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * 
	 * @return returns ProcessInstanceASyncCallBack
	 */
	@WebEndpoint(name = "ProcessInstanceASyncSOAP")
	public ProcessInstanceASyncCallBack getProcessInstanceASyncSOAP() {
		// The port QName must name a port of this service in the WSDL. The proxy sends calls to
		// that port's address unless the caller overrides it through the request context.
		return super.getPort(new QName("http://www.gind.belmerix.fr/process/instance", "ProcessInstanceASyncSOAP"),
				ProcessInstanceASyncCallBack.class);
	}

	/**
	 * 
	 * @param features
	 *                     A list of {@link jakarta.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the
	 *                     <code>features</code> parameter will have their default values.
	 * @return returns ProcessInstanceASyncCallBack
	 */
	@WebEndpoint(name = "ProcessInstanceASyncSOAP")
	public ProcessInstanceASyncCallBack getProcessInstanceASyncSOAP(WebServiceFeature... features) {
		// The given features configure only this proxy; the others keep their default values.
		return super.getPort(new QName("http://www.gind.belmerix.fr/process/instance", "ProcessInstanceASyncSOAP"),
				ProcessInstanceASyncCallBack.class, features);
	}

	// Fails with the exception recorded at class load when the default WSDL is missing
	private static URL __getWsdlLocation() {
		if (PROCESSINSTANCEASYNCCALLBACK_EXCEPTION != null) {
			throw PROCESSINSTANCEASYNCCALLBACK_EXCEPTION;
		}
		return PROCESSINSTANCEASYNCCALLBACK_WSDL_LOCATION;
	}

}
