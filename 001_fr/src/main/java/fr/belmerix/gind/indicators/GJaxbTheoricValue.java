package fr.belmerix.gind.indicators;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java class for TheoricValue complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="TheoricValue">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="precise" type="{http://www.w3.org/2001/XMLSchema}float" minOccurs="0"/>
 *         &lt;element name="ranges" type="{http://www.gind.belmerix.fr/indicators}Range" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TheoricValue", propOrder = {"precise", "ranges"})
public class GJaxbTheoricValue extends AbstractJaxbObject {

	// Used as the precise value; printIndicatorsValuesMap shows this one and skips the ranges
	// whenever it is set.
	protected Float precise;
	protected List<GJaxbRange> ranges;

	/**
	 * Gets the value of the precise property.
	 *
	 * @return possible object is {@link Float }
	 *
	 */
	public Float getPrecise() {
		return precise;
	}

	/**
	 * Sets the value of the precise property.
	 *
	 * @param value allowed object is {@link Float }
	 *
	 */
	public void setPrecise(Float value) {
		this.precise = value;
	}

	/**
	 * Returns {@code true} if the precise property is set.
	 *
	 * @return {@code true} if the precise property is set.
	 */
	public boolean isSetPrecise() {
		return (this.precise != null);
	}

	/**
	 * Gets the value of the ranges property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a {@code set} method for the ranges property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getRanges().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link GJaxbRange }
	 *
	 *
	 */
	public List<GJaxbRange> getRanges() {
		// Lazy creation means a getter call never returns null, but an unset property comes back
		// as a fresh empty list.
		if (ranges == null) {
			ranges = new ArrayList<GJaxbRange>();
		}
		return this.ranges;
	}

	/**
	 * Returns {@code true} if the ranges property is set.
	 *
	 * @return {@code true} if the ranges property is set.
	 */
	public boolean isSetRanges() {
		return ((this.ranges != null) && (!this.ranges.isEmpty()));
	}

	/**
	 * Unsets the ranges property.
	 *
	 */
	public void unsetRanges() {
		// Callers that still hold the old list lose the link to this object.
		this.ranges = null;
	}

}
