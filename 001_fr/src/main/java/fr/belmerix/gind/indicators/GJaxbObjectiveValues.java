package fr.belmerix.gind.indicators;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for objectiveValues complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="objectiveValues">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mode" type="{http://www.gind.belmerix.fr/indicators}objectiveMode" minOccurs="0"/>
 *         &lt;element name="near" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="inside" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="min" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *                   &lt;element name="max" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "objectiveValues", propOrder = {"mode", "near", "inside"})
public class GJaxbObjectiveValues extends AbstractJaxbObject {

	// All three fields are optional; any combination, including none, may be set.
	@XmlSchemaType(name = "string")
	protected GJaxbObjectiveMode mode;
	// Boxed so that an absent element stays null rather than 0.0.
	protected Double near;
	protected Inside inside;

	/**
	 * Gets the value of the mode property.
	 *
	 * @return possible object is {@link GJaxbObjectiveMode }
	 *
	 */
	public GJaxbObjectiveMode getMode() {
		return mode;
	}

	/**
	 * Sets the value of the mode property.
	 *
	 * @param value allowed object is {@link GJaxbObjectiveMode }
	 *
	 */
	public void setMode(GJaxbObjectiveMode value) {
		this.mode = value;
	}

	/**
	 * Returns {@code true} if the mode property is set.
	 *
	 * @return {@code true} if the mode property is set.
	 */
	public boolean isSetMode() {
		return (this.mode != null);
	}

	/**
	 * Gets the value of the near property.
	 *
	 * @return possible object is {@link Double }
	 *
	 */
	public Double getNear() {
		return near;
	}

	/**
	 * Sets the value of the near property.
	 *
	 * @param value allowed object is {@link Double }
	 *
	 */
	public void setNear(Double value) {
		this.near = value;
	}

	/**
	 * Returns {@code true} if the near property is set.
	 *
	 * @return {@code true} if the near property is set.
	 */
	public boolean isSetNear() {
		return (this.near != null);
	}

	/**
	 * Gets the value of the inside property.
	 *
	 * @return possible object is {@link Inside }
	 *
	 */
	public Inside getInside() {
		return inside;
	}

	/**
	 * Sets the value of the inside property.
	 *
	 * @param value allowed object is {@link Inside }
	 *
	 */
	public void setInside(Inside value) {
		this.inside = value;
	}

	/**
	 * Returns {@code true} if the inside property is set.
	 *
	 * @return {@code true} if the inside property is set.
	 */
	public boolean isSetInside() {
		return (this.inside != null);
	}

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
	 *         &lt;element name="min" type="{http://www.w3.org/2001/XMLSchema}double"/>
	 *         &lt;element name="max" type="{http://www.w3.org/2001/XMLSchema}double"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 *
	 *
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"min", "max"})
	public static class Inside extends AbstractJaxbObject {

		// Primitive fields default to 0.0, so a missing min or max reads as zero and cannot be
		// told apart from a real zero.
		protected double min;
		protected double max;

		/**
		 * Gets the value of the min property.
		 *
		 */
		public double getMin() {
			return min;
		}

		/**
		 * Sets the value of the min property.
		 *
		 */
		public void setMin(double value) {
			this.min = value;
		}

		/**
		 * Returns {@code true} if the min property is set.
		 *
		 * @return {@code true} if the min property is set.
		 */
		public boolean isSetMin() {
			// Always true, because a primitive cannot be null.
			return true;
		}

		/**
		 * Gets the value of the max property.
		 *
		 */
		public double getMax() {
			return max;
		}

		/**
		 * Sets the value of the max property.
		 *
		 */
		public void setMax(double value) {
			this.max = value;
		}

		/**
		 * Returns {@code true} if the max property is set.
		 *
		 * @return {@code true} if the max property is set.
		 */
		public boolean isSetMax() {
			return true;
		}

	}

}
