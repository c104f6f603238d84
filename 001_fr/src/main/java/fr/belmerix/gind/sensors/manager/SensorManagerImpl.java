/*
 * Runs a SOAP service that keeps a registry of sensors, grouped by collaboration and knowledge
 * space, and drives their lifecycle. createSensor builds a protocol-specific sensor, stores it
 * under a "collaboration:knowledgeSpace" key and can start it at once. startSensor publishes the
 * sensor's endpoint through SensorManagerWebService, registers it with the event broker when no
 * endpoint exists yet, connects it to its real producer and marks it STARTED; stopSensor and
 * deleteSensor undo these steps. Each of these lifecycle calls sends an internal event
 * asynchronously through the notifier of the web service's subscriber, and the lookup calls filter
 * one space's map by URL path, data-source id, protocol or topic.
 */
package fr.belmerix.gind.sensors.manager;

import fr.belmerix.gind.commons.utils.regexp.RegExpHelper;
import fr.belmerix.gind.event.event_broker.EventBroker;
import fr.belmerix.gind.event.event_broker.data.GJaxbRegister;
import fr.belmerix.gind.event.event_broker.data.GJaxbTopic;
import fr.belmerix.gind.event.event_broker.data.GJaxbUnregister;
import fr.belmerix.gind.event.helper.WSNHelper;
import fr.belmerix.gind.event.producer.Notifier;
import fr.belmerix.gind.event.producer.simulator.EventBrokerClient;
import fr.belmerix.gind.eventtype.GJaxbCreateSensorEvent;
import fr.belmerix.gind.eventtype.GJaxbStartSensorEvent;
import fr.belmerix.gind.eventtype.GJaxbStopSensorEvent;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;
import fr.belmerix.gind.models.generic.modeler.generic_model.GenericModelHelper;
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
import fr.belmerix.gind.sensors.manager.protocol.AbstractSensor;
import fr.belmerix.gind.sensors.manager.protocol.json_connector.JSONConnectorSensor;
import fr.belmerix.gind.sensors.manager.protocol.twitter.TwitterSensor;
import fr.belmerix.gind.sensors.manager.protocol.wsn.WSNSensor;
import fr.belmerix.gind.sensors.model.GJaxbSensorUIConfiguration;
import fr.belmerix.gind.sensors.model.GJaxbStatusType;
import fr.belmerix.gind.timeseries.GJaxbDumpTimeseriesCollection;
import fr.belmerix.gind.timeseries.GJaxbDumpTimeseriesCollectionResponse;
import fr.belmerix.gind.timeseries.GJaxbGetTimeseriesCollectionNames;
import fr.belmerix.gind.timeseries.GJaxbGetTimeseriesCollectionNamesResponse;
import fr.belmerix.gind.timeseries.GJaxbRestoreTimeseriesCollection;
import fr.belmerix.gind.timeseries.Timeseries;
import fr.belmerix.gind.timeseries.mongodb.client.TimeSeriesMongoDBClient;

import jakarta.jws.WebService;
import jakarta.xml.ws.BindingType;
import jakarta.xml.ws.Endpoint;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.xml.namespace.QName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

/**
 * Ce service permet de gérer les sensors.
 */
@WebService(endpointInterface = "fr.belmerix.gind.sensors.manager.SensorManager", portName = "sensor-manager-serviceSOAP", serviceName = "sensor-manager-service", targetNamespace = "http://www.gind.belmerix.fr/sensors/manager/")
@BindingType(value = "http://schemas.xmlsoap.org/wsdl/soap/http")
public class SensorManagerImpl implements SensorManager {
	private static final Logger LOG = LoggerFactory.getLogger(SensorManagerImpl.class.getName());

	/**
	 * Set by the constructor and only handed back through getAddress.
	 */
	private String address = null;

	/**
	 * When this is null, the constructor creates no timeseries client.
	 */
	private String timeseriesAddress = null;

	/**
	 * Publishes and stops sensor endpoints, supplies the notifier for internal events and is
	 * passed into every sensor built by createSensor.
	 */
	private SensorManagerWebService eventSensorWebService = null;

	/**
	 * Stays null when the constructor receives no timeseries address; the backup and restore calls
	 * use it.
	 */
	private Timeseries timeseriesClient = null;

	/**
	 * Broker client used to register a sensor's topics on its first start and to unregister it on
	 * delete.
	 */
	private EventBroker broker = null;

	/**
	 * Keyed by "collaboration:knowledgeSpace", then by sensor address. It is a concurrent map and
	 * is read and written from concurrent SOAP calls.
	 */
	private Map<String, Map<String, AbstractSensor>> sensorsMap = new ConcurrentHashMap<>();

	@SuppressWarnings("unused")
	private Map<String, Map<String, ScheduledExecutorService>> schedulerBySensor = new HashMap<>();

	public SensorManagerImpl(String address, SensorManagerWebService eventSensorWebService, String timeseriesAddress, String brokerAddress) throws Exception {
		this.address = address;
		this.timeseriesAddress = timeseriesAddress;
		this.eventSensorWebService = eventSensorWebService;
		// The broker client is created eagerly, so a failure here makes the constructor throw and
		// no manager is built.
		this.broker = EventBrokerClient.createClient(brokerAddress);
		if (this.timeseriesAddress != null) {
			this.timeseriesClient = TimeSeriesMongoDBClient.createTimeSeriesMongoDBClient(this.timeseriesAddress);
		}
	}

	public String getAddress() {
		return address;
	}

	public Timeseries getTimeseriesClient() {
		return timeseriesClient;
	}

	/**
	 * Returns the live registry itself, so callers that change it change what every service call
	 * sees.
	 */
	public Map<String, Map<String, AbstractSensor>> getSensorsMap() {
		return sensorsMap;
	}

	@Override
	public GJaxbUpdateConfigOfSensorResponse updateConfigOfSensor(GJaxbUpdateConfigOfSensor parameters) throws FaultMessage {
		throw new UnsupportedOperationException();
	}

	@Override
	public GJaxbCreateSensorResponse createSensor(GJaxbCreateSensor request) throws FaultMessage {
		GJaxbCreateSensorResponse response = new GJaxbCreateSensorResponse();
		try {
			AbstractSensor sensor = null;
			GJaxbSensorUIConfiguration sensorUIConfiguration = null;
			if (request.isSetSensorUIConfiguration()) {
				sensorUIConfiguration = request.getSensorUIConfiguration();
			}

			// Without a context in the request, sensors receive an empty list rather than null.
			List<GJaxbProperty> context = new ArrayList<>();
			if (request.isSetContext()) {
				context = request.getContext().getProperty();
			}

			// The protocol is compared in lower case on both sides, so "Wsn" selects WSNSensor,
			// while the JSON connector needs the exact words "json connector" with the space.
			String protocol = GenericModelHelper.findProperty("protocol", request.getNode().getProperty()).getValue().toLowerCase();
			if ("WSN".toLowerCase().equals(protocol)) {
				sensor = new WSNSensor(this.eventSensorWebService, request.getNode(), request.getCollaborationName(), request.getKnowledgeSpaceName(), context, sensorUIConfiguration);
			} else if ("TWITTER".toLowerCase().equals(protocol)) {
				sensor = new TwitterSensor(this.eventSensorWebService, request.getNode(), request.getCollaborationName(), request.getKnowledgeSpaceName(), context, sensorUIConfiguration);
			} else if ("JSON Connector".toLowerCase().equals(protocol)) {
				sensor = new JSONConnectorSensor(this.eventSensorWebService, request.getNode(), request.getCollaborationName(), request.getKnowledgeSpaceName(), context, sensorUIConfiguration);
			} else {
				// An unknown protocol ends up as a FaultMessage through the catch below, and
				// nothing is stored.
				throw new Exception("Protocole not implemented for now!!!");
			}

			String key = request.getCollaborationName() + ':' + request.getKnowledgeSpaceName();
			// Creates the inner map for a new space atomically, so the get on the next lines never
			// returns null.
			sensorsMap.computeIfAbsent(key, k -> new ConcurrentHashMap<String, AbstractSensor>());
			// When a sensor with the same address already exists in this space, the existing one
			// is kept and the newly built one is dropped. The existing one keeps its status.
			sensor.getSensorModel().setStatus(GJaxbStatusType.CREATED);
			// putIfAbsent is atomic, so two concurrent creates of the same address leave exactly
			// one sensor stored.
			AbstractSensor existing = sensorsMap.get(key).putIfAbsent(sensor.getAddress(), sensor);
			if (existing != null) {
				LOG.warn("Producer already created by riosemit");
				sensor = existing;
			}

			// startSensor finds the sensor again by the path of this address, so the address must
			// be a URL whose path identifies the sensor within the space. If starting fails, its
			// FaultMessage is rethrown unchanged below, the sensor stays stored as CREATED and no
			// create event is sent.
			if (request.isStartSensor()) {
				GJaxbStartSensor startRequest = new GJaxbStartSensor();
				startRequest.setUrl(sensor.getAddress());
				startRequest.setCollaborationName(request.getCollaborationName());
				startRequest.setKnowledgeSpaceName(request.getKnowledgeSpaceName());
				startSensor(startRequest);
			}

			// sending internal events
			GJaxbCreateSensorEvent createSensorEvent = new GJaxbCreateSensorEvent();
			// Marshalled after the optional start, so the event carries STARTED when the sensor
			// was started here.
			createSensorEvent.setSensorModel(sensor.getSensorModel());
			createSensorEvent.setCollaborationName(request.getCollaborationName());
			createSensorEvent.setKnowledgeSpaceName(request.getKnowledgeSpaceName());
			Document payload = XMLJAXBContext.getInstance().marshallAnyElement(createSensorEvent);
			// The event goes to both the specific topic and allSensorTopic, and sending happens on
			// another thread after this method returns.
			sendSpecificInternalEventToBroker(payload, Arrays.asList(new QName("http://www.gind.belmerix.fr/EventType", "createSensorTopic"), new QName("http://www.gind.belmerix.fr/EventType", "allSensorTopic")), null, request.getCollaborationName(), request.getKnowledgeSpaceName());

			response.setSensorModel(sensor.getSensorModel());
		} catch (Exception e) {
			e.printStackTrace();
			// A FaultMessage from startSensor keeps its own message; any other exception is
			// wrapped.
			if (!(e instanceof FaultMessage)) {
				throw new FaultMessage(e.getMessage(), null, e);
			} else {
				throw (FaultMessage) e;
			}
		}
		return response;
	}

	@Override
	public synchronized GJaxbStartSensorResponse startSensor(GJaxbStartSensor request) throws FaultMessage {
		GJaxbStartSensorResponse response = new GJaxbStartSensorResponse();
		try {
			AbstractSensor sensor = findSensorUsingQueryPathInUrl(request.getUrl(), request.getCollaborationName(), request.getKnowledgeSpaceName());
			if (sensor == null) {
				throw new Exception("Impossible to find existing sensor with this url: " + request.getUrl());
			}
			String queryPath = request.getUrl().replace("http://", "");
			queryPath = queryPath.substring(queryPath.indexOf("/") + 1);
			Endpoint endpoint = this.eventSensorWebService.findEndpointByQueryPath(queryPath);
			// Broker registration happens only when no endpoint exists for this path; restarting
			// an existing but unpublished endpoint republishes it without registering again.
			if (endpoint == null) {
				this.eventSensorWebService.start(queryPath, sensor);
				register(sensor);
			} else {
				if (!endpoint.isPublished()) {
					this.eventSensorWebService.start(queryPath, sensor);
				}
			}

			// A Twitter sensor connects only when its "activateTweetsListener" property is
			// missing, null or "true" in any letter case; Boolean.valueOf turns every other value,
			// such as "yes", into false.
			if (sensor instanceof TwitterSensor) {
				Boolean activateTweetsListener = true;
				GJaxbProperty prop = GenericModelHelper.findProperty("activateTweetsListener", ((TwitterSensor) sensor).getDataSource().getProperty());
				if (prop != null && prop.getValue() != null) {
					activateTweetsListener = Boolean.valueOf(prop.getValue());
				}

				if (activateTweetsListener) {
					sensor.connectOnRealProducer(request.getCollaborationName(), request.getKnowledgeSpaceName());
				}
			} else {
				sensor.connectOnRealProducer(request.getCollaborationName(), request.getKnowledgeSpaceName());
			}
			// Set only after connecting succeeds; if connecting throws, the status stays unchanged
			// although the endpoint may already be published.
			sensor.getSensorModel().setStatus(GJaxbStatusType.STARTED);

			// sending internal events
			GJaxbStartSensorEvent startSensorEvent = new GJaxbStartSensorEvent();
			startSensorEvent.setSensorModel(sensor.getSensorModel());
			startSensorEvent.setCollaborationName(request.getCollaborationName());
			startSensorEvent.setKnowledgeSpaceName(request.getKnowledgeSpaceName());
			Document payload = XMLJAXBContext.getInstance().marshallAnyElement(startSensorEvent);
			sendSpecificInternalEventToBroker(payload, Arrays.asList(new QName("http://www.gind.belmerix.fr/EventType", "startSensorTopic"), new QName("http://www.gind.belmerix.fr/EventType", "allSensorTopic")), null, request.getCollaborationName(), request.getKnowledgeSpaceName());

			response.setSensorModel(sensor.getSensorModel());
		} catch (Throwable e) {
			e.printStackTrace();
			throw new FaultMessage(e.getMessage(), null, e);
		}
		return response;
	}

	@Override
	public GJaxbStopSensorResponse stopSensor(GJaxbStopSensor request) throws FaultMessage {
		GJaxbStopSensorResponse response = new GJaxbStopSensorResponse();
		try {
			String key = request.getCollaborationName() + ':' + request.getKnowledgeSpaceName();
			AbstractSensor sensor = sensorsMap.get(key).get(request.getUrl());
			sensor.deconnectOnRealProducer();
			this.eventSensorWebService.stop(sensor);

			sensor.getSensorModel().setStatus(GJaxbStatusType.STOPPED);

			// sending internal events
			GJaxbStopSensorEvent startSensorEvent = new GJaxbStopSensorEvent();
			startSensorEvent.setSensorModel(sensor.getSensorModel());
			startSensorEvent.setCollaborationName(request.getCollaborationName());
			startSensorEvent.setKnowledgeSpaceName(request.getKnowledgeSpaceName());
			Document payload = XMLJAXBContext.getInstance().marshallAnyElement(startSensorEvent);
			sendSpecificInternalEventToBroker(payload, Arrays.asList(new QName("http://www.gind.belmerix.fr/EventType", "stopSensorTopic"), new QName("http://www.gind.belmerix.fr/EventType", "allSensorTopic")), null, request.getCollaborationName(), request.getKnowledgeSpaceName());

			response.setSensorModel(sensor.getSensorModel());
		} catch (Exception e) {
			e.printStackTrace();
			throw new FaultMessage(e.getMessage(), null, e);
		}
		return response;
	}

	@Override
	public GJaxbStopAllSensorResponse stopAllSensor(GJaxbStopAllSensor parameters) throws FaultMessage {
		GJaxbStopAllSensorResponse response = new GJaxbStopAllSensorResponse();
		try {
			String key = parameters.getCollaborationName() + ':' + parameters.getKnowledgeSpaceName();
			if (sensorsMap.get(key) != null) {
				// Copies the sensors into a list, so the stopSensor calls do not run over the live
				// map.
				List<AbstractSensor> producerAgents = new ArrayList<>(sensorsMap.get(key).values());
				for (AbstractSensor producerAgent : producerAgents) {
					if (producerAgent != null && producerAgent.getSensorModel() != null && producerAgent.getSensorModel().getStatus().equals(GJaxbStatusType.STARTED)) {
						GJaxbStopSensor stopReq = new GJaxbStopSensor();
						// stopSensor uses this value as the exact map key, so the internal URL has
						// to equal the address the sensor was stored under. A failing stop ends
						// the loop with a fault, and the sensors stopped before it stay stopped.
						stopReq.setUrl(producerAgent.getSensorModel().getInternalUrl());
						stopReq.setCollaborationName(parameters.getCollaborationName());
						stopReq.setKnowledgeSpaceName(parameters.getKnowledgeSpaceName());
						GJaxbStopSensorResponse stopResp = this.stopSensor(stopReq);
						response.getSensorModel().add(stopResp.getSensorModel());
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new FaultMessage(e.getMessage(), null, e);
		}
		return response;
	}

	@Override
	public GJaxbDeleteSensorResponse deleteSensor(GJaxbDeleteSensor parameters) throws FaultMessage {
		GJaxbDeleteSensorResponse response = new GJaxbDeleteSensorResponse();
		try {
			String key = parameters.getCollaborationName() + ':' + parameters.getKnowledgeSpaceName();
			AbstractSensor producer = sensorsMap.get(key).get(parameters.getUrl());
			// unregister only logs broker failures, so deletion goes on when the broker cannot be
			// reached.
			this.unregister(producer);

			// stop the webservice
			String producerAgentQueryPath = parameters.getCollaborationName().hashCode() + "/" + parameters.getKnowledgeSpaceName().hashCode() + "/" + RegExpHelper.toRegexFriendlyName(GenericModelHelper.getName(producer.getDataSource()));
			Endpoint endpoint = this.eventSensorWebService.findEndpointByQueryPath(producerAgentQueryPath);
			// A published endpoint is first stopped through stopSensor, which disconnects the
			// producer and sends a stop event. The endpoint is then stopped; a sensor that never
			// started has none.
			if (endpoint != null) {
				if (endpoint.isPublished()) {
					GJaxbStopSensor request = new GJaxbStopSensor();
					request.setUrl(parameters.getUrl());
					request.setCollaborationName(parameters.getCollaborationName());
					request.setKnowledgeSpaceName(parameters.getKnowledgeSpaceName());
					this.stopSensor(request);
				}
				endpoint.stop();
			}
			sensorsMap.get(key).remove(parameters.getUrl());
			// A null status in the returned model is what marks the sensor as deleted.
			producer.getSensorModel().setStatus(null);
			response.setSensorModel(producer.getSensorModel());
		} catch (Exception e) {
			e.printStackTrace();
			throw new FaultMessage(e.getMessage(), null, e);
		}
		return response;
	}

	/**
	 * Sends one registration listing every topic QName that WSNHelper derives from the sensor's
	 * topic set, under the sensor's address. A broker failure propagates, so startSensor faults
	 * after the endpoint was already published.
	 */
	private void register(AbstractSensor producer) throws Exception {
		GJaxbRegister request = new GJaxbRegister();
		for (QName topic : WSNHelper.getInstance().getTopic(producer.getTopicset())) {
			GJaxbTopic t = new GJaxbTopic();
			t.setName(topic);
			request.getTopic().add(t);
		}
		request.setAddress(producer.getAddress());
		this.broker.register(request);
	}

	private void unregister(AbstractSensor producer) throws Exception {
		GJaxbUnregister request = new GJaxbUnregister();
		request.setAddress(producer.getAddress());
		// Failures of any kind, Errors included, are only logged, so unregister never stops a
		// deletion.
		try {
			this.broker.unregister(request);
		} catch (Throwable e) {
			LOG.warn(e.getMessage(), null, e);
		}
	}

	@Override
	public GJaxbSetLockedResponse setLocked(GJaxbSetLocked parameters) throws FaultMessage {
		GJaxbSetLockedResponse response = new GJaxbSetLockedResponse();
		try {
			AbstractSensor producerAgent = this.findSensorUsingQueryPathInUrl(parameters.getUrl(), parameters.getCollaborationName(), parameters.getKnowledgeSpaceName());
			producerAgent.getSensorModel().setLocked(parameters.isLocked());
			response.setSensorModel(producerAgent.getSensorModel());
		} catch (Exception e) {
			e.printStackTrace();
			throw new FaultMessage(e.getMessage(), null, e);
		}
		return response;
	}

	@Override
	public GJaxbBackupTimeSeriesDBResponse backupTimeSeriesDB(GJaxbBackupTimeSeriesDB parameters) throws FaultMessage {
		GJaxbBackupTimeSeriesDBResponse res = new GJaxbBackupTimeSeriesDBResponse();
		try {
			GJaxbGetTimeseriesCollectionNames greq = new GJaxbGetTimeseriesCollectionNames();
			greq.setCollaborationName(parameters.getCollaborationName());
			greq.setKnowledgeSpaceName(parameters.getKnowledgeSpaceName());
			GJaxbGetTimeseriesCollectionNamesResponse gresp = this.timeseriesClient.getTimeseriesCollectionNames(greq);
			for (String tsCollName : gresp.getTimeSeriesCollectionName()) {
				GJaxbDumpTimeseriesCollection dreq = new GJaxbDumpTimeseriesCollection();
				dreq.setCollaborationName(parameters.getCollaborationName());
				dreq.setKnowledgeSpaceName(parameters.getKnowledgeSpaceName());
				dreq.setCollectionName(tsCollName);
				GJaxbDumpTimeseriesCollectionResponse dresp = this.timeseriesClient.dumpTimeseriesCollection(dreq);
				res.getZip().addAll(dresp.getZip());
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new FaultMessage(e.getMessage(), null, e);
		}
		return res;
	}

	@Override
	public GJaxbRestoreTimeSeriesDBResponse restoreTimeSeriesDB(GJaxbRestoreTimeSeriesDB parameters) throws FaultMessage {
		GJaxbRestoreTimeSeriesDBResponse res = new GJaxbRestoreTimeSeriesDBResponse();
		try {
			GJaxbRestoreTimeseriesCollection rreq = new GJaxbRestoreTimeseriesCollection();
			rreq.setCollaborationName(parameters.getCollaborationName());
			rreq.setKnowledgeSpaceName(parameters.getKnowledgeSpaceName());
			rreq.getZip().addAll(parameters.getZip());
			this.timeseriesClient.restoreTimeseriesCollection(rreq);
		} catch (Exception e) {
			e.printStackTrace();
			throw new FaultMessage(e.getMessage(), null, e);
		}
		return res;
	}

	@Override
	public GJaxbSetStoreMediaOnSensorResponse setStoreMediaOnSensor(GJaxbSetStoreMediaOnSensor parameters) throws FaultMessage {
		String key = parameters.getCollaborationName() + ':' + parameters.getKnowledgeSpaceName();
		search: {
			if (sensorsMap.get(key) != null) {
				for (Iterator<Map.Entry<String, AbstractSensor>> iterator = sensorsMap.get(key).entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<String, AbstractSensor> entry = iterator.next();
					AbstractSensor agent = entry.getValue();
					String id = agent.getDataSource().getId();
					if (id.toLowerCase().equals(parameters.getId().toLowerCase())) {
						agent.getSensorModel().setStorageExternalMedia(parameters.isStoreMedia());
						// Leaving the labelled block exits both the loop and the block at the
						// first match.
						break search;
					}
				}
			}

		}
		return new GJaxbSetStoreMediaOnSensorResponse();
	}

	@Override
	public GJaxbFindSensorByProtocolResponse findSensorByProtocol(GJaxbFindSensorByProtocol parameters) throws FaultMessage {
		GJaxbFindSensorByProtocolResponse res = new GJaxbFindSensorByProtocolResponse();
		String key = parameters.getCollaborationName() + ':' + parameters.getKnowledgeSpaceName();
		if (sensorsMap.get(key) != null) {
			for (Map.Entry<String, AbstractSensor> entry : sensorsMap.get(key).entrySet()) {
				AbstractSensor agent = entry.getValue();
				String protocol = GenericModelHelper.findProperty("protocol", agent.getDataSource().getProperty()).getValue().toLowerCase();
				if (protocol.toLowerCase().equals(parameters.getProtocol().toLowerCase())) {
					res.getSensorModel().add(entry.getValue().getSensorModel());
				}
			}
		}
		return res;
	}

	private AbstractSensor findSensorUsingQueryPathInUrl(String url, String collaborationName, String knowledgeSpaceName) throws Exception {
		AbstractSensor provider = null;
		String queryPath = new URL(url).getPath();
		String key = collaborationName + ':' + knowledgeSpaceName;
		if (sensorsMap.get(key) != null) {
			for (Iterator<Map.Entry<String, AbstractSensor>> iterator = sensorsMap.get(key).entrySet().iterator(); iterator.hasNext();) {
				Map.Entry<String, AbstractSensor> entry = iterator.next();
				String providerUrl = entry.getKey();
				// The path of the stored address must equal the path of the given URL.
				if (new URL(providerUrl).getPath().equals(queryPath)) {
					provider = entry.getValue();
					break;
				}
			}
		}
		return provider;
	}

	@Override
	public GJaxbFindSensorByInternalUrlResponse findSensorByInternalUrl(GJaxbFindSensorByInternalUrl parameters) throws FaultMessage {
		GJaxbFindSensorByInternalUrlResponse response = new GJaxbFindSensorByInternalUrlResponse();
		try {
			AbstractSensor producerAgent = this.findSensorUsingQueryPathInUrl(parameters.getUrl(), parameters.getCollaborationName(), parameters.getKnowledgeSpaceName());
			if (producerAgent != null) {
				response.setSensorModel(producerAgent.getSensorModel());
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new FaultMessage(e.getMessage(), null, e);
		}
		return response;
	}

	/**
	 * Returns the first sensor of the space whose data-source id equals the given id, ignoring
	 * case, or null; getSensor and listen use it.
	 */
	public AbstractSensor findSensorByDataSourceId(String datasourceId, String collaborationName, String knowledgeSpaceName) {
		String key = collaborationName + ':' + knowledgeSpaceName;
		if (sensorsMap.get(key) != null) {
			for (Map.Entry<String, AbstractSensor> entry : sensorsMap.get(key).entrySet()) {
				AbstractSensor agent = entry.getValue();
				String id = agent.getDataSource().getId();
				if (id.toLowerCase().equals(datasourceId.toLowerCase())) {
					return entry.getValue();
				}
			}
		}
		return null;
	}

	@Override
	public GJaxbGetSensorResponse getSensor(GJaxbGetSensor parameters) throws FaultMessage {
		GJaxbGetSensorResponse res = new GJaxbGetSensorResponse();
		AbstractSensor sensor = this.findSensorByDataSourceId(parameters.getDataSourceId(), parameters.getCollaborationName(), parameters.getKnowledgeSpaceName());
		if (sensor != null) {
			res.setSensorModel(sensor.getSensorModel());
		}
		return res;
	}

	@Override
	public GJaxbListenResponse listen(GJaxbListen parameters) throws FaultMessage {
		GJaxbListenResponse res = new GJaxbListenResponse();
		try {
			AbstractSensor sensor = this.findSensorByDataSourceId(parameters.getDataSourceId(), parameters.getCollaborationName(), parameters.getKnowledgeSpaceName());
			if (sensor != null) {
				sensor.listen(parameters);
			}
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
		return res;
	}

	@Override
	public GJaxbFindSensorByTopicResponse findSensorByTopic(GJaxbFindSensorByTopic parameters) throws FaultMessage {
		GJaxbFindSensorByTopicResponse res = new GJaxbFindSensorByTopicResponse();
		String key = parameters.getCollaborationName() + ':' + parameters.getKnowledgeSpaceName();
		if (sensorsMap.get(key) != null) {
			for (Map.Entry<String, AbstractSensor> entry : sensorsMap.get(key).entrySet()) {
				AbstractSensor agent = entry.getValue();
				for (QName t : agent.getMessageTypesByTopics().keySet()) {
					if (t.equals(parameters.getTopic())) {
						res.getSensorModel().add(entry.getValue().getSensorModel());
					}
				}
			}
		}
		return res;
	}

	@Override
	public GJaxbGetSensorsResponse getSensors(GJaxbGetSensors parameters) throws FaultMessage {
		GJaxbGetSensorsResponse res = new GJaxbGetSensorsResponse();
		String key = parameters.getCollaborationName() + ':' + parameters.getKnowledgeSpaceName();
		if (sensorsMap.get(key) != null) {
			for (Map.Entry<String, AbstractSensor> entry : sensorsMap.get(key).entrySet()) {
				res.getSensorModel().add(entry.getValue().getSensorModel());
			}
		}
		return res;
	}

	/**
	 * The notifier is fetched on the calling thread, while the context entries and the sends
	 * happen on a new single-thread executor. shutdown lets the queued task finish without
	 * blocking, so the caller returns before the event is sent, and errors during sending are only
	 * printed.
	 */
	private void sendSpecificInternalEventToBroker(Document payload, List<QName> topics, Map<QName, String> context, String collaborationName, String knowledgeSpaceName) throws Exception {
		Notifier notifier = this.eventSensorWebService.getSensorManagerSubscriber().getNotifier();
		if (context == null) {
			context = new HashMap<QName, String>();
		}
		// One id shared by all topics, so listeners can match the copies sent on the specific
		// topic and on allSensorTopic.
		String eventId = "event-" + UUID.randomUUID().toString();

		final List<QName> ftopics = topics;
		final Map<QName, String> fcontext = context;
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					fcontext.put(new QName("http://www.gind.belmerix.fr", "collaborationName"), collaborationName);
					fcontext.put(new QName("http://www.gind.belmerix.fr", "knowledgeSpaceName"), knowledgeSpaceName);
					fcontext.put(new QName("http://www.gind.belmerix.fr", "eventId"), eventId);
					for (QName t : ftopics) {
						// Locking the shared notifier keeps sends from concurrent event tasks from
						// overlapping.
						synchronized (notifier) {
							notifier.sendNotificationOnTopic(payload, t, fcontext, true);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		executor.shutdown();
	}

}
