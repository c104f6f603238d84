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
 * Describes one network; the first four elements are required and the last three optional, in
 * propOrder sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "neuralNetworkName",
        "model",
        "learningConfig",
        "learningResult",
        "pythonFiles",
        "preProcessingFunction",
        "postProcessingFunction"
})
@XmlRootElement(name = "neuralNetworkConfig")
public class GJaxbNeuralNetworkConfig
        extends AbstractJaxbObject {

    // Required in the schema; the setter accepts null and the element is then omitted.
    @XmlElement(required = true)
    protected String neuralNetworkName;
    @XmlElement(required = true)
    protected GJaxbModel model;
    @XmlElement(required = true)
    protected GJaxbLearningConfig learningConfig;
    // Holds the same type that GJaxbLearningResultByNetworkName carries; the reference is stored
    // as given.
    @XmlElement(required = true)
    protected GJaxbLearningResult learningResult;
    // Optional repeatable strings; null and empty both marshal as no elements.
    protected List<String> pythonFiles;
    // Optional; null means the element is left out.
    protected GJaxbPythonFunctionType preProcessingFunction;
    protected GJaxbPythonFunctionType postProcessingFunction;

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
     * Gets the value of the model property.
     *
     * @return possible object is
     * {@link GJaxbModel }
     */
    public GJaxbModel getModel() {
        return model;
    }

    /**
     * Sets the value of the model property.
     *
     * @param value allowed object is
     *              {@link GJaxbModel }
     */
    public void setModel(GJaxbModel value) {
        this.model = value;
    }

    /**
     * Check if model is set
     *
     * @return true if model is set and false otherwise
     */
    public boolean isSetModel() {
        return (this.model != null);
    }

    /**
     * Gets the value of the learningConfig property.
     *
     * @return possible object is
     * {@link GJaxbLearningConfig }
     */
    public GJaxbLearningConfig getLearningConfig() {
        return learningConfig;
    }

    /**
     * Sets the value of the learningConfig property.
     *
     * @param value allowed object is
     *              {@link GJaxbLearningConfig }
     */
    public void setLearningConfig(GJaxbLearningConfig value) {
        this.learningConfig = value;
    }

    /**
     * Check if learningConfig is set
     *
     * @return true if learningConfig is set and false otherwise
     */
    public boolean isSetLearningConfig() {
        return (this.learningConfig != null);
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

    /**
     * Gets the value of the pythonFiles property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pythonFiles property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPythonFiles().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     * @return the value of the pythonFiles property
     */
    public List<String> getPythonFiles() {
        // Reading creates an empty list, which isSetPythonFiles still reports as unset.
        if (pythonFiles == null) {
            pythonFiles = new ArrayList<>();
        }
        return pythonFiles;
    }

    /**
     * Check if pythonFiles is set
     *
     * @return true if pythonFiles is set and false otherwise
     */
    public boolean isSetPythonFiles() {
        // Empty counts as unset, matching the schema view of zero elements.
        return ((this.pythonFiles != null) && (!this.pythonFiles.isEmpty()));
    }

    /**
     * Unset pythonFiles
     */
    public void unsetPythonFiles() {
        // Earlier references to the list stop being linked to this object.
        this.pythonFiles = null;
    }

    /**
     * Gets the value of the preProcessingFunction property.
     *
     * @return possible object is
     * {@link GJaxbPythonFunctionType }
     */
    public GJaxbPythonFunctionType getPreProcessingFunction() {
        return preProcessingFunction;
    }

    /**
     * Sets the value of the preProcessingFunction property.
     *
     * @param value allowed object is
     *              {@link GJaxbPythonFunctionType }
     */
    public void setPreProcessingFunction(GJaxbPythonFunctionType value) {
        this.preProcessingFunction = value;
    }

    /**
     * Check if preProcessingFunction is set
     *
     * @return true if preProcessingFunction is set and false otherwise
     */
    public boolean isSetPreProcessingFunction() {
        return (this.preProcessingFunction != null);
    }

    /**
     * Gets the value of the postProcessingFunction property.
     *
     * @return possible object is
     * {@link GJaxbPythonFunctionType }
     */
    public GJaxbPythonFunctionType getPostProcessingFunction() {
        return postProcessingFunction;
    }

    /**
     * Sets the value of the postProcessingFunction property.
     *
     * @param value allowed object is
     *              {@link GJaxbPythonFunctionType }
     */
    public void setPostProcessingFunction(GJaxbPythonFunctionType value) {
        this.postProcessingFunction = value;
    }

    /**
     * Check if postProcessingFunction is set
     *
     * @return true if postProcessingFunction is set and false otherwise
     */
    public boolean isSetPostProcessingFunction() {
        return (this.postProcessingFunction != null);
    }

}
