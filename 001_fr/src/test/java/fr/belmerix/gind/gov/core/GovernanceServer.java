package fr.belmerix.gind.gov.core;

import fr.belmerix.gind.commons.utils.lang.reflect.ReflectionHelper;
import fr.belmerix.gind.commons.utils.ws.LocalRegistry;
import fr.belmerix.gind.commons.utils.ws.SPIWebServicePrimitives;
import fr.belmerix.gind.commons.utils.ws.StaticJettyServer;
import fr.belmerix.gind.gov.core.launcher.CoreGovLauncher;
import fr.belmerix.gind.gov.core.service.CoreGovImpl;
import fr.belmerix.gind.gov.core_gov.CoreGov;
import fr.belmerix.gind.gov.core_gov.GJaxbAddNode;
import fr.belmerix.gind.gov.core_gov.GJaxbSelectedKnowledgeSpace;
import fr.belmerix.gind.gov.models.stub.ModelsGovStub;
import fr.belmerix.gind.launcher.Configuration;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.models.generic.modeler.generic_model.GenericModelHelper;
import fr.belmerix.gind.storage.*;

import jakarta.jws.WebService;
import jakarta.xml.ws.Endpoint;
import jakarta.xml.ws.Service;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.xml.namespace.QName;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;

/**
 * The governance service of the tests, started once per JVM through its launcher as the README
 * starts it: its embedded database and every endpoint on the loopback interface, beside the models
 * governance stand-in and a storage service that keeps what it is sent.
 */
public class GovernanceServer {

	public static String base;
	public static ModelsGovStub modelsGov;
	public static final BlockingQueue<GJaxbPut> STORED = new LinkedBlockingQueue<>();
	public static final BlockingQueue<fr.belmerix.gind.timeseries.GJaxbUpdate> POINTS = new LinkedBlockingQueue<>();

	@WebService(serviceName = "timeseries", portName = "timeseriesSOAP", targetNamespace = "http://www.gind.belmerix.fr/timeseries/", endpointInterface = "fr.belmerix.gind.timeseries.Timeseries")
	public static class TimeseriesService implements fr.belmerix.gind.timeseries.Timeseries {
		public fr.belmerix.gind.timeseries.GJaxbUpdateResponse update(fr.belmerix.gind.timeseries.GJaxbUpdate p) {
			POINTS.add(p);
			return new fr.belmerix.gind.timeseries.GJaxbUpdateResponse();
		}

		public fr.belmerix.gind.timeseries.GJaxbWriteResponse write(fr.belmerix.gind.timeseries.GJaxbWrite p) {
			throw new UnsupportedOperationException("governance only updates points");
		}

		public fr.belmerix.gind.timeseries.GJaxbCreateTimeseriesCollectionResponse createTimeseriesCollection(fr.belmerix.gind.timeseries.GJaxbCreateTimeseriesCollection p) {
			throw new UnsupportedOperationException("governance only updates points");
		}

		public fr.belmerix.gind.timeseries.GJaxbGetTimeseriesCollectionNamesResponse getTimeseriesCollectionNames(fr.belmerix.gind.timeseries.GJaxbGetTimeseriesCollectionNames p) {
			throw new UnsupportedOperationException("governance only updates points");
		}

		public fr.belmerix.gind.timeseries.GJaxbDumpTimeseriesCollectionResponse dumpTimeseriesCollection(fr.belmerix.gind.timeseries.GJaxbDumpTimeseriesCollection p) {
			throw new UnsupportedOperationException("governance only updates points");
		}

		public fr.belmerix.gind.timeseries.GJaxbRestoreTimeseriesCollectionResponse restoreTimeseriesCollection(fr.belmerix.gind.timeseries.GJaxbRestoreTimeseriesCollection p) {
			throw new UnsupportedOperationException("governance only updates points");
		}
	}

	@WebService(serviceName = "storage", portName = "storageSOAP", targetNamespace = "http://www.gind.belmerix.fr/storage/", endpointInterface = "fr.belmerix.gind.storage.Storage")
	public static class StorageService implements Storage {
		public GJaxbPutResponse put(GJaxbPut p) {
			STORED.add(p);
			GJaxbPutResponse res = new GJaxbPutResponse();
			res.setId(String.valueOf(STORED.size()));
			return res;
		}

		public GJaxbGetResponse get(GJaxbGet p) {
			return new GJaxbGetResponse();
		}

		public GJaxbQueryResponse query(GJaxbQuery p) {
			return new GJaxbQueryResponse();
		}

		public GJaxbRemoveResponse remove(GJaxbRemove p) {
			return new GJaxbRemoveResponse();
		}

		public GJaxbUpdateResponse update(GJaxbUpdate p) {
			return new GJaxbUpdateResponse();
		}

		public GJaxbRemoveAllResponse removeAll(GJaxbRemoveAll p) {
			return new GJaxbRemoveAllResponse();
		}
	}

	public static SPIWebServicePrimitives LOCAL;

	static {
		try {
			LOCAL = new SPIWebServicePrimitives() {
				@Override
				public void onInit(java.util.Map<String, Object> context) {
				}
			};
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	static int freePort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
			return socket.getLocalPort();
		}
	}

	public static synchronized void start() throws Exception {
		if (base != null) {
			return;
		}
		StaticJettyServer.getInstance().start();
		Server server = (Server) ReflectionHelper.getPrivateFieldValue(StaticJettyServer.class, StaticJettyServer.getInstance(), "JETTY_SERVER");
		ServerConnector connector = new ServerConnector(server);
		connector.setHost("127.0.0.1");
		connector.setPort(freePort());
		server.addConnector(connector);
		connector.start();
		base = "http://127.0.0.1:" + connector.getPort();
		// The models governance stand-in is reached in this JVM, through the local registry that its
		// client looks in first: its SOAP contract names the meta-model beans, whose schema the SOAP
		// runtime cannot generate yet.
		modelsGov = new ModelsGovStub();
		LOCAL.registerWSImplementation("ModelsGov", modelsGov);
		LocalRegistry.getInstance().addWebService(LOCAL);
		Endpoint.publish(base + "/Storage", new StorageService());
		Endpoint.publish(base + "/Timeseries", new TimeseriesService());

		Path dir = Files.createTempDirectory("governance");
		int bolt = freePort();
		Files.writeString(dir.resolve("neo4j_embedded.conf"), "dbms.directories.neo4j_home=" + dir.resolve("neo4j") + "\ndbms.security.auth_enabled=false\n"
				+ "dbms.default_listen_address=127.0.0.1\ndbms.default_advertised_address=127.0.0.1\ndbms.connector.bolt.enabled=true\n"
				+ "dbms.connector.bolt.listen_address=127.0.0.1:" + bolt + "\ndbms.connector.bolt.advertised_address=:" + bolt + "\n");
		CoreGovImpl.NEO4J_CONF_PATH = dir + "/";
		Path settings = dir.resolve("CoreGovLauncher.properties");
		Files.writeString(settings, "host=127.0.0.1\nport=" + connector.getPort() + "\nneo4j-database-embedded=true\nhistorize=true\nmodels_gov=" + base
				+ "/ModelsGov\nstorage=" + base + "/Storage\ntimeseries=" + base + "/Timeseries\n");
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			((CoreGovImpl) coreGov()).shutdown();
			org.apache.commons.io.FileUtils.deleteQuietly(dir.toFile());
		}));
		new CoreGovLauncher().startRunner(new Configuration(settings.toFile()));
	}

	public static CoreGov coreGov() {
		return LocalRegistry.getInstance().findWSImplementation(CoreGov.class);
	}

	public static <T> T soapClient(Class<T> sei, String namespace, String service, String port, String path) throws Exception {
		return Service.create(new java.net.URL(base + path + "?wsdl"), new QName(namespace, service)).getPort(new QName(namespace, port), sei);
	}

	public static GJaxbSelectedKnowledgeSpace space(String collaborationName, String knowledgeName) {
		GJaxbSelectedKnowledgeSpace space = new GJaxbSelectedKnowledgeSpace();
		space.setCollaborationName(collaborationName);
		space.setKnowledgeName(knowledgeName);
		return space;
	}

	public static GJaxbNode node(String id, String name) {
		GJaxbNode node = new GJaxbNode();
		node.setId(id);
		node.setType(new QName("http://fr.belmerix.gind/core-model", "Thing"));
		node.getProperty().add(GenericModelHelper.createProperty("name", name));
		return node;
	}

	public static GJaxbAddNode addNode(GJaxbNode node, GJaxbSelectedKnowledgeSpace space, String... labels) {
		GJaxbAddNode req = new GJaxbAddNode();
		req.setNode(node);
		req.setSelectedKnowledgeSpace(space);
		req.getLabel().addAll(java.util.List.of(labels));
		return req;
	}
}
