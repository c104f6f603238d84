/*
 * Checks small helpers on fixed values: the MD5 digest, colour formatting, distance and caching,
 * regex names, and period overlap.
 */
package fr.belmerix.gind.commons.utils.misc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.belmerix.gind.commons.utils.color.ColorHelper;
import fr.belmerix.gind.commons.utils.crypt.MD5;
import fr.belmerix.gind.commons.utils.date.DatePeriod;
import fr.belmerix.gind.commons.utils.date.TimePeriod;
import fr.belmerix.gind.commons.utils.regexp.RegExpHelper;

import java.awt.Color;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class TextColorDateHelpersTest {

	@Test
	void md5IsTheHexDigest() throws Exception {
		// Expected as 32 lower-case hex characters with no separators.
		assertEquals("5f933566e6a228758725650790720349", MD5.cryptWithMD5("password"));
	}

	@Test
	void colorsFormatCompareAndStayCachedById() {
		// Two lower-case hex digits per channel: 255 gives ff, 0 gives 00 and 16 gives 10.
		assertEquals("#ff0010", ColorHelper.formatColorToHexaString(new Color(255, 0, 16)));
		// Euclidean distance in RGB: sqrt(0 + 3² + 4²) = 5.
		assertEquals(5.0, ColorHelper.distance(new Color(0, 3, 4), Color.BLACK));
		// A distance of 5 counts as similar under a bound of 6 but not under 5, so the bound is
		// strict.
		assertTrue(ColorHelper.isSimilar(new Color(0, 3, 4), Color.BLACK, 6));
		assertFalse(ColorHelper.isSimilar(new Color(0, 3, 4), Color.BLACK, 5));
		// The same key gives the same colour on each call.
		assertEquals(ColorHelper.getDarkerColorCache("sensor-1"), ColorHelper.getDarkerColorCache("sensor-1"));
		assertTrue(ColorHelper.getBrigtherColorCache("sensor-1").matches("#[0-9a-f]{6}"));
	}

	@Test
	void regExpNamesAndGroups() {
		// The name is lower-cased, and each space, slash and bracket becomes one underscore.
		assertEquals("my_sensor__1_", RegExpHelper.toRegexFriendlyName("My Sensor/(1)"));
		// find returns group 1 of every match in order; findFirst returns only the first, or null
		// when there is none.
		assertEquals(Arrays.asList("12", "34"), RegExpHelper.find("id=(\\d+)", "id=12, id=34"));
		assertEquals("12", RegExpHelper.findFirst("id=(\\d+)", "id=12, id=34"));
		assertNull(RegExpHelper.findFirst("id=(\\d+)", "none"));
	}

	@Test
	void periodsOverlap() {
		DatePeriod january = new DatePeriod(LocalDate.of(2024, 1, 1), LocalDate.of(2024, 1, 31));
		// Jan 1 to Jan 31 counts 30 days, because the end day is not added.
		assertEquals(30, january.getNumberOfDays());
		assertTrue(january.isDatesOverLapped(new DatePeriod(LocalDate.of(2024, 1, 20), LocalDate.of(2024, 2, 10))));
		assertTrue(january.isDatesOverLapped(new DatePeriod(LocalDate.of(2024, 1, 1), LocalDate.of(2024, 1, 31))));
		// Periods that only touch on Jan 31 do not overlap, though identical periods do.
		assertFalse(january.isDatesOverLapped(new DatePeriod(LocalDate.of(2024, 1, 31), LocalDate.of(2024, 2, 10))));

		TimePeriod morning = new TimePeriod(LocalTime.of(8, 0), LocalTime.of(12, 0));
		assertTrue(morning.isTimesOverLapped(new TimePeriod(LocalTime.of(11, 0), LocalTime.of(14, 0))));
		// Likewise, 12:00 ending one period and starting the next is no overlap.
		assertFalse(morning.isTimesOverLapped(new TimePeriod(LocalTime.of(12, 0), LocalTime.of(14, 0))));
	}
}
