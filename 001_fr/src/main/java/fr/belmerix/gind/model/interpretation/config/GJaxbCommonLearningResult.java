package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Defines the common learning status
 * 
 * <p>Java class for commonLearningResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="commonLearningResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="commonTime" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="commonReportMsg" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "commonTime",
    "commonReportMsg"
})
@XmlRootElement(name = "commonLearningResult")
public class GJaxbCommonLearningResult
    extends AbstractJaxbObject
{

    // The field is primitive, so a missing commonTime element reads as 0 and cannot be told apart
    // from a real 0.
    protected int commonTime;
    @XmlElement(required = true)
    protected String commonReportMsg;

    /**
     * Gets the value of the commonTime property.
     * 
     */
    public int getCommonTime() {
        return commonTime;
    }

    /**
     * Sets the value of the commonTime property.
     * 
     */
    public void setCommonTime(int value) {
        this.commonTime = value;
    }

    /**
     * Checks whether the commonTime property is set; a primitive is always set.
     * 
     */
    public boolean isSetCommonTime() {
        // Always true, because an int field has no unset state. For example, a default 0 still
        // reports as set.
        return true;
    }

    /**
     * Gets the value of the commonReportMsg property.
     * 
     * possible object is
     * {@link String }
     *     
     */
    public String getCommonReportMsg() {
        return commonReportMsg;
    }

    /**
     * Sets the value of the commonReportMsg property.
     * 
     * allowed object is
     * {@link String }
     *     
     */
    public void setCommonReportMsg(String value) {
        this.commonReportMsg = value;
    }

    /**
     * Checks whether the commonReportMsg property is set.
     * 
     */
    public boolean isSetCommonReportMsg() {
        // Only null counts as unset, so an empty report message reports as set.
        return (this.commonReportMsg!= null);
    }

}
