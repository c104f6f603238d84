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
 * Update an interpretationConfig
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
 *         &lt;element name="interpretationConfig" type="{http://model.gind.belmerix.fr/interpretation/config}InterpretationConfig"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "interpretationConfig" })
@XmlRootElement(name = "updateInterpretationConfig")
public class GJaxbUpdateInterpretationConfig extends AbstractJaxbObject {

	// The whole replacement config sent in the update; required by the schema, though a null value
	// is not rejected here.
	@XmlElement(required = true)
	protected GJaxbInterpretationConfig interpretationConfig;

    /**
     * Gets the value of the interpretationConfig property.
     * 
     * @return possible object is {@link GJaxbInterpretationConfig }
     * 
     */
    public GJaxbInterpretationConfig getInterpretationConfig() {
        // Returns the held config reference itself, so edits to it change this request.
        return interpretationConfig;
    }

    /**
     * Sets the value of the interpretationConfig property.
     * 
     * @param value allowed object is {@link GJaxbInterpretationConfig }
     * 
     */
    public void setInterpretationConfig(GJaxbInterpretationConfig value) {
        // Stores the reference as given, with no copy or validation.
        this.interpretationConfig = value;
    }

    /**
     * Returns true if interpretationConfig is set.
     * 
     */
    public boolean isSetInterpretationConfig() {
        // Only null counts as unset.
        return (this.interpretationConfig!= null);
    }

}
