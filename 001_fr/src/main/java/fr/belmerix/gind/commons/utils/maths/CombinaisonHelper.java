/*
 * Lists every subset of a list: sizes 0 to n in increasing order, elements kept in input order, so
 * n items give 2^n lists.
 */
package fr.belmerix.gind.commons.utils.maths;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CombinaisonHelper {
 
    public static void main(String[] args) {
 
        String[] arr = new String[]{"A", "B", "C", "D", "E", "F"};
        List<List<Object>> results = combinations(Arrays.asList(arr));
        for (List list : results) {
        }
    }
 
    public static List<List<Object>> combinations(List<Object> list) {
        List<List<Object>> result = new ArrayList<>();
        Object[] arr = list.toArray(new Object[list.size()]);
        // Size 0 is included and adds one empty list.
        for (int i = 0; i <= list.size(); i++) {
            Object[] comb = new Object[i];
            List<List<Object>> combResult = new ArrayList<>();
            combinations2(arr, i, 0, comb, combResult);
            result.addAll(combResult);
        }
        return result;
    }
 
    /**
     * Fills comb left to right; slot comb.length - len is the next free one, and comb is reused,
     * so it is copied when stored.
     */
    private static void combinations2(Object[] arr, int len, int startPosition, Object[] comb, List<List<Object>> combResult) {
        if (len == 0) {
            combResult.add(new ArrayList(Arrays.asList(comb)));
            return;
        }
        // The bound leaves enough later elements for the remaining slots, e.g. length 6, len 3
        // gives i at most 3.
        for (int i = startPosition; i <= arr.length - len; i++) {
            comb[comb.length - len] = arr[i];
            combinations2(arr, len - 1, i + 1, comb, combResult);
        }
    }
 
}
