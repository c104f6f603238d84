package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Fault returned by the operation applyPredefinedLabelMethod
 * 
 * <p>Java class for applyPredefinedLabelMethodFault complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="applyPredefinedLabelMethodFault">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="applyPredefinedLabelMethodFault" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "applyPredefinedLabelMethodFault"
})
@XmlRootElement(name = "applyPredefinedLabelMethodFault")
public class GJaxbApplyPredefinedLabelMethodFault
    extends AbstractJaxbObject
{

    // The text field has the same name as its root element. The schema marks it required, but the
    // Java field can still be null.
    @XmlElement(required = true)
    protected String applyPredefinedLabelMethodFault;

    /**
     * Gets the value of the applyPredefinedLabelMethodFault property.
     * 
     * possible object is
     * {@link String }
     *     
     */
    public String getApplyPredefinedLabelMethodFault() {
        return applyPredefinedLabelMethodFault;
    }

    /**
     * Sets the value of the applyPredefinedLabelMethodFault property.
     * 
     * allowed object is
     * {@link String }
     *     
     */
    public void setApplyPredefinedLabelMethodFault(String value) {
        this.applyPredefinedLabelMethodFault = value;
    }

    /**
     * Checks whether the applyPredefinedLabelMethodFault property is set.
     * 
     */
    public boolean isSetApplyPredefinedLabelMethodFault() {
        // Reports set for any non-null string, including an empty one.
        return (this.applyPredefinedLabelMethodFault!= null);
    }

}
