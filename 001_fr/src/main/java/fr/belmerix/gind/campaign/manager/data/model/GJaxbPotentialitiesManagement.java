package fr.belmerix.gind.campaign.manager.data.model;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Both children are optional and independent; nothing in this class requires exactly one of them
 * to be set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "multiplePotentialitiesManagement",
    "simplePotentialitiesManagement"
})
@XmlRootElement(name = "potentialitiesManagement")
public class GJaxbPotentialitiesManagement extends AbstractJaxbObject {

    // Left null when the element is absent, so callers should use
    // isSetMultiplePotentialitiesManagement before reading nested flags.
    protected GJaxbMultiplePotentialitiesManagement multiplePotentialitiesManagement;
    // Same rule as the field above: null means the element was absent, and the getter does not
    // create an instance.
    protected GJaxbSimplePotentialitiesManagement simplePotentialitiesManagement;

    /**
     * Recupere la valeur de la propriete multiplePotentialitiesManagement.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbMultiplePotentialitiesManagement }
     *     
     */
    public GJaxbMultiplePotentialitiesManagement getMultiplePotentialitiesManagement() {
        return multiplePotentialitiesManagement;
    }

    /**
     * Definit la valeur de la propriete multiplePotentialitiesManagement.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbMultiplePotentialitiesManagement }
     *     
     */
    public void setMultiplePotentialitiesManagement(GJaxbMultiplePotentialitiesManagement value) {
        // Passing null clears the element, so it is left out on the next marshal.
        this.multiplePotentialitiesManagement = value;
    }

    /**
     * Verifie si la propriete multiplePotentialitiesManagement est definie.
     * 
     * @return
     *     returns true if the multiplePotentialitiesManagement property is set.
     *     
     */
    public boolean isSetMultiplePotentialitiesManagement() {
        // Unlike the boolean flags inside the child, presence here can be detected because the
        // field is a reference.
        return (this.multiplePotentialitiesManagement!= null);
    }

    /**
     * Recupere la valeur de la propriete simplePotentialitiesManagement.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbSimplePotentialitiesManagement }
     *     
     */
    public GJaxbSimplePotentialitiesManagement getSimplePotentialitiesManagement() {
        return simplePotentialitiesManagement;
    }

    /**
     * Definit la valeur de la propriete simplePotentialitiesManagement.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbSimplePotentialitiesManagement }
     *     
     */
    public void setSimplePotentialitiesManagement(GJaxbSimplePotentialitiesManagement value) {
        this.simplePotentialitiesManagement = value;
    }

    /**
     * Verifie si la propriete simplePotentialitiesManagement est definie.
     * 
     * @return
     *     returns true if the simplePotentialitiesManagement property is set.
     *     
     */
    public boolean isSetSimplePotentialitiesManagement() {
        // Returns false after setSimplePotentialitiesManagement(null), which is how the element is
        // removed.
        return (this.simplePotentialitiesManagement!= null);
    }

}
