/*
 * Finds bound objects by XPath. The model is marshalled through a JAXB Binder into a new DOM
 * document, the expression runs over that document, and each selected node is mapped back to the
 * object it came from. The results are the objects of the model itself, so changing them changes
 * the model.
 */
package fr.belmerix.gind.marshaller.query;

import fr.belmerix.gind.commons.utils.xml.DOMUtil;
import fr.belmerix.gind.marshaller.AbstractManager;
import fr.belmerix.gind.marshaller.XMLJAXBContext;

import jakarta.xml.bind.Binder;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.NamespaceContext;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Evaluates an XPath over the XML view of a bound model and returns the bound objects of the
 * selected nodes that are of the requested class.
 */
public class JaxbXPathEvaluator {

	@SuppressWarnings("unchecked")
	public <X> X[] selectJaxbObjectNodes(Object model, String xpath, Class<X> resultClass, NamespaceContext context, AbstractManager<?> manager) {
		List<X> res = new ArrayList<X>();
		try {
			// The Binder comes from the shared context, so the model's class must be known to it.
			Binder<Node> binder = XMLJAXBContext.getInstance().getJaxbContext().createBinder();
			Document doc = DOMUtil.getInstance().newDocument();
			binder.marshal(model, doc);
			XPath xp = XPathFactory.newInstance().newXPath();
			if (context != null) {
				xp.setNamespaceContext(context);
			}
			// The expression has to yield a node set; any other result type throws, and that is
			// rethrown below.
			NodeList nodes = (NodeList) xp.evaluate(xpath, doc, XPathConstants.NODESET);
			for (int i = 0; i < nodes.getLength(); i++) {
				// Nodes with no bound object (text, attributes, elements of simple values) give
				// null and are dropped, as are objects of other classes.
				Object obj = binder.getJAXBNode(nodes.item(i));
				if (obj != null && resultClass.isInstance(obj)) {
					res.add((X) obj);
				}
			}
		} catch (Exception e) {
			// Any failure is rethrown unchecked, so a caller gets either every match or none.
			throw new RuntimeException(e);
		}
		// The array is typed by resultClass and is empty when nothing matches.
		return res.toArray((X[]) Array.newInstance(resultClass, res.size()));
	}
}
