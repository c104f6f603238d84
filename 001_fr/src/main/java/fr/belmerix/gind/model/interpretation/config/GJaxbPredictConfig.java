package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * JAXB binds this class through its fields, so element order on output follows propOrder, not
 * field declaration order; renaming a field means updating propOrder too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "inputPropertyFromLearning", "runtimeMetaPropertyForTestRequest",
                                  "runtimeResultMetaProperty", "activateRequiredSubscriptions", "predictPostTreatment" })
@XmlRootElement(name = "predictConfig")
public class GJaxbPredictConfig extends AbstractJaxbObject {

    // Left null until first read so that an absent element and an empty list both report isSet
    // false.
    protected List<GJaxbInputPropertyFromLearning> inputPropertyFromLearning;
    protected List<GJaxbRuntimeMetaPropertyForTestRequest> runtimeMetaPropertyForTestRequest;
    protected List<GJaxbRuntimeResultMetaProperty> runtimeResultMetaProperty;
    // The schema default only applies to XML; a Java instance built with new starts as false
    // through the primitive default, which matches it.
    @XmlElement(defaultValue = "false")
    protected boolean activateRequiredSubscriptions;
    @XmlElement(required = true)
    protected GJaxbPredictPostTreatment predictPostTreatment;

    /**
     * Gets the value of the inputPropertyFromLearning property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the inputPropertyFromLearning property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getInputPropertyFromLearning().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link GJaxbInputPropertyFromLearning }
     *
     */
    public List<GJaxbInputPropertyFromLearning> getInputPropertyFromLearning() {
        // Lazy creation means the getter never returns null, so callers can add to the returned
        // list directly.
        if (inputPropertyFromLearning == null) {
            inputPropertyFromLearning = new ArrayList<GJaxbInputPropertyFromLearning>();
        }
        return inputPropertyFromLearning;
    }

    // An empty list counts as unset, so a list created by the getter but never filled reads the
    // same as a missing element.
    public boolean isSetInputPropertyFromLearning() {
        return ((this.inputPropertyFromLearning != null) && (!this.inputPropertyFromLearning.isEmpty()));
    }

    // Dropping the list reference means a list obtained earlier from the getter is no longer
    // attached to this object.
    public void unsetInputPropertyFromLearning() {
        this.inputPropertyFromLearning = null;
    }

    /**
     * Gets the value of the runtimeMetaPropertyForTestRequest property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the runtimeMetaPropertyForTestRequest property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getRuntimeMetaPropertyForTestRequest().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link GJaxbRuntimeMetaPropertyForTestRequest }
     *
     */
    public List<GJaxbRuntimeMetaPropertyForTestRequest> getRuntimeMetaPropertyForTestRequest() {
        // Same lazy creation as the other lists: the getter never returns null.
        if (runtimeMetaPropertyForTestRequest == null) {
            runtimeMetaPropertyForTestRequest = new ArrayList<GJaxbRuntimeMetaPropertyForTestRequest>();
        }
        return runtimeMetaPropertyForTestRequest;
    }

    // Empty counts as unset here as well.
    public boolean isSetRuntimeMetaPropertyForTestRequest() {
        return ((this.runtimeMetaPropertyForTestRequest != null) && (!this.runtimeMetaPropertyForTestRequest.isEmpty()));
    }

    public void unsetRuntimeMetaPropertyForTestRequest() {
        this.runtimeMetaPropertyForTestRequest = null;
    }

    /**
     * Gets the value of the runtimeResultMetaProperty property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
     * not a <CODE>set</CODE> method for the runtimeResultMetaProperty property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getRuntimeResultMetaProperty().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link GJaxbRuntimeResultMetaProperty }
     *
     */
    public List<GJaxbRuntimeResultMetaProperty> getRuntimeResultMetaProperty() {
        // Created on first access so callers never see null.
        if (runtimeResultMetaProperty == null) {
            runtimeResultMetaProperty = new ArrayList<GJaxbRuntimeResultMetaProperty>();
        }
        return runtimeResultMetaProperty;
    }

    // True only when the list exists and holds at least one entry.
    public boolean isSetRuntimeResultMetaProperty() {
        return ((this.runtimeResultMetaProperty != null) && (!this.runtimeResultMetaProperty.isEmpty()));
    }

    public void unsetRuntimeResultMetaProperty() {
        this.runtimeResultMetaProperty = null;
    }

    /**
     * Obtient la valeur de la propriÈtÈ activateRequiredSubscriptions.
     * 
     */
    public boolean isActivateRequiredSubscriptions() {
        return activateRequiredSubscriptions;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ activateRequiredSubscriptions.
     * 
     */
    public void setActivateRequiredSubscriptions(boolean value) {
        this.activateRequiredSubscriptions = value;
    }

    // Always true because a primitive boolean cannot be absent; false and missing cannot be told
    // apart.
    public boolean isSetActivateRequiredSubscriptions() {
        return true;
    }

    /**
     * Obtient la valeur de la propriÈtÈ predictPostTreatment.
     * 
     * @return possible object is {@link GJaxbPredictPostTreatment }
     * 
     */
    public GJaxbPredictPostTreatment getPredictPostTreatment() {
        return predictPostTreatment;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ predictPostTreatment.
     * 
     * @param value allowed object is {@link GJaxbPredictPostTreatment }
     * 
     */
    public void setPredictPostTreatment(GJaxbPredictPostTreatment value) {
        this.predictPostTreatment = value;
    }

    // The schema marks this element required, but nothing here enforces it, so it may be null
    // until set.
    public boolean isSetPredictPostTreatment() {
        return (this.predictPostTreatment != null);
    }

}
