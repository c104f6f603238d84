/*
 * Exposes a graph store of generic-model nodes and edges as a SOAP service backed by a Neo4j
 * driver. It can also start an embedded Neo4j server. Each write operation follows the same path:
 * normalise the collaboration and knowledge names, write through CoreGovDriverConnectorUtil, apply
 * any broken edges carried by the node, and run interceptor and similar-concept treatments. It
 * then queues an asynchronous notification that is also appended to a history collection in
 * storage. Read operations convert Neo4j nodes, relationships and paths back into JAXB models. The
 * constructor must finish before any call, since it builds the driver and the uniqueness
 * constraint that node writes depend on.
 */
package fr.belmerix.gind.gov.core.service;

import fr.belmerix.gind.commons.utils.regexp.RegExpHelper;
import fr.belmerix.gind.commons.utils.xml.DOMUtil;
import fr.belmerix.gind.commons.utils.xml.XMLGregorianCalendarHelper;
import fr.belmerix.gind.event.producer.NotificationManagerImpl;
import fr.belmerix.gind.eventtype.GJaxbAddEdgeEvent;
import fr.belmerix.gind.eventtype.GJaxbAddNodeEvent;
import fr.belmerix.gind.eventtype.GJaxbRemoveEdgeEvent;
import fr.belmerix.gind.eventtype.GJaxbRemoveNodeEvent;
import fr.belmerix.gind.eventtype.GJaxbUpdateEdgeEvent;
import fr.belmerix.gind.eventtype.GJaxbUpdateNodeEvent;
import fr.belmerix.gind.gov.core.util.CoreGovDriverConnectorUtil;
import fr.belmerix.gind.gov.core.util.CorePopulateInterceptor;
import fr.belmerix.gind.gov.core.util.Neo4JModelConverterHelper;
import fr.belmerix.gind.gov.core_gov.CoreGov;
import fr.belmerix.gind.gov.core_gov.FaultMessage;
import fr.belmerix.gind.gov.core_gov.GJaxbAddEdge;
import fr.belmerix.gind.gov.core_gov.GJaxbAddEdgeResponse;
import fr.belmerix.gind.gov.core_gov.GJaxbAddNode;
import fr.belmerix.gind.gov.core_gov.GJaxbAddNodeResponse;
import fr.belmerix.gind.gov.core_gov.GJaxbGetEdge;
import fr.belmerix.gind.gov.core_gov.GJaxbGetEdgeResponse;
import fr.belmerix.gind.gov.core_gov.GJaxbGetNode;
import fr.belmerix.gind.gov.core_gov.GJaxbGetNodeResponse;
import fr.belmerix.gind.gov.core_gov.GJaxbQuery;
import fr.belmerix.gind.gov.core_gov.GJaxbQueryResponse;
import fr.belmerix.gind.gov.core_gov.GJaxbRemoveEdge;
import fr.belmerix.gind.gov.core_gov.GJaxbRemoveEdgeResponse;
import fr.belmerix.gind.gov.core_gov.GJaxbRemoveNode;
import fr.belmerix.gind.gov.core_gov.GJaxbRemoveNodeResponse;
import fr.belmerix.gind.gov.core_gov.GJaxbSelectedKnowledgeSpace;
import fr.belmerix.gind.gov.core_gov.GJaxbUpdateEdge;
import fr.belmerix.gind.gov.core_gov.GJaxbUpdateEdgeResponse;
import fr.belmerix.gind.gov.core_gov.GJaxbUpdateNode;
import fr.belmerix.gind.gov.core_gov.GJaxbUpdateNodeResponse;
import fr.belmerix.gind.gov.models_gov.GJaxbPublishOptions;
import fr.belmerix.gind.gov.models_gov.GJaxbPublishSyncModel;
import fr.belmerix.gind.gov.models_gov.GJaxbPublishUnpublishResultType;
import fr.belmerix.gind.gov.models_gov.ModelsGov;
import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.marshaller.JSONJAXBContext;
import fr.belmerix.gind.modeler.genericmodel.GJaxbEdge;
import fr.belmerix.gind.modeler.genericmodel.GJaxbGenericModel;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;
import fr.belmerix.gind.modeler.genericmodel.GJaxbStatusType;
import fr.belmerix.gind.models.generic.modeler.generic_model.GenericModelHelper;
import fr.belmerix.gind.models.generic.modeler.plugins.EffectiveMetaModelPluginManager;
import fr.belmerix.gind.rio.PluginCoreMetaModel;
import fr.belmerix.gind.storage.GJaxbPut;
import fr.belmerix.gind.storage.Storage;
import fr.belmerix.gind.storage.client.StorageClient;
import fr.belmerix.gind.timeseries.GJaxbPointTo;
import fr.belmerix.gind.timeseries.GJaxbPointType;
import fr.belmerix.gind.timeseries.GJaxbUpdate;
import fr.belmerix.gind.timeseries.Timeseries;
import fr.belmerix.gind.timeseries.mongodb.client.PointHelper;
import fr.belmerix.gind.timeseries.mongodb.client.TimeSeriesMongoDBClient;

import jakarta.jws.WebService;
import jakarta.xml.ws.BindingType;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.xml.namespace.QName;

import org.json.JSONArray;
import org.json.JSONObject;
import org.neo4j.driver.AuthToken;
import org.neo4j.driver.AuthTokens;
import org.neo4j.driver.Config;
import org.neo4j.driver.Driver;
import org.neo4j.driver.GraphDatabase;
import org.neo4j.driver.Session;
import org.neo4j.driver.net.ServerAddress;
import org.neo4j.driver.types.Node;
import org.neo4j.driver.types.Path;
import org.neo4j.driver.types.Relationship;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SOAP endpoint for the CoreGov interface. Every public operation wraps any exception into a
 * FaultMessage that carries the original message and cause, after logging it.
 */
@WebService(portName = "core_govSOAP", serviceName = "core_gov", targetNamespace = "http://www.gind.belmerix.fr/gov/core_gov/", endpointInterface = "fr.belmerix.gind.gov.core_gov.CoreGov")
@BindingType("http://schemas.xmlsoap.org/wsdl/soap/http")
public class CoreGovImpl implements CoreGov {

	/**
	 * Relative directory searched first for the Neo4j configuration files; being a mutable static,
	 * it must be set before the first instance is constructed to take effect.
	 */
	public static String NEO4J_CONF_PATH = "../conf/";
	
	
	private static final Logger LOG = LoggerFactory.getLogger(CoreGovImpl.class.getName());

	/**
	 * Property key that the constructor declares unique on instance-labelled nodes.
	 */
	public static final String MODEL_NODE_ID_KEY = "modelNodeId";
	public static final String MODEL_EDGE_ID_KEY = "modelEdgeId";
	/**
	 * Label used in the uniqueness constraint; changing it after construction does not move the
	 * existing constraint.
	 */
	public static String DEFAULT_INSTANCE_NODE_LABEL = "instance";
	public static String DEFAULT_CONCEPT_NODE_LABEL = "concept";

	/**
	 * Global switch read by every notifyOn method: when false, no event is sent and no history
	 * record is written, whatever the per-request flags say.
	 */
	public static boolean ACTIVATE_NOTIFICATION = true;

	/**
	 * Configuration map; keys read here are storage, historize, neo4j-database-embedded,
	 * neo4j-database-login, neo4j-database-pwd and, lazily, timeseries.
	 */
	private Map<String, Object> context = null;

	/**
	 * Event producer; may be null, in which case events are only historized.
	 */
	private NotificationManagerImpl producer = null;
	/**
	 * Built only when the context has a storage entry; historize uses it whenever historize is
	 * true.
	 */
	private Storage storageClient = null;
	/**
	 * Target of publish; stays null until setModelsGov is called.
	 */
	private ModelsGov modelsGov = null;
	/**
	 * Read inside the notification tasks, so history writes happen on the notification threads.
	 */
	private Boolean historize = false;
	/**
	 * Fixed-size list built from the constructor varargs; an empty varargs call gives an empty
	 * list, so treatments then only run the similar-concept step.
	 */
	private List<CorePopulateInterceptor> interceptors = null;
	/**
	 * Single driver shared by all operations; per-call sessions are opened by the helper methods
	 * when the session argument is null.
	 */
	private Driver driver = null;
	/**
	 * Unbounded cached pool, so notifications for successive writes run concurrently and may reach
	 * topics and storage in a different order than the writes.
	 */
	private final Executor notificationRunner = Executors.newCachedThreadPool();

	/**
	 * Static so every instance in the JVM shares one embedded server; the first instance with
	 * embedded mode starts it and shutdown on any instance stops it for all.
	 */
	private static Neo4JEmbeddedServer EMBEDDED_SERVER = null;

	/**
	 * Created on first use by getTimeseriesCLient.
	 */
	private Timeseries timeseriesClient = null;

	/**
	 * Build order matters: the embedded server, then the Neo4j properties, then credentials,
	 * cluster addresses and the driver, and finally the constraint. neo4j-database-embedded must
	 * be present in the context, because its toString is called unconditionally.
	 */
	public CoreGovImpl(Map<String, Object> context, NotificationManagerImpl producer, CorePopulateInterceptor... interceptors) throws Exception {
		this.context = context;
		this.producer = producer;
		// The storage client is built from the string form of the storage entry; without it
		// historize has no client.
		if (context.get("storage") != null) {
			this.storageClient = StorageClient.createClient(context.get("storage").toString());
		}
		// Interceptor order follows the varargs order, and treatments run them in that order.
		this.interceptors = Arrays.asList(interceptors);
		if (context.get("historize") != null) {
			this.historize = Boolean.parseBoolean(context.get("historize").toString());
		}

		// build in this order, to be sure that Neo4JEmbeddedServer is started before
		// the driver
		if (EMBEDDED_SERVER == null && Boolean.valueOf(context.get("neo4j-database-embedded").toString())) {
			EMBEDDED_SERVER = new Neo4JEmbeddedServer();
			EMBEDDED_SERVER.start();
		}

		String login = null;
		String pwd = null;
		// Embedded mode reads neo4j_embedded.conf, otherwise neo4j_clustering.conf; see
		// getNeo4JConfigFile for the lookup order.
		Properties neo4jProps = loadNeo4jProperties(Boolean.valueOf(context.get("neo4j-database-embedded").toString()));
		boolean auth_enabled = Boolean.valueOf(neo4jProps.getProperty("dbms.security.auth_enabled"));

		// Credentials are required only when the conf file enables auth; a missing login or
		// password then aborts construction before any driver exists.
		if (auth_enabled) {
			if (context.get("neo4j-database-login") != null) {
				login = ((String) context.get("neo4j-database-login")).trim();
			} else {
				throw new Exception("the property 'neo4j-database-login' cannot be null!!!");
			}
			if (context.get("neo4j-database-pwd") != null) {
				pwd = ((String) context.get("neo4j-database-pwd")).trim();
			} else {
				throw new Exception("the property 'neo4j-database-pwd' cannot be null!!!");
			}
		}

		String default_advertised_address = "bolt://" + neo4jProps.getProperty("dbms.default_advertised_address") + neo4jProps.getProperty("dbms.connector.bolt.advertised_address");
		List<ServerAddress> clusterAddresses = null;
		// Cluster routing addresses are only gathered for a non-embedded database that lists
		// initial discovery members.
		if (!Boolean.valueOf(context.get("neo4j-database-embedded").toString())) {
			String initial_discovery_members = neo4jProps.getProperty("causal_clustering.initial_discovery_members");
			if (initial_discovery_members != null) {
				clusterAddresses = new ArrayList<ServerAddress>();
				String[] members = initial_discovery_members.split(",");
				for (String member : members) {
					String ip = member.split(":")[0];
					int port = 80;
					// The member is split up to three times; only the first two segments are used.
					if (member.split(":").length > 1) {
						port = Integer.parseInt(member.split(":")[1]);
					}
					clusterAddresses.add(ServerAddress.of(ip, port));
				}
			}
		}

		// createDriver picks the GraphDatabase.driver overload from which of credentials and
		// cluster config are present.
		driver = createDriver(default_advertised_address, login, pwd, clusterAddresses, context);
		LOG.info("Neo4J Driver connected on: " + default_advertised_address);

		try (Session session = driver.session()) {

			// The unique constraint on modelNodeId for instance nodes must exist before node
			// writes rely on it. Running it on a database that already has it raises an error,
			// which the catch below tolerates.
			session.run("CREATE CONSTRAINT uniqueNodeModelId ON (c:" + CoreGovImpl.DEFAULT_INSTANCE_NODE_LABEL + ") ASSERT c." + CoreGovImpl.MODEL_NODE_ID_KEY + " IS UNIQUE");
		} catch (Throwable e) {
			// Only an already-existing constraint is tolerated, matched case-insensitively on the
			// message text; any other failure aborts construction.
			if (!e.getMessage().toLowerCase().contains("constraint already exists")) {
				throw e;
			}
		}
	}

	/**
	 * Stops the shared embedded server and clears the static so a later instance can start a new
	 * one; the driver and notification pool are left as they are.
	 */
	public void shutdown() {
		if (EMBEDDED_SERVER != null) {
			EMBEDDED_SERVER.stop();
			EMBEDDED_SERVER = null;
		}
	}

	/**
	 * Builds the driver from up to four inputs. A resolver config is made only for a non-empty
	 * address list, and a basic auth token only when both user and password are non-null. The four
	 * combinations of token and config each map to one driver overload.
	 */
	private Driver createDriver(String default_advertised_address, String user, String password, List<ServerAddress> addresses, Map<String, Object> context) throws Exception {
		Driver driver = null;
		Config config = null;
		AuthToken token = null;

		// The resolver ignores the address it is asked about and always returns the whole
		// configured set of cluster members.
		if (addresses != null && addresses.size() > 0) {
			config = Config.builder().withResolver(address -> new HashSet<>(addresses)).build();
		}

		if (user != null && password != null) {
			token = AuthTokens.basic(user, password);
			// In embedded mode the token is dropped even when credentials were supplied, so the
			// driver connects without authentication.
			if (Boolean.valueOf(context.get("neo4j-database-embedded").toString())) {
				// the embedded server is reached without authentication
				token = null;
			}
		}

		// Checked after the token and config are built; in practice the constructor always passes
		// a non-null string here.
		if (default_advertised_address == null) {
			throw new Exception("default_advertised_address cannot be null !!!");
		}

		// create driver
		if (token == null && config == null) {
			driver = GraphDatabase.driver(default_advertised_address);
		} else if (token != null && config != null) {
			driver = GraphDatabase.driver(default_advertised_address, token, config);
		} else if (token != null && config == null) {
			driver = GraphDatabase.driver(default_advertised_address, token);
		} else if (token == null && config != null) {
			driver = GraphDatabase.driver(default_advertised_address, config);
		}

		return driver;
	}

	public Driver getDriver() {
		return driver;
	}

	/**
	 * Lazily builds the time-series client from the timeseries context entry on first call; later
	 * calls reuse it. The method is not synchronized, so concurrent first calls may each build a
	 * client.
	 */
	public Timeseries getTimeseriesCLient() throws Exception {
		if (timeseriesClient == null) {
			timeseriesClient = TimeSeriesMongoDBClient.createTimeSeriesMongoDBClient(this.context.get("timeseries").toString());
		}
		return timeseriesClient;
	}
	
	/**
	 * Looks for the conf file in three places: as a file under NEO4J_CONF_PATH, then as a
	 * classpath resource, then under a source resources directory derived from the current
	 * directory. The first match wins.
	 */
	public static URL getNeo4JConfigFile(boolean embedded) throws Exception {
		URL url = null;
		String f = null;
		if (embedded) {
			f = NEO4J_CONF_PATH + "neo4j_embedded.conf";
		} else {
			f = NEO4J_CONF_PATH + "neo4j_clustering.conf";
		}
		// The same relative path is checked as a file first so an external conf directory
		// overrides a packaged one.
		if(new File(f).exists()) {
			url = new File(f).toURI().toURL();
		} else {
			// The parent-directory prefix is rewritten for the classpath, e.g.
			// ../conf/neo4j_embedded.conf is looked up as ./conf/neo4j_embedded.conf.
			url = Thread.currentThread().getContextClassLoader().getResource(f.replace("..", "."));
		}
		// Last resort for running from a source checkout: the path is built from the canonical
		// current directory up to a fixed directory name, then down to the module's conf
		// resources.
		if (url == null) {
			// try to find the file for debugging
			File projectDir = new File(".").getCanonicalFile();
			// If the fixed directory name is not in the current path, indexOf returns -1 and the
			// substring bounds come from that value; this fallback URL is returned without any
			// existence check.
			String core_gov_project_dir = projectDir.toString().substring(0, projectDir.toString().indexOf("gind-prototype-riosuite")+"gind-prototype-riosuite".length()) + "/java/backend/gind-governance/gind-governance-core-gov/src/main/resources/conf/";
			// find the file for debugging
			if (embedded) {
				f = core_gov_project_dir + "neo4j_embedded.conf";
			} else {
				f = core_gov_project_dir + "neo4j_clustering.conf";
			}
			url = new File(f).toURI().toURL();
		}
		return url;
	}

	/**
	 * Loads the selected conf as java.util.Properties; a URL that points to no file makes
	 * openStream throw, which propagates to the constructor.
	 */
	public static Properties loadNeo4jProperties(Boolean embedded) throws Exception {
		URL neo4jConf = getNeo4JConfigFile(embedded);
		Properties prop = new Properties();
		try (InputStream input = neo4jConf.openStream()) {
			prop.load(input);
		}
		return prop;
	}

	public ModelsGov getModelsGov() {
		return this.modelsGov;
	}

	/**
	 * Must be called before any add or update whose post-treatment finds similar concepts, since
	 * publish delegates to this object.
	 */
	public void setModelsGov(ModelsGov modelsGov) {
		this.modelsGov = modelsGov;
	}

	@Override
	public GJaxbAddNodeResponse addNode(GJaxbAddNode parameters) throws FaultMessage {
		return addNodeWithSession(parameters, null);
	}

	/**
	 * Adds one node. It checks for a null node and for ACTIVE together with FREEZE, runs
	 * pre-treatment interceptors, writes and indexes the node, and applies broken edges. It then
	 * runs post-treatment and, for named nodes, queues an add notification. A null session lets
	 * the helpers manage their own session. Any failure, including one from an interceptor,
	 * surfaces as a FaultMessage and stops the steps that follow.
	 */
	public GJaxbAddNodeResponse addNodeWithSession(GJaxbAddNode parameters, Session session) throws FaultMessage {
		GJaxbAddNodeResponse res = new GJaxbAddNodeResponse();
		GJaxbNode model = parameters.getNode();
		// Both names are normalised with toRegexFriendlyName, and both stay null when no knowledge
		// space is selected.
		String collaborationName = parameters.getSelectedKnowledgeSpace() != null ? RegExpHelper.toRegexFriendlyName(parameters.getSelectedKnowledgeSpace().getCollaborationName()) : null;
		String knowledgeName = parameters.getSelectedKnowledgeSpace() != null ? RegExpHelper.toRegexFriendlyName(parameters.getSelectedKnowledgeSpace().getKnowledgeName()) : null;
		try {
			if (model == null) {
				throw new Exception("node cannot be null !!!");
			}
			validStatus(model);
			LOG.debug("Add node: " + model.getId());

			// The flag disables the pre- and post-treatments together; broken edges are still
			// applied.
			if (!parameters.isDesactivatePreAndPostTreament()) {
				preTreatmentBeforeAddNode(model, collaborationName, knowledgeName);
			}
			// The label list from the request is passed to the write; the returned Neo4j node is
			// reused below to rebuild the full stored description.
			Node n = CoreGovDriverConnectorUtil.createAndIndexNode(driver, session, model, collaborationName, knowledgeName, parameters.getLabel());
			// Runs after the node exists, so edges to or from it can be created in the same call.
			addOrUpdateEdgesFromBrokenEdges(driver, session, model, collaborationName, knowledgeName);

			if (!parameters.isDesactivatePreAndPostTreament()) {
				postTreatmentAfterAddNode(model, collaborationName, knowledgeName);
			}

			// retreive the updated node to have the full description
			GJaxbNode updateNode = Neo4JModelConverterHelper.createGJaxbNodeFromNeo4JNode(n, collaborationName, knowledgeName);
			// A node whose name property is missing, null or blank is stored and historized
			// nowhere, since no notification task is queued for it.
			GJaxbProperty nameProp = GenericModelHelper.findProperty("name", updateNode.getProperty());
			// The node is reconverted from Neo4j here, so the event carries stored values rather
			// than the request's copy.
			if (nameProp != null && nameProp.getValue() != null && !nameProp.getValue().toLowerCase().isBlank()) {
				notifyOnAddNode(updateNode, collaborationName, knowledgeName, parameters.getLabel(), !parameters.isDesactivateNotification());
			}
			// The response id is the request node's id, not the id of the Neo4j record.
			res.setId(String.valueOf(model.getId()));

			return res;
		} catch (Exception e) {
			LOG.error(e.getMessage(), null, e);
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	@Override
	public GJaxbUpdateNodeResponse updateNode(GJaxbUpdateNode parameters) throws FaultMessage {
		return updateNodeWithSession(parameters, null);
	}

	/**
	 * Updates a node or, with createIfNotExist, adds it. NOT_VALIDATED nodes first try validation,
	 * which may push a validation point to the time-series store and drop that status. Updating
	 * also applies broken edges, runs post-treatment (never pre-treatment) and queues an update
	 * notification with the request's node. Concept updates clear the effective meta-model cache
	 * for the space.
	 */
	public GJaxbUpdateNodeResponse updateNodeWithSession(GJaxbUpdateNode parameters, Session session) throws FaultMessage {
		GJaxbUpdateNodeResponse res = new GJaxbUpdateNodeResponse();
		GJaxbNode model = parameters.getNode();
		String collaborationName = parameters.getSelectedKnowledgeSpace() != null ? RegExpHelper.toRegexFriendlyName(parameters.getSelectedKnowledgeSpace().getCollaborationName()) : null;
		String knowledgeName = parameters.getSelectedKnowledgeSpace() != null ? RegExpHelper.toRegexFriendlyName(parameters.getSelectedKnowledgeSpace().getKnowledgeName()) : null;
		try {
			if (model == null) {
				throw new Exception("node cannot be null !!!");
			}
			validStatus(model);

			// Validation runs before the existence check, so its time-series write happens even if
			// the update later fails.
			if (model.getStatus().stream().filter(s -> GJaxbStatusType.NOT_VALIDATED == s).count() > 0) {
				tryToValidInstance(model);
			}

			// The existence lookup runs on every call. When the node is missing and
			// createIfNotExist is false, the update branch below runs and its null result raises
			// "Node does not exist".
			if (!exist(model, collaborationName, knowledgeName) && parameters.isCreateIfNotExist()) {
				// if not exist and createIfNotExists is activate, create node
				GJaxbAddNode addNode = new GJaxbAddNode();
				addNode.setNode(model);
				addNode.setSelectedKnowledgeSpace(parameters.getSelectedKnowledgeSpace());
				addNode.getLabel().addAll(parameters.getLabel());
				addNode.setDesactivatePreAndPostTreament(parameters.isDesactivatePreAndPostTreament());
				addNode.setDesactivateNotification(parameters.isDesactivateNotification());
				// Delegates to the public addNode, so the session passed to this method is not
				// used for the creation and all add-side rules apply, including the name check
				// before notifying.
				addNode(addNode);
			} else {
				LOG.debug("Update node: " + model.getId() + " - " + GenericModelHelper.getName(model));
				// try to update
				Node node = CoreGovDriverConnectorUtil.updateNeo4JNodeFromGJaxbNode(driver, session, model, collaborationName, knowledgeName, parameters.getLabel());
				if (node == null) {
					throw new Exception("Node does not exist !!! " + (model != null ? ": " + model.getId() : ""));
				} else {
					// Broken edges are applied before post-treatment, so interceptors see the
					// edges in the graph.
					addOrUpdateEdgesFromBrokenEdges(driver, session, model, collaborationName, knowledgeName);
					if (!parameters.isDesactivatePreAndPostTreament()) {
						postTreatmentAfterUpdateNode(model, collaborationName, knowledgeName);
					}
					// Unlike addNode, the event carries the request's node as sent, not a copy
					// reread from Neo4j, and it is queued even when the name is blank.
					notifyOnUpdateNode(model, collaborationName, knowledgeName, parameters.getLabel(), !parameters.isDesactivateNotification());
				}
			}

			res.setId(String.valueOf(model.getId()));

			// The literal label concept triggers the reset on both the create and the update
			// paths; the cache is cleared by setting null for this collaboration and knowledge
			// pair.
			if (parameters.getLabel() != null && parameters.getLabel().contains("concept")) {
				EffectiveMetaModelPluginManager.getInstance().setCacheEffectiveDomainByCollaborationAndKnowledge(collaborationName, knowledgeName, null);
			}
			return res;
		} catch (Exception e) {
			e.printStackTrace();
			LOG.error(e.getMessage(), null, e);
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}
	
	/**
	 * True when a node with the model's id exists in the given space; it always uses a fresh
	 * session.
	 */
	private boolean exist(GJaxbNode model, String collaborationName, String knowledgeName) throws Exception {
		Node foundNode = CoreGovDriverConnectorUtil.findNode(driver, null, model.getId(), collaborationName, knowledgeName);
		return foundNode != null;
	}

	/**
	 * Reads the infer by property as a JSON table. For each row with a non-empty Validated by
	 * table it removes NOT_VALIDATED from the model. For each PRIMITIVE_EVENT ref in that row
	 * realized by an ML_RULE, it writes a validation field onto the original time-series point.
	 * The node needs an infer by property, since its value is parsed without a null check.
	 */
	private void tryToValidInstance(GJaxbNode model) throws Exception {
		GJaxbProperty inferByProp = GenericModelHelper.findProperty("infer by", model.getProperty());
		// Each table row is a list of properties, looked up below by property name.
		List<List<GJaxbProperty>> inferByValueTable = GenericModelHelper.convertJSONArrayToTable(new JSONArray(inferByProp.getValue()));
		for (List<GJaxbProperty> inferByRow : inferByValueTable) {
			GJaxbProperty validatedByProp = GenericModelHelper.findProperty("Validated by", inferByRow);
			// Rows without Validated by are skipped and do not change the status.
			if (validatedByProp != null) {
				List<List<GJaxbProperty>> validateByValueTable = GenericModelHelper.convertJSONArrayToTable(new JSONArray(validatedByProp.getValue()));
				// An empty Validated by table leaves the node NOT_VALIDATED.
				if (validateByValueTable.size() > 0) {
					// Every NOT_VALIDATED entry is removed, and the removal repeats for each
					// validated row.
					model.getStatus().removeIf(s -> GJaxbStatusType.NOT_VALIDATED == s);
					GJaxbProperty refProp = GenericModelHelper.findProperty("ref", inferByRow);
					List<List<GJaxbProperty>> refValueTable = GenericModelHelper.convertJSONArrayToTable(new JSONArray(refProp.getValue()));
					for (List<GJaxbProperty> refValueRow : refValueTable) {
						GJaxbProperty type = GenericModelHelper.findProperty("type", refValueRow, true);
						// The true argument in findProperty is passed through unchanged; only refs
						// whose type is exactly PRIMITIVE_EVENT lead to a time-series write.
						if ("PRIMITIVE_EVENT".equals(type.getValue())) {
							GJaxbProperty realizedByProp = GenericModelHelper.findProperty("Realized by", inferByRow);
							List<List<GJaxbProperty>> realizedByValueTable = GenericModelHelper.convertJSONArrayToTable(new JSONArray(realizedByProp.getValue()));
							// Only the first Realized by row is consulted; an empty table makes
							// get(0) throw and the whole update faults.
							List<GJaxbProperty> realizedByValueRow = realizedByValueTable.get(0);
							GJaxbProperty nameRealizedByProp = GenericModelHelper.findProperty("name", realizedByValueRow, true);
							GJaxbProperty typeRealizedByProp = GenericModelHelper.findProperty("type", realizedByValueRow, true);
							// Only ML_RULE realizations produce a write; other types are skipped
							// silently.
							if ("ML_RULE".equals(typeRealizedByProp.getValue())) {
								// Everything up to and including the last classification marker is
								// replaced, e.g. a name of x##classification##y gives the field
								// rio__label##validation##y.
								String validationFieldName = nameRealizedByProp.getValue().replaceFirst(".*##classification##", "rio__label##validation##");
								GJaxbProperty eventId = GenericModelHelper.findProperty("event_id", refValueRow, true);
								GJaxbProperty datasourceId = GenericModelHelper.findProperty("datasource_id", refValueRow, true);
								GJaxbProperty datasourceName = GenericModelHelper.findProperty("datasource_name", refValueRow, true);
								GJaxbProperty sampleId = GenericModelHelper.findProperty("sample_id", refValueRow, true);

								// The point is addressed by event id, by a measurement named from
								// the normalised timeseries_ plus datasource name, and by a
								// rio__DataSourceId tag.
								GJaxbPointTo point = new GJaxbPointTo();
								point.setEventId(eventId.getValue());
								point.setMeasurement(RegExpHelper.toRegexFriendlyName("timeseries_" + datasourceName.getValue()));
								point.getTag().add(PointHelper.createTag("rio__DataSourceId", datasourceId.getValue()));
								// The field value is a one-row table of sample_id followed by the
								// Validated by property, serialised to JSON text and stored as a
								// STRING field.
								List<List<GJaxbProperty>> validateByValueWithSampleIdTable = new ArrayList<List<GJaxbProperty>>();
								validateByValueWithSampleIdTable.add(new ArrayList<>());
								validateByValueWithSampleIdTable.get(0).add(sampleId);
								validateByValueWithSampleIdTable.get(0).add(validatedByProp);
								point.getField().add(PointHelper.createField(validationFieldName, GenericModelHelper.convertTableToJSONArray(validateByValueWithSampleIdTable).toString(), GJaxbPointType.STRING));
								GJaxbUpdate tup = new GJaxbUpdate();
								tup.setPointTo(point);
								// One update call per matching ref row; the first call creates the
								// time-series client if needed.
								getTimeseriesCLient().update(tup);
							}
						}
					}
				}
			}
		}

	}

	/**
	 * Rejects a node whose status list contains both ACTIVE and FREEZE, in any order or number of
	 * times; all other combinations, including an empty list, pass.
	 */
	private void validStatus(GJaxbNode model) throws Exception {
		boolean isActive = false;
		boolean isFreeze = false;
		for (GJaxbStatusType status : model.getStatus()) {
			if (GJaxbStatusType.ACTIVE.equals(status)) {
				isActive = true;
			}
			if (GJaxbStatusType.FREEZE.equals(status)) {
				isFreeze = true;
			}
		}
		if (isActive && isFreeze) {
			throw new Exception("Status cannot be active and freeze in the same time: " + GenericModelHelper.getName(model));
		}
	}

	/**
	 * Returns the node with the given id in the selected space, or a response with no node when
	 * none is found.
	 */
	@Override
	public GJaxbGetNodeResponse getNode(GJaxbGetNode parameters) throws FaultMessage {
		LOG.debug("Executing operation getNode");
		GJaxbGetNodeResponse res = new GJaxbGetNodeResponse();
		// As in every operation, a missing knowledge space leaves both names null for the lookup.
		String collaborationName = parameters.getSelectedKnowledgeSpace() != null ? RegExpHelper.toRegexFriendlyName(parameters.getSelectedKnowledgeSpace().getCollaborationName()) : null;
		String knowledgeName = parameters.getSelectedKnowledgeSpace() != null ? RegExpHelper.toRegexFriendlyName(parameters.getSelectedKnowledgeSpace().getKnowledgeName()) : null;
		try {
			Node foundNode = CoreGovDriverConnectorUtil.findNode(driver, null, parameters.getId(), collaborationName, knowledgeName);
			if (foundNode != null) {
				GJaxbNode model = Neo4JModelConverterHelper.createGJaxbNodeFromNeo4JNode(foundNode, collaborationName, knowledgeName);
				// Everything from the first _c__ onward is cut from the returned id, e.g. n1_c__x
				// becomes n1.
				if (model.getId().indexOf("_c__") >= 0) {
					model.setId(model.getId().substring(0, model.getId().indexOf("_c__")));
				}
				res.setNode(model);
				GJaxbStatusType status = null;

				// Each label is tried as a status value, and labels that are not status values are
				// ignored; the result is not copied into the response.
				Iterator<String> it = foundNode.labels().iterator();
				while (it.hasNext()) {
					String l = it.next();
					try {
						status = GJaxbStatusType.fromValue(l);
					} catch (Throwable e) {

					}
				}

			}

			return res;
		} catch (Exception e) {
			LOG.error(e.getMessage(), null, e);
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Synchronized only at this entry point; removeNodeWithSession called directly is not
	 * serialised with it.
	 */
	@Override
	public synchronized GJaxbRemoveNodeResponse removeNode(GJaxbRemoveNode parameters) throws FaultMessage {
		return removeNodeWithSession(parameters, null);
	}

	/**
	 * Deletes the node by id in the selected space and, when the helper returns the deleted node,
	 * queues a remove notification carrying that node and the request labels. When the helper
	 * returns null, no event and no history record are produced.
	 */
	public GJaxbRemoveNodeResponse removeNodeWithSession(GJaxbRemoveNode parameters, Session session) throws FaultMessage {
		GJaxbRemoveNodeResponse res = new GJaxbRemoveNodeResponse();
		String collaborationName = parameters.getSelectedKnowledgeSpace() != null ? RegExpHelper.toRegexFriendlyName(parameters.getSelectedKnowledgeSpace().getCollaborationName()) : null;
		String knowledgeName = parameters.getSelectedKnowledgeSpace() != null ? RegExpHelper.toRegexFriendlyName(parameters.getSelectedKnowledgeSpace().getKnowledgeName()) : null;
		try {
			LOG.debug("[GOVERNANCE] delete node: " + parameters.getId());
			System.out.println("[GOVERNANCE] delete node: " + parameters.getId());
			// Messages go to both the logger and standard output.
			GJaxbNode deletedNode = CoreGovDriverConnectorUtil.deleteNode(driver, session, parameters.getId(), collaborationName, knowledgeName);
			if (deletedNode != null) {
				LOG.debug("[GOVERNANCE] delete node '" + parameters.getId() + "' : notification activate");
				System.out.println("[GOVERNANCE] delete node '" + parameters.getId() + "' : notification activate");
				notifyOnRemoveNode(deletedNode, collaborationName, knowledgeName, null, parameters.getLabel(), !parameters.isDesactivateNotification());
			}
			return res;
		} catch (Exception e) {
			LOG.error(e.getMessage(), null, e);
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Creates an edge between the given source and target ids and then copies the edge's
	 * properties onto it. At least one endpoint id is required. A request without an edge returns
	 * an empty response and sends nothing.
	 */
	@Override
	public GJaxbAddEdgeResponse addEdge(GJaxbAddEdge parameters) throws FaultMessage {
		GJaxbAddEdgeResponse res = new GJaxbAddEdgeResponse();
		String collaborationName = parameters.getSelectedKnowledgeSpace() != null ? RegExpHelper.toRegexFriendlyName(parameters.getSelectedKnowledgeSpace().getCollaborationName()) : null;
		String knowledgeName = parameters.getSelectedKnowledgeSpace() != null ? RegExpHelper.toRegexFriendlyName(parameters.getSelectedKnowledgeSpace().getKnowledgeName()) : null;
		try {
			GJaxbEdge model = parameters.getEdge();
			if (model != null) {

				// The FaultMessage thrown here is caught by the catch below and rewrapped with the
				// same message.
				if (parameters.getSourceNodeId() == null && parameters.getTargetNodeId() == null) {
					throw new FaultMessage("Source and target node cannot be null at the same time!!!", null);
				}

				// Creation and the property update both run with a null session, so each helper
				// call handles its own session.
				CoreGovDriverConnectorUtil.createEdge(driver, null, model.getId(), model.getType().toString(), parameters.getSourceNodeId(), parameters.getTargetNodeId(), collaborationName, knowledgeName);
				CoreGovDriverConnectorUtil.updateNeo4JEdgeFromGJaxbEdge(driver, null, model, parameters.getSourceNodeId(), parameters.getTargetNodeId(), collaborationName, knowledgeName);

				res.setId(String.valueOf(model.getId()));
				// Edge events carry no labels; an empty list is passed so the history record has
				// an empty label array.
				notifyOnAddEdge(model, collaborationName, knowledgeName, null, new ArrayList<>(), !parameters.isDesactivateNotification());
			}
			return res;
		} catch (Exception e) {

			LOG.error(e.getMessage(), null, e);
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	@Override
	public GJaxbUpdateEdgeResponse updateEdge(GJaxbUpdateEdge parameters) throws FaultMessage {
		return updateEdgeWithSession(parameters, null);
	}

	/**
	 * Looks the edge up by id. A missing edge with createIfNotExist is added through addEdge, an
	 * existing one has its properties updated, and a missing one without that flag is left
	 * untouched. An update notification is queued in all three cases whenever the request has an
	 * edge.
	 */
	public GJaxbUpdateEdgeResponse updateEdgeWithSession(GJaxbUpdateEdge parameters, Session session) throws FaultMessage {
		GJaxbUpdateEdgeResponse res = new GJaxbUpdateEdgeResponse();
		String collaborationName = parameters.getSelectedKnowledgeSpace() != null ? RegExpHelper.toRegexFriendlyName(parameters.getSelectedKnowledgeSpace().getCollaborationName()) : null;
		String knowledgeName = parameters.getSelectedKnowledgeSpace() != null ? RegExpHelper.toRegexFriendlyName(parameters.getSelectedKnowledgeSpace().getKnowledgeName()) : null;
		try {

			GJaxbEdge model = parameters.getEdge();
			if (model != null) {
				// The lookup uses the caller's session, while the update below passes null and
				// opens its own.
				Relationship foundRelation = CoreGovDriverConnectorUtil.findRelationship(driver, session, model.getId(), collaborationName, knowledgeName);
				// if not exist and createIfNotExists is activate, create edge
				if (foundRelation == null && parameters.isCreateIfNotExist()) {
					// The created edge also triggers addEdge's own add notification, so such a
					// call queues both an add and an update event.
					GJaxbAddEdge addEdge = new GJaxbAddEdge();
					addEdge.setEdge(model);
					addEdge.setSelectedKnowledgeSpace(parameters.getSelectedKnowledgeSpace());
					addEdge.setSourceNodeId(parameters.getSourceNodeId());
					addEdge.setTargetNodeId(parameters.getTargetNodeId());
					addEdge.setDesactivatePreAndPostTreament(parameters.isDesactivatePreAndPostTreament());
					addEdge.setDesactivateNotification(parameters.isDesactivateNotification());
					addEdge(addEdge);
				} else if (foundRelation != null) {
					// Source and target ids from the request are passed along with the edge for
					// the update.
					CoreGovDriverConnectorUtil.updateNeo4JEdgeFromGJaxbEdge(driver, null, model, parameters.getSourceNodeId(), parameters.getTargetNodeId(), collaborationName, knowledgeName);
				}
				res.setId(String.valueOf(model.getId()));
				// Carries the request's edge as sent, not a copy reread from Neo4j.
				notifyOnUpdateEdge(model, collaborationName, knowledgeName, null, new ArrayList<>(), !parameters.isDesactivateNotification());
			}
			return res;
		} catch (Exception e) {
			LOG.error(e.getMessage(), null, e);
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Returns the edge with its source and target nodes, both set on the edge and in the response
	 * wrappers. Nothing is set when the id is unknown.
	 */
	@Override
	public GJaxbGetEdgeResponse getEdge(GJaxbGetEdge parameters) throws FaultMessage {
		GJaxbGetEdgeResponse res = new GJaxbGetEdgeResponse();
		String collaborationName = parameters.getSelectedKnowledgeSpace() != null ? RegExpHelper.toRegexFriendlyName(parameters.getSelectedKnowledgeSpace().getCollaborationName()) : null;
		String knowledgeName = parameters.getSelectedKnowledgeSpace() != null ? RegExpHelper.toRegexFriendlyName(parameters.getSelectedKnowledgeSpace().getKnowledgeName()) : null;
		try {
			// One session is opened here and shared by the relationship lookup and both node
			// lookups.
			try (Session session = driver.session()) {

				Relationship foundRelation = CoreGovDriverConnectorUtil.findRelationship(driver, session, parameters.getId(), collaborationName, knowledgeName);
				if (foundRelation != null) {
					// Endpoints are fetched by Neo4j's internal node ids taken from the
					// relationship.
					Node sourceNode = CoreGovDriverConnectorUtil.getNeo4jNodeByID(driver, session, foundRelation.startNodeId());
					Node targetNode = CoreGovDriverConnectorUtil.getNeo4jNodeByID(driver, session, foundRelation.endNodeId());
					GJaxbEdge model = Neo4JModelConverterHelper.createGJaxbEdgeFromNeo4JRelationship(foundRelation, sourceNode, targetNode, collaborationName, knowledgeName);
					res.setEdge(model);
					// Converted nodes overwrite whatever source and target the edge conversion
					// set, so the response always holds fully converted endpoint nodes.
					model.setSource(Neo4JModelConverterHelper.createGJaxbNodeFromNeo4JNode(sourceNode, collaborationName, knowledgeName));
					res.setSourceNode(new GJaxbGetEdgeResponse.SourceNode());
					res.getSourceNode().setNode(model.getSource());
					model.setTarget(Neo4JModelConverterHelper.createGJaxbNodeFromNeo4JNode(targetNode, collaborationName, knowledgeName));
					res.setTargetNode(new GJaxbGetEdgeResponse.TargetNode());
					res.getTargetNode().setNode(model.getTarget());
				}
			}

			return res;
		} catch (Exception e) {
			LOG.error(e.getMessage(), null, e);
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Synchronized only at this entry point, as for removeNode.
	 */
	@Override
	public synchronized GJaxbRemoveEdgeResponse removeEdge(GJaxbRemoveEdge parameters) throws FaultMessage {
		return removeEdgeWithSession(parameters, null);
	}

	/**
	 * Deletes the relationship by id and returns the helper's result as the removed edge. The
	 * notification carries a new edge holding only the requested id, and it is queued whatever the
	 * helper returned.
	 */
	public GJaxbRemoveEdgeResponse removeEdgeWithSession(GJaxbRemoveEdge parameters, Session session) throws FaultMessage {
		GJaxbRemoveEdgeResponse res = new GJaxbRemoveEdgeResponse();
		String collaborationName = parameters.getSelectedKnowledgeSpace() != null ? RegExpHelper.toRegexFriendlyName(parameters.getSelectedKnowledgeSpace().getCollaborationName()) : null;
		String knowledgeName = parameters.getSelectedKnowledgeSpace() != null ? RegExpHelper.toRegexFriendlyName(parameters.getSelectedKnowledgeSpace().getKnowledgeName()) : null;
		try {
			// A null session lets the helper manage its own.
			GJaxbEdge edge = CoreGovDriverConnectorUtil.deleteRelationship(driver, session, parameters.getId(), collaborationName, knowledgeName);
			res.setEdge(edge);
			GJaxbEdge deletedEdge = new GJaxbEdge();
			deletedEdge.setId(parameters.getId());
			notifyOnRemoveEdge(deletedEdge, collaborationName, knowledgeName, null, new ArrayList<>(), !parameters.isDesactivateNotification());
			return res;
		} catch (Exception e) {
			LOG.error(e.getMessage(), null, e);
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Runs the query string against the selected space and packs the resulting models. Exactly one
	 * model goes into Single; zero or several go into Multiple, so an empty result is an empty
	 * Multiple.
	 */
	@Override
	public GJaxbQueryResponse query(GJaxbQuery parameters) throws FaultMessage {
		LOG.debug("Executing operation query");
		GJaxbQueryResponse res = new GJaxbQueryResponse();
		String collaborationName = parameters.getSelectedKnowledgeSpace() != null ? RegExpHelper.toRegexFriendlyName(parameters.getSelectedKnowledgeSpace().getCollaborationName()) : null;
		String knowledgeSpaceName = parameters.getSelectedKnowledgeSpace() != null ? RegExpHelper.toRegexFriendlyName(parameters.getSelectedKnowledgeSpace().getKnowledgeName()) : null;
		try {
			List<GJaxbGenericModel> models = query(parameters.getQuery(), collaborationName, knowledgeSpaceName);
			if (models.size() == 1) {
				GJaxbGenericModel model = models.get(0);
				res.setSingle(new GJaxbQueryResponse.Single());
				res.getSingle().setGenericModel(model);
			} else {
				res.setMultiple(new GJaxbQueryResponse.Multiple());
				res.getMultiple().getGenericModel().addAll(models);
			}

			return res;
		} catch (Throwable e) {
			e.printStackTrace();
			LOG.error(e.getMessage(), null, e);
			throw new FaultMessage(e.getMessage(), null, e);
		}
	}

	/**
	 * Runs the query through the helper with a null session and converts every record to generic
	 * models; used by the SOAP query and available to other callers.
	 */
	public List<GJaxbGenericModel> query(String query, String collaborationName, String knowledgeSpaceName) throws Exception {
		Neo4JResult result = CoreGovDriverConnectorUtil.executeQuery(driver, null, query, collaborationName, knowledgeSpaceName);
		List<GJaxbGenericModel> models = convertNeo4JResultToGenericModels(result, collaborationName, knowledgeSpaceName);
		return models;
	}

	/**
	 * Converts query records into generic models. All loose nodes and relationships across all
	 * records go into one deduplicated default model, while each path becomes its own model. Path
	 * models come first in the list and the default model is appended last, only when it holds
	 * anything. E.g. one record with two nodes, one relationship and one two-hop path yields the
	 * path model (four nodes, two edges), then the default model.
	 */
	private List<GJaxbGenericModel> convertNeo4JResultToGenericModels(Neo4JResult result, String collaborationName, String knowledgeSpaceName) throws Exception {
		List<GJaxbGenericModel> models = new ArrayList<>();
		// The shared model collects nodes and edges from every record, not one per record.
		GJaxbGenericModel defaultModel = new GJaxbGenericModel();
		if (result != null) {
			// Cache of Neo4j nodes by internal id, filled from returned nodes and from lookups, so
			// each missing endpoint is fetched at most once per call.
			Map<Long, Node> cacheNodes = new HashMap<>();
			try (Session session = driver.session()) {
				LOG.debug("number of neo4j records found: " + result.getRecords().size());
				for (Neo4JRecord record : result.getRecords()) {
					for (Node node : record.getNodes()) {
						cacheNodes.put(node.id(), node);
						GJaxbNode jaxbNode = Neo4JModelConverterHelper.createGJaxbNodeFromNeo4JNode(node, collaborationName, knowledgeSpaceName);
						// Duplicates are skipped using GenericModelHelper.contains, so a node
						// returned by several records appears once.
						if (!GenericModelHelper.contains(jaxbNode, defaultModel.getNode())) {
							defaultModel.getNode().add(jaxbNode);
						}
					}
					for (Relationship relation : record.getRelations()) {
						// Endpoints not in the records are loaded through the same session opened
						// above.
						Node source = cacheNodes.get(relation.startNodeId());
						if (source == null) {
							source = CoreGovDriverConnectorUtil.getNeo4jNodeByID(driver, session, relation.startNodeId());
							cacheNodes.put(source.id(), source);
						}
						Node target = cacheNodes.get(relation.endNodeId());
						if (target == null) {
							target = CoreGovDriverConnectorUtil.getNeo4jNodeByID(driver, session, relation.endNodeId());
							cacheNodes.put(target.id(), target);
						}
						GJaxbEdge jaxbEdge = Neo4JModelConverterHelper.createGJaxbEdgeFromNeo4JRelationship(relation, source, target, collaborationName, knowledgeSpaceName);
						// Relationships whose converted edge has no id are dropped entirely, and
						// their endpoints are not added. Endpoints of kept edges are added to the
						// node list when not yet present.
						if (jaxbEdge.getId() != null && !GenericModelHelper.contains(jaxbEdge, defaultModel.getEdge())) { // ignore edge without id
							defaultModel.getEdge().add(jaxbEdge);
							if (jaxbEdge.getSource() != null && !GenericModelHelper.contains(jaxbEdge.getSource(), defaultModel.getNode())) {
								defaultModel.getNode().add(jaxbEdge.getSource());
							}
							if (jaxbEdge.getTarget() != null && !GenericModelHelper.contains(jaxbEdge.getTarget(), defaultModel.getNode())) {
								defaultModel.getNode().add(jaxbEdge.getTarget());
							}
						}
					}
					// Path models are not deduplicated, so a node shared by two hops appears
					// twice, e.g. A-B-C gives nodes A, B, B, C.
					for (Path path : record.getPaths()) {
						GJaxbGenericModel p = new GJaxbGenericModel();
						// A path with no relationships still adds an empty model.
						models.add(p);
						boolean first = true;
						for (Relationship relationP : path.relationships()) {
							Node source = cacheNodes.get(relationP.startNodeId());
							if (source == null) {
								source = CoreGovDriverConnectorUtil.getNeo4jNodeByID(driver, session, relationP.startNodeId());
								cacheNodes.put(source.id(), source);
							}
							Node target = cacheNodes.get(relationP.endNodeId());
							if (target == null) {
								target = CoreGovDriverConnectorUtil.getNeo4jNodeByID(driver, session, relationP.endNodeId());
								cacheNodes.put(target.id(), target);
							}
							GJaxbNode sourceNode = Neo4JModelConverterHelper.createGJaxbNodeFromNeo4JNode(source, collaborationName, knowledgeSpaceName);
							// Only the source of the path's first relationship is marked, with
							// property firstInPath set to the text true.
							if (first) {
								GJaxbProperty prop = GenericModelHelper.createProperty("firstInPath", String.valueOf(first));
								sourceNode.getProperty().add(prop);
								first = false;
							}
							p.getNode().add(sourceNode);
							GJaxbNode targetNode = Neo4JModelConverterHelper.createGJaxbNodeFromNeo4JNode(target, collaborationName, knowledgeSpaceName);
							p.getNode().add(targetNode);
							GJaxbEdge jaxbEdge = Neo4JModelConverterHelper.createGJaxbEdgeFromNeo4JRelationship(relationP, source, target, collaborationName, knowledgeSpaceName);
							p.getEdge().add(jaxbEdge);
						}
					}
				}
			}
			// A result with records that yield neither nodes nor kept edges contributes only the
			// path models.
			if (defaultModel.getNode().size() > 0 || defaultModel.getEdge().size() > 0) {
				models.add(defaultModel);
			}
		}
		return models;
	}

	/**
	 * Queues a task that builds an add-node event, publishes it to three topics when allowed and a
	 * producer exists, and then historizes it. The activateNotification flag gates publishing
	 * only; history is written either way. Failures in the task are logged and not reported to the
	 * caller.
	 */
	private void notifyOnAddNode(GJaxbNode res, String collaborationName, String knowledgeSpaceName, List<String> labels, boolean activateNotification) {
		if (CoreGovImpl.ACTIVATE_NOTIFICATION) {
			notificationRunner.execute(new Runnable() {

				@Override
				public void run() {
					try {
						GJaxbAddNodeEvent notif = new GJaxbAddNodeEvent();
						notif.setCollaborationName(collaborationName);
						notif.setKnowledgeSpaceName(knowledgeSpaceName);
						notif.setNode(res);
						// Node events go to their own topic plus allNodeTopic and
						// allNodeAndEventTopic, in that order.
						if (activateNotification) {
							if (CoreGovImpl.this.producer != null) {
								CoreGovImpl.this.producer.getNotifier().sendNotificationOnTopic(notif, new QName("http://www.gind.belmerix.fr/EventType", "addNodeTopic"), null, false);
								CoreGovImpl.this.producer.getNotifier().sendNotificationOnTopic(notif, new QName("http://www.gind.belmerix.fr/EventType", "allNodeTopic"), null, false);
								CoreGovImpl.this.producer.getNotifier().sendNotificationOnTopic(notif, new QName("http://www.gind.belmerix.fr/EventType", "allNodeAndEventTopic"), null, false);
							}
						}
						// Publishing and history run in the same task, so a failing publish also
						// skips the history write.
						historize(notif, collaborationName, knowledgeSpaceName, res.getStatus(), labels);
					} catch (Exception e) {
						e.printStackTrace();
						LOG.warn(e.getMessage(), null, e);
					}
				}
			});
		}
	}

	/**
	 * Same scheme as notifyOnAddNode, with an update event on updateNodeTopic.
	 */
	private void notifyOnUpdateNode(GJaxbNode res, String collaborationName, String knowledgeSpaceName, List<String> labels, boolean activateNotification) {
		if (CoreGovImpl.ACTIVATE_NOTIFICATION) {

			notificationRunner.execute(new Runnable() {

				@Override
				public void run() {
					try {
						GJaxbUpdateNodeEvent notif = new GJaxbUpdateNodeEvent();
						notif.setCollaborationName(collaborationName);
						notif.setKnowledgeSpaceName(knowledgeSpaceName);
						// The node object is shared with the caller, so changes the caller makes
						// afterwards may show up in the event when the task runs.
						notif.setNode(res);
						if (activateNotification) {
							if (CoreGovImpl.this.producer != null) {
								CoreGovImpl.this.producer.getNotifier().sendNotificationOnTopic(notif, new QName("http://www.gind.belmerix.fr/EventType", "updateNodeTopic"), null, false);
								CoreGovImpl.this.producer.getNotifier().sendNotificationOnTopic(notif, new QName("http://www.gind.belmerix.fr/EventType", "allNodeTopic"), null, false);
								CoreGovImpl.this.producer.getNotifier().sendNotificationOnTopic(notif, new QName("http://www.gind.belmerix.fr/EventType", "allNodeAndEventTopic"), null, false);
							}
						}
						historize(notif, collaborationName, knowledgeSpaceName, res.getStatus(), labels);
					} catch (Exception e) {
						e.printStackTrace();
						LOG.warn(e.getMessage(), null, e);
					}
				}
			});
		}
	}

	/**
	 * Same scheme for a removed node; the status parameter is not read, and history uses the
	 * node's own status list.
	 */
	private void notifyOnRemoveNode(GJaxbNode res, String collaborationName, String knowledgeSpaceName, GJaxbStatusType status, List<String> labels, boolean activateNotification) {
		if (CoreGovImpl.ACTIVATE_NOTIFICATION) {

			notificationRunner.execute(new Runnable() {

				@Override
				public void run() {
					try {
						GJaxbRemoveNodeEvent notif = new GJaxbRemoveNodeEvent();
						notif.setCollaborationName(collaborationName);
						notif.setKnowledgeSpaceName(knowledgeSpaceName);
						notif.setNode(res);
						if (activateNotification) {
							if (CoreGovImpl.this.producer != null) {
								CoreGovImpl.this.producer.getNotifier().sendNotificationOnTopic(notif, new QName("http://www.gind.belmerix.fr/EventType", "removeNodeTopic"), null, false);
								CoreGovImpl.this.producer.getNotifier().sendNotificationOnTopic(notif, new QName("http://www.gind.belmerix.fr/EventType", "allNodeTopic"), null, false);
								CoreGovImpl.this.producer.getNotifier().sendNotificationOnTopic(notif, new QName("http://www.gind.belmerix.fr/EventType", "allNodeAndEventTopic"), null, false);
							}
						}
						historize(notif, collaborationName, knowledgeSpaceName, res.getStatus(), labels);
					} catch (Exception e) {
						e.printStackTrace();
						LOG.warn(e.getMessage(), null, e);
					}
				}
			});
		}
	}

	/**
	 * Same scheme for edges: the event goes to addEdgeTopic, allEdgeTopic and
	 * allNodeAndEventTopic.
	 */
	private void notifyOnAddEdge(GJaxbEdge res, String collaborationName, String knowledgeSpaceName, GJaxbStatusType status, List<String> labels, boolean activateNotification) {
		if (CoreGovImpl.ACTIVATE_NOTIFICATION) {
			notificationRunner.execute(new Runnable() {

				@Override
				public void run() {
					try {
						GJaxbAddEdgeEvent notif = new GJaxbAddEdgeEvent();
						notif.setCollaborationName(collaborationName);
						notif.setKnowledgeSpaceName(knowledgeSpaceName);
						notif.setEdge(res);
						if (activateNotification) {
							if (CoreGovImpl.this.producer != null) {
								CoreGovImpl.this.producer.getNotifier().sendNotificationOnTopic(notif, new QName("http://www.gind.belmerix.fr/EventType", "addEdgeTopic"), null, false);
								CoreGovImpl.this.producer.getNotifier().sendNotificationOnTopic(notif, new QName("http://www.gind.belmerix.fr/EventType", "allEdgeTopic"), null, false);
								CoreGovImpl.this.producer.getNotifier().sendNotificationOnTopic(notif, new QName("http://www.gind.belmerix.fr/EventType", "allNodeAndEventTopic"), null, false);
							}
						}
						// Edge history records carry a null status.
						historize(notif, collaborationName, knowledgeSpaceName, null, labels);
					} catch (Exception e) {
						e.printStackTrace();
						LOG.warn(e.getMessage(), null, e);
					}
				}
			});
		}
	}

	/**
	 * Same scheme as notifyOnAddEdge, on updateEdgeTopic.
	 */
	private void notifyOnUpdateEdge(GJaxbEdge res, String collaborationName, String knowledgeSpaceName, GJaxbStatusType status, List<String> labels, boolean activateNotification) {
		if (CoreGovImpl.ACTIVATE_NOTIFICATION) {

			notificationRunner.execute(new Runnable() {

				@Override
				public void run() {
					try {
						GJaxbUpdateEdgeEvent notif = new GJaxbUpdateEdgeEvent();
						notif.setCollaborationName(collaborationName);
						notif.setKnowledgeSpaceName(knowledgeSpaceName);
						notif.setEdge(res);
						if (activateNotification) {
							if (CoreGovImpl.this.producer != null) {
								CoreGovImpl.this.producer.getNotifier().sendNotificationOnTopic(notif, new QName("http://www.gind.belmerix.fr/EventType", "updateEdgeTopic"), null, false);
								CoreGovImpl.this.producer.getNotifier().sendNotificationOnTopic(notif, new QName("http://www.gind.belmerix.fr/EventType", "allEdgeTopic"), null, false);
								CoreGovImpl.this.producer.getNotifier().sendNotificationOnTopic(notif, new QName("http://www.gind.belmerix.fr/EventType", "allNodeAndEventTopic"), null, false);
							}
						}
						historize(notif, collaborationName, knowledgeSpaceName, null, labels);
					} catch (Exception e) {
						e.printStackTrace();
						LOG.warn(e.getMessage(), null, e);
					}
				}
			});
		}
	}

	/**
	 * Same scheme as notifyOnAddEdge, on removeEdgeTopic; the edge usually carries only its id, as
	 * built by removeEdgeWithSession.
	 */
	private void notifyOnRemoveEdge(GJaxbEdge res, String collaborationName, String knowledgeSpaceName, GJaxbStatusType status, List<String> labels, boolean activateNotification) {
		if (CoreGovImpl.ACTIVATE_NOTIFICATION) {

			notificationRunner.execute(new Runnable() {

				@Override
				public void run() {
					try {
						GJaxbRemoveEdgeEvent notif = new GJaxbRemoveEdgeEvent();
						notif.setCollaborationName(collaborationName);
						notif.setKnowledgeSpaceName(knowledgeSpaceName);
						notif.setEdge(res);
						if (activateNotification) {
							if (CoreGovImpl.this.producer != null) {
								CoreGovImpl.this.producer.getNotifier().sendNotificationOnTopic(notif, new QName("http://www.gind.belmerix.fr/EventType", "removeEdgeTopic"), null, false);
								CoreGovImpl.this.producer.getNotifier().sendNotificationOnTopic(notif, new QName("http://www.gind.belmerix.fr/EventType", "allEdgeTopic"), null, false);
								CoreGovImpl.this.producer.getNotifier().sendNotificationOnTopic(notif, new QName("http://www.gind.belmerix.fr/EventType", "allNodeAndEventTopic"), null, false);
							}
						}
						historize(notif, collaborationName, knowledgeSpaceName, null, labels);
					} catch (Exception e) {
						e.printStackTrace();
						LOG.warn(e.getMessage(), null, e);
					}
				}
			});
		}
	}

	/**
	 * Runs actionBeforeAddNode on each interceptor that reports it is concerned by the node,
	 * before the node is written. An exception stops the remaining interceptors and the add.
	 */
	private void preTreatmentBeforeAddNode(GJaxbNode node, String collaborationName, String knowledgeSpaceName) throws Exception {
		for (CorePopulateInterceptor interceptor : this.interceptors) {
			if (interceptor.isConcernedBy(node)) {
				// The back-reference is set just before each call, so interceptors can call back
				// into this instance.
				interceptor.setCoreGov(this);
				interceptor.actionBeforeAddNode(node, collaborationName, knowledgeSpaceName);
			}
		}
	}

	/**
	 * Publishes similar-concept edges first, then runs actionAfterAddNode on each concerned
	 * interceptor.
	 */
	private void postTreatmentAfterAddNode(GJaxbNode node, String collaborationName, String knowledgeSpaceName) throws Exception {
		// A failing publish here aborts the interceptors and faults the add, although the node is
		// already stored.
		addOrUpdateSimilarConcepts(node, collaborationName, knowledgeSpaceName);
		for (CorePopulateInterceptor interceptor : this.interceptors) {
			if (interceptor.isConcernedBy(node)) {
				interceptor.setCoreGov(this);
				interceptor.actionAfterAddNode(node, collaborationName, knowledgeSpaceName);
			}
		}
	}

	/**
	 * Same order as after an add, calling actionAfterUpdateNode instead.
	 */
	private void postTreatmentAfterUpdateNode(GJaxbNode node, String collaborationName, String knowledgeSpaceName) throws Exception {
		addOrUpdateSimilarConcepts(node, collaborationName, knowledgeSpaceName);
		for (CorePopulateInterceptor interceptor : this.interceptors) {
			if (interceptor.isConcernedBy(node)) {
				interceptor.setCoreGov(this);
				interceptor.actionAfterUpdateNode(node, collaborationName, knowledgeSpaceName);
			}
		}
	}

	/**
	 * Reads the node's similar concepts property, a JSON array of arrays, each a property list
	 * with id and near. For each entry it fetches the node and the concept, using placeholders
	 * holding only the id when either is missing, and builds a Near edge with property near at.
	 * The nodes and edges are published as one model through modelsGov. Nothing is published when
	 * the property is missing, null or blank, or parses to an empty array.
	 */
	public void addOrUpdateSimilarConcepts(GJaxbNode node, String collaborationName, String knowledgeSpaceName) throws Exception {
		LOG.debug("add or update similar concept on node '" + node.getId() + " - " + GenericModelHelper.getName(node));
		GJaxbGenericModel newModel = new GJaxbGenericModel();
		newModel.setName("similarConcepts");
		List<GJaxbNode> nodesToAdd = new ArrayList<>();
		List<String> itemsToExclude = new ArrayList<>();
		GJaxbProperty similarConcepts = GenericModelHelper.findProperty("similar concepts", node.getProperty());
		LOG.debug("similarConcepts = " + similarConcepts);
		// Blankness is tested after trimming; a value that is not a JSON array makes the
		// constructor below throw.
		if (similarConcepts != null && similarConcepts.getValue() != null && !similarConcepts.getValue().trim().isEmpty()) {
			LOG.debug("similarConcepts.getValue() = " + similarConcepts.getValue());
			JSONArray objs = new JSONArray(similarConcepts.getValue());
			for (int i = 0; i < objs.length(); i++) {
				JSONArray obj = objs.getJSONArray(i);
				// Each entry must have both id and near, because their values are read without
				// null checks.
				List<GJaxbProperty> props = GenericModelHelper.convertJSONArrayToPropertyList(obj);
				String conceptId = GenericModelHelper.findProperty("id", props).getValue();
				String near = GenericModelHelper.findProperty("near", props).getValue();
				GJaxbGetNode getSourceNodeRequest = new GJaxbGetNode();
				getSourceNodeRequest.setSelectedKnowledgeSpace(new GJaxbSelectedKnowledgeSpace());
				getSourceNodeRequest.getSelectedKnowledgeSpace().setCollaborationName(collaborationName);
				getSourceNodeRequest.getSelectedKnowledgeSpace().setKnowledgeName(knowledgeSpaceName);
				getSourceNodeRequest.setId(node.getId());
				// The source node is looked up again for every entry, through the public getNode,
				// so the _c__ trimming applies to the fetched id.
				GJaxbGetNodeResponse getSourceNodeResp = getNode(getSourceNodeRequest);
				GJaxbNode sourceNode = getSourceNodeResp.getNode();
				// A placeholder keeps the publish model consistent when the node is not yet
				// readable.
				if (sourceNode == null) {
					sourceNode = new GJaxbNode();
					sourceNode.setId(node.getId());
				}
				GJaxbGetNode getTargetNodeRequest = new GJaxbGetNode();
				getTargetNodeRequest.setSelectedKnowledgeSpace(new GJaxbSelectedKnowledgeSpace());
				getTargetNodeRequest.getSelectedKnowledgeSpace().setCollaborationName(collaborationName);
				getTargetNodeRequest.getSelectedKnowledgeSpace().setKnowledgeName(knowledgeSpaceName);
				getTargetNodeRequest.setId(conceptId);
				GJaxbGetNodeResponse getTargetNodeResp = getNode(getTargetNodeRequest);
				GJaxbNode targetNode = getTargetNodeResp.getNode();
				if (targetNode == null) {
					targetNode = new GJaxbNode();
					targetNode.setId(conceptId);
				}
				// Nodes are added once per entry, so with two concepts the node itself is added
				// twice.
				nodesToAdd.add(targetNode);
				nodesToAdd.add(sourceNode);
				// The node is always excluded, and a concept only when it was found; placeholders
				// for missing concepts are therefore not excluded.
				itemsToExclude.add(node.getId());
				if (getTargetNodeResp.getNode() != null) {
					itemsToExclude.add(getTargetNodeResp.getNode().getId());
				}

				GJaxbEdge edge = new GJaxbEdge();
				// The edge id joins the node id and the concept id, e.g. node A and concept B give
				// edge_A_B, so repeated runs target the same edge.
				edge.setId("edge_" + node.getId() + "_" + targetNode.getId());
				edge.setType(new QName(PluginCoreMetaModel.CORE_NAMESPACE, "Near"));
				// The edge's source is the node from the request, not the refetched source node
				// added to the node list.
				edge.setSource(node);
				edge.setTarget(targetNode);
				edge.getProperty().add(GenericModelHelper.createProperty("near at", near));
				newModel.getEdge().add(edge);
				LOG.debug("Add near relation between: " + node.getId() + " and " + conceptId);
			}

		}
		// Only entries that were processed add nodes, so an empty list also means no edges were
		// built.
		if (!nodesToAdd.isEmpty()) {
			newModel.getNode().addAll(nodesToAdd);
			publish(collaborationName, knowledgeSpaceName, newModel, null, itemsToExclude);
		}
	}

	/**
	 * Wraps the model, the selected space and the excluded item ids into a synchronous publish
	 * request for modelsGov. The status parameter is not used. Errors are printed and rethrown
	 * unchanged.
	 */
	public GJaxbPublishUnpublishResultType publish(String collaborationName, String knowledgSpaceName, GJaxbGenericModel model, GJaxbStatusType status, List<String> itemsToExclude) throws Exception {
		GJaxbPublishUnpublishResultType publishResp = null;
		GJaxbPublishSyncModel publishReq = new GJaxbPublishSyncModel();
		publishReq.setGenericModel(model);
		publishReq.setSelectedKnowledgeSpace(new fr.belmerix.gind.gov.models_gov.GJaxbSelectedKnowledgeSpace());
		publishReq.getSelectedKnowledgeSpace().setCollaborationName(collaborationName);
		publishReq.getSelectedKnowledgeSpace().setKnowledgeName(knowledgSpaceName);
		publishReq.setPublishOptions(new GJaxbPublishOptions());
		// itemsToExclude must be non-null, since addAll is called on it directly.
		publishReq.getPublishOptions().getExcludeItems().addAll(itemsToExclude);
		try {
			publishResp = modelsGov.publishSyncModel(publishReq);
			return publishResp;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * When historize is on, writes one JSON record per event to the KnowledgeHistory collection.
	 * The record holds the date, the status names or null, the event marshalled to JSON, both
	 * space names, and the distinct labels. Runs on the notification threads, so failures are only
	 * logged there.
	 */
	private void historize(AbstractJaxbObject notif, String collaborationName, String knowledgeSpaceName, List<GJaxbStatusType> status, List<String> labels) throws Exception {
		// When historize is off, nothing is marshalled or stored.
		if (historize) {
			JSONObject json = new JSONObject();
			// The timestamp is taken when the task runs, not when the write that caused it
			// happened.
			json.put("date", XMLGregorianCalendarHelper.getInstance().getNewCalendar());
			List<String> statuss = null;
			if (status != null) {
				statuss = new ArrayList<>();
				for (GJaxbStatusType s : status) {
					statuss.add(s.toString());
				}
			}
			// The cast makes the null case store an explicit null status instead of choosing
			// another put overload.
			json.put("status", (Object) statuss);
			json.put("content", new JSONObject(JSONJAXBContext.getInstance().marshallAnyElement(notif)));
			json.put("collaborationName", collaborationName);
			json.put("knowledgeSpaceName", knowledgeSpaceName);
			// Labels are deduplicated in their first-seen order, e.g. [a, b, a] becomes [a, b]; a
			// null list would throw here.
			json.put("labels", labels.stream().distinct().collect(Collectors.toList()));
			GJaxbPut request = new GJaxbPut();
			// The JSON is wrapped in a CDATA section of a one-element XML document because the
			// storage put takes a DOM element.
			String document = "<gind:json xmlns:gind=\"http://www.gind.belmerix.fr/json\"><![CDATA[" + json + "]]></gind:json>";
			request.setAny(DOMUtil.getInstance().parse(new ByteArrayInputStream(document.getBytes())).getDocumentElement());
			// All history records go to the same collection, whatever their space.
			request.setCollection("KnowledgeHistory");
			storageClient.put(request);
		}
	}

	/**
	 * Turns each broken edge recorded on the node into an updateEdge call with createIfNotExist,
	 * so missing edges are created and existing ones updated. Notifications and treatments are
	 * switched off for these calls, and errors propagate to the node operation. The driver and
	 * session arguments are not passed on; updateEdge uses this instance's driver.
	 */
	public void addOrUpdateEdgesFromBrokenEdges(Driver driver, Session session, GJaxbNode model, String collaborationName, String knowledgeSpaceName) throws Exception {
		if (model.isSetBrokenEdges()) {
			for (GJaxbNode.BrokenEdges.BrokenEdge be : model.getBrokenEdges().getBrokenEdge()) {
				GJaxbUpdateEdge params = new GJaxbUpdateEdge();
				// Together these flags mean the edge is created if missing, no per-edge events are
				// queued and no treatments run.
				params.setCreateIfNotExist(true);
				params.setDesactivateNotification(true);
				params.setDesactivatePreAndPostTreament(true);
				params.setEdge(be.getEdge());
				// The stored raw endpoint ids are passed through createIdUsingCollaboration with
				// the space names before the edge lookup and write.
				params.setSourceNodeId(CoreGovDriverConnectorUtil.createIdUsingCollaboration(be.getSourceId(), collaborationName, knowledgeSpaceName));
				params.setTargetNodeId(CoreGovDriverConnectorUtil.createIdUsingCollaboration(be.getTargetId(), collaborationName, knowledgeSpaceName));
				params.setSelectedKnowledgeSpace(new GJaxbSelectedKnowledgeSpace());
				params.getSelectedKnowledgeSpace().setCollaborationName(collaborationName);
				params.getSelectedKnowledgeSpace().setKnowledgeName(knowledgeSpaceName);
				// Calls the public updateEdge, so a missing edge is created through addEdge, which
				// requires at least one endpoint id.
				updateEdge(params);
			}
		}
	}
	
	/**
	 * Records an edge on its source node's broken edge list so a later add or update of that node
	 * recreates it. The list is created if absent, and an entry with the same edge id is replaced
	 * in place, with its stored ids unchanged. Otherwise a new entry takes the source and target
	 * ids from the edge's ends.
	 */
	public static void addOrUpdateBrokenEdgesFromEdge(GJaxbEdge edge, GJaxbNode sourceNode) throws Exception {
		if (!sourceNode.isSetBrokenEdges()) {
			sourceNode.setBrokenEdges(new GJaxbNode.BrokenEdges());
		}
		GJaxbNode.BrokenEdges.BrokenEdge beFound = null;
		// Every existing entry must hold an edge with an id, since equals is called on it
		// directly; the first match wins.
		for (GJaxbNode.BrokenEdges.BrokenEdge be : sourceNode.getBrokenEdges().getBrokenEdge()) {
			if (be.getEdge().getId().equals(edge.getId())) {
				beFound = be;
				break;
			}
		}
		// Only the edge is replaced, so a changed source or target on an existing entry does not
		// update the stored ids.
		if (beFound != null) {
			beFound.setEdge(edge);
		} else {
			// A new entry needs the edge's source and target set, since their ids are read
			// directly.
			beFound = new GJaxbNode.BrokenEdges.BrokenEdge();
			beFound.setEdge(edge);
			beFound.setSourceId(edge.getSource().getId());
			beFound.setTargetId(edge.getTarget().getId());
			sourceNode.getBrokenEdges().getBrokenEdge().add(beFound);
		}
	}

}
