/*
 * Static regex helpers: one turns a name into an underscore-separated lowercase form, the others
 * collect capture group 1 of every match.
 */
package fr.belmerix.gind.commons.utils.regexp;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegExpHelper {

	public static String toRegexFriendlyName(String name){
		if(name==null){
			return null;
		}
		// Each listed character and space becomes "_", e.g. "A B/C" gives "a_b_c".
		return name.replaceAll("[/|&;$%@\"<>#()+, ]", "_").toLowerCase();
	}
	
	public static String findFirst(String regExp, String content) {
		List<String> res = find(regExp, content);
		if (!res.isEmpty()) {
			return res.get(0);
		}
		// Null here means no match at all.
		return null;
	}
	
	public static List<String> find(String regExp, String content) {
		Pattern pattern = Pattern.compile(regExp);
		Matcher matcher = pattern.matcher(content);
		List<String> res = new ArrayList<>();
		while (matcher.find()) {
			// The pattern needs at least one capture group, or Matcher.group(1) throws.
			String val = matcher.group(1);
			res.add(val);
		}
		return res;
	}
}
