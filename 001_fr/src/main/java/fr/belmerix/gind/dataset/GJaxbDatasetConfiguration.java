/*
 * JAXB binding of a dataset's emission settings. A datasetConfiguration holds one optional
 * Emissions, which carries an optional period, an optional Frequency with its list of times, and a
 * list of breakpoints. Each list is created on first read and returned live, so callers add to it
 * in place. The nested classes are anonymous schema types, bound only as content of their parent
 * element.
 */
package fr.belmerix.gind.dataset;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * How a dataset is emitted: a fixed period in milliseconds between two events, or a frequency
 * given as the emission times (milliseconds from the start) of the events; and the breakpoints,
 * names whose presence in an event pauses the emission.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "emissions" })
@XmlRootElement(name = "datasetConfiguration")
public class GJaxbDatasetConfiguration extends AbstractJaxbObject {

	// The field is null when the emissions element is absent.
	protected GJaxbDatasetConfiguration.Emissions emissions;

	public GJaxbDatasetConfiguration.Emissions getEmissions() {
		return emissions;
	}

	public void setEmissions(GJaxbDatasetConfiguration.Emissions value) {
		this.emissions = value;
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "period", "frequency", "breakpoint" })
	public static class Emissions extends AbstractJaxbObject {

		// The field is null when no period is given, which isSetPeriod tests.
		protected Integer period;
		protected GJaxbDatasetConfiguration.Emissions.Frequency frequency;
		protected List<GJaxbDatasetConfiguration.Emissions.Breakpoint> breakpoint;

		public Integer getPeriod() {
			return period;
		}

		public void setPeriod(Integer value) {
			this.period = value;
		}

		public boolean isSetPeriod() {
			return (this.period != null);
		}

		public GJaxbDatasetConfiguration.Emissions.Frequency getFrequency() {
			return frequency;
		}

		public void setFrequency(GJaxbDatasetConfiguration.Emissions.Frequency value) {
			this.frequency = value;
		}

		public boolean isSetFrequency() {
			return (this.frequency != null);
		}

		// The list is created empty on first call and returned live. There is no setter, so
		// callers add breakpoints to the returned list, while unmarshalling fills the field
		// directly.
		public List<GJaxbDatasetConfiguration.Emissions.Breakpoint> getBreakpoint() {
			if (breakpoint == null) {
				breakpoint = new ArrayList<GJaxbDatasetConfiguration.Emissions.Breakpoint>();
			}
			return this.breakpoint;
		}

		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "time" })
		public static class Frequency extends AbstractJaxbObject {

			// Times are kept in document order. For example, times 0, 500 and 2000 emit three
			// events at those offsets from the start.
			protected List<Long> time;

			public List<Long> getTime() {
				if (time == null) {
					time = new ArrayList<Long>();
				}
				return this.time;
			}
		}

		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "")
		public static class Breakpoint extends AbstractJaxbObject {

			/**
			 * The name is bound as the name attribute of each breakpoint element, not as child
			 * content.
			 */
			@XmlAttribute(name = "name")
			protected String name;

			public String getName() {
				return name;
			}

			public void setName(String value) {
				this.name = value;
			}
		}
	}

}
