/*
 * Builds a small generic model and writes it through the shared XML and JSON context singletons,
 * reading each result back. Both tests build the model with model() and check it with
 * assertSameModel. The XML test also checks the root element's namespace and name, the QName of
 * the object read back and its parent links.
 */
package fr.belmerix.gind.marshaller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import fr.belmerix.gind.modeler.genericmodel.GJaxbEdge;
import fr.belmerix.gind.modeler.genericmodel.GJaxbGenericModel;
import fr.belmerix.gind.modeler.genericmodel.GJaxbNode;
import fr.belmerix.gind.modeler.genericmodel.GJaxbStatusType;
import fr.belmerix.gind.models.generic.modeler.generic_model.GenericModelHelper;

import javax.xml.namespace.QName;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

/**
 * A generic model written to XML and to JSON by the contexts built from the registered object
 * factories reads back the same.
 */
class JaxbContextsTest {

	/**
	 * The namespace the XML root element must carry; it is also used to build the expected QName
	 * of the model read back.
	 */
	private static final String NS = "http://www.gind.belmerix.fr/modeler/genericModel";

	/**
	 * Returns a fresh model on each call, so neither test sees changes made by the other; only
	 * node a gets the NOT_VALIDATED status, which assertSameModel reads at index 0.
	 */
	private static GJaxbGenericModel model() {
		GJaxbGenericModel m = new GJaxbGenericModel();
		m.setName("process");
		for (String id : new String[] { "a", "b" }) {
			GJaxbNode n = new GJaxbNode();
			n.setId(id);
			n.setType(new QName("http://collab", "Task"));
			n.getProperty().add(GenericModelHelper.createProperty("name", "task " + id));
			m.getNode().add(n);
		}
		m.getNode().get(0).getStatus().add(GJaxbStatusType.NOT_VALIDATED);
		GJaxbEdge e = new GJaxbEdge();
		e.setId("e1");
		e.setType(new QName("http://collab", "Sequence_Flow"));
		// Source and target are set as node objects rather than ids; after reading back they must
		// resolve to the instances held in the new node list.
		e.setSource(m.getNode().get(0));
		e.setTarget(m.getNode().get(1));
		m.getEdge().add(e);
		return m;
	}

	private static void assertSameModel(GJaxbGenericModel back) {
		assertEquals("process", back.getName());
		assertEquals(2, back.getNode().size());
		GJaxbNode a = back.getNode().get(0);
		assertEquals("a", a.getId());
		assertEquals(new QName("http://collab", "Task"), a.getType());
		assertEquals("task a", GenericModelHelper.getName(a));
		assertEquals(GJaxbStatusType.NOT_VALIDATED, a.getStatus().get(0));
		GJaxbEdge e = back.getEdge().get(0);
		// assertSame rather than assertEquals: the edge end must be the node object that was read,
		// not an equal copy.
		assertSame(a, e.getSource());
		assertSame(back.getNode().get(1), e.getTarget());
	}

	@Test
	void xmlRoundTripInItsNamespace() throws Exception {
		Document doc = XMLJAXBContext.getInstance().marshallAnyElement(model());
		assertEquals(NS, doc.getDocumentElement().getNamespaceURI());
		assertEquals("genericModel", doc.getDocumentElement().getLocalName());
		GJaxbGenericModel back = XMLJAXBContext.getInstance().unmarshallDocument(doc, GJaxbGenericModel.class);
		assertSameModel(back);
		assertEquals(new QName(NS, "genericModel"), back.getQName());
		// Reaching the model through findTopParent from a node that was read back shows that the
		// reader set the parent links.
		assertSame(back, back.getNode().get(0).findTopParent());
	}

	@Test
	void jsonRoundTrip() throws Exception {
		String json = JSONJAXBContext.getInstance().marshallAnyElement(model());
		GJaxbGenericModel back = JSONJAXBContext.getInstance().unmarshall(json, GJaxbGenericModel.class);
		assertSameModel(back);
	}
}
