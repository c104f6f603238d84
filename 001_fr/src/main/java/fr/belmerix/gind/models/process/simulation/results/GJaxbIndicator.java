package fr.belmerix.gind.models.process.simulation.results;

import fr.belmerix.gind.indicators.GJaxbIndicatorValue;
import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;extension base="abstractJaxbObject">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="indicatorValue"/>
 *         &lt;element ref="{}longestPath" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "name",
    "indicatorValue",
    "longestPath"
})
@XmlRootElement(name = "indicator")
public class GJaxbIndicator
    extends AbstractJaxbObject
{

    // Required in the schema. isSetName reports whether it has been assigned.
    @XmlElement(required = true)
    protected String name;
    // Bound to the indicators namespace, not the default one, so that the shared indicatorValue
    // element is used.
    @XmlElement(namespace = "http://www.gind.belmerix.fr/indicators", required = true)
    protected GJaxbIndicatorValue indicatorValue;
    // Optional (minOccurs 0). It stays null when the XML has no longestPath element.
    protected GJaxbLongestPath longestPath;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    // Presence test. Marshalling does not enforce the required flag by itself.
    public boolean isSetName() {
        return (this.name!= null);
    }

    /**
     * Gets the value of the indicatorValue property.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbIndicatorValue }
     *     
     */
    public GJaxbIndicatorValue getIndicatorValue() {
        return indicatorValue;
    }

    /**
     * Sets the value of the indicatorValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbIndicatorValue }
     *     
     */
    public void setIndicatorValue(GJaxbIndicatorValue value) {
        this.indicatorValue = value;
    }

    // False until a value is assigned or unmarshalled.
    public boolean isSetIndicatorValue() {
        return (this.indicatorValue!= null);
    }

    /**
     * Gets the value of the longestPath property.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbLongestPath }
     *     
     */
    public GJaxbLongestPath getLongestPath() {
        return longestPath;
    }

    /**
     * Sets the value of the longestPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbLongestPath }
     *     
     */
    public void setLongestPath(GJaxbLongestPath value) {
        this.longestPath = value;
    }

    // Distinguishes a missing longest path from an empty one.
    public boolean isSetLongestPath() {
        return (this.longestPath!= null);
    }

}
