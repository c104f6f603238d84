/*
 * Registry of no-argument factory methods, one for each bound class of this package including the
 * nested ones; every method returns a new, empty instance and the factory holds no state.
 */
package fr.belmerix.gind.indicators;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * The registry annotation lets a JAXB context find these factory methods when this class is given
 * to it.
 */
@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

	public GJaxbImpactedInstance createGJaxbImpactedInstance() {
		return new GJaxbImpactedInstance();
	}

	public GJaxbImpactedInstance.ImpactedValues createGJaxbImpactedInstanceImpactedValues() {
		return new GJaxbImpactedInstance.ImpactedValues();
	}

	public GJaxbObjectiveValues createGJaxbObjectiveValues() {
		return new GJaxbObjectiveValues();
	}

	public GJaxbIndicatorDefinition createGJaxbIndicatorDefinition() {
		return new GJaxbIndicatorDefinition();
	}

	public GJaxbRangesMethodConfigurationType createGJaxbRangesMethodConfigurationType() {
		return new GJaxbRangesMethodConfigurationType();
	}

	public GJaxbIndicatorValue createGJaxbIndicatorValue() {
		return new GJaxbIndicatorValue();
	}

	public GJaxbTheoricValue createGJaxbTheoricValue() {
		return new GJaxbTheoricValue();
	}

	public GJaxbRange createGJaxbRange() {
		return new GJaxbRange();
	}

	public GJaxbImpactedInstance.Instance createGJaxbImpactedInstanceInstance() {
		return new GJaxbImpactedInstance.Instance();
	}

	/**
	 * Method names join the enclosing class names, so this builds the impact holder nested inside
	 * an impacted value.
	 */
	public GJaxbImpactedInstance.ImpactedValues.Impact createGJaxbImpactedInstanceImpactedValuesImpact() {
		return new GJaxbImpactedInstance.ImpactedValues.Impact();
	}

	public GJaxbObjectiveValues.Inside createGJaxbObjectiveValuesInside() {
		return new GJaxbObjectiveValues.Inside();
	}

}
