/*
 * Declares the SOAP contract of a sensor controller service as a JAX-WS endpoint interface. Every
 * operation takes one JAXB request element from the data namespace, returns one matching response
 * element, and reports failure as FaultMessage. The annotations are the shared wire contract
 * between clients and any implementing class: method names, action URIs, element names and
 * namespaces. By their names, the operations fall into families: dataset playback for one
 * controller or for all controllers, breakpoints, dataset management and storage, continuous
 * signals on a JSON connector, event sending, and controller lifecycle and lookup. Nothing here
 * holds state or enforces a call order, so any sequencing belongs to the implementation.
 */
package fr.belmerix.gind.sensors.controler;

import fr.belmerix.gind.sensors.controler.data.GJaxbAddBreakpoints;
import fr.belmerix.gind.sensors.controler.data.GJaxbAddBreakpointsResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbAddDatasetOnSensorControler;
import fr.belmerix.gind.sensors.controler.data.GJaxbAddDatasetOnSensorControlerResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbContinuousSignalIsStartedOnJSONConnector;
import fr.belmerix.gind.sensors.controler.data.GJaxbContinuousSignalIsStartedOnJSONConnectorResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbCreateSensorControler;
import fr.belmerix.gind.sensors.controler.data.GJaxbCreateSensorControlerResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbDestroySensorControler;
import fr.belmerix.gind.sensors.controler.data.GJaxbDestroySensorControlerResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbFindSensorControlerByProtocol;
import fr.belmerix.gind.sensors.controler.data.GJaxbFindSensorControlerByProtocolResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbGetBreakpoints;
import fr.belmerix.gind.sensors.controler.data.GJaxbGetBreakpointsResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbGetDatasetOnSensorControler;
import fr.belmerix.gind.sensors.controler.data.GJaxbGetDatasetOnSensorControlerResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbGetSensorControler;
import fr.belmerix.gind.sensors.controler.data.GJaxbGetSensorControlerResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbGetSensorControlers;
import fr.belmerix.gind.sensors.controler.data.GJaxbGetSensorControlersResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbGetXMLDataOfDataset;
import fr.belmerix.gind.sensors.controler.data.GJaxbGetXMLDataOfDatasetResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbPauseContinuousSignalOnJSONConnector;
import fr.belmerix.gind.sensors.controler.data.GJaxbPauseContinuousSignalOnJSONConnectorResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbPauseDataSetOnTopicOfAllSensorControlers;
import fr.belmerix.gind.sensors.controler.data.GJaxbPauseDataSetOnTopicOfAllSensorControlersResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbPauseDataSetOnTopicOfSensorControler;
import fr.belmerix.gind.sensors.controler.data.GJaxbPauseDataSetOnTopicOfSensorControlerResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbPlayDataSetOnTopicOfAllSensorControlers;
import fr.belmerix.gind.sensors.controler.data.GJaxbPlayDataSetOnTopicOfAllSensorControlersResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbPlayDataSetOnTopicOfSensorControler;
import fr.belmerix.gind.sensors.controler.data.GJaxbPlayDataSetOnTopicOfSensorControlerResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbRemoveBreakpoints;
import fr.belmerix.gind.sensors.controler.data.GJaxbRemoveBreakpointsResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbRemoveDatasetOnSensorControler;
import fr.belmerix.gind.sensors.controler.data.GJaxbRemoveDatasetOnSensorControlerResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbSendEventToSensor;
import fr.belmerix.gind.sensors.controler.data.GJaxbSendEventToSensorResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbStartContinuousSignalOnJSONConnector;
import fr.belmerix.gind.sensors.controler.data.GJaxbStartContinuousSignalOnJSONConnectorResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbStopDataSetOnTopicOfAllSensorControlers;
import fr.belmerix.gind.sensors.controler.data.GJaxbStopDataSetOnTopicOfAllSensorControlersResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbStopDataSetOnTopicOfSensorControler;
import fr.belmerix.gind.sensors.controler.data.GJaxbStopDataSetOnTopicOfSensorControlerResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbStoreAllDatasetsOfAllSensorControlers;
import fr.belmerix.gind.sensors.controler.data.GJaxbStoreAllDatasetsOfAllSensorControlersResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbStoreDatasetOfSensorControler;
import fr.belmerix.gind.sensors.controler.data.GJaxbStoreDatasetOfSensorControlerResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbUpdateContinuousSignalOnJSONConnector;
import fr.belmerix.gind.sensors.controler.data.GJaxbUpdateContinuousSignalOnJSONConnectorResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbUpdateDatasetConfiguration;
import fr.belmerix.gind.sensors.controler.data.GJaxbUpdateDatasetConfigurationResponse;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.bind.annotation.XmlSeeAlso;

/**
 * Each action URI below is built from the service namespace, which ends with a slash, while every
 * request and response element lives in the separate data namespace. Changing either one changes
 * what clients must send. XmlSeeAlso adds the listed ObjectFactory classes to the JAXB context, so
 * types from the dataset, JSON connector and generic model packages can be marshalled inside these
 * messages even though no signature names them. The unqualified ObjectFactory resolves to this
 * package's own factory. BARE style makes each method's single argument the whole SOAP body
 * element.
 */
@WebService(targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/", name = "sensor-controler")
@XmlSeeAlso({fr.belmerix.gind.dataset.ObjectFactory.class, 
		fr.belmerix.gind.sensors.controler.data.ObjectFactory.class, 
		fr.belmerix.gind.json_connector.ObjectFactory.class,
		fr.belmerix.gind.modeler.genericmodel.ObjectFactory.class,
		ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface SensorControler {

	// The action is the service namespace plus the method name, and the response element is the
	// request element name plus Response. The same pattern holds for every operation in this
	// interface, so a new operation should follow it to stay consistent with the WSDL.
	@WebMethod(action = "http://www.gind.belmerix.fr/sensors/controler/playDataSetOnTopicOfSensorControler")
	@WebResult(name = "playDataSetOnTopicOfSensorControlerResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data", partName = "parameters")
	public GJaxbPlayDataSetOnTopicOfSensorControlerResponse playDataSetOnTopicOfSensorControler(
			@WebParam(partName = "parameters", name = "playDataSetOnTopicOfSensorControler", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data") GJaxbPlayDataSetOnTopicOfSensorControler parameters)
			throws FaultMessage;

	// Uses the same message layout as play: a pause request element answered by a pause response
	// element. The partName parameters appears on both the argument and the result, so the WSDL
	// input and output messages each carry exactly one part.
	@WebMethod(action = "http://www.gind.belmerix.fr/sensors/controler/pauseDataSetOnTopicOfSensorControler")
	@WebResult(name = "pauseDataSetOnTopicOfSensorControlerResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data", partName = "parameters")
	public GJaxbPauseDataSetOnTopicOfSensorControlerResponse pauseDataSetOnTopicOfSensorControler(
			@WebParam(partName = "parameters", name = "pauseDataSetOnTopicOfSensorControler", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data") GJaxbPauseDataSetOnTopicOfSensorControler parameters)
			throws FaultMessage;

	// Under BARE binding, the runtime can tell operations apart only by the body element name or
	// the SOAPAction. Each WebParam element name here is therefore distinct, and a new operation
	// must not reuse one.
	@WebMethod(action = "http://www.gind.belmerix.fr/sensors/controler/stopDataSetOnTopicOfSensorControler")
	@WebResult(name = "stopDataSetOnTopicOfSensorControlerResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data", partName = "parameters")
	public GJaxbStopDataSetOnTopicOfSensorControlerResponse stopDataSetOnTopicOfSensorControler(
			@WebParam(partName = "parameters", name = "stopDataSetOnTopicOfSensorControler", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data") GJaxbStopDataSetOnTopicOfSensorControler parameters)
			throws FaultMessage;

	// This all-controllers form has its own request type, separate from the single-controller
	// play, so a broadcast call and a targeted call never share a message element and are
	// dispatched to different methods.
	@WebMethod(action = "http://www.gind.belmerix.fr/sensors/controler/playDataSetOnTopicOfAllSensorControlers")
	@WebResult(name = "playDataSetOnTopicOfAllSensorControlersResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data", partName = "parameters")
	public GJaxbPlayDataSetOnTopicOfAllSensorControlersResponse playDataSetOnTopicOfAllSensorControlers(
			@WebParam(partName = "parameters", name = "playDataSetOnTopicOfAllSensorControlers", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data") GJaxbPlayDataSetOnTopicOfAllSensorControlers parameters)
			throws FaultMessage;

	// Pause for all controllers pairs with the single-controller pause above. Its request and
	// response types differ from that method's, so the two cannot be swapped without the client
	// changing the element it sends.
	@WebMethod(action = "http://www.gind.belmerix.fr/sensors/controler/pauseDataSetOnTopicOfAllSensorControlers")
	@WebResult(name = "pauseDataSetOnTopicOfAllSensorControlersResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data", partName = "parameters")
	public GJaxbPauseDataSetOnTopicOfAllSensorControlersResponse pauseDataSetOnTopicOfAllSensorControlers(
			@WebParam(partName = "parameters", name = "pauseDataSetOnTopicOfAllSensorControlers", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data") GJaxbPauseDataSetOnTopicOfAllSensorControlers parameters)
			throws FaultMessage;

	// Completes the play, pause and stop trio for all controllers. As with every operation here, a
	// failure the implementation raises as FaultMessage reaches the caller as a declared SOAP
	// fault instead of an unmapped one.
	@WebMethod(action = "http://www.gind.belmerix.fr/sensors/controler/stopDataSetOnTopicOfAllSensorControlers")
	@WebResult(name = "stopDataSetOnTopicOfAllSensorControlersResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data", partName = "parameters")
	public GJaxbStopDataSetOnTopicOfAllSensorControlersResponse stopDataSetOnTopicOfAllSensorControlers(
			@WebParam(partName = "parameters", name = "stopDataSetOnTopicOfAllSensorControlers", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data") GJaxbStopDataSetOnTopicOfAllSensorControlers parameters)
			throws FaultMessage;

	// Adding and removing breakpoints are separate operations with separate message types. Clients
	// therefore change breakpoints through two distinct calls rather than one call carrying a mode
	// flag.
	@WebMethod(action = "http://www.gind.belmerix.fr/sensors/controler/addBreakpoints")
	@WebResult(name = "addBreakpointsResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data", partName = "parameters")
	public GJaxbAddBreakpointsResponse addBreakpoints(
			@WebParam(partName = "parameters", name = "addBreakpoints", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data") GJaxbAddBreakpoints parameters)
			throws FaultMessage;

	// Mirrors addBreakpoints in shape. Only the action, the element names and the JAXB classes
	// differ, so both must be changed together if the breakpoint message format changes.
	@WebMethod(action = "http://www.gind.belmerix.fr/sensors/controler/removeBreakpoints")
	@WebResult(name = "removeBreakpointsResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data", partName = "parameters")
	public GJaxbRemoveBreakpointsResponse removeBreakpoints(
			@WebParam(partName = "parameters", name = "removeBreakpoints", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data") GJaxbRemoveBreakpoints parameters)
			throws FaultMessage;

	// The request and response classes come from the data package's ObjectFactory. Any dataset
	// content nested inside them depends on the dataset factory listed in XmlSeeAlso being present
	// in the JAXB context.
	@WebMethod(action = "http://www.gind.belmerix.fr/sensors/controler/addDatasetOnSensorControler")
	@WebResult(name = "addDatasetOnSensorControlerResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data", partName = "parameters")
	public GJaxbAddDatasetOnSensorControlerResponse addDatasetOnSensorControler(
			@WebParam(partName = "parameters", name = "addDatasetOnSensorControler", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data") GJaxbAddDatasetOnSensorControler parameters)
			throws FaultMessage;

	// This is the counterpart of addDatasetOnSensorControler. It follows the same naming and
	// namespace rules, so its SOAPAction is the service namespace followed by
	// removeDatasetOnSensorControler.
	@WebMethod(action = "http://www.gind.belmerix.fr/sensors/controler/removeDatasetOnSensorControler")
	@WebResult(name = "removeDatasetOnSensorControlerResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data", partName = "parameters")
	public GJaxbRemoveDatasetOnSensorControlerResponse removeDatasetOnSensorControler(
			@WebParam(partName = "parameters", name = "removeDatasetOnSensorControler", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data") GJaxbRemoveDatasetOnSensorControler parameters)
			throws FaultMessage;

	// Configuration changes go through their own operation and message pair rather than through
	// add or remove. A client can therefore change a dataset's settings with a call that is
	// distinct from adding or removing one.
	@WebMethod(action = "http://www.gind.belmerix.fr/sensors/controler/updateDatasetConfiguration")
	@WebResult(name = "updateDatasetConfigurationResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data", partName = "parameters")
	public GJaxbUpdateDatasetConfigurationResponse updateDatasetConfiguration(
			@WebParam(partName = "parameters", name = "updateDatasetConfiguration", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data") GJaxbUpdateDatasetConfiguration parameters)
			throws FaultMessage;

	// Although the name mentions XML data, the result is still a JAXB response element, like every
	// other operation's. Whatever payload it carries arrives inside that element.
	@WebMethod(action = "http://www.gind.belmerix.fr/sensors/controler/getXMLDataOfDataset")
	@WebResult(name = "getXMLDataOfDatasetResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data", partName = "parameters")
	public GJaxbGetXMLDataOfDatasetResponse getXMLDataOfDataset(
			@WebParam(partName = "parameters", name = "getXMLDataOfDataset", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data") GJaxbGetXMLDataOfDataset parameters)
			throws FaultMessage;

	// Storing one controller's dataset and storing all datasets of all controllers are separate
	// operations with separate request types. The broadcast variant below does not reuse this
	// message.
	@WebMethod(action = "http://www.gind.belmerix.fr/sensors/controler/storeDatasetOfSensorControler")
	@WebResult(name = "storeDatasetOfSensorControlerResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data", partName = "parameters")
	public GJaxbStoreDatasetOfSensorControlerResponse storeDatasetOfSensorControler(
			@WebParam(partName = "parameters", name = "storeDatasetOfSensorControler", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data") GJaxbStoreDatasetOfSensorControler parameters)
			throws FaultMessage;

	// This is the all-controllers form of storing. It follows the same contract: one body element
	// in, one body element out, with FaultMessage as the only declared failure.
	@WebMethod(action = "http://www.gind.belmerix.fr/sensors/controler/storeAllDatasetsOfAllSensorControlers")
	@WebResult(name = "storeAllDatasetsOfAllSensorControlersResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data", partName = "parameters")
	public GJaxbStoreAllDatasetsOfAllSensorControlersResponse storeAllDatasetsOfAllSensorControlers(
			@WebParam(partName = "parameters", name = "storeAllDatasetsOfAllSensorControlers", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data") GJaxbStoreAllDatasetsOfAllSensorControlers parameters)
			throws FaultMessage;

	// Four operations manage continuous signals on a JSON connector: start, pause, update and a
	// started-state query. Types from the JSON connector package can appear inside these messages
	// because that package's ObjectFactory is listed in XmlSeeAlso.
	@WebMethod(action = "http://www.gind.belmerix.fr/sensors/controler/startContinuousSignalOnJSONConnector")
	@WebResult(name = "startContinuousSignalOnJSONConnectorResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data", partName = "parameters")
	public GJaxbStartContinuousSignalOnJSONConnectorResponse startContinuousSignalOnJSONConnector(
			@WebParam(partName = "parameters", name = "startContinuousSignalOnJSONConnector", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data") GJaxbStartContinuousSignalOnJSONConnector parameters)
			throws FaultMessage;

	// Pausing a continuous signal uses its own message pair, distinct from pausing dataset
	// playback. The two pause operations are not interchangeable on the wire.
	@WebMethod(action = "http://www.gind.belmerix.fr/sensors/controler/pauseContinuousSignalOnJSONConnector")
	@WebResult(name = "pauseContinuousSignalOnJSONConnectorResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data", partName = "parameters")
	public GJaxbPauseContinuousSignalOnJSONConnectorResponse pauseContinuousSignalOnJSONConnector(
			@WebParam(partName = "parameters", name = "pauseContinuousSignalOnJSONConnector", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data") GJaxbPauseContinuousSignalOnJSONConnector parameters)
			throws FaultMessage;

	// Update sits beside start and pause as a separate operation. Its request type is the only
	// place an update payload can travel, since BARE binding allows a single body part.
	@WebMethod(action = "http://www.gind.belmerix.fr/sensors/controler/updateContinuousSignalOnJSONConnector")
	@WebResult(name = "updateContinuousSignalOnJSONConnectorResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data", partName = "parameters")
	public GJaxbUpdateContinuousSignalOnJSONConnectorResponse updateContinuousSignalOnJSONConnector(
			@WebParam(partName = "parameters", name = "updateContinuousSignalOnJSONConnector", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data") GJaxbUpdateContinuousSignalOnJSONConnector parameters)
			throws FaultMessage;

	// Even a status query is modelled as a request and response element pair. Whatever state it
	// reports must be read from fields of the response object, not from a primitive return value.
	@WebMethod(action = "http://www.gind.belmerix.fr/sensors/controler/continuousSignalIsStartedOnJSONConnector")
	@WebResult(name = "continuousSignalIsStartedOnJSONConnectorResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data", partName = "parameters")
	public GJaxbContinuousSignalIsStartedOnJSONConnectorResponse continuousSignalIsStartedOnJSONConnector(
			@WebParam(partName = "parameters", name = "continuousSignalIsStartedOnJSONConnector", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data") GJaxbContinuousSignalIsStartedOnJSONConnector parameters)
			throws FaultMessage;

	// Like every method here, this declares only FaultMessage. Client code calling through a
	// generated proxy should handle FaultMessage and still expect the JAX-WS runtime exceptions
	// raised for transport or unmapped SOAP faults.
	@WebMethod(action = "http://www.gind.belmerix.fr/sensors/controler/sendEventToSensor")
	@WebResult(name = "sendEventToSensorResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data", partName = "parameters")
	public GJaxbSendEventToSensorResponse sendEventToSensor(
			@WebParam(partName = "parameters", name = "sendEventToSensor", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data") GJaxbSendEventToSensor parameters)
			throws FaultMessage;

	// Creating and destroying controllers are part of the same service as playback. Controllers
	// are therefore managed and driven through one endpoint and one namespace.
	@WebMethod(action = "http://www.gind.belmerix.fr/sensors/controler/createSensorControler")
	@WebResult(name = "createSensorControlerResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data", partName = "parameters")
	public GJaxbCreateSensorControlerResponse createSensorControler(
			@WebParam(partName = "parameters", name = "createSensorControler", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data") GJaxbCreateSensorControler parameters)
			throws FaultMessage;

	// This is the inverse of createSensorControler. It uses its own destroy request and response
	// types under the same action and element naming pattern.
	@WebMethod(action = "http://www.gind.belmerix.fr/sensors/controler/destroySensorControler")
	@WebResult(name = "destroySensorControlerResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data", partName = "parameters")
	public GJaxbDestroySensorControlerResponse destroySensorControler(
			@WebParam(partName = "parameters", name = "destroySensorControler", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data") GJaxbDestroySensorControler parameters)
			throws FaultMessage;

	// Lookup by protocol is one of three read operations on controllers, along with
	// getSensorControler and getSensorControlers. Each uses its own request element, so callers
	// pick the query by the element they send.
	@WebMethod(action = "http://www.gind.belmerix.fr/sensors/controler/findSensorControlerByProtocol")
	@WebResult(name = "findSensorControlerByProtocolResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data", partName = "parameters")
	public GJaxbFindSensorControlerByProtocolResponse findSensorControlerByProtocol(
			@WebParam(partName = "parameters", name = "findSensorControlerByProtocol", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data") GJaxbFindSensorControlerByProtocol parameters)
			throws FaultMessage;

	// This is the single-controller lookup. Its request type is separate from the list lookup
	// below, which means one method cannot serve both kinds of query.
	@WebMethod(action = "http://www.gind.belmerix.fr/sensors/controler/getSensorControler")
	@WebResult(name = "getSensorControlerResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data", partName = "parameters")
	public GJaxbGetSensorControlerResponse getSensorControler(
			@WebParam(partName = "parameters", name = "getSensorControler", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data") GJaxbGetSensorControler parameters)
			throws FaultMessage;

	// The plural getSensorControlers still takes a request element, even when the request carries
	// no criteria. Under BARE binding every operation has exactly one body part for input and one
	// for output.
	@WebMethod(action = "http://www.gind.belmerix.fr/sensors/controler/getSensorControlers")
	@WebResult(name = "getSensorControlersResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data", partName = "parameters")
	public GJaxbGetSensorControlersResponse getSensorControlers(
			@WebParam(partName = "parameters", name = "getSensorControlers", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data") GJaxbGetSensorControlers parameters)
			throws FaultMessage;

	// Reads a dataset from a controller through its own message pair. It complements the add,
	// remove and update dataset operations, which have matching request and response naming.
	@WebMethod(action = "http://www.gind.belmerix.fr/sensors/controler/getDatasetOnSensorControler")
	@WebResult(name = "getDatasetOnSensorControlerResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data", partName = "parameters")
	public GJaxbGetDatasetOnSensorControlerResponse getDatasetOnSensorControler(
			@WebParam(partName = "parameters", name = "getDatasetOnSensorControler", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data") GJaxbGetDatasetOnSensorControler parameters)
			throws FaultMessage;

	// This read counterpart to addBreakpoints and removeBreakpoints is the last operation. Its
	// action, element names and response suffix follow the same rule as the rest of the interface.
	@WebMethod(action = "http://www.gind.belmerix.fr/sensors/controler/getBreakpoints")
	@WebResult(name = "getBreakpointsResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data", partName = "parameters")
	public GJaxbGetBreakpointsResponse getBreakpoints(
			@WebParam(partName = "parameters", name = "getBreakpoints", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/data") GJaxbGetBreakpoints parameters)
			throws FaultMessage;

}
