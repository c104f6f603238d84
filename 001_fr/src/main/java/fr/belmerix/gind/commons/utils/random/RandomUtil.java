package fr.belmerix.gind.commons.utils.random;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Random values in a range.
 */
public class RandomUtil {

	/**
	 * A value in [min, max).
	 */
	public static double randomBetween(double min, double max) {
		return min + ThreadLocalRandom.current().nextDouble() * (max - min);
	}

	/**
	 * A value in [min, max], both ends included.
	 */
	public static int randomBetween(int min, int max) {
		return ThreadLocalRandom.current().nextInt(min, max + 1);
	}
}
