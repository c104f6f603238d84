package fr.belmerix.gind.campaign.manager.data.model;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.metamodel.GJaxbMetaProperty;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * The id element is in this package's namespace, while property and metaProperty use the
 * namespaces given on their own annotations.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "id",
    "property",
    "metaProperty"
})
@XmlRootElement(name = "property")
public class GJaxbProperty extends AbstractJaxbObject {

    // Required by the schema, but the setter accepts null.
    @XmlElement(required = true)
    protected String id;
    // Uses the fully qualified name because the type has the same simple name as this class; an
    // import would clash.
    @XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/genericModel", required = true)
    protected fr.belmerix.gind.modeler.genericmodel.GJaxbProperty property;
    // Read and written in the metaModel namespace; a mismatched namespace in the input leaves this
    // field null on unmarshal.
    @XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/metaModel", required = true)
    protected GJaxbMetaProperty metaProperty;

    /**
     * Recupere la valeur de la propriete id.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Definit la valeur de la propriete id.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Verifie si la propriete id est definie.
     * 
     * @return
     *     returns true if the id property is set.
     *     
     */
    public boolean isSetId() {
        // Presence is a null test only; an empty id string still counts as set.
        return (this.id!= null);
    }

    /**
     * Recupere la valeur de la propriete property.
     * 
     * @return
     *     possible object is
     *     {@link fr.belmerix.gind.modeler.genericmodel.GJaxbProperty }
     *     
     */
    public fr.belmerix.gind.modeler.genericmodel.GJaxbProperty getProperty() {
        return property;
    }

    /**
     * Definit la valeur de la propriete property.
     * 
     * @param value
     *     allowed object is
     *     {@link fr.belmerix.gind.modeler.genericmodel.GJaxbProperty }
     *     
     */
    public void setProperty(fr.belmerix.gind.modeler.genericmodel.GJaxbProperty value) {
        this.property = value;
    }

    /**
     * Verifie si la propriete property est definie.
     * 
     * @return
     *     returns true if the property property is set.
     *     
     */
    public boolean isSetProperty() {
        // Refers to the genericModel property object held in the field, not to this wrapper class.
        return (this.property!= null);
    }

    /**
     * Recupere la valeur de la propriete metaProperty.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbMetaProperty }
     *     
     */
    public GJaxbMetaProperty getMetaProperty() {
        return metaProperty;
    }

    /**
     * Definit la valeur de la propriete metaProperty.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbMetaProperty }
     *     
     */
    public void setMetaProperty(GJaxbMetaProperty value) {
        this.metaProperty = value;
    }

    /**
     * Verifie si la propriete metaProperty est definie.
     * 
     * @return
     *     returns true if the metaProperty property is set.
     *     
     */
    public boolean isSetMetaProperty() {
        // Returns false until a meta-property is set or unmarshalled.
        return (this.metaProperty!= null);
    }

}
