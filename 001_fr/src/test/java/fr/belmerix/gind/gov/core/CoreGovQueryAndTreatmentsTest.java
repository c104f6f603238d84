package fr.belmerix.gind.gov.core;

import static fr.belmerix.gind.gov.core.GovernanceServer.addNode;
import static fr.belmerix.gind.gov.core.GovernanceServer.node;
import static fr.belmerix.gind.gov.core.GovernanceServer.space;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.belmerix.gind.event.consumer.AbstractNotifierClient;
import fr.belmerix.gind.event.helper.WSNHelper;
import fr.belmerix.gind.gov.core.service.CoreGovImpl;
import fr.belmerix.gind.gov.core_gov.*;
import fr.belmerix.gind.gov.models.client.ModelsGovClient;
import fr.belmerix.gind.gov.models_gov.GJaxbPublishASyncModel;
import fr.belmerix.gind.gov.models_gov.GJaxbPublishASyncModelCallBack;
import fr.belmerix.gind.gov.models_gov.GJaxbPublishASyncModelCallBackResponse;
import fr.belmerix.gind.gov.models_gov.ModelsGovCallback;
import fr.belmerix.gind.modeler.genericmodel.GJaxbEdge;
import fr.belmerix.gind.modeler.genericmodel.GJaxbGenericModel;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.modeler.genericmodel.GJaxbPoint;
import fr.belmerix.gind.modeler.genericmodel.GJaxbStatusType;
import fr.belmerix.gind.models.generic.modeler.generic_model.GenericModelHelper;
import fr.belmerix.gind.neo4j.Neo4J;
import fr.belmerix.gind.storage.GJaxbPut;

import gind.org.oasis_open.docs.wsn.b_2.GJaxbNotify;

import jakarta.jws.WebService;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.xml.namespace.QName;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CoreGovQueryAndTreatmentsTest {

	static CoreGov gov;

	@BeforeAll
	static void start() throws Exception {
		GovernanceServer.start();
		gov = GovernanceServer.coreGov();
	}

	static GJaxbGetNode get(String id, GJaxbSelectedKnowledgeSpace space) {
		GJaxbGetNode req = new GJaxbGetNode();
		req.setId(id);
		req.setSelectedKnowledgeSpace(space);
		return req;
	}

	static GJaxbAddEdge edge(String id, String source, String target, GJaxbSelectedKnowledgeSpace space) {
		GJaxbAddEdge req = new GJaxbAddEdge();
		req.setEdge(new GJaxbEdge());
		req.getEdge().setId(id);
		req.getEdge().setType(new QName("urn:test", "Link"));
		req.setSourceNodeId(source);
		req.setTargetNodeId(target);
		req.setSelectedKnowledgeSpace(space);
		return req;
	}

	static List<String> ids(List<GJaxbNode> nodes) {
		return nodes.stream().map(GJaxbNode::getId).sorted().collect(Collectors.toList());
	}

	@Test
	void queryReturnsTheMatchingNodesAndEdgesThroughBothServices() throws Exception {
		GJaxbSelectedKnowledgeSpace space = space("query", "space");
		gov.addNode(addNode(node("q1", "Alpha"), space));
		gov.addNode(addNode(node("q2", "Beta"), space));
		gov.addNode(addNode(node("q3", "Gamma"), space));
		gov.addEdge(edge("q12", "q1", "q2", space));
		gov.addNode(addNode(node("q1", "Alpha"), space("query", "other")));

		GJaxbQuery query = new GJaxbQuery();
		query.setQuery("MATCH (n)-[r]->(m) WHERE n.name = 'Alpha' RETURN n, r, m");
		query.setSelectedKnowledgeSpace(space);
		CoreGov soap = GovernanceServer.soapClient(CoreGov.class, "http://www.gind.belmerix.fr/gov/core_gov/", "core_gov", "core_govSOAP", "/GovCore");
		GJaxbGenericModel model = soap.query(query).getSingle().getGenericModel();
		assertEquals(List.of("q1", "q2"), ids(model.getNode()));
		assertEquals("q12", model.getEdge().get(0).getId());

		fr.belmerix.gind.neo4j.GJaxbQuery neo4jQuery = new fr.belmerix.gind.neo4j.GJaxbQuery();
		neo4jQuery.setQuery("MATCH (n) WHERE n.name IN ['Alpha', 'Gamma'] RETURN n");
		neo4jQuery.setSelectedKnowledgeSpace(new fr.belmerix.gind.neo4j.GJaxbSelectedKnowledgeSpace());
		neo4jQuery.getSelectedKnowledgeSpace().setCollaborationName("query");
		neo4jQuery.getSelectedKnowledgeSpace().setKnowledgeName("space");
		Neo4J neo4j = GovernanceServer.soapClient(Neo4J.class, "http://www.gind.belmerix.fr/neo4j/", "neo4jService", "neo4jSOAPEndpoint", "/GovNeo4J");
		String json = neo4j.query(neo4jQuery).getJsonResponse();
		assertTrue(json.contains("\"q1\"") && json.contains("\"q3\"") && !json.contains("\"q2\""), json);
	}

	static GJaxbNode located(String id, float... lonLat) {
		GJaxbNode node = node(id, id);
		node.setGeolocation(new GJaxbNode.Geolocation());
		GJaxbNode.Geolocation.ItemView view = new GJaxbNode.Geolocation.ItemView();
		view.setArea(new GJaxbNode.Geolocation.ItemView.Area());
		for (int i = 0; i < lonLat.length; i += 2) {
			GJaxbPoint p = new GJaxbPoint();
			p.setLongitude(lonLat[i]);
			p.setLatitude(lonLat[i + 1]);
			view.getArea().getPoint().add(p);
		}
		node.getGeolocation().getItemView().add(view);
		return node;
	}

	@Test
	void conceptsWhoseGeometriesOverlapArePublishedWithANearEdge() throws Exception {
		GJaxbSelectedKnowledgeSpace space = space("near", "map");
		gov.addNode(addNode(located("zone1", 0, 0, 2, 0, 2, 2, 0, 2), space, CoreGovImpl.DEFAULT_CONCEPT_NODE_LABEL));
		gov.addNode(addNode(located("far", 10, 10, 11, 10, 11, 11), space, CoreGovImpl.DEFAULT_CONCEPT_NODE_LABEL));
		gov.addNode(addNode(located("zone2", 1, 1, 3, 1, 3, 3, 1, 3), space, CoreGovImpl.DEFAULT_CONCEPT_NODE_LABEL));

		GJaxbGenericModel published = GovernanceServer.modelsGov.getModel("near", "map");
		assertEquals(1, published.getEdge().size());
		GJaxbEdge near = published.getEdge().get(0);
		assertEquals(new QName("http://fr.belmerix.gind/core-model", "Near"), near.getType());
		assertEquals("zone2", near.getSource().getId());
		assertEquals("zone1", near.getTarget().getId());

		// a located node inside a concept's area is contained by it
		gov.addNode(addNode(located("spot", 0.5f, 0.5f, 0.6f, 0.5f, 0.6f, 0.6f), space));
		GJaxbQuery contains = new GJaxbQuery();
		contains.setQuery("MATCH (c)-[r:Contains]->(n) RETURN c, r, n");
		contains.setSelectedKnowledgeSpace(space);
		GJaxbGenericModel found = gov.query(contains).getSingle().getGenericModel();
		assertEquals(List.of("contains_zone1_spot"), found.getEdge().stream().map(GJaxbEdge::getId).collect(Collectors.toList()));
	}

	@WebService(serviceName = "NotifierClientService", portName = "NotifierClientEndpoint", targetNamespace = "http://www.gind.belmerix.fr/notifier", endpointInterface = "fr.belmerix.gind.notifier.NotifierClient")
	public static class Subscriber extends AbstractNotifierClient {
		final BlockingQueue<GJaxbNotify> received = new LinkedBlockingQueue<>();

		public Subscriber(String address) throws Exception {
			super(address);
		}

		@Override
		public void notify(GJaxbNotify notify) {
			received.add(notify);
		}
	}

	@Test
	void nodeAndEdgeEventsReachASubscriberAndTheHistory() throws Exception {
		Subscriber subscriber = new Subscriber(GovernanceServer.base + "/subscriber");
		subscriber.subscribeOn(GovernanceServer.base + "/GovCoreSubscriber", new QName("http://www.gind.belmerix.fr/EventType", "addNodeTopic"));
		subscriber.subscribeOn(GovernanceServer.base + "/GovCoreSubscriber", new QName("http://www.gind.belmerix.fr/EventType", "addEdgeTopic"));
		GovernanceServer.STORED.clear();
		GJaxbSelectedKnowledgeSpace space = space("events", "space");
		gov.addNode(addNode(node("e1", "First"), space));
		gov.addNode(addNode(node("e2", "Second"), space));
		gov.addEdge(edge("e12", "e1", "e2", space));

		List<String> events = new java.util.ArrayList<>();
		for (int i = 0; i < 3; i++) {
			GJaxbNotify notify = subscriber.received.poll(10, TimeUnit.SECONDS);
			assertNotNull(notify);
			events.add(WSNHelper.getInstance().getFirstMessageInNotification(notify).getDocumentElement().getLocalName());
		}
		assertEquals(List.of("addEdgeEvent", "addNodeEvent", "addNodeEvent"), events.stream().sorted().collect(Collectors.toList()));

		GJaxbPut history;
		do {
			history = GovernanceServer.STORED.poll(10, TimeUnit.SECONDS);
		} while (!history.getAny().getTextContent().contains("\"collaborationName\":\"events\""));
		assertEquals("KnowledgeHistory", history.getCollection());
	}

	@Test
	void publishedModelsReachTheModelsGovernanceWhichAnswersTheCallback() throws Exception {
		GJaxbGenericModel model = new GJaxbGenericModel();
		model.getNode().add(node("p1", "Published"));
		model.getNode().add(node("p2", "Excluded"));
		((CoreGovImpl) gov).publish("publish", "space", model, null, List.of("p2"));
		assertEquals(List.of("p1"), ids(GovernanceServer.modelsGov.getModel("publish", "space").getNode()));

		BlockingQueue<GJaxbPublishASyncModelCallBack> callbacks = new LinkedBlockingQueue<>();
		ModelsGovCallback receiver = (ModelsGovCallback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ModelsGovCallback.class }, (proxy, method, args) -> {
			callbacks.add((GJaxbPublishASyncModelCallBack) args[0]);
			return new GJaxbPublishASyncModelCallBackResponse();
		});
		GovernanceServer.LOCAL.registerWSImplementation("ModelsGovCallback", receiver);
		GJaxbPublishASyncModel request = new GJaxbPublishASyncModel();
		request.setRequestId("r1");
		request.setCallbackAddress(GovernanceServer.base + "/ModelsGovCallback");
		request.setGenericModel(model);
		request.setSelectedKnowledgeSpace(new fr.belmerix.gind.gov.models_gov.GJaxbSelectedKnowledgeSpace());
		request.getSelectedKnowledgeSpace().setCollaborationName("publish");
		request.getSelectedKnowledgeSpace().setKnowledgeName("async");
		assertEquals("r1", ModelsGovClient.createClient(GovernanceServer.base + "/ModelsGov").publishASyncModel(request).getRequestId());
		GJaxbPublishASyncModelCallBack callback = callbacks.poll(10, TimeUnit.SECONDS);
		assertEquals("r1", callback.getRequestId());
		assertEquals(List.of("p1", "p2"), callback.getResult().getNodeId());
	}

	@Test
	void updatingAnUnknownNodeGivesTheServiceFault() {
		GJaxbUpdateNode update = new GJaxbUpdateNode();
		update.setNode(node("unknown", "Unknown"));
		update.setSelectedKnowledgeSpace(space("faults", "space"));
		FaultMessage fault = assertThrows(FaultMessage.class, () -> gov.updateNode(update));
		assertTrue(fault.getMessage().contains("Node does not exist"), fault.getMessage());
	}

	static String table(String... nameValues) {
		List<fr.belmerix.gind.modeler.genericmodel.GJaxbProperty> row = new java.util.ArrayList<>();
		for (int i = 0; i < nameValues.length; i += 2) {
			row.add(GenericModelHelper.createProperty(nameValues[i], nameValues[i + 1]));
		}
		return GenericModelHelper.convertTableToJSONArray(List.of(row)).toString();
	}

	@Test
	void validatingAnInferredInstanceUpdatesItsTimeSeriesPoint() throws Exception {
		GJaxbSelectedKnowledgeSpace space = space("validation", "space");
		GJaxbNode instance = node("fire", "Fire");
		instance.getStatus().add(GJaxbStatusType.NOT_VALIDATED);
		gov.addNode(addNode(instance, space));

		instance.getProperty().add(GenericModelHelper.createProperty("infer by", table("Validated by", table("user", "alice"), "ref",
				table("type", "PRIMITIVE_EVENT", "event_id", "ev1", "datasource_id", "ds1", "datasource_name", "Camera 1", "sample_id", "s1"), "Realized by",
				table("name", "model##classification##fire", "type", "ML_RULE"))));
		GJaxbUpdateNode update = new GJaxbUpdateNode();
		update.setNode(instance);
		update.setSelectedKnowledgeSpace(space);
		gov.updateNode(update);

		fr.belmerix.gind.timeseries.GJaxbPointTo point = GovernanceServer.POINTS.poll(10, TimeUnit.SECONDS).getPointTo();
		assertEquals("ev1", point.getEventId());
		assertEquals("timeseries_camera_1", point.getMeasurement());
		assertEquals("ds1", point.getTag().get(0).getValue());
		assertEquals("rio__label##validation##fire", point.getField().get(0).getName());
		assertTrue(gov.getNode(get("fire", space)).getNode().getStatus().isEmpty());
	}
}
