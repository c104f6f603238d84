package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Holds the post-treatment settings referenced by the predict config.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "pushAutomaticallyConcepts" })
@XmlRootElement(name = "predictPostTreatment")
public class GJaxbPredictPostTreatment extends AbstractJaxbObject {

    // Required in the schema, yet null until assigned; isSet reports that state.
    @XmlElement(required = true)
    protected GJaxbPushAutomaticallyConcepts pushAutomaticallyConcepts;

    /**
     * Obtient la valeur de la propriÈtÈ pushAutomaticallyConcepts.
     * 
     * @return possible object is {@link GJaxbPushAutomaticallyConcepts }
     * 
     */
    public GJaxbPushAutomaticallyConcepts getPushAutomaticallyConcepts() {
        return pushAutomaticallyConcepts;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ pushAutomaticallyConcepts.
     * 
     * @param value allowed object is {@link GJaxbPushAutomaticallyConcepts }
     * 
     */
    public void setPushAutomaticallyConcepts(GJaxbPushAutomaticallyConcepts value) {
        this.pushAutomaticallyConcepts = value;
    }

    // Lets callers test presence before using the nested concepts.
    public boolean isSetPushAutomaticallyConcepts() {
        return (this.pushAutomaticallyConcepts != null);
    }

}
