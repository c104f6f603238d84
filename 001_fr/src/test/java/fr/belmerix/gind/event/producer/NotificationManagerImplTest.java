/*
 * Checks NotificationManagerImpl as a WS-Notification producer. It covers SOAP and in-JVM
 * subscriptions, unsubscribing, SOAP delivery to a published consumer, message-content filters,
 * refusal of topics and dialects outside a topic set, and topic lookup from payload types. A
 * loopback connector is added once to the shared Jetty server, and every address is built from
 * base. Client queues each Notify it gets, so tests can poll for it.
 */
package fr.belmerix.gind.event.producer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.belmerix.gind.commons.utils.ws.StaticJettyServer;
import fr.belmerix.gind.event.consumer.AbstractNotifierClient;
import fr.belmerix.gind.event.consumer.NotificationConsumerWebService;
import fr.belmerix.gind.event.helper.WSNHelper;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.wsn.b_2_extension.GJaxbAndmessageContaining;
import fr.belmerix.gind.wsn.b_2_extension.GJaxbOrmessageContaining;
import fr.belmerix.gind.wsn.service.wsnproducer.ResourceUnknownFault;
import fr.belmerix.gind.wsn.service.wsnproducer.TopicExpressionDialectUnknownFault;
import fr.belmerix.gind.wsn.service.wsnproducer.TopicNotSupportedFault;

import gind.org.oasis_open.docs.wsn.b_2.GJaxbNotify;
import gind.org.oasis_open.docs.wsn.b_2.GJaxbSubscribe;
import gind.org.oasis_open.docs.wsn.b_2.GJaxbTopicExpressionType;
import gind.org.oasis_open.docs.wsn.t_1.GJaxbTopicNamespaceType;
import gind.org.oasis_open.docs.wsn.t_1.GJaxbTopicSetType;

import jakarta.jws.WebService;
import jakarta.xml.bind.JAXBElement;
import jakarta.xml.ws.Endpoint;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

class NotificationManagerImplTest {

	/**
	 * Both topics share the event type namespace. The delivery tests subscribe only to TOPIC_A, so
	 * messages on TOPIC_B show what must not arrive.
	 */
	static final QName TOPIC_A = new QName("http://www.gind.belmerix.fr/EventType", "addNodeTopic");
	static final QName TOPIC_B = new QName("http://www.gind.belmerix.fr/EventType", "allEdgeTopic");
	/**
	 * The name of an attribute that the producer puts on a Notify, checked at the end of the
	 * remote consumer test.
	 */
	static final QName EVENT_ID = new QName("http://www.gind.belmerix.fr", "eventId");

	/**
	 * Set once in loopbackServer, so every producer and client address points at the loopback
	 * connector.
	 */
	static String base;

	/**
	 * Published over SOAP at /producer once for the whole class.
	 */
	static NotificationManagerImpl publishedProducer;

	/**
	 * Its WebService annotation lets it serve as a NotifierClient endpoint; notify only queues
	 * what arrives.
	 */
	@WebService(serviceName = "NotifierClientService", portName = "NotifierClientEndpoint", targetNamespace = "http://www.gind.belmerix.fr/notifier", endpointInterface = "fr.belmerix.gind.notifier.NotifierClient")
	public static class Client extends AbstractNotifierClient {
		final BlockingQueue<GJaxbNotify> received = new LinkedBlockingQueue<>();

		public Client(String address) throws Exception {
			super(address);
		}

		@Override
		public void notify(GJaxbNotify notify) {
			received.add(notify);
		}

		/**
		 * Waits up to 5 s, then gives the local name of the first message in the Notify, or null
		 * when none came.
		 */
		String next() throws Exception {
			GJaxbNotify notify = received.poll(5, TimeUnit.SECONDS);
			return notify == null ? null : WSNHelper.getInstance().getFirstMessageInNotification(notify).getDocumentElement().getLocalName();
		}
	}

	@BeforeAll
	static void loopbackServer() throws Exception {
		// Every endpoint of this JVM is served by the shared Jetty server, which listens on all
		// interfaces; a connector on the loopback interface is put first on the port so that the
		// services reuse it.
		StaticJettyServer.getInstance().start();
		Server server = StaticJettyServer.getInstance().getHandlers().getServer();
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		// Port 0 asks for a free loopback port, which is released before the connector binds it.
		try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
			connector.setPort(socket.getLocalPort());
		}
		server.addConnector(connector);
		connector.start();
		base = "http://127.0.0.1:" + connector.getPort();
		publishedProducer = producer("/producer");
		Endpoint.publish(base + "/producer", publishedProducer);
	}

	/**
	 * Builds a root element in a fixed namespace with text such as "a payload"; the content
	 * filters match that text and the typed-topic test matches the root element.
	 */
	static Document event(String name) throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		doc.appendChild(doc.createElementNS("http://example.org/events", name)).setTextContent(name + " payload");
		return doc;
	}

	static NotificationManagerImpl producer(String path) {
		// No topic set and no topic namespace, unlike the strict and typed tests, so any topic can
		// be subscribed to.
		return new NotificationManagerImpl(base + path, null, "test", new HashMap<>(), null, null);
	}

	static void publishAAndB(NotificationManagerImpl producer) throws Exception {
		// Sends a on TOPIC_A and then b on TOPIC_B, so a TOPIC_A subscriber must see only a.
		producer.getNotifier().sendNotificationOnTopic(event("a"), TOPIC_A, null, false);
		producer.getNotifier().sendNotificationOnTopic(event("b"), TOPIC_B, null, false);
	}

	@Test
	void consumerSubscribesBySoapToPublishedProducer() throws Exception {
		NotificationManagerImpl producer = publishedProducer;
		Client client = new Client(base + "/consumer1");

		// Subscribes over SOAP; unsubscribe needs the id returned here.
		String subscriptionId = client.subscribeOn(base + "/producer", TOPIC_A);
		publishAAndB(producer);
		// Only the TOPIC_A message reaches the client.
		assertEquals("a", client.next());

		client.unsubscribeOn(base + "/producer", subscriptionId);
		publishAAndB(producer);
		assertTrue(client.received.isEmpty());
	}

	@Test
	void consumerSubscribesToProducerInSameJvm() throws Exception {
		NotificationManagerImpl producer = producer("/inJvmProducer");
		Client client = new Client(base + "/consumer2");

		// Passes the producer object itself instead of its address.
		String subscriptionId = client.subscribeOn(producer, TOPIC_A);
		publishAAndB(producer);
		assertEquals("a", client.next());

		// Unsubscribes directly on the producer, using the id returned by subscribe.
		producer.unsubscribe(WSNHelper.getInstance().createUnSubscription(subscriptionId));
		publishAAndB(producer);
		assertTrue(client.received.isEmpty());
	}

	@Test
	void publishedConsumerReceivesNotifyBySoap() throws Exception {
		Client client = new Client(base + "/notified");
		// start publishes the consumer at host:port/serviceName and passes each Notify it gets to
		// notifierClient.
		NotificationConsumerWebService consumerService = new NotificationConsumerWebService();
		Map<String, Object> context = new HashMap<>();
		context.put("host", "127.0.0.1");
		// The port is taken from after the last colon of base.
		context.put("port", base.substring(base.lastIndexOf(':') + 1));
		context.put("serviceName", "notified");
		context.put("notifierClient", client);
		consumerService.start(context);

		// Another name of the same endpoint, so the producer does not find the client in this JVM.
		NotificationManagerImpl producer = producer("/remoteProducer");
		// Subscribes the localhost form of the consumer address, so delivery goes over SOAP.
		producer.subscribe(WSNHelper.getInstance().createSubscription(base.replace("127.0.0.1", "localhost") + "/notified", TOPIC_A, null, null));
		// The map adds EVENT_ID = event-1 as an attribute of the Notify sent.
		producer.getNotifier().sendNotificationOnTopic(event("c"), TOPIC_A, Map.of(EVENT_ID, "event-1"), false);

		GJaxbNotify notify = client.received.poll(5, TimeUnit.SECONDS);
		assertEquals("c", WSNHelper.getInstance().getFirstMessageInNotification(notify).getDocumentElement().getLocalName());
		// The attribute arrives among the Notify's other attributes.
		assertEquals("event-1", notify.getOtherAttributes().get(EVENT_ID));
	}

	@Test
	void messageContentFiltersSelectNotifications() throws Exception {
		NotificationManagerImpl producer = producer("/filtering");
		Client client = new Client(base + "/consumer4");
		// The and filter needs all of its strings, the or filter any one. "a payload" holds both
		// and strings, while "b payload" lacks "a payload" and matches no or string. "c payload"
		// matches or, so a arrives, then c.
		GJaxbAndmessageContaining and = new GJaxbAndmessageContaining();
		and.getMessage().addAll(List.of("payload", "a payload"));
		GJaxbOrmessageContaining or = new GJaxbOrmessageContaining();
		or.getMessage().addAll(List.of("x payload", "c payload"));
		client.subscribeOn(producer, TOPIC_A, and, null);
		client.subscribeOn(producer, TOPIC_A, null, or);

		for (String name : List.of("a", "b", "c")) {
			producer.getNotifier().sendNotificationOnTopic(event(name), TOPIC_A, null, false);
		}
		assertEquals("a", client.next());
		assertEquals("c", client.next());
		// b reached neither subscription; had it arrived, it would have come before c.
		assertTrue(client.received.isEmpty());
	}

	@Test
	void subscriptionsOutsideTheTopicSetOrDialectAreRefused() throws Exception {
		// Loads CoreGovTopicSet.xml from the classpath as the producer's allowed topics.
		GJaxbTopicSetType topicSet = XMLJAXBContext.getInstance().unmarshallDocument(
				Thread.currentThread().getContextClassLoader().getResource("CoreGovTopicSet.xml"), GJaxbTopicSetType.class);
		NotificationManagerImpl producer = new NotificationManagerImpl(base + "/strict", null, "strict", new HashMap<>(), topicSet, null);

		// TOPIC_A is accepted, so it belongs to this set.
		producer.subscribe(WSNHelper.getInstance().createSubscription(base + "/c", TOPIC_A, null, null));
		// A topic from another namespace raises TopicNotSupportedFault.
		assertThrows(TopicNotSupportedFault.class,
				() -> producer.subscribe(WSNHelper.getInstance().createSubscription(base + "/c", new QName("urn:other", "topic"), null, null)));
		// The first filter element is the topic expression. Setting its dialect to full XPath
		// raises TopicExpressionDialectUnknownFault, while the helper's default dialect is
		// accepted.
		GJaxbSubscribe fullDialect = WSNHelper.getInstance().createSubscription(base + "/c", TOPIC_A, null, null);
		((JAXBElement<GJaxbTopicExpressionType>) fullDialect.getFilter().getAny().get(0)).getValue().setDialect("http://www.w3.org/TR/1999/REC-xpath-19991116");
		assertThrows(TopicExpressionDialectUnknownFault.class, () -> producer.subscribe(fullDialect));
		// An unknown subscription id raises ResourceUnknownFault.
		assertThrows(ResourceUnknownFault.class, () -> producer.unsubscribe(WSNHelper.getInstance().createUnSubscription(base + "/strict?subscription=none")));
	}

	@Test
	void topicsAreFoundFromTheMessageTypeOfThePayload() throws Exception {
		GJaxbTopicNamespaceType topicNamespace = new GJaxbTopicNamespaceType();
		topicNamespace.setTargetNamespace(TOPIC_A.getNamespaceURI());
		GJaxbTopicNamespaceType.Topic topic = new GJaxbTopicNamespaceType.Topic();
		topic.setName(TOPIC_A.getLocalPart());
		// TOPIC_A declares the root element a of the event namespace as one of its message types.
		topic.getMessageTypes().add(new QName("http://example.org/events", "a"));
		topicNamespace.getTopic().add(topic);
		NotificationManagerImpl producer = new NotificationManagerImpl(base + "/typed", null, "typed", new HashMap<>(), null, topicNamespace);

		// A payload rooted at a yields TOPIC_A; one rooted at b yields no topic.
		assertEquals(List.of(TOPIC_A), producer.getNotifier().findTopicsFromPayload(event("a")));
		assertTrue(producer.getNotifier().findTopicsFromPayload(event("b")).isEmpty());
	}

	@Test
	void shippedTopicSetsHoldTheTopicsTheServicesPublishOn() throws Exception {
		// Each topic set resource is paired with one topic expected in it.
		Map<String, String> topicByResource = Map.of("sensorManagerTopicSet/TopicSet.xml", "allSensorTopic", "sensorControlerTopicSet/TopicSet.xml",
				"endedDatasetTopic", "CoreGovTopicSet.xml", "allNodeAndEventTopic");
		for (Map.Entry<String, String> entry : topicByResource.entrySet()) {
			GJaxbTopicSetType topicSet = XMLJAXBContext.getInstance().unmarshallDocument(
					Thread.currentThread().getContextClassLoader().getResource(entry.getKey()), GJaxbTopicSetType.class);
			// The resource name is the failure message, so a failing set is named.
			assertTrue(WSNHelper.getInstance().getTopic(topicSet).contains(new QName("http://www.gind.belmerix.fr/EventType", entry.getValue())), entry.getKey());
		}
	}

}
