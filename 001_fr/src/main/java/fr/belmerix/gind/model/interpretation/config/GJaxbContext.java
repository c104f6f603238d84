package fr.belmerix.gind.model.interpretation.config;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * A context.
 * 
 * <p>Java class for context complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="context">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="subscriptionsRequired" type="{}subscriptionsRequired" minOccurs="0"/>
 *         &lt;element name="collaborationName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="knowledgeSpaceName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="resourcesFolderDir" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "subscriptionsRequired",
    "collaborationName",
    "knowledgeSpaceName",
    "resourcesFolderDir"
})
@XmlRootElement(name = "context")
public class GJaxbContext
    extends AbstractJaxbObject
{

    // Every element of the context is optional, so all four fields may be null after
    // unmarshalling.
    protected GJaxbSubscriptionsRequired subscriptionsRequired;
    protected String collaborationName;
    protected String knowledgeSpaceName;
    protected String resourcesFolderDir;

    /**
     * Gets the value of the subscriptionsRequired property.
     * 
     * possible object is
     * {@link GJaxbSubscriptionsRequired }
     *     
     */
    public GJaxbSubscriptionsRequired getSubscriptionsRequired() {
        return subscriptionsRequired;
    }

    /**
     * Sets the value of the subscriptionsRequired property.
     * 
     * allowed object is
     * {@link GJaxbSubscriptionsRequired }
     *     
     */
    public void setSubscriptionsRequired(GJaxbSubscriptionsRequired value) {
        this.subscriptionsRequired = value;
    }

    /**
     * Checks whether the subscriptionsRequired property is set.
     * 
     */
    public boolean isSetSubscriptionsRequired() {
        // A null subscriptionsRequired means the element was absent or cleared.
        return (this.subscriptionsRequired!= null);
    }

    /**
     * Gets the value of the collaborationName property.
     * 
     * possible object is
     * {@link String }
     *     
     */
    public String getCollaborationName() {
        return collaborationName;
    }

    /**
     * Sets the value of the collaborationName property.
     * 
     * allowed object is
     * {@link String }
     *     
     */
    public void setCollaborationName(String value) {
        this.collaborationName = value;
    }

    /**
     * Checks whether the collaborationName property is set.
     * 
     */
    public boolean isSetCollaborationName() {
        // Set for any non-null name, including an empty string.
        return (this.collaborationName!= null);
    }

    /**
     * Gets the value of the knowledgeSpaceName property.
     * 
     * possible object is
     * {@link String }
     *     
     */
    public String getKnowledgeSpaceName() {
        return knowledgeSpaceName;
    }

    /**
     * Sets the value of the knowledgeSpaceName property.
     * 
     * allowed object is
     * {@link String }
     *     
     */
    public void setKnowledgeSpaceName(String value) {
        this.knowledgeSpaceName = value;
    }

    /**
     * Checks whether the knowledgeSpaceName property is set.
     * 
     */
    public boolean isSetKnowledgeSpaceName() {
        // Set for any non-null name, including an empty string.
        return (this.knowledgeSpaceName!= null);
    }

    /**
     * Gets the value of the resourcesFolderDir property.
     * 
     * possible object is
     * {@link String }
     *     
     */
    public String getResourcesFolderDir() {
        // Returned as the stored string, with no path checks or normalization here.
        return resourcesFolderDir;
    }

    /**
     * Sets the value of the resourcesFolderDir property.
     * 
     * allowed object is
     * {@link String }
     *     
     */
    public void setResourcesFolderDir(String value) {
        this.resourcesFolderDir = value;
    }

    /**
     * Checks whether the resourcesFolderDir property is set.
     * 
     */
    public boolean isSetResourcesFolderDir() {
        return (this.resourcesFolderDir!= null);
    }

}
