package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * One entry of the automatic concept push list; element order follows propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "minAccuracy", "neuralNetworkNameSelected", "waitBeetweenEachNotification", "waitBeetweenPushModel" })
@XmlRootElement(name = "pushAutomaticallyConcept")
public class GJaxbPushAutomaticallyConcept extends AbstractJaxbObject {

    // Primitive float, so it reads 0.0 when never set and isSetMinAccuracy cannot detect absence.
    protected float minAccuracy;
    @XmlElement(required = true)
    protected String neuralNetworkNameSelected;
    // Boxed Integer so absence stays null; the -1 default applies only at schema level, not to a
    // new Java object.
    @XmlElement(defaultValue = "-1")
    protected Integer waitBeetweenEachNotification;
    // Same as the notification wait: null when unset in Java, -1 only as the XML default.
    @XmlElement(defaultValue = "-1")
    protected Integer waitBeetweenPushModel;

    /**
     * Obtient la valeur de la propriÈtÈ minAccuracy.
     * 
     */
    public float getMinAccuracy() {
        return minAccuracy;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ minAccuracy.
     * 
     */
    public void setMinAccuracy(float value) {
        this.minAccuracy = value;
    }

    // Always true since a primitive float always holds a value.
    public boolean isSetMinAccuracy() {
        return true;
    }

    /**
     * Obtient la valeur de la propriÈtÈ neuralNetworkNameSelected.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNeuralNetworkNameSelected() {
        return neuralNetworkNameSelected;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ neuralNetworkNameSelected.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setNeuralNetworkNameSelected(String value) {
        this.neuralNetworkNameSelected = value;
    }

    public boolean isSetNeuralNetworkNameSelected() {
        return (this.neuralNetworkNameSelected != null);
    }

    /**
     * Obtient la valeur de la propriÈtÈ waitBeetweenEachNotification.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getWaitBeetweenEachNotification() {
        return waitBeetweenEachNotification;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ waitBeetweenEachNotification.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setWaitBeetweenEachNotification(Integer value) {
        this.waitBeetweenEachNotification = value;
    }

    // Checks for null, so a value of -1 still counts as set.
    public boolean isSetWaitBeetweenEachNotification() {
        return (this.waitBeetweenEachNotification != null);
    }

    /**
     * Obtient la valeur de la propriÈtÈ waitBeetweenPushModel.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getWaitBeetweenPushModel() {
        return waitBeetweenPushModel;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ waitBeetweenPushModel.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setWaitBeetweenPushModel(Integer value) {
        this.waitBeetweenPushModel = value;
    }

    public boolean isSetWaitBeetweenPushModel() {
        return (this.waitBeetweenPushModel != null);
    }

}
