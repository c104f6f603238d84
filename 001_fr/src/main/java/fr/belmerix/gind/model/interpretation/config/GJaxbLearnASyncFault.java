package fr.belmerix.gind.model.interpretation.config;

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
 *         &lt;element name="learnASyncFault" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "learnASyncFault"
})
@XmlRootElement(name = "learnASyncFault")
public class GJaxbLearnASyncFault
    extends AbstractJaxbObject
{

    // The fault message is a single required string; null is allowed in Java and is caught only by
    // validation.
    @XmlElement(required = true)
    protected String learnASyncFault;

    /**
     * Gets the value of the learnASyncFault property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLearnASyncFault() {
        return learnASyncFault;
    }

    /**
     * Sets the value of the learnASyncFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLearnASyncFault(String value) {
        this.learnASyncFault = value;
    }

    // Returns true for any non-null value, the empty string included.
    public boolean isSetLearnASyncFault() {
        return (this.learnASyncFault!= null);
    }

}
