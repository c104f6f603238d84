/*
 * Stand-in for the event broker (an outside server) behind the EventBroker SOAP port, as
 * EventBrokerClient calls it. In memory: register keeps the topics a producer address publishes
 * on, unregister forgets the address, getAllTopics answers the topics of every registered
 * producer, each once. main publishes it on the address given as its argument.
 */
package stubs.broker;

import fr.belmerix.gind.event.event_broker.EventBroker;
import fr.belmerix.gind.event.event_broker.FaultMessage;
import fr.belmerix.gind.event.event_broker.data.GJaxbGetAllTopics;
import fr.belmerix.gind.event.event_broker.data.GJaxbGetAllTopicsResponse;
import fr.belmerix.gind.event.event_broker.data.GJaxbRegister;
import fr.belmerix.gind.event.event_broker.data.GJaxbRegisterResponse;
import fr.belmerix.gind.event.event_broker.data.GJaxbTopic;
import fr.belmerix.gind.event.event_broker.data.GJaxbUnregister;
import fr.belmerix.gind.event.event_broker.data.GJaxbUnregisterResponse;

import jakarta.jws.WebService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import stubs.soap.SoapHost;

@WebService(serviceName = "event-broker-service", portName = "event-broker-serviceSOAP", targetNamespace = "http://www.gind.belmerix.fr/event/event_broker/", endpointInterface = "fr.belmerix.gind.event.event_broker.EventBroker")
public class EventBrokerStandIn implements EventBroker {

	private final Map<String, List<GJaxbTopic>> topicsByProducer = new LinkedHashMap<>();

	public synchronized Map<String, List<GJaxbTopic>> getProducers() {
		return new LinkedHashMap<>(topicsByProducer);
	}

	@Override
	public synchronized GJaxbRegisterResponse register(GJaxbRegister parameters) throws FaultMessage {
		if (parameters.getAddress() == null) {
			throw new FaultMessage("register: no producer address", null);
		}
		topicsByProducer.put(parameters.getAddress(), List.copyOf(parameters.getTopic()));
		return new GJaxbRegisterResponse();
	}

	@Override
	public synchronized GJaxbUnregisterResponse unregister(GJaxbUnregister parameters) throws FaultMessage {
		if (topicsByProducer.remove(parameters.getAddress()) == null) {
			throw new FaultMessage("unregister: unknown producer " + parameters.getAddress(), null);
		}
		return new GJaxbUnregisterResponse();
	}

	@Override
	public synchronized GJaxbGetAllTopicsResponse getAllTopics(GJaxbGetAllTopics parameters) throws FaultMessage {
		GJaxbGetAllTopicsResponse response = new GJaxbGetAllTopicsResponse();
		Map<QName, GJaxbTopic> topics = new LinkedHashMap<>();
		topicsByProducer.values().forEach(list -> list.forEach(t -> topics.putIfAbsent(t.getName(), t)));
		response.getTopic().addAll(topics.values());
		return response;
	}

	/** Publishes the broker at an address (e.g. http://127.0.0.1:9130/eventBroker) on a server of its own. */
	public EventBrokerStandIn publish(String address) throws Exception {
		SoapHost.of(address).publish(address, this);
		return this;
	}

	public static void main(String[] args) throws Exception {
		String address = args.length > 0 ? args[0] : "http://127.0.0.1:9130/eventBroker";
		new EventBrokerStandIn().publish(address);
		System.out.println("event broker stand-in at " + address);
	}
}
