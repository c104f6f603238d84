/*
 * Produces random colors and hands out a stable hex color string per string id, with separate
 * darker and brighter caches. For a new id it draws a random color and retries up to five times to
 * avoid any color already cached within an RGBA distance of 30. It then stores the result, so
 * every later call with that id returns the same string.
 */
package fr.belmerix.gind.commons.utils.color;

import java.awt.Color;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ColorHelper {
	/**
	 * Entries are never removed, so each id keeps its first color for as long as the class stays
	 * loaded.
	 */
	private static Map<String, Color> DARKER_COLOR_CACHES = new HashMap<String, Color>();
	private static Map<String, Color> BRIGHTER_COLOR_CACHES = new HashMap<String, Color>();

	enum Mode {
		BRIGHTER, DARKER
	}

	/**
	 * Random hue and saturation with a brightness of at least 0.5, then made
	 * brighter or darker depending on the mode
	 */
	public static Color randomColor(Mode mode) {
		// Brightness is drawn from 0.5 to just under 1.0, keeping the base color away from black
		// before it is brightened or darkened; hue and saturation cover their full range.
		Color color = new Color(Color.HSBtoRGB((float) Math.random(), (float) Math.random(),
				0.5f + (float) Math.random() / 2));
		if (mode == Mode.BRIGHTER) {
			color = color.brighter();
		} else {
			color = color.darker();
		}
		return color;
	}

	public static String formatColorToHexaString(Color color) {
		// Each channel becomes two lowercase hex digits and alpha is dropped, e.g. red 255, green
		// 128, blue 0 gives #ff8000.
		String hex = String.format("#%02x%02x%02x", color.getRed(), color.getGreen(), color.getBlue());
		return hex;
	}

	public static Color randomBrighterColor() {
		return randomColor(Mode.BRIGHTER);
	}

	public static Color randomDarkerColor() {
		return randomColor(Mode.DARKER);
	}

	public static double distance(Color a, Color b) {

		int dr = a.getRed() - b.getRed();
		int dg = a.getGreen() - b.getGreen();
		int db = a.getBlue() - b.getBlue();
		int da = a.getAlpha() - b.getAlpha();

		// Euclidean distance over four channels ranges from 0 to 510, e.g. opaque black against
		// fully transparent white gives sqrt(4 × 255²) = 510.
		return Math.sqrt(dr * dr + dg * dg + db * db + da * da);
	}

	/**
	 * Evaluate similarity between two colors
	 * 
	 * @return true if distance between the colors is below distanceMax
	 */
	public static boolean isSimilar(Color c1, Color c2, double distanceMax) {
		double distance = distance(c1, c2);
		// The comparison is strict: a distance exactly equal to distanceMax counts as not similar.
		if (distance < distanceMax) {
			return true;
		}
		return false;
	}

	public static String getRandomElementListString(List<String> list) {
		Random rand = new Random();
		// An empty list makes nextInt(0) throw IllegalArgumentException.
		return list.get(rand.nextInt(list.size()));
	}

	public static String black() {
		return "#000000";
	}

	public static String white() {
		return "#FFFFFF";
	}

	public static String green() {
		return "#00FF00";
	}

	public static String red() {
		return "#FF0000";
	}

	public static String getDarkerColorCache(String id) {
		if (DARKER_COLOR_CACHES.get(id) == null) {
			Color newColor = randomDarkerColor();
			double distanceMax = 30.0;
			boolean valid = false;
			// At most five candidates are checked, and each failed check draws a new one, so after
			// five failures the sixth draw is stored without being compared.
			for (int reply = 5; reply > 0 && !valid; reply--) {

                // The lambda can only capture an effectively final variable, and newColor is
                // reassigned, so each pass copies it here.
                Color actualColor = newColor;
				if (DARKER_COLOR_CACHES.values().stream().filter(c -> isSimilar(c, actualColor, distanceMax)).count() == 0) {
					valid = true;
				} else {
					newColor = randomDarkerColor();
				}
			}
			DARKER_COLOR_CACHES.put(id, newColor);
		}
		return formatColorToHexaString(DARKER_COLOR_CACHES.get(id));
	}

	/**
	 * Same procedure as the darker cache, drawing brightened colors and comparing only against the
	 * brighter map, so one id may get unrelated colors from the two caches.
	 */
	public static String getBrigtherColorCache(String id) {
		if (BRIGHTER_COLOR_CACHES.get(id) == null) {
			Color newColor = randomBrighterColor();
			double distanceMax = 30.0;
			boolean valid = false;
			for (int reply = 5; reply > 0 && !valid; reply--) {

                Color actualColor = newColor;
				if (BRIGHTER_COLOR_CACHES.values().stream().filter(c -> isSimilar(c, actualColor, distanceMax)).count() == 0) {
					valid = true;
				} else {
					newColor = randomBrighterColor();
				}
			}
			BRIGHTER_COLOR_CACHES.put(id, newColor);
		}
		return formatColorToHexaString(BRIGHTER_COLOR_CACHES.get(id));
	}
}
