package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Additional information to give more inputs to learning and prediction process
 * 
 * <p>Java class for additionalInformation complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="additionalInformation">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.gind.belmerix.fr/modeler/genericModel}property" maxOccurs="unbounded" minOccurs="0"/>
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
    "property"
})
@XmlRootElement(name = "additionalInformation")
public class GJaxbAdditionalInformation
    extends AbstractJaxbObject
{

    // The property elements live in the genericModel namespace, not in this schema's namespace.
    // Dropping this namespace would make unmarshalling ignore incoming properties.
    @XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/genericModel")
    protected List<GJaxbProperty> property;

    /**
     * Gets the value of the property property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the property property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProperty().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbProperty }
     * 
     * 
     * @return
     *     The value of the property property.
     */
    public List<GJaxbProperty> getProperty() {
        // Created lazily on first access. An absent or empty element therefore always gives an
        // empty, modifiable list, never null.
        if (property == null) {
            property = new ArrayList<GJaxbProperty>();
        }
        return this.property;
    }

    /**
     * Checks whether the property property is set and not empty.
     * 
     */
    public boolean isSetProperty() {
        // True only for a non-empty list. A list that getProperty created and left empty counts as
        // unset.
        return ((this.property!= null)&&(!this.property.isEmpty()));
    }

    /**
     * Unsets the value of the property property.
     * 
     */
    public void unsetProperty() {
        // Sets the list back to null. A later getProperty returns a new empty list, and any
        // reference held earlier no longer affects this object.
        this.property = null;
    }

}
