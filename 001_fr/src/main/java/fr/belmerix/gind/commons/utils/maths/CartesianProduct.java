/*
 * Enumerates the Cartesian product of a list of value lists and returns each tuple as a new list,
 * optionally capped at maxSolution tuples. The private recursive product takes the first list,
 * appends each of its values to a copy of the tuple built so far, and recurses on the remaining
 * non-empty lists. Empty inner lists are dropped instead of emptying the whole product. Completed
 * tuples go into the result and, if a queue is given, into that queue as they are produced.
 */
package fr.belmerix.gind.commons.utils.maths;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public class CartesianProduct<V> {
	
	/**
	 * A null maxSolution means no cap; a null queue means tuples are only returned.
	 */
	public List<List<V>> product(List<List<V>> lists, Integer  maxSolution, LinkedBlockingQueue<List<V>> queue) {
        List<List<V>> product = new ArrayList<List<V>>();
        product(product, new ArrayList<V>(), lists, maxSolution, queue);
        return product;
    }

    /**
     * Builds the full product with no cap and no queue, then counts it, so memory grows with the
     * count.
     */
    public int productNumber(List<List<V>> lists) {
        List<List<V>> product = new ArrayList<List<V>>();
        product(product, new ArrayList<V>(), lists, null, null);
        return product.size();
    }
    
    private void product(List<List<V>> result, List<V> existingTupleToComplete,
            final List<List<V>> valuesToUse, Integer maxSolution, LinkedBlockingQueue<List<V>> queue) {
        // Checked on entry so deeper calls stop at once when an inner frame has already reached
        // the cap.
        if (maxSolution != null && result.size() >= maxSolution) {
            return;
        }
        // Only the first list is read here; an empty first list yields no tuples from this call.
        for (V value : valuesToUse.get(0)) {
            // A fresh copy per value, so sibling tuples never share a list.
            List<V> newExisting = new ArrayList<V>(
                    existingTupleToComplete);
            newExisting.add(value);
            // The tuple is complete when no later list holds a value.
            if (valuesToUse.subList(1, valuesToUse.size()).stream().allMatch(List::isEmpty)) {
                result.add(newExisting);
                if(queue!=null) {
                	queue.add(newExisting);
                }
                // The return ends only this frame; outer frames stop through the entry check
                // above.
                if (maxSolution != null && result.size() >= maxSolution) {
                    return;
                }
            } else {
                List<List<V>> newValues = new ArrayList<List<V>>();
                for (int i = 1; i < valuesToUse.size(); i++) {
                	// empty value lists are skipped
                	if(!valuesToUse.get(i).isEmpty()) {
                		newValues.add(valuesToUse.get(i));
                	}
                }
                product(result, newExisting, newValues, maxSolution, queue);
            }
        }
    }
    
    /**
     * With lists [1776,1789],[7,12],[4,14,23],[],[0,1], the empty list is skipped and this prints
     * 2*2*3*2 = 24 tuples, first [1776, 7, 4, 0].
     */
    public static void main(String[] args) {
        List<Integer> list1=new ArrayList<>(Arrays.asList(1776, 1789));
        List<Integer> list2=new ArrayList<>(Arrays.asList(7, 12));
        List<Integer> list3=new ArrayList<>(Arrays.asList(4, 14, 23));
        List<Integer> list31=new ArrayList<>(Arrays.asList());
        List<Integer> list4=new ArrayList<>(Arrays.asList(0,1));
        List<List<Integer>> input=new ArrayList<>();
        input.add(list1);
        input.add(list2);
        input.add(list3);
        input.add(list31);
        input.add(list4);
        CartesianProduct<Integer> c=new CartesianProduct<>();
        List<List<Integer>> product=c.product(input, null, null);
        System.out.println(product);
        System.out.println("size: "+product.size());
    }
}
