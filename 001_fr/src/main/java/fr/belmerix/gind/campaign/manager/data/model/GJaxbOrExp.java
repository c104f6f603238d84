package fr.belmerix.gind.campaign.manager.data.model;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Holds two operand expressions under a root element named orExp; the schema requires both, but
 * the setters accept null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "expLeft",
    "expRight"
})
@XmlRootElement(name = "orExp")
public class GJaxbOrExp extends AbstractJaxbObject {

    // Required only in the schema; marshalling a null operand is not blocked by the shown code.
    @XmlElement(required = true)
    protected GJaxbExpression expLeft;
    @XmlElement(required = true)
    protected GJaxbExpression expRight;

    /**
     * Recupere la valeur de la propriete expLeft.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbExpression }
     *     
     */
    public GJaxbExpression getExpLeft() {
        return expLeft;
    }

    /**
     * Definit la valeur de la propriete expLeft.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbExpression }
     *     
     */
    public void setExpLeft(GJaxbExpression value) {
        this.expLeft = value;
    }

    /**
     * Verifie si la propriete expLeft est definie.
     * 
     * @return
     *     returns true if the expLeft property is set.
     *     
     */
    public boolean isSetExpLeft() {
        // A null check is enough here, since the field is an object reference and not a
        // collection.
        return (this.expLeft!= null);
    }

    /**
     * Recupere la valeur de la propriete expRight.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbExpression }
     *     
     */
    public GJaxbExpression getExpRight() {
        return expRight;
    }

    /**
     * Definit la valeur de la propriete expRight.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbExpression }
     *     
     */
    public void setExpRight(GJaxbExpression value) {
        this.expRight = value;
    }

    /**
     * Verifie si la propriete expRight est definie.
     * 
     * @return
     *     returns true if the expRight property is set.
     *     
     */
    public boolean isSetExpRight() {
        // Gives false until setExpRight is called with a non-null value or the element is
        // unmarshalled.
        return (this.expRight!= null);
    }

}
