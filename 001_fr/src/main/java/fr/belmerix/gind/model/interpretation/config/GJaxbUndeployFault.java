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
 *         &lt;element name="fault" type="{http://model.gind.belmerix.fr/interpretation/config}Fault"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fault" })
@XmlRootElement(name = "undeployFault")
public class GJaxbUndeployFault extends AbstractJaxbObject {

	// The one required element of this fault; a null fault is not rejected here and is only left
	// out on output.
	@XmlElement(required = true)
	protected GJaxbFault fault;

    /**
     * Gets the value of the fault property.
     * 
     * @return possible object is {@link GJaxbFault }
     * 
     */
    public GJaxbFault getFault() {
        // Null when no fault detail has been set.
        return fault;
    }

    /**
     * Sets the value of the fault property.
     * 
     * @param value allowed object is {@link GJaxbFault }
     * 
     */
    public void setFault(GJaxbFault value) {
        // Stores the reference as given, so later changes to the fault object show up here.
        this.fault = value;
    }

    /**
     * Returns true if fault is set.
     * 
     */
    public boolean isSetFault() {
        // True for any non-null fault, whatever its contents.
        return (this.fault!= null);
    }

}
