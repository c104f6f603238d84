/*
 * Parses XML into namespace-aware DOM documents and creates empty ones, through one shared
 * instance. Every call takes a new DocumentBuilder from the single factory, and factory access is
 * synchronized. parse picks the builder input by the runtime type of its argument.
 * createDocumentFromElement copies an element, with its subtree, into a new document.
 */
package fr.belmerix.gind.commons.utils.xml;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Namespace-aware DOM parsing and document creation.
 */
public class DOMUtil {

	private static final DOMUtil INSTANCE = new DOMUtil();

	private final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

	private DOMUtil() {
		this.factory.setNamespaceAware(true);
	}

	public static DOMUtil getInstance() {
		return INSTANCE;
	}

	/**
	 * DocumentBuilderFactory is not guaranteed to be thread-safe, so builder creation is
	 * serialized, and each builder serves one call only.
	 */
	private synchronized DocumentBuilder newBuilder() throws Exception {
		return this.factory.newDocumentBuilder();
	}

	public Document newDocument() throws Exception {
		return newBuilder().newDocument();
	}

	/**
	 * Parses a document given as a URL, URI, File, InputStream, InputSource or XML text.
	 */
	public Document parse(Object source) throws Exception {
		DocumentBuilder builder = newBuilder();
		if (source instanceof URL) {
			return builder.parse(((URL) source).toExternalForm());
		} else if (source instanceof URI) {
			return builder.parse(((URI) source).toString());
		} else if (source instanceof File) {
			return builder.parse((File) source);
		} else if (source instanceof InputStream) {
			return builder.parse((InputStream) source);
		} else if (source instanceof InputSource) {
			return builder.parse((InputSource) source);
		} else if (source instanceof String) {
			// A String is read as XML content, not as a location, and is passed on as its UTF-8
			// bytes.
			return builder.parse(new ByteArrayInputStream(((String) source).getBytes(StandardCharsets.UTF_8)));
		}
		// A null source also ends here, because instanceof is false for null.
		throw new IllegalArgumentException("Cannot parse a document from " + source);
	}

	public Document createDocumentFromElement(Element element) throws Exception {
		Document doc = newDocument();
		// importNode with deep set to true copies the element and its descendants, and the source
		// element stays in its own document.
		doc.appendChild(doc.importNode(element, true));
		return doc;
	}
}
