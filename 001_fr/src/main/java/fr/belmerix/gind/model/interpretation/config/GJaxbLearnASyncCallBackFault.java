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
 *         &lt;element name="learnASyncCallBackFault" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "learnASyncCallBackFault"
})
@XmlRootElement(name = "learnASyncCallBackFault")
public class GJaxbLearnASyncCallBackFault
    extends AbstractJaxbObject
{

    // The element has the same name as its root element, so in XML it appears nested inside
    // itself.
    @XmlElement(required = true)
    protected String learnASyncCallBackFault;

    /**
     * Gets the value of the learnASyncCallBackFault property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLearnASyncCallBackFault() {
        return learnASyncCallBackFault;
    }

    /**
     * Sets the value of the learnASyncCallBackFault property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLearnASyncCallBackFault(String value) {
        this.learnASyncCallBackFault = value;
    }

    // Only a null check; an empty message string still reads as set.
    public boolean isSetLearnASyncCallBackFault() {
        return (this.learnASyncCallBackFault!= null);
    }

}
