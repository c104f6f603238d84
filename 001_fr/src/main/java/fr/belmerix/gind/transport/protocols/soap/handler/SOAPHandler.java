/*
 * Finds the Body of a SOAP 1.1 or 1.2 envelope by namespace and local name, then inspects its
 * first element to detect a fault or copy it out as a standalone document. Both public methods go
 * through getBody, so they accept the same envelopes. On anything else, isSoapFault answers false
 * while extractPayload throws.
 */
package fr.belmerix.gind.transport.protocols.soap.handler;

import fr.belmerix.gind.commons.utils.xml.DOMUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads SOAP 1.1 and 1.2 envelopes: the payload of the body and whether it is a fault.
 */
public class SOAPHandler {

	public static final String SOAP11_NS = "http://schemas.xmlsoap.org/soap/envelope/";
	public static final String SOAP12_NS = "http://www.w3.org/2003/05/soap-envelope";

	/**
	 * Looks at direct children only, skipping text and comments; a null localName takes any
	 * element. Matching relies on getLocalName, which is null for nodes built without namespace
	 * awareness.
	 */
	private static Element firstChildElement(Node parent, String localName) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) {
				return (Element) n;
			}
		}
		return null;
	}

	private static Element getBody(Document envelope) {
		Element root = envelope.getDocumentElement();
		if (root == null || !"Envelope".equals(root.getLocalName())
				|| !(SOAP11_NS.equals(root.getNamespaceURI()) || SOAP12_NS.equals(root.getNamespaceURI()))) {
			return null;
		}
		// Body is looked up by local name among the root's children, so a Header before it is
		// skipped; its namespace is not checked.
		return firstChildElement(root, "Body");
	}

	public static boolean isSoapFault(Document envelope) {
		Element body = getBody(envelope);
		if (body == null) {
			return false;
		}
		Element content = firstChildElement(body, null);
		// Fault must be the first body element and in the envelope's own namespace, so a 1.2 Fault
		// inside a 1.1 envelope does not count.
		return content != null && "Fault".equals(content.getLocalName()) && content.getNamespaceURI() != null
				&& content.getNamespaceURI().equals(envelope.getDocumentElement().getNamespaceURI());
	}

	/**
	 * A new document holding the first element of the body, or null when the body is empty.
	 */
	public static Document extractPayload(Document envelope) throws Exception {
		Element body = getBody(envelope);
		if (body == null) {
			// The message names the root tag, or null for a document without one.
			throw new Exception("Not a SOAP envelope: " + (envelope.getDocumentElement() == null ? null : envelope.getDocumentElement().getTagName()));
		}
		// Only the first element of the body is kept; any later sibling is dropped.
		Element payload = firstChildElement(body, null);
		return payload == null ? null : DOMUtil.getInstance().createDocumentFromElement(payload);
	}
}
