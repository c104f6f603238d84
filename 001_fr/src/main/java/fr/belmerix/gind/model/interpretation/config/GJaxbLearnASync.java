package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbProperty;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="requestId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pluginName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="collaborationName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="knowledgeSpaceName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="neuralNetworkNameSelected" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="mode" type="LearnASyncModeType"/>
 *         &lt;element name="inputs">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element ref="property" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="resources_folder_base_dir" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "requestId",
    "pluginName",
    "collaborationName",
    "knowledgeSpaceName",
    "neuralNetworkNameSelected",
    "mode",
    "inputs",
    "resourcesFolderBaseDir"
})
@XmlRootElement(name = "learnASync")
public class GJaxbLearnASync
    extends AbstractJaxbObject
{

    // The four name and id strings, mode and inputs are all marked required, but only validation
    // enforces that; the setters take null.
    @XmlElement(required = true)
    protected String requestId;
    @XmlElement(required = true)
    protected String pluginName;
    @XmlElement(required = true)
    protected String collaborationName;
    @XmlElement(required = true)
    protected String knowledgeSpaceName;
    // Optional list of selected network names, null until the getter is first called; no order or
    // uniqueness is enforced here.
    protected List<String> neuralNetworkNameSelected;
    // Marshalled as the plain constant name string, MULTI_THREADING or SEQUENTIAL; any other text
    // will not map to a constant.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected GJaxbLearnASyncModeType mode;
    // This refers to the nested Inputs class below, not to the top-level GJaxbInputs, even though
    // both have the same content.
    @XmlElement(required = true)
    protected Inputs inputs;
    // The XML element name uses underscores and differs from the Java field name, so renaming the
    // field leaves the wire format unchanged, while changing the name attribute here does change
    // it.
    @XmlElement(name = "resources_folder_base_dir")
    protected String resourcesFolderBaseDir;

    /**
     * Gets the value of the requestId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * Sets the value of the requestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestId(String value) {
        this.requestId = value;
    }

    public boolean isSetRequestId() {
        return (this.requestId!= null);
    }

    /**
     * Gets the value of the pluginName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPluginName() {
        return pluginName;
    }

    /**
     * Sets the value of the pluginName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPluginName(String value) {
        this.pluginName = value;
    }

    public boolean isSetPluginName() {
        return (this.pluginName!= null);
    }

    /**
     * Gets the value of the collaborationName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCollaborationName() {
        return collaborationName;
    }

    /**
     * Sets the value of the collaborationName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCollaborationName(String value) {
        this.collaborationName = value;
    }

    public boolean isSetCollaborationName() {
        return (this.collaborationName!= null);
    }

    /**
     * Gets the value of the knowledgeSpaceName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKnowledgeSpaceName() {
        return knowledgeSpaceName;
    }

    /**
     * Sets the value of the knowledgeSpaceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKnowledgeSpaceName(String value) {
        this.knowledgeSpaceName = value;
    }

    public boolean isSetKnowledgeSpaceName() {
        return (this.knowledgeSpaceName!= null);
    }

    /**
     * Gets the value of the neuralNetworkNameSelected property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the neuralNetworkNameSelected property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getNeuralNetworkNameSelected().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getNeuralNetworkNameSelected() {
        // Created on demand, so the getter never returns null, and additions made through it land
        // in this request.
        if (neuralNetworkNameSelected == null) {
            neuralNetworkNameSelected = new ArrayList<String>();
        }
        return this.neuralNetworkNameSelected;
    }

    // Null and empty both count as no selection.
    public boolean isSetNeuralNetworkNameSelected() {
        return ((this.neuralNetworkNameSelected != null)&&(!this.neuralNetworkNameSelected.isEmpty()));
    }

    public void unsetNeuralNetworkNameSelected() {
        this.neuralNetworkNameSelected = null;
    }

    /**
     * Gets the value of the mode property.
     * 
     * @return
     *     possible object is
     *     {@link GJaxbLearnASyncModeType }
     *     
     */
    public GJaxbLearnASyncModeType getMode() {
        return mode;
    }

    /**
     * Sets the value of the mode property.
     * 
     * @param value
     *     allowed object is
     *     {@link GJaxbLearnASyncModeType }
     *     
     */
    public void setMode(GJaxbLearnASyncModeType value) {
        this.mode = value;
    }

    public boolean isSetMode() {
        return (this.mode!= null);
    }

    /**
     * Gets the value of the inputs property.
     * 
     * @return
     *     possible object is
     *     {@link Inputs }
     *     
     */
    public Inputs getInputs() {
        return inputs;
    }

    /**
     * Sets the value of the inputs property.
     * 
     * @param value
     *     allowed object is
     *     {@link Inputs }
     *     
     */
    public void setInputs(Inputs value) {
        this.inputs = value;
    }

    public boolean isSetInputs() {
        return (this.inputs!= null);
    }

    /**
     * Gets the value of the resourcesFolderBaseDir property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourcesFolderBaseDir() {
        return resourcesFolderBaseDir;
    }

    /**
     * Sets the value of the resourcesFolderBaseDir property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourcesFolderBaseDir(String value) {
        this.resourcesFolderBaseDir = value;
    }

    public boolean isSetResourcesFolderBaseDir() {
        return (this.resourcesFolderBaseDir!= null);
    }


    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="property" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "property"
    })
    public static class Inputs
        extends AbstractJaxbObject
    {

        // Property entries are bound in the generic model namespace, the same way as in
        // GJaxbInputs.
        @XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/genericModel")
        protected List<GJaxbProperty> property;

        /**
         * Gets the value of the property property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the property property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getProperty().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link GJaxbProperty }
         * 
         * 
         */
        public List<GJaxbProperty> getProperty() {
            // Lazy creation keeps the getter from returning null; the returned list is the stored
            // one.
            if (property == null) {
                property = new ArrayList<GJaxbProperty>();
            }
            return this.property;
        }

        // An inputs element with no properties reports as unset here, even though the enclosing
        // inputs field itself is set.
        public boolean isSetProperty() {
            return ((this.property != null)&&(!this.property.isEmpty()));
        }

        public void unsetProperty() {
            this.property = null;
        }

    }

}
