package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Wraps one required meta property; the same shape as the result meta property class but a
 * different root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "mlMetaProperty" })
@XmlRootElement(name = "runtimeMetaPropertyForTestRequest")
public class GJaxbRuntimeMetaPropertyForTestRequest extends AbstractJaxbObject {

    // Required in the schema, not enforced here; null until set.
    @XmlElement(required = true)
    protected GJaxbMlMetaProperty mlMetaProperty;

    /**
     * Obtient la valeur de la propriÈtÈ mlMetaProperty.
     * 
     * @return possible object is {@link GJaxbMlMetaProperty }
     * 
     */
    public GJaxbMlMetaProperty getMlMetaProperty() {
        return mlMetaProperty;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ mlMetaProperty.
     * 
     * @param value allowed object is {@link GJaxbMlMetaProperty }
     * 
     */
    public void setMlMetaProperty(GJaxbMlMetaProperty value) {
        this.mlMetaProperty = value;
    }

    public boolean isSetMlMetaProperty() {
        return (this.mlMetaProperty != null);
    }

}
