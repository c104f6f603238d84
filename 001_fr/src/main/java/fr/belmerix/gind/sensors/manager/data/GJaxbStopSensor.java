package fr.belmerix.gind.sensors.manager.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Request body for stopping a sensor. With field access JAXB binds the fields directly, and
 * propOrder fixes the element order on the wire: url, collaborationName, knowledgeSpaceName,
 * deleteAllDataHandlers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "url", "collaborationName", "knowledgeSpaceName", "deleteAllDataHandlers" })
@XmlRootElement(name = "stopSensor")
public class GJaxbStopSensor extends AbstractJaxbObject {
    @XmlElement(required = true)
    protected String url;
    @XmlElement(required = true)
    protected String collaborationName;
    @XmlElement(required = true)
    protected String knowledgeSpaceName;
    // A primitive field, so it is never null. When the element is missing on unmarshal the field
    // stays at false.
    @XmlElement(defaultValue = "false")
    protected boolean deleteAllDataHandlers;

    /**
     * Gets the value of the url property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUrl(String value) {
        this.url = value;
    }

    // Marked required in the schema, but unmarshalling can still leave it null. Callers check this
    // before they use the value.
    public boolean isSetUrl() {
        return (this.url != null);
    }

    /**
     * Gets the value of the collaborationName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCollaborationName() {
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

    public boolean isSetCollaborationName() {
        return (this.collaborationName != null);
    }

    /**
     * Gets the value of the knowledgeSpaceName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getKnowledgeSpaceName() {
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

    public boolean isSetKnowledgeSpaceName() {
        return (this.knowledgeSpaceName != null);
    }

    /**
     * Gets the value of the deleteAllDataHandlers property.
     * 
     */
    public boolean isDeleteAllDataHandlers() {
        return deleteAllDataHandlers;
    }

    /**
     * Sets the value of the deleteAllDataHandlers property.
     * 
     */
    public void setDeleteAllDataHandlers(boolean value) {
        this.deleteAllDataHandlers = value;
    }

    // Always true, because a primitive boolean has no unset state. An absent element leaves the
    // field false, which matches the schema default.
    public boolean isSetDeleteAllDataHandlers() {
        return true;
    }

}
