/*
 * Resolves URIs by asking the given resolvers in order, and the first non-null Source wins. When
 * every resolver returns null, href is resolved against base through URIHelper, which also handles
 * jar-style opaque bases. The result is returned as a StreamSource on that URI.
 */
package fr.belmerix.gind.commons.utils.xml.resolver;

import fr.belmerix.gind.commons.utils.uri.URIHelper;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamSource;

/**
 * Asks each of its resolvers in turn and, when none answers, resolves the reference against the
 * base URI and opens it.
 */
public class URIMultipleResolvers implements URIResolver {

	private List<URIResolver> resolvers = new ArrayList<URIResolver>();

	public URIMultipleResolvers(URIResolver... resolvers) {
		this.resolvers.addAll(Arrays.asList(resolvers));
	}

	@Override
	public Source resolve(String href, String base) throws TransformerException {
		// The order of the constructor arguments sets the priority of the resolvers.
		for (URIResolver resolver : this.resolvers) {
			Source s = resolver.resolve(href, base);
			if (s != null) {
				return s;
			}
		}
		try {
			// A null base leaves href as it stands. A malformed href or base becomes a
			// TransformerException.
			URI uri = URIHelper.resolve(base == null ? null : new URI(base), href);
			return new StreamSource(uri.toString());
		} catch (Exception e) {
			throw new TransformerException(e);
		}
	}
}
