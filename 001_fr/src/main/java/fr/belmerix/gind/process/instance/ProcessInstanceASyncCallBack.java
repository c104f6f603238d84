/*
 * Declares the callback port type, which has one operation, sendASyncResponse. It takes a
 * GJaxbSendASyncResponse that carries the instance, process, collaboration, knowledge space and
 * user identifiers, together with a runSync request and its response. It returns an empty
 * acknowledgement element. The namespace, the JAXB registries and the BARE style are the same as
 * in ProcessInstance.
 */
package fr.belmerix.gind.process.instance;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://www.gind.belmerix.fr/process/instance", name = "ProcessInstanceASyncCallBack")
@XmlSeeAlso({ ObjectFactory.class, fr.belmerix.gind.models.process.simulation.results.ObjectFactory.class,
		fr.belmerix.gind.modeler.genericmodel.ObjectFactory.class, fr.belmerix.gind.modeler.metamodel.ObjectFactory.class,
		fr.belmerix.gind.indicators.ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ProcessInstanceASyncCallBack {

	// Unlike the two ProcessInstance operations, this one declares no checked fault.
	@WebResult(name = "sendASyncResponseResponse", targetNamespace = "http://www.gind.belmerix.fr/process/instance", partName = "parameters")
	@WebMethod(action = "http://www.gind.belmerix.fr/process/instance/sendASyncResponse")
	public GJaxbSendASyncResponseResponse sendASyncResponse(
			@WebParam(partName = "parameters", name = "sendASyncResponse", targetNamespace = "http://www.gind.belmerix.fr/process/instance") GJaxbSendASyncResponse parameters);

}
