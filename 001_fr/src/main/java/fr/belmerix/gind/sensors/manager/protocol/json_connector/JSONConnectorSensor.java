/*
 * Represents a sensor that receives its events over an HTTP JSON connector instead of connecting
 * out to a remote producer. When it connects, it registers itself in a static map keyed by its
 * data source id and advertises an external URL that points at the connector's POST route. The
 * REST resource in this package then finds it through findJsonAgent, using the regex-friendly form
 * of its producer agent name. It advertises a single topic that carries a single message type.
 */
package fr.belmerix.gind.sensors.manager.protocol.json_connector;

import fr.belmerix.gind.commons.utils.net.IPUtil;
import fr.belmerix.gind.commons.utils.regexp.RegExpHelper;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;
import fr.belmerix.gind.sensors.manager.SensorManagerWebService;
import fr.belmerix.gind.sensors.manager.protocol.AbstractSensor;
import fr.belmerix.gind.sensors.model.GJaxbSensorUIConfiguration;

import jakarta.jws.WebService;
import jakarta.xml.ws.BindingType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;

@WebService(portName = "producerServiceSOAP", 
	serviceName = "producerService", targetNamespace = "http://www.gind.belmerix.fr/wsn/service/WsnProducer", 
	endpointInterface = "fr.belmerix.gind.wsn.service.wsnproducer.NotificationProducer")
@BindingType(value = "http://schemas.xmlsoap.org/wsdl/soap/http")
public class JSONConnectorSensor extends AbstractSensor {

	private static final QName MESSAGE_TYPE = new QName("http://www.gind.belmerix.fr/json_connector", "sensorEvent");
	public static QName SENSOR_TOPIC  = new QName("http://www.mines-albi.fr/rio/SensorEvent_Topic", "SensorEvent_Topic");

	/**
	 * Shared by every instance and by request threads, hence concurrent. It is keyed by data
	 * source id, so connecting again with the same id replaces the earlier entry. Entries are
	 * added only in connectOnRealProducer.
	 */
	private static Map<String, JSONConnectorSensor> jsonAgents = new ConcurrentHashMap<>();

	//--------------------------------------------------------------------------
	//
	//                             Constructors
	//
	//--------------------------------------------------------------------------

	public JSONConnectorSensor(SensorManagerWebService eventSensorWebService, GJaxbNode dataSource, String collaborationName, String knowledgeSpaceName, List<GJaxbProperty> context,  GJaxbSensorUIConfiguration providerAgentUiConfiguration)
			throws Exception {
		super(eventSensorWebService, dataSource, collaborationName, knowledgeSpaceName, context,  providerAgentUiConfiguration);
		// The notifier takes the producer agent name, the same name that, once made
		// regex-friendly, forms the {sensorName} segment of the connector URL.
		getNotifier().setName(this.producerAgentName);
	}

	//--------------------------------------------------------------------------
	//
	//                               Methods
	//
	//--------------------------------------------------------------------------

	/**
	 * The started sensor whose name appears as {sensorName} in the JSON connector's paths, or null.
	 */
	static JSONConnectorSensor findJsonAgent(String sensorName) {
		// Linear scan that returns the first match. Names go through the same toRegexFriendlyName
		// conversion used to build the external URL, so a sensor is found only after
		// connectOnRealProducer has put it in the map.
		for (JSONConnectorSensor jsonAgent : jsonAgents.values()) {
			if (RegExpHelper.toRegexFriendlyName(jsonAgent.producerAgentName).equals(sensorName)) {
				return jsonAgent;
			}
		}
		return null;
	}

	@Override
	public Map<QName, List<QName>> getMessageTypesByTopics() {
		// Builds a new map on each call: one topic mapped to a one-element list holding the
		// sensorEvent message type.
		Map<QName, List<QName>> messageTypesByTopics = new HashMap<>();
		messageTypesByTopics.put(SENSOR_TOPIC,  Arrays.asList(MESSAGE_TYPE));
		return messageTypesByTopics;
	}

	@Override
	public synchronized void connectOnRealProducer(final String collaborationName, final String knowledgeSpaceName) throws Exception {
		// The host entry is dereferenced without a null check, so a context without it fails here
		// before anything is registered.
		String host = eventSensorWebService.getContext().get("host").toString();
		// Without a listener port, nothing is registered and no external URL is set, so the
		// connector routes cannot reach this sensor. A non-numeric port makes parseInt throw.
		if (eventSensorWebService.getContext().get("json-connector-listener-port") != null) {
			int port = Integer.parseInt(eventSensorWebService.getContext().get("json-connector-listener-port").toString());
			String base_uri = "http://0.0.0.0:" + port;
			Integer proxify = null;
			// The optional proxy port and protocol (HTTP unless given) only shape the advertised
			// address.
			if (eventSensorWebService.getContext().get("proxy-port") != null) {
				proxify = Integer.parseInt(eventSensorWebService.getContext().get("proxy-port").toString());
			}
			IPUtil.TRANSPORT_PROTOCOL protocol = IPUtil.TRANSPORT_PROTOCOL.HTTP;
			if (eventSensorWebService.getContext().get("protocol") != null) {
				protocol = IPUtil.TRANSPORT_PROTOCOL.fromString(eventSensorWebService.getContext().get("protocol").toString());
			}
			String pretty_address = IPUtil.createPrettyHost(host, port, protocol, proxify);
			jsonAgents.put(dataSource.getId(), this);
				// The advertised URL ends in /jsonConnector/{name}/event/sensorEvent, which is the
				// POST route of SensorsEventsResource. For example, a converted name X gives
				// <pretty address>/jsonConnector/X/event/sensorEvent.
				sensorModel.setExternalUrl(pretty_address+ "/jsonConnector/" + RegExpHelper.toRegexFriendlyName(producerAgentName) + "/event" +  "/sensorEvent");
		}
	}

	/**
	 * No-op. This sensor opens no outbound connection, and neither lifecycle hook touches the
	 * jsonAgents map.
	 */
	@Override
	public void deconnectOnRealProducer() throws Exception {
	}

	@Override
	public void stop() throws Exception {
	}

}
