package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;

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
 *         &lt;element ref="mlMetaProperty"/>
 *         &lt;element ref="property"/>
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
    "mlMetaProperty",
    "property"
})
@XmlRootElement(name = "inputPropertyFromLearning")
public class GJaxbInputPropertyFromLearning
    extends AbstractJaxbObject
{

    // Both elements are required by the schema, yet nothing here stops them from being null; the
    // check happens only when a validating marshaller or unmarshaller is used.
    @XmlElement(required = true)
    protected GJaxbMlMetaProperty mlMetaProperty;
    // This element sits in the generic model namespace rather than in this package's own
    // namespace, so it must be written with that namespace to bind on unmarshal.
    @XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/genericModel", required = true)
    protected GJaxbProperty property;

    /**
     * Gets the value of the mlMetaProperty property.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbMlMetaProperty }
     *     
     */
    public GJaxbMlMetaProperty getMlMetaProperty() {
        return mlMetaProperty;
    }

    /**
     * Sets the value of the mlMetaProperty property.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbMlMetaProperty }
     *     
     */
    public void setMlMetaProperty(GJaxbMlMetaProperty value) {
        this.mlMetaProperty = value;
    }

    // True only when a value has been assigned; a required element that is missing shows up here
    // as false and is not reported as an error.
    public boolean isSetMlMetaProperty() {
        return (this.mlMetaProperty!= null);
    }

    /**
     * Gets the value of the property property.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbProperty }
     *     
     */
    public GJaxbProperty getProperty() {
        return property;
    }

    /**
     * Sets the value of the property property.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbProperty }
     *     
     */
    public void setProperty(GJaxbProperty value) {
        this.property = value;
    }

    public boolean isSetProperty() {
        return (this.property!= null);
    }

}
