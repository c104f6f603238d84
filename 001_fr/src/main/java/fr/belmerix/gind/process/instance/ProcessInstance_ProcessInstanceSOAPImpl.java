/*
 * Server endpoint for the ProcessInstanceSOAP port of the ProcessInstance service in the packaged
 * WSDL. It is tied to the ProcessInstance interface through endpointInterface and uses the SOAP
 * 1.1 HTTP binding.
 */
package fr.belmerix.gind.process.instance;

import jakarta.jws.WebService;
import jakarta.xml.ws.BindingType;

@BindingType(value = "http://schemas.xmlsoap.org/wsdl/soap/http")
@WebService(portName = "ProcessInstanceSOAP", serviceName = "ProcessInstance", targetNamespace = "http://www.gind.belmerix.fr/process/instance", wsdlLocation = "wsdl/ProcessInstance.wsdl", endpointInterface = "fr.belmerix.gind.process.instance.ProcessInstance")

public class ProcessInstance_ProcessInstanceSOAPImpl implements ProcessInstance {

	/**
	 * The runtime unmarshals the runSync element into the parameters argument.
	 */
	@Override
	public GJaxbRunSyncResponse runSync(GJaxbRunSync parameters) throws RunSyncFault {
		return null;
	}

	@Override
	public GJaxbRunASyncResponse runASync(GJaxbRunASync parameters) throws RunASyncFault {
		return null;
	}

}
