/*
 * Maps a `statistic` element holding a list of named metrics, each with a min, max and average.
 * The metric list is created lazily and filled through its getter. The three numbers are nillable
 * Float objects, so a missing value stays null instead of becoming zero.
 */
package fr.belmerix.gind.campaign.manager.data.model;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "statisticMetric" })
@XmlRootElement(name = "statistic")
public class GJaxbStatistic extends AbstractJaxbObject {

	// Repeated `statisticMetric` elements with no wrapper; null and empty both marshal as none.
	protected List<StatisticMetric> statisticMetric;

	// Returns the live field, so callers add metrics directly to it.
	public List<StatisticMetric> getStatisticMetric() {
		if (statisticMetric == null) {
			statisticMetric = new ArrayList<StatisticMetric>();
		}
		return this.statisticMetric;
	}

	public boolean isSetStatisticMetric() {
		return ((this.statisticMetric != null) && (!this.statisticMetric.isEmpty()));
	}

	public void unsetStatisticMetric() {
		this.statisticMetric = null;
	}

	// One named metric; min, max and average are independent fields, and nothing checks that min ≤
	// average ≤ max.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "name", "min", "max", "average" })
	public static class StatisticMetric extends AbstractJaxbObject {

		@XmlElement(required = true)
		protected String name;
		// Because the field is required and nillable, a null value is written as an empty element
		// marked `xsi:nil="true"` rather than left out. Reading such an element gives null again.
		@XmlElement(required = true, type = Float.class, nillable = true)
		protected Float min;
		@XmlElement(required = true, type = Float.class, nillable = true)
		protected Float max;
		@XmlElement(required = true, type = Float.class, nillable = true)
		protected Float average;

		public String getName() {
			return name;
		}

		public void setName(String value) {
			this.name = value;
		}

		public boolean isSetName() {
			return (this.name != null);
		}

		public Float getMin() {
			return min;
		}

		public void setMin(Float value) {
			this.min = value;
		}

		// False after reading a nil element, which lets callers skip a metric whose minimum was
		// not computed.
		public boolean isSetMin() {
			return (this.min != null);
		}

		public Float getMax() {
			return max;
		}

		public void setMax(Float value) {
			this.max = value;
		}

		public boolean isSetMax() {
			return (this.max != null);
		}

		public Float getAverage() {
			return average;
		}

		public void setAverage(Float value) {
			this.average = value;
		}

		// Same null check for the average, which is never derived from min and max here.
		public boolean isSetAverage() {
			return (this.average != null);
		}

	}
}
