package fr.belmerix.gind.indicators;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for rangesMethodConfigurationType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="rangesMethodConfigurationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="min_bound" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="max_bound" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rangesMethodConfigurationType", propOrder = {"minBound", "maxBound"})
public class GJaxbRangesMethodConfigurationType extends AbstractJaxbObject {

	// The XML name uses an underscore while the Java property is camelCase; propOrder refers to
	// the Java names.
	@XmlElement(name = "min_bound")
	protected String minBound;
	// Bound kept as a string; this class does not parse it into a number.
	@XmlElement(name = "max_bound")
	protected String maxBound;

	/**
	 * Gets the value of the minBound property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getMinBound() {
		return minBound;
	}

	/**
	 * Sets the value of the minBound property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setMinBound(String value) {
		this.minBound = value;
	}

	/**
	 * Returns {@code true} if the minBound property is set.
	 *
	 * @return {@code true} if the minBound property is set.
	 */
	public boolean isSetMinBound() {
		return (this.minBound != null);
	}

	/**
	 * Gets the value of the maxBound property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getMaxBound() {
		return maxBound;
	}

	/**
	 * Sets the value of the maxBound property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setMaxBound(String value) {
		this.maxBound = value;
	}

	/**
	 * Returns {@code true} if the maxBound property is set.
	 *
	 * @return {@code true} if the maxBound property is set.
	 */
	public boolean isSetMaxBound() {
		return (this.maxBound != null);
	}

}
