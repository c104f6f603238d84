/*
 * Rebuilds generic model nodes and edges from the nodes and relationships returned by the Neo4j
 * driver, and writes a node's geolocation into the XML form that the node conversion reads back.
 * Each conversion takes the stored id, strips the collaboration and knowledge space suffix with
 * modelId, and takes the type from the stored type property. It then copies every remaining
 * property as a string property. Node labels that equal a status value become statuses. Edge
 * conversion runs the node conversion again for whichever endpoints it is given. geolocationToXML
 * is the writing side of the geolocation that createGJaxbNodeFromNeo4JNode parses.
 */
package fr.belmerix.gind.gov.core.util;

import fr.belmerix.gind.gov.core.service.CoreGovImpl;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.modeler.genericmodel.GJaxbEdge;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.modeler.genericmodel.GJaxbStatusType;
import fr.belmerix.gind.models.generic.modeler.generic_model.GenericModelHelper;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.namespace.QName;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.parsers.DocumentBuilderFactory;

import org.neo4j.driver.types.Entity;
import org.neo4j.driver.types.Node;
import org.neo4j.driver.types.Relationship;

/**
 * Turns the nodes and relationships read from the graph database back into generic model nodes and
 * edges, their ids without the collaboration and knowledge space suffix.
 */
public class Neo4JModelConverterHelper {

	/**
	 * Stored keys that userProperties drops, so the id, type, collaboration, knowledge space and
	 * geolocation entries are not returned a second time as ordinary model properties.
	 */
	private static final List<String> INTERNAL_KEYS = List.of(CoreGovImpl.MODEL_NODE_ID_KEY, CoreGovImpl.MODEL_EDGE_ID_KEY, CoreGovDriverConnectorUtil.TYPE_KEY,
			CoreGovDriverConnectorUtil.COLLABORATION_KEY, CoreGovDriverConnectorUtil.KNOWLEDGE_SPACE_KEY, CoreGovDriverConnectorUtil.GEOLOCATION_KEY);

	/**
	 * The result of createIdUsingCollaboration for an empty id is treated as the suffix to strip.
	 * If that call returns S, a stored id "n1" followed by S comes back as "n1". An id without
	 * that ending, a null id or an empty suffix passes through unchanged.
	 */
	private static String modelId(String storedId, String collaborationName, String knowledgeSpaceName) {
		String suffix = CoreGovDriverConnectorUtil.createIdUsingCollaboration("", collaborationName, knowledgeSpaceName);
		if (storedId != null && !suffix.isEmpty() && storedId.endsWith(suffix)) {
			return storedId.substring(0, storedId.length() - suffix.length());
		}
		return storedId;
	}

	/**
	 * Copying into a TreeMap keeps the removal on this copy and hands the properties out sorted by
	 * key, so their order in the model is stable from one read to the next.
	 */
	private static Map<String, Object> userProperties(Entity entity) {
		Map<String, Object> props = new TreeMap<>(entity.asMap());
		props.keySet().removeAll(INTERNAL_KEYS);
		return props;
	}

	/**
	 * QName.valueOf accepts both "{namespace}local" and a bare local name. When there is no type
	 * property, the default becomes a QName with no namespace, and with no default the result is
	 * null. Nodes pass null here, while edges fall back to the relationship type.
	 */
	private static QName type(Entity entity, String defaultType) {
		String type = entity.get(CoreGovDriverConnectorUtil.TYPE_KEY).asString(null);
		return type != null ? QName.valueOf(type) : (defaultType != null ? new QName(defaultType) : null);
	}

	public static GJaxbNode createGJaxbNodeFromNeo4JNode(Node n, String collaborationName, String knowledgeSpaceName) throws Exception {
		GJaxbNode node = new GJaxbNode();
		String geolocation = n.get(CoreGovDriverConnectorUtil.GEOLOCATION_KEY).asString(null);
		if (geolocation != null) {
			// The stored XML is a whole holder node; it is unmarshalled and only its geolocation
			// is kept.
			node.setGeolocation(XMLJAXBContext.getInstance().unmarshallDocument(parse(geolocation), GJaxbNode.class).getGeolocation());
		}
		// When the model id property is missing, the database's own numeric id, written as a
		// string, is used instead, so a node always gets some id.
		node.setId(modelId(n.get(CoreGovImpl.MODEL_NODE_ID_KEY).asString(String.valueOf(n.id())), collaborationName, knowledgeSpaceName));
		node.setType(type(n, null));
		// Every value is turned into text with String.valueOf, so numbers, booleans and lists come
		// back in their toString form.
		for (Map.Entry<String, Object> prop : userProperties(n).entrySet()) {
			node.getProperty().add(GenericModelHelper.createProperty(prop.getKey(), String.valueOf(prop.getValue())));
		}
		// Each label is compared with every status value; labels that match none are dropped, and
		// a label that matches is added once per matching value.
		for (String label : n.labels()) {
			for (GJaxbStatusType status : GJaxbStatusType.values()) {
				if (status.value().equals(label)) {
					node.getStatus().add(status);
				}
			}
		}
		return node;
	}

	public static GJaxbEdge createGJaxbEdgeFromNeo4JRelationship(Relationship r, Node source, Node target, String collaborationName, String knowledgeSpaceName) throws Exception {
		GJaxbEdge edge = new GJaxbEdge();
		// Unlike nodes, an edge has no fallback id: a missing id property gives a null id, because
		// modelId returns null as it is.
		edge.setId(modelId(r.get(CoreGovImpl.MODEL_EDGE_ID_KEY).asString(null), collaborationName, knowledgeSpaceName));
		edge.setType(type(r, r.type()));
		for (Map.Entry<String, Object> prop : userProperties(r).entrySet()) {
			edge.getProperty().add(GenericModelHelper.createProperty(prop.getKey(), String.valueOf(prop.getValue())));
		}
		// Endpoints are converted in full, with their own geolocation, properties and statuses,
		// and only when the caller passes them.
		if (source != null) {
			edge.setSource(createGJaxbNodeFromNeo4JNode(source, collaborationName, knowledgeSpaceName));
		}
		if (target != null) {
			edge.setTarget(createGJaxbNodeFromNeo4JNode(target, collaborationName, knowledgeSpaceName));
		}
		return edge;
	}

	private static org.w3c.dom.Document parse(String xml) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Namespace awareness keeps the element namespaces in the DOM so that JAXB can match the
		// elements to GJaxbNode.
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().parse(new org.xml.sax.InputSource(new StringReader(xml)));
	}

	/**
	 * The geolocation of a node, kept as the XML of a node that holds only it.
	 */
	public static String geolocationToXML(GJaxbNode model) {
		try {
			// The holder carries only the id and the geolocation, so the stored XML leaves out the
			// node's properties and statuses.
			GJaxbNode holder = new GJaxbNode();
			holder.setId(model.getId());
			holder.setGeolocation(model.getGeolocation());
			StringWriter writer = new StringWriter();
			// The node is marshalled to a DOM element, and an identity transformer then writes
			// that element out as text.
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(XMLJAXBContext.getInstance().marshallAnyElement(holder)), new StreamResult(writer));
			return writer.toString();
		} catch (Exception e) {
			// Checked marshalling and transform failures are rethrown unchecked, so this method
			// declares no exception.
			throw new RuntimeException(e);
		}
	}
}
