package fr.belmerix.gind.commons.utils.list;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * List helpers.
 */
public class ListUtil {

	/**
	 * A new list with the elements in their first order, each once (by equals).
	 */
	public static <T> List<T> deleteDuplicate(List<T> list) {
		return new ArrayList<T>(new LinkedHashSet<T>(list));
	}
}
