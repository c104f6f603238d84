package fr.belmerix.gind.commons.utils.xml;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Removes from an XML text the prefixed namespace declarations whose prefix is used nowhere in
 * it (neither in a name nor in a qualified value).
 */
public class XMLNSCleaner {

	private static final Pattern DECLARATION = Pattern.compile("\\s+xmlns:([\\w.-]+)\\s*=\\s*(\"[^\"]*\"|'[^']*')");

	public static String clean(String xml) {
		Set<String> prefixes = new LinkedHashSet<String>();
		Matcher m = DECLARATION.matcher(xml);
		while (m.find()) {
			prefixes.add(m.group(1));
		}
		String res = xml;
		for (String prefix : prefixes) {
			String withoutDeclarations = res.replaceAll("\\s+xmlns:" + Pattern.quote(prefix) + "\\s*=\\s*(\"[^\"]*\"|'[^']*')", "");
			if (!Pattern.compile("(?<![\\w.:-])" + Pattern.quote(prefix) + ":").matcher(withoutDeclarations).find()) {
				res = withoutDeclarations;
			}
		}
		return res;
	}
}
