package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Pairs one network name with its result; both elements are required, in the order of propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "neuralNetworkName",
        "learningResult"
})
@XmlRootElement(name = "learningResultByNetworkName")
public class GJaxbLearningResultByNetworkName
        extends AbstractJaxbObject {

    // Required in the schema only; a null name is accepted by the setter and omitted on output.
    @XmlElement(required = true)
    protected String neuralNetworkName;
    // Holds a reference, not a copy, so later edits to the passed result show up here.
    @XmlElement(required = true)
    protected GJaxbLearningResult learningResult;

    /**
     * Gets the value of the neuralNetworkName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNeuralNetworkName() {
        return neuralNetworkName;
    }

    /**
     * Sets the value of the neuralNetworkName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNeuralNetworkName(String value) {
        this.neuralNetworkName = value;
    }

    /**
     * Check if neuralNetworkName is set
     *
     * @return true if neuralNetworkName is set and false otherwise
     */
    public boolean isSetNeuralNetworkName() {
        return (this.neuralNetworkName != null);
    }

    /**
     * Gets the value of the learningResult property.
     *
     * @return possible object is
     * {@link GJaxbLearningResult }
     */
    public GJaxbLearningResult getLearningResult() {
        return learningResult;
    }

    /**
     * Sets the value of the learningResult property.
     *
     * @param value allowed object is
     *              {@link GJaxbLearningResult }
     */
    public void setLearningResult(GJaxbLearningResult value) {
        this.learningResult = value;
    }

    /**
     * Check if learningResult is set
     *
     * @return true if learningResult is set and false otherwise
     */
    public boolean isSetLearningResult() {
        return (this.learningResult != null);
    }

}
