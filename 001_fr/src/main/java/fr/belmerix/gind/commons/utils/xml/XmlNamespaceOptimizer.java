package fr.belmerix.gind.commons.utils.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Optimizes xmlns attributes on a w3c DOM node.
 * 
 * Namespace prefixes are generated as one letter, followed by a number once
 * the letters are used up.
 * 
 * Namespaces are declared on the topmost element and never elsewhere; the
 * original xmlns declarations are removed.
 * 
 * Prefixed xsi:type values are rewritten to use the generated prefix of the
 * namespace their prefix resolves to, or of the XML Schema namespace.
 * 
 */
public class XmlNamespaceOptimizer {

	private static final String PREFIXES = "qwertyuiopasdfghjklzxcvbnm";

	/**
	 * Collects all namespaces first, then declares them on the top element, then removes old xmlns
	 * attributes, then rewrites values.
	 */
	public static void optimizeNamespaces(Node dn) throws Exception {
		Map<String, String> context = new HashMap<>();
		Map<String, String> allKnown = new HashMap<>();
		List<Action> actions = collectNamespaces(dn, context, allKnown);

		addNamespacesToTopElement(dn, allKnown);

		// Removals come before rewrites, and both after the walk, so attribute lists are not
		// changed while being read.
		for (Action action : actions) {
			if (action.newValue == null) { // remove
				((Element) action.parent).removeAttributeNode((Attr) action.node);
			}
		}
		for (Action action : actions) {
			if (action.newValue != null) { // rewrite value
				Attr attr = ((Attr) action.node);

				attr.setValue(action.newValue);
			}
		}

	}

	private static String nextPrefix(int n) {

		// n = 26 wraps to the first letter with suffix 2, giving "q2"; n = 0 gives "q".
		int digit = n / PREFIXES.length() + 1;
		char c = PREFIXES
				.charAt(n % PREFIXES.length());
		String prefix = c + (digit > 1 ? String.valueOf(digit) : "");
		// Only changes the local copy; callers advance by passing the map size.
		n++;
		return prefix;
	}

	private static void addNamespacesToTopElement(Node dn, Map<String, String> allKnown) {
		Node top = dn;
		if (top.getNodeType() != Node.ELEMENT_NODE) {
			// For a non-element node such as a Document, the first element child is used.
			top = dn.getFirstChild();
			while (top != null && top.getNodeType() != Node.ELEMENT_NODE) {
				top = top.getNextSibling();
			}
		}
		Element el = (Element) top;

		for (String uri : allKnown.keySet()) {
			String prefix = allKnown.get(uri);
			el.setAttribute("xmlns:" + prefix, uri);
		}
	}

	private static List<Action> collectNamespaces(Node node, Map<String, String> context, Map<String, String> allKnown) {
		List<Action> ret = new ArrayList<>();

		if (node == null) {
			return ret;
		}
		if (node.getNodeType() != Node.ELEMENT_NODE) {
			return ret;
		}
		Element el = (Element) node;

		NamedNodeMap attrs = node.getAttributes();
		if (attrs != null) {
			for (int a = 0; a < attrs.getLength(); a++) {
				Node item = attrs.item(a);
				String name = item.getNodeName();
				String val = item.getNodeValue();
				if (name.startsWith("xmlns")) {
					// Each distinct URI gets one short prefix the first time it is seen anywhere
					// in the tree.
					if (!allKnown.containsKey(val)) {
						allKnown.put(val, nextPrefix(allKnown.size()));
					}

					String prefix = name.substring("xmlns".length());
					if (prefix.startsWith(":")) {
						prefix = prefix.substring(1);
					}

					// Maps URI to the old prefix written in this scope; an empty string marks a
					// default namespace.
					context.put(val, prefix);
					ret.add(new Action(node, item, null)); // null for removal
				}
			}
			// Second pass, so prefixes declared on the same element are known before values are
			// checked.
			for (int a = 0; a < attrs.getLength(); a++) {
				Node item = attrs.item(a);
				String name = item.getNodeName();
				String val = item.getNodeValue();
				if (name.startsWith("xmlns")) {
					// skip
				} else {
					String ownNs = countOwnNamespace(item, allKnown);

					// handle all attr(URIs) here
					String[] s = val.split("\\:", 2);
					String valPfx=null, valVal=null;
					if (s.length == 1) { // no prefix, plain value
						valVal = s[0];
					} else { // prefixed value
						valPfx = s[0];
						valVal = s[1];
					}

					String valNs = null;
					for (String ns : context.keySet()) {
						String nsp = context.get(ns);

						if (valPfx != null && valPfx.equals(nsp)) {
							valNs = ns;
							break;
						}
					}

					if ("http://www.w3.org/2001/XMLSchema-instance".equals(ownNs) && "type".equals(item.getLocalName())) {
						Attr attr = ((Attr) item);
						// Gives "null:..." when the XML Schema namespace was never registered.
						String newVal = allKnown.get(valNs != null ? valNs : "http://www.w3.org/2001/XMLSchema") + ":" + valVal;
						ret.add(new Action(node, attr, newVal)); // rewrite
					} else if (valNs != null) {
						throw new RuntimeException("Unrecognized attribute " + name + "'s value " + val
								+ " has a prefix matching NS " + valNs);
					}
				}
			}
		}
		// Registers the element's own namespace even when it is inherited rather than declared
		// here.
		countOwnNamespace(node, allKnown);

		NodeList cns = node.getChildNodes();
		if (cns != null) {
			for (int i = 0; i < cns.getLength(); i++) {
				Node cn = cns.item(i);

				// Each child gets a copy, so declarations in one subtree do not leak to its
				// siblings.
				Map<String, String> nestedContext = new HashMap<>(context);
				List<Action> actions = collectNamespaces(cn, nestedContext, allKnown);
				ret.addAll(actions);
			}
		}
		return ret;
	}

	/**
	 * Give a node, gets its namspace, allocates a short mapped prefix, and
	 * collects in the map. if the default namespace is not known but is in use,
	 * it allocates its abbreviation.
	 * 
	 * @return the namespace URI of the node, or null if it has none
	 */
	private static String countOwnNamespace(Node item, Map<String, String> namespaces) {
		String ownNs = item.getNamespaceURI();

		if (ownNs == null) {
			return null;
		}

		if (ownNs.trim().isEmpty()) {
			return null;
		}

		if (!namespaces.containsKey(ownNs)) {
			namespaces.put(ownNs, nextPrefix(namespaces.size()));
		}
		return ownNs;
	}

	/**
	 * Pending change: a null newValue removes node from parent, otherwise node's value is set.
	 */
	private static class Action {
		public Node parent;
		public Node node;
		public String newValue;

		public Action(Node parent, Node node, String newValue) {
			this.parent = parent;
			this.node = node;
			this.newValue = newValue;
		}
	}
}
