/*
 * Serializes a DOM node, or anything DOMUtil.parse accepts, as XML text without an XML
 * declaration. Output is indented by two spaces, or left unindented when XMLCompactPrinter calls
 * with indent false.
 */
package fr.belmerix.gind.commons.utils.xml;

import fr.belmerix.gind.commons.utils.lang.UncheckedException;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

/**
 * Writes a DOM node (or an XML text, reparsed) as indented XML text.
 */
public class XMLPrettyPrinter {

	public static String print(Object xml) {
		return print(xml, true);
	}

	static String print(Object xml, boolean indent) {
		try {
			// Input that is not a Node is parsed first, so a String here must be XML content, not
			// a path.
			Node node = (xml instanceof Node) ? (Node) xml : DOMUtil.getInstance().parse(xml);
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			if (indent) {
				t.setOutputProperty(OutputKeys.INDENT, "yes");
				// Sets the indentation width, which the standard INDENT key leaves to the
				// implementation.
				t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
			}
			StringWriter w = new StringWriter();
			t.transform(new DOMSource(node), new StreamResult(w));
			return w.toString();
		} catch (Exception e) {
			// Every failure, whether in parsing or transforming, reaches the caller as an
			// unchecked exception that wraps the cause.
			throw new UncheckedException(e);
		}
	}
}
