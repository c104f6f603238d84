package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * 
 * For any kind of problem
 * 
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
 *         &lt;element name="updateInterpretationConfigFault" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "updateInterpretationConfigFault" })
@XmlRootElement(name = "updateInterpretationConfigFault")
public class GJaxbUpdateInterpretationConfigFault extends AbstractJaxbObject {

	// Problems are reported as a single required string; its content is free text with no
	// structure checked here.
	@XmlElement(required = true)
	protected String updateInterpretationConfigFault;

    /**
     * Gets the value of the updateInterpretationConfigFault property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUpdateInterpretationConfigFault() {
        // Null when no fault text was set.
        return updateInterpretationConfigFault;
    }

    /**
     * Sets the value of the updateInterpretationConfigFault property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUpdateInterpretationConfigFault(String value) {
        // Stores the text as given; any string is accepted.
        this.updateInterpretationConfigFault = value;
    }

    /**
     * Returns true if updateInterpretationConfigFault is set.
     * 
     */
    public boolean isSetUpdateInterpretationConfigFault() {
        // An empty message still counts as set; only null counts as unset.
        return (this.updateInterpretationConfigFault!= null);
    }

}
