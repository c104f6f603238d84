/*
 * Checks that XMLTransform keeps one Transformer per thread. It also checks that
 * XmlNamespaceOptimizer moves namespace declarations to the root, renames prefixes and rewrites
 * the prefix inside a QName-valued attribute.
 */
package fr.belmerix.gind.commons.utils.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.StringWriter;

import javax.xml.transform.Transformer;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

class XmlHelpersTest {

	@Test
	void transformerIsKeptPerThread() throws Exception {
		Transformer t = XMLTransform.getInstance().getTransformer().get();
		// The same thread gets the same object. Transformer is not thread-safe, so one is kept for
		// each thread.
		assertSame(t, XMLTransform.getInstance().getTransformer().get());
		StringWriter w = new StringWriter();
		t.transform(new DOMSource(DOMUtil.getInstance().parse("<a><b>x</b></a>")), new StreamResult(w));
		// The XML declaration, if written, is cut off; the rest must come out with no added
		// indentation.
		assertEquals("<a><b>x</b></a>", w.toString().replaceFirst("<\\?xml[^>]*>", ""));
	}

	@Test
	void namespacesMoveToTheTopElementWithShortPrefixes() throws Exception {
		Document doc = DOMUtil.getInstance().parse("<a:root xmlns:a='urn:a'><b:child xmlns:b='urn:b' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'"
				+ " xmlns:xs='http://www.w3.org/2001/XMLSchema' xsi:type='xs:string'>v</b:child></a:root>");
		XmlNamespaceOptimizer.optimizeNamespaces(doc.getDocumentElement());
		Element root = doc.getDocumentElement();
		Element child = (Element) root.getFirstChild();
		// urn:a is expected under the new prefix q, with the old prefix gone.
		assertEquals("urn:a", root.getAttribute("xmlns:q"));
		assertFalse(root.hasAttribute("xmlns:a"));
		// Only xsi:type stays on the child; all three of its declarations moved up.
		assertEquals(1, child.getAttributes().getLength());
		// The prefix chosen for XML Schema is not fixed, so it is found by its namespace value.
		String xs = null;
		for (int i = 0; i < root.getAttributes().getLength(); i++) {
			if ("http://www.w3.org/2001/XMLSchema".equals(root.getAttributes().item(i).getNodeValue())) {
				xs = root.getAttributes().item(i).getNodeName().substring("xmlns:".length());
			}
		}
		assertEquals(xs + ":string", child.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "type"));
	}
}
