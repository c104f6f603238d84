package fr.belmerix.gind.commons.utils.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON text checks.
 */
public class JSONHelper {

	/**
	 * True when the text parses as a JSON object or a JSON array.
	 */
	public static boolean isJSONValid(String text) {
		try {
			new JSONObject(text);
		} catch (JSONException e) {
			try {
				new JSONArray(text);
			} catch (JSONException e2) {
				return false;
			}
		}
		return true;
	}
}
