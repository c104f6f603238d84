/*
 * Translates model nodes and edges into parameterised Cypher run through a Neo4j driver, and
 * converts what comes back. Every id that is stored, matched or deleted first passes through
 * createIdUsingCollaboration. A node or edge can therefore only be found again with the
 * collaboration and knowledge space names it was written with. Labels and relationship types are
 * written into the query text after backtick quoting by label, while ids and property maps travel
 * as parameters. Every work function passed to inSession reads its results before returning.
 * executeQuery and collect filter free queries by the collaboration and knowledge space properties
 * that properties writes.
 */
package fr.belmerix.gind.gov.core.util;

import fr.belmerix.gind.gov.core.service.CoreGovImpl;
import fr.belmerix.gind.gov.core.service.Neo4JRecord;
import fr.belmerix.gind.gov.core.service.Neo4JResult;
import fr.belmerix.gind.modeler.genericmodel.GJaxbEdge;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;
import fr.belmerix.gind.modeler.genericmodel.GJaxbStatusType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.xml.namespace.QName;

import org.neo4j.driver.Driver;
import org.neo4j.driver.Record;
import org.neo4j.driver.Result;
import org.neo4j.driver.Session;
import org.neo4j.driver.Value;
import org.neo4j.driver.Values;
import org.neo4j.driver.types.Entity;
import org.neo4j.driver.types.Node;
import org.neo4j.driver.types.Path;
import org.neo4j.driver.types.Relationship;

/**
 * Reads and writes the nodes and edges of the knowledge spaces in the graph database. A node is
 * stored with the label "instance" (plus the labels given and its status), an edge as a
 * relationship named after its type; both keep their model id suffixed by their collaboration and
 * knowledge space, and their properties by name. When no session is given, each call runs in a
 * session of its own.
 */
public class CoreGovDriverConnectorUtil {

	/**
	 * Reserved property names written on every node and relationship by properties. inSpace reads
	 * the collaboration and knowledge space keys, and SystemGovImpl queries the type and
	 * collaboration keys by these exact names.
	 */
	public static final String TYPE_KEY = "rio__type";
	public static final String COLLABORATION_KEY = "rio__collaborationName";
	public static final String KNOWLEDGE_SPACE_KEY = "rio__knowledgeSpaceName";
	public static final String GEOLOCATION_KEY = "rio__geolocation";

	/**
	 * Binds n to an instance node whose model id equals $id; callers must pass the already scoped
	 * id under "id".
	 */
	private static final String INSTANCE = "(n:" + label(CoreGovImpl.DEFAULT_INSTANCE_NODE_LABEL) + " {" + CoreGovImpl.MODEL_NODE_ID_KEY + ": $id})";
	/**
	 * Matches a relationship of any type between any nodes by its scoped model edge id.
	 */
	private static final String RELATION = "()-[r {" + CoreGovImpl.MODEL_EDGE_ID_KEY + ": $id}]->()";

	/**
	 * session is an Object, so callers may hand over anything. Only a real Session is used, and it
	 * is left open; otherwise a new session is opened and closed after the work. The work must
	 * finish reading its Result inside, since results cannot be read once the session is closed.
	 */
	private static <T> T inSession(Driver driver, Object session, Function<Session, T> work) {
		if (session instanceof Session) {
			return work.apply((Session) session);
		}
		try (Session s = driver.session()) {
			return work.apply(s);
		}
	}

	/**
	 * Quotes a name for use as a label or relationship type, doubling inner backticks: "a`b"
	 * becomes "`a``b`".
	 */
	private static String label(String name) {
		return "`" + name.replace("`", "``") + "`";
	}

	/**
	 * Adds "_c__<collaboration>_k__<knowledge space>" once: ("u1", "sys", "ks") gives
	 * "u1_c__sys_k__ks", and passing that result again returns it unchanged. A null id, or two
	 * null names, returns the id as given, while a single null name is written as "null".
	 */
	public static String createIdUsingCollaboration(String id, String collaborationName, String knowledgeSpaceName) {
		if (id == null || (collaborationName == null && knowledgeSpaceName == null)) {
			return id;
		}
		String suffix = "_c__" + collaborationName + "_k__" + knowledgeSpaceName;
		return id.endsWith(suffix) ? id : id + suffix;
	}

	/**
	 * Adds one ":`value`" per status in order, and gives an empty string when the node has none.
	 */
	private static String statusLabels(GJaxbNode model) {
		StringBuilder labels = new StringBuilder();
		for (GJaxbStatusType status : model.getStatus()) {
			labels.append(":").append(label(status.value()));
		}
		return labels.toString();
	}

	/**
	 * Properties with a null name or value are skipped. The reserved keys are put afterwards and
	 * override any user property of the same name. The type is stored in its toString form
	 * "{namespace}localPart". A null collaboration or knowledge space leaves its key unset, so
	 * inSpace with that name given will not keep the entity.
	 */
	private static Map<String, Object> properties(List<GJaxbProperty> props, String idKey, String id, QName type, String collaborationName, String knowledgeSpaceName) {
		Map<String, Object> res = new HashMap<>();
		for (GJaxbProperty prop : props) {
			if (prop.getName() != null && prop.getValue() != null) {
				res.put(prop.getName(), prop.getValue());
			}
		}
		res.put(idKey, createIdUsingCollaboration(id, collaborationName, knowledgeSpaceName));
		if (type != null) {
			res.put(TYPE_KEY, type.toString());
		}
		if (collaborationName != null) {
			res.put(COLLABORATION_KEY, collaborationName);
		}
		if (knowledgeSpaceName != null) {
			res.put(KNOWLEDGE_SPACE_KEY, knowledgeSpaceName);
		}
		return res;
	}

	/**
	 * Geolocation is stored only when set, as the XML text from Neo4JModelConverterHelper.
	 */
	private static Map<String, Object> nodeProperties(GJaxbNode model, String collaborationName, String knowledgeSpaceName) {
		Map<String, Object> res = properties(model.getProperty(), CoreGovImpl.MODEL_NODE_ID_KEY, model.getId(), model.getType(), collaborationName, knowledgeSpaceName);
		if (model.isSetGeolocation()) {
			res.put(GEOLOCATION_KEY, Neo4JModelConverterHelper.geolocationToXML(model));
		}
		return res;
	}

	/**
	 * Returns the first column of the first row, or null when there are no rows; any further rows
	 * are ignored.
	 */
	private static Node singleNode(Result result) {
		return result.hasNext() ? result.next().get(0).asNode() : null;
	}

	/**
	 * CREATE adds a new node on each call under the instance label, the given labels and the
	 * status labels; labels must not be null. SET n = $props writes the whole property map from
	 * nodeProperties.
	 */
	public static Node createAndIndexNode(Driver driver, Session session, GJaxbNode model, String collaborationName, String knowledgeSpaceName, List<String> labels) {
		StringBuilder query = new StringBuilder("CREATE (n:" + label(CoreGovImpl.DEFAULT_INSTANCE_NODE_LABEL));
		for (String l : labels) {
			query.append(":").append(label(l));
		}
		query.append(statusLabels(model)).append(") SET n = $props RETURN n");
		Map<String, Object> params = Map.of("props", nodeProperties(model, collaborationName, knowledgeSpaceName));
		return inSession(driver, session, s -> singleNode(s.run(query.toString(), params)));
	}

	public static Node updateNeo4JNodeFromGJaxbNode(Driver driver, Session session, GJaxbNode model, String collaborationName, String knowledgeSpaceName, List<String> labels) {
		// SET n = $props replaces every property, so properties absent from the model are removed.
		// Every status label is removed and only the model's current ones are put back, while
		// other labels are added but never removed. Returns null when no node has the scoped id.
		StringBuilder query = new StringBuilder("MATCH " + INSTANCE + " SET n = $props");
		for (GJaxbStatusType status : GJaxbStatusType.values()) {
			query.append(" REMOVE n:").append(label(status.value()));
		}
		StringBuilder newLabels = new StringBuilder(statusLabels(model));
		for (String l : labels) {
			newLabels.append(":").append(label(l));
		}
		// Skipped when there is nothing to add, since a bare "SET n" is not valid Cypher.
		if (newLabels.length() > 0) {
			query.append(" SET n").append(newLabels);
		}
		query.append(" RETURN n");
		Map<String, Object> params = Map.of("id", createIdUsingCollaboration(model.getId(), collaborationName, knowledgeSpaceName), "props",
				nodeProperties(model, collaborationName, knowledgeSpaceName));
		return inSession(driver, session, s -> singleNode(s.run(query.toString(), params)));
	}

	public static Node findNode(Driver driver, Object session, String id, String collaborationName, String knowledgeSpaceName) {
		Map<String, Object> params = Map.of("id", createIdUsingCollaboration(id, collaborationName, knowledgeSpaceName));
		return inSession(driver, session, s -> singleNode(s.run("MATCH " + INSTANCE + " RETURN n", params)));
	}

	/**
	 * Looks the node up by the database's internal id, not by the model id.
	 */
	public static Node getNeo4jNodeByID(Driver driver, Session session, long id) {
		return inSession(driver, session, s -> singleNode(s.run("MATCH (n) WHERE id(n) = $id RETURN n", Values.parameters("id", id))));
	}

	public static GJaxbNode deleteNode(Driver driver, Session session, String id, String collaborationName, String knowledgeSpaceName) throws Exception {
		// The node is read and converted before deleting so the caller gets what was removed; null
		// when nothing matched.
		Node found = findNode(driver, session, id, collaborationName, knowledgeSpaceName);
		if (found == null) {
			return null;
		}
		GJaxbNode deleted = Neo4JModelConverterHelper.createGJaxbNodeFromNeo4JNode(found, collaborationName, knowledgeSpaceName);
		Map<String, Object> params = Map.of("id", createIdUsingCollaboration(id, collaborationName, knowledgeSpaceName));
		// DETACH DELETE also removes the node's relationships; consume() makes the statement
		// complete before a session of its own closes.
		inSession(driver, session, s -> s.run("MATCH " + INSTANCE + " DETACH DELETE n", params).consume());
		return deleted;
	}

	public static Relationship createEdge(Driver driver, Object session, String id, String type, String sourceNodeId, String targetNodeId, String collaborationName, String knowledgeSpaceName) throws Exception {
		// type is parsed as "{namespace}localPart". The relationship type is the local part, or
		// "edge" when that is blank, e.g. "{ns}Contains" gives `Contains`. Only the reserved keys
		// are stored on the relationship.
		QName qtype = QName.valueOf(type);
		String relType = qtype.getLocalPart().isBlank() ? "edge" : qtype.getLocalPart();
		Map<String, Object> params = Map.of("source", createIdUsingCollaboration(sourceNodeId, collaborationName, knowledgeSpaceName), "target",
				createIdUsingCollaboration(targetNodeId, collaborationName, knowledgeSpaceName), "props",
				properties(List.of(), CoreGovImpl.MODEL_EDGE_ID_KEY, id, qtype, collaborationName, knowledgeSpaceName));
		String instance = label(CoreGovImpl.DEFAULT_INSTANCE_NODE_LABEL);
		// The match yields no rows when either end is missing, so rel is null and an exception
		// follows. When several nodes share an id, each pair gets a relationship and only the
		// first is returned.
		String query = "MATCH (a:" + instance + " {" + CoreGovImpl.MODEL_NODE_ID_KEY + ": $source}), (b:" + instance + " {" + CoreGovImpl.MODEL_NODE_ID_KEY
				+ ": $target}) CREATE (a)-[r:" + label(relType) + "]->(b) SET r = $props RETURN r";
		Relationship rel = inSession(driver, session, s -> {
			Result result = s.run(query, params);
			return result.hasNext() ? result.next().get(0).asRelationship() : null;
		});
		if (rel == null) {
			throw new Exception("Source or target node does not exist: " + sourceNodeId + " -> " + targetNodeId);
		}
		return rel;
	}

	public static Relationship updateNeo4JEdgeFromGJaxbEdge(Driver driver, Object session, GJaxbEdge edge, String sourceNodeId, String targetNodeId, String collaborationName, String knowledgeSpaceName) {
		// Replaces every property of each relationship with this scoped id and returns the first
		// one, or null; its type and its ends stay as they are.
		Map<String, Object> params = Map.of("id", createIdUsingCollaboration(edge.getId(), collaborationName, knowledgeSpaceName), "props",
				properties(edge.getProperty(), CoreGovImpl.MODEL_EDGE_ID_KEY, edge.getId(), edge.getType(), collaborationName, knowledgeSpaceName));
		return inSession(driver, session, s -> {
			Result result = s.run("MATCH " + RELATION + " SET r = $props RETURN r", params);
			return result.hasNext() ? result.next().get(0).asRelationship() : null;
		});
	}

	public static Relationship findRelationship(Driver driver, Session session, String id, String collaborationName, String knowledgeSpaceName) {
		Map<String, Object> params = Map.of("id", createIdUsingCollaboration(id, collaborationName, knowledgeSpaceName));
		return inSession(driver, session, s -> {
			Result result = s.run("MATCH " + RELATION + " RETURN r LIMIT 1", params);
			return result.hasNext() ? result.next().get(0).asRelationship() : null;
		});
	}

	public static GJaxbEdge deleteRelationship(Driver driver, Session session, String id, String collaborationName, String knowledgeSpaceName) throws Exception {
		Relationship found = findRelationship(driver, session, id, collaborationName, knowledgeSpaceName);
		if (found == null) {
			return null;
		}
		// Both ends are fetched by internal id so the returned edge carries full source and target
		// nodes; the edge is built before the DELETE runs.
		GJaxbEdge deleted = Neo4JModelConverterHelper.createGJaxbEdgeFromNeo4JRelationship(found, getNeo4jNodeByID(driver, session, found.startNodeId()),
				getNeo4jNodeByID(driver, session, found.endNodeId()), collaborationName, knowledgeSpaceName);
		Map<String, Object> params = Map.of("id", createIdUsingCollaboration(id, collaborationName, knowledgeSpaceName));
		inSession(driver, session, s -> s.run("MATCH " + RELATION + " DELETE r", params).consume());
		return deleted;
	}

	/**
	 * Runs a query as it is written and keeps, of its nodes, relationships and paths, those of the
	 * given collaboration and knowledge space (all of them when none is given).
	 */
	public static Neo4JResult executeQuery(Driver driver, Object session, String query, String collaborationName, String knowledgeSpaceName) {
		return inSession(driver, session, s -> {
			Neo4JResult res = new Neo4JResult();
			// list() reads all rows inside the session. Each column of a row adds to one
			// Neo4JRecord, so res keeps one record per row, even an empty one.
			for (Record record : s.run(query).list()) {
				Neo4JRecord rec = new Neo4JRecord();
				for (Value value : record.values()) {
					collect(value.asObject(), rec, collaborationName, knowledgeSpaceName);
				}
				res.getRecords().add(rec);
			}
			return res;
		});
	}

	/**
	 * Nodes and relationships are kept only when they are in the space, and a path is judged by
	 * its start node alone. Lists are walked recursively, while maps and plain values are dropped.
	 */
	private static void collect(Object value, Neo4JRecord rec, String collaborationName, String knowledgeSpaceName) {
		if (value instanceof Node && inSpace((Node) value, collaborationName, knowledgeSpaceName)) {
			rec.getNodes().add((Node) value);
		} else if (value instanceof Relationship && inSpace((Relationship) value, collaborationName, knowledgeSpaceName)) {
			rec.getRelations().add((Relationship) value);
		} else if (value instanceof Path && inSpace(((Path) value).start(), collaborationName, knowledgeSpaceName)) {
			rec.getPaths().add((Path) value);
		} else if (value instanceof List) {
			for (Object o : (List<?>) value) {
				collect(o, rec, collaborationName, knowledgeSpaceName);
			}
		}
	}

	/**
	 * asString(null) turns a missing property into null, so when a name is given an entity lacking
	 * that property is left out. With both names null, every entity passes.
	 */
	private static boolean inSpace(Entity entity, String collaborationName, String knowledgeSpaceName) {
		return (collaborationName == null || collaborationName.equals(entity.get(COLLABORATION_KEY).asString(null)))
				&& (knowledgeSpaceName == null || knowledgeSpaceName.equals(entity.get(KNOWLEDGE_SPACE_KEY).asString(null)));
	}
}
