package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper element whose only child is the repeated concept list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "pushAutomaticallyConcept" })
@XmlRootElement(name = "pushAutomaticallyConcepts")
public class GJaxbPushAutomaticallyConcepts extends AbstractJaxbObject {

    // Stays null until the getter or unmarshalling creates it.
    protected List<GJaxbPushAutomaticallyConcept> pushAutomaticallyConcept;

    /**
     * Gets the value of the pushAutomaticallyConcept property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the pushAutomaticallyConcept property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getPushAutomaticallyConcept().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link GJaxbPushAutomaticallyConcept }
     *
     */
    public List<GJaxbPushAutomaticallyConcept> getPushAutomaticallyConcept() {
        // Creates the list on first use so the getter never returns null.
        if (pushAutomaticallyConcept == null) {
            pushAutomaticallyConcept = new ArrayList<GJaxbPushAutomaticallyConcept>();
        }
        return pushAutomaticallyConcept;
    }

    // An empty list is reported as unset, like a missing element.
    public boolean isSetPushAutomaticallyConcept() {
        return ((this.pushAutomaticallyConcept != null) && (!this.pushAutomaticallyConcept.isEmpty()));
    }

    // Detaches the current list; references obtained earlier stop affecting this object.
    public void unsetPushAutomaticallyConcept() {
        this.pushAutomaticallyConcept = null;
    }

}
