package fr.belmerix.gind.models.generic.modeler.generic_model;

import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.modeler.genericmodel.GJaxbEdge;
import fr.belmerix.gind.modeler.genericmodel.GJaxbGenericModel;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;
import fr.belmerix.gind.modeler.metamodel.GJaxbEffectiveConceptType;
import fr.belmerix.gind.modeler.metamodel.GJaxbMetaProperty;
import fr.belmerix.gind.modeler.metamodel.GJaxbRelation;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBElement;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.xml.namespace.QName;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Document;

import fr.belmerix.gind.commons.utils.xml.DOMUtil;

/**
 * Building, searching and copying generic-model nodes, edges and properties. A TABLE property holds
 * its value as a JSON array of rows, each row an array of {"name": ..., "value": ...} objects.
 */
public class GenericModelHelper {

	public static GJaxbProperty createProperty(String name, String value) {
		GJaxbProperty p = new GJaxbProperty();
		p.setName(name);
		p.setValue(value);
		return p;
	}

	public static GJaxbProperty findProperty(String name, List<GJaxbProperty> properties) {
		return findProperty(name, properties, false);
	}

	/**
	 * The first property of that name, compared ignoring case when asked, or null.
	 */
	public static GJaxbProperty findProperty(String name, List<GJaxbProperty> properties, boolean ignoreCase) {
		for (GJaxbProperty p : properties) {
			if (p.getName() != null && (ignoreCase ? p.getName().equalsIgnoreCase(name) : p.getName().equals(name))) {
				return p;
			}
		}
		return null;
	}

	/**
	 * The value of the node's "name" property, or null.
	 */
	public static String getName(GJaxbNode node) {
		GJaxbProperty p = findProperty("name", node.getProperty());
		return p == null ? null : p.getValue();
	}

	/**
	 * True when the list holds the element, or a node or edge with the same id.
	 */
	public static boolean contains(Object element, List<?> list) {
		String id = idOf(element);
		for (Object o : list) {
			if (o == element || o.equals(element) || (id != null && id.equals(idOf(o)))) {
				return true;
			}
		}
		return false;
	}

	private static String idOf(Object o) {
		if (o instanceof GJaxbNode) {
			return ((GJaxbNode) o).getId();
		} else if (o instanceof GJaxbEdge) {
			return ((GJaxbEdge) o).getId();
		}
		return null;
	}

	public static JSONArray convertTableToJSONArray(List<List<GJaxbProperty>> table) {
		JSONArray res = new JSONArray();
		for (List<GJaxbProperty> row : table) {
			JSONArray jsonRow = new JSONArray();
			for (GJaxbProperty p : row) {
				JSONObject o = new JSONObject();
				o.put("name", p.getName());
				if (p.getValue() != null) {
					o.put("value", p.getValue());
				}
				jsonRow.put(o);
			}
			res.put(jsonRow);
		}
		return res;
	}

	public static List<List<GJaxbProperty>> convertJSONArrayToTable(JSONArray array) {
		List<List<GJaxbProperty>> res = new ArrayList<List<GJaxbProperty>>();
		for (int i = 0; i < array.length(); i++) {
			res.add(convertJSONArrayToPropertyList(array.getJSONArray(i)));
		}
		return res;
	}

	public static List<GJaxbProperty> convertJSONArrayToPropertyList(JSONArray array) {
		List<GJaxbProperty> res = new ArrayList<GJaxbProperty>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject o = array.getJSONObject(i);
			Object value = o.opt("value");
			res.add(createProperty(o.getString("name"), value == null ? null : value.toString()));
		}
		return res;
	}

	/**
	 * A node of the concept's type with one empty property per meta property; given a new id when
	 * asked.
	 */
	public static GJaxbNode createNodeFromMetaModel(GJaxbEffectiveConceptType concept, boolean withId) {
		GJaxbNode node = new GJaxbNode();
		node.setType(concept.getType());
		if (withId) {
			node.setId(concept.getType().getLocalPart() + "_" + UUID.randomUUID().toString());
		}
		for (GJaxbMetaProperty mp : concept.getMetaProperty()) {
			node.getProperty().add(createProperty(mp.getName(), null));
		}
		return node;
	}

	/**
	 * An edge of the relation's type with one empty property per meta property; given a new id when
	 * asked.
	 */
	public static GJaxbEdge createEdgeFromMetaModel(GJaxbRelation relation, boolean withId) {
		GJaxbEdge edge = new GJaxbEdge();
		edge.setType(relation.getType());
		if (withId) {
			edge.setId(relation.getType().getLocalPart() + "_" + UUID.randomUUID().toString());
		}
		for (GJaxbMetaProperty mp : relation.getMetaProperty()) {
			edge.getProperty().add(createProperty(mp.getName(), null));
		}
		return edge;
	}

	/**
	 * A deep copy, made by writing the object to XML and reading it back.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T clone(T object, Class<T> clazz) throws Exception {
		JAXBContext context = XMLJAXBContext.getInstance().getJaxbContext();
		Document doc = DOMUtil.getInstance().newDocument();
		context.createMarshaller().marshal(new JAXBElement<T>(new QName("clone"), clazz, object), doc);
		return context.createUnmarshaller().unmarshal(doc, clazz).getValue();
	}

	public static GJaxbNode cloneNode(GJaxbNode node) throws Exception {
		return clone(node, GJaxbNode.class);
	}

	public static GJaxbGenericModel cloneGenericModel(GJaxbGenericModel model) throws Exception {
		return clone(model, GJaxbGenericModel.class);
	}
}
