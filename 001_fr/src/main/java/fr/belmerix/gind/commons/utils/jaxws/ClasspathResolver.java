/*
 * Maps the file system IDs that a SAX parser reports onto classpath resources. resolveEntity
 * reduces a file:/ ID through getClasspath and opens the result from the context class loader. Any
 * other ID returns null, so the parser falls back to its own resolution. resolveEntityUrl instead
 * resolves an ID against a base URL.
 */
package fr.belmerix.gind.commons.utils.jaxws;

import fr.belmerix.gind.commons.utils.uri.URIHelper;

import java.io.IOException;
import java.net.URI;
import java.net.URL;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ClasspathResolver implements EntityResolver {

	@Override
	public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
		if (systemId.startsWith("file:/")) {
			String cp = getClasspath(systemId);
			// A resource that cannot be found ends parsing with a RuntimeException rather than
			// falling back to the system ID.
			URL cpUrl = Thread.currentThread().getContextClassLoader().getResource(cp);
			if (cpUrl == null)
				throw new RuntimeException("Impossible to find resource in classpath resolver: " + systemId);
			InputSource source = new InputSource(cpUrl.openStream());
			return source;
		} else {
			return null;
		}
	}

	/**
	 * For example, "file:/home/u/p/target/classes/wsdl/a.xsd" loses "file:/" and then everything
	 * up to "/target/classes/", leaving "wsdl/a.xsd". Note that replace strips every "file:/"
	 * occurrence, not only the leading one.
	 */
	static public String getClasspath(String systemId) {
		String cp = systemId;

		if (systemId.startsWith("file:/")) {
			cp = systemId.replace("file:/", "");
		}

		if (cp.contains("/target/classes/")) {
			cp = cp.substring(cp.indexOf("/target/classes/") + "/target/classes/".length());

		}

		if (cp.contains("/target/test-classes/")) {
			cp = cp.substring(cp.indexOf("/target/test-classes/") + "/target/test-classes/".length());

		}
		return cp;
	}

	static public URL resolveEntityUrl(URL baseUrl, String systemId) {
		URL cpUrl = null;
		try {
			// try to find the resolved path like as a relative path
			URI newUri = URIHelper.resolve(baseUrl.toURI(), systemId);
			cpUrl = newUri.toURL();
			if (cpUrl == null)
				throw new RuntimeException("Impossible to find resource in classpath resolver: " + systemId);
			return cpUrl;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
