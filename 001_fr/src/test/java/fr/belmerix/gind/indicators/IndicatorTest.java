/*
 * Round-trips a range indicator value through Indicator's JSON form, then checks the minimum and
 * maximum across several ranges and the text printout of a map of values.
 */
package fr.belmerix.gind.indicators;

import static org.junit.jupiter.api.Assertions.assertEquals;

import fr.belmerix.gind.models.process.simulation.results.GJaxbIndicator;
import fr.belmerix.gind.models.process.simulation.results.IndicatorHelper;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class IndicatorTest {

	@Test
	void indicatorValuesGoToJsonAndBack() throws Exception {
		GJaxbIndicator cost = IndicatorHelper.createRangeIndicator("cost", 2f, 5f);
		String json = Indicator.toString(cost.getIndicatorValue());
		GJaxbIndicatorValue back = Indicator.parseJSONIndicatorValue(json);
		GJaxbRange range = back.getTheoricValue().getRanges().get(0);
		assertEquals(2f, range.getMin());
		assertEquals(5f, range.getMax());

		GJaxbRange other = new GJaxbRange();
		other.setMin(1f);
		other.setMax(4f);
		// The minimum 1 comes from the second range and the maximum 5 from the first, so both
		// calls must scan every range in the list.
		assertEquals(1f, Indicator.getMinValueInRanges(Arrays.asList(range, other)));
		assertEquals(5f, Indicator.getMaxValueInRanges(Arrays.asList(range, other)));

		// LinkedHashMap keeps insertion order, so cost prints before delay; a range prints as
		// [min, max] and a precise value as the value alone.
		Map<String, GJaxbIndicatorValue> values = new LinkedHashMap<>();
		values.put("cost", back);
		values.put("delay", IndicatorHelper.createPreciseIndicator("delay", 3f).getIndicatorValue());
		assertEquals("cost: [2.0, 5.0] \ndelay: 3.0\n", Indicator.printIndicatorsValuesMap(values));
	}
}
