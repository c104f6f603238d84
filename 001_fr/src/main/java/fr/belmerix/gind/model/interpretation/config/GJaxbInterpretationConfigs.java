package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element ref="interpretationConfig" maxOccurs="unbounded" minOccurs="0"/>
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
    "interpretationConfig"
})
@XmlRootElement(name = "interpretationConfigs")
public class GJaxbInterpretationConfigs
    extends AbstractJaxbObject
{

    // Holds the same element type as GetInterpretationConfigsResponse but under a different root
    // element name; null until the getter creates it.
    protected List<GJaxbInterpretationConfig> interpretationConfig;

    /**
     * Gets the value of the interpretationConfig property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the interpretationConfig property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getInterpretationConfig().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link GJaxbInterpretationConfig }
     * 
     * 
     */
    public List<GJaxbInterpretationConfig> getInterpretationConfig() {
        // Built on first access so the getter never returns null; changes made to the returned
        // list are changes to this object.
        if (interpretationConfig == null) {
            interpretationConfig = new ArrayList<GJaxbInterpretationConfig>();
        }
        return this.interpretationConfig;
    }

    // Counts an empty list as unset, so an interpretationConfigs element with no children marshals
    // the same as one that was never filled.
    public boolean isSetInterpretationConfig() {
        return ((this.interpretationConfig != null)&&(!this.interpretationConfig.isEmpty()));
    }

    public void unsetInterpretationConfig() {
        this.interpretationConfig = null;
    }

}
