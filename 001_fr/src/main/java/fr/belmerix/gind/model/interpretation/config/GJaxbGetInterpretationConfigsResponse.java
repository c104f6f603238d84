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
@XmlRootElement(name = "getInterpretationConfigsResponse")
public class GJaxbGetInterpretationConfigsResponse
    extends AbstractJaxbObject
{

    // Starts out null and is created lazily by the getter, so a fresh or unmarshalled object with
    // no entries may hold null here rather than an empty list.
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
        // The list is built on first access, so callers never get null back; reading alone turns
        // an unset property into an empty one.
        if (interpretationConfig == null) {
            interpretationConfig = new ArrayList<GJaxbInterpretationConfig>();
        }
        return this.interpretationConfig;
    }

    // An empty list counts as unset, the same as null, since both marshal to no
    // interpretationConfig elements at all.
    public boolean isSetInterpretationConfig() {
        return ((this.interpretationConfig != null)&&(!this.interpretationConfig.isEmpty()));
    }

    // Sets the field back to null; a later call to the getter hands back a new empty list, and any
    // list a caller held before is no longer attached.
    public void unsetInterpretationConfig() {
        this.interpretationConfig = null;
    }

}
