package fr.belmerix.gind.campaign.manager.data.model;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbGenericModel;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceType", propOrder = {
    "name",
    "genericModel"
})
public class GJaxbResourceType extends AbstractJaxbObject {

    // Required in the schema; the setter does not enforce it.
    @XmlElement(required = true)
    protected String name;
    // The generic model element is expected in the genericModel namespace, not in this package's
    // namespace.
    @XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/genericModel", required = true)
    protected GJaxbGenericModel genericModel;

    /**
     * Recupere la valeur de la propriete name.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Definit la valeur de la propriete name.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Verifie si la propriete name est definie.
     * 
     * @return
     *     returns true if the name property is set.
     *     
     */
    public boolean isSetName() {
        // Presence is a null test only, so an empty name is still reported as set.
        return (this.name!= null);
    }

    /**
     * Recupere la valeur de la propriete genericModel.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbGenericModel }
     *     
     */
    public GJaxbGenericModel getGenericModel() {
        return genericModel;
    }

    /**
     * Definit la valeur de la propriete genericModel.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbGenericModel }
     *     
     */
    public void setGenericModel(GJaxbGenericModel value) {
        this.genericModel = value;
    }

    /**
     * Verifie si la propriete genericModel est definie.
     * 
     * @return
     *     returns true if the genericModel property is set.
     *     
     */
    public boolean isSetGenericModel() {
        // Returns false when the model element was missing or set to null.
        return (this.genericModel!= null);
    }

}
