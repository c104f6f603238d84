package fr.belmerix.gind.commons.utils.xml;

/**
 * Writes a DOM node (or an XML text, reparsed) as XML text on one line, as it stands.
 */
public class XMLCompactPrinter {

	public static String print(Object xml) {
		return XMLPrettyPrinter.print(xml, false);
	}
}
