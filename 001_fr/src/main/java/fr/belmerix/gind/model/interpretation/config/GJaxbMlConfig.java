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
 * Root of the machine-learning configuration; neuralNetworkConfig is the only repeatable child,
 * and element order follows propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "commonLearningConfig",
        "neuralNetworkConfig",
        "commonLearningResult",
        "predictConfig"
})
@XmlRootElement(name = "mlConfig")
public class GJaxbMlConfig
        extends AbstractJaxbObject {

    // Required in the schema; a null here is only caught by schema validation, not by this class.
    @XmlElement(required = true)
    protected GJaxbCommonLearningConfig commonLearningConfig;
    // Optional and repeatable; reach it only through the lazy getter, since no setter exists.
    protected List<GJaxbNeuralNetworkConfig> neuralNetworkConfig;
    // Required like commonLearningConfig; the setter does no check.
    @XmlElement(required = true)
    protected GJaxbCommonLearningResult commonLearningResult;
    @XmlElement(required = true)
    protected GJaxbPredictConfig predictConfig;

    /**
     * Gets the value of the commonLearningConfig property.
     *
     * @return possible object is
     * {@link GJaxbCommonLearningConfig }
     */
    public GJaxbCommonLearningConfig getCommonLearningConfig() {
        return commonLearningConfig;
    }

    /**
     * Sets the value of the commonLearningConfig property.
     *
     * @param value allowed object is
     *              {@link GJaxbCommonLearningConfig }
     */
    public void setCommonLearningConfig(GJaxbCommonLearningConfig value) {
        this.commonLearningConfig = value;
    }

    /**
     * Check if commonLearningConfig is set
     *
     * @return true if commonLearningConfig is set and false otherwise
     */
    public boolean isSetCommonLearningConfig() {
        return (this.commonLearningConfig != null);
    }

    /**
     * Gets the value of the neuralNetworkConfig property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the neuralNetworkConfig property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNeuralNetworkConfig().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbNeuralNetworkConfig }
     *
     * @return the value of the neuralNetworkConfig property
     */
    public List<GJaxbNeuralNetworkConfig> getNeuralNetworkConfig() {
        // Creates the list on first read, so callers can always add without a null check, but
        // isSet stays false until an item is added.
        if (neuralNetworkConfig == null) {
            neuralNetworkConfig = new ArrayList<>();
        }
        return neuralNetworkConfig;
    }

    /**
     * Check if neuralNetworkConfig is set
     *
     * @return true if neuralNetworkConfig is set and false otherwise
     */
    public boolean isSetNeuralNetworkConfig() {
        // Both null and empty count as unset, so unsetNeuralNetworkConfig and clearing the list
        // give the same answer here.
        return ((this.neuralNetworkConfig != null) && (!this.neuralNetworkConfig.isEmpty()));
    }

    /**
     * Unset neuralNetworkConfig
     */
    public void unsetNeuralNetworkConfig() {
        // Lists handed out before this call are orphaned; edits to them are lost.
        this.neuralNetworkConfig = null;
    }

    /**
     * Gets the value of the commonLearningResult property.
     *
     * @return possible object is
     * {@link GJaxbCommonLearningResult }
     */
    public GJaxbCommonLearningResult getCommonLearningResult() {
        return commonLearningResult;
    }

    /**
     * Sets the value of the commonLearningResult property.
     *
     * @param value allowed object is
     *              {@link GJaxbCommonLearningResult }
     */
    public void setCommonLearningResult(GJaxbCommonLearningResult value) {
        this.commonLearningResult = value;
    }

    /**
     * Check if commonLearningResult is set
     *
     * @return true if commonLearningResult is set and false otherwise
     */
    public boolean isSetCommonLearningResult() {
        return (this.commonLearningResult != null);
    }

    /**
     * Gets the value of the predictConfig property.
     *
     * @return possible object is
     * {@link GJaxbPredictConfig }
     */
    public GJaxbPredictConfig getPredictConfig() {
        return predictConfig;
    }

    /**
     * Sets the value of the predictConfig property.
     *
     * @param value allowed object is
     *              {@link GJaxbPredictConfig }
     */
    public void setPredictConfig(GJaxbPredictConfig value) {
        this.predictConfig = value;
    }

    /**
     * Check if predictConfig is set
     *
     * @return true if predictConfig is set and false otherwise
     */
    public boolean isSetPredictConfig() {
        return (this.predictConfig != null);
    }

}
