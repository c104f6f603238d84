package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;
import fr.belmerix.gind.modeler.metamodel.GJaxbMetaProperty;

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
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="property" type="{http://www.gind.belmerix.fr/modeler/genericModel}Property"/>
 *         &lt;element name="metaProperty" type="{http://www.gind.belmerix.fr/modeler/metaModel}MetaProperty"/>
 *         &lt;element name="additionalInformation" type="{http://model.gind.belmerix.fr/interpretation/config}AdditionalInformation" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "id", "property", "metaProperty", "additionalInformation" })
@XmlRootElement(name = "treeItem")
public class GJaxbTreeItem extends AbstractJaxbObject {

	// Required by the schema, but a null id is not rejected here; it is only left out on output.
	@XmlElement(required = true)
	protected String id;
	// This element lives in the generic model namespace, not this package's namespace; changing
	// the namespace would stop it matching the XML.
	@XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/genericModel", required = true)
	protected GJaxbProperty property;
	// Read and written in the meta model namespace, which differs from both the package namespace
	// and the property element's namespace.
	@XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/metaModel", required = true)
	protected GJaxbMetaProperty metaProperty;
	// Optional; with no namespace given it uses this package's default namespace.
	protected GJaxbAdditionalInformation additionalInformation;

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getId() {
        // Null when the id element was absent in the input or was never set.
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Returns true if id is set.
     * 
     */
    public boolean isSetId() {
        // Only null counts as unset; an empty id string is treated as set.
        return (this.id!= null);
    }

    /**
     * Gets the value of the property property.
     * 
     * @return possible object is {@link GJaxbProperty }
     * 
     */
    public GJaxbProperty getProperty() {
        // Returns the held reference itself, so changes to the returned object change this item.
        return property;
    }

    /**
     * Sets the value of the property property.
     * 
     * @param value allowed object is {@link GJaxbProperty }
     * 
     */
    public void setProperty(GJaxbProperty value) {
        this.property = value;
    }

    /**
     * Returns true if property is set.
     * 
     */
    public boolean isSetProperty() {
        // True for any non-null property, whatever its contents.
        return (this.property!= null);
    }

    /**
     * Gets the value of the metaProperty property.
     * 
     * @return possible object is {@link GJaxbMetaProperty }
     * 
     */
    public GJaxbMetaProperty getMetaProperty() {
        return metaProperty;
    }

    /**
     * Sets the value of the metaProperty property.
     * 
     * @param value allowed object is {@link GJaxbMetaProperty }
     * 
     */
    public void setMetaProperty(GJaxbMetaProperty value) {
        this.metaProperty = value;
    }

    /**
     * Returns true if metaProperty is set.
     * 
     */
    public boolean isSetMetaProperty() {
        // True for any non-null meta property, whatever its contents.
        return (this.metaProperty!= null);
    }

    /**
     * Gets the value of the additionalInformation property.
     * 
     * @return possible object is {@link GJaxbAdditionalInformation }
     * 
     */
    public GJaxbAdditionalInformation getAdditionalInformation() {
        return additionalInformation;
    }

    /**
     * Sets the value of the additionalInformation property.
     * 
     * @param value allowed object is {@link GJaxbAdditionalInformation }
     * 
     */
    public void setAdditionalInformation(GJaxbAdditionalInformation value) {
        this.additionalInformation = value;
    }

    /**
     * Returns true if additionalInformation is set.
     * 
     */
    public boolean isSetAdditionalInformation() {
        // Null is the only state in which the optional additional information is considered
        // absent.
        return (this.additionalInformation!= null);
    }

}
