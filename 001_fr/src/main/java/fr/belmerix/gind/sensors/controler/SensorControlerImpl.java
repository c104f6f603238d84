/*
 * Runs the SOAP endpoint that creates, looks up and destroys sensor controls and drives the
 * datasets and scheduled signals attached to them. Controls live in a two-level map: the outer key
 * is "collaborationName:knowledgeSpaceName" and the inner key is the data source id. Almost every
 * operation first resolves the control from that pair and then delegates to AbstractSensorControl
 * for playing, pausing, storing or sending. Continuous signals are kept separately as one
 * single-threaded scheduler per data source id and scheduler id, each of which sends through
 * sendEventToSensor. Creation also publishes an internal event to the broker on a background
 * thread.
 */
package fr.belmerix.gind.sensors.controler;

import fr.belmerix.gind.commons.utils.io.GZipUtil;
import fr.belmerix.gind.commons.utils.random.RandomUtil;
import fr.belmerix.gind.commons.utils.xml.DOMUtil;
import fr.belmerix.gind.commons.utils.xml.XMLCompactPrinter;
import fr.belmerix.gind.commons.utils.xml.XMLGregorianCalendarHelper;
import fr.belmerix.gind.commons.utils.xml.XMLNSCleaner;
import fr.belmerix.gind.commons.utils.xml.XMLPrettyPrinter;
import fr.belmerix.gind.dataset.GJaxbDataset;
import fr.belmerix.gind.dataset.GJaxbDatasetConfiguration;
import fr.belmerix.gind.event.producer.Notifier;
import fr.belmerix.gind.eventtype.GJaxbCreateSensorControlerEvent;
import fr.belmerix.gind.json_connector.GJaxbSensorEvent;
import fr.belmerix.gind.json_connector.GJaxbSensorType;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;
import fr.belmerix.gind.modeler.genericmodel.GJaxbStatusType;
import fr.belmerix.gind.models.generic.modeler.generic_model.GenericModelHelper;
import fr.belmerix.gind.sensors.controler.data.GJaxbAddBreakpoints;
import fr.belmerix.gind.sensors.controler.data.GJaxbAddBreakpointsResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbAddDatasetOnSensorControler;
import fr.belmerix.gind.sensors.controler.data.GJaxbAddDatasetOnSensorControlerResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbContinuousSignalIsStartedOnJSONConnector;
import fr.belmerix.gind.sensors.controler.data.GJaxbContinuousSignalIsStartedOnJSONConnectorResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbCreateSensorControler;
import fr.belmerix.gind.sensors.controler.data.GJaxbCreateSensorControlerResponse;
import fr.belmerix.gind.sensors.controler.data.GJaxbDatasetHandler;
import fr.belmerix.gind.sensors.controler.data.GJaxbDatasetInfo;
import fr.belmerix.gind.sensors.controler.data.GJaxbDatasetStatusType;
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
import fr.belmerix.gind.sensors.controler.data.GJaxbSensorControlerBackup;
import fr.belmerix.gind.sensors.controler.data.GJaxbSensorControlerModel;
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
import fr.belmerix.gind.sensors.controler.protocol.AbstractSensorControl;
import fr.belmerix.gind.sensors.controler.protocol.json_connector.JSONConnectorSensorControl;
import fr.belmerix.gind.sensors.controler.protocol.twitter.TwitterSensorControl;
import fr.belmerix.gind.sensors.controler.protocol.wsn.WSNSensorControl;
import fr.belmerix.gind.sensors.manager.SensorManager;
import fr.belmerix.gind.sensors.manager.SensorManagerClient;

import jakarta.activation.DataHandler;
import jakarta.jws.WebService;
import jakarta.xml.ws.BindingType;

import java.io.ByteArrayInputStream;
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
import java.util.concurrent.TimeUnit;

import javax.xml.namespace.QName;

import org.eclipse.persistence.internal.oxm.ByteArrayDataSource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * SOAP service bound to the SensorControler endpoint interface over SOAP/HTTP; each public
 * operation takes a generated request bean and returns its matching response bean.
 */
@WebService(portName = "sensor-controler-serviceSOAP", serviceName = "sensor-controler-service", targetNamespace = "http://www.gind.belmerix.fr/sensors/controler/", endpointInterface = "fr.belmerix.gind.sensors.controler.SensorControler")
@BindingType(value = "http://schemas.xmlsoap.org/wsdl/soap/http")
public class SensorControlerImpl implements SensorControler {

	private static final Logger LOG = LoggerFactory.getLogger(SensorControlerImpl.class.getName());

	/**
	 * Endpoint address this service was built with; the constructor also derives the sensor
	 * manager address from it.
	 */
	private String address = null;

	/**
	 * Outer key is collaborationName + ":" + knowledgeSpaceName, for example "c1:ks1"; inner key
	 * is the data source id taken from the control's model. Lookups use getOrDefault with an empty
	 * HashMap so that a missing outer key yields null, not an exception.
	 */
	private Map<String, Map<String, AbstractSensorControl>> sensorControlsMap = new ConcurrentHashMap<>();
	/**
	 * Schedulers keyed by data source id alone, with no collaboration or knowledge space in the
	 * key, then by scheduler id. An entry exists only while its scheduler is running: pause and
	 * destroy remove the entry before shutting the scheduler down.
	 */
	private Map<String, Map<String, ScheduledExecutorService>> schedulerBySensor = new ConcurrentHashMap<>();

	/**
	 * Client for the sensor manager, created once in the constructor and exposed through
	 * getSensorManager.
	 */
	private SensorManager sensorManager = null;

	/**
	 * Owning web service; it supplies the settings context to the constructor and the notifier
	 * used by sendSpecificInternalEventToBroker.
	 */
	private SensorControlerWebService eventSensorControlerWebService = null;

	/**
	 * If the context has no "sensorManager" entry, the manager address is the controller address
	 * with "sensorControler" replaced, so ".../sensorControler" becomes ".../sensorManager". A
	 * failure to create the client propagates and aborts construction.
	 */
	public SensorControlerImpl(String address, SensorControlerWebService eventSensorControlerWebService) throws Exception {
		this.address = address;
		this.eventSensorControlerWebService = eventSensorControlerWebService;
		// The sensor manager listens on its own port: the settings name its address ("sensorManager").
		this.sensorManager = SensorManagerClient.createClient(String.valueOf(eventSensorControlerWebService.getContext().getOrDefault("sensorManager", address.replace("sensorControler", "sensorManager"))));
	}

	public String getAddress() {
		return address;
	}

	public SensorManager getSensorManager() {
		return sensorManager;
	}

	public SensorControlerWebService getEventSensorControlerWebService() {
		return eventSensorControlerWebService;
	}

	/**
	 * Synchronized with destroySensorControler and startContinuousSignalOnJSONConnector so that
	 * the check for an existing control and the put that follows cannot interleave with those
	 * calls.
	 */
	@Override
	public synchronized GJaxbCreateSensorControlerResponse createSensorControler(GJaxbCreateSensorControler request) throws FaultMessage {
		GJaxbCreateSensorControlerResponse response = new GJaxbCreateSensorControlerResponse();
		try {
			AbstractSensorControl sensorControler = null;

			// Without a context in the request, the control is built with an empty property list,
			// not null.
			List<GJaxbProperty> context = new ArrayList<>();
			if (request.isSetContext()) {
				context = request.getContext().getProperty();
			}

			// The protocol is lower-cased and compared with lower-cased constants, so "wsn", "WSN"
			// and "Wsn" all select the same control; "JSON Connector" must keep its inner space.
			// Any other value fails and reaches the client as a FaultMessage.
			String protocol = request.getProtocol().toLowerCase();

			if ("WSN".toLowerCase().equals(protocol)) {
				sensorControler = new WSNSensorControl(this, request.getDataSourceId(), request.getCollaborationName(), request.getKnowledgeSpaceName(), context);
			} else if ("TWITTER".toLowerCase().equals(protocol)) {
				sensorControler = new TwitterSensorControl(this, request.getDataSourceId(), request.getCollaborationName(), request.getKnowledgeSpaceName(), context);
			} else if ("JSON Connector".toLowerCase().equals(protocol)) {
				sensorControler = new JSONConnectorSensorControl(this, request.getDataSourceId(), request.getCollaborationName(), request.getKnowledgeSpaceName(), context);
			} else {
				throw new Exception("Protocole not implemented for now!!!");
			}

			// Creates the inner map on first use for this collaboration and knowledge space pair,
			// so the get calls on the next lines never see null.
			String key = request.getCollaborationName() + ":" + request.getKnowledgeSpaceName();
			if (sensorControlsMap.get(key) == null) {
				sensorControlsMap.put(key, new ConcurrentHashMap<String, AbstractSensorControl>());
			}

			// A control for the same data source id already exists, so the one just built is
			// dropped and the existing one is returned. The create event below is published in
			// both cases.
			if (sensorControlsMap.get(key).get(sensorControler.getSensorControlerModel().getDataSourceId()) != null) {
				LOG.warn("Producer already created by riosemit");
				sensorControler = sensorControlsMap.get(key).get(sensorControler.getSensorControlerModel().getDataSourceId());
			} else {
				sensorControlsMap.get(key).put(sensorControler.getSensorControlerModel().getDataSourceId(), sensorControler);
			}
			// The event carries only the three identifiers and goes to two topics, a creation
			// topic and a topic for all controller events. Sending runs on a separate thread, so
			// the response does not wait for the broker.
			GJaxbCreateSensorControlerEvent createSensorControlerEvent = new GJaxbCreateSensorControlerEvent();
			createSensorControlerEvent.setDataSourceId(request.getDataSourceId());
			createSensorControlerEvent.setCollaborationName(request.getCollaborationName());
			createSensorControlerEvent.setKnowledgeSpaceName(request.getKnowledgeSpaceName());
			Document payload = XMLJAXBContext.getInstance().marshallAnyElement(createSensorControlerEvent);
			sendSpecificInternalEventToBroker(payload, Arrays.asList(new QName("http://www.gind.belmerix.fr/EventType", "createSensorControlerTopic"), new QName("http://www.gind.belmerix.fr/EventType", "allSensorControlerTopic")), null, request.getCollaborationName(), request.getKnowledgeSpaceName());
			response.setSensorControlerModel(sensorControler.getSensorControlerModel());
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure other than a FaultMessage is wrapped into one carrying the same message
			// and cause; a FaultMessage is rethrown as it is.
			if (!(e instanceof FaultMessage)) {
				throw new FaultMessage(e.getMessage(), null, e);
			}
			throw (FaultMessage) e;
		}
		return response;
	}

	/**
	 * Does nothing and returns an empty response when the pair or the data source id is unknown.
	 * Otherwise it removes the control and then stops every continuous signal registered under
	 * that data source id.
	 */
	@Override
	public synchronized GJaxbDestroySensorControlerResponse destroySensorControler(GJaxbDestroySensorControler parameters) throws FaultMessage {
		GJaxbDestroySensorControlerResponse res = new GJaxbDestroySensorControlerResponse();
		String key = parameters.getCollaborationName() + ":" + parameters.getKnowledgeSpaceName();
		if (sensorControlsMap.get(key) != null && sensorControlsMap.get(key).get(parameters.getDataSourceId()) != null) {
			sensorControlsMap.get(key).remove(parameters.getDataSourceId());
			// Because schedulers are keyed by data source id only, this stops signals started for
			// this id under any collaboration and knowledge space.
			Map<String, ScheduledExecutorService> schedulers = schedulerBySensor.remove(parameters.getDataSourceId());
			if (schedulers != null) {
				schedulers.values().forEach(ScheduledExecutorService::shutdownNow);
			}
		}
		return res;
	}

	/**
	 * Plays every dataset handler of every control registered under the pair. The handler name is
	 * passed as the dataset name, and the first failure stops the loop and becomes a FaultMessage.
	 */
	@Override
	public GJaxbPlayDataSetOnTopicOfAllSensorControlersResponse playDataSetOnTopicOfAllSensorControlers(GJaxbPlayDataSetOnTopicOfAllSensorControlers parameters) throws FaultMessage {
		try {
			String key = parameters.getCollaborationName() + ":" + parameters.getKnowledgeSpaceName();
			for (AbstractSensorControl sensorControl : sensorControlsMap.get(key).values()) {
				for (GJaxbDatasetHandler dataset : sensorControl.getDatasetHandlers()) {
					sensorControl.playDataSetOnTopic(dataset.getName(), dataset, parameters.getCollaborationName(), parameters.getKnowledgeSpaceName());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new FaultMessage(e.getMessage(), null, e);
		}
		// The PLAYING status is set by this method after the loop; it is not read back from the
		// controls.
		GJaxbPlayDataSetOnTopicOfAllSensorControlersResponse res = new GJaxbPlayDataSetOnTopicOfAllSensorControlersResponse();
		res.setStatus(GJaxbDatasetStatusType.PLAYING_DATASET);
		return res;
	}

	/**
	 * Same traversal as the play-all operation, stopping each handler by its own name; the
	 * response always reports STOPPED.
	 */
	@Override
	public GJaxbStopDataSetOnTopicOfAllSensorControlersResponse stopDataSetOnTopicOfAllSensorControlers(GJaxbStopDataSetOnTopicOfAllSensorControlers parameters) throws FaultMessage {
		try {
			String key = parameters.getCollaborationName() + ":" + parameters.getKnowledgeSpaceName();
			for (AbstractSensorControl sensorControl : sensorControlsMap.get(key).values()) {
				for (GJaxbDatasetHandler dataset : sensorControl.getDatasetHandlers()) {
					sensorControl.stopDataSetOnTopic(dataset.getName(), dataset);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new FaultMessage(e.getMessage(), null, e);
		}
		GJaxbStopDataSetOnTopicOfAllSensorControlersResponse res = new GJaxbStopDataSetOnTopicOfAllSensorControlersResponse();
		res.setStatus(GJaxbDatasetStatusType.STOPPED_DATASET);
		return res;
	}

	/**
	 * Same traversal as the play-all operation, pausing each handler; the response always reports
	 * PAUSED.
	 */
	@Override
	public GJaxbPauseDataSetOnTopicOfAllSensorControlersResponse pauseDataSetOnTopicOfAllSensorControlers(GJaxbPauseDataSetOnTopicOfAllSensorControlers parameters) throws FaultMessage {
		try {
			String key = parameters.getCollaborationName() + ":" + parameters.getKnowledgeSpaceName();
			for (AbstractSensorControl sensorControl : sensorControlsMap.get(key).values()) {
				for (GJaxbDatasetHandler dataset : sensorControl.getDatasetHandlers()) {
					sensorControl.pauseDataSetOnTopic(dataset.getName(), dataset);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new FaultMessage(e.getMessage(), null, e);
		}
		GJaxbPauseDataSetOnTopicOfAllSensorControlersResponse res = new GJaxbPauseDataSetOnTopicOfAllSensorControlersResponse();
		res.setStatus(GJaxbDatasetStatusType.PAUSED_DATASET);
		return res;
	}

	/**
	 * Plays a single handler on one control; the handler bean from the request supplies both the
	 * name and the handler.
	 */
	@Override
	public GJaxbPlayDataSetOnTopicOfSensorControlerResponse playDataSetOnTopicOfSensorControler(GJaxbPlayDataSetOnTopicOfSensorControler parameters) throws FaultMessage {
		String key = parameters.getCollaborationName() + ":" + parameters.getKnowledgeSpaceName();
		// The empty HashMap default turns an unknown collaboration and knowledge space pair into a
		// null control, which leads to the fault below.
		AbstractSensorControl sensorControler = sensorControlsMap.getOrDefault(key, new HashMap<>()).get(parameters.getDataSourceId());
		if (sensorControler != null) {
			try {
				sensorControler.playDataSetOnTopic(parameters.getDatasetHandler().getName(), parameters.getDatasetHandler(), parameters.getCollaborationName(), parameters.getKnowledgeSpaceName());
			} catch (Exception e) {
				e.printStackTrace();
				throw new FaultMessage(e.getMessage(), null, e);
			}
			GJaxbPlayDataSetOnTopicOfSensorControlerResponse res = new GJaxbPlayDataSetOnTopicOfSensorControlerResponse();
			res.setStatus(GJaxbDatasetStatusType.PLAYING_DATASET);
			return res;
		}
		// Reached only when no control matches the pair and data source id.
		throw new FaultMessage("Sensor not started!!!", null);
	}

	/**
	 * Same lookup as the play operation; the pause is delegated with the handler's name and the
	 * response reports PAUSED.
	 */
	@Override
	public GJaxbPauseDataSetOnTopicOfSensorControlerResponse pauseDataSetOnTopicOfSensorControler(GJaxbPauseDataSetOnTopicOfSensorControler parameters) throws FaultMessage {
		String key = parameters.getCollaborationName() + ":" + parameters.getKnowledgeSpaceName();
		AbstractSensorControl sensorControler = sensorControlsMap.getOrDefault(key, new HashMap<>()).get(parameters.getDataSourceId());
		if (sensorControler != null) {
			try {
				sensorControler.pauseDataSetOnTopic(parameters.getDatasetHandler().getName(), parameters.getDatasetHandler());
			} catch (Exception e) {
				e.printStackTrace();
				throw new FaultMessage(e.getMessage(), null, e);
			}
			GJaxbPauseDataSetOnTopicOfSensorControlerResponse res = new GJaxbPauseDataSetOnTopicOfSensorControlerResponse();
			res.setStatus(GJaxbDatasetStatusType.PAUSED_DATASET);
			return res;
		}
		throw new FaultMessage("Sensor not started!!!", null);
	}

	/**
	 * Same lookup as the play operation; the stop is delegated with the handler's name and the
	 * response reports STOPPED.
	 */
	@Override
	public GJaxbStopDataSetOnTopicOfSensorControlerResponse stopDataSetOnTopicOfSensorControler(GJaxbStopDataSetOnTopicOfSensorControler parameters) throws FaultMessage {
		String key = parameters.getCollaborationName() + ":" + parameters.getKnowledgeSpaceName();
		AbstractSensorControl sensorControler = sensorControlsMap.getOrDefault(key, new HashMap<>()).get(parameters.getDataSourceId());
		if (sensorControler != null) {
			try {
				sensorControler.stopDataSetOnTopic(parameters.getDatasetHandler().getName(), parameters.getDatasetHandler());
			} catch (Exception e) {
				e.printStackTrace();
				throw new FaultMessage(e.getMessage(), null, e);
			}
			GJaxbStopDataSetOnTopicOfSensorControlerResponse res = new GJaxbStopDataSetOnTopicOfSensorControlerResponse();
			res.setStatus(GJaxbDatasetStatusType.STOPPED_DATASET);
			return res;
		}
		throw new FaultMessage("Sensor not created!!!", null);
	}

	/**
	 * Returns only the breakpoint names of the named handler. An unknown control or handler name
	 * gives an empty list, not a fault.
	 */
	@Override
	public GJaxbGetBreakpointsResponse getBreakpoints(GJaxbGetBreakpoints parameters) throws FaultMessage {
		GJaxbGetBreakpointsResponse res = new GJaxbGetBreakpointsResponse();
		String key = parameters.getCollaborationName() + ":" + parameters.getKnowledgeSpaceName();
		AbstractSensorControl sensorControler = sensorControlsMap.getOrDefault(key, new HashMap<>()).get(parameters.getDataSourceId());
		if (sensorControler != null) {
			GJaxbDatasetHandler dsh = sensorControler.findDatasetHandlerByName(parameters.getDatasetHandlerName());
			if (dsh != null) {
				// Reads the breakpoint list in the emissions section of the dataset configuration,
				// the same list that addBreakpoints and removeBreakpoints change.
				for (GJaxbDatasetConfiguration.Emissions.Breakpoint bp : dsh.getDataset().getDatasetConfiguration().getEmissions().getBreakpoint()) {
					GJaxbGetBreakpointsResponse.Breakpoint bpe = new GJaxbGetBreakpointsResponse.Breakpoint();
					bpe.setName(bp.getName());
					res.getBreakpoint().add(bpe);
				}
			}
		}
		return res;
	}

	/**
	 * Adds each requested breakpoint name that the handler's configuration does not hold yet.
	 * Asking for "b1" and "b2" when "b1" exists adds only "b2". The change is made in place on the
	 * live configuration, and an unknown control is ignored.
	 */
	@Override
	public GJaxbAddBreakpointsResponse addBreakpoints(GJaxbAddBreakpoints parameters) throws FaultMessage {

		String key = parameters.getCollaborationName() + ":" + parameters.getKnowledgeSpaceName();
		try {
			AbstractSensorControl sensorControler = sensorControlsMap.getOrDefault(key, new HashMap<>()).get(parameters.getDataSourceId());
			if (sensorControler != null) {
				GJaxbDatasetHandler dsh = sensorControler.findDatasetHandlerByName(parameters.getDatasetHandler().getName());
				parameters.getBreakpoint().forEach(bp -> {
					// findBreakpoint is called once per request entry, so names repeated within
					// one request are added only once.
					if (sensorControler.findBreakpoint(bp.getName(), dsh.getDataset().getDatasetConfiguration()) == null) {
						GJaxbDatasetConfiguration.Emissions.Breakpoint nbp = new GJaxbDatasetConfiguration.Emissions.Breakpoint();
						nbp.setName(bp.getName());
						dsh.getDataset().getDatasetConfiguration().getEmissions().getBreakpoint().add(nbp);
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return new GJaxbAddBreakpointsResponse();
	}

	/**
	 * Removes breakpoints from the live configuration by name; names that are not present are
	 * skipped.
	 */
	@Override
	public GJaxbRemoveBreakpointsResponse removeBreakpoints(GJaxbRemoveBreakpoints parameters) throws FaultMessage {
		String key = parameters.getCollaborationName() + ":" + parameters.getKnowledgeSpaceName();
		AbstractSensorControl sensorControler = sensorControlsMap.getOrDefault(key, new HashMap<>()).get(parameters.getDataSourceId());
		if (sensorControler != null) {
			GJaxbDatasetHandler dsh = sensorControler.findDatasetHandlerByName(parameters.getDatasetHandler().getName());
			// An empty breakpoint list in the request means remove all, which clears every
			// breakpoint of the handler.
			if (parameters.getBreakpoint().size() == 0) {
				dsh.getDataset().getDatasetConfiguration().getEmissions().getBreakpoint().clear();
			} else {
				parameters.getBreakpoint().forEach(bp -> {
					GJaxbDatasetConfiguration.Emissions.Breakpoint existingBp = sensorControler.findBreakpoint(bp.getName(), dsh.getDataset().getDatasetConfiguration());
					if (existingBp != null) {
						dsh.getDataset().getDatasetConfiguration().getEmissions().getBreakpoint().remove(existingBp);
					}
				});
			}
		}
		return new GJaxbRemoveBreakpointsResponse();
	}

	/**
	 * Builds a reduced handler for responses: name, topic, size and status are copied, and the
	 * dataset is reduced by lightCopyOfDataSet.
	 */
	private GJaxbDatasetHandler lightCopyOfDataSetHandler(GJaxbDatasetHandler newDatasetHandler) {
		GJaxbDatasetHandler copyDatasetHandler = new GJaxbDatasetHandler();
		copyDatasetHandler.setName(newDatasetHandler.getName());
		copyDatasetHandler.setTopicToSubscribe(newDatasetHandler.getTopicToSubscribe());
		copyDatasetHandler.setDataset(lightCopyOfDataSet(newDatasetHandler.getDataset()));
		copyDatasetHandler.setDatasetSize(newDatasetHandler.getDatasetSize());
		copyDatasetHandler.setDatasetStatus(newDatasetHandler.getDatasetStatus());
		return copyDatasetHandler;
	}

	/**
	 * Keeps only the name, oracle name, topic and configuration of the dataset; every other
	 * dataset field is left unset in the copy.
	 */
	private GJaxbDataset lightCopyOfDataSet(GJaxbDataset dataset) {
		GJaxbDataset copyDataset = new GJaxbDataset();
		copyDataset.setName(dataset.getName());
		copyDataset.setOracleName(dataset.getOracleName());
		copyDataset.setTopicToSubscribe(dataset.getTopicToSubscribe());
		copyDataset.setDatasetConfiguration(dataset.getDatasetConfiguration());
		return copyDataset;
	}

	/**
	 * Adds a dataset to an existing control and returns the reduced model, so the response does
	 * not carry full dataset contents.
	 */
	@Override
	public GJaxbAddDatasetOnSensorControlerResponse addDatasetOnSensorControler(GJaxbAddDatasetOnSensorControler parameters) throws FaultMessage {
		GJaxbAddDatasetOnSensorControlerResponse response = new GJaxbAddDatasetOnSensorControlerResponse();
		try {
			AbstractSensorControl sensorControler = findSensorControlerFromDataSourceId(parameters.getDataSourceId(), parameters.getCollaborationName(), parameters.getKnowledgeSpaceName());
			if (sensorControler == null) {
				throw new Exception("Impossible to find sensor controler from: " + parameters.getDataSourceId());
			}

			GJaxbDataset newDataset = null;

			// A zipped dataset takes precedence over an inline one. The bytes are gunzipped to a
			// string, re-encoded as UTF-8, parsed to DOM and unmarshalled as a GJaxbDataset. This
			// is the reverse of the encoding written by storeDatasetOfSensorControler.
			if (parameters.isSetZip()) {
				String buffer = GZipUtil.unzip(parameters.getZip().getInputStream().readAllBytes());
				Document doc = DOMUtil.getInstance().parse(new ByteArrayInputStream(buffer.getBytes("UTF-8")));
				newDataset = XMLJAXBContext.getInstance().unmarshallDocument(doc, GJaxbDataset.class);
			} else {
				newDataset = parameters.getDataset();
			}

			// The control decides how the dataset becomes a handler; this method only returns the
			// model that results.
			sensorControler.addDataset(newDataset);
			response.setSensorControlerModel(lightCopyOfSensorControlerModel(sensorControler.getSensorControlerModel()));
			return response;
		} catch (Exception e) {
			e.printStackTrace();
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Returns the reduced model of one control, or a fault if the data source id is unknown for
	 * the pair.
	 */
	@Override
	public GJaxbGetDatasetOnSensorControlerResponse getDatasetOnSensorControler(GJaxbGetDatasetOnSensorControler parameters) throws FaultMessage {
		GJaxbGetDatasetOnSensorControlerResponse response = new GJaxbGetDatasetOnSensorControlerResponse();
		try {
			AbstractSensorControl sensorControler = findSensorControlerFromDataSourceId(parameters.getDataSourceId(), parameters.getCollaborationName(), parameters.getKnowledgeSpaceName());
			if (sensorControler == null) {
				throw new Exception("Impossible to find sensor controler from: " + parameters.getDataSourceId());
			}
			response.setSensorControlerModel(lightCopyOfSensorControlerModel(sensorControler.getSensorControlerModel()));
			return response;
		} catch (Exception e) {
			e.printStackTrace();
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Copies the data source id and protocol and reduces each dataset handler in order; any other
	 * model field is left unset.
	 */
	private GJaxbSensorControlerModel lightCopyOfSensorControlerModel(GJaxbSensorControlerModel sensorControlerModel) {
		GJaxbSensorControlerModel sensorControlerModelCopy = new GJaxbSensorControlerModel();
		sensorControlerModelCopy.setDataSourceId(sensorControlerModel.getDataSourceId());
		sensorControlerModelCopy.setProtocol(sensorControlerModel.getProtocol());
		sensorControlerModel.getDatasetHandler().forEach(dh -> {
			sensorControlerModelCopy.getDatasetHandler().add(lightCopyOfDataSetHandler(dh));
		});
		return sensorControlerModelCopy;
	}

	/**
	 * Removes the dataset given inside the request's handler from the resolved control; failures
	 * are wrapped into a FaultMessage.
	 */
	@Override
	public GJaxbRemoveDatasetOnSensorControlerResponse removeDatasetOnSensorControler(GJaxbRemoveDatasetOnSensorControler parameters) throws FaultMessage {
		GJaxbRemoveDatasetOnSensorControlerResponse response = new GJaxbRemoveDatasetOnSensorControlerResponse();
		try {
			AbstractSensorControl sensorControler = findSensorControlerFromDataSourceId(parameters.getDataSourceId(), parameters.getCollaborationName(), parameters.getKnowledgeSpaceName());
			sensorControler.removeDataset(parameters.getDatasetHandler().getDataset());
			return response;
		} catch (Exception e) {
			e.printStackTrace();
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Hands the dataset from the request to the control and returns the reduced form of the
	 * handler that the control gives back.
	 */
	@Override
	public GJaxbUpdateDatasetConfigurationResponse updateDatasetConfiguration(GJaxbUpdateDatasetConfiguration parameters) throws FaultMessage {
		GJaxbUpdateDatasetConfigurationResponse response = new GJaxbUpdateDatasetConfigurationResponse();
		try {
			AbstractSensorControl sensorControler = findSensorControlerFromDataSourceId(parameters.getDataSourceId(), parameters.getCollaborationName(), parameters.getKnowledgeSpaceName());
			GJaxbDatasetHandler newDatasetHandler = sensorControler.updateDatasetConfiguration(parameters.getDatasetHandler().getDataset());
			response.setDatasetHandler(lightCopyOfDataSetHandler(newDatasetHandler));
			return response;
		} catch (Exception e) {
			e.printStackTrace();
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Builds a backup of one control holding its data source id and, for each handler, the handler
	 * name plus the dataset gzipped as compact XML.
	 */
	@Override
	public GJaxbStoreDatasetOfSensorControlerResponse storeDatasetOfSensorControler(GJaxbStoreDatasetOfSensorControler parameters) throws FaultMessage {
		GJaxbStoreDatasetOfSensorControlerResponse response = new GJaxbStoreDatasetOfSensorControlerResponse();
		try {
			AbstractSensorControl sensorControler = findSensorControlerFromDataSourceId(parameters.getDataSourceId(), parameters.getCollaborationName(), parameters.getKnowledgeSpaceName());
			GJaxbSensorControlerBackup sensorControlerBackup = new GJaxbSensorControlerBackup();
			sensorControlerBackup.setDataSource(new GJaxbSensorControlerBackup.DataSource());
			sensorControlerBackup.getDataSource().setId(sensorControler.getSensorControlerModel().getDataSourceId());
			for (GJaxbDatasetHandler datasetHandler : sensorControler.getDatasetHandlers()) {
				Document xml = XMLJAXBContext.getInstance().marshallAnyElement(datasetHandler.getDataset());
				GJaxbDatasetInfo di = new GJaxbDatasetInfo();
				di.setName(datasetHandler.getName());
				// Namespace cleaning runs after compact printing and before zipping, so the stored
				// XML is the cleaned form.
				String xmlString = XMLNSCleaner.clean(XMLCompactPrinter.print(xml));
				byte[] gzipCompressed = GZipUtil.zip(xmlString);
				// The bytes travel as an attachment labelled application/gzip, the same form
				// addDatasetOnSensorControler accepts through its zip field.
				di.setZip(new DataHandler(new ByteArrayDataSource(gzipCompressed, "application/gzip")));
				sensorControlerBackup.getDatasetInfo().add(di);
			}
			response.setSensorControlerBackup(sensorControlerBackup);
			return response;
		} catch (Exception e) {
			e.printStackTrace();
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Calls storeDatasetOfSensorControler once per control of the pair and collects the backups in
	 * map iteration order. A failure on any control aborts the call with no partial result, and an
	 * unknown pair gives an empty list.
	 */
	@Override
	public GJaxbStoreAllDatasetsOfAllSensorControlersResponse storeAllDatasetsOfAllSensorControlers(GJaxbStoreAllDatasetsOfAllSensorControlers parameters) throws FaultMessage {
		GJaxbStoreAllDatasetsOfAllSensorControlersResponse response = new GJaxbStoreAllDatasetsOfAllSensorControlersResponse();
		try {
			String key = parameters.getCollaborationName() + ":" + parameters.getKnowledgeSpaceName();
			if (sensorControlsMap.get(key) != null) {
				for (Map.Entry<String, AbstractSensorControl> entry : sensorControlsMap.get(key).entrySet()) {
					GJaxbStoreDatasetOfSensorControler req = new GJaxbStoreDatasetOfSensorControler();
					req.setDataSourceId(entry.getValue().getSensorControlerModel().getDataSourceId());
					req.setCollaborationName(parameters.getCollaborationName());
					req.setKnowledgeSpaceName(parameters.getKnowledgeSpaceName());
					GJaxbStoreDatasetOfSensorControlerResponse resp = storeDatasetOfSensorControler(req);
					response.getSensorControlerBackup().add(resp.getSensorControlerBackup());
				}
			}
			return response;
		} catch (Exception e) {
			e.printStackTrace();
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Returns each recorded XML event of the named handler as a compact string, along with the
	 * reduced handler.
	 */
	@Override
	public GJaxbGetXMLDataOfDatasetResponse getXMLDataOfDataset(GJaxbGetXMLDataOfDataset parameters) throws FaultMessage {
		GJaxbGetXMLDataOfDatasetResponse response = new GJaxbGetXMLDataOfDatasetResponse();
		try {
			AbstractSensorControl sensorControler = findSensorControlerFromDataSourceId(parameters.getDataSourceId(), parameters.getCollaborationName(), parameters.getKnowledgeSpaceName());
			GJaxbDatasetHandler datasetHandler = sensorControler.findDatasetHandlerByName(parameters.getDatasetHandler().getName());
			response.setXmlData(new GJaxbGetXMLDataOfDatasetResponse.XmlData());
			// The control's datasets map is indexed first by the handler's topic and then by the
			// handler's name.
			List<Element> xmlElmts = sensorControler.getDatasetsMap().get(datasetHandler.getTopicToSubscribe()).get(datasetHandler.getName());

			// A handler with no recorded events is reported as a fault, not returned as an empty
			// list.
			if (xmlElmts == null || xmlElmts.size() == 0) {
				throw new Exception("Impossible to find xml data corresponding to: " + datasetHandler.getName());
			}

			if (xmlElmts != null) {
				for (Element event : xmlElmts) {
					response.getXmlData().getAnyXMLEvent().add(XMLCompactPrinter.print(event));
				}
			}
			response.setDatasetHandler(lightCopyOfDataSetHandler(datasetHandler));
			return response;
		} catch (Exception e) {
			e.printStackTrace();
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Starts a repeating sensor event for one data source id and scheduler id. Calling it again
	 * with ids that are already running changes nothing and still returns the ids. Synchronized so
	 * that two starts cannot both create a scheduler for the same pair.
	 */
	@Override
	public synchronized GJaxbStartContinuousSignalOnJSONConnectorResponse startContinuousSignalOnJSONConnector(GJaxbStartContinuousSignalOnJSONConnector parameters) throws FaultMessage {
		GJaxbStartContinuousSignalOnJSONConnectorResponse response = new GJaxbStartContinuousSignalOnJSONConnectorResponse();
		try {
			// Creates the inner scheduler map on first use for this data source id.
			if (schedulerBySensor.get(parameters.getDataSourceId()) == null) {
				schedulerBySensor.put(parameters.getDataSourceId(), new ConcurrentHashMap<String, ScheduledExecutorService>());
			}
			if (schedulerBySensor.get(parameters.getDataSourceId()).get(parameters.getSchedulerId()) == null) {

				// The clone fixes the baseline values. Each run rewrites the request's own event,
				// so without this copy the noise would pile up from one run to the next.
				GJaxbSensorEvent initialSensorEvent = GenericModelHelper.clone(parameters.getSensorEvent(), GJaxbSensorEvent.class);

				// One thread per scheduler, so runs of one signal never overlap; it is registered
				// before scheduling so that a concurrent check already sees the signal as started.
				ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
				schedulerBySensor.get(parameters.getDataSourceId()).put(parameters.getSchedulerId(), scheduler);

				Runnable runnable = new Runnable() {
					@Override
					public void run() {
						try {
							GJaxbSendEventToSensor request = new GJaxbSendEventToSensor();
							request.setCollaborationName(parameters.getCollaborationName());
							request.setKnowledgeSpaceName(parameters.getKnowledgeSpaceName());
							request.setDataSourceId(parameters.getDataSourceId());

							// This is the request's own event object; every run changes it in
							// place and then sends it.
							GJaxbSensorEvent sensorEvent = parameters.getSensorEvent();

							// The noise is a half-width around the baseline: temperature 37.0 with
							// noise 0.5 gives a value drawn from 36.5 to 37.5 on each run.
							double noise = parameters.getNoise();

							if (sensorEvent.getSensorType().equals(GJaxbSensorType.BODY)) {
								if (parameters.getSensorEvent().getData().getBody().getTemperature() != null) {
									// change the data
									double temperature = initialSensorEvent.getData().getBody().getTemperature().floatValue();
									double minTemperature = temperature - noise;
									double maxTemperature = temperature + noise;
									double newTemperature = RandomUtil.randomBetween(minTemperature, maxTemperature);
									parameters.getSensorEvent().getData().getBody().setTemperature((float) newTemperature);
								} else if (parameters.getSensorEvent().getData().getBody().getCardiacRythm() != null) {
									int cardiacRythm = initialSensorEvent.getData().getBody().getCardiacRythm();
									// The bounds are truncated to int: rhythm 70 with noise 2.5
									// gives bounds 67 and 72.
									int minCardiacRythm = (int) (cardiacRythm - noise);
									int maxCardiacRythm = (int) (cardiacRythm + noise);
									int newCardiacRythm = RandomUtil.randomBetween(minCardiacRythm, maxCardiacRythm);
									parameters.getSensorEvent().getData().getBody().setCardiacRythm(newCardiacRythm);
								}
							}

							// Each run stamps the event with a fresh date before it is marshalled.
							sensorEvent.setDate(XMLGregorianCalendarHelper.getInstance().getNewCalendar());
							Document payload = XMLJAXBContext.getInstance().marshallAnyElement(sensorEvent);
							request.setPayload(new GJaxbSendEventToSensor.Payload());
							request.getPayload().setAny(payload.getDocumentElement());
							request.setStatus(GJaxbStatusType.ACTIVE);
							// Goes through the same path as an external call, so a data source id
							// that is unknown for the pair makes this run fail.
							sendEventToSensor(request);
						} catch (Exception e) {
							// The failure is only logged; an exception escaping the task would
							// cancel every later run of a fixed-rate schedule.
							LOG.warn("Impossible to send continuous signal : " + e.getMessage());
						}
					}
				};
				try {
					// The initial delay of 0 sends the first event at once; the frequency value is
					// the period in milliseconds, so 1000 means one event per second.
					scheduler.scheduleAtFixedRate(runnable, 0, parameters.getFrequency(), TimeUnit.MILLISECONDS);
				} catch (RuntimeException e) {
					schedulerBySensor.get(parameters.getDataSourceId()).remove(parameters.getSchedulerId());
					scheduler.shutdownNow();
					throw e;
				}
			}
		} catch (Exception e) {
			throw new FaultMessage(e.getMessage(), null, e);
		}
		response.setDataSourceId(parameters.getDataSourceId());
		response.setSchedulerId(parameters.getSchedulerId());
		return response;
	}

	/**
	 * Stops and forgets one signal; unknown ids are ignored. Once the entry is removed,
	 * continuousSignalIsStartedOnJSONConnector reports false for it.
	 */
	@Override
	public GJaxbPauseContinuousSignalOnJSONConnectorResponse pauseContinuousSignalOnJSONConnector(GJaxbPauseContinuousSignalOnJSONConnector parameters) throws FaultMessage {
		Map<String, ScheduledExecutorService> schedulers = schedulerBySensor.get(parameters.getDataSourceId());
		// Removing before shutting down means the entry is gone even though the running task is
		// only interrupted.
		ScheduledExecutorService scheduler = schedulers != null ? schedulers.remove(parameters.getSchedulerId()) : null;
		if (scheduler != null) {
			scheduler.shutdownNow();
		}
		return new GJaxbPauseContinuousSignalOnJSONConnectorResponse();
	}

	/**
	 * Applies new frequency, noise or event by stopping the scheduler and starting a new one under
	 * the same ids.
	 */
	@Override
	public GJaxbUpdateContinuousSignalOnJSONConnectorResponse updateContinuousSignalOnJSONConnector(GJaxbUpdateContinuousSignalOnJSONConnector parameters) throws FaultMessage {
		GJaxbPauseContinuousSignalOnJSONConnector pauseReq = new GJaxbPauseContinuousSignalOnJSONConnector();
		pauseReq.setDataSourceId(parameters.getDataSourceId());
		pauseReq.setSchedulerId(parameters.getSchedulerId());
		pauseReq.setCollaborationName(parameters.getCollaborationName());
		pauseReq.setKnowledgeSpaceName(parameters.getKnowledgeSpaceName());
		// The pause must come first; while the old scheduler is still registered, the start call
		// would see it and do nothing.
		pauseContinuousSignalOnJSONConnector(pauseReq);

		GJaxbStartContinuousSignalOnJSONConnector startReq = new GJaxbStartContinuousSignalOnJSONConnector();
		startReq.setDataSourceId(parameters.getDataSourceId());
		startReq.setSchedulerId(parameters.getSchedulerId());
		startReq.setCollaborationName(parameters.getCollaborationName());
		startReq.setKnowledgeSpaceName(parameters.getKnowledgeSpaceName());
		startReq.setNoise(parameters.getNoise());
		startReq.setFrequency(parameters.getFrequency());
		startReq.setSensorEvent(parameters.getSensorEvent());
		// The new event becomes the baseline clone, so noise is now centred on the updated values.
		startContinuousSignalOnJSONConnector(startReq);

		return new GJaxbUpdateContinuousSignalOnJSONConnectorResponse();
	}

	/**
	 * Reports true only while a scheduler is registered for both ids; it does not check whether
	 * the control itself still exists.
	 */
	@Override
	public GJaxbContinuousSignalIsStartedOnJSONConnectorResponse continuousSignalIsStartedOnJSONConnector(GJaxbContinuousSignalIsStartedOnJSONConnector parameters) throws FaultMessage {
		GJaxbContinuousSignalIsStartedOnJSONConnectorResponse response = new GJaxbContinuousSignalIsStartedOnJSONConnectorResponse();
		response.setIsStarted(false);
		if (schedulerBySensor.get(parameters.getDataSourceId()) != null && schedulerBySensor.get(parameters.getDataSourceId()).get(parameters.getSchedulerId()) != null) {
			response.setIsStarted(true);
		}
		return response;
	}

	/**
	 * Scans the inner map comparing keys and returns null when the pair or the id is unknown. A
	 * null id matches nothing instead of reaching the map with a null key.
	 */
	private AbstractSensorControl findSensorControlerFromDataSourceId(String dataSourceId, String collaborationName, String knowledgeSpaceName) throws Exception {
		AbstractSensorControl provider = null;
		String key = collaborationName + ":" + knowledgeSpaceName;
		if (sensorControlsMap.get(key) != null) {
			for (Iterator iterator = sensorControlsMap.get(key).entrySet().iterator(); iterator.hasNext();) {
				Map.Entry<String, AbstractSensorControl> entry = (Map.Entry<String, AbstractSensorControl>) iterator.next();
				String dsId = entry.getKey();
				if (dsId.equals(dataSourceId)) {
					provider = entry.getValue();
					break;
				}
			}
		}
		return provider;
	}

	@Override
	public GJaxbSendEventToSensorResponse sendEventToSensor(GJaxbSendEventToSensor parameters) throws FaultMessage {

		GJaxbSendEventToSensorResponse res = new GJaxbSendEventToSensorResponse();

		try {
			AbstractSensorControl sensorControler = findSensorControlerFromDataSourceId(parameters.getDataSourceId(), parameters.getCollaborationName(), parameters.getKnowledgeSpaceName());
			Object any = parameters.getPayload().getAny();
			// A payload of a type the service binds (a JSON connector's sensor event) arrives as that bean.
			Element elmt = any instanceof Element ? (Element) any : XMLJAXBContext.getInstance().marshallAnyElement(any).getDocumentElement();
			// The element is wrapped into its own Document before it is logged and sent.
			Document payload = DOMUtil.getInstance().createDocumentFromElement(elmt);
			LOG.debug("event to send:\n" + XMLPrettyPrinter.print(payload));
			// Only fields that are set reach the context; an unset status or label adds no entry
			// at all.
			Map<QName, String> context = new HashMap<>();
			if (parameters.isSetStatus()) {
				context.put(new QName("http://fr.belmerix.gind", "status"), parameters.getStatus().toString());
			}
			if (parameters.isSetLabel()) {
				context.put(new QName("http://fr.belmerix.gind", "label"), parameters.getLabel().toString());
			}

			// Topics and the last argument are left null, so the control chooses them.
			sensorControler.sendEvent(payload, null, context, parameters.getCollaborationName(), parameters.getKnowledgeSpaceName(), null);

		} catch (Exception e) {
			e.printStackTrace();
			throw new FaultMessage(e.getMessage(), null, e);
		}
		return res;
	}

	/**
	 * Compares protocols case-insensitively and returns the full models, not the reduced copies
	 * used by the dataset operations.
	 */
	@Override
	public GJaxbFindSensorControlerByProtocolResponse findSensorControlerByProtocol(GJaxbFindSensorControlerByProtocol parameters) throws FaultMessage {
		GJaxbFindSensorControlerByProtocolResponse res = new GJaxbFindSensorControlerByProtocolResponse();
		String key = parameters.getCollaborationName() + ":" + parameters.getKnowledgeSpaceName();
		if (sensorControlsMap.get(key) != null) {
			for (Map.Entry<String, AbstractSensorControl> entry : sensorControlsMap.get(key).entrySet()) {
				AbstractSensorControl sensorControler = entry.getValue();
				String protocol = sensorControler.getSensorControlerModel().getProtocol().toLowerCase();
				// The left side is already lower case; both sides are lowered again before the
				// equality check.
				if (protocol.toLowerCase().equals(parameters.getProtocol().toLowerCase())) {
					res.getSensorControlerModel().add(entry.getValue().getSensorControlerModel());
				}
			}
		}
		return res;
	}

	/**
	 * Returns the full model, or a response with no model when the id is unknown for the pair.
	 */
	@Override
	public GJaxbGetSensorControlerResponse getSensorControler(GJaxbGetSensorControler parameters) throws FaultMessage {
		GJaxbGetSensorControlerResponse res = new GJaxbGetSensorControlerResponse();
		try {
			AbstractSensorControl sensor = findSensorControlerFromDataSourceId(parameters.getDataSourceId(), parameters.getCollaborationName(), parameters.getKnowledgeSpaceName());
			if (sensor != null) {
				res.setSensorControlerModel(sensor.getSensorControlerModel());
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new FaultMessage(e.getMessage(), null, e);
		}
		return res;
	}

	/**
	 * Lists the full model of each control under the pair, in map iteration order; an unknown pair
	 * gives an empty list.
	 */
	@Override
	public GJaxbGetSensorControlersResponse getSensorControlers(GJaxbGetSensorControlers parameters) throws FaultMessage {
		GJaxbGetSensorControlersResponse res = new GJaxbGetSensorControlersResponse();
		String key = parameters.getCollaborationName() + ":" + parameters.getKnowledgeSpaceName();
		if (sensorControlsMap.get(key) != null) {
			for (Map.Entry<String, AbstractSensorControl> entry : sensorControlsMap.get(key).entrySet()) {
				res.getSensorControlerModel().add(entry.getValue().getSensorControlerModel());
			}
		}
		return res;
	}

	/**
	 * Publishes the payload on each topic without waiting for it. The calling thread returns at
	 * once and errors from the broker are only printed. The context map passed in is filled in
	 * later on the worker thread.
	 */
	public void sendSpecificInternalEventToBroker(Document payload, List<QName> topics, Map<QName, String> context, String collaborationName, String knowledgeSpaceName) throws Exception {
		Notifier notifier = eventSensorControlerWebService.getSensorControlerSubscriber().getNotifier();
		if (context == null) {
			context = new HashMap<>();
		}
		// One id is created per call and shared by the notifications on every topic, so those
		// notifications can be told to belong to the same event.
		final String eventId = "event-" + UUID.randomUUID().toString();

		final List<QName> finalTopics = topics;
		final Map<QName, String> finalContext = context;
		// A new executor is created for each call and shut down right after the task is submitted,
		// so its thread ends once the sends finish.
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(
				new Runnable() {
					@Override
					public void run() {
						try {
							// The collaboration, knowledge space and event id entries overwrite
							// any entries of the same name that the caller put in the map.
							finalContext.put(new QName("http://www.gind.belmerix.fr", "collaborationName"), collaborationName);
							finalContext.put(new QName("http://www.gind.belmerix.fr", "knowledgeSpaceName"), knowledgeSpaceName);
							finalContext.put(new QName("http://www.gind.belmerix.fr", "eventId"), eventId);
							for (QName t : finalTopics) {
								// Locking on the shared notifier stops the worker threads of
								// several concurrent calls from sending at the same time; topics
								// are sent one after the other in list order.
								synchronized (notifier) {
									notifier.sendNotificationOnTopic(payload, t, finalContext, true);
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
		// shutdown lets the task already submitted run to the end and only refuses new tasks.
		executor.shutdown();

	}

}
