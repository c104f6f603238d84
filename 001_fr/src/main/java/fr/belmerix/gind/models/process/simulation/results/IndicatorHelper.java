/*
 * Builds named GJaxbIndicator objects whose indicator value holds a theoretical value given either
 * as one precise number or as a min/max range. Both static methods first set a new
 * GJaxbIndicatorValue and a new GJaxbTheoricValue, so the getter chains that follow reach into
 * objects they just created.
 */
package fr.belmerix.gind.models.process.simulation.results;

import fr.belmerix.gind.indicators.GJaxbIndicatorValue;
import fr.belmerix.gind.indicators.GJaxbRange;
import fr.belmerix.gind.indicators.GJaxbTheoricValue;

public class IndicatorHelper {

    public static GJaxbIndicator createPreciseIndicator(String indicatorName,
	    float value) {
	GJaxbIndicator indicator = new GJaxbIndicator();
	indicator.setName(indicatorName);
	indicator.setIndicatorValue(new GJaxbIndicatorValue());
	indicator.getIndicatorValue()
		.setTheoricValue(new GJaxbTheoricValue());
	indicator.getIndicatorValue().getTheoricValue().setPrecise(value);
	return indicator;
    }

    /**
     * Appends the min/max pair as one GJaxbRange to the ranges of the new theoretical value and
     * does not set a precise value.
     */
    public static GJaxbIndicator createRangeIndicator(String indicatorName,
	    float min, float max) {
	GJaxbIndicator indicator = new GJaxbIndicator();
	indicator.setName(indicatorName);
	indicator.setIndicatorValue(new GJaxbIndicatorValue());
	indicator.getIndicatorValue()
		.setTheoricValue(new GJaxbTheoricValue());
	GJaxbRange range = new GJaxbRange();
	range.setMin(min);
	range.setMax(max);
	indicator.getIndicatorValue().getTheoricValue().getRanges().add(range);
	return indicator;
    }
}
