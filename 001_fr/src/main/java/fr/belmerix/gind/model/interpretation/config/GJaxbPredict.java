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
 * Request for a prediction; element order follows propOrder, with originOfInputData,
 * runtimeDBRequest and the base directory optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "pluginName",
        "collaborationName",
        "knowledgeSpaceName",
        "neuralNetworkNameSelected",
        "originOfInputData",
        "inputs",
        "runtimeDBRequest",
        "predictPostTreatment",
        "resourcesFolderBaseDir"
})
@XmlRootElement(name = "predict")
public class GJaxbPredict
        extends AbstractJaxbObject {

    // The four name fields are required by the schema but the setters accept null, which is then
    // omitted.
    @XmlElement(required = true)
    protected String pluginName;
    @XmlElement(required = true)
    protected String collaborationName;
    @XmlElement(required = true)
    protected String knowledgeSpaceName;
    @XmlElement(required = true)
    protected String neuralNetworkNameSelected;
    // Optional; left out of the XML when null.
    protected GJaxbOriginOfInputData originOfInputData;
    // Required in the schema; nothing here checks for null.
    @XmlElement(required = true)
    protected GJaxbInputs inputs;
    // Optional repeatable requests, only reachable through the lazy getter.
    protected List<GJaxbRequestType> runtimeDBRequest;
    // Required like inputs; no check on set.
    @XmlElement(required = true)
    protected GJaxbPredictPostTreatment predictPostTreatment;
    // The XML element name uses underscores and differs from the field name; documents must use
    // resources_folder_base_dir.
    @XmlElement(name = "resources_folder_base_dir")
    protected String resourcesFolderBaseDir;

    /**
     * Gets the value of the pluginName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPluginName() {
        return pluginName;
    }

    /**
     * Sets the value of the pluginName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPluginName(String value) {
        this.pluginName = value;
    }

    /**
     * Check if pluginName is set
     *
     * @return true if pluginName is set and false otherwise
     */
    public boolean isSetPluginName() {
        return (this.pluginName != null);
    }

    /**
     * Gets the value of the collaborationName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCollaborationName() {
        return collaborationName;
    }

    /**
     * Sets the value of the collaborationName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCollaborationName(String value) {
        this.collaborationName = value;
    }

    /**
     * Check if collaborationName is set
     *
     * @return true if collaborationName is set and false otherwise
     */
    public boolean isSetCollaborationName() {
        return (this.collaborationName != null);
    }

    /**
     * Gets the value of the knowledgeSpaceName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getKnowledgeSpaceName() {
        return knowledgeSpaceName;
    }

    /**
     * Sets the value of the knowledgeSpaceName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setKnowledgeSpaceName(String value) {
        this.knowledgeSpaceName = value;
    }

    /**
     * Check if knowledgeSpaceName is set
     *
     * @return true if knowledgeSpaceName is set and false otherwise
     */
    public boolean isSetKnowledgeSpaceName() {
        return (this.knowledgeSpaceName != null);
    }

    /**
     * Gets the value of the neuralNetworkNameSelected property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNeuralNetworkNameSelected() {
        return neuralNetworkNameSelected;
    }

    /**
     * Sets the value of the neuralNetworkNameSelected property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNeuralNetworkNameSelected(String value) {
        this.neuralNetworkNameSelected = value;
    }

    /**
     * Check if neuralNetworkNameSelected is set
     *
     * @return true if neuralNetworkNameSelected is set and false otherwise
     */
    public boolean isSetNeuralNetworkNameSelected() {
        return (this.neuralNetworkNameSelected != null);
    }

    /**
     * Gets the value of the originOfInputData property.
     *
     * @return possible object is
     * {@link GJaxbOriginOfInputData }
     */
    public GJaxbOriginOfInputData getOriginOfInputData() {
        return originOfInputData;
    }

    /**
     * Sets the value of the originOfInputData property.
     *
     * @param value allowed object is
     *              {@link GJaxbOriginOfInputData }
     */
    public void setOriginOfInputData(GJaxbOriginOfInputData value) {
        this.originOfInputData = value;
    }

    /**
     * Check if originOfInputData is set
     *
     * @return true if originOfInputData is set and false otherwise
     */
    public boolean isSetOriginOfInputData() {
        return (this.originOfInputData != null);
    }

    /**
     * Gets the value of the inputs property.
     *
     * @return possible object is
     * {@link GJaxbInputs }
     */
    public GJaxbInputs getInputs() {
        return inputs;
    }

    /**
     * Sets the value of the inputs property.
     *
     * @param value allowed object is
     *              {@link GJaxbInputs }
     */
    public void setInputs(GJaxbInputs value) {
        this.inputs = value;
    }

    /**
     * Check if inputs is set
     *
     * @return true if inputs is set and false otherwise
     */
    public boolean isSetInputs() {
        return (this.inputs != null);
    }

    /**
     * Gets the value of the runtimeDBRequest property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the runtimeDBRequest property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRuntimeDBRequest().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GJaxbRequestType }
     *
     * @return the value of the runtimeDBRequest property
     */
    public List<GJaxbRequestType> getRuntimeDBRequest() {
        // Reading creates an empty list, which isSetRuntimeDBRequest still reports as unset.
        if (runtimeDBRequest == null) {
            runtimeDBRequest = new ArrayList<>();
        }
        return runtimeDBRequest;
    }

    /**
     * Check if runtimeDBRequest is set
     *
     * @return true if runtimeDBRequest is set and false otherwise
     */
    public boolean isSetRuntimeDBRequest() {
        // Both null and empty count as no requests.
        return ((this.runtimeDBRequest != null) && (!this.runtimeDBRequest.isEmpty()));
    }

    /**
     * Unset runtimeDBRequest
     */
    public void unsetRuntimeDBRequest() {
        // Lists fetched earlier stop being linked to this object.
        this.runtimeDBRequest = null;
    }

    /**
     * Gets the value of the predictPostTreatment property.
     *
     * @return possible object is
     * {@link GJaxbPredictPostTreatment }
     */
    public GJaxbPredictPostTreatment getPredictPostTreatment() {
        return predictPostTreatment;
    }

    /**
     * Sets the value of the predictPostTreatment property.
     *
     * @param value allowed object is
     *              {@link GJaxbPredictPostTreatment }
     */
    public void setPredictPostTreatment(GJaxbPredictPostTreatment value) {
        this.predictPostTreatment = value;
    }

    /**
     * Check if predictPostTreatment is set
     *
     * @return true if predictPostTreatment is set and false otherwise
     */
    public boolean isSetPredictPostTreatment() {
        return (this.predictPostTreatment != null);
    }

    /**
     * Gets the value of the resourcesFolderBaseDir property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getResourcesFolderBaseDir() {
        return resourcesFolderBaseDir;
    }

    /**
     * Sets the value of the resourcesFolderBaseDir property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setResourcesFolderBaseDir(String value) {
        this.resourcesFolderBaseDir = value;
    }

    /**
     * Check if resourcesFolderBaseDir is set
     *
     * @return true if resourcesFolderBaseDir is set and false otherwise
     */
    public boolean isSetResourcesFolderBaseDir() {
        return (this.resourcesFolderBaseDir != null);
    }

}
