/*
 * Declares the SOAP port type for process instances, with two operations, runSync and runASync.
 * Each takes one JAXB request element and returns one response element, or throws its own fault
 * type. Because the parameter style is BARE, the element named in WebParam or WebResult is the
 * whole message body. XmlSeeAlso adds the ObjectFactory registries of other packages so that JAXB
 * can bind their types when they appear inside these messages.
 */
package fr.belmerix.gind.process.instance;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://www.gind.belmerix.fr/process/instance", name = "ProcessInstance")
@XmlSeeAlso({ ObjectFactory.class, fr.belmerix.gind.models.process.simulation.results.ObjectFactory.class,
		fr.belmerix.gind.modeler.genericmodel.ObjectFactory.class, fr.belmerix.gind.modeler.metamodel.ObjectFactory.class,
		fr.belmerix.gind.indicators.ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ProcessInstance {

	// The action value is the SOAPAction that clients send for this operation, so it must match
	// the WSDL.
	@WebResult(name = "runSyncResponse", targetNamespace = "http://www.gind.belmerix.fr/process/instance", partName = "parameters")
	@WebMethod(action = "http://www.gind.belmerix.fr/process/instance/runSync")
	public GJaxbRunSyncResponse runSync(
			@WebParam(partName = "parameters", name = "runSync", targetNamespace = "http://www.gind.belmerix.fr/process/instance") GJaxbRunSync parameters)
			throws RunSyncFault;

	@WebResult(name = "runASyncResponse", targetNamespace = "http://www.gind.belmerix.fr/process/instance", partName = "parameters")
	@WebMethod(action = "http://www.gind.belmerix.fr/process/instance/runASync")
	public GJaxbRunASyncResponse runASync(
			@WebParam(partName = "parameters", name = "runASync", targetNamespace = "http://www.gind.belmerix.fr/process/instance") GJaxbRunASync parameters)
			throws RunASyncFault;
}
