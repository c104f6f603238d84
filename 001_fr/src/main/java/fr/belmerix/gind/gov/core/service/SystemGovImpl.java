/*
 * Serves the system governance SOAP operations by turning each one into requests on the core
 * governance. Single-node writes and reads go through add, get, update and remove, and edges go
 * through link and unlink. Searches go through find, which runs Cypher directly on the driver of
 * the CoreGovImpl it is given. get doubles as the existence-and-type check that update, remove,
 * link and several reads run before acting. Every request targets the knowledge space built by
 * systemSpace, and edge ids are rebuilt from the edge type and the two node ids, so unlink needs
 * no lookup. Every public operation catches any exception and rethrows it through fault, which
 * logs it first.
 */
package fr.belmerix.gind.gov.core.service;

import fr.belmerix.gind.commons.utils.regexp.RegExpHelper;
import fr.belmerix.gind.gov.core.util.CoreGovDriverConnectorUtil;
import fr.belmerix.gind.gov.core.util.Neo4JModelConverterHelper;
import fr.belmerix.gind.gov.core_gov.CoreGov;
import fr.belmerix.gind.gov.core_gov.GJaxbAddEdge;
import fr.belmerix.gind.gov.core_gov.GJaxbAddNode;
import fr.belmerix.gind.gov.core_gov.GJaxbGetNode;
import fr.belmerix.gind.gov.core_gov.GJaxbRemoveEdge;
import fr.belmerix.gind.gov.core_gov.GJaxbRemoveNode;
import fr.belmerix.gind.gov.core_gov.GJaxbSelectedKnowledgeSpace;
import fr.belmerix.gind.gov.core_gov.GJaxbUpdateNode;
import fr.belmerix.gind.gov.system_gov.*;
import fr.belmerix.gind.modeler.genericmodel.GJaxbEdge;
import fr.belmerix.gind.modeler.genericmodel.GJaxbGenericModel;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.models.generic.modeler.generic_model.GenericModelHelper;
import fr.belmerix.gind.rio.PluginCoreMetaModel;

import jakarta.jws.WebService;
import jakarta.xml.ws.BindingType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.namespace.QName;

import org.neo4j.driver.Record;
import org.neo4j.driver.Session;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * System governance: users, collaborations and knowledge spaces, kept as nodes of the "system"
 * knowledge space of the core governance. A user is a member of the collaborations it is connected
 * to ("Is_Member_Of" edge); a collaboration contains the knowledge spaces attached to it
 * ("Contains" edge). Users are found by their "email", "login" and "password" properties; the
 * administrators are the users whose "role" is "administrator".
 */
@WebService(portName = "system_govSOAP", serviceName = "system_gov", targetNamespace = "http://www.gind.belmerix.fr/gov/system_gov/", endpointInterface = "fr.belmerix.gind.gov.system_gov.SystemGov")
@BindingType("http://schemas.xmlsoap.org/wsdl/soap/http")
public class SystemGovImpl implements SystemGov {

	private static final Logger LOG = LoggerFactory.getLogger(SystemGovImpl.class.getName());

	/**
	 * Used as both the collaboration and the knowledge space name of every request, as the label
	 * added to written nodes, and as the $system value that find compares with
	 * rio__collaborationName.
	 */
	public static final String SYSTEM = "system";
	/**
	 * find and linked compare rio__type with each QName's toString form, "{namespace}localPart",
	 * while edgeId uses only the local part, e.g. "Is_Member_Of".
	 */
	public static final QName USER_TYPE = new QName(PluginCoreMetaModel.CORE_NAMESPACE, "User");
	public static final QName COLLABORATION_TYPE = new QName(PluginCoreMetaModel.CORE_NAMESPACE, "Collaboration");
	public static final QName KNOWLEDGE_SPACE_TYPE = new QName(PluginCoreMetaModel.CORE_NAMESPACE, "Knowledge_Space");
	public static final QName MEMBER_TYPE = new QName(PluginCoreMetaModel.CORE_NAMESPACE, "Is_Member_Of");
	public static final QName CONTAINS_TYPE = new QName(PluginCoreMetaModel.CORE_NAMESPACE, "Contains");

	private Map<String, Object> context = null;
	/**
	 * Receives every write and single read. find and exportCollaboration also cast it to
	 * CoreGovImpl, so an instance of any other CoreGov class makes those operations fail with a
	 * ClassCastException, which is reported as a fault.
	 */
	private CoreGov coreGov = null;

	public SystemGovImpl(Map<String, Object> context, CoreGov coreGov) {
		this.context = context;
		this.coreGov = coreGov;
	}

	/**
	 * Builds a fresh selection per request, with both names "system". linked and
	 * findKnowledgeSpacesByUserAndCollaboration rebuild stored ids with the same pair, e.g. "u1"
	 * becomes "u1_c__system_k__system".
	 */
	private static GJaxbSelectedKnowledgeSpace systemSpace() {
		GJaxbSelectedKnowledgeSpace space = new GJaxbSelectedKnowledgeSpace();
		space.setCollaborationName(SYSTEM);
		space.setKnowledgeName(SYSTEM);
		return space;
	}

	/**
	 * Adds the node under the given type, whatever type the caller set. It uses a random UUID id
	 * when none is given, adds the label "system" and sets the desactivate flag for pre- and
	 * post-treatment. The returned id is the one the core governance reports.
	 */
	private String add(GJaxbNode node, QName type) throws Exception {
		if (node == null) {
			throw new Exception("node cannot be null !!!");
		}
		if (node.getId() == null) {
			node.setId(UUID.randomUUID().toString());
		}
		node.setType(type);
		GJaxbAddNode req = new GJaxbAddNode();
		req.setNode(node);
		req.setSelectedKnowledgeSpace(systemSpace());
		req.getLabel().add(SYSTEM);
		req.setDesactivatePreAndPostTreament(true);
		return coreGov.addNode(req).getId();
	}

	/**
	 * Fails both when no node has the id and when the node has another type. For example, a
	 * collaboration id passed to getUser gives "User not found: <id>". Several callers use it only
	 * as an existence and type check and ignore its result.
	 */
	private GJaxbNode get(String id, QName type) throws Exception {
		GJaxbGetNode req = new GJaxbGetNode();
		req.setId(id);
		req.setSelectedKnowledgeSpace(systemSpace());
		GJaxbNode node = coreGov.getNode(req).getNode();
		if (node == null || !type.equals(node.getType())) {
			throw new Exception(type.getLocalPart() + " not found: " + id);
		}
		return node;
	}

	/**
	 * The get call makes updating a missing node, or a node of another type, fail before anything
	 * is written. The type is then forced, so an update never changes a node's type. A null node
	 * fails on getId with a NullPointerException, which the public operation reports as a fault.
	 */
	private String update(GJaxbNode node, QName type) throws Exception {
		get(node.getId(), type);
		node.setType(type);
		GJaxbUpdateNode req = new GJaxbUpdateNode();
		req.setNode(node);
		req.setSelectedKnowledgeSpace(systemSpace());
		req.getLabel().add(SYSTEM);
		req.setDesactivatePreAndPostTreament(true);
		return coreGov.updateNode(req).getId();
	}

	/**
	 * Checks that the id refers to a node of this type before removing it, so removeUser given a
	 * collaboration id fails instead of deleting the collaboration.
	 */
	private void remove(String id, QName type) throws Exception {
		get(id, type);
		GJaxbRemoveNode req = new GJaxbRemoveNode();
		req.setId(id);
		req.setSelectedKnowledgeSpace(systemSpace());
		coreGov.removeNode(req);
	}

	/**
	 * Deterministic, so link, unlink and exportedEdge agree on the id: MEMBER_TYPE, "u1", "c1"
	 * gives "Is_Member_Of_u1_c1". The same pair linked twice gets the same id.
	 */
	private static String edgeId(QName type, String sourceId, String targetId) {
		return type.getLocalPart() + "_" + sourceId + "_" + targetId;
	}

	/**
	 * Both ends are checked with their own types first, so connecting a user to a knowledge space
	 * id fails. The edge runs from source to target as given, and that direction decides how
	 * linked must traverse it later.
	 */
	private void link(String sourceId, QName sourceType, String targetId, QName targetType, QName edgeType) throws Exception {
		get(sourceId, sourceType);
		get(targetId, targetType);
		GJaxbEdge edge = new GJaxbEdge();
		edge.setId(edgeId(edgeType, sourceId, targetId));
		edge.setType(edgeType);
		GJaxbAddEdge req = new GJaxbAddEdge();
		req.setEdge(edge);
		req.setSourceNodeId(sourceId);
		req.setTargetNodeId(targetId);
		req.setSelectedKnowledgeSpace(systemSpace());
		req.setDesactivatePreAndPostTreament(true);
		coreGov.addEdge(req);
	}

	/**
	 * Checks neither node; it only rebuilds the edge id from the same (source, target) order that
	 * link used. Detach and disconnect must therefore pass their ids in the order that attach and
	 * connect did.
	 */
	private void unlink(String sourceId, String targetId, QName edgeType) throws Exception {
		GJaxbRemoveEdge req = new GJaxbRemoveEdge();
		req.setId(edgeId(edgeType, sourceId, targetId));
		req.setSelectedKnowledgeSpace(systemSpace());
		coreGov.removeEdge(req);
	}

	/**
	 * The system nodes that a query returns as "n", its values given as parameters.
	 */
	private List<GJaxbNode> find(String where, Object... params) throws Exception {
		// params are alternating name and value pairs: find(q, "type", USER_TYPE) gives {system:
		// "system", type: "{namespace}User"}. An odd count ends in an
		// ArrayIndexOutOfBoundsException, and a non-String name ends in a ClassCastException.
		Map<String, Object> values = new HashMap<>();
		values.put("system", SYSTEM);
		for (int i = 0; i < params.length; i += 2) {
			// QName values are sent in their toString form, the form that rio__type is compared
			// against; other values pass unchanged.
			values.put((String) params[i], params[i + 1] instanceof QName ? params[i + 1].toString() : params[i + 1]);
		}
		List<GJaxbNode> res = new ArrayList<>();
		// Opens a session of its own on the CoreGovImpl driver and closes it when done; list()
		// reads every row before that close.
		try (Session session = ((CoreGovImpl) coreGov).getDriver().session()) {
			// The clause is appended to the caller's text, so where must be a MATCH ... WHERE that
			// binds n and ends in a condition. Nodes outside the system collaboration are dropped,
			// and DISTINCT collapses a node reached by several paths into one entry.
			for (Record record : session.run(where + " AND n.rio__collaborationName = $system RETURN DISTINCT n", values).list()) {
				// Each node is rebuilt as a model node of the system collaboration and knowledge
				// space.
				res.add(Neo4JModelConverterHelper.createGJaxbNodeFromNeo4JNode(record.get("n").asNode(), SYSTEM, SYSTEM));
			}
		}
		return res;
	}

	/**
	 * n[$property] reads a property named at run time, so the property name stays a parameter.
	 * findByType(USER_TYPE, "role", "administrator") matches users whose role equals that string
	 * exactly.
	 */
	private List<GJaxbNode> findByType(QName type, String property, String value) throws Exception {
		return find("MATCH (n) WHERE n.rio__type = $type AND n[$property] = $value", "type", type, "property", property, "value", value);
	}

	/**
	 * The given id is scoped to the system pair so that it matches modelNodeId. With sourceIsGiven
	 * true, n is the target of edges leaving the given node, as a collaboration's Contains edges
	 * reach its knowledge spaces. With false, n is the source of edges arriving at it, as members
	 * reach a collaboration through Is_Member_Of. Only the edge is restricted by type, never s or
	 * n.
	 */
	private List<GJaxbNode> linked(String sourceId, QName edgeType, boolean sourceIsGiven) throws Exception {
		String id = CoreGovDriverConnectorUtil.createIdUsingCollaboration(sourceId, SYSTEM, SYSTEM);
		String match = sourceIsGiven ? "MATCH (s {modelNodeId: $id})-[r]->(n)" : "MATCH (n)-[r]->(s {modelNodeId: $id})";
		return find(match + " WHERE r.rio__type = $edgeType", "id", id, "edgeType", edgeType);
	}

	/**
	 * Logs the message with its stack trace and wraps the exception as the cause, with no fault
	 * info.
	 */
	private static FaultMessage fault(Exception e) {
		LOG.error(e.getMessage(), e);
		return new FaultMessage(e.getMessage(), null, e);
	}

	@Override
	public GJaxbAddUserResponse addUser(GJaxbAddUser parameters) throws FaultMessage {
		try {
			GJaxbAddUserResponse res = new GJaxbAddUserResponse();
			// Returns the id the core governance reports, which is the generated UUID when the
			// request node had none.
			res.setId(add(parameters.getNode(), USER_TYPE));
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbRemoveUserResponse removeUser(GJaxbRemoveUser parameters) throws FaultMessage {
		try {
			GJaxbRemoveUserResponse res = new GJaxbRemoveUserResponse();
			remove(parameters.getId(), USER_TYPE);
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbGetUserResponse getUser(GJaxbGetUser parameters) throws FaultMessage {
		try {
			GJaxbGetUserResponse res = new GJaxbGetUserResponse();
			res.setNode(get(parameters.getId(), USER_TYPE));
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbUpdateUserResponse updateUser(GJaxbUpdateUser parameters) throws FaultMessage {
		try {
			GJaxbUpdateUserResponse res = new GJaxbUpdateUserResponse();
			res.setId(update(parameters.getNode(), USER_TYPE));
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbAddCollaborationResponse addCollaboration(GJaxbAddCollaboration parameters) throws FaultMessage {
		try {
			GJaxbAddCollaborationResponse res = new GJaxbAddCollaborationResponse();
			res.setId(add(parameters.getNode(), COLLABORATION_TYPE));
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbRemoveCollaborationResponse removeCollaboration(GJaxbRemoveCollaboration parameters) throws FaultMessage {
		try {
			GJaxbRemoveCollaborationResponse res = new GJaxbRemoveCollaborationResponse();
			remove(parameters.getId(), COLLABORATION_TYPE);
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbGetCollaborationResponse getCollaboration(GJaxbGetCollaboration parameters) throws FaultMessage {
		try {
			GJaxbGetCollaborationResponse res = new GJaxbGetCollaborationResponse();
			res.setNode(get(parameters.getId(), COLLABORATION_TYPE));
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbUpdateCollaborationResponse updateCollaboration(GJaxbUpdateCollaboration parameters) throws FaultMessage {
		try {
			GJaxbUpdateCollaborationResponse res = new GJaxbUpdateCollaborationResponse();
			res.setId(update(parameters.getNode(), COLLABORATION_TYPE));
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbAddKnowledgeSpaceResponse addKnowledgeSpace(GJaxbAddKnowledgeSpace parameters) throws FaultMessage {
		try {
			GJaxbAddKnowledgeSpaceResponse res = new GJaxbAddKnowledgeSpaceResponse();
			res.setId(add(parameters.getNode(), KNOWLEDGE_SPACE_TYPE));
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbRemoveKnowledgeSpaceResponse removeKnowledgeSpace(GJaxbRemoveKnowledgeSpace parameters) throws FaultMessage {
		try {
			GJaxbRemoveKnowledgeSpaceResponse res = new GJaxbRemoveKnowledgeSpaceResponse();
			remove(parameters.getId(), KNOWLEDGE_SPACE_TYPE);
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbGetKnowledgeSpaceResponse getKnowledgeSpace(GJaxbGetKnowledgeSpace parameters) throws FaultMessage {
		try {
			GJaxbGetKnowledgeSpaceResponse res = new GJaxbGetKnowledgeSpaceResponse();
			res.setNode(get(parameters.getId(), KNOWLEDGE_SPACE_TYPE));
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbUpdateKnowledgeSpaceResponse updateKnowledgeSpace(GJaxbUpdateKnowledgeSpace parameters) throws FaultMessage {
		try {
			GJaxbUpdateKnowledgeSpaceResponse res = new GJaxbUpdateKnowledgeSpaceResponse();
			res.setId(update(parameters.getNode(), KNOWLEDGE_SPACE_TYPE));
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbAttachKnowledgeSpaceToCollaborationResponse attachKnowledgeSpaceToCollaboration(GJaxbAttachKnowledgeSpaceToCollaboration parameters) throws FaultMessage {
		try {
			GJaxbAttachKnowledgeSpaceToCollaborationResponse res = new GJaxbAttachKnowledgeSpaceToCollaborationResponse();
			// The Contains edge runs from collaboration to knowledge space, the direction that
			// getKnowledgeSpacesInCollaboration and exportCollaboration follow outward.
			link(parameters.getCollaborationId(), COLLABORATION_TYPE, parameters.getKnowledgeSpaceId(), KNOWLEDGE_SPACE_TYPE, CONTAINS_TYPE);
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbDetachKnowledgeSpaceToCollaborationResponse detachKnowledgeSpaceToCollaboration(GJaxbDetachKnowledgeSpaceToCollaboration parameters) throws FaultMessage {
		try {
			GJaxbDetachKnowledgeSpaceToCollaborationResponse res = new GJaxbDetachKnowledgeSpaceToCollaborationResponse();
			// No node is looked up, so unknown ids go straight to removeEdge with the rebuilt id.
			unlink(parameters.getCollaborationId(), parameters.getKnowledgeSpaceId(), CONTAINS_TYPE);
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbConnectUserToCollaborationResponse connectUserToCollaboration(GJaxbConnectUserToCollaboration parameters) throws FaultMessage {
		try {
			GJaxbConnectUserToCollaborationResponse res = new GJaxbConnectUserToCollaborationResponse();
			// The Is_Member_Of edge runs from user to collaboration, so member lookups from the
			// collaboration side use linked with sourceIsGiven false.
			link(parameters.getUserId(), USER_TYPE, parameters.getCollaborationId(), COLLABORATION_TYPE, MEMBER_TYPE);
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbDisconnectUserToCollaborationResponse disconnectUserToCollaboration(GJaxbDisconnectUserToCollaboration parameters) throws FaultMessage {
		try {
			GJaxbDisconnectUserToCollaborationResponse res = new GJaxbDisconnectUserToCollaborationResponse();
			unlink(parameters.getUserId(), parameters.getCollaborationId(), MEMBER_TYPE);
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbGetKnowledgeSpacesInCollaborationResponse getKnowledgeSpacesInCollaboration(GJaxbGetKnowledgeSpacesInCollaboration parameters) throws FaultMessage {
		try {
			GJaxbGetKnowledgeSpacesInCollaborationResponse res = new GJaxbGetKnowledgeSpacesInCollaborationResponse();
			get(parameters.getCollaborationId(), COLLABORATION_TYPE);
			// The get just before makes an unknown collaboration id a fault rather than an empty
			// list; true follows the Contains edges out of the collaboration.
			res.getNode().addAll(linked(parameters.getCollaborationId(), CONTAINS_TYPE, true));
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbGetUsersInCollaborationResponse getUsersInCollaboration(GJaxbGetUsersInCollaboration parameters) throws FaultMessage {
		try {
			GJaxbGetUsersInCollaborationResponse res = new GJaxbGetUsersInCollaborationResponse();
			get(parameters.getCollaborationId(), COLLABORATION_TYPE);
			// false because member edges point at the collaboration, so the users are their
			// sources.
			res.getNode().addAll(linked(parameters.getCollaborationId(), MEMBER_TYPE, false));
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbGetAllUsersResponse getAllUsers(GJaxbGetAllUsers parameters) throws FaultMessage {
		try {
			GJaxbGetAllUsersResponse res = new GJaxbGetAllUsersResponse();
			// Returns every user node of the system collaboration, with no property filter.
			res.getNode().addAll(find("MATCH (n) WHERE n.rio__type = $type", "type", USER_TYPE));
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbGetAllCollaborationsResponse getAllCollaborations(GJaxbGetAllCollaborations parameters) throws FaultMessage {
		try {
			GJaxbGetAllCollaborationsResponse res = new GJaxbGetAllCollaborationsResponse();
			res.getNode().addAll(find("MATCH (n) WHERE n.rio__type = $type", "type", COLLABORATION_TYPE));
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbGetAdministratorsResponse getAdministrators(GJaxbGetAdministrators parameters) throws FaultMessage {
		try {
			GJaxbGetAdministratorsResponse res = new GJaxbGetAdministratorsResponse();
			res.getNode().addAll(findByType(USER_TYPE, "role", "administrator"));
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbFindUserByEmailResponse findUserByEmail(GJaxbFindUserByEmail parameters) throws FaultMessage {
		try {
			GJaxbFindUserByEmailResponse res = new GJaxbFindUserByEmailResponse();
			// Several users may share an email; the first row returned is kept, and null is set
			// when none matches.
			res.setNode(findByType(USER_TYPE, "email", parameters.getEmail()).stream().findFirst().orElse(null));
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbFindUserByLoginAndPasswordResponse findUserByLoginAndPassword(GJaxbFindUserByLoginAndPassword parameters) throws FaultMessage {
		try {
			GJaxbFindUserByLoginAndPasswordResponse res = new GJaxbFindUserByLoginAndPasswordResponse();
			// Login and password are both passed as parameters and compared with the stored
			// properties by exact string equality; the first match or null is returned.
			res.setNode(find("MATCH (n) WHERE n.rio__type = $type AND n.login = $login AND n.password = $password", "type", USER_TYPE, "login", parameters.getLogin(), "password",
					parameters.getPassword()).stream().findFirst().orElse(null));
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbFindKnowledgeSpacesByUserAndCollaborationResponse findKnowledgeSpacesByUserAndCollaboration(GJaxbFindKnowledgeSpacesByUserAndCollaboration parameters) throws FaultMessage {
		try {
			GJaxbFindKnowledgeSpacesByUserAndCollaborationResponse res = new GJaxbFindKnowledgeSpacesByUserAndCollaborationResponse();
			// Follows user -Is_Member_Of-> collaboration -Contains-> n, so spaces come back only
			// when the user is a member. Neither id is checked with get, so unknown ids give an
			// empty list, and the type of n is not checked.
			res.getNode().addAll(find("MATCH (u {modelNodeId: $user})-[m]->(c {modelNodeId: $collaboration})-[r]->(n) WHERE m.rio__type = $member AND r.rio__type = $contains", "user",
					CoreGovDriverConnectorUtil.createIdUsingCollaboration(parameters.getUserId(), SYSTEM, SYSTEM), "collaboration",
					CoreGovDriverConnectorUtil.createIdUsingCollaboration(parameters.getCollaborationId(), SYSTEM, SYSTEM), "member", MEMBER_TYPE, "contains", CONTAINS_TYPE));
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbFindCollaborationsByNameResponse findCollaborationsByName(GJaxbFindCollaborationsByName parameters) throws FaultMessage {
		try {
			GJaxbFindCollaborationsByNameResponse res = new GJaxbFindCollaborationsByNameResponse();
			// Exact match on the "name" property; several collaborations may share a name, and all
			// of them are returned.
			res.getNode().addAll(findByType(COLLABORATION_TYPE, "name", parameters.getName()));
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbFindKnowledgeSpacesByNameResponse findKnowledgeSpacesByName(GJaxbFindKnowledgeSpacesByName parameters) throws FaultMessage {
		try {
			GJaxbFindKnowledgeSpacesByNameResponse res = new GJaxbFindKnowledgeSpacesByNameResponse();
			res.getNode().addAll(findByType(KNOWLEDGE_SPACE_TYPE, "name", parameters.getName()));
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbFindCollaborationsOfUserResponse findCollaborationsOfUser(GJaxbFindCollaborationsOfUser parameters) throws FaultMessage {
		try {
			GJaxbFindCollaborationsOfUserResponse res = new GJaxbFindCollaborationsOfUserResponse();
			get(parameters.getUserId(), USER_TYPE);
			// true because the user is the source of its Is_Member_Of edges; the get just before
			// rejects an id that is not a user.
			res.getNode().addAll(linked(parameters.getUserId(), MEMBER_TYPE, true));
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbGetKnowledgeSpaceByNameInCollaborationResponse getKnowledgeSpaceByNameInCollaboration(GJaxbGetKnowledgeSpaceByNameInCollaboration parameters) throws FaultMessage {
		try {
			GJaxbGetKnowledgeSpaceByNameInCollaborationResponse res = new GJaxbGetKnowledgeSpaceByNameInCollaborationResponse();
			// Works from names rather than ids: the collaboration is matched on its type and name,
			// and n on its name and the Contains edge reaching it. The first row is set, or null
			// when none matches.
			res.setNode(find("MATCH (c)-[r]->(n) WHERE c.rio__type = $type AND c.name = $collaboration AND r.rio__type = $contains AND n.name = $name", "type", COLLABORATION_TYPE,
					"collaboration", parameters.getCollaborationName(), "contains", CONTAINS_TYPE, "name", parameters.getKnowledgeSpaceName()).stream().findFirst().orElse(null));
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}
	@Override
	public GJaxbExportCollaborationResponse exportCollaboration(GJaxbExportCollaboration parameters) throws FaultMessage {
		try {
			GJaxbExportCollaborationResponse res = new GJaxbExportCollaborationResponse();
			// Fails through get when the id is not a collaboration, before any model is built.
			GJaxbNode collaboration = get(parameters.getCollaborationId(), COLLABORATION_TYPE);
			GJaxbGenericModel model = new GJaxbGenericModel();
			// The exported model is named after the collaboration. It holds the collaboration
			// node, its members with their Is_Member_Of edges, and each contained space with its
			// Contains edge and its content.
			model.setName(GenericModelHelper.getName(collaboration));
			model.getNode().add(collaboration);
			// Member edges are rebuilt here with exportedEdge rather than read from the database,
			// with the user as source, as link created them.
			for (GJaxbNode user : linked(collaboration.getId(), MEMBER_TYPE, false)) {
				model.getNode().add(user);
				model.getEdge().add(exportedEdge(MEMBER_TYPE, user, collaboration));
			}
			for (GJaxbNode space : linked(collaboration.getId(), CONTAINS_TYPE, true)) {
				model.getNode().add(space);
				model.getEdge().add(exportedEdge(CONTAINS_TYPE, collaboration, space));
				// Both names pass through RegExpHelper.toRegexFriendlyName before serving as the
				// collaboration and knowledge space arguments of CoreGovImpl.query. The
				// collaboration name is recomputed for each space with the same result.
				String collaborationName = RegExpHelper.toRegexFriendlyName(GenericModelHelper.getName(collaboration));
				String knowledgeSpaceName = RegExpHelper.toRegexFriendlyName(GenericModelHelper.getName(space));
				// Asks for every node with each of its outgoing relationships, or none, so nodes
				// without edges are still exported. All returned nodes and edges are appended as
				// they come, with no duplicate removal.
				for (GJaxbGenericModel content : ((CoreGovImpl) coreGov).query("MATCH (n) OPTIONAL MATCH (n)-[r]->() RETURN n, r", collaborationName, knowledgeSpaceName)) {
					model.getNode().addAll(content.getNode());
					model.getEdge().addAll(content.getEdge());
				}
			}
			res.setGenericModel(model);
			return res;
		} catch (Exception e) {
			throw fault(e);
		}
	}

	/**
	 * Builds an edge in the same form that link writes: an id from edgeId such as
	 * "Contains_c1_k1", the type, and a source and target set to the node objects themselves
	 * rather than their ids.
	 */
	private static GJaxbEdge exportedEdge(QName type, GJaxbNode source, GJaxbNode target) {
		GJaxbEdge edge = new GJaxbEdge();
		edge.setId(edgeId(type, source.getId(), target.getId()));
		edge.setType(type);
		edge.setSource(source);
		edge.setTarget(target);
		return edge;
	}
}
