/*
 * Integration tests that start the sensor manager through SensorManagerLauncher from a
 * configuration file the test writes, then drive it over SOAP through SensorManagerClient and over
 * plain HTTP through the JSON connector. start() first puts every dependency on a free loopback
 * port: a new connector on the shared Jetty server, the event broker, an in-memory MongoDB used as
 * the time-series store, the interpretation engine, the Twitter stream and the media store. All
 * tests share one running service, so each test uses its own knowledge space name to keep its
 * sensors apart. Results are read from Subscriber queues, the broker's recorded producers, Mongo
 * collections and HTTP status codes.
 */
package fr.belmerix.gind.sensors.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.belmerix.gind.commons.utils.lang.reflect.ReflectionHelper;
import fr.belmerix.gind.commons.utils.ws.LocalRegistry;
import fr.belmerix.gind.commons.utils.ws.StaticJettyServer;
import fr.belmerix.gind.event.consumer.AbstractNotifierClient;
import fr.belmerix.gind.event.helper.WSNHelper;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.models.generic.modeler.generic_model.GenericModelHelper;
import fr.belmerix.gind.sensors.manager.data.*;
import fr.belmerix.gind.sensors.manager.launcher.SensorManagerLauncher;
import fr.belmerix.gind.sensors.manager.protocol.json_connector.JSONConnectorSensor;
import fr.belmerix.gind.sensors.model.GJaxbDBFieldType;
import fr.belmerix.gind.sensors.model.GJaxbFieldType;
import fr.belmerix.gind.sensors.model.GJaxbFunctionType;
import fr.belmerix.gind.sensors.model.GJaxbSensorModel;
import fr.belmerix.gind.sensors.model.GJaxbSensorUIConfiguration;
import fr.belmerix.gind.sensors.model.GJaxbStorageConfiguration;
import fr.belmerix.gind.sensors.model.GJaxbStatusType;

import gind.org.oasis_open.docs.wsn.b_2.GJaxbNotify;

import jakarta.jws.WebService;

import java.io.FileWriter;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import com.mongodb.client.MongoClients;
import com.mongodb.client.MongoCollection;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.bson.Document;

import stubs.broker.EventBrokerStandIn;
import stubs.interpretation.InterpretationEngineStandIn;
import stubs.media.MediaStoreStandIn;
import stubs.twitter.TwitterStreamStandIn;

/**
 * The sensor manager as SensorManagerLauncher starts it (settings in ../conf/SensorManagerLauncher.properties), with the
 * event broker and interpretation engine stand-ins, called through SensorManagerClient over SOAP. The shared Jetty
 * server gets a 127.0.0.1 connector on the services' port first. The JSON connector's HTTP server is the one the service
 * starts on its json-connector-listener-port, which binds 0.0.0.0 as the service's code does.
 */
class SensorManagerLauncherTest {

	/**
	 * Topic that JSON connector sensors register with the broker; the tests subscribe to sensors
	 * on it to receive their events.
	 */
	static final QName SENSOR_TOPIC = JSONConnectorSensor.SENSOR_TOPIC;
	/**
	 * Topic of the service's own /sensorManagerSubscriber that carries createSensorEvent messages;
	 * the WSN relay test subscribes its sensor to it.
	 */
	static final QName CREATE_TOPIC = new QName("http://www.gind.belmerix.fr/EventType", "createSensorTopic");
	static final QName WSN_TOPIC = new QName("http://example.org/alarms", "alarmTopic");
	static final String WSN_TOPICS = "[[{\"name\":\"topic\",\"value\":\"" + WSN_TOPIC + "\"},{\"name\":\"message types\",\"value\":\"[]\"}]]";
	/**
	 * The tests reuse this id in different knowledge spaces, and SMOKE_EVENT names it as its
	 * sensorId.
	 */
	static final String SMOKE_ID = "node_5a18dcc3-ea3e-3d98-16a1-f724c9771699";
	/**
	 * Sent URL-encoded to sendEvents; the test expects the connector's reply to contain SMOKE_ID.
	 */
	static final String SMOKE_EVENT = "{ \"sensorEvent\": { \"sensorId\": \"" + SMOKE_ID + "\", \"sensorType\": \"SMOKE\", \"date\": \"2019-05-16T09:06:04.966Z\", \"data\": { \"smoke\": { \"value\": true } } } }";

	static String base;
	/**
	 * Ends in "/jsonConnector/", so tests append paths such as "smokesensor/event" directly.
	 */
	static String jsonBase;
	static SensorManagerLauncher launcher;
	/**
	 * Read from the launcher's private field "eps"; only
	 * stoppingASensorLeavesTheJsonConnectorListening uses it, to reuse its context.
	 */
	static SensorManagerWebService service;
	/**
	 * Created only after LocalRegistry is cleared, so calls go over SOAP to the published
	 * endpoint.
	 */
	static SensorManager client;
	/**
	 * Records the producers registered with it; tests look them up by a sensor's internal URL.
	 */
	static EventBrokerStandIn broker = new EventBrokerStandIn();
	/**
	 * In-memory MongoDB, bound in start() on a free port; points() reads what the sensors stored.
	 */
	static MongoServer mongo = new MongoServer(new MemoryBackend());
	static String mongoAddress;
	static TwitterStreamStandIn twitter;
	static MediaStoreStandIn media;

	/**
	 * A notifier client published at base plus a per-test path; it queues every notification it
	 * receives so that the test thread can wait for them.
	 */
	@WebService(serviceName = "NotifierClientService", portName = "NotifierClientEndpoint", targetNamespace = "http://www.gind.belmerix.fr/notifier", endpointInterface = "fr.belmerix.gind.notifier.NotifierClient")
	public static class Subscriber extends AbstractNotifierClient {
		/**
		 * A blocking queue, so the endpoint's threads can add while the test thread waits in poll.
		 */
		final BlockingQueue<GJaxbNotify> received = new LinkedBlockingQueue<>();

		public Subscriber(String path) throws Exception {
			// Uses the static base, so a Subscriber can only be built after start() has set it.
			super(base + path);
		}

		@Override
		public void notify(GJaxbNotify notify) {
			// The queue is unbounded, so add never blocks the thread delivering the notification.
			received.add(notify);
		}

		GJaxbNotify next() throws Exception {
			// Waits up to 10 seconds and returns null on timeout instead of throwing; callers
			// assert on the result.
			return received.poll(10, TimeUnit.SECONDS);
		}

		String nextText() throws Exception {
			GJaxbNotify notify = next();
			// Returns the trimmed text of the first message's root element, or null when nothing
			// arrived, so assertEquals reports a mismatch rather than a NullPointerException.
			return notify == null ? null : WSNHelper.getInstance().getFirstMessageInNotification(notify).getDocumentElement().getTextContent().trim();
		}
	}

	static int freePort() throws Exception {
		// Binding port 0 lets the system pick a free loopback port; the socket is closed on
		// return, leaving the number for a server to bind.
		try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
			return socket.getLocalPort();
		}
	}

	@BeforeAll
	static void start() throws Exception {
		// a shared server left by the test classes run before in this JVM is replaced by a new one
		StaticJettyServer.getInstance().stop(true);
		// A new shared server is started after the old one is stopped, so this class owns the
		// server the service publishes on.
		StaticJettyServer.getInstance().start();
		// The Jetty Server inside StaticJettyServer is private, so it is read by reflection to add
		// this class's connector.
		Server server = (Server) ReflectionHelper.getPrivateFieldValue(StaticJettyServer.class, StaticJettyServer.getInstance(), "JETTY_SERVER");
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		connector.setPort(freePort());
		server.addConnector(connector);
		// The server is already running, so the newly added connector has to be started by hand
		// before getPort() and requests can use it.
		connector.start();
		base = "http://127.0.0.1:" + connector.getPort();
		// This port is only chosen here; the service binds it when it reads
		// json-connector-listener-port.
		int jsonPort = freePort();
		jsonBase = "http://127.0.0.1:" + jsonPort + "/jsonConnector/";

		// The local variable shadows the static field broker, which is why the next line reaches
		// the field through the class name.
		String broker = "http://127.0.0.1:" + freePort() + "/eventBroker";
		SensorManagerLauncherTest.broker.publish(broker);
		String interpretation = "http://127.0.0.1:" + freePort();

		mongoAddress = "mongodb://127.0.0.1:" + freePort();
		mongo.bind("127.0.0.1", Integer.parseInt(mongoAddress.substring(mongoAddress.lastIndexOf(':') + 1)));
		// Registers a label rule named SMOKE_ALARM, the function that storedText() applies; the
		// stored label is later expected to contain "alarm".
		new InterpretationEngineStandIn(null).addLabelRule("SMOKE_ALARM", "smoke is an alarm", "text", "smoke", "alarm").publish(interpretation + "/LowLevelInterpretationManager");

		twitter = new TwitterStreamStandIn(0);
		// Set before the launcher starts, so the Twitter library used by Twitter sensors connects
		// its streams to this stream.
		System.setProperty("twitter4j.streamBaseURL", twitter.getStreamBaseURL());
		// Created before the settings are written, because its address feeds
		// external_media_storage.
		media = new MediaStoreStandIn(0, "sensor", "secret");

		// The launcher reads its settings from its configuration file, so the file and its parent
		// directories are written before launch is called.
		launcher = new SensorManagerLauncher();
		Properties settings = new Properties();
		settings.put("host", "127.0.0.1");
		settings.put("port", String.valueOf(connector.getPort()));
		settings.put("json-connector-listener-port", String.valueOf(jsonPort));
		settings.put("storage", base + "/storage");
		settings.put("broker", broker);
		settings.put("timeseries", mongoAddress);
		// The Twitter test expects stored photos under this "/nexus" path on the media store.
		settings.put("external_media_storage", media.getAddress() + "/nexus");
		settings.put("interpretation-engine", interpretation + "/InterpretationEngine");
		launcher.getConfigurationFile().getParentFile().mkdirs();
		try (FileWriter out = new FileWriter(launcher.getConfigurationFile())) {
			settings.store(out, "written by SensorManagerLauncherTest");
		}
		launcher.launch(new String[0]);

		// The running web service object is kept so a test can build a second service on the same
		// context.
		service = (SensorManagerWebService) ReflectionHelper.getPrivateFieldValue(SensorManagerLauncher.class, launcher, "eps");

		// in-JVM implementations are forgotten, so that the client below calls the published service by SOAP
		LocalRegistry.getInstance().clear();
		client = SensorManagerClient.createClient(base + "/sensorManager");
		// Confirms that clearing the registry made createClient return the SOAP client and not an
		// in-JVM implementation.
		assertTrue(client instanceof SensorManagerClient);
	}

	@AfterAll
	static void stop() throws Exception {
		// The service is stopped first, while the broker, Mongo and media store it talks to are
		// still up.
		launcher.stopRunner();
		mongo.shutdownNow();
		twitter.stop();
		media.stop();
		// Leaves no shared server behind, matching the first step of start() in later test
		// classes.
		StaticJettyServer.getInstance().stop(true);
	}

	static MongoCollection<Document> points(String collection) {
		// Sensors store into the "timeseries" database, one collection per sensor name: a sensor
		// named kitchen writes "timeseries_kitchen".
		return MongoClients.create(mongoAddress).getDatabase("timeseries").getCollection(collection);
	}

	/**
	 * otherProperties are read as name/value pairs, for example ("wsn topics", WSN_TOPICS,
	 * "endpoint url", "") adds two properties; an odd count throws ArrayIndexOutOfBoundsException
	 * at the last name.
	 */
	static GJaxbNode node(String id, String name, String protocol, String... otherProperties) {
		GJaxbNode node = new GJaxbNode();
		node.setId(id);
		node.getProperty().add(GenericModelHelper.createProperty("name", name));
		node.getProperty().add(GenericModelHelper.createProperty("protocol", protocol));
		for (int i = 0; i < otherProperties.length; i += 2) {
			node.getProperty().add(GenericModelHelper.createProperty(otherProperties[i], otherProperties[i + 1]));
		}
		return node;
	}

	static GJaxbSensorModel create(String knowledgeSpace, GJaxbNode node, boolean start) throws Exception {
		// No UI configuration, so the sensor stores nothing in the time-series database.
		return create(knowledgeSpace, node, start, null);
	}

	static GJaxbSensorModel create(String knowledgeSpace, GJaxbNode node, boolean start, GJaxbSensorUIConfiguration configuration) throws Exception {
		GJaxbCreateSensor request = new GJaxbCreateSensor();
		request.setSensorUIConfiguration(configuration);
		request.setNode(node);
		request.setStartSensor(start);
		// Every request in this class uses the collaboration "collab"; only the knowledge space
		// name varies.
		request.setCollaborationName("collab");
		request.setKnowledgeSpaceName(knowledgeSpace);
		request.setContext(new GJaxbCreateSensor.Context());
		// The context always carries a Base64 "twitterKey" property, whatever the sensor's
		// protocol.
		request.getContext().getProperty().add(GenericModelHelper.createProperty("twitterKey", Base64.getEncoder().encodeToString("ck@@@cs@@@t@@@ts".getBytes())));
		return client.createSensor(request).getSensorModel();
	}

	static GJaxbSensorModel createSmokeSensor(String knowledgeSpace, boolean start) throws Exception {
		// The name "smokeSensor" shows up lower-cased in JSON connector paths
		// ("smokesensor/event") and is what the WSN relay test looks for in createSensorEvent
		// text.
		return create(knowledgeSpace, node(SMOKE_ID, "smokeSensor", "JSON Connector"), start);
	}

	/** Stores each event's text as a field, labelled by the interpretation engine's SMOKE_ALARM method. */
	static GJaxbSensorUIConfiguration storedText() {
		GJaxbStorageConfiguration storage = new GJaxbStorageConfiguration();
		storage.setXpathNamespaceContext(new GJaxbStorageConfiguration.XpathNamespaceContext());
		GJaxbStorageConfiguration.XpathNamespaceContext.Namespace ns = new GJaxbStorageConfiguration.XpathNamespaceContext.Namespace();
		ns.setName("http://www.gind.belmerix.fr/json_connector");
		// The prefix js is bound to the namespace that event() gives its root element, so the
		// XPaths below match injected events.
		ns.setPrefix("js");
		storage.getXpathNamespaceContext().getNamespace().add(ns);
		storage.setTime(new GJaxbStorageConfiguration.Time());
		// Events built by event() carry only text and have no date child element.
		storage.getTime().setTimeXpath("/js:sensorEvent/js:date");
		GJaxbFieldType text = new GJaxbFieldType();
		text.setFieldXpath("/js:sensorEvent");
		// The field is stored under the root element's local name, "sensorEvent", which is the key
		// the tests read back.
		text.setType(GJaxbDBFieldType.STRING);
		storage.getField().add(text);
		GJaxbStorageConfiguration.ApplyFunction label = new GJaxbStorageConfiguration.ApplyFunction();
		label.setFunctionName("SMOKE_ALARM");
		label.setFunctionType(GJaxbFunctionType.PREDEFINED_LABEL_METHOD);
		label.setActivate(true);
		GJaxbStorageConfiguration.ApplyFunction.Param param = new GJaxbStorageConfiguration.ApplyFunction.Param();
		param.setName("text");
		// The label method receives the event text as its "text" parameter; the result is stored
		// under "rio__label##classification##text##SMOKE_ALARM".
		param.setXpathValue("/js:sensorEvent");
		label.getParam().add(param);
		storage.getApplyFunction().add(label);
		GJaxbSensorUIConfiguration configuration = new GJaxbSensorUIConfiguration();
		configuration.setStorageConfiguration(storage);
		return configuration;
	}

	static org.w3c.dom.Document event(String text) throws Exception {
		org.w3c.dom.Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		// Creates one namespaced root element with no prefix and no children, whose text content
		// is the event text.
		doc.appendChild(doc.createElementNS("http://www.gind.belmerix.fr/json_connector", "sensorEvent")).setTextContent(text);
		return doc;
	}

	static GJaxbListen listen(String knowledgeSpace, String dataSourceId, String text) throws Exception {
		GJaxbListen request = new GJaxbListen();
		request.setDataSourceId(dataSourceId);
		request.setCollaborationName("collab");
		request.setKnowledgeSpaceName(knowledgeSpace);
		request.setPayload(new GJaxbListen.Payload());
		// The DOM root element becomes the payload's any content, namespace included.
		request.getPayload().setAny(event(text).getDocumentElement());
		return request;
	}

	/**
	 * Sends a request and returns the body as UTF-8; a null json sends no body, as for a plain
	 * GET.
	 */
	static String http(String method, String url, String json) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod(method);
		if (json != null) {
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json");
			// The body has to be written before getResponseCode(), which completes the exchange.
			connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
		}
		// The URL is the assertion message, so a failing call shows which endpoint answered
		// something other than 200.
		assertEquals(200, connection.getResponseCode(), url);
		return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	@Test
	void sensorsOfEachProtocolAreCreatedAndFound() throws Exception {
		// Created with start false and an empty endpoint url; the expected status is CREATED.
		GJaxbSensorModel wsn = create("create", node("node_wsn", "alarms", "WSN", "wsn topics", WSN_TOPICS, "endpoint url", ""), false);
		create("create", node("node_twitter", "tweets", "Twitter", "filter", ""), false);
		create("create", node("node_json", "smoke", "JSON Connector"), false);
		assertEquals(GJaxbStatusType.CREATED, wsn.getStatus());

		GJaxbGetSensor get = new GJaxbGetSensor();
		get.setDataSourceId("node_twitter");
		get.setCollaborationName("collab");
		get.setKnowledgeSpaceName("create");
		assertEquals("tweets", client.getSensor(get).getSensorModel().getName());

		GJaxbFindSensorByProtocol byProtocol = new GJaxbFindSensorByProtocol();
		// The lookup uses "json connector" while the node says "JSON Connector", and the test
		// expects the sensor to be found anyway.
		byProtocol.setProtocol("json connector");
		byProtocol.setCollaborationName("collab");
		byProtocol.setKnowledgeSpaceName("create");
		assertEquals("smoke", client.findSensorByProtocol(byProtocol).getSensorModel().get(0).getName());

		GJaxbFindSensorByTopic byTopic = new GJaxbFindSensorByTopic();
		byTopic.setTopic(WSN_TOPIC);
		byTopic.setCollaborationName("collab");
		byTopic.setKnowledgeSpaceName("create");
		assertEquals("alarms", client.findSensorByTopic(byTopic).getSensorModel().get(0).getName());

		GJaxbFindSensorByInternalUrl byUrl = new GJaxbFindSensorByInternalUrl();
		byUrl.setUrl(wsn.getInternalUrl());
		byUrl.setCollaborationName("collab");
		byUrl.setKnowledgeSpaceName("create");
		assertEquals("alarms", client.findSensorByInternalUrl(byUrl).getSensorModel().getName());

		GJaxbGetSensors all = new GJaxbGetSensors();
		all.setCollaborationName("collab");
		all.setKnowledgeSpaceName("create");
		// The knowledge space "create" holds only the three sensors this test made.
		assertEquals(3, client.getSensors(all).getSensorModel().size());
	}

	@Test
	void startedSensorIsPublishedRegisteredAndNotifiesAndStoresEachEvent() throws Exception {
		GJaxbSensorModel sensor = create("start", node(SMOKE_ID, "kitchen", "JSON Connector"), true, storedText());
		assertEquals(GJaxbStatusType.STARTED, sensor.getStatus());
		// A started sensor answers its internal URL with a WSDL.
		assertEquals(200, ((HttpURLConnection) new URL(sensor.getInternalUrl() + "?wsdl").openConnection()).getResponseCode());
		// The broker keys producers by internal URL, and this sensor's first registered topic is
		// SENSOR_TOPIC.
		assertEquals(SENSOR_TOPIC, broker.getProducers().get(sensor.getInternalUrl()).get(0).getName());

		Subscriber subscriber = new Subscriber("/startSubscriber");
		subscriber.subscribeOn(sensor.getInternalUrl(), SENSOR_TOPIC);
		client.listen(listen("start", SMOKE_ID, "smoke at 12:00"));
		// Waiting for the notification also gives the service time to store the point read next.
		assertEquals("smoke at 12:00", subscriber.nextText());

		Document point = points("timeseries_kitchen").find().first();
		Document fields = point.get("fields", Document.class);
		assertEquals("smoke at 12:00", fields.getString("sensorEvent"));
		assertEquals("start", fields.getString("rio__KnowledgeSpaceName"));
		// The JSON of the fields becomes the assertion message, so a missing label shows what was
		// stored.
		assertTrue(fields.getString("rio__label##classification##text##SMOKE_ALARM").contains("alarm"), fields.toJson());
		assertTrue(point.get("tags", Document.class).containsValue(SMOKE_ID), point.toJson());
	}

	@Test
	void timeSeriesDatabaseIsBackedUpToAZipAndRestored() throws Exception {
		GJaxbSensorModel sensor = create("backup", node(SMOKE_ID, "cellar", "JSON Connector"), true, storedText());
		Subscriber subscriber = new Subscriber("/backupSubscriber");
		subscriber.subscribeOn(sensor.getInternalUrl(), SENSOR_TOPIC);
		client.listen(listen("backup", SMOKE_ID, "smoke in the cellar"));
		// the point is written before the subscribers are notified
		assertNotNull(subscriber.next());

		GJaxbBackupTimeSeriesDB backup = new GJaxbBackupTimeSeriesDB();
		backup.setCollaborationName("collab");
		backup.setKnowledgeSpaceName("backup");
		GJaxbBackupTimeSeriesDBResponse zips = client.backupTimeSeriesDB(backup);
		// The knowledge space "backup" yields one zip.
		assertEquals(1, zips.getZip().size());

		// Dropping the collection before the restore shows that the point read afterwards came
		// back from the zip.
		points("timeseries_cellar").drop();
		GJaxbRestoreTimeSeriesDB restore = new GJaxbRestoreTimeSeriesDB();
		restore.setCollaborationName("collab");
		restore.setKnowledgeSpaceName("backup");
		restore.getZip().addAll(zips.getZip());
		client.restoreTimeSeriesDB(restore);
		assertEquals("smoke in the cellar", points("timeseries_cellar").find().first().get("fields", Document.class).getString("sensorEvent"));
	}

	@Test
	void listenInjectsAnEventWithItsIndexIntoTheNamedSensor() throws Exception {
		GJaxbSensorModel sensor = createSmokeSensor("listen", true);
		Subscriber subscriber = new Subscriber("/listenSubscriber");
		subscriber.subscribeOn(sensor.getInternalUrl(), SENSOR_TOPIC);

		GJaxbListen request = listen("listen", SMOKE_ID, "indexed");
		request.setEventIndex(7);
		client.listen(request);
		GJaxbNotify notify = subscriber.next();
		// The index set on the request comes back as the string "7" in a notification attribute in
		// the gind namespace, next to the data source id.
		assertEquals("7", notify.getOtherAttributes().get(new QName("http://www.gind.belmerix.fr", "eventIndex")));
		assertEquals(SMOKE_ID, notify.getOtherAttributes().get(new QName("http://www.gind.belmerix.fr", "dataSourceId")));

		// a data source no sensor has is ignored
		client.listen(listen("listen", "node_unknown", "lost"));
		// Only one second is waited here; receiving nothing in that time counts as the event being
		// ignored.
		assertNull(subscriber.received.poll(1, TimeUnit.SECONDS));
	}

	@Test
	void jsonConnectorDeliversEventsToTheNamedSensor() throws Exception {
		GJaxbSensorModel sensor = createSmokeSensor("json", true);
		Subscriber subscriber = new Subscriber("/jsonSubscriber");
		subscriber.subscribeOn(sensor.getInternalUrl(), SENSOR_TOPIC);

		// A GET on "<lower-cased sensor name>/event" answers with the sensor's status, "STARTED".
		assertEquals("STARTED", http("GET", jsonBase + "smokesensor/event", null));
		assertTrue(http("GET", jsonBase + "smokesensor/event/sendEvents?sensorId=" + SMOKE_ID + "&events=" + URLEncoder.encode(SMOKE_EVENT, StandardCharsets.UTF_8), null).contains(SMOKE_ID));
		assertNotNull(subscriber.next());
		String posted = "{ \"sensorId\": \"" + SMOKE_ID + "\", \"sensorType\": \"SMOKE\", \"data\": { \"smoke\": { \"value\": false } } }";
		assertTrue(http("POST", sensor.getExternalUrl().replace("0.0.0.0", "127.0.0.1"), posted).contains(SMOKE_ID));
		assertNotNull(subscriber.next());
		// The test expects this call to produce at least four notifications, each within the
		// 10-second wait of next().
		http("GET", jsonBase + "smokesensor/event/bumper_hardCoded?sensorId=" + SMOKE_ID, null);
		for (int i = 0; i < 4; i++) {
			assertNotNull(subscriber.next());
		}
	}

	/**
	 * The request types share these setters but no common type here, so they are called by
	 * reflection; a type without them throws NoSuchMethodException. The same object is returned so
	 * it can be used inline.
	 */
	static <T> T inSpace(T request, String knowledgeSpace) throws Exception {
		request.getClass().getMethod("setCollaborationName", String.class).invoke(request, "collab");
		request.getClass().getMethod("setKnowledgeSpaceName", String.class).invoke(request, knowledgeSpace);
		return request;
	}

	static String rootOf(GJaxbNotify notify) throws Exception {
		// Gives the local name of the first message's root element, or null when no notification
		// arrived.
		return notify == null ? null : WSNHelper.getInstance().getFirstMessageInNotification(notify).getDocumentElement().getLocalName();
	}

	@Test
	void wsnSensorPassesOnTheNotificationsOfTheProducerItSubscribesTo() throws Exception {
		// the outside producer is the service's own /sensorManagerSubscriber, whose createSensorTopic carries createSensorEvent
		String topics = "[[{\"name\":\"topic\",\"value\":\"" + CREATE_TOPIC + "\"},{\"name\":\"message types\",\"value\":\"[[{\\\"name\\\":\\\"message type\\\",\\\"value\\\":\\\"{http://www.gind.belmerix.fr/EventType}createSensorEvent\\\"}]]\"}]]";
		GJaxbSensorModel wsn = create("wsn", node("node_relay", "relay", "WSN", "wsn topics", topics, "endpoint url", base + "/sensorManagerSubscriber"), true);
		// The external URL of a WSN sensor ends in its name followed by "_Notifier".
		assertTrue(wsn.getExternalUrl().endsWith("relay_Notifier"));
		Subscriber subscriber = new Subscriber("/wsnSubscriber");
		subscriber.subscribeOn(wsn.getInternalUrl(), CREATE_TOPIC);

		// Creating this sensor makes the service publish a createSensorEvent, which the relay
		// sensor then passes on.
		createSmokeSensor("wsn", false);
		GJaxbNotify notify;
		// Earlier createSensorEvent messages may arrive too, so the loop keeps reading until one
		// mentions "smokeSensor"; a timeout gives null, which fails the assertion inside the loop.
		do {
			notify = subscriber.next();
			assertEquals("createSensorEvent", rootOf(notify));
		} while (!WSNHelper.getInstance().getFirstMessageInNotification(notify).getDocumentElement().getTextContent().contains("smokeSensor"));
	}

	/**
	 * Size entries shared by the photo media of the status fed below.
	 */
	static final String SIZES = "\"large\": {\"w\": 1, \"h\": 1, \"resize\": \"fit\"}, \"medium\": {\"w\": 1, \"h\": 1, \"resize\": \"fit\"}, "
			+ "\"small\": {\"w\": 1, \"h\": 1, \"resize\": \"fit\"}, \"thumb\": {\"w\": 1, \"h\": 1, \"resize\": \"crop\"}";

	@Test
	void twitterSensorTurnsTheStreamStatusesIntoTweetsAndStoresTheirPhotos() throws Exception {
		// The status JSON points its media_url at this file on the media store.
		media.put("/photos/cat.jpg", "a cat".getBytes(StandardCharsets.UTF_8));
		GJaxbSensorModel sensor = create("twitter", node("node_tweets", "tweets", "Twitter", "filter", "cat"), false);
		// Media storage is turned on while the sensor is still unstarted; it is started
		// afterwards.
		GJaxbSetStoreMediaOnSensor storeMedia = inSpace(new GJaxbSetStoreMediaOnSensor(), "twitter");
		storeMedia.setId("node_tweets");
		storeMedia.setStoreMedia(true);
		client.setStoreMediaOnSensor(storeMedia);
		GJaxbStartSensor start = inSpace(new GJaxbStartSensor(), "twitter");
		start.setUrl(sensor.getInternalUrl());
		client.startSensor(start);
		Subscriber subscriber = new Subscriber("/tweetSubscriber");
		// A Twitter sensor's topic is read from its model instead of a constant.
		subscriber.subscribeOn(sensor.getInternalUrl(), sensor.getTopicsProvided().get(0));

		// the filter keeps the statuses about cats only
		twitter.feed("{\"created_at\": \"Wed Oct 10 20:19:20 +0000 2018\", \"id\": 41, \"id_str\": \"41\", \"text\": \"a dog on the roof\", \"entities\": {\"hashtags\": []}, \"user\": {\"id\": 7, \"id_str\": \"7\", \"name\": \"roofer\", \"screen_name\": \"roofer\"}}");
		twitter.feed("{\"created_at\": \"Wed Oct 10 20:19:24 +0000 2018\", \"id\": 42, \"id_str\": \"42\", \"text\": \"a cat on the roof\", "
				+ "\"entities\": {\"hashtags\": []}, \"extended_entities\": {\"media\": [{\"id\": 5, \"id_str\": \"5\", \"indices\": [18, 41], \"type\": \"photo\", \"media_url\": \"" + media.getAddress()
				+ "/photos/cat.jpg\", \"media_url_https\": \"\", \"url\": \"\", \"display_url\": \"\", \"expanded_url\": \"\", \"sizes\": {" + SIZES + "}}]}, \"user\": {\"id\": 7, \"id_str\": \"7\", \"name\": \"roofer\", \"screen_name\": \"roofer\"}}");
		// The dog status does not match the filter "cat", so the first notification is the cat
		// status.
		org.w3c.dom.Element tweet = WSNHelper.getInstance().getFirstMessageInNotification(subscriber.next()).getDocumentElement();
		assertEquals("tweet", tweet.getLocalName());
		assertEquals("a cat on the roof", tweet.getElementsByTagNameNS("http://www.gind.belmerix.fr/tweet", "text").item(0).getTextContent());
		String stored = tweet.getElementsByTagNameNS("http://www.gind.belmerix.fr/tweet", "media_url").item(0).getTextContent();
		// The expected stored path is made of the external_media_storage setting, the sensor name
		// "tweets", "photo", and "tweet_" plus the status id 42 plus the file name.
		assertEquals(media.getAddress() + "/nexus/tweets/photo/tweet_42_cat.jpg", stored);
		assertEquals("a cat", new String(media.get("/nexus/tweets/photo/tweet_42_cat.jpg"), StandardCharsets.UTF_8));
	}

	@Test
	void sensorsAreStoppedLockedAndDeleted() throws Exception {
		GJaxbSensorModel first = create("stop", node("node_first", "first", "JSON Connector"), true);
		GJaxbSensorModel second = create("stop", node("node_second", "second", "JSON Connector"), true);
		// A started sensor has a producer recorded in the broker.
		assertNotNull(broker.getProducers().get(second.getInternalUrl()));

		GJaxbStopSensor stop = inSpace(new GJaxbStopSensor(), "stop");
		stop.setUrl(first.getInternalUrl());
		assertEquals(GJaxbStatusType.STOPPED, client.stopSensor(stop).getSensorModel().getStatus());
		// A stopped sensor no longer serves its WSDL and answers 404.
		assertEquals(404, ((HttpURLConnection) new URL(first.getInternalUrl() + "?wsdl").openConnection()).getResponseCode());
		// stopping all stops the ones still started only
		GJaxbStopAllSensorResponse stopped = client.stopAllSensor(inSpace(new GJaxbStopAllSensor(), "stop"));
		assertEquals(1, stopped.getSensorModel().size());
		assertEquals("second", stopped.getSensorModel().get(0).getName());

		GJaxbSetLocked lock = inSpace(new GJaxbSetLocked(), "stop");
		lock.setUrl(second.getInternalUrl());
		lock.setLocked(true);
		// The response returns the updated model with locked set.
		assertTrue(client.setLocked(lock).getSensorModel().isLocked());

		GJaxbDeleteSensor delete = inSpace(new GJaxbDeleteSensor(), "stop");
		delete.setUrl(second.getInternalUrl());
		// The deleted sensor comes back with no status, and its producer is removed from the
		// broker.
		assertNull(client.deleteSensor(delete).getSensorModel().getStatus());
		assertNull(broker.getProducers().get(second.getInternalUrl()));
		GJaxbGetSensorsResponse left = client.getSensors(inSpace(new GJaxbGetSensors(), "stop"));
		// The stopped but not deleted first sensor is the only one left.
		assertEquals(1, left.getSensorModel().size());
		assertEquals("first", left.getSensorModel().get(0).getName());
	}

	@Test
	void creatingAStartedSensorAgainKeepsItStarted() throws Exception {
		create("again", node("node_again", "again", "JSON Connector"), true);
		// The second create sends start false, yet the sensor stays STARTED.
		assertEquals(GJaxbStatusType.STARTED, create("again", node("node_again", "again", "JSON Connector"), false).getStatus());
	}

	@Test
	void aSensorThatNeverStartedIsDeleted() throws Exception {
		GJaxbSensorModel created = create("unstarted", node("node_idle", "idle", "JSON Connector"), false);
		GJaxbDeleteSensor delete = inSpace(new GJaxbDeleteSensor(), "unstarted");
		delete.setUrl(created.getInternalUrl());
		// Deleting a sensor that was never started also returns it with no status and leaves the
		// space empty.
		assertNull(client.deleteSensor(delete).getSensorModel().getStatus());
		assertTrue(client.getSensors(inSpace(new GJaxbGetSensors(), "unstarted")).getSensorModel().isEmpty());
	}

	@Test
	void aRestartedWSNSensorPublishesItsNotifierAgain() throws Exception {
		GJaxbSensorModel wsn = create("restart", node("node_restarted", "restarted", "WSN", "wsn topics", WSN_TOPICS, "endpoint url", ""), true);
		GJaxbStopSensor stop = inSpace(new GJaxbStopSensor(), "restart");
		stop.setUrl(wsn.getInternalUrl());
		client.stopSensor(stop);
		GJaxbStartSensor start = inSpace(new GJaxbStartSensor(), "restart");
		start.setUrl(wsn.getInternalUrl());
		String notifier = client.startSensor(start).getSensorModel().getExternalUrl();
		// After a stop and a start, the WSN notifier serves its WSDL again at the external URL the
		// start returns.
		assertEquals(200, ((HttpURLConnection) new URL(notifier + "?wsdl").openConnection()).getResponseCode());
	}

	@Test
	void stoppingASensorLeavesTheJsonConnectorListening() throws Exception {
		create("listening", node("node_keeper", "keeper", "JSON Connector"), true);
		GJaxbSensorModel other = create("listening", node("node_other", "other", "JSON Connector"), true);
		GJaxbStopSensor stop = inSpace(new GJaxbStopSensor(), "listening");
		stop.setUrl(other.getInternalUrl());
		client.stopSensor(stop);
		// Stopping one JSON connector sensor leaves the connector answering for another.
		assertEquals("STARTED", http("GET", jsonBase + "keeper/event", null));

		// another service of this JVM shares the connector, and its stop leaves it listening
		SensorManagerWebService another = new SensorManagerWebService();
		// The second service is built on the running service's context, so it shares the same JSON
		// connector.
		another.init(service.getContext());
		another.stop();
		// a shutdown of the connector would be graceful, so done a moment later
		Thread.sleep(1000);
		assertEquals("STARTED", http("GET", jsonBase + "keeper/event", null));
	}

	@Test
	void internalTopicsReachTheSubscribersOfTheSensorManagerSubscriber() throws Exception {
		Subscriber subscriber = new Subscriber("/internalSubscriber");
		// The subscription is made before the sensor exists so that its createSensorEvent is
		// received too.
		subscriber.subscribeOn(base + "/sensorManagerSubscriber", new QName("http://www.gind.belmerix.fr/EventType", "allSensorTopic"));
		GJaxbSensorModel sensor = createSmokeSensor("internal", true);
		GJaxbStopSensor stop = inSpace(new GJaxbStopSensor(), "internal");
		stop.setUrl(sensor.getInternalUrl());
		client.stopSensor(stop);

		// each event is sent on its own thread, so they may come in any order, among those of other knowledge spaces
		java.util.Set<String> received = new java.util.HashSet<>();
		// Notifications from other knowledge spaces are skipped by their knowledgeSpaceName
		// attribute; the loop ends once three distinct root names from "internal" are seen, or
		// fails when a 10-second wait gets nothing.
		while (received.size() < 3) {
			GJaxbNotify notify = subscriber.next();
			assertNotNull(notify, "received: " + received);
			if ("internal".equals(notify.getOtherAttributes().get(new QName("http://www.gind.belmerix.fr", "knowledgeSpaceName")))) {
				received.add(rootOf(notify));
			}
		}
		assertEquals(java.util.Set.of("createSensorEvent", "startSensorEvent", "stopSensorEvent"), received);
	}

	@Test
	void requestsNamingAnUnknownSensorGetTheServiceFault() throws Exception {
		GJaxbStartSensor start = new GJaxbStartSensor();
		start.setUrl(base + "/1/2/nothing");
		start.setCollaborationName("collab");
		start.setKnowledgeSpaceName("unknown");
		// An unknown sensor URL gets a FaultMessage whose message says the sensor cannot be found.
		FaultMessage fault = assertThrows(FaultMessage.class, () -> client.startSensor(start));
		assertTrue(fault.getMessage().contains("Impossible to find existing sensor"), fault.getMessage());

		GJaxbCreateSensor create = new GJaxbCreateSensor();
		// "modbus" is a protocol the service rejects; the expected message is spelled "Protocole"
		// as the service sends it.
		create.setNode(node("node_x", "x", "modbus"));
		create.setCollaborationName("collab");
		create.setKnowledgeSpaceName("unknown");
		assertTrue(assertThrows(FaultMessage.class, () -> client.createSensor(create)).getMessage().contains("Protocole not implemented"));
	}
}
