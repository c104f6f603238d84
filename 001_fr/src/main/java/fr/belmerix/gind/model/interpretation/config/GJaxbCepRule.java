package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * A Complex Event Processing rule to detect an event or interactions
 * 
 * <p>Java class for cepRule complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="cepRule">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="streamDefinition" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="rule" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "streamDefinition",
    "rule"
})
@XmlRootElement(name = "cepRule")
public class GJaxbCepRule
    extends AbstractJaxbObject
{

    // Both strings are required and marshalled in propOrder order: streamDefinition first, then
    // rule.
    @XmlElement(required = true)
    protected String streamDefinition;
    // Holds the rule text itself. It is stored as an opaque string with no parsing or validation
    // here.
    @XmlElement(required = true)
    protected String rule;

    /**
     * Gets the value of the streamDefinition property.
     * 
     * possible object is
     * {@link String }
     *     
     */
    public String getStreamDefinition() {
        return streamDefinition;
    }

    /**
     * Sets the value of the streamDefinition property.
     * 
     * allowed object is
     * {@link String }
     *     
     */
    public void setStreamDefinition(String value) {
        this.streamDefinition = value;
    }

    /**
     * Checks whether the streamDefinition property is set.
     * 
     */
    public boolean isSetStreamDefinition() {
        // Only null counts as missing. An empty stream definition is reported as set.
        return (this.streamDefinition!= null);
    }

    /**
     * Gets the value of the rule property.
     * 
     * possible object is
     * {@link String }
     *     
     */
    public String getRule() {
        return rule;
    }

    /**
     * Sets the value of the rule property.
     * 
     * allowed object is
     * {@link String }
     *     
     */
    public void setRule(String value) {
        this.rule = value;
    }

    /**
     * Checks whether the rule property is set.
     * 
     */
    public boolean isSetRule() {
        // Reports set for any non-null string, including an empty one.
        return (this.rule!= null);
    }

}
