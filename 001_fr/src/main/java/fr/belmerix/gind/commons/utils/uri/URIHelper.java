package fr.belmerix.gind.commons.utils.uri;

import java.net.URI;

/**
 * URI resolution that also works against opaque base URIs such as jar:file:...!/path.
 */
public class URIHelper {

	public static URI resolve(URI base, String reference) throws Exception {
		URI ref = new URI(reference);
		if (ref.isAbsolute() || base == null) {
			return ref;
		}
		if (base.isOpaque()) {
			String s = base.toString();
			int sep = s.indexOf("!/");
			if (sep >= 0) {
				URI inner = new URI(s.substring(sep + 1)).resolve(ref);
				return new URI(s.substring(0, sep + 1) + inner.toString());
			}
		}
		return base.resolve(ref);
	}
}
