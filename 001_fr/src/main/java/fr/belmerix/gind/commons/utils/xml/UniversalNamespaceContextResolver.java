/*
 * Answers NamespaceContext queries by delegating each one to the DOM Document given at
 * construction. Lookups use the document as it is when called.
 */
package fr.belmerix.gind.commons.utils.xml;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.NamespaceContext;

import org.w3c.dom.Document;

public class UniversalNamespaceContextResolver implements NamespaceContext{

	private Document sourceDocument;

	public UniversalNamespaceContextResolver(Document document){
		sourceDocument = document;
	}
	/* (non-Javadoc)
	 * @see javax.xml.namespace.NamespaceContext#getNamespaceURI(java.lang.String)
	 */
	@Override
	public String getNamespaceURI(String prefix) {
		// delegate to the document's lookup
		String ns = sourceDocument.lookupNamespaceURI(prefix);
		return ns;
	}
	/* (non-Javadoc)
	 * @see javax.xml.namespace.NamespaceContext#getPrefix(java.lang.String)
	 */
	@Override
	public String getPrefix(String namespaceURI) {
		// delegate
		String prefix = sourceDocument.lookupPrefix(namespaceURI);
		return prefix;
	}
	/* (non-Javadoc)
	 * @see javax.xml.namespace.NamespaceContext#getPrefixes(java.lang.String)
	 */
	@Override
	public Iterator getPrefixes(String namespaceURI) {
		// The list always holds one entry, even when getPrefix returns null, so the iterator then
		// yields a single null.
		List<String> prefixes = Arrays.asList(getPrefix(namespaceURI));
		//return immutable iterator, there should be only 1
		return prefixes.iterator();
	}
}
