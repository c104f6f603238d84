/*
 * Checks three maths helpers on small inputs: the capped cartesian product with its queue, subsets
 * ordered by size, and half-even rounding.
 */
package fr.belmerix.gind.commons.utils.maths;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.jupiter.api.Test;

class MathsHelpersTest {

	@Test
	void cartesianProductSkipsEmptyListsAndStopsAtTheCap() {
		// The empty list is skipped rather than making the product empty: 2 × 3 = 6 tuples drawn
		// from the first and third lists.
		List<List<Integer>> input = Arrays.asList(Arrays.asList(1, 2), Arrays.asList(), Arrays.asList(7, 8, 9));
		CartesianProduct<Integer> c = new CartesianProduct<>();
		List<List<Integer>> all = c.product(input, null, null);
		assertEquals(6, all.size());
		assertEquals(Arrays.asList(1, 7), all.get(0));
		assertEquals(Arrays.asList(2, 9), all.get(5));
		assertEquals(6, c.productNumber(input));

		LinkedBlockingQueue<List<Integer>> queue = new LinkedBlockingQueue<>();
		// A cap of 4 returns four tuples and also offers each one to the queue.
		assertEquals(4, c.product(input, 4, queue).size());
		assertEquals(4, queue.size());
	}

	@Test
	void combinationsAreAllSubsetsBySize() {
		List<List<Object>> subsets = CombinaisonHelper.combinations(Arrays.asList("A", "B", "C"));
		// Three items give 2^3 = 8 subsets: the empty one at index 0 and three singletons at 1 to
		// 3, so the first pair [A, B] sits at index 4 and the full set is last.
		assertEquals(8, subsets.size());
		assertEquals(List.of(), subsets.get(0));
		assertEquals(Arrays.asList("A", "B"), subsets.get(4));
		assertEquals(Arrays.asList("A", "B", "C"), subsets.get(7));
	}

	@Test
	void doublesAreRoundedHalfEven() {
		assertEquals(1.23, DoubleHelper.formatWith2Decimal(1.2345));
		assertEquals(1.235, DoubleHelper.formatWith3Decimal(1.23456));
		// Ties go to the even neighbour: 2.5 gives 2.0 and 3.5 gives 4.0.
		assertEquals(2.0, DoubleHelper.formatWith0Decimal(2.5));
		assertEquals(4.0, DoubleHelper.formatWith0Decimal(3.5));
	}
}
