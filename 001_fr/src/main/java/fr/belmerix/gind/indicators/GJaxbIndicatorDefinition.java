package fr.belmerix.gind.indicators;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="type" type="{http://www.gind.belmerix.fr/indicators}IndicatorType"/>
 *         &lt;element name="aggregationType" type="{http://www.gind.belmerix.fr/indicators}AggregationType"/>
 *         &lt;element name="objective" type="{http://www.gind.belmerix.fr/indicators}objectiveValues"/>
 *         &lt;element name="unit" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="defaultUncertainlyMode" type="{http://www.gind.belmerix.fr/indicators}uncertainlyMode"/>
 *         &lt;element name="rangesMethodConfiguration" type="{http://www.gind.belmerix.fr/indicators}rangesMethodConfigurationType" minOccurs="0"/>
 *         &lt;element name="expression" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="js" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"name", "type", "aggregationType", "objective", "unit", "defaultUncertainlyMode", "rangesMethodConfiguration", "expression", "js", "description"})
@XmlRootElement(name = "indicatorDefinition")
public class GJaxbIndicatorDefinition extends AbstractJaxbObject {

	// Field order must match propOrder; marshalling emits the elements in that sequence.
	@XmlElement(required = true)
	protected String name;
	// Stored as the enum's plain string form; a value outside INTEGER, FLOAT or STRING fails to
	// convert.
	@XmlElement(required = true)
	@XmlSchemaType(name = "string")
	protected GJaxbIndicatorType type;
	@XmlElement(required = true)
	@XmlSchemaType(name = "string")
	protected GJaxbAggregationType aggregationType;
	@XmlElement(required = true)
	protected GJaxbObjectiveValues objective;
	@XmlElement(required = true)
	protected String unit;
	@XmlElement(required = true)
	@XmlSchemaType(name = "string")
	protected GJaxbUncertainlyMode defaultUncertainlyMode;
	// The only optional element; a null here is left out on output instead of written empty.
	protected GJaxbRangesMethodConfigurationType rangesMethodConfiguration;
	@XmlElement(required = true)
	protected String expression;
	// Holds script text as a plain string; this class does not check or run it.
	@XmlElement(required = true)
	protected String js;
	@XmlElement(required = true)
	protected String description;

	/**
	 * Gets the value of the name property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Returns {@code true} if the name property is set.
	 *
	 * @return {@code true} if the name property is set.
	 */
	public boolean isSetName() {
		return (this.name != null);
	}

	/**
	 * Gets the value of the type property.
	 *
	 * @return possible object is {@link GJaxbIndicatorType }
	 *
	 */
	public GJaxbIndicatorType getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 *
	 * @param value allowed object is {@link GJaxbIndicatorType }
	 *
	 */
	public void setType(GJaxbIndicatorType value) {
		this.type = value;
	}

	/**
	 * Returns {@code true} if the type property is set.
	 *
	 * @return {@code true} if the type property is set.
	 */
	public boolean isSetType() {
		return (this.type != null);
	}

	/**
	 * Gets the value of the aggregationType property.
	 *
	 * @return possible object is {@link GJaxbAggregationType }
	 *
	 */
	public GJaxbAggregationType getAggregationType() {
		return aggregationType;
	}

	/**
	 * Sets the value of the aggregationType property.
	 *
	 * @param value allowed object is {@link GJaxbAggregationType }
	 *
	 */
	public void setAggregationType(GJaxbAggregationType value) {
		this.aggregationType = value;
	}

	/**
	 * Returns {@code true} if the aggregationType property is set.
	 *
	 * @return {@code true} if the aggregationType property is set.
	 */
	public boolean isSetAggregationType() {
		return (this.aggregationType != null);
	}

	/**
	 * Gets the value of the objective property.
	 *
	 * @return possible object is {@link GJaxbObjectiveValues }
	 *
	 */
	public GJaxbObjectiveValues getObjective() {
		return objective;
	}

	/**
	 * Sets the value of the objective property.
	 *
	 * @param value allowed object is {@link GJaxbObjectiveValues }
	 *
	 */
	public void setObjective(GJaxbObjectiveValues value) {
		this.objective = value;
	}

	/**
	 * Returns {@code true} if the objective property is set.
	 *
	 * @return {@code true} if the objective property is set.
	 */
	public boolean isSetObjective() {
		return (this.objective != null);
	}

	/**
	 * Gets the value of the unit property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getUnit() {
		return unit;
	}

	/**
	 * Sets the value of the unit property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setUnit(String value) {
		this.unit = value;
	}

	/**
	 * Returns {@code true} if the unit property is set.
	 *
	 * @return {@code true} if the unit property is set.
	 */
	public boolean isSetUnit() {
		return (this.unit != null);
	}

	/**
	 * Gets the value of the defaultUncertainlyMode property.
	 *
	 * @return possible object is {@link GJaxbUncertainlyMode }
	 *
	 */
	public GJaxbUncertainlyMode getDefaultUncertainlyMode() {
		return defaultUncertainlyMode;
	}

	/**
	 * Sets the value of the defaultUncertainlyMode property.
	 *
	 * @param value allowed object is {@link GJaxbUncertainlyMode }
	 *
	 */
	public void setDefaultUncertainlyMode(GJaxbUncertainlyMode value) {
		this.defaultUncertainlyMode = value;
	}

	/**
	 * Returns {@code true} if the defaultUncertainlyMode property is set.
	 *
	 * @return {@code true} if the defaultUncertainlyMode property is set.
	 */
	public boolean isSetDefaultUncertainlyMode() {
		return (this.defaultUncertainlyMode != null);
	}

	/**
	 * Gets the value of the rangesMethodConfiguration property.
	 *
	 * @return possible object is {@link GJaxbRangesMethodConfigurationType }
	 *
	 */
	public GJaxbRangesMethodConfigurationType getRangesMethodConfiguration() {
		return rangesMethodConfiguration;
	}

	/**
	 * Sets the value of the rangesMethodConfiguration property.
	 *
	 * @param value allowed object is {@link GJaxbRangesMethodConfigurationType }
	 *
	 */
	public void setRangesMethodConfiguration(GJaxbRangesMethodConfigurationType value) {
		this.rangesMethodConfiguration = value;
	}

	/**
	 * Returns {@code true} if the rangesMethodConfiguration property is set.
	 *
	 * @return {@code true} if the rangesMethodConfiguration property is set.
	 */
	public boolean isSetRangesMethodConfiguration() {
		return (this.rangesMethodConfiguration != null);
	}

	/**
	 * Gets the value of the expression property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getExpression() {
		return expression;
	}

	/**
	 * Sets the value of the expression property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setExpression(String value) {
		this.expression = value;
	}

	/**
	 * Returns {@code true} if the expression property is set.
	 *
	 * @return {@code true} if the expression property is set.
	 */
	public boolean isSetExpression() {
		return (this.expression != null);
	}

	/**
	 * Gets the value of the js property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getJs() {
		return js;
	}

	/**
	 * Sets the value of the js property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setJs(String value) {
		this.js = value;
	}

	/**
	 * Returns {@code true} if the js property is set.
	 *
	 * @return {@code true} if the js property is set.
	 */
	public boolean isSetJs() {
		return (this.js != null);
	}

	/**
	 * Gets the value of the description property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Returns {@code true} if the description property is set.
	 *
	 * @return {@code true} if the description property is set.
	 */
	public boolean isSetDescription() {
		return (this.description != null);
	}

}
