package fr.belmerix.gind.indicators;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * <p>
 * Java class for ImpactedInstance complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ImpactedInstance">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="instance">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}QName"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="impactedValues" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="propertyName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="operator" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="impact">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element ref="{http://www.gind.belmerix.fr/indicators}indicatorValue"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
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
@XmlType(name = "ImpactedInstance", propOrder = {"instance", "impactedValues"})
public class GJaxbImpactedInstance extends AbstractJaxbObject {

	// Required in the schema, but JAXB does not enforce this on unmarshal unless validation is on,
	// so the field can still be null.
	@XmlElement(required = true)
	protected Instance instance;
	// Left null until first accessed; FIELD access lets JAXB fill it directly while unmarshalling.
	protected List<ImpactedValues> impactedValues;

	/**
	 * Gets the value of the instance property.
	 *
	 * @return possible object is {@link Instance }
	 *
	 */
	public Instance getInstance() {
		return instance;
	}

	/**
	 * Sets the value of the instance property.
	 *
	 * @param value allowed object is {@link Instance }
	 *
	 */
	public void setInstance(Instance value) {
		this.instance = value;
	}

	/**
	 * Returns {@code true} if the instance property is set.
	 *
	 * @return {@code true} if the instance property is set.
	 */
	public boolean isSetInstance() {
		return (this.instance != null);
	}

	/**
	 * Gets the value of the impactedValues property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a {@code set} method for the impactedValues property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getImpactedValues().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ImpactedValues }
	 *
	 *
	 */
	public List<ImpactedValues> getImpactedValues() {
		// Lazy creation means a getter call never returns null, but it turns an unset property
		// into an empty list.
		if (impactedValues == null) {
			impactedValues = new ArrayList<ImpactedValues>();
		}
		return this.impactedValues;
	}

	/**
	 * Returns {@code true} if the impactedValues property is set.
	 *
	 * @return {@code true} if the impactedValues property is set.
	 */
	public boolean isSetImpactedValues() {
		// An empty list counts as unset, so the unset and empty states cannot be told apart here.
		return ((this.impactedValues != null) && (!this.impactedValues.isEmpty()));
	}

	/**
	 * Unsets the impactedValues property.
	 *
	 */
	public void unsetImpactedValues() {
		// Dropping the reference detaches any list a caller still holds from a getImpactedValues
		// call; later edits to that list are no longer seen.
		this.impactedValues = null;
	}

	// Anonymous schema type (empty name), so it is reachable only through the enclosing element,
	// not as a standalone root.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"propertyName", "operator", "impact"})
	public static class ImpactedValues extends AbstractJaxbObject {

		@XmlElement(required = true)
		protected String propertyName;
		// Free text; nothing here restricts which operator strings are accepted.
		@XmlElement(required = true)
		protected String operator;
		@XmlElement(required = true)
		protected Impact impact;

		/**
		 * Gets the value of the propertyName property.
		 *
		 * @return possible object is {@link String }
		 *
		 */
		public String getPropertyName() {
			return propertyName;
		}

		/**
		 * Sets the value of the propertyName property.
		 *
		 * @param value allowed object is {@link String }
		 *
		 */
		public void setPropertyName(String value) {
			this.propertyName = value;
		}

		/**
		 * Returns {@code true} if the propertyName property is set.
		 *
		 * @return {@code true} if the propertyName property is set.
		 */
		public boolean isSetPropertyName() {
			return (this.propertyName != null);
		}

		/**
		 * Gets the value of the operator property.
		 *
		 * @return possible object is {@link String }
		 *
		 */
		public String getOperator() {
			return operator;
		}

		/**
		 * Sets the value of the operator property.
		 *
		 * @param value allowed object is {@link String }
		 *
		 */
		public void setOperator(String value) {
			this.operator = value;
		}

		/**
		 * Returns {@code true} if the operator property is set.
		 *
		 * @return {@code true} if the operator property is set.
		 */
		public boolean isSetOperator() {
			return (this.operator != null);
		}

		/**
		 * Gets the value of the impact property.
		 *
		 * @return possible object is {@link Impact }
		 *
		 */
		public Impact getImpact() {
			return impact;
		}

		/**
		 * Sets the value of the impact property.
		 *
		 * @param value allowed object is {@link Impact }
		 *
		 */
		public void setImpact(Impact value) {
			this.impact = value;
		}

		/**
		 * Returns {@code true} if the impact property is set.
		 *
		 * @return {@code true} if the impact property is set.
		 */
		public boolean isSetImpact() {
			return (this.impact != null);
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
		 *         &lt;element ref="{http://www.gind.belmerix.fr/indicators}indicatorValue"/>
		 *       &lt;/sequence>
		 *     &lt;/restriction>
		 *   &lt;/complexContent>
		 * &lt;/complexType>
		 * </pre>
		 *
		 *
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = {"indicatorValue"})
		public static class Impact extends AbstractJaxbObject {

			// Element taken by reference to the root indicatorValue element, so it marshals with
			// that element name and namespace.
			@XmlElement(required = true)
			protected GJaxbIndicatorValue indicatorValue;

			/**
			 * Gets the value of the indicatorValue property.
			 *
			 * @return possible object is {@link GJaxbIndicatorValue }
			 *
			 */
			public GJaxbIndicatorValue getIndicatorValue() {
				return indicatorValue;
			}

			/**
			 * Sets the value of the indicatorValue property.
			 *
			 * @param value allowed object is {@link GJaxbIndicatorValue }
			 *
			 */
			public void setIndicatorValue(GJaxbIndicatorValue value) {
				this.indicatorValue = value;
			}

			/**
			 * Returns {@code true} if the indicatorValue property is set.
			 *
			 * @return {@code true} if the indicatorValue property is set.
			 */
			public boolean isSetIndicatorValue() {
				return (this.indicatorValue != null);
			}

		}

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
	 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}QName"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 *
	 *
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"id", "name", "type"})
	public static class Instance extends AbstractJaxbObject {

		// Each of the three fields is required by the schema, but they are null until set.
		@XmlElement(required = true)
		protected String id;
		@XmlElement(required = true)
		protected String name;
		// A QName keeps its namespace, so two types with the same local part still compare as
		// different.
		@XmlElement(required = true)
		protected QName type;

		/**
		 * Gets the value of the id property.
		 *
		 * @return possible object is {@link String }
		 *
		 */
		public String getId() {
			return id;
		}

		/**
		 * Sets the value of the id property.
		 *
		 * @param value allowed object is {@link String }
		 *
		 */
		public void setId(String value) {
			this.id = value;
		}

		/**
		 * Returns {@code true} if the id property is set.
		 *
		 * @return {@code true} if the id property is set.
		 */
		public boolean isSetId() {
			return (this.id != null);
		}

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
		 * @return possible object is {@link QName }
		 *
		 */
		public QName getType() {
			return type;
		}

		/**
		 * Sets the value of the type property.
		 *
		 * @param value allowed object is {@link QName }
		 *
		 */
		public void setType(QName value) {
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

	}

}
