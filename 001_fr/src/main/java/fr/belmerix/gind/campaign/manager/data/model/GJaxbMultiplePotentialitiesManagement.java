package fr.belmerix.gind.campaign.manager.data.model;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * The three flags are independent fields with no check between them, so any mix of true and false
 * values, including all true or all false, can be set and serialized.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "preventivesOnly",
    "correctivesOnly",
    "preventivesAndCorrectives"
})
@XmlRootElement(name = "multiplePotentialitiesManagement")
public class GJaxbMultiplePotentialitiesManagement extends AbstractJaxbObject {

    // Primitive booleans default to false, so an element missing from the XML reads back as false
    // rather than as unset.
    protected boolean preventivesOnly;
    protected boolean correctivesOnly;
    protected boolean preventivesAndCorrectives;

    /**
     * Recupere la valeur de la propriete preventivesOnly.
     * 
     */
    public boolean isPreventivesOnly() {
        return preventivesOnly;
    }

    /**
     * Definit la valeur de la propriete preventivesOnly.
     * 
     */
    public void setPreventivesOnly(boolean value) {
        this.preventivesOnly = value;
    }

    /**
     * Verifie si la propriete preventivesOnly est definie.
     * 
     */
    public boolean isSetPreventivesOnly() {
        // Always returns true because a primitive field cannot be null, so a false value cannot be
        // told apart from an absent element.
        return true;
    }

    /**
     * Recupere la valeur de la propriete correctivesOnly.
     * 
     */
    public boolean isCorrectivesOnly() {
        return correctivesOnly;
    }

    /**
     * Definit la valeur de la propriete correctivesOnly.
     * 
     */
    public void setCorrectivesOnly(boolean value) {
        this.correctivesOnly = value;
    }

    /**
     * Verifie si la propriete correctivesOnly est definie.
     * 
     */
    public boolean isSetCorrectivesOnly() {
        // Always true for the same reason: a primitive boolean cannot record absence.
        return true;
    }

    /**
     * Recupere la valeur de la propriete preventivesAndCorrectives.
     * 
     */
    public boolean isPreventivesAndCorrectives() {
        return preventivesAndCorrectives;
    }

    /**
     * Definit la valeur de la propriete preventivesAndCorrectives.
     * 
     */
    public void setPreventivesAndCorrectives(boolean value) {
        this.preventivesAndCorrectives = value;
    }

    /**
     * Verifie si la propriete preventivesAndCorrectives est definie.
     * 
     */
    public boolean isSetPreventivesAndCorrectives() {
        // Always true, so callers cannot use this to detect whether the element was present in the
        // input.
        return true;
    }

}
