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
 * Holds properties from the generic model namespace as the only child.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "property"
})
@XmlRootElement(name = "outputs")
public class GJaxbOutputs
        extends AbstractJaxbObject {

    // Elements are qualified by the generic model namespace, so unqualified property elements are
    // not bound here.
    @XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/genericModel")
    protected List<GJaxbProperty> property;

    /**
     * Gets the value of the property property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the property property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProperty().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbProperty }
     *
     * @return the value of the property property
     */
    public List<GJaxbProperty> getProperty() {
        // Lazy creation lets callers add directly; isSetProperty stays false until something is
        // added.
        if (property == null) {
            property = new ArrayList<>();
        }
        return property;
    }

    /**
     * Check if property is set
     *
     * @return true if property is set and false otherwise
     */
    public boolean isSetProperty() {
        return ((this.property != null) && (!this.property.isEmpty()));
    }

    /**
     * Unset property
     */
    public void unsetProperty() {
        this.property = null;
    }

}
