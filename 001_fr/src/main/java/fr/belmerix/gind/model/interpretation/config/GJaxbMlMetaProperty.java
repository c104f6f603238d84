package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.metamodel.GJaxbMetaProperty;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Wraps a single metaProperty from another namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "metaProperty"
})
@XmlRootElement(name = "mlMetaProperty")
public class GJaxbMlMetaProperty
        extends AbstractJaxbObject {

    // The element is qualified by the metamodel namespace, not this package's; changing it breaks
    // reading existing documents.
    @XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/metaModel", required = true)
    protected GJaxbMetaProperty metaProperty;

    /**
     * Gets the value of the metaProperty property.
     *
     * @return possible object is
     * {@link GJaxbMetaProperty }
     */
    public GJaxbMetaProperty getMetaProperty() {
        return metaProperty;
    }

    /**
     * Sets the value of the metaProperty property.
     *
     * @param value allowed object is
     *              {@link GJaxbMetaProperty }
     */
    public void setMetaProperty(GJaxbMetaProperty value) {
        this.metaProperty = value;
    }

    /**
     * Check if metaProperty is set
     *
     * @return true if metaProperty is set and false otherwise
     */
    public boolean isSetMetaProperty() {
        return (this.metaProperty != null);
    }

}
