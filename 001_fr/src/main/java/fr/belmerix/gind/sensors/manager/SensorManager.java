/*
 * Declares the sixteen SOAP operations of the sensor manager. Each operation takes one request
 * element and returns one response element, both in the manager data namespace, while the port
 * type and the actions sit in the service namespace. For each operation, the operation name, the
 * SOAP action suffix, the request element and the response element (the same name plus Response)
 * follow one pattern. Renaming one of them therefore means changing all four, plus the matching
 * JAXB class, which JAXB reaches through the ObjectFactory listed in XmlSeeAlso. A declared
 * failure reaches the caller as FaultMessage, which WebFault maps to the Fault element.
 */
package fr.belmerix.gind.sensors.manager;

import fr.belmerix.gind.sensors.manager.data.GJaxbBackupTimeSeriesDB;
import fr.belmerix.gind.sensors.manager.data.GJaxbBackupTimeSeriesDBResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbCreateSensor;
import fr.belmerix.gind.sensors.manager.data.GJaxbCreateSensorResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbDeleteSensor;
import fr.belmerix.gind.sensors.manager.data.GJaxbDeleteSensorResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbFindSensorByInternalUrl;
import fr.belmerix.gind.sensors.manager.data.GJaxbFindSensorByInternalUrlResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbFindSensorByProtocol;
import fr.belmerix.gind.sensors.manager.data.GJaxbFindSensorByProtocolResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbFindSensorByTopic;
import fr.belmerix.gind.sensors.manager.data.GJaxbFindSensorByTopicResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbGetSensor;
import fr.belmerix.gind.sensors.manager.data.GJaxbGetSensorResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbGetSensors;
import fr.belmerix.gind.sensors.manager.data.GJaxbGetSensorsResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbListen;
import fr.belmerix.gind.sensors.manager.data.GJaxbListenResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbRestoreTimeSeriesDB;
import fr.belmerix.gind.sensors.manager.data.GJaxbRestoreTimeSeriesDBResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbSetLocked;
import fr.belmerix.gind.sensors.manager.data.GJaxbSetLockedResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbSetStoreMediaOnSensor;
import fr.belmerix.gind.sensors.manager.data.GJaxbSetStoreMediaOnSensorResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbStartSensor;
import fr.belmerix.gind.sensors.manager.data.GJaxbStartSensorResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbStopAllSensor;
import fr.belmerix.gind.sensors.manager.data.GJaxbStopAllSensorResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbStopSensor;
import fr.belmerix.gind.sensors.manager.data.GJaxbStopSensorResponse;
import fr.belmerix.gind.sensors.manager.data.GJaxbUpdateConfigOfSensor;
import fr.belmerix.gind.sensors.manager.data.GJaxbUpdateConfigOfSensorResponse;
import fr.belmerix.gind.sensors.manager.data.ObjectFactory;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.bind.annotation.XmlSeeAlso;

/**
 * Service endpoint interface of the sensor manager: SensorManagerImpl serves it at /sensorManager
 * and SensorManagerClient calls it. BARE parameter style: each request element is the SOAP body
 * itself, as SensorManagerClient sends it.
 */
@WebService(targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/", name = "sensor-manager")
@XmlSeeAlso({ ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface SensorManager {

	// The updateConfigOfSensor request element is read into GJaxbUpdateConfigOfSensor. The
	// updateConfigOfSensorResponse element is written from the returned object, so both classes
	// must carry these element names.
	@WebMethod(operationName = "updateConfigOfSensor", action = "http://www.gind.belmerix.fr/sensors/manager/updateConfigOfSensor")
	@WebResult(name = "updateConfigOfSensorResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data", partName = "parameters")
	public GJaxbUpdateConfigOfSensorResponse updateConfigOfSensor(@WebParam(partName = "parameters", name = "updateConfigOfSensor", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data") GJaxbUpdateConfigOfSensor parameters)
			throws FaultMessage;

	// With the bare style there is no wrapper around createSensor: the body's single child is the
	// request, so the WSDL part named parameters must be that element.
	@WebMethod(operationName = "createSensor", action = "http://www.gind.belmerix.fr/sensors/manager/createSensor")
	@WebResult(name = "createSensorResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data", partName = "parameters")
	public GJaxbCreateSensorResponse createSensor(@WebParam(partName = "parameters", name = "createSensor", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data") GJaxbCreateSensor parameters)
			throws FaultMessage;

	// startSensor follows the same pattern. Its action is the service namespace followed by
	// startSensor, and a client must send that string as its SOAP action.
	@WebMethod(operationName = "startSensor", action = "http://www.gind.belmerix.fr/sensors/manager/startSensor")
	@WebResult(name = "startSensorResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data", partName = "parameters")
	public GJaxbStartSensorResponse startSensor(@WebParam(partName = "parameters", name = "startSensor", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data") GJaxbStartSensor parameters)
			throws FaultMessage;

	// stopSensor takes one GJaxbStopSensor. A fault declared here reaches the client as
	// FaultMessage carrying the Fault detail, which may be null.
	@WebMethod(operationName = "stopSensor", action = "http://www.gind.belmerix.fr/sensors/manager/stopSensor")
	@WebResult(name = "stopSensorResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data", partName = "parameters")
	public GJaxbStopSensorResponse stopSensor(@WebParam(partName = "parameters", name = "stopSensor", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data") GJaxbStopSensor parameters)
			throws FaultMessage;

	// stopAllSensor still takes a request element, GJaxbStopAllSensor, because every operation
	// here exchanges exactly one body element each way.
	@WebMethod(operationName = "stopAllSensor", action = "http://www.gind.belmerix.fr/sensors/manager/stopAllSensor")
	@WebResult(name = "stopAllSensorResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data", partName = "parameters")
	public GJaxbStopAllSensorResponse stopAllSensor(@WebParam(partName = "parameters", name = "stopAllSensor", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data") GJaxbStopAllSensor parameters)
			throws FaultMessage;

	// deleteSensor answers with deleteSensorResponse in the data namespace, not in the service
	// namespace used for the port type and the actions.
	@WebMethod(operationName = "deleteSensor", action = "http://www.gind.belmerix.fr/sensors/manager/deleteSensor")
	@WebResult(name = "deleteSensorResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data", partName = "parameters")
	public GJaxbDeleteSensorResponse deleteSensor(@WebParam(partName = "parameters", name = "deleteSensor", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data") GJaxbDeleteSensor parameters)
			throws FaultMessage;

	// setLocked keeps the naming pattern: the method, the operation, the action suffix and the
	// request element are all setLocked, and the response element adds the Response suffix.
	@WebMethod(operationName = "setLocked", action = "http://www.gind.belmerix.fr/sensors/manager/setLocked")
	@WebResult(name = "setLockedResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data", partName = "parameters")
	public GJaxbSetLockedResponse setLocked(@WebParam(partName = "parameters", name = "setLocked", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data") GJaxbSetLocked parameters)
			throws FaultMessage;

	// backupTimeSeriesDB and restoreTimeSeriesDB form a pair of operations. Their request and
	// response classes both come from the manager data ObjectFactory named in XmlSeeAlso.
	@WebMethod(operationName = "backupTimeSeriesDB", action = "http://www.gind.belmerix.fr/sensors/manager/backupTimeSeriesDB")
	@WebResult(name = "backupTimeSeriesDBResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data", partName = "parameters")
	public GJaxbBackupTimeSeriesDBResponse backupTimeSeriesDB(@WebParam(partName = "parameters", name = "backupTimeSeriesDB", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data") GJaxbBackupTimeSeriesDB parameters)
			throws FaultMessage;

	// Renaming the Java method alone changes nothing on the wire, because operationName and the
	// element names are fixed by these annotations.
	@WebMethod(operationName = "restoreTimeSeriesDB", action = "http://www.gind.belmerix.fr/sensors/manager/restoreTimeSeriesDB")
	@WebResult(name = "restoreTimeSeriesDBResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data", partName = "parameters")
	public GJaxbRestoreTimeSeriesDBResponse restoreTimeSeriesDB(@WebParam(partName = "parameters", name = "restoreTimeSeriesDB", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data") GJaxbRestoreTimeSeriesDB parameters)
			throws FaultMessage;

	// setStoreMediaOnSensor maps GJaxbSetStoreMediaOnSensor to GJaxbSetStoreMediaOnSensorResponse.
	// The input and the output message share the part name parameters.
	@WebMethod(operationName = "setStoreMediaOnSensor", action = "http://www.gind.belmerix.fr/sensors/manager/setStoreMediaOnSensor")
	@WebResult(name = "setStoreMediaOnSensorResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data", partName = "parameters")
	public GJaxbSetStoreMediaOnSensorResponse setStoreMediaOnSensor(@WebParam(partName = "parameters", name = "setStoreMediaOnSensor", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data") GJaxbSetStoreMediaOnSensor parameters)
			throws FaultMessage;

	// findSensorByProtocol returns its result inside one findSensorByProtocolResponse element,
	// since the bare style allows a single return value per operation.
	@WebMethod(operationName = "findSensorByProtocol", action = "http://www.gind.belmerix.fr/sensors/manager/findSensorByProtocol")
	@WebResult(name = "findSensorByProtocolResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data", partName = "parameters")
	public GJaxbFindSensorByProtocolResponse findSensorByProtocol(@WebParam(partName = "parameters", name = "findSensorByProtocol", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data") GJaxbFindSensorByProtocol parameters)
			throws FaultMessage;

	// The element names must match the schema letter for letter, because XML names are
	// case-sensitive; the Java class spells Url the same way as the element.
	@WebMethod(operationName = "findSensorByInternalUrl", action = "http://www.gind.belmerix.fr/sensors/manager/findSensorByInternalUrl")
	@WebResult(name = "findSensorByInternalUrlResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data", partName = "parameters")
	public GJaxbFindSensorByInternalUrlResponse findSensorByInternalUrl(@WebParam(partName = "parameters", name = "findSensorByInternalUrl", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data") GJaxbFindSensorByInternalUrl parameters)
			throws FaultMessage;

	// getSensor and getSensors are separate operations with distinct elements. They differ only by
	// the final letter of their names, so a mistyped element reaches the other operation or none.
	@WebMethod(operationName = "getSensor", action = "http://www.gind.belmerix.fr/sensors/manager/getSensor")
	@WebResult(name = "getSensorResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data", partName = "parameters")
	public GJaxbGetSensorResponse getSensor(@WebParam(partName = "parameters", name = "getSensor", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data") GJaxbGetSensor parameters)
			throws FaultMessage;

	// listen has the same shape as the other operations: one GJaxbListen in, one
	// GJaxbListenResponse out, and FaultMessage on a declared failure.
	@WebMethod(operationName = "listen", action = "http://www.gind.belmerix.fr/sensors/manager/listen")
	@WebResult(name = "listenResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data", partName = "parameters")
	public GJaxbListenResponse listen(@WebParam(partName = "parameters", name = "listen", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data") GJaxbListen parameters)
			throws FaultMessage;

	// findSensorByTopic sends its request as the findSensorByTopic element in the data namespace,
	// which this interface binds to GJaxbFindSensorByTopic.
	@WebMethod(operationName = "findSensorByTopic", action = "http://www.gind.belmerix.fr/sensors/manager/findSensorByTopic")
	@WebResult(name = "findSensorByTopicResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data", partName = "parameters")
	public GJaxbFindSensorByTopicResponse findSensorByTopic(@WebParam(partName = "parameters", name = "findSensorByTopic", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data") GJaxbFindSensorByTopic parameters)
			throws FaultMessage;

	// getSensors is the last operation of the port type. A new operation needs its own request and
	// response classes in the data package, with their elements reachable from its ObjectFactory.
	@WebMethod(operationName = "getSensors", action = "http://www.gind.belmerix.fr/sensors/manager/getSensors")
	@WebResult(name = "getSensorsResponse", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data", partName = "parameters")
	public GJaxbGetSensorsResponse getSensors(@WebParam(partName = "parameters", name = "getSensors", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/data") GJaxbGetSensors parameters)
			throws FaultMessage;
}
