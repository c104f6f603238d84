/*
 * Declares the SOAP contract of an event broker with three operations, register, unregister and
 * getAllTopics. Each takes one request object from the data package and returns its matching
 * response object. A register request carries a string address and a list of topics, an unregister
 * request carries only the address, and getAllTopics sends an empty request whose response lists
 * topics. Every operation can throw FaultMessage, whose GJaxbFault holds a message and a
 * stacktrace string. The annotations let a JAX-WS runtime map the interface to XML, so changing
 * their names or namespaces changes the wire format.
 */
package fr.belmerix.gind.event.event_broker;

import fr.belmerix.gind.event.event_broker.data.GJaxbGetAllTopics;
import fr.belmerix.gind.event.event_broker.data.GJaxbGetAllTopicsResponse;
import fr.belmerix.gind.event.event_broker.data.GJaxbRegister;
import fr.belmerix.gind.event.event_broker.data.GJaxbRegisterResponse;
import fr.belmerix.gind.event.event_broker.data.GJaxbUnregister;
import fr.belmerix.gind.event.event_broker.data.GJaxbUnregisterResponse;
import fr.belmerix.gind.event.event_broker.data.ObjectFactory;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.bind.annotation.XmlSeeAlso;

/**
 * The service namespace here differs from the data namespace used by every request and response
 * element below, so the two must not be swapped. BARE style sends each request object as the whole
 * SOAP body content with no extra wrapper, and XmlSeeAlso makes JAXB load ObjectFactory together
 * with its authInfo declaration.
 */
@WebService(targetNamespace = "http://www.gind.belmerix.fr/event/event_broker/", name = "event-broker")
@XmlSeeAlso({ ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface EventBroker {

	/**
	 * 
	 * @param parameters
	 * @return returns fr.belmerix.gind.event.event_broker.data.GJaxbRegisterResponse
	 * @throws FaultMessage
	 */
	@WebMethod(operationName = "register", action = "http://www.gind.belmerix.fr/event/event_broker/register")
	@WebResult(name = "registerResponse", targetNamespace = "http://www.gind.belmerix.fr/event/event_broker/data", partName = "parameters")
	public GJaxbRegisterResponse register(@WebParam(partName = "parameters", name = "register", targetNamespace = "http://www.gind.belmerix.fr/event/event_broker/data") GJaxbRegister parameters)
			throws FaultMessage;

	/**
	 * 
	 * @param parameters
	 * @return returns fr.belmerix.gind.event.event_broker.data.GJaxbUnregisterResponse
	 * @throws FaultMessage
	 */
	@WebMethod(operationName = "unregister", action = "http://www.gind.belmerix.fr/event/event_broker/unregister")
	@WebResult(name = "unregisterResponse", targetNamespace = "http://www.gind.belmerix.fr/event/event_broker/data", partName = "parameters")
	public GJaxbUnregisterResponse unregister(@WebParam(partName = "parameters", name = "unregister", targetNamespace = "http://www.gind.belmerix.fr/event/event_broker/data") GJaxbUnregister parameters)
			throws FaultMessage;

	/**
	 * 
	 * @param parameters
	 * @return returns fr.belmerix.gind.event.event_broker.data.GJaxbGetAllTopicsResponse
	 * @throws FaultMessage
	 */
	@WebMethod(operationName = "getAllTopics", action = "http://www.gind.belmerix.fr/event/event_broker/getAllTopics")
	@WebResult(name = "getAllTopicsResponse", targetNamespace = "http://www.gind.belmerix.fr/event/event_broker/data", partName = "parameters")
	public GJaxbGetAllTopicsResponse getAllTopics(@WebParam(partName = "parameters", name = "getAllTopics", targetNamespace = "http://www.gind.belmerix.fr/event/event_broker/data") GJaxbGetAllTopics parameters)
			throws FaultMessage;

}
