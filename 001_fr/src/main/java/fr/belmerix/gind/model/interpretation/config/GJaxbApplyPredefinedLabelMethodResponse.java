package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Output parameters for the operation applyPredefinedLabelMethod
 * 
 * <p>Java class for applyPredefinedLabelMethodResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="applyPredefinedLabelMethodResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}predefinedLabelMethodReturn"/>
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
    "predefinedLabelMethodReturn"
})
@XmlRootElement(name = "applyPredefinedLabelMethodResponse")
public class GJaxbApplyPredefinedLabelMethodResponse
    extends AbstractJaxbObject
{

    // The single result element of the response. It is required by the schema, but nothing here
    // prevents it from being null.
    @XmlElement(required = true)
    protected GJaxbPredefinedLabelMethodReturn predefinedLabelMethodReturn;

    /**
     * Gets the value of the predefinedLabelMethodReturn property.
     * 
     * possible object is
     * {@link GJaxbPredefinedLabelMethodReturn }
     *     
     */
    public GJaxbPredefinedLabelMethodReturn getPredefinedLabelMethodReturn() {
        return predefinedLabelMethodReturn;
    }

    /**
     * Sets the value of the predefinedLabelMethodReturn property.
     * 
     * allowed object is
     * {@link GJaxbPredefinedLabelMethodReturn }
     *     
     */
    public void setPredefinedLabelMethodReturn(GJaxbPredefinedLabelMethodReturn value) {
        this.predefinedLabelMethodReturn = value;
    }

    /**
     * Checks whether the predefinedLabelMethodReturn property is set.
     * 
     */
    public boolean isSetPredefinedLabelMethodReturn() {
        // Returns false until setPredefinedLabelMethodReturn is given a non-null value.
        return (this.predefinedLabelMethodReturn!= null);
    }

}
