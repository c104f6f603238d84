/*
 * Starts the storage service in this JVM against an in-process MongoDBServer, then drives it only
 * through its SOAP client and a notification subscriber. A loopback connector is added to the
 * shared Jetty server, and its port is used for both the client URL and the launcher settings. The
 * order of `start` matters because the client is created before the launcher runs. The single test
 * puts, gets, updates, queries and removes documents and checks the events they raise. The other
 * test checks the fault text for an unknown id.
 */
package fr.belmerix.gind.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.belmerix.gind.commons.utils.lang.reflect.ReflectionHelper;
import fr.belmerix.gind.commons.utils.ws.StaticJettyServer;
import fr.belmerix.gind.commons.utils.xml.DOMUtil;
import fr.belmerix.gind.event.consumer.AbstractNotifierClient;
import fr.belmerix.gind.event.helper.WSNHelper;
import fr.belmerix.gind.launcher.Configuration;
import fr.belmerix.gind.mongodb.stub.MongoDBServer;
import fr.belmerix.gind.storage.client.StorageClient;
import fr.belmerix.gind.storage.launcher.StorageLauncher;

import gind.org.oasis_open.docs.wsn.b_2.GJaxbNotify;

import jakarta.jws.WebService;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.HashSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.xml.namespace.QName;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

/**
 * The storage service started by its launcher on loopback, over the MongoDB replacement, and
 * reached through its SOAP client.
 */
class StorageServiceTest {

	static String base;
	/**
	 * SOAP proxy created once in `start` and shared by both tests.
	 */
	static Storage storage;

	/**
	 * Notification endpoint whose annotation names the notifier interface it serves. `notify` runs
	 * on service threads and `next` runs on the test thread, so the two are linked only by the
	 * queue.
	 */
	@WebService(serviceName = "NotifierClientService", portName = "NotifierClientEndpoint", targetNamespace = "http://www.gind.belmerix.fr/notifier", endpointInterface = "fr.belmerix.gind.notifier.NotifierClient")
	public static class Subscriber extends AbstractNotifierClient {
		/**
		 * Unbounded, so `notify` never blocks or drops an event.
		 */
		final BlockingQueue<GJaxbNotify> received = new LinkedBlockingQueue<>();

		public Subscriber(String address) throws Exception {
			super(address);
		}

		@Override
		public void notify(GJaxbNotify notify) {
			received.add(notify);
		}

		/**
		 * Waits at most 5 seconds and returns null on timeout. Otherwise it returns the local name
		 * of the root element of the first message, which is the event name.
		 */
		String next() throws Exception {
			GJaxbNotify notify = received.poll(5, TimeUnit.SECONDS);
			return notify == null ? null : WSNHelper.getInstance().getFirstMessageInNotification(notify).getDocumentElement().getLocalName();
		}
	}

	@BeforeAll
	static void start() throws Exception {
		int mongoPort = MongoDBServer.start(0).getLocalAddress().getPort();
		StaticJettyServer.getInstance().start();
		// The Jetty server is read from the private field `JETTY_SERVER`, so renaming that field
		// breaks this line at run time.
		Server server = (Server) ReflectionHelper.getPrivateFieldValue(StaticJettyServer.class, StaticJettyServer.getInstance(), "JETTY_SERVER");
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		// Binding to port 0 on loopback gets a free port, and the socket is closed before the
		// connector takes that port.
		try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
			connector.setPort(socket.getLocalPort());
		}
		server.addConnector(connector);
		connector.start();
		base = "http://127.0.0.1:" + connector.getPort();
		// Made before the service runs in this JVM, so that it is the SOAP client and not the service.
		storage = StorageClient.createClient(base + "/storage");
		Path settings = Files.createTempDirectory("storage").resolve("StorageLauncher.properties");
		// The service must listen on the connector's port, because `base` and the client URL built
		// from it are fixed before the launcher starts.
		Files.writeString(settings, "host=127.0.0.1\nport=" + connector.getPort() + "\nmongodb=mongodb://127.0.0.1:" + mongoPort + "/storage\n");
		new StorageLauncher().startRunner(new Configuration(settings.toFile()));
	}

	static Element xml(String text) throws Exception {
		return DOMUtil.getInstance().parse(text).getDocumentElement();
	}

	@Test
	void documentsArePutGotQueriedUpdatedAndRemovedWithTheirEvents() throws Exception {
		Subscriber subscriber = new Subscriber(base + "/documents");
		// Subscribed before the first put so that no event is missed.
		subscriber.subscribeOn(base + "/storageSubscriber", new QName("http://www.gind.belmerix.fr/EventType", "allDocumentTopic"));

		GJaxbPut put = new GJaxbPut();
		put.setCollection("history");
		// JSON goes in a gind:json element as CDATA. The same `put` object is reused for a second,
		// plain XML document in the same collection.
		put.setAny(xml("<gind:json xmlns:gind='http://www.gind.belmerix.fr/json'><![CDATA[{\"name\":\"a\",\"rank\":1}]]></gind:json>"));
		String id = storage.put(put).getId();
		put.setAny(xml("<n:note xmlns:n='urn:notes'>b</n:note>"));
		String noteId = storage.put(put).getId();

		GJaxbGet get = new GJaxbGet();
		get.setCollection("history");
		get.setId(noteId);
		assertEquals("b", storage.get(get).getAny().getTextContent());

		GJaxbUpdate update = new GJaxbUpdate();
		update.setCollection("history");
		update.setId(id);
		update.setAny(xml("<gind:json xmlns:gind='http://www.gind.belmerix.fr/json'><![CDATA[{\"name\":\"a\",\"rank\":2}]]></gind:json>"));
		storage.update(update);
		GJaxbQuery query = new GJaxbQuery();
		query.setCollection("history");
		// A MongoDB filter: after the update sets rank to 2, only the JSON document matches,
		// because the note has no rank.
		query.setQuery("{\"rank\": {\"$gt\": 1}}");
		GJaxbQueryResponse found = storage.query(query);
		assertEquals(1, found.getAny().size());
		assertTrue(found.getAny().get(0).getTextContent().contains("\"_id\": \"" + id + "\""));

		GJaxbRemove remove = new GJaxbRemove();
		remove.setCollection("history");
		remove.setId(noteId);
		assertEquals("note", storage.remove(remove).getAny().getLocalName());
		GJaxbRemoveAll removeAll = new GJaxbRemoveAll();
		removeAll.setCollection("history");
		storage.removeAll(removeAll);
		// A null query returns the whole collection, which is empty after `removeAll`.
		query.setQuery(null);
		assertEquals(0, storage.query(query).getAny().size());

		Set<String> events = new HashSet<>();
		// Four events are read: two puts, one update and one remove. The set folds them into three
		// names, and a timeout would add null and fail the check.
		for (int i = 0; i < 4; i++) {
			events.add(subscriber.next());
		}
		assertEquals(Set.of("putDocumentEvent", "updateDocumentEvent", "removeDocumentEvent"), events);
	}

	@Test
	void unknownDocumentsGiveTheServiceFault() throws Exception {
		GJaxbGet get = new GJaxbGet();
		get.setCollection("history");
		get.setId("none");
		// The fault text names both the id and the collection.
		assertTrue(assertThrows(Fault.class, () -> storage.get(get)).getMessage().contains("No document none in collection history"));
		GJaxbRemove remove = new GJaxbRemove();
		remove.setCollection("history");
		remove.setId("none");
		assertTrue(assertThrows(Fault.class, () -> storage.remove(remove)).getMessage().contains("No document none"));
	}
}
