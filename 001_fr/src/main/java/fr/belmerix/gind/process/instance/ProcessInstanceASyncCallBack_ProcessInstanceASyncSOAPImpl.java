/*
 * Server endpoint for the callback port. The WebService annotation binds it to the
 * ProcessInstanceASyncSOAP port of the ProcessInstanceASyncCallBack service in the packaged WSDL,
 * and BindingType selects SOAP 1.1 over HTTP.
 */
package fr.belmerix.gind.process.instance;

import jakarta.jws.WebService;
import jakarta.xml.ws.BindingType;

@BindingType(value = "http://schemas.xmlsoap.org/wsdl/soap/http")
@WebService(portName = "ProcessInstanceASyncSOAP", serviceName = "ProcessInstanceASyncCallBack", targetNamespace = "http://www.gind.belmerix.fr/process/instance", wsdlLocation = "wsdl/ProcessInstance.wsdl", endpointInterface = "fr.belmerix.gind.process.instance.ProcessInstanceASyncCallBack")

public class ProcessInstanceASyncCallBack_ProcessInstanceASyncSOAPImpl implements ProcessInstanceASyncCallBack {

	@Override
	public GJaxbSendASyncResponseResponse sendASyncResponse(GJaxbSendASyncResponse parameters) {
		return null;
	}

}
