package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Root element wrapping one property from the generic model namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "property" })
@XmlRootElement(name = "realizedBy")
public class GJaxbRealizedBy extends AbstractJaxbObject {

    // The namespace differs from this package's, so the child element must carry that namespace to
    // bind.
    @XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/genericModel", required = true)
    protected GJaxbProperty property;

    /**
     * Obtient la valeur de la propriÈtÈ property.
     * 
     * @return possible object is {@link GJaxbProperty }
     * 
     */
    public GJaxbProperty getProperty() {
        return property;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ property.
     * 
     * @param value allowed object is {@link GJaxbProperty }
     * 
     */
    public void setProperty(GJaxbProperty value) {
        this.property = value;
    }

    public boolean isSetProperty() {
        return (this.property != null);
    }

}
