package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * 
 * Do the inverse than the deploy request.
 * 				Note that if the subscriptions have been created using GetCurrentMessage Pull Point, you will have to destroy the subscription identified by the endpoint through 'endpointAddressToSubscribe' attribute.
 * 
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
 *         &lt;element name="request" type="{http://model.gind.belmerix.fr/interpretation/config}DeployResult"/>
 *         &lt;element name="collaborationName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="knowledgeSpaceName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "", propOrder = { "request", "collaborationName", "knowledgeSpaceName", "resourcesFolderBaseDir" })
@XmlRootElement(name = "undeploy")
public class GJaxbUndeploy extends AbstractJaxbObject {

    // Holds the deploy result to be undone; the schema requires it, but a null value is not
    // rejected here.
    @XmlElement(required = true)
    protected GJaxbDeployResult request;
    // Optional; null means the element is omitted.
    protected String collaborationName;
    // Optional; null means the element is omitted.
    protected String knowledgeSpaceName;
    // The XML name uses underscores and differs from the Java field name; the propOrder entry uses
    // the field name, so both must change together.
    @XmlElement(name = "resources_folder_base_dir")
    protected String resourcesFolderBaseDir;

    /**
     * Gets the value of the request property.
     * 
     * @return possible object is {@link GJaxbDeployResult }
     * 
     */
    public GJaxbDeployResult getRequest() {
        // Returns the held deploy result reference itself, not a copy.
        return request;
    }

    /**
     * Sets the value of the request property.
     * 
     * @param value allowed object is {@link GJaxbDeployResult }
     * 
     */
    public void setRequest(GJaxbDeployResult value) {
        this.request = value;
    }

    /**
     * Returns true if request is set.
     * 
     */
    public boolean isSetRequest() {
        // Only null counts as unset.
        return (this.request!= null);
    }

    /**
     * Gets the value of the collaborationName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCollaborationName() {
        // Null when no collaboration name was given.
        return collaborationName;
    }

    /**
     * Sets the value of the collaborationName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCollaborationName(String value) {
        this.collaborationName = value;
    }

    /**
     * Returns true if collaborationName is set.
     * 
     */
    public boolean isSetCollaborationName() {
        // An empty string still counts as set.
        return (this.collaborationName!= null);
    }

    /**
     * Gets the value of the knowledgeSpaceName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getKnowledgeSpaceName() {
        // Null when no knowledge space name was given.
        return knowledgeSpaceName;
    }

    /**
     * Sets the value of the knowledgeSpaceName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setKnowledgeSpaceName(String value) {
        this.knowledgeSpaceName = value;
    }

    /**
     * Returns true if knowledgeSpaceName is set.
     * 
     */
    public boolean isSetKnowledgeSpaceName() {
        // An empty string still counts as set.
        return (this.knowledgeSpaceName!= null);
    }

    /**
     * Gets the value of the resourcesFolderBaseDir property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getResourcesFolderBaseDir() {
        // The value read from or written to the resources_folder_base_dir element.
        return resourcesFolderBaseDir;
    }

    /**
     * Sets the value of the resourcesFolderBaseDir property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setResourcesFolderBaseDir(String value) {
        this.resourcesFolderBaseDir = value;
    }

    /**
     * Returns true if resourcesFolderBaseDir is set.
     * 
     */
    public boolean isSetResourcesFolderBaseDir() {
        // Only null counts as unset; an empty path string counts as set.
        return (this.resourcesFolderBaseDir!= null);
    }

}
