package fr.belmerix.gind.indicators;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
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
 *         &lt;element name="realValue" type="{http://www.w3.org/2001/XMLSchema}float" minOccurs="0"/>
 *         &lt;element name="simulatedValue" type="{http://www.w3.org/2001/XMLSchema}float" minOccurs="0"/>
 *         &lt;element name="theoricValue" type="{http://www.gind.belmerix.fr/indicators}TheoricValue"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"realValue", "simulatedValue", "theoricValue"})
@XmlRootElement(name = "indicatorValue")
public class GJaxbIndicatorValue extends AbstractJaxbObject {

	// Boxed so that an absent optional element stays null and is not read as 0.0.
	protected Float realValue;
	protected Float simulatedValue;
	// Required; printIndicatorsValuesMap dereferences it without a null check.
	@XmlElement(required = true)
	protected GJaxbTheoricValue theoricValue;

	/**
	 * Gets the value of the realValue property.
	 *
	 * @return possible object is {@link Float }
	 *
	 */
	public Float getRealValue() {
		return realValue;
	}

	/**
	 * Sets the value of the realValue property.
	 *
	 * @param value allowed object is {@link Float }
	 *
	 */
	public void setRealValue(Float value) {
		this.realValue = value;
	}

	/**
	 * Returns {@code true} if the realValue property is set.
	 *
	 * @return {@code true} if the realValue property is set.
	 */
	public boolean isSetRealValue() {
		return (this.realValue != null);
	}

	/**
	 * Gets the value of the simulatedValue property.
	 *
	 * @return possible object is {@link Float }
	 *
	 */
	public Float getSimulatedValue() {
		return simulatedValue;
	}

	/**
	 * Sets the value of the simulatedValue property.
	 *
	 * @param value allowed object is {@link Float }
	 *
	 */
	public void setSimulatedValue(Float value) {
		this.simulatedValue = value;
	}

	/**
	 * Returns {@code true} if the simulatedValue property is set.
	 *
	 * @return {@code true} if the simulatedValue property is set.
	 */
	public boolean isSetSimulatedValue() {
		return (this.simulatedValue != null);
	}

	/**
	 * Gets the value of the theoricValue property.
	 *
	 * @return possible object is {@link GJaxbTheoricValue }
	 *
	 */
	public GJaxbTheoricValue getTheoricValue() {
		return theoricValue;
	}

	/**
	 * Sets the value of the theoricValue property.
	 *
	 * @param value allowed object is {@link GJaxbTheoricValue }
	 *
	 */
	public void setTheoricValue(GJaxbTheoricValue value) {
		this.theoricValue = value;
	}

	/**
	 * Returns {@code true} if the theoricValue property is set.
	 *
	 * @return {@code true} if the theoricValue property is set.
	 */
	public boolean isSetTheoricValue() {
		return (this.theoricValue != null);
	}

}
