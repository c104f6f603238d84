/*
 * Starts a sensor manager and a sensor controler once for the class, both from their launchers and
 * both on a single loopback port of the shared Jetty server. Static helpers then build requests,
 * sensors with subscribers and datasets. The manager is called in-process through the registry
 * object, and the controler over SOAP. Each test uses its own knowledge space in one collaboration
 * and reads notifications from Subscriber queues with timeouts. The static manager, controler and
 * controlerBase, the shared server and the local registry are shared by every test, so
 * startManagerAndControler must run before any helper.
 */
package fr.belmerix.gind.sensors.controler.launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.belmerix.gind.commons.utils.io.GZipUtil;
import fr.belmerix.gind.commons.utils.lang.reflect.ReflectionHelper;
import fr.belmerix.gind.commons.utils.ws.LocalRegistry;
import fr.belmerix.gind.commons.utils.ws.StaticJettyServer;
import fr.belmerix.gind.commons.utils.xml.DOMUtil;
import fr.belmerix.gind.commons.utils.xml.XMLCompactPrinter;
import fr.belmerix.gind.dataset.GJaxbDataset;
import fr.belmerix.gind.dataset.GJaxbDatasetConfiguration;
import fr.belmerix.gind.event.consumer.AbstractNotifierClient;
import fr.belmerix.gind.event.helper.WSNHelper;
import fr.belmerix.gind.launcher.AbstractLauncher;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.json_connector.GJaxbSensorEvent;
import fr.belmerix.gind.json_connector.GJaxbSensorType;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;
import fr.belmerix.gind.modeler.genericmodel.GJaxbStatusType;
import fr.belmerix.gind.sensors.controler.FaultMessage;
import fr.belmerix.gind.sensors.controler.SensorControler;
import fr.belmerix.gind.sensors.controler.SensorControlerClient;
import fr.belmerix.gind.sensors.controler.data.*;
import fr.belmerix.gind.sensors.manager.SensorManager;
import fr.belmerix.gind.sensors.manager.SensorManagerImpl;
import fr.belmerix.gind.sensors.manager.SensorManagerWebService;
import fr.belmerix.gind.sensors.manager.data.GJaxbCreateSensor;
import fr.belmerix.gind.sensors.manager.launcher.SensorManagerLauncher;
import fr.belmerix.gind.sensors.manager.protocol.json_connector.JSONConnectorSensor;

import gind.org.oasis_open.docs.wsn.b_2.GJaxbNotify;

import jakarta.activation.DataHandler;
import jakarta.jws.WebService;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.xml.namespace.QName;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.persistence.internal.oxm.ByteArrayDataSource;
import org.glassfish.grizzly.http.server.HttpServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import static fr.belmerix.gind.models.generic.modeler.generic_model.GenericModelHelper.createProperty;

/**
 * The sensor manager and the sensor controler, each started by its launcher with its settings on
 * 127.0.0.1; the controler is called through its SOAP client and reaches the manager by SOAP at the
 * address its settings name. Each test works in its own knowledge space.
 */
class SensorControlerLauncherTest {

	/**
	 * Every request names this one collaboration; tests are kept apart by knowledge space name.
	 */
	static final String COLLABORATION = "collaboration";
	/**
	 * The namespace of the measure elements in datasets and of each dataset's default topic.
	 */
	static final String NS = "urn:test:events";
	/**
	 * The topic the WS-Notification sensors publish on, as declared in their wsn topics property.
	 */
	static final QName MEASURES_TOPIC = new QName(NS, "measures_Topic");
	/**
	 * Event types that the controler publishes on its own subscriber endpoint: the first when a
	 * dataset ends, the second when a controler is created.
	 */
	static final QName EVENT_TYPE_ENDED = new QName("http://www.gind.belmerix.fr/EventType", "endedDatasetTopic");
	static final QName EVENT_TYPE_CREATE = new QName("http://www.gind.belmerix.fr/EventType", "createSensorControlerTopic");

	/**
	 * The manager implementation object taken from the local registry and called directly, unlike
	 * controler, which is a SOAP client.
	 */
	static SensorManagerImpl manager;
	static SensorControler controler;
	/**
	 * The base URL shared by the controler and every Subscriber endpoint; it is set in
	 * startManagerAndControler before any Subscriber is built.
	 */
	static String controlerBase;

	/**
	 * Each instance publishes a notifier endpoint at controlerBase plus its name and queues every
	 * notification it receives; tests read the queue with timeouts.
	 */
	@WebService(serviceName = "NotifierClientService", portName = "NotifierClientEndpoint", targetNamespace = "http://www.gind.belmerix.fr/notifier", endpointInterface = "fr.belmerix.gind.notifier.NotifierClient")
	public static class Subscriber extends AbstractNotifierClient {
		/**
		 * Filled by the service threads and drained by the test thread; LinkedBlockingQueue is
		 * thread-safe and unbounded.
		 */
		final BlockingQueue<GJaxbNotify> received = new LinkedBlockingQueue<>();

		public Subscriber(String name) throws Exception {
			// The endpoint address is built from controlerBase, which must be set before any
			// Subscriber is constructed.
			super(controlerBase + "/" + name);
		}

		@Override
		public void notify(GJaxbNotify notify) {
			received.add(notify);
		}

		GJaxbNotify nextNotify(long millis) throws Exception {
			// poll returns null when the time runs out; with 0 it returns at once.
			return received.poll(millis, TimeUnit.MILLISECONDS);
		}

		/** The next notified event, or null when none comes within the time. */
		Element nextEvent(long millis) throws Exception {
			GJaxbNotify notify = nextNotify(millis);
			// Only the first message of a notification is looked at.
			return notify == null ? null : WSNHelper.getInstance().getFirstMessageInNotification(notify).getDocumentElement();
		}

		/** The text of the next notified event, or null when none comes within the time. */
		String next(long millis) throws Exception {
			Element event = nextEvent(millis);
			return event == null ? null : event.getTextContent();
		}
	}

	@BeforeAll
	static void startManagerAndControler() throws Exception {
		// Cleared so that services registered in this JVM by earlier test classes are not found
		// in-process.
		LocalRegistry.getInstance().clear();
		// A new shared Jetty server: an earlier test of this JVM may have stopped the last one.
		StaticJettyServer.getInstance().stop(true);
		StaticJettyServer.getInstance().start();
		// One port for both services: the shared server restarts for each new port a service is published on.
		int port = loopbackPort();
		// The JSON connector's REST listener is not used here: a server that is not started takes
		// its place, so that nothing listens beyond the loopback interface.
		Field webApp = SensorManagerWebService.class.getDeclaredField("WEB_APP");
		// WEB_APP is a private static field, so it is opened by reflection and set with a null
		// target.
		webApp.setAccessible(true);
		webApp.set(null, new HttpServer());
		launch(new SensorManagerLauncher(), "port=" + port, "json-connector-listener-port=0", "interpretation-engine=http://127.0.0.1:1/interpretationConfigs");
		// Taken from the registry before it is cleared, so that tests can call createSensor and
		// findSensorByDataSourceId without SOAP.
		manager = (SensorManagerImpl) LocalRegistry.getInstance().findWSImplementation(SensorManager.class);
		// Out of the local registry, the controler and its client go by SOAP.
		LocalRegistry.getInstance().clear();
		launch(new SensorControlerLauncher(), "port=" + port, "sensorManager=http://127.0.0.1:" + port + "/sensorManager");
		// Cleared a second time because launching the controler registers it; the client built
		// below then goes over SOAP too.
		LocalRegistry.getInstance().clear();
		controlerBase = "http://127.0.0.1:" + port;
		// The SOAP client that every test uses to reach the controler.
		controler = SensorControlerClient.createClient(controlerBase + "/sensorControler");
	}

	/** A free port of the loopback interface, on which the shared Jetty server then listens. */
	static int loopbackPort() throws Exception {
		// JETTY_SERVER is private to StaticJettyServer and is read by reflection to add a
		// connector to it.
		Server server = (Server) ReflectionHelper.getPrivateFieldValue(StaticJettyServer.class, StaticJettyServer.getInstance(), "JETTY_SERVER");
		// The shared server restarts when a service is first published on the port. With no acceptor
		// thread, its selector accepts, and the port is free again as soon as the server is stopped.
		ServerConnector connector = new ServerConnector(server, 0, 1);
		// Bound to the loopback address only.
		connector.setHost("127.0.0.1");
		// A ServerSocket on port 0 picks a free loopback port; it is closed when the try block
		// ends, so that the connector can bind the port.
		try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
			connector.setPort(socket.getLocalPort());
		}
		// The connector is added and started by itself, without restarting the server.
		server.addConnector(connector);
		connector.start();
		// The connector's port, which is the one taken from the socket above.
		return connector.getPort();
	}

	/** Starts the launcher as Main does, with its settings file written first. */
	static void launch(AbstractLauncher launcher, String... lines) throws Exception {
		// The shared settings come first, and the launcher's own lines are appended after them.
		List<String> settings = new ArrayList<>(List.of("host=127.0.0.1", "storage=http://127.0.0.1:1/storage", "broker=http://127.0.0.1:1/eventBroker"));
		settings.addAll(List.of(lines));
		// mkdirs creates the settings directory if it is missing; Files.write then replaces any
		// earlier file with these lines.
		launcher.getConfigurationFile().getParentFile().mkdirs();
		Files.write(launcher.getConfigurationFile().toPath(), settings);
		// Launched with no command-line arguments, so the settings come from the file just
		// written.
		launcher.launch(new String[0]);
	}

	/** Names the collaboration, knowledge space and data source of a request. */
	static <T> T on(T request, String space, String dataSourceId) throws Exception {
		// Reflection lets one helper serve every generated request class; each class needs public
		// setCollaborationName and setKnowledgeSpaceName methods, or getMethod throws
		// NoSuchMethodException.
		request.getClass().getMethod("setCollaborationName", String.class).invoke(request, COLLABORATION);
		request.getClass().getMethod("setKnowledgeSpaceName", String.class).invoke(request, space);
		// A null data source id leaves it unset; this is used for requests that cover every
		// controler of the space, e.g. on(new GJaxbGetSensorControlers(), space, null).
		if (dataSourceId != null) {
			request.getClass().getMethod("setDataSourceId", String.class).invoke(request, dataSourceId);
		}
		return request;
	}

	static GJaxbSensorControlerModel createControler(String space, String dataSourceId, String protocol) throws Exception {
		GJaxbCreateSensorControler request = on(new GJaxbCreateSensorControler(), space, dataSourceId);
		request.setProtocol(protocol);
		// Only the controler model of the response is returned.
		return controler.createSensorControler(request).getSensorControlerModel();
	}

	/** A WS-Notification sensor of the manager, publishing the measures on MEASURES_TOPIC. */
	static Subscriber sensorWithSubscriber(String space, String id) throws Exception {
		// The property value holds one JSON list inside a string of another, hence the escaped
		// quotes; it names MEASURES_TOPIC and the message type {NS}measure, which is the element
		// that dataset() builds.
		return sensorWithSubscriber(space, id, "WSN", MEASURES_TOPIC, createProperty("wsn topics", "[[{\"name\":\"topic\",\"value\":\"" + MEASURES_TOPIC
				+ "\"},{\"name\":\"message types\",\"value\":\"[[{\\\"name\\\":\\\"message type\\\",\\\"value\\\":\\\"{" + NS + "}measure\\\"}]]\"}]]"));
	}

	/** A sensor of the manager, and a subscriber to its topic. */
	static Subscriber sensorWithSubscriber(String space, String id, String protocol, QName topic, GJaxbProperty... properties) throws Exception {
		// The sensor node is named after its id and carries its protocol, followed by any extra
		// properties.
		GJaxbNode node = new GJaxbNode();
		node.setId(id);
		node.getProperty().add(createProperty("name", id));
		node.getProperty().add(createProperty("protocol", protocol));
		node.getProperty().addAll(List.of(properties));
		GJaxbCreateSensor request = new GJaxbCreateSensor();
		request.setNode(node);
		request.setCollaborationName(COLLABORATION);
		request.setKnowledgeSpaceName(space);
		// Created directly on the manager object; the sensor is then looked up by its data source
		// id so that the subscriber can be attached to it.
		manager.createSensor(request);
		Subscriber subscriber = new Subscriber(id + "Subscriber");
		// The subscriber then receives what this sensor publishes on the topic.
		subscriber.subscribeOn(manager.findSensorByDataSourceId(id, COLLABORATION, space), topic);
		return subscriber;
	}

	/** A dataset of measures name-0 ... name-(size-1), emitted every period milliseconds. */
	static GJaxbDataset dataset(String name, int size, int period) throws Exception {
		// The default topic is {NS}name; only the period is set, so the frequency stays unset
		// unless a test sets it.
		GJaxbDataset dataset = new GJaxbDataset();
		dataset.setName(name);
		dataset.setTopicToSubscribe(new QName(NS, name));
		Document doc = DOMUtil.getInstance().newDocument();
		for (int i = 0; i < size; i++) {
			Element measure = doc.createElementNS(NS, "measure");
			// The text of the event at index i is name-i, e.g. dataset("replay", 5, 100) gives
			// replay-0 to replay-4 in order.
			measure.setTextContent(name + "-" + i);
			dataset.getAny().add(measure);
		}
		dataset.setDatasetConfiguration(new GJaxbDatasetConfiguration());
		dataset.getDatasetConfiguration().setEmissions(new GJaxbDatasetConfiguration.Emissions());
		dataset.getDatasetConfiguration().getEmissions().setPeriod(period);
		return dataset;
	}

	static GJaxbSensorControlerModel addDataset(String space, String dataSourceId, GJaxbDataset dataset) throws Exception {
		GJaxbAddDatasetOnSensorControler request = on(new GJaxbAddDatasetOnSensorControler(), space, dataSourceId);
		request.setDataset(dataset);
		return controler.addDatasetOnSensorControler(request).getSensorControlerModel();
	}

	/**
	 * The handler names the dataset only by name; the nested dataset carries nothing but that
	 * name.
	 */
	static GJaxbDatasetHandler handler(String name) {
		GJaxbDatasetHandler handler = new GJaxbDatasetHandler();
		handler.setName(name);
		handler.setDataset(new GJaxbDataset());
		handler.getDataset().setName(name);
		return handler;
	}

	static List<String> ids(List<GJaxbSensorControlerModel> models) {
		// Sorted so that comparisons do not depend on the order in which the service lists
		// controlers.
		return models.stream().map(GJaxbSensorControlerModel::getDataSourceId).sorted().toList();
	}

	@Test
	void controlersOfEachProtocolAreCreatedFoundListedAndDestroyed() throws Exception {
		String space = "controlers";
		// The protocol given at creation comes back in the model.
		assertEquals("WSN", createControler(space, "wsn-source", "WSN").getProtocol());
		createControler(space, "twitter-source", "Twitter");
		createControler(space, "json-source", "JSON Connector");

		assertEquals("Twitter", controler.getSensorControler(on(new GJaxbGetSensorControler(), space, "twitter-source")).getSensorControlerModel().getProtocol());
		GJaxbFindSensorControlerByProtocol find = on(new GJaxbFindSensorControlerByProtocol(), space, null);
		// The lower-case "json connector" finds the controler created as "JSON Connector", so the
		// lookup ignores case.
		find.setProtocol("json connector");
		assertEquals(List.of("json-source"), ids(controler.findSensorControlerByProtocol(find).getSensorControlerModel()));
		assertEquals(List.of("json-source", "twitter-source", "wsn-source"),
				ids(controler.getSensorControlers(on(new GJaxbGetSensorControlers(), space, null)).getSensorControlerModel()));

		controler.destroySensorControler(on(new GJaxbDestroySensorControler(), space, "twitter-source"));
		assertEquals(List.of("json-source", "wsn-source"), ids(controler.getSensorControlers(on(new GJaxbGetSensorControlers(), space, null)).getSensorControlerModel()));
		// After destroy, getSensorControler answers with a response that has no model rather than
		// with a fault.
		assertFalse(controler.getSensorControler(on(new GJaxbGetSensorControler(), space, "twitter-source")).isSetSensorControlerModel());
	}

	@Test
	void datasetsAreAddedInlineAndZippedReadUpdatedAndRemoved() throws Exception {
		String space = "datasets";
		createControler(space, "source", "WSN");
		// The inline dataset's handler reports its three events and starts in the stopped state.
		GJaxbDatasetHandler inline = addDataset(space, "source", dataset("inline", 3, 500)).getDatasetHandler().get(0);
		assertEquals(3, inline.getDatasetSize());
		assertEquals(GJaxbDatasetStatusType.STOPPED_DATASET, inline.getDatasetStatus());

		GJaxbAddDatasetOnSensorControler zipped = on(new GJaxbAddDatasetOnSensorControler(), space, "source");
		// Takes the other path for adding a dataset: it is marshalled to XML, compacted, gzipped
		// and sent as an attachment instead of as an inline dataset.
		String xml = XMLCompactPrinter.print(XMLJAXBContext.getInstance().marshallAnyElement(dataset("zipped", 2, 500)));
		zipped.setZip(new DataHandler(new ByteArrayDataSource(GZipUtil.zip(xml), "application/gzip")));
		controler.addDatasetOnSensorControler(zipped);
		GJaxbSensorControlerModel model = controler.getDatasetOnSensorControler(on(new GJaxbGetDatasetOnSensorControler(), space, "source")).getSensorControlerModel();
		// Handlers are listed in the order in which they were added.
		assertEquals(List.of("inline", "zipped"), model.getDatasetHandler().stream().map(GJaxbDatasetHandler::getName).toList());
		assertEquals(2, model.getDatasetHandler().get(1).getDatasetSize());

		// xmlData returns one string per event, in dataset order, so the zipped dataset's two
		// measures come back in order.
		List<String> events = xmlData(space, "source", "zipped");
		assertEquals(2, events.size());
		assertTrue(events.get(0).contains("zipped-0") && events.get(1).contains("zipped-1"));

		GJaxbUpdateDatasetConfiguration update = on(new GJaxbUpdateDatasetConfiguration(), space, "source");
		update.setDatasetHandler(handler("inline"));
		// The new dataset has no events and a period of 42; the handler is found by the name
		// "inline", and the response carries the new period.
		update.getDatasetHandler().setDataset(dataset("inline", 0, 42));
		assertEquals(42, controler.updateDatasetConfiguration(update).getDatasetHandler().getDataset().getDatasetConfiguration().getEmissions().getPeriod());

		GJaxbRemoveDatasetOnSensorControler remove = on(new GJaxbRemoveDatasetOnSensorControler(), space, "source");
		remove.setDatasetHandler(handler("inline"));
		// Removal finds the handler by name and leaves only the zipped dataset.
		controler.removeDatasetOnSensorControler(remove);
		model = controler.getDatasetOnSensorControler(on(new GJaxbGetDatasetOnSensorControler(), space, "source")).getSensorControlerModel();
		assertEquals(List.of("zipped"), model.getDatasetHandler().stream().map(GJaxbDatasetHandler::getName).toList());
	}

	/**
	 * Reads the events of the named dataset back as XML strings, one per event.
	 */
	static List<String> xmlData(String space, String dataSourceId, String name) throws Exception {
		GJaxbGetXMLDataOfDataset request = on(new GJaxbGetXMLDataOfDataset(), space, dataSourceId);
		request.setDatasetHandler(handler(name));
		return controler.getXMLDataOfDataset(request).getXmlData().getAnyXMLEvent();
	}

	@Test
	void eachDatasetOfATopicKeepsItsEventsWhenAddedAndAddedAgain() throws Exception {
		String space = "sharedTopic";
		createControler(space, "source", "WSN");
		addDataset(space, "source", dataset("morning", 1, 100));
		GJaxbDataset evening = dataset("evening", 2, 100);
		// The evening dataset subscribes to the morning topic name, so two datasets share one
		// topic.
		evening.setTopicToSubscribe(new QName(NS, "morning"));
		addDataset(space, "source", evening);
		// Evening keeps its own two events even though it shares a topic with morning.
		assertEquals(2, xmlData(space, "source", "evening").size());
		// Adding a dataset named morning again, now with three events, must hold the new content,
		// so a third event is read back.
		addDataset(space, "source", dataset("morning", 3, 100));
		assertTrue(xmlData(space, "source", "morning").get(2).contains("morning-2"));
	}

	@Test
	void aDatasetWithABlankNameIsRefusedBeforeItsHandlerIsAdded() throws Exception {
		createControler("blank", "source", "WSN");
		// A name made only of a space counts as blank; the fault must come before a handler is
		// added, so the controler is left with no handlers.
		FaultMessage fault = assertThrows(FaultMessage.class, () -> addDataset("blank", "source", dataset(" ", 1, 100)));
		assertTrue(fault.getMessage().contains("Dataset must be have a name"), fault.getMessage());
		assertTrue(controler.getDatasetOnSensorControler(on(new GJaxbGetDatasetOnSensorControler(), "blank", "source")).getSensorControlerModel().getDatasetHandler().isEmpty());
	}

	@Test
	void aPlayedDatasetReachesTheSensorsSubscriberInOrderAndPausesResumesAndStops() throws Exception {
		String space = "play";
		// The sensor and its subscriber are made before the controler with the same data source
		// id, so that the controler's play reaches this sensor.
		Subscriber subscriber = sensorWithSubscriber(space, "replayed");
		createControler(space, "replayed", "WSN");
		addDataset(space, "replayed", dataset("replay", 5, 100));
		GJaxbPlayDataSetOnTopicOfSensorControler play = on(new GJaxbPlayDataSetOnTopicOfSensorControler(), space, "replayed");
		play.setDatasetHandler(handler("replay"));
		GJaxbPauseDataSetOnTopicOfSensorControler pause = on(new GJaxbPauseDataSetOnTopicOfSensorControler(), space, "replayed");
		pause.setDatasetHandler(handler("replay"));
		GJaxbStopDataSetOnTopicOfSensorControler stop = on(new GJaxbStopDataSetOnTopicOfSensorControler(), space, "replayed");
		stop.setDatasetHandler(handler("replay"));

		assertEquals(GJaxbDatasetStatusType.PLAYING_DATASET, controler.playDataSetOnTopicOfSensorControler(play).getStatus());
		// Waits until at least one event has come, then pauses mid-dataset.
		List<String> received = receive(subscriber, new ArrayList<>(), 1);
		controler.pauseDataSetOnTopicOfSensorControler(pause);
		// The sleep lets an event already on its way arrive before the queue is drained.
		Thread.sleep(400);
		receive(subscriber, received, 0);
		// No event comes within 400 ms while paused, and fewer than five have arrived, which shows
		// the pause stopped the dataset before its end.
		assertEquals(null, subscriber.next(400));
		assertTrue(received.size() < 5);

		controler.playDataSetOnTopicOfSensorControler(play);
		// A play after a pause resumes where the dataset stopped: the full list holds five events
		// in order with none repeated; e.g. if two came before the pause, three more follow.
		assertEquals(List.of("replay-0", "replay-1", "replay-2", "replay-3", "replay-4"), receive(subscriber, received, 5));

		// A play after the dataset has ended starts it again from replay-0.
		controler.playDataSetOnTopicOfSensorControler(play);
		assertEquals("replay-0", subscriber.next(5000));
		controler.stopDataSetOnTopicOfSensorControler(stop);
		Thread.sleep(600);
		// After stop, at most one event that was already on its way may still be queued.
		assertTrue(subscriber.received.size() <= 1);
	}

	@Test
	void aPlayRightAfterAStopPlaysTheDatasetOnce() throws Exception {
		String space = "replayAfterStop";
		Subscriber subscriber = sensorWithSubscriber(space, "restarted");
		createControler(space, "restarted", "WSN");
		addDataset(space, "restarted", dataset("again", 3, 500));
		GJaxbPlayDataSetOnTopicOfSensorControler play = on(new GJaxbPlayDataSetOnTopicOfSensorControler(), space, "restarted");
		play.setDatasetHandler(handler("again"));
		GJaxbStopDataSetOnTopicOfSensorControler stop = on(new GJaxbStopDataSetOnTopicOfSensorControler(), space, "restarted");
		stop.setDatasetHandler(handler("again"));

		// With a 500 ms period, stop followed at once by play must start the dataset over; its
		// three events come once, and the 1 s wait after them finds nothing from the stopped run.
		controler.playDataSetOnTopicOfSensorControler(play);
		assertEquals("again-0", subscriber.next(5000));
		controler.stopDataSetOnTopicOfSensorControler(stop);
		controler.playDataSetOnTopicOfSensorControler(play);
		assertEquals(List.of("again-0", "again-1", "again-2"), receive(subscriber, new ArrayList<>(), 3));
		assertEquals(null, subscriber.next(1000));
	}

	/** Whether an event of that name, holding that text, comes (events of other tests' controlers are passed over). */
	static boolean awaitEvent(Subscriber subscriber, String localName, String text) throws Exception {
		// Each wait lasts up to 5 s; events of other names or texts are skipped, and the loop
		// returns false at the first timeout.
		for (Element event = subscriber.nextEvent(5000); event != null; event = subscriber.nextEvent(5000)) {
			if (event.getLocalName().equals(localName) && event.getTextContent().contains(text)) {
				return true;
			}
		}
		return false;
	}

	static double temperature(Element sensorEvent) {
		// The "*" namespace finds the temperature element whatever its namespace, and the first
		// one is read; a null event from a timeout makes this throw and fails the test.
		return Double.parseDouble(sensorEvent.getElementsByTagNameNS("*", "temperature").item(0).getTextContent());
	}

	/** Adds the events already received, then waits for more until the list holds count events. */
	static List<String> receive(Subscriber subscriber, List<String> received, int count) throws Exception {
		// next(0) drains the events already queued without waiting.
		for (String event = subscriber.next(0); event != null; event = subscriber.next(0)) {
			received.add(event);
		}
		while (received.size() < count) {
			// Each missing event costs one wait of up to 5 s, and a timeout adds null, so the loop
			// ends after at most count waits and the comparison then fails; e.g. count 3 with one
			// event queued makes two waits.
			received.add(subscriber.next(5000));
		}
		return received;
	}

	@Test
	void theDatasetsOfAllControlersOfATopicArePlayedPausedAndStopped() throws Exception {
		String space = "all";
		Subscriber first = sensorWithSubscriber(space, "first");
		Subscriber second = sensorWithSubscriber(space, "second");
		createControler(space, "first", "WSN");
		createControler(space, "second", "WSN");
		addDataset(space, "first", dataset("one", 3, 100));
		addDataset(space, "second", dataset("two", 3, 100));
		// With no data source id, the request covers every controler in the space.
		GJaxbPlayDataSetOnTopicOfAllSensorControlers playAll = on(new GJaxbPlayDataSetOnTopicOfAllSensorControlers(), space, null);

		assertEquals(GJaxbDatasetStatusType.PLAYING_DATASET, controler.playDataSetOnTopicOfAllSensorControlers(playAll).getStatus());
		List<String> one = receive(first, new ArrayList<>(), 1);
		List<String> two = receive(second, new ArrayList<>(), 1);
		controler.pauseDataSetOnTopicOfAllSensorControlers(on(new GJaxbPauseDataSetOnTopicOfAllSensorControlers(), space, null));
		Thread.sleep(300);
		receive(first, one, 0);
		receive(second, two, 0);
		assertEquals(null, first.next(300));
		// The pause caught both datasets before their ends.
		assertTrue(one.size() < 3 && two.size() < 3);
		controler.playDataSetOnTopicOfAllSensorControlers(playAll);
		// After the resume, each subscriber gets only its own controler's three events, in order.
		assertEquals(List.of("one-0", "one-1", "one-2"), receive(first, one, 3));
		assertEquals(List.of("two-0", "two-1", "two-2"), receive(second, two, 3));

		controler.playDataSetOnTopicOfAllSensorControlers(playAll);
		// A play after the end starts the datasets again from their first events.
		assertEquals("one-0", first.next(5000));
		assertEquals(GJaxbDatasetStatusType.STOPPED_DATASET, controler.stopDataSetOnTopicOfAllSensorControlers(on(new GJaxbStopDataSetOnTopicOfAllSensorControlers(), space, null)).getStatus());
		Thread.sleep(300);
		// The queue is cleared after the stop and the sleep, so only events sent after that time
		// could fail the check below.
		first.received.clear();
		assertEquals(null, first.next(300));
	}

	@Test
	void breakpointsAreAddedReadRemovedAndPauseThePlay() throws Exception {
		String space = "breakpoints";
		Subscriber subscriber = sensorWithSubscriber(space, "stepped");
		createControler(space, "stepped", "WSN");
		addDataset(space, "stepped", dataset("steps", 4, 50));
		GJaxbAddBreakpoints add = on(new GJaxbAddBreakpoints(), space, "stepped");
		add.setDatasetHandler(handler("steps"));
		// The breakpoints are named after the texts of dataset events.
		for (String name : List.of("steps-1", "steps-2")) {
			GJaxbAddBreakpoints.Breakpoint breakpoint = new GJaxbAddBreakpoints.Breakpoint();
			breakpoint.setName(name);
			add.getBreakpoint().add(breakpoint);
		}
		controler.addBreakpoints(add);
		GJaxbGetBreakpoints get = on(new GJaxbGetBreakpoints(), space, "stepped");
		get.setDatasetHandlerName("steps");
		assertEquals(List.of("steps-1", "steps-2"), controler.getBreakpoints(get).getBreakpoint().stream().map(GJaxbGetBreakpointsResponse.Breakpoint::getName).toList());
		GJaxbRemoveBreakpoints remove = on(new GJaxbRemoveBreakpoints(), space, "stepped");
		remove.setDatasetHandler(handler("steps"));
		GJaxbRemoveBreakpoints.Breakpoint removed = new GJaxbRemoveBreakpoints.Breakpoint();
		removed.setName("steps-1");
		remove.getBreakpoint().add(removed);
		controler.removeBreakpoints(remove);
		// Removing steps-1 by name leaves only steps-2.
		assertEquals(List.of("steps-2"), controler.getBreakpoints(get).getBreakpoint().stream().map(GJaxbGetBreakpointsResponse.Breakpoint::getName).toList());

		GJaxbPlayDataSetOnTopicOfSensorControler play = on(new GJaxbPlayDataSetOnTopicOfSensorControler(), space, "stepped");
		play.setDatasetHandler(handler("steps"));
		controler.playDataSetOnTopicOfSensorControler(play);
		// Play emits events up to and including steps-2, then halts at that breakpoint: three
		// events come, followed by 400 ms of quiet.
		assertEquals(List.of("steps-0", "steps-1", "steps-2"), receive(subscriber, new ArrayList<>(), 3));
		assertEquals(null, subscriber.next(400));
		// The next play resumes after the breakpoint with steps-3.
		controler.playDataSetOnTopicOfSensorControler(play);
		assertEquals("steps-3", subscriber.next(5000));
	}

	@Test
	void oneAndAllDatasetsAreStoredAsGzipBackups() throws Exception {
		String space = "backups";
		createControler(space, "stored", "WSN");
		// A controler with no dataset, which must still get a backup in the store-all call.
		createControler(space, "empty", "Twitter");
		addDataset(space, "stored", dataset("kept", 2, 100));

		GJaxbSensorControlerBackup backup = controler.storeDatasetOfSensorControler(on(new GJaxbStoreDatasetOfSensorControler(), space, "stored")).getSensorControlerBackup();
		assertEquals("stored", backup.getDataSource().getId());
		assertEquals("kept", backup.getDatasetInfo().get(0).getName());
		GJaxbDataset stored = XMLJAXBContext.getInstance().unmarshallDocument(
				DOMUtil.getInstance().parse(new java.io.ByteArrayInputStream(GZipUtil.unzip(backup.getDatasetInfo().get(0).getZip().getInputStream().readAllBytes()).getBytes("UTF-8"))), GJaxbDataset.class);
		assertEquals("kept", stored.getName());
		assertEquals(2, stored.getAny().size());

		List<GJaxbSensorControlerBackup> all = controler.storeAllDatasetsOfAllSensorControlers(on(new GJaxbStoreAllDatasetsOfAllSensorControlers(), space, null)).getSensorControlerBackup();
		// The store-all call returns one backup per controler of the space, including the empty
		// one.
		assertEquals(List.of("empty", "stored"), all.stream().map(b -> b.getDataSource().getId()).sorted().toList());
	}

	@Test
	void anEventSentToTheSensorCarriesItsStatusAndLabel() throws Exception {
		String space = "send";
		// A JSON Connector sensor whose subscriber listens on that sensor type's SENSOR_TOPIC.
		Subscriber subscriber = sensorWithSubscriber(space, "direct", "JSON Connector", JSONConnectorSensor.SENSOR_TOPIC);
		createControler(space, "direct", "JSON Connector");
		GJaxbSendEventToSensor send = on(new GJaxbSendEventToSensor(), space, "direct");
		GJaxbSensorEvent smoke = new GJaxbSensorEvent();
		smoke.setSensorId("smoke-detector");
		send.setPayload(new GJaxbSendEventToSensor.Payload());
		send.getPayload().setAny(smoke);
		// The status and labels travel as extra attributes of the notification, and the label list
		// arrives as the string "[fire]".
		send.setStatus(GJaxbStatusType.ACTIVE);
		send.getLabel().add("fire");
		controler.sendEventToSensor(send);

		GJaxbNotify notify = subscriber.nextNotify(5000);
		assertEquals("smoke-detector", WSNHelper.getInstance().getFirstMessageInNotification(notify).getDocumentElement().getTextContent());
		assertEquals("ACTIVE", notify.getOtherAttributes().get(new QName("http://fr.belmerix.gind", "status")));
		assertEquals("[fire]", notify.getOtherAttributes().get(new QName("http://fr.belmerix.gind", "label")));
	}

	@Test
	void theCreateControlerAndEndedDatasetTopicsReachTheControlersSubscriber() throws Exception {
		String space = "topics";
		Subscriber subscriber = new Subscriber("controlerEventsSubscriber");
		// Subscribes straight to the controler's own subscriber endpoint for both event types, not
		// to a sensor.
		subscriber.subscribeOn(controlerBase + "/sensorControlerSubscriber", EVENT_TYPE_CREATE);
		subscriber.subscribeOn(controlerBase + "/sensorControlerSubscriber", EVENT_TYPE_ENDED);
		createControler(space, "announced", "WSN");
		// awaitEvent skips the events of other tests' controlers until this controler's creation
		// event comes.
		assertTrue(awaitEvent(subscriber, "createSensorControlerEvent", "announced"));

		addDataset(space, "announced", dataset("short", 2, 20));
		GJaxbPlayDataSetOnTopicOfSensorControler play = on(new GJaxbPlayDataSetOnTopicOfSensorControler(), space, "announced");
		play.setDatasetHandler(handler("short"));
		controler.playDataSetOnTopicOfSensorControler(play);
		assertTrue(awaitEvent(subscriber, "endedDatasetEvent", "short"));

		// emitted at the given times, one per event
		GJaxbDataset timed = dataset("timed", 2, 20);
		// The period is cleared and the frequency times 0 and 20 are used instead, one time per
		// event.
		timed.getDatasetConfiguration().getEmissions().setPeriod(null);
		timed.getDatasetConfiguration().getEmissions().setFrequency(new GJaxbDatasetConfiguration.Emissions.Frequency());
		timed.getDatasetConfiguration().getEmissions().getFrequency().getTime().addAll(List.of(0L, 20L));
		addDataset(space, "announced", timed);
		play.setDatasetHandler(handler("timed"));
		controler.playDataSetOnTopicOfSensorControler(play);
		assertTrue(awaitEvent(subscriber, "endedDatasetEvent", "timed"));
	}

	@Test
	void theContinuousJSONSignalReachesTheSensorUntilPaused() throws Exception {
		String space = "signal";
		Subscriber subscriber = sensorWithSubscriber(space, "thermometer", "JSON Connector", JSONConnectorSensor.SENSOR_TOPIC);
		createControler(space, "thermometer", "JSON Connector");
		GJaxbSensorEvent event = new GJaxbSensorEvent();
		event.setSensorId("thermometer");
		event.setSensorType(GJaxbSensorType.BODY);
		event.setData(new GJaxbSensorEvent.Data());
		event.getData().setBody(new GJaxbSensorEvent.Body());
		event.getData().getBody().setTemperature(37f);
		GJaxbStartContinuousSignalOnJSONConnector start = on(new GJaxbStartContinuousSignalOnJSONConnector(), space, "thermometer");
		start.setSchedulerId("temperature");
		start.setSensorEvent(event);
		// A noise of 0.5 around 37 is why each reading is checked within 36.5 to 37.5.
		start.setNoise(0.5);
		start.setFrequency(50);
		controler.startContinuousSignalOnJSONConnector(start);
		GJaxbContinuousSignalIsStartedOnJSONConnector isStarted = on(new GJaxbContinuousSignalIsStartedOnJSONConnector(), space, "thermometer");
		isStarted.setSchedulerId("temperature");
		assertTrue(controler.continuousSignalIsStartedOnJSONConnector(isStarted).isIsStarted());
		for (int i = 0; i < 3; i++) {
			double temperature = temperature(subscriber.nextEvent(5000));
			assertTrue(temperature >= 36.5 && temperature <= 37.5, "temperature " + temperature);
		}

		GJaxbUpdateContinuousSignalOnJSONConnector update = on(new GJaxbUpdateContinuousSignalOnJSONConnector(), space, "thermometer");
		update.setSchedulerId("temperature");
		// The same event object is reused with the value 20 for the update.
		event.getData().getBody().setTemperature(20f);
		update.setSensorEvent(event);
		update.setFrequency(50);
		controler.updateContinuousSignalOnJSONConnector(update);
		double temperature = 0;
		// Passes over events that still carry the old value and stops at the first reading of
		// exactly 20, or at a timeout, which leaves the last value in place and fails the
		// assertion.
		for (Element signal = subscriber.nextEvent(5000); signal != null && temperature != 20; signal = subscriber.nextEvent(5000)) {
			temperature = temperature(signal);
		}
		assertEquals(20, temperature);

		GJaxbPauseContinuousSignalOnJSONConnector pause = on(new GJaxbPauseContinuousSignalOnJSONConnector(), space, "thermometer");
		pause.setSchedulerId("temperature");
		controler.pauseContinuousSignalOnJSONConnector(pause);
		// After the pause, the signal reports itself as not started.
		assertFalse(controler.continuousSignalIsStartedOnJSONConnector(isStarted).isIsStarted());
		Thread.sleep(300);
		subscriber.received.clear();
		assertEquals(null, subscriber.next(300));
	}

	@Test
	void aRequestNamingAnUnknownControlerGivesTheServiceFault() throws Exception {
		// A known controler exists in the space, so the fault comes from the unknown id alone and
		// its message names that id.
		createControler("faults", "known", "WSN");
		FaultMessage fault = assertThrows(FaultMessage.class, () -> addDataset("faults", "unknown", dataset("any", 1, 100)));
		assertTrue(fault.getMessage().contains("Impossible to find sensor controler from: unknown"), fault.getMessage());
	}

	@Test
	void aDatasetOfEventsOfAnotherProtocolIsRefused() throws Exception {
		createControler("faults", "tweets", "Twitter");
		// A Twitter controler refuses a dataset of measure elements, and the fault names the tweet
		// event type it expects.
		FaultMessage fault = assertThrows(FaultMessage.class, () -> addDataset("faults", "tweets", dataset("measures", 1, 100)));
		assertTrue(fault.getMessage().contains("is not a {http://www.gind.belmerix.fr/tweet}tweet event"), fault.getMessage());
	}
}
